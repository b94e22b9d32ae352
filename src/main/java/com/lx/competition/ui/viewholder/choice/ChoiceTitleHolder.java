/*
 * RecyclerView holder for a section title row that exposes a title text view and a "more" text
 * view; the constructor hands its item view to ButterKnife, which fills both fields through
 * ChoiceTitleHolder_ViewBinding.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceTitleHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    /**
     * Fields are public so the binding class can assign them directly.
     */
    @BindView(R.id.txt_item_title)
    public TextView mTxtTitle;
    @BindView(R.id.txt_item_more)
    public TextView mTxtMore;

    public ChoiceTitleHolder(View itemView) {
        super(itemView);

        boolean[] probes = $jacocoInit();
        probes[0] = true;
        // Binding runs after super(itemView); both fields stay null until this call returns.
        ButterKnife.bind(this, itemView);
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(2881191234343596777L, "com/lx/competition/ui/viewholder/choice/ChoiceTitleHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
