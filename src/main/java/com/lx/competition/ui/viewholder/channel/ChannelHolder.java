/*
 * Renders a channel list row. createView inflates the layout, binds the annotated views and keeps
 * the parent's Context. showData then picks the icon, description text and theme color from
 * parallel Constant arrays by position. showData needs that stored Context, so createView must
 * come first.
 */
package com.lx.competition.ui.viewholder.channel;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.common.Constant;
import com.lx.competition.entity.channel.ChannelEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

public class ChannelHolder extends ViewHolderBase<ChannelEntity> {
    /**
     * Captured in createView and read in showData for resources.
     */
    private Context mContext;
    @BindView(R.id.img_channel_icon)
    ImageView mImgChannelIcon;
    private SpannableString mSpannableString;
    @BindView(R.id.txt_channel_desc)
    TextView mTxtChannelDesc;
    @BindView(R.id.txt_channel_time)
    TextView mTxtChannelTime;

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.layout_channel_list_item, parent, false);
        ButterKnife.bind(this, view);
        // Stored because showData receives no Context.
        mContext = parent.getContext();
        return view;
    }

    @Override
    public void showData(int position, ChannelEntity itemData, boolean isEndPosition) {
        // position indexes CHANNEL_ICONS, CHANNEL_DESC and CHANNEL_THEME alike, so it must lie
        // within each array's bounds.
        mImgChannelIcon.setBackgroundResource(Constant.CHANNEL_ICONS[position]);
        // The trailing suffix makes the text longer than four chars, so the spans from 0 to 4 stay
        // in range even for a short description.
        mSpannableString = new SpannableString(
                mContext.getResources().getString(Constant.CHANNEL_DESC[position])
                + "  测试测试测试测试测试测试测试测试测试测试测试测试");
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(mContext.getResources().getColor(Constant.CHANNEL_THEME[position]));
        // Colors only chars 0 to 3. For "ABCDEFG" plus the suffix, "ABCD" takes the theme color.
        mSpannableString.setSpan(foregroundColorSpan,0,4,Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(1.4f);
        // The same four chars are drawn at 1.4 times the normal text size.
        mSpannableString.setSpan(relativeSizeSpan,0,4, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        mTxtChannelDesc.setText(mSpannableString);
    }
}
