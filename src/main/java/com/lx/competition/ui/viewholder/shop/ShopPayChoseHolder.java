/*
 * Holds the views of one payment option row: its outer layout, icon, name, a checkbox and a
 * divider line. Binding happens in the constructor, so every field is set before an adapter uses
 * the holder.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

public class ShopPayChoseHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.rl_pay_chose)
    public RelativeLayout mLayoutPayChose;
    @BindView(R.id.img_pay_icon)
    public ImageView mImgPayIcon;
    @BindView(R.id.txt_pay_name)
    public TextView mTxtPayName;
    @BindView(R.id.cb_agree)
    public CheckBox mCbAgree;
    @BindView(R.id.view_line)
    public View mViewLine;

    public ShopPayChoseHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this,itemView);
    }
}
