package com.lx.competition.widget.flowlayout.string;

import android.content.Context;
import android.util.AttributeSet;

import com.lx.competition.widget.flowlayout.TagFlowLayout;

/**
 * A {@link TagFlowLayout} of text tags, set with a {@link TagStringAdapter}.
 */
public class TagStringFlowLayout extends TagFlowLayout {

    /**
     * Adds nothing to TagFlowLayout. Both constructors pass straight through, the two-argument one
     * being the one used for inflation from XML.
     */
    public TagStringFlowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TagStringFlowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
