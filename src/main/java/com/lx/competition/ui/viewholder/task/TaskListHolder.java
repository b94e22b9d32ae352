/*
 * Holds the views of one task row: a rounded icon, a name, a task progress widget, a price and a
 * done area with its label. All six are bound once in the constructor, so an adapter can fill them
 * directly each time the holder is reused.
 */
package com.lx.competition.ui.viewholder.task;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.LxTaskProgress;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskListHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.img_task_icon)
    public RoundedImageView mImgTaskIcon;
    @BindView(R.id.txt_task_name)
    public TextView mTxtTaskName;
    @BindView(R.id.progress_task)
    public LxTaskProgress mProgressView;
    @BindView(R.id.txt_task_price)
    public TextView mTxtTaskPrice;
    @BindView(R.id.layout_done)
    public ScaleLayout mLayoutDone;
    @BindView(R.id.txt_done)
    public TextView mTxtDone;



    /**
     * itemView must contain all six ids, or construction fails inside the binding step.
     */
    public TaskListHolder(@NonNull View itemView) {
        super(itemView);
        // ButterKnife.bind finds TaskListHolder_ViewBinding and runs it, which assigns each public
        // field from itemView.
        ButterKnife.bind(this, itemView);
    }
}
