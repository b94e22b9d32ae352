/*
 * Connects a TaskBaseFragment to its layout: the constructor looks up four required views by id,
 * stores them in the fragment's fields and sends clicks on the img_plat_task image to
 * onViewClicked. unbind reverses this and may run only once.
 */
package com.lx.competition.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxSignInLayout;
import com.lx.competition.widget.ProgressLayout;

public class TaskBaseFragment_ViewBinding implements Unbinder {
  private TaskBaseFragment target;

  private View mImgPlatTaskView;

  @UiThread
  public TaskBaseFragment_ViewBinding(final TaskBaseFragment target, View source) {
    this.target = target;

    View view;
    // The description string names the field and method in the exception thrown when the id is
    // absent from source.
    view = Utils.findRequiredView(source, R.id.img_plat_task, "field 'mImgPlatTask' and method 'onViewClicked'");
    target.mImgPlatTask = Utils.castView(view, R.id.img_plat_task, "field 'mImgPlatTask'", ImageView.class);
    // Kept so unbind can detach the click listener later.
    mImgPlatTaskView = view;
    // The debouncing listener ignores rapid repeat clicks before calling the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mLayoutSign = Utils.findRequiredViewAsType(source, R.id.layout_sign, "field 'mLayoutSign'", LxSignInLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskBaseFragment target = this.target;
    // The first unbind nulls target, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgPlatTask = null;
    target.mRecyclerView = null;
    target.mProgressLayout = null;
    target.mLayoutSign = null;

    // Removing the listener drops the anonymous class's reference to the fragment.
    mImgPlatTaskView.setOnClickListener(null);
    mImgPlatTaskView = null;
  }
}
