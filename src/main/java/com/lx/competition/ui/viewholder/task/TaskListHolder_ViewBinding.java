/*
 * Fills a TaskListHolder's six public view fields from a row view by id and expected type, and
 * releases them on unbind. The holder is kept as target only between the constructor and unbind,
 * which makes unbind a one-time call.
 */
package com.lx.competition.ui.viewholder.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxTaskProgress;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class TaskListHolder_ViewBinding implements Unbinder {
  private TaskListHolder target;

  @UiThread
  public TaskListHolder_ViewBinding(TaskListHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the found view is not of the given
    // class, for example a plain View where a LxTaskProgress is expected; the quoted field name
    // goes into the error message.
    target.mImgTaskIcon = Utils.findRequiredViewAsType(source, R.id.img_task_icon, "field 'mImgTaskIcon'", RoundedImageView.class);
    target.mTxtTaskName = Utils.findRequiredViewAsType(source, R.id.txt_task_name, "field 'mTxtTaskName'", TextView.class);
    target.mProgressView = Utils.findRequiredViewAsType(source, R.id.progress_task, "field 'mProgressView'", LxTaskProgress.class);
    target.mTxtTaskPrice = Utils.findRequiredViewAsType(source, R.id.txt_task_price, "field 'mTxtTaskPrice'", TextView.class);
    target.mLayoutDone = Utils.findRequiredViewAsType(source, R.id.layout_done, "field 'mLayoutDone'", ScaleLayout.class);
    target.mTxtDone = Utils.findRequiredViewAsType(source, R.id.txt_done, "field 'mTxtDone'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TaskListHolder target = this.target;
    // target is null only after an earlier unbind, so repeating the call throws rather than doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, every view field of the holder is null, so holder code that runs later must not
    // use them.
    target.mImgTaskIcon = null;
    target.mTxtTaskName = null;
    target.mProgressView = null;
    target.mTxtTaskPrice = null;
    target.mLayoutDone = null;
    target.mTxtDone = null;
  }
}
