/*
 * Binds ShopDetailPictureFragment's pager and position label from its inflated layout and releases
 * them later. Each lookup by id fails if the view is missing or of another type. unbind clears
 * both fields and works once; a second call throws IllegalStateException.
 */
package com.lx.competition.ui.fragment.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ShopDetailPictureFragment_ViewBinding implements Unbinder {
    private ShopDetailPictureFragment target;

    @UiThread
    public ShopDetailPictureFragment_ViewBinding(ShopDetailPictureFragment target, View source) {
        this.target = target;

        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
        target.mTxtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mTxtPosition'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ShopDetailPictureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so a second unbind is caught by the null check
        // above.
        this.target = null;

        target.mViewPager = null;
        target.mTxtPosition = null;
    }
}
