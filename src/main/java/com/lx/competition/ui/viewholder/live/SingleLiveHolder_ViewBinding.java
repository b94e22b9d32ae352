/*
 * Assigns the four views of a SingleLiveHolder from a source view and clears them on unbind. The
 * holder's thumbnail, play icon, person-count and title fields are only usable between these two
 * calls.
 */
package com.lx.competition.ui.viewholder.live;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class SingleLiveHolder_ViewBinding implements Unbinder {
  private SingleLiveHolder target;

  @UiThread
  public SingleLiveHolder_ViewBinding(SingleLiveHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a view of the wrong class throws, naming the field
    // in the message.
    target.mImgLiveThumb = Utils.findRequiredViewAsType(source, R.id.img_live_thumb, "field 'mImgLiveThumb'", ImageView.class);
    target.mImgPlay = Utils.findRequiredViewAsType(source, R.id.img_play, "field 'mImgPlay'", ImageView.class);
    target.mTxtPersonNumber = Utils.findRequiredViewAsType(source, R.id.txt_person_number, "field 'mTxtPersonNumber'", TextView.class);
    target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SingleLiveHolder target = this.target;
    // Guards against unbinding twice; the target is nulled just below, so only the first call gets
    // past this line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mImgLiveThumb = null;
    target.mImgPlay = null;
    target.mTxtPersonNumber = null;
    target.mTxtTitle = null;
  }
}
