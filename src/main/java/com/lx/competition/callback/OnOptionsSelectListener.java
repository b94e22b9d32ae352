/*
 * Single handler receiving three option indices and the related view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface OnOptionsSelectListener {
    void onOptionsSelect(int options1, int options2, int options3, View view);
}
