/*
 * Fills NickNameHolder's three public view fields from an inflated row and nulls them again on
 * unbind. Each lookup checks both the id and the view type, and the field name in quotes goes into
 * the error raised on a mismatch. The binding keeps the holder only until unbind is called.
 */
package com.lx.competition.ui.viewholder.mine.nick_name;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NickNameHolder_ViewBinding implements Unbinder {
  private NickNameHolder target;

  @UiThread
  public NickNameHolder_ViewBinding(NickNameHolder target, View source) {
    this.target = target;

    target.mImgGameBg = Utils.findRequiredViewAsType(source, R.id.img_game_bg, "field 'mImgGameBg'", RoundedImageView.class);
    target.mImgGameLogo = Utils.findRequiredViewAsType(source, R.id.img_game_logo, "field 'mImgGameLogo'", ImageView.class);
    target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NickNameHolder target = this.target;
    // A second unbind call fails here, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgGameBg = null;
    target.mImgGameLogo = null;
    target.mTxtNickName = null;
  }
}
