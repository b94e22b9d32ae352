/*
 * Fills itself with the sample_detail_header layout resource from each constructor, so all of the
 * header's content comes from that layout.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lx.competition.R;

public class SampleSubjectDetailHeader extends RelativeLayout {
    public SampleSubjectDetailHeader(Context context) {
        super(context);
        init(context);
    }

    public SampleSubjectDetailHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SampleSubjectDetailHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every call adds another copy of the layout as children, and each constructor calls it
     * exactly once.
     */
    public void init(Context context) {
        inflate(context, R.layout.sample_detail_header, this);
    }
}
