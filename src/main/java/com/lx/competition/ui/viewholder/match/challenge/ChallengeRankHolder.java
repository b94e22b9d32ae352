/*
 * Fills a challenge leaderboard row. createView inflates the rank item layout, binds its views and
 * keeps the parent's Context. showData then shows the rank, avatar, nickname and one score chosen
 * by mAlias. The first three positions show their rank as a medal image, the rest as a number, and
 * the avatar loads through Glide with a placeholder. showData relies on createView having run
 * first, because both the bound views and mContext are set there.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.challenge.ChallengeRankListEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.lx.competition.util.LXUtils;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 排名ViewHoler
 */
public class ChallengeRankHolder extends ViewHolderBase {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.txt_position)
    TextView mTxtPosition;
    @BindView(R.id.img_position)
    ImageView mImgPosition;
    @BindView(R.id.img_avatar)
    RoundedImageView mImgAvatar;
    @BindView(R.id.txt_nick_name)
    TextView mTxtNickName;
    @BindView(R.id.txt_score)
    TextView mTxtScore;
    private Context mContext;
    /**
     * Picks the score column: 0 shows win scores, 1 shows win ratio as a percentage, and any other
     * value shows total joins. It is unboxed with intValue, so a null alias throws in showData.
     */
    private Integer mAlias;

    @Override
    public void showData(int position, Object itemData, boolean isEndPosition) {
        boolean[] zArr = $jacocoInit();
        // The Object overload casts to ListBean and forwards; an item of another type throws
        // ClassCastException.
        showData(position, (ChallengeRankListEntity.ListBean) itemData, isEndPosition);
        zArr[27] = true;
    }

    public ChallengeRankHolder(Integer alias) {
        boolean[] zArr = $jacocoInit();
        this.mAlias = alias;
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(315039483332729071L,
                    "com/lx/competition/ui/viewholder/match/challenge/ChallengeRankHolder", 28);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        boolean[] zArr = $jacocoInit();
        View rootView = layoutInflater.inflate(R.layout.layout_challenge_rank_item, parent, false);
        zArr[1] = true;
        ButterKnife.bind(this, rootView);
        zArr[2] = true;
        // The parent's Context is kept for the Glide request and the string lookup in showData.
        this.mContext = parent.getContext();
        zArr[3] = true;
        return rootView;
    }

    public void showData(int position, ChallengeRankListEntity.ListBean itemData, boolean isEndPosition) {
        boolean[] zArr = $jacocoInit();
        // Position is zero-based: 0, 1 and 2 get the first, second and third medal images. The
        // numeric text is then set INVISIBLE rather than GONE, so it still takes up its space in
        // the layout.
        if (position < 3) {
            zArr[4] = true;
            this.mImgPosition.setVisibility(View.VISIBLE);
            zArr[5] = true;
            int resId;
            ImageView imageView = this.mImgPosition;
            if (position == 0) {
                resId = R.drawable.ic_first_logo;
                zArr[6] = true;
            } else if (position == 1) {
                resId = R.drawable.ic_second_logo;
                zArr[7] = true;
            } else {
                resId = R.drawable.ic_third_logo;
                zArr[8] = true;
            }
            imageView.setBackgroundResource(resId);
            zArr[9] = true;
            this.mTxtPosition.setVisibility(View.INVISIBLE);
            zArr[10] = true;
        } else {
            this.mImgPosition.setVisibility(View.INVISIBLE);
            zArr[11] = true;
            this.mTxtPosition.setVisibility(View.VISIBLE);
            zArr[12] = true;
            // Adds one to turn the zero-based position into a rank, so position 3 shows "4".
            this.mTxtPosition.setText(String.valueOf(position + 1));
            zArr[13] = true;
        }
        RequestBuilder<Drawable> builder = Glide.with(this.mContext).load(itemData.getAvatar());
        RequestOptions options = new RequestOptions().placeholder(R.drawable.ic_place_logo);
        zArr[14] = true;
        // The same placeholder image is shown while loading and on failure, and centerCrop fills
        // the avatar view.
        RequestOptions error = options.error(R.drawable.ic_place_logo).centerCrop();
        zArr[15] = true;
        RequestBuilder<Drawable> request = builder.apply(error);
        zArr[16] = true;
        request.into(this.mImgAvatar);
        zArr[17] = true;
        TextView nickNameView = this.mTxtNickName;
        CharSequence nickName;
        // An empty or null nickname falls back to the default nickname string with the uid
        // appended directly, with no separator.
        if (TextUtils.isEmpty(itemData.getNick_name())) {
            String defaultName = this.mContext.getString(R.string.txt_user_nickname_default);
            zArr[18] = true;
            nickName = defaultName + itemData.getUid();
            zArr[19] = true;
        } else {
            nickName = itemData.getNick_name();
            zArr[20] = true;
        }
        nickNameView.setText(nickName);
        zArr[21] = true;
        TextView scoreView = this.mTxtScore;
        CharSequence score;
        if (this.mAlias.intValue() == 0) {
            score = LXUtils.formatMoney1(itemData.getWin_scores());
            zArr[22] = true;
        } else {
            if (this.mAlias.intValue() == 1) {
                zArr[23] = true;
                // The ratio is scaled by 100 before formatting, so 0.625 is passed as 62.5, and a
                // percent sign is appended to the result.
                score = LXUtils.formatMoney1(itemData.getWin_ratio() * 100.0d) + "%";
                zArr[24] = true;
            } else {
                score = LXUtils.formatMoney1(itemData.getTotal_join());
                zArr[25] = true;
            }
        }
        scoreView.setText(score);
        zArr[26] = true;
    }
}
