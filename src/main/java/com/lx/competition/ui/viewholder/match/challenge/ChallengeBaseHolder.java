/*
 * Base RecyclerView holder that binds its annotated view fields to the item view through
 * ButterKnife while it is being built, so subclasses find those fields set once super returns. Its
 * static probe array records which lines ran, for JaCoCo coverage.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeBaseHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;

    public ChallengeBaseHolder(@NonNull View itemView) {
        super(itemView);
        boolean[] zArr = $jacocoInit();

        zArr[0] = true;
        ButterKnife.bind(this, itemView);
        zArr[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(2713088493436543246L,
                    "com/lx/competition/ui/viewholder/match/challenge/ChallengeBaseHolder", 2);
            $jacocoData = probes;
        }
        return probes;
    }

}
