/*
 * Shows the signed-in player's challenge record: avatar, nickname, matches joined, wins and a
 * formatted score. It also wires two tappable layouts that open PlayInfoActivity and
 * ChallengeRankActivity. _refresh reads only its arguments and the view fields injected by
 * ChallengeUserHolder_ViewBinding. The login panel's visibility and the two tap callbacks are set
 * on every call before any early return. The data fields are filled only when context and result
 * are present and the user is logged in.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.ui.activity.match.challenge.ChallengeRankActivity;
import com.lx.competition.ui.activity.match.challenge.PlayInfoActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * @description 挑战赛中玩家的登录信息
 */
public class ChallengeUserHolder extends ChallengeBaseHolder {

    @BindView(R.id.layout_login)
    public LinearLayout mLayoutLogin;

    @BindView(R.id.img_avatar)
    public RoundedImageView mImgAvatar;


    @BindView(R.id.txt_nick_name)
    public TextView mTxtNickName;

    @BindView(R.id.txt_changci)
    public TextView mTxtChangCi;

    @BindView(R.id.txt_shengchang)
    public TextView mTxtShengChang;

    @BindView(R.id.txt_longdan)
    public TextView mTxtLongDan;

    @BindView(R.id.layout_play_info)
    public ScaleLayout mLayoutPlayInfo;

    @BindView(R.id.layout_rank_list)
    public ScaleLayout mLayoutRankList;


    public ChallengeUserHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * isLogin and combatResult decide together whether the record panel shows; context is captured
     * by the tap callbacks.
     */
    public void _refresh(Context context, boolean isLogin,
                         ChallengeListEntity.CombatResult combatResult) {
        // The panel is visible only when a result exists and isLogin is true; for example, isLogin
        // true with a null result gives GONE.
        mLayoutLogin.setVisibility((combatResult == null) ? View.GONE
                : ((isLogin) ? View.VISIBLE : View.GONE));
        // Both callbacks are replaced on each call, so they always use the most recently passed
        // context.
        mLayoutPlayInfo.setProxyScaleLayoutCallback(view -> {
            PlayInfoActivity._start(context);
        });
        mLayoutRankList.setProxyScaleLayoutCallback(view -> {
            ChallengeRankActivity._start(context);
        });
        // Returning here leaves the avatar and text fields holding whatever an earlier call set.
        if (context == null || combatResult == null) {
            return;
        }
        // A logged-out user's panel is already GONE above, so its fields are not filled.
        if (!isLogin) {
            // 不显示，则不进行数据初始化
            return;
        }

        // A null or empty avatar is passed to Glide as an empty string; ic_place_logo covers both
        // loading and errors.
        Glide.with(context)
                .load(TextUtils.isEmpty(combatResult.getAvatar()) ? ""
                        : combatResult.getAvatar())
                .apply(new RequestOptions()
                        .error(R.drawable.ic_place_logo)
                        .placeholder(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgAvatar);
        // With no nickname, the default nickname string is followed by the uid; for example, uid
        // 1024 gives that text followed by "1024".
        mTxtNickName.setText(TextUtils.isEmpty(combatResult.getNick_name()) ?
                context.getString(R.string.txt_user_nickname_default) + combatResult.getUid()
                : combatResult.getNick_name());
        // The joined and win counts are shown as their String.valueOf text.
        mTxtChangCi.setText(String.valueOf(combatResult.getTotal_join()));
        mTxtShengChang.setText(String.valueOf(combatResult.getTotal_win()));
        // The user score goes through LXUtils.formatMoney1 before being converted to text.
        mTxtLongDan.setText(String.valueOf(LXUtils.formatMoney1(combatResult.getUser_scores())));
    }
}
