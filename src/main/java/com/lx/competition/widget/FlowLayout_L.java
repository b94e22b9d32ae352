/*
 * Adds orange, 12 sp text labels to the flow layout, one per given string. Each label gets the
 * same drawable background and dp-based padding and margins.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.widget.flowlayout.FlowLayout;

import java.util.List;

/**
 * A {@link FlowLayout} of text labels.
 */
public class FlowLayout_L extends FlowLayout {

    public FlowLayout_L(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FlowLayout_L(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Adds a label for each text after the current ones.
     */
    public void setStrView(List<String> texts) {
        // 4 dp in pixels is the unit for all spacing below. At density 3 it is 12 px.
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        // Existing labels are kept; callers that want a fresh set must remove the old views first.
        for (String text : texts) {
            TextView label = new TextView(getContext());
            label.setText(text);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            label.setTextColor(0xFFFF8A00);
            label.setBackgroundResource(R.drawable.shape_widget_label);
            // The horizontal padding is 8 dp. The vertical padding is half the unit, using integer
            // division, so 12 px gives 6 px.
            label.setPadding(margin * 2, margin / 2, margin * 2, margin / 2);
            MarginLayoutParams lp = new MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Labels have no left margin, a right margin of twice the unit, and one unit above and
            // below. This gap separates neighbours on a line and between lines.
            lp.setMargins(0, margin, margin * 2, margin);
            addView(label, lp);
        }
    }
}
