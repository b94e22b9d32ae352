/*
 * Connects ChatHallFragment's RecyclerView, SmartRefreshLayout, ProgressLayout, an ImageView, a
 * TextView and a NestedScrollView to views found under a root view, and can release them again.
 * mChatList and mProgressLayout, set here, are the fields that NotifyListTask, ShowContentTask,
 * ShowContentOnCloseTask and ErrorToastTask later read on the UI thread. unbind sets all six back
 * to null. After each step the code sets a coverage probe in a shared array.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChatHallFragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Non-null from construction until the first unbind. The guard in unbind relies on this.
     */
    private ChatHallFragment target;

  /**
   * Runs on the UI thread after the fragment's layout exists under source. Each lookup either
   * returns a view of the stated class or throws, so the fields are never left half-typed.
   */
  @UiThread
  public ChatHallFragment_ViewBinding(ChatHallFragment target, View source) {
    this.target = target;
      $jacocoInit()[0] = true;

    // The error message for a missing or mistyped view names the field in the quoted string, so
    // the string and the field must agree.
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.chat_list, "field 'mChatList'", RecyclerView.class);
      $jacocoInit()[1] = true;
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
      $jacocoInit()[2] = true;
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
      $jacocoInit()[3] = true;
    target.mImgMatchAdv = Utils.findRequiredViewAsType(source, R.id.img_match_adv, "field 'mImgMatchAdv'", ImageView.class);
      $jacocoInit()[4] = true;
    target.mTxtMatchTheme = Utils.findRequiredViewAsType(source, R.id.txt_match_theme, "field 'mTxtMatchTheme'", TextView.class);
      $jacocoInit()[5] = true;
    target.mScrollViewRoot = Utils.findRequiredViewAsType(source, R.id.scrollview_root, "field 'mScrollViewRoot'", NestedScrollView.class);
      $jacocoInit()[6] = true;
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatHallFragment target = this.target;
      $jacocoInit()[7] = true;
    // A repeated unbind throws here rather than silently succeeding, because target was set to
    // null by the first call.
    if (target == null) {
        $jacocoInit()[8] = true;
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so the guard above catches any later call.
    this.target = null;

    target.mChatList = null;
    target.mRefreshLayout = null;
    target.mProgressLayout = null;
    target.mImgMatchAdv = null;
    target.mTxtMatchTheme = null;
    target.mScrollViewRoot = null;
      $jacocoInit()[9] = true;
  }
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // Ten probes, indexes 0 to 9.
        boolean[] probes = Offline.getProbes(-9053469628040920303L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment_ViewBinding", 10);
        $jacocoData = probes;
        return probes;
    }
}
