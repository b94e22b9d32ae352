/*
 * Binds the five view fields of a GameListHolder from a row view and sets them back to null on
 * unbind. The binding holds its target until then, and a second unbind throws.
 */
package com.lx.competition.ui.viewholder.mine.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class GameListHolder_ViewBinding implements Unbinder {
  private GameListHolder target;

  @UiThread
  public GameListHolder_ViewBinding(GameListHolder target, View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup throw, with the quoted field name
    // in the message.
    target.mImgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'mImgGameIcon'", ImageView.class);
    target.mTxtGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'mTxtGameName'", TextView.class);
    target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
    target.mTxtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'mTxtAreaName'", TextView.class);
    target.mTxtServerName = Utils.findRequiredViewAsType(source, R.id.txt_server_name, "field 'mTxtServerName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameListHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above catches any repeated call.
    this.target = null;

    target.mImgGameIcon = null;
    target.mTxtGameName = null;
    target.mTxtNickName = null;
    target.mTxtAreaName = null;
    target.mTxtServerName = null;
  }
}
