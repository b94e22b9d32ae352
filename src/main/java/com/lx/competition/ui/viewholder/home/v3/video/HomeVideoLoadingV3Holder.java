/*
 * Adds nothing to BaseHomeV3Holder; it only hands the item view to the base constructor and
 * declares no views or behaviour of its own.
 */
package com.lx.competition.ui.viewholder.home.v3.video;

import android.support.annotation.NonNull;
import android.view.View;

import com.lx.competition.ui.viewholder.home.v3.BaseHomeV3Holder;

public class HomeVideoLoadingV3Holder extends BaseHomeV3Holder {

    public HomeVideoLoadingV3Holder(@NonNull View itemView) {
        super(itemView);
    }
}
