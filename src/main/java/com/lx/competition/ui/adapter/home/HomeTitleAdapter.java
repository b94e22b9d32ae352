/*
 * Shows a home section title as one vlayout item. The view type, layout helper, layout id,
 * context, String list and shared pool go unchanged to BaseDelegateAdapter for binding.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.ui.adapter.base.BaseDelegateAdapter;

import java.util.List;

public class HomeTitleAdapter extends BaseDelegateAdapter<String> {
    public HomeTitleAdapter(int viewType,
                            LayoutHelper layoutHelper,
                            int layoutId,
                            Context mContext,
                            List<String> mList,
                            RecyclerView.RecycledViewPool recyclerLayoutParams) {
        super(viewType, layoutHelper, layoutId, mContext, mList, recyclerLayoutParams);

    }

    @Override
    public int getItemCount() {
        // Forced to one item, so a single title row appears however many strings the list holds.
        return 1;
    }
}
