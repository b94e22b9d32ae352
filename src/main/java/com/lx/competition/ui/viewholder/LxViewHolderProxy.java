/*
 * Contract for building a row view and then filling it for a position.
 */
package com.lx.competition.ui.viewholder;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface LxViewHolderProxy<T> {

    View createView(Context context , ViewGroup parent);

    void setData(Context context , int position , T data);

}
