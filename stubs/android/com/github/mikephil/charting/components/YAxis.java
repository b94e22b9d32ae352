// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.YAxis), a plain stand-in: own code, written from the app's callers.
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
}
