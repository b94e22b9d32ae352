/*
 * Holds the views of one team-record row for a RecyclerView adapter: level, time and rank texts
 * plus a divider line, exposed as public fields for the adapter to fill.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamRecordHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.txt_record_level)
    public TextView mTxtRecordLevel;
    @BindView(R.id.txt_record_time)
    public TextView mTxtRecordTime;
    @BindView(R.id.txt_record_rank)
    public TextView mTxtRecordRank;
    @BindView(R.id.view_line)
    public View mViewLine;

    public MineTeamRecordHolder(View itemView) {
        super(itemView);
        boolean[] zs = $jacocoInit();
        zs[0] = true;
        // Fills the four public fields from itemView by id; they are null until this runs, and a
        // layout without one of these ids makes the bind fail here.
        ButterKnife.bind(this, itemView);
        zs[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-1496442507600870550L, "com/lx/competition/ui/viewholder/mine/MineTeamRecordHolder", 2);
            $jacocoData = zs;
        }
        return zs;
    }
}
