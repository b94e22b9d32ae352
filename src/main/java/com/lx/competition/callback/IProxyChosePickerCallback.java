/*
 * Single handler receiving a view and a list of picked strings.
 */
package com.lx.competition.callback;

import android.view.View;

import java.util.List;

public interface IProxyChosePickerCallback {
    void onPickerChoseCallback(View callbackView, List<String> strings);
}
