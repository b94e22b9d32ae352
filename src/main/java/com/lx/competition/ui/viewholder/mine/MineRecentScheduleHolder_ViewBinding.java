/*
 * Connects a MineRecentScheduleHolder to its item layout. The constructor finds the schedule name
 * text, the schedule time text and the rounded schedule icon in the given root view and stores
 * them in the holder's fields. unbind later sets those fields back to null. The constructor must
 * run before unbind, and unbind may run only once; the binding keeps its holder only until unbind
 * clears it.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineRecentScheduleHolder_ViewBinding implements Unbinder
{
    /**
     * Shared by every instance of the class. $jacocoInit fills it on first use, and each slot then
     * records that one point in this class was reached.
     */
    private static transient boolean[] $jacocoData;

    private MineRecentScheduleHolder target;

    @UiThread
    public MineRecentScheduleHolder_ViewBinding(MineRecentScheduleHolder target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[0] = true;
        // Each lookup is required and type-checked, so ButterKnife throws if the root lacks the id
        // or the view has another class, instead of leaving the field null.
        target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'", TextView.class);
        zs[1] = true;
        target.mTxtScheduleTime = Utils.findRequiredViewAsType(source, R.id.txt_schedule_time, "field 'mTxtScheduleTime'", TextView.class);
        zs[2] = true;
        target.mImgScheduleIcon = Utils.findRequiredViewAsType(source, R.id.img_schedule_icon, "field 'mImgScheduleIcon'", RoundedImageView.class);
        zs[3] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        MineRecentScheduleHolder target = this.target;
        zs[4] = true;
        // A second unbind finds target already null and throws, because the first call cleared
        // target before nulling the views.
        if (target == null) {
            IllegalStateException illegalStateException;
            illegalStateException = new IllegalStateException("Bindings already cleared.");
            zs[5] = true;
            throw illegalStateException;
        } else {
            this.target = null;
            target.mTxtScheduleName = null;
            target.mTxtScheduleTime = null;
            target.mImgScheduleIcon = null;
            zs[6] = true;
            return;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs;
        zs = $jacocoData;
        if ($jacocoData == null) {
            // Fetches this class's probe array from the JaCoCo runtime. Its seven slots match
            // indexes 0 to 6 used above.
            zs = Offline.getProbes(-236002933341089136L, "com/lx/competition/ui/viewholder/mine/MineRecentScheduleHolder_ViewBinding", 7);
            $jacocoData = zs;
        }
        return zs;
    }
}
