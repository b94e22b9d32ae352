/*
 * A RelativeLayout acting as a button. Its press animation runs in onTouchEvent ahead of the
 * normal touch handling, which still produces the click. The click listener set in the constructor
 * checks the enabled state and the callback before forwarding.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import com.lx.competition.callback.IProxyScaleLayoutCallback;

/**
 * A clickable layout used as a button: it shrinks a little while pressed and hands each click to
 * its {@link IProxyScaleLayoutCallback}. A disabled layout is dimmed and reports no click.
 */
public class ScaleLayout extends RelativeLayout {

    private static final float PRESSED_SCALE = 0.95f;
    private static final float DISABLED_ALPHA = 0.5f;

    private IProxyScaleLayoutCallback mProxyScaleLayoutCallback;

    public ScaleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ScaleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Forced clickable so the layout gets the whole touch sequence from ACTION_DOWN on and
        // ends in a click, even when no child takes touches.
        setClickable(true);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!isEnabled() || mProxyScaleLayoutCallback == null) {
                    return;
                }
                mProxyScaleLayoutCallback.onLayoutClickListener(ScaleLayout.this);
            }
        });
    }

    public void setProxyScaleLayoutCallback(IProxyScaleLayoutCallback callback) {
        mProxyScaleLayoutCallback = callback;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        setAlpha(enabled ? 1f : DISABLED_ALPHA);
        // Only direct children are switched; deeper descendants keep their own enabled state.
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setEnabled(enabled);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (isEnabled()) {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Each animate() call replaces the running scale animation, so a quick release
                    // shrinks back from wherever the press animation had reached.
                    animate().scaleX(PRESSED_SCALE).scaleY(PRESSED_SCALE).setDuration(100).start();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    animate().scaleX(1f).scaleY(1f).setDuration(100).start();
                    break;
                default:
                    break;
            }
        }
        // Always handed on, so the pressed state and click detection work as in any clickable
        // view; when disabled, the super call consumes the touch without clicking.
        return super.onTouchEvent(event);
    }
}
