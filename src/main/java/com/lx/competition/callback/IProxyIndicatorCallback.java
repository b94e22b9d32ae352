/*
 * Single handler for the indicator's right-side action, given the indicator view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyIndicatorCallback {
    void onIndicatorRightCallback(View indicator);
}
