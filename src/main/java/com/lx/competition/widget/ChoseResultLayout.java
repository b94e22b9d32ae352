package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The chosen specification of the goods on the goods detail page, one label per spec value.
 */
public class ChoseResultLayout extends LxLabelLayout {

    /**
     * This two-argument constructor is the one used when the view is inflated from XML.
     */
    public ChoseResultLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChoseResultLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
