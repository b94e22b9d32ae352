/*
 * Holds the one date text view of a list row, looked up by id as the holder is built so an adapter
 * only has to set its text.
 */
package com.lx.competition.ui.viewholder.match.v2;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class SeeMatchDateHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_date)
    public TextView mTxtDate;

    public SeeMatchDateHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
