/*
 * Shows home match entries in a vlayout section. It passes its type, layout helper, layout id,
 * context, Match list and RecycledViewPool argument unchanged to BaseDelegateAdapter. Item count
 * and binding come from the base class.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.entity.home.Match;
import com.lx.competition.ui.adapter.base.BaseDelegateAdapter;

import java.util.List;

public class HomeMatchAdapter extends BaseDelegateAdapter<Match> {
    public HomeMatchAdapter(int viewType,
                            LayoutHelper layoutHelper,
                            int layoutId,
                            Context mContext,
                            List<Match> mList,
                            RecyclerView.RecycledViewPool recyclerLayoutParams) {
        super(viewType, layoutHelper, layoutId, mContext, mList, recyclerLayoutParams);

    }
}
