// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.ComponentBase), a plain stand-in: own code, written from the app's callers.
package com.github.mikephil.charting.components;

/**
 * A part of a chart that can be switched off and has a text size (in sp).
 */
public abstract class ComponentBase {

    protected boolean mEnabled = true;
    protected float mTextSize = 10f;

    public void setEnabled(boolean enabled) {
        mEnabled = enabled;
    }

    public boolean isEnabled() {
        return mEnabled;
    }

    /**
     * No 6–24 clamp here, unlike MPAndroidChart.
     */
    public void setTextSize(float size) {
        mTextSize = size;
    }

    public float getTextSize() {
        return mTextSize;
    }
}
