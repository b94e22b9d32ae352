/*
 * Keeps the banner layout of one list row, found by id at construction, and lets the caller
 * replace that reference afterwards.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.banner.choice.BannerLayout;

public class ChoiceBannerHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.banner_layout)
    public BannerLayout mBannerLayout;

    public ChoiceBannerHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Only swaps the field; the view inside itemView stays where it is.
     */
    public void _bind(BannerLayout bannerLayout) {
        mBannerLayout = bannerLayout;
    }
}
