package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.RelativeLayout;

/**
 * A root layout of a screen that resizes for the soft keyboard: when its height shrinks by more
 * than a keyboard's minimum height the keyboard is taken as opened, when it grows back as closed.
 * Both are reported with the height difference.
 */
public class AdjustSizeRelativeLayout extends RelativeLayout {

    private static final int MIN_KEYBOARD_HEIGHT_DP = 100;

    private SoftkeyBoardListener mSoftKeyBoardListener;

    public AdjustSizeRelativeLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustSizeRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSoftKeyBoardListener(SoftkeyBoardListener listener) {
        mSoftKeyBoardListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The first layout (oldh 0) and any width change, such as a rotation, are not treated as
        // keyboard changes.
        if (mSoftKeyBoardListener == null || oldh == 0 || w != oldw) {
            return;
        }
        int minHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                MIN_KEYBOARD_HEIGHT_DP, getResources().getDisplayMetrics());
        // Changes of 100dp or less, such as a bar appearing, are ignored. At density 3 the
        // threshold is 300px.
        if (oldh - h > minHeight) {
            mSoftKeyBoardListener.keyBoardVisable(oldh - h);
        } else if (h - oldh > minHeight) {
            mSoftKeyBoardListener.keyBoardInvisable(h - oldh);
        }
    }

    public interface SoftkeyBoardListener {

        void keyBoardVisable(int height);

        void keyBoardInvisable(int height);
    }
}
