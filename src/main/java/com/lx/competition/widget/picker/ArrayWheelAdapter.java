/*
 * Exposes a List to a WheelView through WheelAdapter; getItem returns "" for an out-of-range index
 * instead of throwing.
 */
package com.lx.competition.widget.picker;

import com.lx.competition.widget.wheelview.adapter.WheelAdapter;

import java.util.List;

public class ArrayWheelAdapter<T> implements WheelAdapter {

    private List<T> items;

    public ArrayWheelAdapter(List<T> items) {
        this.items = items;
    }

    @Override
    public Object getItem(int index) {
        if (index >= 0 && index < items.size()) {
            return this.items.get(index);
        }
        return "";
    }

    @Override
    public int getItemsCount() {
        return this.items.size();
    }

    @Override
    public int indexOf(Object o) {

        // Uses the list's equals-based lookup, so -1 means not found.
        return this.items.indexOf(o);
    }
}
