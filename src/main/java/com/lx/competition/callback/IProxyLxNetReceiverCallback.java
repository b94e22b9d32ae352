/*
 * Single listener that receives a NetStatus whenever network state is reported.
 */
package com.lx.competition.callback;

import com.lx.competition.entity.NetStatus;

public interface IProxyLxNetReceiverCallback {
    void onNetStateListener(NetStatus netStatus);
}
