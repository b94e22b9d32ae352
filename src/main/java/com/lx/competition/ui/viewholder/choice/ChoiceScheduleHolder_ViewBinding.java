/*
 * Resolves and releases the thirteen view fields of a ChoiceScheduleHolder. The constructor looks
 * up each id in the row view in the order the fields are declared, so a missing or mistyped view
 * stops it at that field; unbind nulls every field and refuses a second call.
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
import com.makeramen.roundedimageview.RoundedImageView;

public class ChoiceScheduleHolder_ViewBinding implements Unbinder {
    private ChoiceScheduleHolder target;

    @UiThread
    public ChoiceScheduleHolder_ViewBinding(ChoiceScheduleHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException with the given description, such as
        // field 'mIconSchedule', when the id is absent or the view is not the requested class.
        target.mIconSchedule = Utils.findRequiredViewAsType(source, R.id.icon_schedule, "field 'mIconSchedule'", RoundedImageView.class);
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
        target.mTxtFocus = Utils.findRequiredViewAsType(source, R.id.txt_focus, "field 'mTxtFocus'", TextView.class);
        // Both side images are requested as RoundedImageView, so a plain ImageView in the layout
        // at img_blue or img_red fails here.
        target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'", RoundedImageView.class);
        target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'", TextView.class);
        target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'", TextView.class);
        target.mTxtScheduleInfo = Utils.findRequiredViewAsType(source, R.id.txt_schedule_info, "field 'mTxtScheduleInfo'", TextView.class);
        target.mTxtScheduleStatus = Utils.findRequiredViewAsType(source, R.id.txt_schedule_status, "field 'mTxtScheduleStatus'", TextView.class);
        target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
        target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'", TextView.class);
        // rl_collect must be a RelativeLayout and img_collect an ImageView; any subclass passes
        // the type check.
        target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'mCollectLayout'", RelativeLayout.class);
        target.mImgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'mImgCollect'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceScheduleHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target before clearing the fields makes the check above reject repeat calls.
        this.target = null;

        // After this, each field stays null until a new binding is made, so holder code that
        // touches them throws NullPointerException.
        target.mIconSchedule = null;
        target.mTxtDate = null;
        target.mTxtTime = null;
        target.mTxtFocus = null;
        target.mImgBlue = null;
        target.mTxtBlueName = null;
        target.mTxtScheduleRule = null;
        target.mTxtScheduleInfo = null;
        target.mTxtScheduleStatus = null;
        target.mImgRed = null;
        target.mTxtRedName = null;
        target.mCollectLayout = null;
        target.mImgCollect = null;
    }
}
