/*
 * Connects the eight views of a MineCommentHolder row to its public fields and disconnects them
 * again. Each lookup in the constructor searches source for one id, so the comment item layout
 * must contain all eight, and stores the found view on the target. unbind then nulls the target
 * reference and each field, and a second unbind throws. A static JaCoCo probe array records which
 * steps ran.
 */
package com.lx.competition.ui.viewholder.mine.comment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineCommentHolder_ViewBinding implements Unbinder {
  private static transient boolean[] $jacocoData;

  /**
   * Holds the bound holder until unbind and is null afterwards.
   */
  private MineCommentHolder target;

  @UiThread
  public MineCommentHolder_ViewBinding(MineCommentHolder target, View source) {
    boolean[] $jacocoInit = $jacocoInit();
    this.target = target;

    $jacocoInit[0] = true;
    // The three plain findRequiredView lookups accept any view type, while the typed lookups throw
    // if the found view is not the named class.
    target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    $jacocoInit[1] = true;
    // The message string names the field, so a missing id or a wrong type reports exactly which
    // field failed.
    target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
    $jacocoInit[2] = true;
    target.mCommentNumber = Utils.findRequiredViewAsType(source, R.id.txt_comment_number, "field 'mCommentNumber'", TextView.class);
    $jacocoInit[3] = true;
    target.mDividerHeaderView = Utils.findRequiredView(source, R.id.view_divider_header, "field 'mDividerHeaderView'");
    $jacocoInit[4] = true;
    target.mTxtCommentContent = Utils.findRequiredViewAsType(source, R.id.txt_comment_content, "field 'mTxtCommentContent'", TextView.class);
    $jacocoInit[5] = true;
    target.mTxtNewsContent = Utils.findRequiredViewAsType(source, R.id.txt_news_content, "field 'mTxtNewsContent'", TextView.class);
    $jacocoInit[6] = true;
    target.mTxtCommentTime = Utils.findRequiredViewAsType(source, R.id.txt_comment_time, "field 'mTxtCommentTime'", TextView.class);
    $jacocoInit[7] = true;
    target.mDividerView = Utils.findRequiredView(source, R.id.view_divider, "field 'mDividerView'");
    $jacocoInit[8] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    boolean[] $jacocoInit = $jacocoInit();
    MineCommentHolder target = this.target;
    $jacocoInit[9] = true;
    // Guards against a double unbind, which would otherwise silently null the fields a second
    // time.
    if (target == null) {
      IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
      $jacocoInit[10] = true;
      throw illegalStateException;
    }
    // Cleared first so that any later unbind hits the null check above.
    this.target = null;

    target.mViewLine = null;
    target.mCommentLayout = null;
    target.mCommentNumber = null;
    target.mDividerHeaderView = null;
    target.mTxtCommentContent = null;
    target.mTxtNewsContent = null;
    target.mTxtCommentTime = null;
    target.mDividerView = null;

    $jacocoInit[11] = true;
  }

  private static boolean[] $jacocoInit() {
    boolean[] $jacocoData = MineCommentHolder_ViewBinding.$jacocoData;
    if ($jacocoData != null) {
      return $jacocoData;
    }
    // The probe count of 12 covers indexes 0 through 11.
    $jacocoData = Offline.getProbes(-259254523785328619L, "com/lx/competition/ui/viewholder/mine/comment/MineCommentHolder_ViewBinding", 12);
    MineCommentHolder_ViewBinding.$jacocoData = $jacocoData;
    return $jacocoData;
  }
}
