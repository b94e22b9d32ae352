/*
 * Row holder for a map list: createView inflates the region list item layout and binds mTxtItem,
 * then setData writes a map's name into it. createView must run before setData, since mTxtItem
 * stays null until the binding. The Object overload of setData casts the data to
 * ChallengeAreaEntity.GameMapBean and hands off to the typed overload.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.Holder;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeMapHolder implements Holder {
    private static transient boolean[] $jacocoData;
    @BindView(R.id.txt_item)
    public TextView mTxtItem;

    public ChallengeMapHolder() {
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1948126886793744019L,
                    "com/lx/competition/ui/viewholder/match/challenge/ChallengeMapHolder", 5);
            $jacocoData = probes;
        }
        return probes;
    }

    @Override
    public void setData(Context context, int position, Object data) {
        boolean[] zArr = $jacocoInit();
        // A data object of any other type makes this cast throw ClassCastException.
        setData(context, position, (ChallengeAreaEntity.GameMapBean) data);
        zArr[4] = true;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        boolean[] zArr = $jacocoInit();
        // attachToRoot is false: the parent only supplies layout params, and adding the view is
        // left to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_region_list_item, parent, false);
        zArr[1] = true;
        ButterKnife.bind(this, view);
        zArr[2] = true;
        return view;
    }

    public void setData(Context context, int position, ChallengeAreaEntity.GameMapBean data) {
        boolean[] zArr = $jacocoInit();
        this.mTxtItem.setText(data.getMap_name());
        zArr[3] = true;
    }
}
