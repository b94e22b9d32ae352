/*
 * Builds a vlayout-based vertical-by-default layout manager that applies a recycle offset of 300
 * at construction.
 */
package com.lx.competition.ui.manager;

import android.content.Context;
import android.support.annotation.NonNull;

import com.alibaba.android.vlayout.VirtualLayoutManager;

public class HomeListManager extends VirtualLayoutManager{
    /**
     * Field initializers run right after super(), so this is already 300 when the constructor body
     * passes it on.
     */
    private int mRecycleOffSet = 300;

    public HomeListManager(@NonNull Context context){
        this(context , VERTICAL);
    }

    public HomeListManager(@NonNull Context context , int orientation){
        super(context , orientation);
        setRecycleOffset(mRecycleOffSet);
    }
}
