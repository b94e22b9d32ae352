// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.charts.BarChart), a plain stand-in: own code, written from the app's callers.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws bar data: bars with their values, x labels, the y axes that are on, and a legend. It has
 * no touch gestures (zoom, drag, highlight), so those switches are taken and change nothing.
 */
public class BarChart extends View {

    private final XAxis mXAxis = new XAxis();
    private final YAxis mAxisLeft = new YAxis();
    private final YAxis mAxisRight = new YAxis();
    private final Legend mLegend = new Legend();
    private BarData mData;
    private boolean mDrawGridBackground = true;
    private boolean mDrawBarShadow;
    private boolean mDrawBorders;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getAxisLeft() {
        return mAxisLeft;
    }

    public YAxis getAxisRight() {
        return mAxisRight;
    }

    public Legend getLegend() {
        return mLegend;
    }

    /** The stand-in draws no description. */
    public void setDescription(Description description) {
    }

    public void setData(BarData data) {
        mData = data;
        invalidate();
    }

    public void setDrawGridBackground(boolean enabled) {
        mDrawGridBackground = enabled;
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        mDrawBarShadow = enabled;
        invalidate();
    }

    public void setDrawBorders(boolean enabled) {
        mDrawBorders = enabled;
        invalidate();
    }

    public void setHighlightFullBarEnabled(boolean enabled) {
    }

    public void setDoubleTapToZoomEnabled(boolean enabled) {
    }

    public void setDragEnabled(boolean enabled) {
    }

    public void setScaleEnabled(boolean enabled) {
    }

    public void setScaleXEnabled(boolean enabled) {
    }

    public void setScaleYEnabled(boolean enabled) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float pad = dp(8);
        RectF plot = new RectF(getPaddingLeft() + pad, getPaddingTop() + pad,
                getWidth() - getPaddingRight() - pad, getHeight() - getPaddingBottom() - pad);
        float legendHeight = mLegend.isEnabled() && !mLegend.isDrawInsideEnabled() ? sp(mLegend.getTextSize()) + dp(8) : 0;
        float labelHeight = mXAxis.isEnabled() ? sp(mXAxis.getTextSize()) + dp(4) : 0;
        RectF legendArea = new RectF(plot);
        if (mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP) {
            legendArea.bottom = plot.top + legendHeight;
            plot.top += legendHeight;
        } else {
            legendArea.top = plot.bottom - legendHeight;
            plot.bottom -= legendHeight;
        }
        float labelBaseline;
        if (mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM) {
            plot.bottom -= labelHeight;
            labelBaseline = plot.bottom + labelHeight - dp(2);
        } else {
            plot.top += labelHeight;
            labelBaseline = plot.top - dp(4);
        }
        float yLabelWidth = dp(32);
        if (mAxisLeft.isEnabled()) {
            plot.left += yLabelWidth;
        }
        if (mAxisRight.isEnabled()) {
            plot.right -= yLabelWidth;
        }
        if (plot.width() <= 0 || plot.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(plot, mPaint);
        }

        float minX = 0;
        float maxX = 1;
        float maxY = 0;
        boolean hasEntries = false;
        if (mData != null) {
            float half = mData.getBarWidth() / 2f;
            for (IBarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    if (!hasEntries) {
                        minX = entry.getX() - half;
                        maxX = entry.getX() + half;
                        hasEntries = true;
                    }
                    minX = Math.min(minX, entry.getX() - half);
                    maxX = Math.max(maxX, entry.getX() + half);
                    maxY = Math.max(maxY, entry.getY());
                }
            }
        }
        if (mXAxis.isAxisMinCustom()) {
            minX = mXAxis.getAxisMinimum();
        }
        if (mXAxis.isAxisMaxCustom()) {
            maxX = mXAxis.getAxisMaximum();
        }
        if (maxX <= minX) {
            maxX = minX + 1;
        }
        if (maxY <= 0) {
            maxY = 1;
        }
        // The y range always runs from 0 to 1.15 times the largest value, or from 0 to 1.15 when
        // no value is above 0. Any YAxis minimum or maximum is never read here, unlike
        // MPAndroidChart, which honours setAxisMinimum and setAxisMaximum.
        maxY *= 1.15f;
        float xScale = plot.width() / (maxX - minX);
        float yScale = plot.height() / maxY;

        if (mData != null) {
            float half = mData.getBarWidth() / 2f;
            for (IBarDataSet set : mData.getDataSets()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    BarEntry entry = set.getEntryForIndex(i);
                    float left = plot.left + (entry.getX() - half - minX) * xScale;
                    float right = plot.left + (entry.getX() + half - minX) * xScale;
                    if (mDrawBarShadow) {
                        mPaint.setStyle(Paint.Style.FILL);
                        mPaint.setColor(0x22000000);
                        canvas.drawRect(left, plot.top, right, plot.bottom, mPaint);
                    }
                    // A negative value is drawn as a bar of zero height here, whereas
                    // MPAndroidChart draws it downward from zero.
                    mRect.set(left, plot.bottom - Math.max(entry.getY(), 0) * yScale, right, plot.bottom);
                    mPaint.setStyle(Paint.Style.FILL);
                    mPaint.setColor(set.getColor());
                    canvas.drawRect(mRect, mPaint);
                    if (set.isDrawValuesEnabled()) {
                        mPaint.setColor(set.getValueTextColor());
                        mPaint.setTextSize(sp(set.getValueTextSize()));
                        mPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(valueText(entry.getY()), mRect.centerX(), mRect.top - dp(2), mPaint);
                    }
                }
            }
        }

        mPaint.setColor(0xFF666666);
        mPaint.setStrokeWidth(dp(1));
        if (mXAxis.isEnabled()) {
            mPaint.setTextSize(sp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            float step = mXAxis.getGranularity() > 0 ? mXAxis.getGranularity() : 1f;
            int count = 0;
            for (float v = minX; v < maxX + 0.0001f && count < 100; v += step, count++) {
                float at = mXAxis.isCenterAxisLabelsEnabled() ? v + step / 2f : v;
                if (at > maxX) {
                    break;
                }
                canvas.drawText(mXAxis.getFormattedLabel(v), plot.left + (at - minX) * xScale, labelBaseline, mPaint);
            }
            if (mXAxis.isDrawAxisLineEnabled()) {
                float y = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM ? plot.bottom : plot.top;
                canvas.drawLine(plot.left, y, plot.right, y, mPaint);
            }
        }
        drawYAxis(canvas, mAxisLeft, plot, maxY, true);
        drawYAxis(canvas, mAxisRight, plot, maxY, false);
        if (mDrawBorders) {
            mPaint.setStyle(Paint.Style.STROKE);
            canvas.drawRect(plot, mPaint);
            mPaint.setStyle(Paint.Style.FILL);
        }
        if (legendHeight > 0 && mData != null) {
            drawLegend(canvas, legendArea);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, RectF plot, float maxY, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0xFF666666);
        mPaint.setTextSize(sp(axis.getTextSize()));
        mPaint.setTextAlign(left ? Paint.Align.RIGHT : Paint.Align.LEFT);
        float x = left ? plot.left - dp(4) : plot.right + dp(4);
        for (int i = 0; i <= 4; i++) {
            float value = maxY * i / 4f;
            float y = plot.bottom - plot.height() * i / 4f;
            canvas.drawText(axis.getFormattedLabel(value), x, y, mPaint);
            if (axis.isDrawGridLinesEnabled()) {
                canvas.drawLine(plot.left, y, plot.right, y, mPaint);
            }
        }
        if (axis.isDrawAxisLineEnabled()) {
            float lineX = left ? plot.left : plot.right;
            canvas.drawLine(lineX, plot.top, lineX, plot.bottom, mPaint);
        }
    }

    private void drawLegend(Canvas canvas, RectF area) {
        float textSize = sp(mLegend.getTextSize());
        mPaint.setTextSize(textSize);
        mPaint.setTextAlign(Paint.Align.LEFT);
        float gap = dp(6);
        float total = 0;
        for (IBarDataSet set : mData.getDataSets()) {
            total += dp(set.getFormSize()) + gap + mPaint.measureText(String.valueOf(set.getLabel())) + gap * 2;
        }
        float x;
        if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.CENTER) {
            x = area.centerX() - total / 2f;
        } else if (mLegend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT) {
            x = area.right - total;
        } else {
            x = area.left;
        }
        float centerY = area.centerY();
        for (IBarDataSet set : mData.getDataSets()) {
            float form = dp(set.getFormSize());
            mPaint.setColor(set.getColor());
            if (mLegend.getForm() == Legend.LegendForm.LINE) {
                mPaint.setStrokeWidth(dp(set.getFormLineWidth()));
                canvas.drawLine(x, centerY, x + form, centerY, mPaint);
            } else {
                canvas.drawRect(x, centerY - form / 2f, x + form, centerY + form / 2f, mPaint);
            }
            x += form + gap;
            mPaint.setColor(0xFF333333);
            String label = String.valueOf(set.getLabel());
            canvas.drawText(label, x, centerY + textSize / 3f, mPaint);
            x += mPaint.measureText(label) + gap * 2;
        }
    }

    private static String valueText(float value) {
        return value == (int) value ? String.valueOf((int) value) : String.format(java.util.Locale.CHINA, "%.1f", value);
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }
}
