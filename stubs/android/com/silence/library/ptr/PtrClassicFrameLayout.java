// Stand-in for com.silence.library (ptr.PtrClassicFrameLayout): hands on to in.srain.cube:ultra-ptr's PtrClassicFrameLayout.
package com.silence.library.ptr;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pull-to-refresh frame with the classic header, as the Ultra Pull-To-Refresh library builds
 * it.
 */
public class PtrClassicFrameLayout extends in.srain.cube.views.ptr.PtrClassicFrameLayout {

    public PtrClassicFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
