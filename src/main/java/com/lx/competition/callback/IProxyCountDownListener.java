/*
 * Count-down listener with a click handler taking view and position, plus a parameterless
 * automatic handler.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyCountDownListener {
    void onCountDownClickListener(View callbackView, int position);

    void onCountDownAutoListener();
}
