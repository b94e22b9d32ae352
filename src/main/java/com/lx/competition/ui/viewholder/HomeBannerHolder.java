/*
 * ViewHolder that runs ButterKnife binding on its item view as soon as it is built.
 */
package com.lx.competition.ui.viewholder;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class HomeBannerHolder extends RecyclerView.ViewHolder {
    public HomeBannerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
