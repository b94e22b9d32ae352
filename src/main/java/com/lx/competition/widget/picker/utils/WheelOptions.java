/*
 * Keeps three WheelView pickers in step with a list, a list of lists and a list of lists of lists,
 * so the later wheels always show the group picked on the wheels before them. setPicker stores the
 * data and calls setCurrentItems, which sets the first wheel and then rebuilds the adapters of the
 * second and third wheels through fillWheel2 and fillWheel3. Each wheel's selection listener
 * rebuilds only the wheels after it and then reports all three current indexes through
 * notifyChanged. fillWheel2 always ends by calling fillWheel3, so changing the middle group
 * refreshes the last wheel too.
 */
package com.lx.competition.widget.picker.utils;

import android.view.View;

import com.lx.competition.R;
import com.lx.competition.widget.picker.ArrayWheelAdapter;
import com.lx.competition.widget.picker.OnOptionsSelectChangeListener;
import com.lx.competition.widget.wheelview.view.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Three linked wheels (ids options1, options2, options3 under the given view): the second wheel
 * lists the children of the first wheel's item, the third those of the second's. When a wheel
 * turns, the wheels after it either keep their index where it still exists (restoreItem) or go
 * back to their first item.
 */
public class WheelOptions<T> {

    private final WheelView mWheel1;

    private final WheelView mWheel2;

    private final WheelView mWheel3;

    /**
     * When true, a refilled later wheel is given its current index instead of 0.
     */
    private final boolean mRestoreItem;

    /**
     * Starts empty so that the size checks in fillWheel2 and fillWheel3 work even before setPicker
     * is called.
     */
    private List<T> mOptions1 = new ArrayList<>();

    private List<List<T>> mOptions2 = new ArrayList<>();

    private List<List<List<T>>> mOptions3 = new ArrayList<>();

    private OnOptionsSelectChangeListener mOptionsSelectChangeListener;

    public WheelOptions(View view, boolean restoreItem) {
        mRestoreItem = restoreItem;
        mWheel1 = view.findViewById(R.id.options1);
        mWheel2 = view.findViewById(R.id.options2);
        mWheel3 = view.findViewById(R.id.options3);
        mWheel1.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // fillWheel2 also refills the third wheel, so both later wheels are rebuilt before
                // the listener hears the new indexes.
                fillWheel2(index, mRestoreItem ? mWheel2.getCurrentItem() : 0);
                notifyChanged();
            }
        });
        mWheel2.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                // The first wheel's index picks the outer group of the third-level data.
                fillWheel3(mWheel1.getCurrentItem(), index, mRestoreItem ? mWheel3.getCurrentItem() : 0);
                notifyChanged();
            }
        });
        mWheel3.setOnItemSelectedListener(new WheelView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(int index) {
                notifyChanged();
            }
        });
    }

    public void setPicker(List<T> options1, List<List<T>> options2, List<List<List<T>>> options3) {
        // A null list becomes empty, so every later wheel shows no items instead of failing on a
        // null size check.
        mOptions1 = options1 == null ? new ArrayList<T>() : options1;
        mOptions2 = options2 == null ? new ArrayList<List<T>>() : options2;
        mOptions3 = options3 == null ? new ArrayList<List<List<T>>>() : options3;
        mWheel1.setAdapter(new ArrayWheelAdapter<>(mOptions1));
        // Selects the first entry of each wheel, which also builds the adapters of the second and
        // third wheels.
        setCurrentItems(0, 0, 0);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        mWheel1.setCyclic(cyclic1);
        mWheel2.setCyclic(cyclic2);
        mWheel3.setCyclic(cyclic3);
    }

    public void setOptionsSelectChangeListener(OnOptionsSelectChangeListener listener) {
        mOptionsSelectChangeListener = listener;
    }

    /**
     * @return the current index of each of the three wheels
     */
    public int[] getCurrentItems() {
        return new int[]{mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), mWheel3.getCurrentItem()};
    }

    public void setCurrentItems(int option1, int option2, int option3) {
        mWheel1.setCurrentItem(option1);
        // It passes the first wheel's index as read back, not option1. fillWheel2 already refills
        // the third wheel once, and the next line refills it again with option3.
        fillWheel2(mWheel1.getCurrentItem(), option2);
        fillWheel3(mWheel1.getCurrentItem(), mWheel2.getCurrentItem(), option3);
    }

    private void fillWheel2(int option1, int option2) {
        // An index with no group gives an empty wheel. For example, with 3 first-level items and 2
        // groups, picking item 2 empties the second wheel.
        List<T> items = option1 < mOptions2.size() ? mOptions2.get(option1) : new ArrayList<T>();
        mWheel2.setAdapter(new ArrayWheelAdapter<>(items));
        mWheel2.setCurrentItem(option2);
        // In restore mode this passes the index the third wheel had before its adapter is
        // replaced.
        fillWheel3(option1, mWheel2.getCurrentItem(), mRestoreItem ? mWheel3.getCurrentItem() : 0);
    }

    private void fillWheel3(int option1, int option2, int option3) {
        List<T> items = new ArrayList<>();
        // Both levels are bounds-checked, so a missing outer group or inner group leaves the third
        // wheel empty.
        if (option1 < mOptions3.size() && option2 < mOptions3.get(option1).size()) {
            items = mOptions3.get(option1).get(option2);
        }
        mWheel3.setAdapter(new ArrayWheelAdapter<>(items));
        mWheel3.setCurrentItem(option3);
    }

    private void notifyChanged() {
        // Without a listener a change is simply not reported.
        if (mOptionsSelectChangeListener != null) {
            mOptionsSelectChangeListener.onOptionsSelectChanged(mWheel1.getCurrentItem(),
                    mWheel2.getCurrentItem(), mWheel3.getCurrentItem());
        }
    }
}
