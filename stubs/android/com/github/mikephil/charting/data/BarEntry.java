// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.data.BarEntry), a plain stand-in: own code, written from the app's callers.
package com.github.mikephil.charting.data;

/** One bar: its x position (the bar's centre) and its value. */
public class BarEntry {

    private float mX;
    private final float mY;

    public BarEntry(float x, float y) {
        mX = x;
        mY = y;
    }

    public float getX() {
        return mX;
    }

    public void setX(float x) {
        mX = x;
    }

    public float getY() {
        return mY;
    }
}
