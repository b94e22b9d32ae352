/*
 * Shows a UserScheduleEntity as a row with its match name and match time. createView inflates
 * layout_mine_recent_schedule_item and binds its views, which showData then fills, so the calls
 * must come in that order.
 */
package com.lx.competition.ui.viewholder.mine;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.user.UserScheduleEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineRecentScheduleHolder extends ViewHolderBase<UserScheduleEntity> {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_schedule_icon)
    public RoundedImageView mImgScheduleIcon;
    @BindView(R.id.txt_schedule_name)
    public TextView mTxtScheduleName;
    @BindView(R.id.txt_schedule_time)
    public TextView mTxtScheduleTime;

    public MineRecentScheduleHolder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup container, LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // Uses the supplied inflater with attachToRoot false. Binding must follow inflation so the
        // fields point into this row.
        View viewInflate = layoutInflater.inflate(R.layout.layout_mine_recent_schedule_item, container, false);
        $jacocoInit[1] = true;
        ButterKnife.bind(this, viewInflate);
        $jacocoInit[2] = true;
        return viewInflate;
    }

    /**
     * Both texts are overwritten on each non-null call, so reusing the holder for another entity
     * replaces them. A null entity keeps the earlier text.
     */
    public void showData(int position, UserScheduleEntity itemData, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        if (itemData == null) {
            $jacocoInit[3] = true;
        } else {
            $jacocoInit[4] = true;
            this.mTxtScheduleName.setText(itemData.getMatchName());
            $jacocoInit[5] = true;
            this.mTxtScheduleTime.setText(itemData.getMatchTime());
            $jacocoInit[6] = true;
        }
        $jacocoInit[7] = true;
    }

    /**
     * Caches this class's 9 probes on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] $jacocoInit = Offline.getProbes(3907508198018094688L, "com/lx/competition/ui/viewholder/mine/MineRecentScheduleHolder", 9);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
