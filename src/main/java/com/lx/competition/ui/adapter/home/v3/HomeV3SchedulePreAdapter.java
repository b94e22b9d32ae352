/*
 * Supplies a run of loading-placeholder rows as its own vlayout section, for use while schedule
 * data is pending. The row count is its only state: it starts at four, reset drops it to zero, and
 * initialize sets it back to four. Each of those calls notifyDataSetChanged so the section
 * redraws. Rows are inflated from a loading layout and are never bound to data.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

public class HomeV3SchedulePreAdapter extends DelegateAdapter.Adapter<HomeV3SchedulePreAdapter.HomeSchedulePreV3Holder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The count alone decides how many placeholder rows the section reports, since there is no
     * data list.
     */
    private int mCount = 0;

    public HomeV3SchedulePreAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mCount = 4;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HomeSchedulePreV3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_home_schedule_loading_v3, parent, false);
        return new HomeSchedulePreV3Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSchedulePreV3Holder holder, int position) {
        // loading placeholders carry no data to bind
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public void reset() {
        // Setting zero removes every placeholder, for example once real schedule rows are ready to
        // show.
        mCount = 0;
        notifyDataSetChanged();
    }

    public void initialize() {
        mCount = 4;
        notifyDataSetChanged();
    }

    /**
     * Has no fields of its own; it only gives the inflated loading view a holder type this adapter
     * can declare.
     */
    static class HomeSchedulePreV3Holder extends BaseHomeV3Holder {

        public HomeSchedulePreV3Holder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
