/*
 * RecyclerView holder for a welfare item with a rounded image, a name text and a category text.
 * ButterKnife fills the three fields from the item view in the constructor, through
 * ChoiceWelfareHolder_ViewBinding, so they are set before the adapter uses the holder.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceWelfareHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    /**
     * mImgWelfare requires img_welfare to be a RoundedImageView in the layout, or binding throws.
     */
    @BindView(R.id.img_welfare)
    public RoundedImageView mImgWelfare;
    @BindView(R.id.txt_welfare_name)
    public TextView mTxtWelfareName;
    @BindView(R.id.txt_welfare_category)
    public TextView mTxtWelfareCategory;

    public ChoiceWelfareHolder(View itemView) {
        super(itemView);

        boolean[] probes = $jacocoInit();
        probes[0] = true;
        ButterKnife.bind(this, itemView);
        probes[1] = true;
    }

    /**
     * Probe array with two slots, one set before the bind call and one after it; cached after the
     * first lookup.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(5749917501671635070L, "com/lx/competition/ui/viewholder/choice/ChoiceWelfareHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
