/*
 * Draws its drawable through a matrix that is the product of a base fit and a user zoom-and-pan
 * matrix. The base matrix centres the image and fits it to the view; it is recomputed when the
 * size or the drawable changes. The support matrix holds pinch scaling, double-tap zoom and
 * dragging, and it is reset whenever a drawable is set. applyMatrix multiplies the two after every
 * change, and every touch event goes first to the scale detector and then to the gesture detector.
 */
package com.lx.competition.widget.photoView;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * An image that fits the view and can be zoomed with two fingers (1x to 3x) or a double tap, and
 * dragged while zoomed. A single tap is reported as a click.
 */
public class PhotoView extends AppCompatImageView {

    /**
     * Upper bound of the user zoom relative to the fitted size; the lower bound is 1, the fitted
     * image.
     */
    private static final float MAX_SCALE = 3f;

    /**
     * Fit of the image's intrinsic size into the view bounds, centred.
     */
    private final Matrix mBaseMatrix = new Matrix();

    /**
     * User zoom and pan applied after the base fit; the identity matrix means the plain fitted
     * image.
     */
    private final Matrix mSuppMatrix = new Matrix();

    /**
     * Reused product of base and support, rebuilt in applyMatrix.
     */
    private final Matrix mDrawMatrix = new Matrix();

    private final RectF mRect = new RectF();

    private final ScaleGestureDetector mScaleDetector;

    private final GestureDetector mGestureDetector;

    public PhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The image matrix is honoured only with the MATRIX scale type.
        super.setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = getScale();
                float factor = detector.getScaleFactor();
                // Example: at 2.5x a factor of 1.5 would give 3.75, so the factor becomes 3 / 2.5
                // = 1.2 and the image lands on 3x.
                if (scale * factor > MAX_SCALE) {
                    factor = MAX_SCALE / scale;
                } else if (scale * factor <= 1f) {
                    mSuppMatrix.reset();
                    applyMatrix();
                    return true;
                }
                mSuppMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // Taps confirmed as not part of a double tap go to the view's click listener.
                return performClick();
            }

            @Override
            public boolean onDoubleTap(MotionEvent e) {
                // A double tap toggles: when zoomed it resets to the fit, otherwise it doubles
                // around the tap point, going from 1x to 2x.
                if (getScale() > 1f) {
                    mSuppMatrix.reset();
                } else {
                    mSuppMatrix.postScale(2f, 2f, e.getX(), e.getY());
                }
                applyMatrix();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // Dragging works only when zoomed. The distances are the change since the last
                // event, so they are negated to make the image follow the finger.
                if (getScale() > 1f) {
                    mSuppMatrix.postTranslate(-distanceX, -distanceY);
                    applyMatrix();
                }
                return true;
            }
        });
    }

    /**
     * Only the support matrix is read, so 1 means fitted. Its x scale is the zoom, because it only
     * ever gets equal-factor scales and translations.
     */
    private float getScale() {
        float[] values = new float[9];
        mSuppMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        // Returning true keeps the rest of each gesture coming to this view.
        return true;
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        if (mSuppMatrix == null) {
            // called from the ImageView constructor, before this view is set up
            return;
        }
        // A new image starts fitted, with no zoom or pan.
        mSuppMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        updateBaseMatrix();
    }

    /** Fits the image into the view, centred. */
    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        mBaseMatrix.reset();
        // Without a view size or image size the base stays the identity, until onSizeChanged runs
        // again.
        if (drawable != null && getWidth() > 0 && getHeight() > 0
                && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            mRect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            mBaseMatrix.setRectToRect(mRect, new RectF(0, 0, getWidth(), getHeight()), Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    private void applyMatrix() {
        mDrawMatrix.set(mBaseMatrix);
        mDrawMatrix.postConcat(mSuppMatrix);
        setImageMatrix(mDrawMatrix);
    }
}
