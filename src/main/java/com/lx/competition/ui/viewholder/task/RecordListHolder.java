/*
 * Holds the title, time and price text views of one record row in a RecyclerView list, so an
 * adapter can set their text directly.
 */
package com.lx.competition.ui.viewholder.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class RecordListHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.txt_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.txt_price)
    public TextView mTxtPrice;


    public RecordListHolder(@NonNull View itemView) {
        super(itemView);
        // ButterKnife.bind finds RecordListHolder_ViewBinding and runs it, which fills the three
        // public fields from itemView.
        ButterKnife.bind(this, itemView);
    }
}
