/*
 * Looks up a ChoiceBannerHolder's banner layout in the row view and later nulls it; the unbind
 * step works once per binding.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.banner.choice.BannerLayout;

public class ChoiceBannerHolder_ViewBinding implements Unbinder {
    private ChoiceBannerHolder target;

    @UiThread
    public ChoiceBannerHolder_ViewBinding(ChoiceBannerHolder target, View source) {
        this.target = target;

        // Throws IllegalStateException if banner_layout is missing or is not a BannerLayout.
        target.mBannerLayout = Utils.findRequiredViewAsType(source, R.id.banner_layout, "field 'mBannerLayout'", BannerLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceBannerHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulled before the field so that a repeated call fails the check above.
        this.target = null;

        target.mBannerLayout = null;
    }
}
