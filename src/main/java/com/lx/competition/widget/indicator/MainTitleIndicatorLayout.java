/*
 * Plain class with only an empty no-argument constructor and no state.
 */
package com.lx.competition.widget.indicator;

public class MainTitleIndicatorLayout {
    public MainTitleIndicatorLayout(){

    }
}
