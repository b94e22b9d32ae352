/*
 * A LinearLayout with no added behaviour. The shorter constructors chain to the three-argument
 * one, passing null attributes and style 0, and the overrides only call up to the superclass.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class LxChallengeTabLayout extends LinearLayout{


    public LxChallengeTabLayout(Context context) {
        this(context,null);
    }

    public LxChallengeTabLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LxChallengeTabLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void _refresh(){
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }
}
