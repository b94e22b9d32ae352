/*
 * Project row of the v3 match list, holding the project image and the root layout. The base
 * constructor binds both fields, because ButterKnife binds against this subclass's actual type.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.NonNull;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 概述：首页v3赛事(我的赛事) 项目布局holder
 */
public class ProjectV3Holder extends BaseMatchV3Holder {

    @BindView(R.id.img_match_project_item)
    public RoundedImageView mImgProjectItem;
    @BindView(R.id.rl_project_root)
    public RelativeLayout mProjectRootLayout;

    public ProjectV3Holder(@NonNull View itemView) {
        super(itemView);

    }
}
