/*
 * Renders one Certificate as a row showing its name, for a caller that drives the Holder
 * interface. createView must run first: it inflates the row layout shared with the country list
 * and binds mTxtName through ButterKnife. setData then writes the certificate's name into that
 * view. Calling setData before createView would hit a null mTxtName.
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
import com.lx.competition.entity.Certificate;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CerifyHolder implements Holder<Certificate> {
    private static transient boolean[] $jacocoData;

    @BindView(R.id.txt_name)
    TextView mTxtName;

    public CerifyHolder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void setData(Context context, int position, Certificate data) {
        boolean[] probes = $jacocoInit();
        mTxtName.setText(data.getName());
        probes[3] = true;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        boolean[] probes = $jacocoInit();
        // attachToRoot is false, so parent only supplies layout params and the caller adds the
        // returned row itself.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_list_country_cerify_item, parent, false);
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
        boolean[] probes = Offline.getProbes(-6426693409413595756L, "com/lx/competition/ui/viewholder/common/CerifyHolder", 5);
        $jacocoData = probes;
        return probes;
    }
}
