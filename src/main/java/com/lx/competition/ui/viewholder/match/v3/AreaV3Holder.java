/*
 * Keeps the root layout and the name text of an area row. Unlike the other holders here, its
 * constructor only passes the row view on and does not bind the two annotated fields itself.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;

/**
 * 概述：赛区布局holder
 */
public class AreaV3Holder extends RecyclerView.ViewHolder {

    @BindView(R.id.rl_area_root)
    public RelativeLayout mAreaRootLayout;
    @BindView(R.id.txt_area_name)
    public TextView mTxtAreaName;

    public AreaV3Holder(@NonNull View itemView) {
        super(itemView);

    }
}
