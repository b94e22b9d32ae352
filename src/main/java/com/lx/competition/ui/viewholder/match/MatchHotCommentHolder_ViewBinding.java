/*
 * Fills the four public view fields of a MatchHotCommentHolder from a source view, and nulls them
 * again on unbind. unbind may run only once.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class MatchHotCommentHolder_ViewBinding implements Unbinder {
  private MatchHotCommentHolder target;

  @UiThread
  public MatchHotCommentHolder_ViewBinding(MatchHotCommentHolder target, View source) {
    this.target = target;

    // The header is required to be a RoundedImageView; any other view class under this id makes
    // the lookup throw.
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", RoundedImageView.class);
    target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    target.mTxtCommentContent = Utils.findRequiredViewAsType(source, R.id.txt_comment_content, "field 'mTxtCommentContent'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchHotCommentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the holder can no longer be reached through this binding
    // even while its fields are being reset.
    this.target = null;

    target.mImgHeader = null;
    target.mTxtUserName = null;
    target.mCommentLayout = null;
    target.mTxtCommentContent = null;
  }
}
