/*
 * Wires a ChatRightViewHolder to its layout. The constructor finds each of the four views by id
 * and stores it in the holder's public field, and unbind clears them again.
 */
package com.lx.competition.ui.viewholder.chat;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatRightViewHolder_ViewBinding implements Unbinder {
  private ChatRightViewHolder target;

  @UiThread
  public ChatRightViewHolder_ViewBinding(ChatRightViewHolder target, View source) {
    this.target = target;

    // If the id is absent from source or the view has another type, findRequiredViewAsType throws
    // an error that names the quoted field.
    target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", RoundedImageView.class);
    target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name, "field 'mTxtName'", TextView.class);
    target.mTxtChatItem = Utils.findRequiredViewAsType(source, R.id.txt_chat_item, "field 'mTxtChatItem'", TextView.class);
    target.mImgChatItem = Utils.findRequiredViewAsType(source, R.id.img_chat_item, "field 'mImgChatItem'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ChatRightViewHolder target = this.target;
    // Only the first unbind succeeds; target is set to null first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields releases the holder's hold on the views.
    target.mImgHeader = null;
    target.mTxtName = null;
    target.mTxtChatItem = null;
    target.mImgChatItem = null;
  }
}
