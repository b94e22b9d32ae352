// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.LimitLine), a plain stand-in: the app only declares a field of this type.
package com.github.mikephil.charting.components;

/**
 * No limit value; MPAndroidChart's constructor takes one.
 */
public class LimitLine extends ComponentBase {
}
