/*
 * Renders one chat message in the left-hand layout. createView inflates layout_chat_item_list,
 * binds the four view fields through ButterKnife and keeps the parent's Context. showData then
 * fills those views from a ChatListEntity.Info: the sender's avatar and nick name come from its
 * user info, and the message body is shown either as a Glide-loaded image or as plain text, never
 * both. createView must run before showData, because showData uses the stored Context and the
 * bound fields.
 */
package com.lx.competition.ui.viewholder.chat;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 聊天左边
 */
public class ChatLeftViewHolder extends ViewHolderBase<ChatListEntity.Info> {
    @BindView(R.id.img_header)
    public RoundedImageView mImgHeader;
    @BindView(R.id.txt_name)
    public TextView mTxtName;
    @BindView(R.id.txt_chat_item)
    public TextView mTxtChatItem;
    @BindView(R.id.img_chat_item)
    public RoundedImageView mImgChatItem;
    /**
     * Taken from the parent in createView; every Glide request in showData is made with it.
     */
    private Context mContext;


    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        View view1 = layoutInflater.inflate(R.layout.layout_chat_item_list, parent, false);
        // Fills the @BindView fields from view1; without this call the fields stay null and
        // showData fails.
        ButterKnife.bind(this,view1);
        mContext = parent.getContext();
        return view1;
    }

    @Override
    public void showData(int position, ChatListEntity.Info itemData, boolean isEndPosition) {
        // A null item returns early and leaves the views showing whatever was bound to this holder
        // before.
        if(itemData == null) return;
        ChatListEntity.Info.UserInfoBean user_info = itemData.getUser_info();
        // With no user info an empty string is loaded; ic_place_logo covers both the loading state
        // and a failed load.
        Glide.with(mContext)
                .load(user_info == null ? "" : user_info.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(mImgHeader);
        mTxtName.setText(user_info == null ? "" : user_info.getNick_name());
        // Image messages are wrapped in "[image" markers on both ends
        if(itemData.getMessage().trim().startsWith("[image") && itemData.getMessage().trim().endsWith("[image")){
            // Each branch sets both visibilities because a reused holder may still have the other
            // view showing from an earlier message.
            mImgChatItem.setVisibility(View.VISIBLE);
            mTxtChatItem.setVisibility(View.GONE);
            // replaceAll drops every "[image" marker in the trimmed text, so "[imagepic.png[image"
            // loads "pic.png".
            Glide.with(mContext)
                    .load(itemData.getMessage().trim().replaceAll("\\[image",""))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                    .into(mImgChatItem);
        }else{
            mImgChatItem.setVisibility(View.GONE);
            mTxtChatItem.setVisibility(View.VISIBLE);
            mTxtChatItem.setText(itemData.getMessage());
        }

    }
}
