/*
 * Radio buttons are found by walking each child subtree as it is added and are given the group's
 * own checked-change listener. When one becomes checked, setCheckedId records its id, walks the
 * whole tree unchecking every other RadioButton, then reports the id. The selection is kept in
 * mCheckedId rather than read back from the buttons.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

/**
 * A radio group whose radio buttons may sit at any depth below it (e.g. each wrapped in a row
 * layout): checking one button unchecks the others, and the change is reported with the checked
 * button's id.
 */
public class XRadioGroup extends LinearLayout {

    private int mCheckedId = View.NO_ID;

    /**
     * True while uncheckOthers runs, so the changes it causes are not taken as a new selection.
     */
    private boolean mProtectFromCheckedChange;

    private OnCheckedChangeListener mOnCheckedChangeListener;

    private final CompoundButton.OnCheckedChangeListener mChildListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecks are ignored; only a button turning checked changes the selection.
            if (mProtectFromCheckedChange || !isChecked) {
                return;
            }
            setCheckedId(buttonView.getId());
        }
    };

    public XRadioGroup(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        hookRadioButtons(child);
    }

    private void hookRadioButtons(View view) {
        if (view instanceof RadioButton) {
            RadioButton button = (RadioButton) view;
            // The group compares ids, so a button without one gets a generated id. Buttons that
            // share an id are treated as one and can both stay checked.
            if (button.getId() == View.NO_ID) {
                button.setId(View.generateViewId());
            }
            button.setOnCheckedChangeListener(mChildListener);
            // A button already checked in XML takes the selection when it is hooked; if several
            // are, the last one hooked wins, since each unchecks the earlier ones.
            if (button.isChecked()) {
                setCheckedId(button.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookRadioButtons(group.getChildAt(i));
            }
        }
    }

    private void setCheckedId(int id) {
        mCheckedId = id;
        // The flag is cleared before the listener runs, so the listener may itself check another
        // button and be reported again.
        mProtectFromCheckedChange = true;
        uncheckOthers(this, id);
        mProtectFromCheckedChange = false;
        if (mOnCheckedChangeListener != null) {
            mOnCheckedChangeListener.onCheckedChanged(this, id);
        }
    }

    private void uncheckOthers(View view, int checkedId) {
        if (view instanceof RadioButton) {
            if (view.getId() != checkedId) {
                ((RadioButton) view).setChecked(false);
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                uncheckOthers(group.getChildAt(i), checkedId);
            }
        }
    }

    /**
     * @return the id of the checked radio button, or {@link View#NO_ID} when none is checked
     */
    public int getCheckedRadioButtonId() {
        return mCheckedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        mOnCheckedChangeListener = listener;
    }

    public interface OnCheckedChangeListener {

        void onCheckedChanged(XRadioGroup group, int checkedId);
    }
}
