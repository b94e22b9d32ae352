/*
 * Binds the thirteen views of the schedule item row onto a MineFollowHolder and releases them. The
 * constructor, reached through ButterKnife.bind in the holder's createView, looks up each view by
 * id with a type check. unbind nulls the same thirteen fields and the holder reference, and throws
 * if called twice. icon_schedule, img_blue and img_red are bound as RoundedImageView, so the
 * layout must declare that type for them.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineFollowHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Holder being filled; it is null after unbind.
     */
    private MineFollowHolder target;

    /**
     * A missing id, or a view of a different class, makes findRequiredViewAsType throw
     * IllegalStateException with the quoted field name. Fields assigned before that failure remain
     * set on the holder.
     */
    @UiThread
    public MineFollowHolder_ViewBinding(MineFollowHolder target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        target.mIconSchedule = Utils.findRequiredViewAsType(source, R.id.icon_schedule, "field 'mIconSchedule'", RoundedImageView.class);
        $jacocoInit[1] = true;
        target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
        $jacocoInit[2] = true;
        target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
        $jacocoInit[3] = true;
        target.mTxtFocus = Utils.findRequiredViewAsType(source, R.id.txt_focus, "field 'mTxtFocus'", TextView.class);
        $jacocoInit[4] = true;
        target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'", RoundedImageView.class);
        $jacocoInit[5] = true;
        target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'", TextView.class);
        $jacocoInit[6] = true;
        target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'", TextView.class);
        $jacocoInit[7] = true;
        target.mTxtScheduleInfo = Utils.findRequiredViewAsType(source, R.id.txt_schedule_info, "field 'mTxtScheduleInfo'", TextView.class);
        $jacocoInit[8] = true;
        target.mTxtScheduleStatus = Utils.findRequiredViewAsType(source, R.id.txt_schedule_status, "field 'mTxtScheduleStatus'", TextView.class);
        $jacocoInit[9] = true;
        target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
        $jacocoInit[10] = true;
        target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'", TextView.class);
        $jacocoInit[11] = true;
        // rl_collect must be a RelativeLayout or subclass, because showData attaches the follow
        // click listener to it.
        target.mCollectLayout = Utils.findRequiredViewAsType(source, R.id.rl_collect, "field 'mCollectLayout'", RelativeLayout.class);
        $jacocoInit[12] = true;
        target.mImgCollect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'mImgCollect'", ImageView.class);
        $jacocoInit[13] = true;
    }

    /**
     * Nulling target before the fields means a second call throws "Bindings already cleared."
     * instead of clearing twice. showData must not run on the holder afterwards, since every view
     * field is null.
     */
    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        MineFollowHolder target = this.target;
        $jacocoInit[14] = true;
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[15] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mIconSchedule = null;
        target.mTxtDate = null;
        target.mTxtTime = null;
        target.mTxtFocus = null;
        target.mImgBlue = null;
        target.mTxtBlueName = null;
        target.mTxtScheduleRule = null;
        target.mTxtScheduleInfo = null;
        target.mTxtScheduleStatus = null;
        target.mImgRed = null;
        target.mTxtRedName = null;
        target.mCollectLayout = null;
        target.mImgCollect = null;
        $jacocoInit[16] = true;
    }

    /**
     * Caches 17 probes for this class on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] $jacocoInit = Offline.getProbes(1104956180276375379L, "com/lx/competition/ui/viewholder/mine/MineFollowHolder_ViewBinding", 17);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
