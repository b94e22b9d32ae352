/*
 * Shows home team entries in a vlayout section. It hands the view type, layout helper, layout id,
 * context, Team list and RecycledViewPool argument unchanged to BaseDelegateAdapter. Item count
 * and binding come from the base class.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.entity.team.Team;
import com.lx.competition.ui.adapter.base.BaseDelegateAdapter;

import java.util.List;

public class HomeTeamAdapter extends BaseDelegateAdapter<Team> {
    public HomeTeamAdapter(int viewType,
                           LayoutHelper layoutHelper,
                           int layoutId,
                           Context mContext,
                           List<Team> mList,
                           RecyclerView.RecycledViewPool recyclerLayoutParams) {
        super(viewType, layoutHelper, layoutId, mContext, mList, recyclerLayoutParams);
    }
}
