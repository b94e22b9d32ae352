/*
 * Adds no behaviour to SwitchCompat: both constructors pass their arguments straight through, so
 * it looks and works exactly like its parent.
 */
package com.lx.competition.widget.switchButton;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

/**
 * An on/off switch; checked means on.
 */
public class SwitchButton extends SwitchCompat {

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwitchButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
