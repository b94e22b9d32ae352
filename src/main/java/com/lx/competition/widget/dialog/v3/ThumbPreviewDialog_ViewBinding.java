/*
 * Finds the photo view by id under a root view and assigns it to the dialog's field, then clears
 * that field again on unbind.
 */
package com.lx.competition.widget.dialog.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.photoView.PhotoView;

public class ThumbPreviewDialog_ViewBinding implements Unbinder {
  private ThumbPreviewDialog target;

  @UiThread
  public ThumbPreviewDialog_ViewBinding(ThumbPreviewDialog target, View source) {
    this.target = target;

    // Throws if the id is missing or the view is not a PhotoView; the label names the field in the
    // error message.
    target.mPhotoView = Utils.findRequiredViewAsType(source, R.id.photo_view, "field 'mPhotoView'", PhotoView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThumbPreviewDialog target = this.target;
    // A second unbind fails here, because the first one already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPhotoView = null;
  }
}
