/*
 * Holds a remaining time in seconds and shows it as hours:minutes:seconds. start() posts a tick
 * every second on the view's own message queue; each tick subtracts one second and redraws. The
 * count stops by itself at zero, on stop(), or when the view is detached.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import java.util.Locale;

/**
 * Shows a time left as "HH:mm:ss" and counts it down by one second a tick once started, stopping
 * at zero.
 */
public class CountDownView extends AppCompatTextView {

    private static final long TICK_MILLIS = 1000L;

    private long mSecondsLeft;

    /**
     * Guards against ticks that were already posted: a tick that runs after stop() returns without
     * changing anything.
     */
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            if (mSecondsLeft > 0) {
                // The check keeps the count from going below zero even if a tick arrives when the
                // count is already zero.
                mSecondsLeft--;
            }
            showTime();
            // At zero the last value is shown and no further tick is posted.
            if (mSecondsLeft <= 0) {
                mRunning = false;
                return;
            }
            postDelayed(this, TICK_MILLIS);
        }
    };

    public CountDownView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CountDownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the time left and shows it; a running count goes on from the new time.
     */
    public void initTime(int hour, int minute, int second) {
        // Long arithmetic and clamping at zero turn negative totals into 0. For example, 1 hour, 2
        // minutes and 3 seconds give 3723.
        mSecondsLeft = Math.max(0, hour * 3600L + minute * 60L + second);
        showTime();
    }

    public void start() {
        // Removing any pending tick first keeps repeated start() calls from ticking twice per
        // second.
        removeCallbacks(mTick);
        // A zero time does not start the count, so nothing is posted.
        mRunning = mSecondsLeft > 0;
        if (mRunning) {
            postDelayed(mTick, TICK_MILLIS);
        }
    }

    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    private void showTime() {
        // For example, 3723 seconds are shown as 01:02:03. Hours are not wrapped, so 100 hours or
        // more show more than two digits.
        setText(String.format(Locale.CHINA, "%02d:%02d:%02d",
                mSecondsLeft / 3600, mSecondsLeft / 60 % 60, mSecondsLeft % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping on detach keeps ticks from being posted to a view that has left the window.
        stop();
        super.onDetachedFromWindow();
    }
}
