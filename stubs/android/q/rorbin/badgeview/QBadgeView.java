// Stand-in for QBadgeView (q.rorbin.badgeview.QBadgeView): own code, written from the app's callers.
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

/**
 * A badge drawn over a target view: a number (over 99 as "99+"), a dot for -1, nothing for 0.
 * The badge sits in the target's overlay (or its parent's when the target has no children), so the
 * target keeps its place in the layout.
 */
public class QBadgeView extends View {

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mBadgeRect = new RectF();

    private View mTarget;
    private ViewGroup mHost;
    private int mBadgeNumber;
    private int mGravity = Gravity.END | Gravity.TOP;
    private float mOffsetX;
    private float mOffsetY;
    private boolean mShowShadow = true;

    private final OnLayoutChangeListener mTargetLayoutListener = new OnLayoutChangeListener() {
        @Override
        public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                   int oldLeft, int oldTop, int oldRight, int oldBottom) {
            placeOverTarget();
        }
    };

    public QBadgeView(Context context) {
        super(context);
        mBackgroundPaint.setColor(0xFFE84E40);
        mTextPaint.setColor(0xFFFFFFFF);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(sp(11));
        setVisibility(GONE);
    }

    public QBadgeView bindTarget(View target) {
        if (mTarget != null) {
            mTarget.removeOnLayoutChangeListener(mTargetLayoutListener);
        }
        if (mHost != null) {
            mHost.getOverlay().remove(this);
        }
        mTarget = target;
        // The badge is added to the overlay of the target, or of the target's parent when the
        // target is not a ViewGroup; the library instead takes the target out of its parent and
        // puts it back wrapped in a container that holds both target and badge.
        mHost = target instanceof ViewGroup ? (ViewGroup) target : (ViewGroup) target.getParent();
        mHost.getOverlay().add(this);
        target.addOnLayoutChangeListener(mTargetLayoutListener);
        placeOverTarget();
        return this;
    }

    /**
     * This stub has no exact mode and no drag-to-dismiss, so every number above 99 shows as "99+".
     */
    public QBadgeView setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        String text = badgeText();
        setVisibility(badgeNumber == 0 ? GONE : VISIBLE);
        setContentDescription(text);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeGravity(int gravity) {
        mGravity = gravity;
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextColor(int color) {
        mTextPaint.setColor(color);
        invalidate();
        return this;
    }

    public QBadgeView setBadgeTextSize(float size, boolean isSpValue) {
        mTextPaint.setTextSize(isSpValue ? sp(size) : size);
        invalidate();
        return this;
    }

    /** Distance of the badge from the target's edges on its gravity side. */
    public QBadgeView setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        invalidate();
        return this;
    }

    public QBadgeView setShowShadow(boolean showShadow) {
        mShowShadow = showShadow;
        invalidate();
        return this;
    }

    /** "99+" above 99, the number otherwise; null for the dot and the hidden badge. */
    private String badgeText() {
        if (mBadgeNumber > 99) {
            return "99+";
        }
        return mBadgeNumber > 0 ? String.valueOf(mBadgeNumber) : null;
    }

    private void placeOverTarget() {
        if (mTarget == null) {
            return;
        }
        if (mHost == mTarget) {
            layout(0, 0, mTarget.getWidth(), mTarget.getHeight());
        } else {
            layout(mTarget.getLeft(), mTarget.getTop(), mTarget.getRight(), mTarget.getBottom());
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mBadgeNumber == 0) {
            return;
        }
        String text = badgeText();
        Paint.FontMetrics metrics = mTextPaint.getFontMetrics();
        float textHeight = metrics.descent - metrics.ascent;
        float height = text == null ? dp(8) : textHeight + dp(4);
        float width = text == null ? height : Math.max(height, mTextPaint.measureText(text) + dp(8));
        int horizontal = Gravity.getAbsoluteGravity(mGravity, getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = mGravity & Gravity.VERTICAL_GRAVITY_MASK;
        float left;
        if (horizontal == Gravity.LEFT) {
            left = mOffsetX;
        } else if (horizontal == Gravity.CENTER_HORIZONTAL) {
            left = (getWidth() - width) / 2;
        } else {
            left = getWidth() - width - mOffsetX;
        }
        float top;
        if (vertical == Gravity.BOTTOM) {
            top = getHeight() - height - mOffsetY;
        } else if (vertical == Gravity.CENTER_VERTICAL) {
            top = (getHeight() - height) / 2;
        } else {
            top = mOffsetY;
        }
        mBadgeRect.set(left, top, left + width, top + height);
        if (mShowShadow) {
            mBackgroundPaint.setShadowLayer(dp(1), 0, dp(1), 0x55000000);
        } else {
            mBackgroundPaint.clearShadowLayer();
        }
        canvas.drawRoundRect(mBadgeRect, height / 2, height / 2, mBackgroundPaint);
        if (text != null) {
            float baseline = mBadgeRect.centerY() - (metrics.ascent + metrics.descent) / 2;
            canvas.drawText(text, mBadgeRect.centerX(), baseline, mTextPaint);
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
