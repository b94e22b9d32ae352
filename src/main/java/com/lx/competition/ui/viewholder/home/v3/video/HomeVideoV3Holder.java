/*
 * Home-list view holder that exposes an image view and two text views as public fields for an
 * adapter to fill. The constructor only calls the base class, so the fields stay null until
 * something such as HomeVideoV3Holder_ViewBinding assigns them from the ids in the BindView
 * annotations.
 */
package com.lx.competition.ui.viewholder.home.v3.video;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

public class HomeVideoV3Holder extends BaseHomeV3Holder {

    @BindView(R.id.iv_imageview)
    public ImageView iv_imageview;
    @BindView(R.id.tv_title)
    public TextView tv_title;
    @BindView(R.id.tv_play_frequency)
    public TextView tv_play_frequency;

    public HomeVideoV3Holder(@NonNull View itemView) {
        super(itemView);
    }
}
