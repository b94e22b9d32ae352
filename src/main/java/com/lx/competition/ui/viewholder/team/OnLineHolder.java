/*
 * Shows one chat member's avatar and nickname in a list built on ViewHolderBase. createView
 * inflates the row, keeps the parent's Context and binds the two views; showData then loads the
 * avatar with Glide and sets the name. createView must run first, because mContext and both views
 * are set only there.
 */
package com.lx.competition.ui.viewholder.team;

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
import com.lx.competition.entity.chat.ChatMemberEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

public class OnLineHolder extends ViewHolderBase {

    @BindView(R.id.img_header)
    public RoundedImageView mImageView;
    @BindView(R.id.txt_name)
    public TextView mTxtName;
    private Context mContext;

    @Override
    public void showData(int position, Object itemData, boolean isEndPosition) {
        // Casts the untyped item to ChatMemberEntity; an item of another type throws here, while a
        // null item reaches the null check.
        showData(position, (ChatMemberEntity) itemData, isEndPosition);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.layout_online_item, parent, false);
        // Kept so showData can pass it to Glide; it is null until createView runs.
        mContext = parent.getContext();
        ButterKnife.bind(this, view);
        return view;
    }

    public void showData(final int position, final ChatMemberEntity itemData, boolean isEndPosition){
        if (itemData == null) {
            return;
        }
        // A member whose user info is null gets an empty string as the image source and as the
        // name, so neither call reads a field from null.
        Glide.with(mContext)
                .load(itemData.getUser_info() == null ? "" : itemData.getUser_info().getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImageView);
        mTxtName.setText(itemData.getUser_info() == null ? "" : itemData.getUser_info().getNick_name());
    }
}
