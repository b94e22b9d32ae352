// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.header.ClassicsHeader): own code, written from the app's callers.
package com.scwang.smartrefresh.layout.header;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * The classic header: an arrow that turns while pulling, a spinning progress image while
 * refreshing, a state line and a "last updated" line.
 */
public class ClassicsHeader extends LinearLayout implements RefreshHeader {

    private static final int DEFAULT_TEXT_COLOR = 0xFF666666;

    private final ImageView mArrowView;
    private final ImageView mProgressView;
    private final TextView mTitleText;
    private final TextView mLastUpdateText;
    private final ArrowDrawable mArrowDrawable = new ArrowDrawable();
    private final ProgressDrawable mProgressDrawable = new ProgressDrawable();
    private ObjectAnimator mProgressAnimator;

    private SpinnerStyle mSpinnerStyle = SpinnerStyle.Translate;
    private DateFormat mTimeFormat = new SimpleDateFormat("上次更新 M-d HH:mm", Locale.CHINA);
    /**
     * The time is kept only in this view, so the line stays hidden until the first successful
     * refresh or a setLastUpdateTime call. The library's header stores the last refresh time and
     * shows the line from the start.
     */
    private Date mLastUpdateTime;

    private String mTextPulling = "下拉可以刷新";
    private String mTextRelease = "释放立即刷新";
    private String mTextRefreshing = "正在刷新...";
    private String mTextFinish = "刷新完成";
    private String mTextFailed = "刷新失败";

    public ClassicsHeader(Context context) {
        this(context, null);
    }

    public ClassicsHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ClassicsHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        setMinimumHeight(dp(60));
        int padding = dp(10);
        setPadding(padding, padding, padding, padding);

        FrameLayout iconBox = new FrameLayout(context);
        mArrowView = new ImageView(context);
        mArrowView.setImageDrawable(mArrowDrawable);
        mProgressView = new ImageView(context);
        mProgressView.setImageDrawable(mProgressDrawable);
        mProgressView.setVisibility(GONE);
        int icon = dp(20);
        iconBox.addView(mArrowView, new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER));
        iconBox.addView(mProgressView, new FrameLayout.LayoutParams(icon, icon, Gravity.CENTER));
        LayoutParams iconParams = new LayoutParams(icon, icon);
        iconParams.rightMargin = dp(16);
        addView(iconBox, iconParams);

        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(VERTICAL);
        texts.setGravity(Gravity.CENTER_HORIZONTAL);
        mTitleText = new TextView(context);
        mTitleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        mTitleText.setTextColor(DEFAULT_TEXT_COLOR);
        mTitleText.setText(mTextPulling);
        mLastUpdateText = new TextView(context);
        mLastUpdateText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mLastUpdateText.setTextColor(DEFAULT_TEXT_COLOR);
        mLastUpdateText.setVisibility(GONE);
        texts.addView(mTitleText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        texts.addView(mLastUpdateText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(texts, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public ClassicsHeader setSpinnerStyle(SpinnerStyle style) {
        mSpinnerStyle = style;
        return this;
    }

    public ClassicsHeader setTimeFormat(DateFormat format) {
        mTimeFormat = format;
        showLastUpdateTime();
        return this;
    }

    public ClassicsHeader setLastUpdateTime(Date time) {
        mLastUpdateTime = time;
        showLastUpdateTime();
        return this;
    }

    public ImageView getProgressView() {
        return mProgressView;
    }

    /** The four state lines: pulling, release to refresh, refreshing, refresh finished. */
    public ClassicsHeader setStateTexts(String pulling, String release, String refreshing, String finish) {
        mTextPulling = pulling;
        mTextRelease = release;
        mTextRefreshing = refreshing;
        mTextFinish = finish;
        mTitleText.setText(mTextPulling);
        return this;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public SpinnerStyle getSpinnerStyle() {
        return mSpinnerStyle;
    }

    @Override
    public void onPulling(boolean releaseToRefresh) {
        stopProgress();
        mArrowView.setVisibility(VISIBLE);
        mArrowView.animate().rotation(releaseToRefresh ? 180 : 0).setDuration(150).start();
        mTitleText.setText(releaseToRefresh ? mTextRelease : mTextPulling);
    }

    @Override
    public void onRefreshing() {
        mArrowView.animate().cancel();
        mArrowView.setVisibility(GONE);
        mProgressView.setVisibility(VISIBLE);
        if (mProgressAnimator == null) {
            mProgressAnimator = ObjectAnimator.ofFloat(mProgressView, View.ROTATION, 0f, 360f);
            mProgressAnimator.setDuration(800);
            mProgressAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mProgressAnimator.setInterpolator(new LinearInterpolator());
        }
        mProgressAnimator.start();
        mTitleText.setText(mTextRefreshing);
    }

    /**
     * This returns nothing, so the finish line can't delay the close. The library's header returns
     * how long the layout should wait before hiding it.
     */
    @Override
    public void onFinish(boolean success) {
        stopProgress();
        mProgressView.setVisibility(GONE);
        mTitleText.setText(success ? mTextFinish : mTextFailed);
        if (success) {
            setLastUpdateTime(new Date());
        }
    }

    @Override
    public void onReset() {
        stopProgress();
        mProgressView.setVisibility(GONE);
        mArrowView.animate().cancel();
        mArrowView.setRotation(0);
        mArrowView.setVisibility(VISIBLE);
        mTitleText.setText(mTextPulling);
    }

    @Override
    public void setPrimaryColors(int... colors) {
        if (colors.length > 0) {
            setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mTitleText.setTextColor(colors[1]);
            mLastUpdateText.setTextColor(colors[1]);
            mArrowDrawable.setColor(colors[1]);
            mProgressDrawable.setColor(colors[1]);
        }
    }

    private void stopProgress() {
        if (mProgressAnimator != null) {
            mProgressAnimator.cancel();
        }
        mProgressView.setRotation(0);
    }

    private void showLastUpdateTime() {
        if (mLastUpdateTime == null || mTimeFormat == null) {
            mLastUpdateText.setVisibility(GONE);
            return;
        }
        mLastUpdateText.setText(mTimeFormat.format(mLastUpdateTime));
        mLastUpdateText.setVisibility(VISIBLE);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /** A downward arrow drawn with a path. */
    private static class ArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        ArrowDrawable() {
            mPaint.setColor(DEFAULT_TEXT_COLOR);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        void setColor(int color) {
            mPaint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float w = getBounds().width();
            float h = getBounds().height();
            float left = getBounds().left;
            float top = getBounds().top;
            mPaint.setStrokeWidth(Math.max(2f, w / 10f));
            mPath.reset();
            mPath.moveTo(left + w / 2, top + h * 0.1f);
            mPath.lineTo(left + w / 2, top + h * 0.9f);
            mPath.moveTo(left + w * 0.2f, top + h * 0.6f);
            mPath.lineTo(left + w / 2, top + h * 0.9f);
            mPath.lineTo(left + w * 0.8f, top + h * 0.6f);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }

    /** Three quarters of a ring; the header turns its view while refreshing. */
    private static class ProgressDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF mOval = new RectF();

        ProgressDrawable() {
            mPaint.setColor(DEFAULT_TEXT_COLOR);
            mPaint.setStyle(Paint.Style.STROKE);
        }

        void setColor(int color) {
            mPaint.setColor(color);
            invalidateSelf();
        }

        @Override
        public void draw(Canvas canvas) {
            float stroke = Math.max(2f, getBounds().width() / 10f);
            mPaint.setStrokeWidth(stroke);
            mOval.set(getBounds());
            mOval.inset(stroke, stroke);
            canvas.drawArc(mOval, 0, 270, false, mPaint);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
