/*
 * startWithList builds one single-line TextView per entry as a child of the ViewFlipper, which
 * shows one child at a time. Flipping then moves to the next child every interval, sliding it in
 * while the old one slides out. The list is copied, and each click handler looks its entry up in
 * that copy by position.
 */
package com.lx.competition.widget.marqueeview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Rolls broadcast lines upwards one at a time, a few seconds each. A click on the line showing
 * goes to the {@link OnItemClickListener} with its position and entry.
 */
public class MarqueeView extends ViewFlipper {

    /**
     * Milliseconds each line stays before the next slides in.
     */
    private static final int INTERVAL = 3000;

    /**
     * Length in milliseconds of each slide, shorter than the interval so a slide ends before the
     * next starts.
     */
    private static final long ANIM_DURATION = 500L;

    private final List<BannerBroadcastV3Entity.BroadcastsBean> mDataList = new ArrayList<>();

    private OnItemClickListener mOnItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFlipInterval(INTERVAL);
        // Enters from one own height below and rises into place; the out animation leaves one
        // height upwards, so lines appear to roll up.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0);
        in.setDuration(ANIM_DURATION);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1f);
        out.setDuration(ANIM_DURATION);
        setInAnimation(in);
        setOutAnimation(out);
    }

    /**
     * Shows the given lines from the first one and starts rolling them when there are several.
     */
    public void startWithList(List<BannerBroadcastV3Entity.BroadcastsBean> dataList) {
        // Stops the timer and clears the old views and data before rebuilding, so no line from an
        // earlier list is left in the rotation.
        stopFlipping();
        removeAllViews();
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        for (int i = 0; i < mDataList.size(); i++) {
            final int position = i;
            BannerBroadcastV3Entity.BroadcastsBean entity = mDataList.get(i);
            TextView textView = new TextView(getContext());
            textView.setSingleLine(true);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setTextColor(0xFF333333);
            // Falls back to the local content when content is null or empty.
            textView.setText(TextUtils.isEmpty(entity.getContent()) ? entity.getLocalContent() : entity.getContent());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, mDataList.get(position));
                    }
                }
            });
            addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // A single line stays still, and an empty list shows nothing.
        if (mDataList.size() > 1) {
            startFlipping();
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {

        void onItemClick(int position, BannerBroadcastV3Entity.BroadcastsBean entity);
    }
}
