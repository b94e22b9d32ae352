/*
 * Connects ReceiveRecordFragment to its inflated layout. The constructor looks up the three
 * required views by id and assigns them to the fragment's fields. It also sets the img_plat_task
 * view to call onViewClicked through a debouncing listener. unbind undoes all of this and may run
 * only once.
 */
package com.lx.competition.ui.fragment.task;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

public class ReceiveRecordFragment_ViewBinding implements Unbinder {
  private ReceiveRecordFragment target;

  /**
   * Kept so that unbind can remove the listener set here.
   */
  private View imgPlatTaskView;

  @UiThread
  public ReceiveRecordFragment_ViewBinding(final ReceiveRecordFragment target, View source) {
    this.target = target;

    // If the id is missing or the view has the wrong type, the lookup fails with the quoted field
    // description.
    target.mTxtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'mTxtTotalMoney'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    View view;
    view = Utils.findRequiredView(source, R.id.img_plat_task, "method 'onViewClicked'");
    imgPlatTaskView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReceiveRecordFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTotalMoney = null;
    target.mRecyclerView = null;
    target.mProgressLayout = null;

    imgPlatTaskView.setOnClickListener(null);
    imgPlatTaskView = null;
  }
}
