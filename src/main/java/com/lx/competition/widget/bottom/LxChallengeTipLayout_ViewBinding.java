/*
 * Connects the seven view fields of an LxChallengeTipLayout to the child views with matching ids,
 * and clears them again. The constructor looks up each view in the source view by id, with a type
 * check. unbind nulls the fields and its own target reference, so the layout's views are no longer
 * held.
 */
package com.lx.competition.widget.bottom;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class LxChallengeTipLayout_ViewBinding implements Unbinder {
  private LxChallengeTipLayout target;

  @UiThread
  public LxChallengeTipLayout_ViewBinding(LxChallengeTipLayout target) {
    // With one argument, the layout itself is the source that is searched for the ids.
    this(target, target);
  }

  @UiThread
  public LxChallengeTipLayout_ViewBinding(LxChallengeTipLayout target, View source) {
    this.target = target;

    // The description string names the field in the exception thrown when the id is missing or the
    // view has a different type.
    target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", RoundedImageView.class);
    target.mTxtUserNickname = Utils.findRequiredViewAsType(source, R.id.txt_user_nickname, "field 'mTxtUserNickname'", TextView.class);
    target.mTxtMatchCode = Utils.findRequiredViewAsType(source, R.id.txt_match_code, "field 'mTxtMatchCode'", TextView.class);
    target.mTxtMatchArea = Utils.findRequiredViewAsType(source, R.id.txt_match_area, "field 'mTxtMatchArea'", TextView.class);
    target.mImgMatchOperate = Utils.findRequiredViewAsType(source, R.id.img_match_operate, "field 'mImgMatchOperate'", ImageView.class);
    target.mTxtMatchOperate = Utils.findRequiredViewAsType(source, R.id.txt_match_operate, "field 'mTxtMatchOperate'", TextView.class);
    target.mLayoutOperate = Utils.findRequiredViewAsType(source, R.id.layout_operate, "field 'mLayoutOperate'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LxChallengeTipLayout target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgAvatar = null;
    target.mTxtUserNickname = null;
    target.mTxtMatchCode = null;
    target.mTxtMatchArea = null;
    target.mImgMatchOperate = null;
    target.mTxtMatchOperate = null;
    target.mLayoutOperate = null;
  }
}
