/*
 * Resolves and later releases the five view fields of a ChoiceMatchHolder; the constructor runs
 * once per holder, and unbind is allowed only once after it.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ChoiceMatchHolder_ViewBinding implements Unbinder {
    private ChoiceMatchHolder target;

    @UiThread
    public ChoiceMatchHolder_ViewBinding(ChoiceMatchHolder target, View source) {
        this.target = target;

        // Each call throws IllegalStateException naming the field if the id is absent or the view
        // is not the requested class; an earlier failure leaves the later fields unset.
        target.mImgMatch = Utils.findRequiredViewAsType(source, R.id.img_match_adv, "field 'mImgMatch'", ImageView.class);
        target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.rl_shadow, "field 'mShadowLayout'", RelativeLayout.class);
        target.mSubTitle = Utils.findRequiredViewAsType(source, R.id.txt_sub_title, "field 'mSubTitle'", TextView.class);
        target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
        target.mMatchStatus = Utils.findRequiredViewAsType(source, R.id.txt_match_status, "field 'mMatchStatus'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceMatchHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so repeating unbind fails fast instead of nulling
        // the fields a second time.
        this.target = null;

        target.mImgMatch = null;
        target.mShadowLayout = null;
        target.mSubTitle = null;
        target.mImgMatchLabel = null;
        target.mMatchStatus = null;
    }
}
