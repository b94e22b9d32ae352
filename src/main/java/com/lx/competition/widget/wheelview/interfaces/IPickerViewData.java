package com.lx.competition.widget.wheelview.interfaces;

/**
 * An item that names the text a wheel shows for it.
 */
public interface IPickerViewData {

    /**
     * WheelView shows this text in place of toString() for items that implement it.
     */
    String getPickerViewText();
}
