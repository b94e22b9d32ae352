/*
 * Shows home schedule entries in a vlayout section. It forwards the view type, layout helper,
 * layout id, context, Schedule list and RecycledViewPool argument unchanged to
 * BaseDelegateAdapter. Item count and binding are inherited from the base class.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.ui.adapter.base.BaseDelegateAdapter;

import java.util.List;

public class HomeScheduleAdapter extends BaseDelegateAdapter<Schedule> {
    public HomeScheduleAdapter(int viewType,
                               LayoutHelper layoutHelper,
                               int layoutId,
                               Context mContext,
                               List<Schedule> mList,
                               RecyclerView.RecycledViewPool recyclerLayoutParams) {
        super(viewType, layoutHelper, layoutId, mContext, mList, recyclerLayoutParams);
    }
}
