/*
 * Connects ChallengeUserHolder's public view fields to the views in its item layout. The
 * constructor looks up each id in the source view and casts it to the field's type. unbind clears
 * those fields and the stored target. Binding has to happen before the holder's _refresh is
 * called. unbind may run only once.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Keeps the holder until unbind; a null target marks bindings as already cleared.
 */
public class ChallengeUserHolder_ViewBinding implements Unbinder {
    private ChallengeUserHolder target;

    @UiThread
    public ChallengeUserHolder_ViewBinding(ChallengeUserHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type, naming the
        // field. There are eight lookups, one per bound field.
        target.mLayoutLogin = Utils.findRequiredViewAsType(source, R.id.layout_login, "field 'mLayoutLogin'", LinearLayout.class);
        target.mImgAvatar = Utils.findRequiredViewAsType(source, R.id.img_avatar, "field 'mImgAvatar'", RoundedImageView.class);
        target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
        target.mTxtChangCi = Utils.findRequiredViewAsType(source, R.id.txt_changci, "field 'mTxtChangCi'", TextView.class);
        target.mTxtShengChang = Utils.findRequiredViewAsType(source, R.id.txt_shengchang, "field 'mTxtShengChang'", TextView.class);
        target.mTxtLongDan = Utils.findRequiredViewAsType(source, R.id.txt_longdan, "field 'mTxtLongDan'", TextView.class);
        target.mLayoutPlayInfo = Utils.findRequiredViewAsType(source, R.id.layout_play_info, "field 'mLayoutPlayInfo'", ScaleLayout.class);
        target.mLayoutRankList = Utils.findRequiredViewAsType(source, R.id.layout_rank_list, "field 'mLayoutRankList'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChallengeUserHolder target = this.target;
        // A second unbind finds the target already nulled and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, _refresh would hit null view fields, so the holder must not be refreshed
        // again.
        target.mLayoutLogin = null;
        target.mImgAvatar = null;
        target.mTxtNickName = null;
        target.mTxtChangCi = null;
        target.mTxtShengChang = null;
        target.mTxtLongDan = null;
        target.mLayoutPlayInfo = null;
        target.mLayoutRankList = null;
    }
}
