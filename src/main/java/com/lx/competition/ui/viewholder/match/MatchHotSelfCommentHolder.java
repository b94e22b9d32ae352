/*
 * Same flow as the other hot-comment holder, but for a layout of its own. createView inflates the
 * self-comment item layout, stores the parent context and binds the views. showData casts the item
 * to CommentEntity, loads the avatar with Glide and writes the nickname and comment text.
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
 * 热门精彩评论的帖子 自己
 */

public class MatchHotSelfCommentHolder extends ViewHolderBase {
    @BindView(R.id.img_header)
    public RoundedImageView mImgHeader;
    @BindView(R.id.txt_user_name)
    public TextView mTxtUserName;
    @BindView(R.id.rl_comment_layout)
    public RelativeLayout mCommentLayout;
    @BindView(R.id.txt_comment_content)
    public TextView mTxtCommentContent;

    private Context mContext ;

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        mContext = parent.getContext();
        // Only the inflated layout differs from the other hot-comment holder. The bound ids are
        // the same, so this layout must contain all four of them.
        View view = layoutInflater.inflate(R.layout.layout_match_hot_self_comment_item, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, boolean isNext) {
        // Any item that is not a CommentEntity throws ClassCastException here.
        showData(position, (CommentEntity) itemData,isNext);
    }

    /**
     * No null check: a null item throws at getAvatar.
     */
    public void showData(int position, CommentEntity itemData, boolean isNext) {
        // Needs mContext from createView. The logo drawable shows while loading and replaces an
        // avatar that fails to load.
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
