/*
 * Holds the views of one row in the transport list: time text, a circle view, a line view, an icon
 * and a description. The constructor binds them all, so the adapter can set each row's content
 * right away.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class TransportHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.txt_time)
    public TextView mTxtTime;
    @BindView(R.id.view_circle)
    public View mViewCircle;
    @BindView(R.id.view_line)
    public View mViewLine;
    @BindView(R.id.img_icon)
    public ImageView mImgIcon;
    @BindView(R.id.txt_desc)
    public TextView mTxtDesc;

    public TransportHolder(@NonNull View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
