/*
 * Holds one checked flag, flipped by each click through toggle(), and paints from it: a
 * pill-shaped track filling the padded area, then a white knob at its left or right end. The
 * shadow option changes both the knob paint and the view's layer type.
 */
package com.lx.competition.widget.toggle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * An on/off toggle drawn as a rounded track with a round knob, the knob on the right and the track
 * coloured when on. A click toggles it and reports the new state.
 */
public class ToggleButton extends View {

    private static final int ON_COLOR = 0xFF4CD964;
    private static final int OFF_COLOR = 0xFFE5E5E5;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final RectF mRect = new RectF();

    private boolean mChecked;

    private boolean mShadowEffect;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                toggle();
            }
        });
    }

    /**
     * Flips the state and tells the listener on every call, whether the call came from a click or
     * from code.
     */
    public void toggle() {
        mChecked = !mChecked;
        invalidate();
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, mChecked);
        }
    }

    /**
     * @param shadowEffect whether the knob casts a shadow
     */
    public void setShadowEffect(boolean shadowEffect) {
        mShadowEffect = shadowEffect;
        // Hardware rendering on older platforms draws no paint shadow layers on shapes, so a
        // software layer is used while the shadow is on.
        setLayerType(shadowEffect ? LAYER_TYPE_SOFTWARE : LAYER_TYPE_NONE, null);
        invalidate();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0) {
            return;
        }
        float radius = height / 2f;
        mRect.set(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + width, getPaddingTop() + height);
        // The paint is shared, so the knob's shadow from the previous frame is cleared before the
        // track is drawn.
        mPaint.clearShadowLayer();
        mPaint.setColor(mChecked ? ON_COLOR : OFF_COLOR);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);
        float knobRadius = radius * 0.85f;
        // With a 60 x 30 area and no padding, the radius is 15 and the knob radius 12.75, centred
        // at x 15 when off or 45 when on, leaving a 2.25 px rim.
        float cx = mChecked ? mRect.right - radius : mRect.left + radius;
        mPaint.setColor(0xFFFFFFFF);
        if (mShadowEffect) {
            mPaint.setShadowLayer(radius * 0.15f, 0, radius * 0.05f, 0x55000000);
        }
        canvas.drawCircle(cx, mRect.centerY(), knobRadius, mPaint);
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(ToggleButton view, boolean isChecked);
    }
}
