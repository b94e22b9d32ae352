package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.chat.ChatHeaderLayout;

/**
 * Binds the chat room's header, progress layout, message list and input box, and routes taps on
 * send and image-pick to the activity's onViewClicked.
 */
public class TeamChatRoomActivity_ViewBinding implements Unbinder {
  private TeamChatRoomActivity target;

  private View viewRlSend;

  private View viewRlChoseImage;

  @UiThread
  public TeamChatRoomActivity_ViewBinding(TeamChatRoomActivity target) {
    // Binds against the window's decor view, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamChatRoomActivity_ViewBinding(final TeamChatRoomActivity target, View source) {
    this.target = target;
    View view;
    target.mLayoutChatHeader = Utils.findRequiredViewAsType(source, R.id.layout_chat_header, "field 'mLayoutChatHeader'", ChatHeaderLayout.class);
    target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
    target.mChatList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mChatList'", RecyclerView.class);
    target.mEtChatInput = Utils.findRequiredViewAsType(source, R.id.et_chat_input, "field 'mEtChatInput'", EditText.class);
    // Send and image-pick share one onViewClicked, which must tell them apart by view id. The
    // debouncing listener ignores a repeat tap arriving before the previous one is handled.
    view = Utils.findRequiredView(source, R.id.rl_send, "method 'onViewClicked'");
    viewRlSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_chose_image, "method 'onViewClicked'");
    viewRlChoseImage = view;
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
    TeamChatRoomActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutChatHeader = null;
    target.mProgressLayout = null;
    target.mChatList = null;
    target.mEtChatInput = null;

    // Listeners are cleared so the views stop holding a reference to the activity.
    viewRlSend.setOnClickListener(null);
    viewRlSend = null;
    viewRlChoseImage.setOnClickListener(null);
    viewRlChoseImage = null;
  }
}
