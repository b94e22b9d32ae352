/*
 * Shows one game's background, logo and bound nick name; the base constructor has already bound
 * the three views.
 */
package com.lx.competition.ui.viewholder.mine.nick_name;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.entity.match.MatchTabEntity;
import com.makeramen.roundedimageview.RoundedImageView;

public class NickNameHolder extends GameNickNameHolder {

    @BindView(R.id.img_game_bg)
    public RoundedImageView mImgGameBg;
    @BindView(R.id.img_game_logo)
    public ImageView mImgGameLogo;
    @BindView(R.id.txt_nick_name)
    public TextView mTxtNickName;


    public NickNameHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Both images are loaded without a placeholder or error image, so a failed load leaves the
     * view without that image.
     */
    public void _refresh(Context context, MatchTabEntity itemData) {
        if (itemData == null) return;
        Glide.with(context).load(itemData.getBackgroundImg())
                .into(mImgGameBg);
        Glide.with(context).load(itemData.getLogo())
                .into(mImgGameLogo);
        // TextUtils.isEmpty treats null and "" alike, so either one disables the text view.
        mTxtNickName.setEnabled(!TextUtils.isEmpty(itemData.getNick_name()));
        // For example, a nick name of "abc" is shown and the view stays enabled. An empty name
        // shows the wait-to-bind hint string instead.
        mTxtNickName.setText(!TextUtils.isEmpty(itemData.getNick_name()) ? itemData.getNick_name() :
                context.getString(R.string.hint_wait_bind));
    }
}
