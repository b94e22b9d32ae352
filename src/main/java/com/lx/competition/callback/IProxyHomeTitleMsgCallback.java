/*
 * Single click handler that receives the message layout view.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyHomeTitleMsgCallback {
    void onClick(View msgLayout);
}
