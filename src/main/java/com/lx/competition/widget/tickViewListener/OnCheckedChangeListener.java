/*
 * Callback interface that takes a TickView and its new checked state.
 */
package com.lx.competition.widget.tickViewListener;

import com.lx.competition.widget.TickView;

public interface OnCheckedChangeListener {

    void onCheckedChanged(TickView view, boolean isChecked);
}
