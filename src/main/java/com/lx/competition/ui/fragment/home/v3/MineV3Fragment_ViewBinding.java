/*
 * Connects a MineV3Fragment to its inflated profile view. The constructor looks up twenty-eight
 * views by id and assigns each to a fragment field, then attaches a click listener to the honor
 * image that calls the fragment's onViewClicked. unbind reverses this: it nulls every field,
 * detaches the listener and drops the binding's own reference to that image. It may be called only
 * once per binding. Throughout, JaCoCo probes 0 to 34 in a shared static array record which steps
 * ran, and the anonymous listener class keeps its own two probes.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.BindGameOperateLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.WalletTaskLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineV3Fragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Held only so that unbind can remove the click listener from the honor image, because that
     * view is not stored in any fragment field.
     */
    private View imgMineHonorView;

    @UiThread
    public MineV3Fragment_ViewBinding(MineV3Fragment target, View source) {
        View view;
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // Utils.findRequiredViewAsType throws an IllegalStateException naming the quoted field if
        // the id is missing or the view has another class. One bad entry in the layout therefore
        // stops binding at that point, leaving the later fields unset.
        target.mRlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        $jacocoInit[1] = true;
        target.mLayoutMsg = Utils.findRequiredViewAsType(source, R.id.layout_msg, "field 'mLayoutMsg'", ScaleLayout.class);
        $jacocoInit[2] = true;
        target.mImgMsgHint = Utils.findRequiredViewAsType(source, R.id.img_msg_hint, "field 'mImgMsgHint'", ImageView.class);
        $jacocoInit[3] = true;
        target.mLayoutSetting = Utils.findRequiredViewAsType(source, R.id.layout_setting, "field 'mLayoutSetting'", ScaleLayout.class);
        $jacocoInit[4] = true;
        target.mImgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'mImgUserIcon'", RoundedImageView.class);
        $jacocoInit[5] = true;
        target.mTxtUserNickname = Utils.findRequiredViewAsType(source, R.id.txt_user_nickname, "field 'mTxtUserNickname'", TextView.class);
        $jacocoInit[6] = true;
        target.mRlEditLayout = Utils.findRequiredViewAsType(source, R.id.rl_edit_layout, "field 'mRlEditLayout'", ScaleLayout.class);
        $jacocoInit[7] = true;
        target.mTxtSexy = Utils.findRequiredViewAsType(source, R.id.txt_sexy, "field 'mTxtSexy'", TextView.class);
        $jacocoInit[8] = true;
        target.mTxtAge = Utils.findRequiredViewAsType(source, R.id.txt_age, "field 'mTxtAge'", TextView.class);
        $jacocoInit[9] = true;
        target.mTxtArea = Utils.findRequiredViewAsType(source, R.id.txt_area, "field 'mTxtArea'", TextView.class);
        $jacocoInit[10] = true;
        target.mTxtPersonalSign = Utils.findRequiredViewAsType(source, R.id.txt_personal_sign, "field 'mTxtPersonalSign'", TextView.class);
        $jacocoInit[11] = true;
        target.mRlMineTeam = Utils.findRequiredViewAsType(source, R.id.rl_mine_team, "field 'mRlMineTeam'", ScaleLayout.class);
        $jacocoInit[12] = true;
        target.mRlMineMatch = Utils.findRequiredViewAsType(source, R.id.rl_mine_match, "field 'mRlMineMatch'", ScaleLayout.class);
        $jacocoInit[13] = true;
        target.mRlMineFocus = Utils.findRequiredViewAsType(source, R.id.rl_mine_focus, "field 'mRlMineFocus'", ScaleLayout.class);
        $jacocoInit[14] = true;
        target.mTxtMineComment = Utils.findRequiredViewAsType(source, R.id.txt_mine_comment, "field 'mTxtMineComment'", TextView.class);
        $jacocoInit[15] = true;
        // Uses Utils.findRequiredView without a type, so this field receives the view as a plain
        // View with no cast check.
        target.mViewCommentHint = Utils.findRequiredView(source, R.id.view_comment_hint, "field 'mViewCommentHint'");
        $jacocoInit[16] = true;
        target.mRlMineComment = Utils.findRequiredViewAsType(source, R.id.rl_mine_comment, "field 'mRlMineComment'", ScaleLayout.class);
        $jacocoInit[17] = true;
        target.mTxtMinePraise = Utils.findRequiredViewAsType(source, R.id.txt_mine_praise, "field 'mTxtMinePraise'", TextView.class);
        $jacocoInit[18] = true;
        target.mRlMinePraise = Utils.findRequiredViewAsType(source, R.id.rl_mine_praise, "field 'mRlMinePraise'", ScaleLayout.class);
        $jacocoInit[19] = true;
        target.mTxtMineSee = Utils.findRequiredViewAsType(source, R.id.txt_mine_see, "field 'mTxtMineSee'", TextView.class);
        $jacocoInit[20] = true;
        target.mRlRecentSee = Utils.findRequiredViewAsType(source, R.id.rl_recent_see, "field 'mRlRecentSee'", ScaleLayout.class);
        $jacocoInit[21] = true;
        target.mRlWaitPay = Utils.findRequiredViewAsType(source, R.id.rl_wait_pay, "field 'mRlWaitPay'", ScaleLayout.class);
        $jacocoInit[22] = true;
        target.mRlWaitSend = Utils.findRequiredViewAsType(source, R.id.rl_wait_send, "field 'mRlWaitSend'", ScaleLayout.class);
        $jacocoInit[23] = true;
        target.mLayoutWaitSend = Utils.findRequiredViewAsType(source, R.id.layout_wait_send, "field 'mLayoutWaitSend'", RelativeLayout.class);
        $jacocoInit[24] = true;
        target.mRlWaitGet = Utils.findRequiredViewAsType(source, R.id.rl_wait_get, "field 'mRlWaitGet'", ScaleLayout.class);
        $jacocoInit[25] = true;
        target.mLayoutBindOperate = Utils.findRequiredViewAsType(source, R.id.layout_bind_operate, "field 'mLayoutBindOperate'", BindGameOperateLayout.class);
        $jacocoInit[26] = true;
        target.mListViewGame = Utils.findRequiredViewAsType(source, R.id.recycler_view_game, "field 'mListViewGame'", RecyclerView.class);
        $jacocoInit[27] = true;
        target.mWalletTaskLayout = Utils.findRequiredViewAsType(source, R.id.layout_wallet_task, "field 'mWalletTaskLayout'", WalletTaskLayout.class);
        $jacocoInit[28] = true;
        // The description names the method rather than a field, so a missing honor image produces
        // an error that points at the onViewClicked handler.
        view = Utils.findRequiredView(source, R.id.img_mine_honor, "method 'onViewClicked'");
        this.imgMineHonorView = view;
        $jacocoInit[29] = true;
        // DebouncingOnClickListener filters out rapid repeat taps and passes only the accepted
        // click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            // Probes of the listener class, kept apart from those of the binding
            private boolean[] $jacocoData;

            @Override
            public void doClick(View p0) {
                boolean[] probes = $jacocoInit();
                // target here is the constructor parameter captured by the anonymous class, not
                // the binding's field. Clearing this.target in unbind therefore does not release
                // the fragment; only removing the listener does.
                target.onViewClicked(p0);
                probes[1] = true;
            }

            private /* synthetic */ boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                // The listener class has its own probe set of size 2: index 0 is set when an
                // instance is created, and index 1 after each delegated click.
                boolean[] probes = Offline.getProbes(4476223669638467784L, "com/lx/competition/ui/fragment/home/v3/MineV3Fragment_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }

            {
                // Marks probe 0 as each listener instance is constructed.
                $jacocoInit()[0] = true;
            }
        });
        $jacocoInit[30] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        MineV3Fragment target = this.target;
        $jacocoInit[31] = true;
        // target is null only after an earlier unbind, so repeated unbinding fails here instead of
        // touching fields a second time.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[32] = true;
            throw illegalStateException;
        }
        // The binding drops its reference to the fragment before clearing fields, which makes this
        // binding single-use.
        this.target = null;
        target.mRlBack = null;
        target.mLayoutMsg = null;
        target.mImgMsgHint = null;
        target.mLayoutSetting = null;
        target.mImgUserIcon = null;
        target.mTxtUserNickname = null;
        target.mRlEditLayout = null;
        target.mTxtSexy = null;
        target.mTxtAge = null;
        target.mTxtArea = null;
        target.mTxtPersonalSign = null;
        target.mRlMineTeam = null;
        target.mRlMineMatch = null;
        target.mRlMineFocus = null;
        target.mTxtMineComment = null;
        target.mViewCommentHint = null;
        target.mRlMineComment = null;
        target.mTxtMinePraise = null;
        target.mRlMinePraise = null;
        target.mTxtMineSee = null;
        target.mRlRecentSee = null;
        target.mRlWaitPay = null;
        target.mRlWaitSend = null;
        target.mLayoutWaitSend = null;
        target.mRlWaitGet = null;
        target.mLayoutBindOperate = null;
        target.mListViewGame = null;
        target.mWalletTaskLayout = null;
        $jacocoInit[33] = true;
        // Detaching the listener releases the captured fragment reference held by the anonymous
        // class. It must happen before imgMineHonorView is nulled, or the view would be
        // unreachable from here.
        this.imgMineHonorView.setOnClickListener(null);
        this.imgMineHonorView = null;
        $jacocoInit[34] = true;
    }

    private MineV3Fragment target;

    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Thirty-five probes cover indices 0 to 34 across the constructor and unbind. The array is
        // fetched on the first call and reused from the static field afterwards.
        boolean[] probes = Offline.getProbes(5205816266975720782L, "com/lx/competition/ui/fragment/home/v3/MineV3Fragment_ViewBinding", 35);
        $jacocoData = probes;
        return probes;
    }
}
