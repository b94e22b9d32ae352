/*
 * Cancel and exit handlers for an order-exit dialog, each receiving the dialog view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyOrderExitCallback {
    void onCancel(View orderExitDialog);

    void onExitListener(View orderExitDialog);
}
