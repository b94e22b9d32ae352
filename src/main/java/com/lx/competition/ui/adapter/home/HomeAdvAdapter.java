/*
 * Shows the home advert section as one vlayout block. The view type, layout helper, layout id,
 * context, String list and shared view pool all go unchanged to BaseDelegateAdapter, which does
 * the binding.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.ui.adapter.base.BaseDelegateAdapter;

import java.util.List;

public class HomeAdvAdapter extends BaseDelegateAdapter<String>{


    public HomeAdvAdapter(int viewType,
                          LayoutHelper layoutHelper,
                          int layoutId,
                          Context mContext,
                          List<String> mList,
                          RecyclerView.RecycledViewPool mRecycledViewPool) {
        super(viewType, layoutHelper, layoutId, mContext, mList, mRecycledViewPool);

    }
    /**
     * The count is fixed at one item whatever the list holds, including an empty list.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
