/*
 * Displays one GamePlatPickerView.GamePlat as a single text row in a picker list. createView
 * inflates the row layout and has ButterKnife fill mTxtName, which must happen before setData
 * writes the platform's alias into that TextView. Each holder binds a single row view, and setData
 * overwrites the text on every call.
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
import com.lx.competition.widget.picker.game.GamePlatPickerView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GamePlatHolder implements Holder<GamePlatPickerView.GamePlat> {

    /**
     * Filled by ButterKnife.bind in createView; until then it is null, and a setData call would
     * throw.
     */
    @BindView(R.id.txt_name)
    TextView mTxtName;

    public GamePlatHolder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public View createView(Context context, ViewGroup viewGroup) {
        boolean[] probes = $jacocoInit();
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_country_cerify_item, viewGroup, false);
        probes[1] = true;
        // Resolves the @BindView field against this freshly inflated row, not against the parent.
        ButterKnife.bind(this, view);
        probes[2] = true;
        return view;
    }

    @Override
    public void setData(Context context, int position, GamePlatPickerView.GamePlat gamePlat) {
        boolean[] probes = $jacocoInit();
        // gamePlat must not be null, because its alias field is read directly with no fallback.
        this.mTxtName.setText(gamePlat.alias);
        probes[3] = true;
    }

    private static transient boolean[] $jacocoData;

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5904045133956355181L, "com/lx/competition/ui/viewholder/game/GamePlatHolder", 5);
            $jacocoData = probes;
        }
        return probes;
    }
}
