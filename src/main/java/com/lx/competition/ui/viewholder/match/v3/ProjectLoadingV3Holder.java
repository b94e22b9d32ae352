/*
 * Loading row for the v3 match list; it adds nothing and relies on the base constructor to bind.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.NonNull;
import android.view.View;

/**
 * 概述：项目加载布局holder
 */
public class ProjectLoadingV3Holder extends BaseMatchV3Holder {

    public ProjectLoadingV3Holder(@NonNull View itemView) {
        super(itemView);

    }
}
