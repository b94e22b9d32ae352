/*
 * Shows one LOLArea as a single text row in a picker list, using the same row layout as
 * GamePlatHolder. createView inflates the row and has ButterKnife fill mTxtName. setData then
 * joins the area's ISP and name into one label, so createView must be called before setData.
 */
package com.lx.competition.ui.viewholder.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.Holder;
import com.lx.competition.entity.game.LOLArea;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LoLAreaHolder implements Holder<LOLArea> {

    /**
     * Stays null until createView binds it.
     */
    @BindView(R.id.txt_name)
    TextView mTxtName;

    public LoLAreaHolder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        boolean[] probes = $jacocoInit();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_country_cerify_item, viewGroup, false);
        probes[1] = true;
        ButterKnife.bind(this, view);
        probes[2] = true;
        return view;
    }

    @Override
    public void setData(Context context, int position, LOLArea area) {
        boolean[] probes = $jacocoInit();
        // For example, an ISP of "Telecom" and a name of "Area 1" give "Telecom Area 1". A null
        // from either getter shows up as the text "null", and a null area throws.
        this.mTxtName.setText(area.getIsp() + " " + area.getName());
        probes[3] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(7037453678853450787L, "com/lx/competition/ui/viewholder/game/LoLAreaHolder", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
