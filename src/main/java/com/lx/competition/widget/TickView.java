/*
 * A circle drawn centred in the view: a grey ring when unchecked, a filled amber disc when
 * checked, with a white tick on top. Checking runs a 300 ms animator from 0 to 1 into mProgress
 * and redraws on each frame. onDraw builds the tick path from that fraction.
 */
package com.lx.competition.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * A round check box that draws a tick when checked. A click toggles it; the tick is drawn in with
 * a short animation.
 */
public class TickView extends View {

    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mTickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mTickPath = new Path();

    private boolean mChecked;

    /**
     * Fraction of the tick drawn, 0 to 1: the first half draws the short down stroke, the second
     * half the long up stroke.
     */
    private float mProgress;

    public TickView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TickView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mCirclePaint.setStyle(Paint.Style.STROKE);
        mCirclePaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mCirclePaint.setColor(0xFFCCCCCC);
        mTickPaint.setStyle(Paint.Style.STROKE);
        mTickPaint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
        mTickPaint.setColor(0xFFFFFFFF);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    public void toggle() {
        setChecked(!mChecked);
    }

    public void setChecked(boolean checked) {
        if (mChecked == checked) {
            return;
        }
        mChecked = checked;
        if (checked) {
            ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300);
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    mProgress = (float) animation.getAnimatedValue();
                    invalidate();
                }
            });
            animator.start();
        } else {
            // Unchecking skips any animation, so the tick vanishes on the next draw.
            mProgress = 0f;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = Math.min(getWidth(), getHeight());
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The full stroke width is taken off half the size, keeping the ring inside the view.
        // Example: a 100 x 60 px view at density 2 has a 6 px stroke, size 60, radius 24 and
        // centre (50, 30).
        float radius = size / 2f - mCirclePaint.getStrokeWidth();
        // Style and colour are set here on every draw, so from the constructor's circle settings
        // only the stroke width matters.
        if (mChecked) {
            mCirclePaint.setStyle(Paint.Style.FILL);
            mCirclePaint.setColor(0xFFFFB300);
        } else {
            mCirclePaint.setStyle(Paint.Style.STROKE);
            mCirclePaint.setColor(0xFFCCCCCC);
        }
        canvas.drawCircle(cx, cy, radius, mCirclePaint);
        if (!mChecked || mProgress <= 0f) {
            return;
        }
        mTickPath.reset();
        // With the example numbers the tick starts at (38, 30). The first leg ends at y 34.8 when
        // mProgress is 0.25 and at (47.6, 39.6) from 0.5 on. At mProgress 1 the second leg ends at
        // (62, 20.4).
        mTickPath.moveTo(cx - radius * 0.5f, cy);
        mTickPath.lineTo(cx - radius * 0.1f, cy + radius * 0.4f * Math.min(1f, mProgress * 2f));
        if (mProgress > 0.5f) {
            mTickPath.lineTo(cx - radius * 0.1f + radius * 0.6f * (mProgress - 0.5f) * 2f,
                    cy + radius * 0.4f - radius * 0.8f * (mProgress - 0.5f) * 2f);
        }
        canvas.drawPath(mTickPath, mTickPaint);
    }
}
