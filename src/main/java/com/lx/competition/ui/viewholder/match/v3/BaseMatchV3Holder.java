/*
 * Base holder for the v3 match rows. Its constructor binds the annotated view fields of whichever
 * subclass is being built from the row view.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

/**
 * 概述：首页v3赛事(我的赛事) 项目基类holder
 */
public class BaseMatchV3Holder extends RecyclerView.ViewHolder {

    public BaseMatchV3Holder(@NonNull View itemView) {
        super(itemView);

        ButterKnife.bind(this, itemView);

    }
}
