/*
 * Draws a vertical picker of adapter items around a middle row, keeping one pixel offset at which
 * item i is centred at i times the item height. Drags and the scroller's fling animation both move
 * that offset. settle rounds it to the nearest item when the finger lifts with no fling, or when a
 * fling ends, and then reports a changed index to the listener. onDraw reads the same offset on
 * every frame to place the few rows around the middle. In cyclic mode positions run past the ends
 * and are folded back into 0..count-1 for drawing and selection.
 */
package com.lx.competition.widget.wheelview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.lx.competition.widget.wheelview.adapter.WheelAdapter;
import com.lx.competition.widget.wheelview.interfaces.IPickerViewData;

/**
 * A vertical wheel of text items: the item in the middle row is the current one. It is dragged or
 * flung with a finger and always comes to rest on an item; a cyclic wheel runs on past its ends.
 * Each change of the current item goes to the {@link OnItemSelectedListener}.
 */
public class WheelView extends View {

    /**
     * Rows the wheel asks for when measured: its default height is this many item heights.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final OverScroller mScroller;

    private final GestureDetector mGestureDetector;

    private final float mItemHeight;

    private WheelAdapter mAdapter;

    private boolean mCyclic;

    /** Scroll position in pixels; item i is centred at offset i * mItemHeight. */
    private float mOffset;

    private int mCurrentItem;

    private OnItemSelectedListener mOnItemSelectedListener;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The text size is 16sp converted to pixels, and the item height below is 2.5 times it, so
        // at a scale where 16sp is 48px each row is 120px tall.
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        mTextPaint.setTextSize(textSize);
        mTextPaint.setColor(0xFFAAAAAA);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF333333);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mLinePaint.setColor(0xFFDDDDDD);
        mItemHeight = textSize * 2.5f;
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Stopping a running fling on touch down lets a tap catch the wheel where it is;
                // the following touch up then settles it, because the scroller is finished.
                mScroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceY is the previous y minus the current y, so moving the finger up gives a
                // positive value that raises the offset and brings later items into the middle.
                scrollByPixels(distanceY);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                int count = getItemsCount();
                // A cyclic wheel gets half the int range each way so the scroller has room without
                // overflow; otherwise the fling stops between the first and last item centres.
                int min = mCyclic ? Integer.MIN_VALUE / 2 : 0;
                int max = mCyclic ? Integer.MAX_VALUE / 2 : (int) (Math.max(0, count - 1) * mItemHeight);
                // The velocity is negated to match onScroll, so an upward fling, whose velocityY
                // is negative, raises the offset.
                mScroller.fling(0, (int) mOffset, 0, (int) -velocityY, 0, 0, min, max);
                postInvalidateOnAnimation();
                return true;
            }
        });
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        // A new adapter resets the wheel to item 0 and offset 0 without calling the listener.
        mScroller.forceFinished(true);
        mCurrentItem = 0;
        mOffset = 0;
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    public void setCyclic(boolean cyclic) {
        // Only the flag changes and the offset stays where it is; later scrolls, flings and
        // settles read the new mode.
        mCyclic = cyclic;
    }

    public void setCurrentItem(int currentItem) {
        int count = getItemsCount();
        if (count == 0) {
            mCurrentItem = 0;
            mOffset = 0;
            invalidate();
            return;
        }
        mScroller.forceFinished(true);
        // Out-of-range values are clamped, so 9 with 5 items gives 4; the listener is not called.
        mCurrentItem = Math.max(0, Math.min(count - 1, currentItem));
        mOffset = mCurrentItem * mItemHeight;
        invalidate();
    }

    public int getCurrentItem() {
        return mCurrentItem;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        mOnItemSelectedListener = listener;
    }

    private int getItemsCount() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void scrollByPixels(float dy) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        mOffset += dy;
        if (!mCyclic) {
            // Non-cyclic offsets stay between the first and last item centres, so a drag past
            // either end stops there.
            mOffset = Math.max(0, Math.min((count - 1) * mItemHeight, mOffset));
        }
        invalidate();
    }

    /**
     * Maps a row position to an adapter index; both callers reach it only after checking that
     * items exist. With 5 cyclic items, position -2 gives ((-2 % 5) + 5) % 5 = 3, and position 7
     * gives 2.
     */
    private int indexAt(int position) {
        int count = getItemsCount();
        if (mCyclic) {
            return ((position % count) + count) % count;
        }
        return position;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        // A lift that starts a fling leaves the scroller running, so settling waits for
        // computeScroll; a lift with no fling settles here at once.
        if ((action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) && mScroller.isFinished()) {
            settle();
        }
        return handled || super.onTouchEvent(event);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mOffset = mScroller.getCurrY();
            if (mScroller.isFinished()) {
                settle();
            } else {
                postInvalidateOnAnimation();
            }
            invalidate();
        }
    }

    /** Comes to rest on the nearest item and reports it when it changed. */
    private void settle() {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Rounds to the nearest item centre: offset 310 at 120px per item gives 2.58, so position
        // 3 and offset 360.
        int position = Math.round(mOffset / mItemHeight);
        mOffset = position * mItemHeight;
        int item = indexAt(position);
        if (!mCyclic) {
            item = Math.max(0, Math.min(count - 1, item));
        } else {
            // Folding the offset back into a single turn keeps it bounded across many turns:
            // position -2 of 5 items at 120px moves the offset from -240 to 360, which draws the
            // same rows.
            mOffset = item * mItemHeight;
        }
        invalidate();
        // Only a real change is reported, so settling again on the same item is silent.
        if (item != mCurrentItem) {
            mCurrentItem = item;
            if (mOnItemSelectedListener != null) {
                mOnItemSelectedListener.onItemSelected(item);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float top = centerY - mItemHeight / 2f;
        canvas.drawLine(0, top, getWidth(), top, mLinePaint);
        canvas.drawLine(0, top + mItemHeight, getWidth(), top + mItemHeight, mLinePaint);
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // Drawing runs from one row beyond the top edge to one beyond the bottom so that partly
        // visible rows appear. With height 600 (centre 300), offset 240 and 120px rows, this draws
        // positions -2 to 6.
        int first = (int) Math.floor((mOffset - centerY) / mItemHeight) - 1;
        int last = (int) Math.ceil((mOffset + centerY) / mItemHeight) + 1;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        // Moving the baseline by half of ascent plus descent centres each line of text vertically
        // on its row's y.
        float baseline = -(fm.ascent + fm.descent) / 2f;
        for (int position = first; position <= last; position++) {
            if (!mCyclic && (position < 0 || position >= count)) {
                continue;
            }
            float y = centerY + position * mItemHeight - mOffset;
            // The darker paint goes to the row whose centre lies within half an item of the view's
            // centre.
            boolean center = Math.abs(y - centerY) < mItemHeight / 2f;
            canvas.drawText(getItemText(indexAt(position)), getWidth() / 2f, y + baseline,
                    center ? mCenterPaint : mTextPaint);
        }
    }

    private String getItemText(int index) {
        Object item = mAdapter.getItem(index);
        // A null item draws as empty text; an item that supplies its own picker text uses it, and
        // any other item uses its toString.
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return item.toString();
    }

    public interface OnItemSelectedListener {

        void onItemSelected(int index);
    }
}
