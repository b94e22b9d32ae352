/*
 * Binds CreateTeam1Activity's views by id under a root view and sends clicks on the back and
 * upload views to its onViewClicked. It keeps those two views so that unbind can detach their
 * listeners and clear the activity's fields, and unbind may run only once.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class CreateTeam1Activity_ViewBinding implements Unbinder {
  private CreateTeam1Activity target;

  private View viewRlBack;

  private View viewImgClickUpload;

  @UiThread
  public CreateTeam1Activity_ViewBinding(CreateTeam1Activity target) {
    // Uses the activity window's decor view as the root for the id lookups.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateTeam1Activity_ViewBinding(final CreateTeam1Activity target, View source) {
    this.target = target;
    View view;
    // findRequiredView throws if the id is absent, and the description string is used in that
    // error message.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
    target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
    viewRlBack = view;
    // The debouncing listener drops rapid repeat clicks before onViewClicked sees them.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mRlNextStep = Utils.findRequiredViewAsType(source, R.id.rl_next_step, "field 'mRlNextStep'", ScaleLayout.class);
    view = Utils.findRequiredView(source, R.id.img_click_upload, "field 'mImgClickUpload' and method 'onViewClicked'");
    target.mImgClickUpload = Utils.castView(view, R.id.img_click_upload, "field 'mImgClickUpload'", ImageView.class);
    viewImgClickUpload = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CreateTeam1Activity target = this.target;
    // A second unbind throws because target was already set to null by the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRlBack = null;
    target.mTxtTitle = null;
    target.mRlNextStep = null;
    target.mImgClickUpload = null;

    // Removing the listeners drops their references to the activity along with the stored views.
    viewRlBack.setOnClickListener(null);
    viewRlBack = null;
    viewImgClickUpload.setOnClickListener(null);
    viewImgClickUpload = null;
  }
}
