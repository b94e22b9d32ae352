/*
 * Agree and reject handlers for a default-area choice, each receiving the picker view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyDefaultAreaCallback {
    void onAgree(View pickView);
    void onReject(View pickView);
}
