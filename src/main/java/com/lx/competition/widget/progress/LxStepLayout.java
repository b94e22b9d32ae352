/*
 * Builds a horizontal row of five stage labels with a thin connector line between each
 * neighbouring pair, then colours the stages and lines. The children alternate as step, line,
 * step, line, so step i is child 2i and the line before it is child 2i-1. _refresh uses that order
 * to find each line, and the constructor calls it once so the row starts with every stage grey.
 */
package com.lx.competition.widget.progress;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

/**
 * The stages of a match room in a row: prepare, against, upload result, examine, ended. The stages
 * up to the current one are lit.
 */
public class LxStepLayout extends LinearLayout {

    /**
     * The order of this array fixes what each step number given to _refresh means.
     */
    private static final int[] STEPS = {R.string.step_prepare, R.string.step_against, R.string.step_upload,
            R.string.step_examine, R.string.step_ended};

    private static final int DONE_COLOR = 0xFFFFB300;
    private static final int TODO_COLOR = 0xFFBDBDBD;

    /**
     * Kept in the same order as STEPS, so _refresh can reach each label without searching the
     * children.
     */
    private final TextView[] mStepViews = new TextView[STEPS.length];

    public LxStepLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxStepLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        int padding = dp(8);
        for (int i = 0; i < STEPS.length; i++) {
            // Adds a line before every stage but the first, so five stages get four lines. A width
            // of 0 with weight 0.5 makes the lines share the width the labels leave over.
            if (i > 0) {
                View line = new View(context);
                addView(line, new LayoutParams(0, dp(1), 0.5f));
            }
            TextView step = new TextView(context);
            step.setText(STEPS[i]);
            step.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
            step.setGravity(Gravity.CENTER);
            step.setCompoundDrawablePadding(dp(4));
            step.setPadding(0, padding, 0, padding);
            mStepViews[i] = step;
            addView(step, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
        _refresh(-1);
    }

    /**
     * Lights the stages 0 to step (0 prepare, 1 against, 2 upload result, 3 examine, 4 ended); a
     * negative step lights none.
     */
    public void _refresh(int step) {
        for (int i = 0; i < STEPS.length; i++) {
            // For step 2, stages 0, 1 and 2 are done and 3 and 4 stay grey.
            boolean done = i <= step;
            TextView view = mStepViews[i];
            view.setSelected(done);
            view.setTextColor(done ? DONE_COLOR : TODO_COLOR);
            // A new dot drawable is made for each stage on every call.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setSize(dp(10), dp(10));
            dot.setColor(done ? DONE_COLOR : TODO_COLOR);
            view.setCompoundDrawablesWithIntrinsicBounds(null, dot, null, null);
            if (i > 0) {
                // The line before stage i is lit with that stage. For example, i=3 gives child 5,
                // the line between stage 2 and stage 3.
                getChildAt(i * 2 - 1).setBackgroundColor(done ? DONE_COLOR : TODO_COLOR);
            }
        }
    }

    private int dp(float value) {
        // Converts dp to pixels for the current screen, dropping the fraction.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
