/*
 * Shows a single row holding a date string in a vlayout DelegateAdapter page, laid out by a linear
 * helper. The date is fixed at construction and bound into the holder's date text. The alias
 * passed to the constructor is stored, but no code here reads it.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.ui.viewholder.match.v2.SeeMatchDateHolder;

public class SeeMatchDateAdapter extends DelegateAdapter.Adapter<SeeMatchDateHolder> {

    private LayoutInflater mLayoutInflater;
    private String mDate;
    private String mAlias;

    public SeeMatchDateAdapter(Context context, String date, String alias) {
        mLayoutInflater = LayoutInflater.from(context);
        mDate = date;
        mAlias = alias;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearHelper = new LinearLayoutHelper();
        return linearHelper;
    }

    @NonNull
    @Override
    public SeeMatchDateHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_see_match_date_v2, viewGroup, false);
        SeeMatchDateHolder holder = new SeeMatchDateHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeeMatchDateHolder seeMatchDateHolder, int i) {
        // Returns early without binding when the holder or its item view is missing, so the text
        // stays as inflated.
        if (seeMatchDateHolder == null) {
            return;
        }
        if (seeMatchDateHolder.itemView == null) {
            return;
        }
        seeMatchDateHolder.mTxtDate.setText(mDate);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // There is always exactly one row, so onBindViewHolder only runs for position 0 and never
        // reads the index.
        return 1;
    }
}
