/*
 * Holds the views of one order row in a RecyclerView list: an expandable goods list and a bottom
 * bar with a negative and a positive action, each a ScaleLayout wrapping a TextView. The fields
 * are public so the adapter can fill them.
 */
package com.lx.competition.ui.viewholder.mine.order;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.LxExpandView;
import com.lx.competition.widget.ScaleLayout;

/**
 * 全部 订单Holder
 */

public class MineOrderHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.list_view_order)
    public LxExpandView mLxExpandView;

    @BindView(R.id.ll_bottom_layout)
    public LinearLayout mBottomLayout;
    @BindView(R.id.rl_negative_layout)
    public ScaleLayout mNegativeLayout;
    @BindView(R.id.txt_negative)
    public TextView mTxtNegative;
    @BindView(R.id.rl_positive_layout)
    public ScaleLayout mPositiveLayout;
    @BindView(R.id.txt_positive)
    public TextView mTxtPositive;

    public MineOrderHolder(@NonNull View itemView) {
        super(itemView);

        // ButterKnife.bind fills every @BindView field from itemView, so construction fails if the
        // layout lacks any of these six ids.
        ButterKnife.bind(this, itemView);
    }
}
