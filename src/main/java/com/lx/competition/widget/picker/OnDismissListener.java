package com.lx.competition.widget.picker;

/**
 * Description PickerView关闭接口
 */
public interface OnDismissListener {
    /**
     * 关闭PickerView事件
     */
    void onDismiss(Object o);
}
