/*
 * Holds the views of one team-member row for a RecyclerView adapter. The constructor binds the
 * member icon, the name, the primary icon, two ScaleLayout areas and a divider line into public
 * fields. Filling those views and wiring clicks is left to the code that uses the fields.
 */
package com.lx.competition.ui.viewholder.mine;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MineTeamMemberHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.img_team_member_icon)
    public RoundedImageView mImgTeamMemberIcon;
    @BindView(R.id.txt_team_member_name)
    public TextView mTxtTeamMemberName;

    @BindView(R.id.img_primary_icon)
    public ImageView mImgPrimaryIcon;
    @BindView(R.id.rl_operate)
    public ScaleLayout mRlOperate;
    @BindView(R.id.rl_examine)
    public ScaleLayout mRlExamine;
    @BindView(R.id.view_line)
    public View mViewLine;

    public MineTeamMemberHolder(View itemView) {
        super(itemView);
        boolean[] zs = $jacocoInit();
        zs[0] = true;
        // ButterKnife.bind finds MineTeamMemberHolder_ViewBinding and runs its constructor, which
        // fills the public fields from itemView; without this call every field stays null.
        ButterKnife.bind(this, itemView);
        zs[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-790431550513597297L, "com/lx/competition/ui/viewholder/mine/MineTeamMemberHolder", 2);
            $jacocoData = zs;
        }
        return zs;
    }

}
