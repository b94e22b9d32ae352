/*
 * Binds each field of a GameBindHolder to its view inside an item view and releases those
 * references again. The constructor looks up all eight views by id in the source view and stores
 * them on the target, and unbind then sets them back to null. The binding keeps its target until
 * unbind, so unbind may run only once per binding.
 */
package com.lx.competition.ui.viewholder.mine.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class GameBindHolder_ViewBinding implements Unbinder {
  private GameBindHolder target;

  @UiThread
  public GameBindHolder_ViewBinding(GameBindHolder target, View source) {
    this.target = target;

    // Each lookup is required: ButterKnife throws if the id is missing from the source view or the
    // view is not of the given class, and the quoted field name goes into the error message.
    target.mImgGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'mImgGameIcon'", ImageView.class);
    target.mTxtGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'mTxtGameName'", TextView.class);
    target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
    target.mTxtAreaName = Utils.findRequiredViewAsType(source, R.id.txt_area_name, "field 'mTxtAreaName'", TextView.class);
    target.mTxtServerName = Utils.findRequiredViewAsType(source, R.id.txt_server_name, "field 'mTxtServerName'", TextView.class);
    target.mLayoutOperate = Utils.findRequiredViewAsType(source, R.id.layout_operate, "field 'mLayoutOperate'", LinearLayout.class);
    target.mLayoutDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'mLayoutDelete'", ScaleLayout.class);
    target.mLayoutChange = Utils.findRequiredViewAsType(source, R.id.rl_change, "field 'mLayoutChange'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    GameBindHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so that a second unbind call fails the null check
    // above and throws instead of passing silently.
    this.target = null;

    target.mImgGameIcon = null;
    target.mTxtGameName = null;
    target.mTxtNickName = null;
    target.mTxtAreaName = null;
    target.mTxtServerName = null;
    target.mLayoutOperate = null;
    target.mLayoutDelete = null;
    target.mLayoutChange = null;
  }
}
