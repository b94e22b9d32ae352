/*
 * Binds the activity's view fields. The constructor finds each id under the source view (the
 * window's decor view by default) and casts it to the field's type. unbind sets every field back
 * to null. unbind may be called once: target is cleared on the first call, and a second call
 * throws.
 */
package com.lx.competition.ui.activity.game;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.title.RoleBindTitleLayout;

public class WZRYRoleBindActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private WZRYRoleBindActivity target;

  @UiThread
  public WZRYRoleBindActivity_ViewBinding(WZRYRoleBindActivity target) {
    // The decor view is the root, so ids anywhere in the window's content can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WZRYRoleBindActivity_ViewBinding(WZRYRoleBindActivity target, View source) {
    this.target = target;

    // If the id is missing or the view has another type, the lookup fails with a message naming
    // the quoted field.
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RoleBindTitleLayout.class);
    target.mTxtServerName = Utils.findRequiredViewAsType(source, R.id.txt_server_name, "field 'mTxtServerName'", TextView.class);
    target.mEtServerName = Utils.findRequiredViewAsType(source, R.id.et_server_name, "field 'mEtServerName'", EditText.class);
    target.mLayoutServer = Utils.findRequiredViewAsType(source, R.id.layout_server, "field 'mLayoutServer'", LinearLayout.class);
    target.mEtRoleName = Utils.findRequiredViewAsType(source, R.id.et_role_name, "field 'mEtRoleName'", EditText.class);
    target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", ScaleLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WZRYRoleBindActivity target = this.target;
    // A second unbind reaches here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding counts as used even though the field clearing
    // follows.
    this.target = null;

    // Nulling the fields drops the activity's references to its views after unbind.
    target.mLayoutTitle = null;
    target.mTxtServerName = null;
    target.mEtServerName = null;
    target.mLayoutServer = null;
    target.mEtRoleName = null;
    target.mLayoutSubmit = null;
  }
}
