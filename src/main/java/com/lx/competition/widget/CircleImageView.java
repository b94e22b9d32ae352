/*
 * Draws the image clipped to the largest circle centred in the view, then strokes a ring just
 * inside that circle. The ring is 2 dp wide and is invisible until setBorderColor gives it a
 * visible colour.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * An image cut to a circle, with a ring around it in the border colour.
 */
public class CircleImageView extends AppCompatImageView {

    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path mClipPath = new Path();

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        // The ring width is 2 dp expressed in pixels.
        mBorderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        // Fully transparent by default, so no ring shows until setBorderColor is called.
        mBorderPaint.setColor(0x00000000);
    }

    public void setBorderColor(int borderColor) {
        mBorderPaint.setColor(borderColor);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        // The circle fits the shorter side. For example, a 100×60 view has its centre at (50, 30)
        // and a radius of 30.
        float radius = Math.min(cx, cy);
        mClipPath.reset();
        mClipPath.addCircle(cx, cy, radius, Path.Direction.CW);
        // The clip is saved and restored around the image drawing only, so the ring drawn
        // afterwards is not clipped.
        canvas.save();
        canvas.clipPath(mClipPath);
        super.onDraw(canvas);
        canvas.restore();
        // A stroke is centred on its path, so the radius is shrunk by half the stroke width. With
        // radius 30 and a 4 px stroke, the ring is drawn at 28 and covers 26 to 30, staying inside
        // the image's edge.
        canvas.drawCircle(cx, cy, radius - mBorderPaint.getStrokeWidth() / 2f, mBorderPaint);
    }
}
