/*
 * Builds three 30 dp square text cells in a row, "-", the number and "+". It keeps the count in
 * mNumber, and every change updates the middle cell. The minus cell stops at 1 while the plus cell
 * has no upper bound, and no listener is told of changes.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A number stepper: "-", the number, "+". The number does not go below 1.
 */
public class LXNumberLayout extends LinearLayout {

    private final TextView mTxtNumber;

    /**
     * The starting count; the constructor shows it in the middle cell.
     */
    private int mNumber = 1;

    public LXNumberLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LXNumberLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // button() adds each view as it creates it, so the call order sets the left-to-right
        // order: minus, number, plus.
        TextView reduce = button("-");
        // The number cell is made by the same helper, so it shares the 30 dp square and the
        // centred grey text.
        mTxtNumber = button(String.valueOf(mNumber));
        TextView add = button("+");
        reduce.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // At 1 a tap on minus does nothing, so the count never drops below 1 through the
                // buttons.
                if (mNumber <= 1) {
                    return;
                }
                mNumber--;
                mTxtNumber.setText(String.valueOf(mNumber));
            }
        });
        add.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mNumber++;
                mTxtNumber.setText(String.valueOf(mNumber));
            }
        });
    }

    /**
     * Creates a centred cell with the given text and appends it to this layout as a side effect.
     */
    private TextView button(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextColor(0xFF333333);
        // 30 dp in pixels, used for both width and height.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 30, getResources().getDisplayMetrics());
        addView(view, new LayoutParams(size, size));
        return view;
    }

    public int getNumber() {
        return mNumber;
    }

    /**
     * Shows the number, at least 1, without reporting it.
     */
    public void setNumber(int number) {
        // Values below 1 are raised to 1. For example, setNumber(0) and setNumber(-5) both show 1.
        mNumber = Math.max(1, number);
        mTxtNumber.setText(String.valueOf(mNumber));
    }
}
