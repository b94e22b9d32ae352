/*
 * Wires IDPhotoActivity's annotated fields and click handlers to the views of a layout, and undoes
 * this in unbind. The constructor looks up each required view and assigns it to the activity's
 * fields. It also attaches listeners to the back and right views. Those two views are kept so that
 * unbind can detach their listeners later.
 */
package com.lx.competition.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

public class IDPhotoActivity_ViewBinding implements Unbinder {
  private IDPhotoActivity target;

  private View viewBack;

  private View viewRight;

  @UiThread
  public IDPhotoActivity_ViewBinding(IDPhotoActivity target) {
    // With no source view given, the activity window's decor view is searched, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public IDPhotoActivity_ViewBinding(final IDPhotoActivity target, View source) {
    this.target = target;

    View view;
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
    target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
    target.mLayoutChosePhoto = Utils.findRequiredViewAsType(source, R.id.layout_chose_photo, "field 'mLayoutChosePhoto'", ScaleLayout.class);
    target.mLayoutSave = Utils.findRequiredViewAsType(source, R.id.layout_save, "field 'mLayoutSave'", ScaleLayout.class);
    target.mImgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'mImgThumb'", ImageView.class);
    // Both click views route to onViewClicked. They are stored so unbind can remove the listeners,
    // which hold the activity.
    view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new IDPhotoActivity_ViewBinding$1(this, target));
    view = Utils.findRequiredView(source, R.id.rl_right, "method 'onViewClicked'");
    viewRight = view;
    view.setOnClickListener(new IDPhotoActivity_ViewBinding$2(this, target));
  }

  @Override
  @CallSuper
  public void unbind() {
    IDPhotoActivity target = this.target;
    // target is cleared first, so a second call to unbind throws instead of clearing things twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtTitle = null;
    target.mTxtTitleRight = null;
    target.mLayoutChosePhoto = null;
    target.mLayoutSave = null;
    target.mImgThumb = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRight.setOnClickListener(null);
    viewRight = null;
  }
}
