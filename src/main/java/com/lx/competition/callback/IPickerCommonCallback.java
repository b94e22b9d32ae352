/*
 * Picker callback with one method for list refresh and one delivering the chosen item of type T
 * with its view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IPickerCommonCallback<T> {

    void onListRefreshCallback(View callbackView);

    void onPickerCommonCallback(T item, View callbackView);
}
