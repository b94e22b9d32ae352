/*
 * Renders one CountryEntity as a row showing its Chinese name, using the same row layout and
 * txt_name view as CerifyHolder. The caller must call createView first, which inflates the row and
 * binds mTxtName through ButterKnife; setData then sets the text. Each holder instance keeps only
 * the last view it created, so one instance serves one row.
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
import com.lx.competition.entity.user.CountryEntity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CountryHolder implements Holder<CountryEntity> {
    private static transient boolean[] $jacocoData;

    @BindView(R.id.txt_name)
    TextView mTxtName;

    public CountryHolder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public void setData(Context context, int position, CountryEntity data) {
        boolean[] probes = $jacocoInit();
        mTxtName.setText(data.getNameChinese());
        probes[3] = true;
    }

    @Override
    public View createView(Context context, ViewGroup parent) {
        boolean[] probes = $jacocoInit();
        // Inflated without attaching to parent; the row is returned for the caller to add.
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
        boolean[] probes = Offline.getProbes(-7425512542892487788L, "com/lx/competition/ui/viewholder/common/CountryHolder", 5);
        $jacocoData = probes;
        return probes;
    }
}
