// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.formatter.IAxisValueFormatter), a plain stand-in: own code, written from the app's callers.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

public interface IAxisValueFormatter {
    String getFormattedValue(float value, AxisBase axis);
}
