package com.lx.competition.widget.wheelview.adapter;

/**
 * The items of a wheel.
 */
public interface WheelAdapter<T> {

    /**
     * A count of 0 makes the wheel draw only its lines and ignore drags.
     */
    int getItemsCount();

    T getItem(int index);

    int indexOf(T o);
}
