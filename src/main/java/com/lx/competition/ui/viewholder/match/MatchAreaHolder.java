/*
 * Plain RecyclerView holder for one area entry that binds a root layout and a name text view in
 * its constructor. The views are ready as soon as the holder exists.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class MatchAreaHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_area_root)
    public RelativeLayout mAreaRootLayout;
    @BindView(R.id.txt_area_name)
    public TextView mTxtAreaName;

    public MatchAreaHolder(View itemView) {
        super(itemView);
        // Binding in the constructor means the adapter can use both fields straight after creating
        // the holder.
        ButterKnife.bind(this, itemView);
    }
}
