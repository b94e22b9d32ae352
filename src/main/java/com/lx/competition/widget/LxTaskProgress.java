/*
 * Inflates a horizontal bar-and-text row. refreshProgress sets the bar's maximum and position from
 * done and total and fills the text from a string resource with both numbers.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * A task's progress: a bar and "done/total".
 */
public class LxTaskProgress extends LinearLayout {

    private final ProgressBar mProgressBar;

    private final TextView mTxtProgress;

    public LxTaskProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxTaskProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        inflate(context, R.layout.layout_task_progress, this);
        mProgressBar = findViewById(R.id.progress_bar_task);
        mTxtProgress = findViewById(R.id.txt_task_progress);
    }

    /**
     * @param done  the steps done
     * @param total the steps of the task
     */
    public void refreshProgress(Context context, int done, int total) {
        // A negative total becomes 0.
        mProgressBar.setMax(Math.max(total, 0));
        // done is clamped into the range from 0 to total. For example, done 5 with total 3 shows a
        // full bar, and done −1 shows an empty one.
        mProgressBar.setProgress(Math.max(0, Math.min(done, total)));
        // The text receives the raw, unclamped values, so done 5 with total 3 still shows both
        // numbers as given.
        mTxtProgress.setText(context.getString(R.string.task_progress, done, total));
    }
}
