// Stand-in for MPAndroidChart 3.0.x (com.github.mikephil.charting.components.Description), a plain stand-in: own code, written from the app's callers.
package com.github.mikephil.charting.components;

/** The chart's description; the app only switches it off, and the stand-in draws none. */
public class Description extends ComponentBase {
}
