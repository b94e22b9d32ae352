/*
 * Connects ChannelHolder's three annotated fields to views in an inflated row and later clears
 * them. ButterKnife.bind reaches this class from the holder's name. unbind may succeed only once
 * per binding.
 */
package com.lx.competition.ui.viewholder.channel;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ChannelHolder_ViewBinding implements Unbinder {
    private ChannelHolder target;

    @UiThread
    public ChannelHolder_ViewBinding(ChannelHolder target, View source) {
        this.target = target;

        // Each lookup fails when its id is missing or has another type, and the error names the
        // field.
        target.mImgChannelIcon = Utils.findRequiredViewAsType(source, R.id.img_channel_icon, "field 'mImgChannelIcon'", ImageView.class);
        target.mTxtChannelDesc = Utils.findRequiredViewAsType(source, R.id.txt_channel_desc, "field 'mTxtChannelDesc'", TextView.class);
        target.mTxtChannelTime = Utils.findRequiredViewAsType(source, R.id.txt_channel_time, "field 'mTxtChannelTime'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChannelHolder target = this.target;
        // Since target is cleared first, any repeated unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mImgChannelIcon = null;
        target.mTxtChannelDesc = null;
        target.mTxtChannelTime = null;
    }
}
