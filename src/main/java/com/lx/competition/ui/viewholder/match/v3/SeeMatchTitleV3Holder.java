/*
 * Shows the title row of a match list by filling its views from a MatchSingleList.ItemBean.
 * createView inflates layout_see_match_title_v2 and binds its views through ButterKnife, and
 * showData then writes into those bound fields, so createView must run first. The match name is
 * always shown, while the stage line appears only when a stage is present.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchTitleV3Holder extends ViewHolderBase<MatchSingleList.ItemBean> {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_title_icon)
    public ImageView mImgTitleIcon;
    @BindView(R.id.txt_schedule_area)
    public TextView mTxtScheduleArea;
    @BindView(R.id.txt_schedule_name)
    public TextView mTxtScheduleName;
    @BindView(R.id.txt_schedule_rule)
    public TextView mTxtScheduleRule;

    public SeeMatchTitleV3Holder() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    public View createView(ViewGroup container, LayoutInflater layoutInflater) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false, so the row is returned unattached while still taking layout
        // params from container.
        View viewInflate = layoutInflater.inflate(R.layout.layout_see_match_title_v2, container, false);
        $jacocoInit[1] = true;
        // Binding must follow inflation so the fields point into this row; without it showData
        // would write to null fields.
        ButterKnife.bind(this, viewInflate);
        $jacocoInit[2] = true;
        return viewInflate;
    }

    public void showData(int position, MatchSingleList.ItemBean itemData, boolean isEndPosition) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mTxtScheduleName.setText(itemData.getMatch_name());
        $jacocoInit[3] = true;
        // TextUtils.isEmpty is true for both null and an empty stage, so either case hides the
        // area label with GONE and frees its space.
        if (TextUtils.isEmpty(itemData.getStage())) {
            $jacocoInit[4] = true;
            this.mTxtScheduleArea.setVisibility(View.GONE);
            $jacocoInit[5] = true;
        } else {
            // VISIBLE is set again here because showData may run again on the same holder after an
            // earlier item hid the label.
            this.mTxtScheduleArea.setVisibility(View.VISIBLE);
            $jacocoInit[6] = true;
            this.mTxtScheduleArea.setText(itemData.getStage());
            $jacocoInit[7] = true;
        }
        $jacocoInit[8] = true;
    }

    /**
     * Lazily fetches and caches the 10 coverage probes for this class.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] $jacocoInit = Offline.getProbes(6812699863203418933L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchTitleV3Holder", 10);
        $jacocoData = $jacocoInit;
        return $jacocoInit;
    }
}
