/*
 * Shows one hot comment in a ViewHolderBase list. createView inflates the comment item layout,
 * keeps the parent context and binds the avatar, name, layout and content views. showData casts
 * the item to CommentEntity and loads the avatar through Glide. It then sets the nickname and the
 * comment text. showData depends on createView having run first.
 */
package com.lx.competition.ui.viewholder.match;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * 热门精彩评论的帖子Holder
 */

public class MatchHotCommentHolder extends ViewHolderBase {
    @BindView(R.id.img_header)
    public RoundedImageView mImgHeader;
    @BindView(R.id.txt_user_name)
    public TextView mTxtUserName;
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout mCommentLayout;
    @BindView(R.id.txt_comment_content)
    public TextView mTxtCommentContent;

    /**
     * Set in createView and read by Glide in showData.
     */
    private Context mContext ;

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        mContext = parent.getContext();
        View view = layoutInflater.inflate(R.layout.layout_match_hot_comment_item, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, boolean isNext) {
        // Narrows the generic item; any object that is not a CommentEntity throws
        // ClassCastException.
        showData(position, (CommentEntity) itemData,isNext);
    }

    /**
     * itemData must not be null: getAvatar is called on it directly, with no guard.
     */
    public void showData(int position, CommentEntity itemData, boolean isNext) {
        // The logo drawable covers both the loading state and a failed or missing avatar URL.
        Glide.with(mContext)
                .load(itemData.getAvatar())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_place_logo)
                        .placeholder(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgHeader);
        mTxtUserName.setText(itemData.getNickName());
        mTxtCommentContent.setText(itemData.getComment());
    }
}
