/*
 * Renders a row for an Integer item by showing a number in its txt_item view. createView inflates
 * the number layout and binds mTxtItem via ButterKnife, and must run before setData. setData shows
 * the row's position rather than the data value.
 */
package com.lx.competition.ui.viewholder.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.Holder;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class NumberHolder implements Holder<Integer> {
    private static transient boolean[] $jacocoData;

    @BindView(R.id.txt_item)
    TextView mTxtItem;

    public NumberHolder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void setData(Context context, int position, Integer data) {
        boolean[] probes = $jacocoInit();
        // Shows position and ignores data, so position 2 holding the value 7 displays "2".
        mTxtItem.setText(String.valueOf(position));
        probes[3] = true;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        boolean[] probes = $jacocoInit();
        // Takes the inflater's context from parent rather than the context argument, so parent
        // must be non-null here.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_item_number, parent, false);
        probes[1] = true;
        ButterKnife.bind(this, view);
        probes[2] = true;
        return view;
    }
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(7874101013557247088L, "com/lx/competition/ui/viewholder/common/NumberHolder", 5);
        $jacocoData = probes;
        return probes;
    }
}
