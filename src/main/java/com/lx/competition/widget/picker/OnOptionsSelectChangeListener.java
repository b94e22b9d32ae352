package com.lx.competition.widget.picker;

/**
 * Description 三级联动选择
 */
public interface OnOptionsSelectChangeListener {
    /**
     * 回调
     */
    void onOptionsSelectChanged(int options1, int options2, int options3);
}
