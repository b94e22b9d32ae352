/*
 * Looks up the three views of a HomeVideoV3Holder in the source view and stores them in its public
 * fields, then sets them back to null on unbind. Construct it once per view, on the UI thread, and
 * call unbind at most once.
 */
package com.lx.competition.ui.viewholder.home.v3.video;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class HomeVideoV3Holder_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind; that null is what marks the bindings as cleared.
   */
  private HomeVideoV3Holder target;

  @UiThread
  public HomeVideoV3Holder_ViewBinding(HomeVideoV3Holder target, View source) {
    this.target = target;

    // Fails with an exception if the id is missing from the source view or the view is not of the
    // requested class. The quoted field description is what the error message names.
    target.iv_imageview = Utils.findRequiredViewAsType(source, R.id.iv_imageview, "field 'iv_imageview'", ImageView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_play_frequency = Utils.findRequiredViewAsType(source, R.id.tv_play_frequency, "field 'tv_play_frequency'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HomeVideoV3Holder target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the view fields are cleared, so any later unbind hits
    // the check above.
    this.target = null;

    target.iv_imageview = null;
    target.tv_title = null;
    target.tv_play_frequency = null;
  }
}
