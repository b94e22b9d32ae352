/*
 * Single handler that receives a view and the picked area item as a string.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyAreaPickerCallback {

    void onAreaPickerCallback(View callbackView, String item);
}
