/*
 * Row at the head of the schedule ranking list: createView inflates layout_schedule_rank_head into
 * the parent without attaching it, and the Object overload of showData casts its item to Schedule
 * before passing it on.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

/**
 * 排行榜Head Holder
 */

public class ScheduleRankHeadHolder extends ViewHolderBase {

    @Override
    public void showData(int position, Object t, boolean isEndPosition) {
        showData(position, (Schedule) t, isEndPosition);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        return layoutInflater.inflate(R.layout.layout_schedule_rank_head, parent, false);
    }

    public void showData(int position, final Schedule dada, boolean isEndPos){
    }
}
