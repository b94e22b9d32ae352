/*
 * Home title bar that inflates its layout into itself and turns the first inflated child into a
 * click area. Clicks on that area go to a listener set through setOnMsgClickListener, and refresh
 * shows or hides a hint image. The listener is read at click time, so it can be set at any point
 * after construction.
 */
package com.lx.competition.widget.title.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.lx.competition.R;

public class HomeV3TitleLayout extends RelativeLayout {

    private ImageView mImgMsgHint;

    private OnClickListener mOnClickListener;

    public HomeV3TitleLayout(Context context) {
        this(context, null);
    }

    public HomeV3TitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeV3TitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_v3_home_title, this);
        mImgMsgHint = findViewById(R.id.img_msg_hint);
        // If the inflated layout added no children, there is nothing to attach the click handler
        // to, so it is skipped.
        int count = getChildCount();
        if (count <= 0) {
            return;
        }
        getChildAt(0).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v == null) {
                    return;
                }
                int visibility = v.getVisibility();
                // A click is passed on only while the first child is VISIBLE. For example, a click
                // performed in code on an INVISIBLE or GONE child is dropped here.
                if (visibility != View.VISIBLE) {
                    return;
                }
                if (mOnClickListener == null) {
                    return;
                }
                mOnClickListener.onClick(v);
            }
        });
    }

    @Override
    protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
    }

    public void refresh(boolean showHint) {
        // INVISIBLE, not GONE, keeps the image's space, so hiding the hint does not shift the rest
        // of the bar.
        mImgMsgHint.setVisibility(showHint ? View.VISIBLE : View.INVISIBLE);
    }

    public void setOnMsgClickListener(OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }
}
