/*
 * Reduces connectivity broadcasts to a three-way NetStatus for a single callback. Broadcasts are
 * ignored until the callback is set, and so is any intent whose action is not CONNECTIVITY_ACTION.
 * Each accepted broadcast produces exactly one onNetStateListener call.
 */
package com.lx.competition.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lx.competition.callback.IProxyLxNetReceiverCallback;
import com.lx.competition.entity.NetStatus;

/**
 * Connectivity broadcast receiver: on each change it tells the callback whether the device is now
 * on WIFI, on a mobile network, or has no connection.
 */
public class LxNetReceiver extends BroadcastReceiver {

    private IProxyLxNetReceiverCallback mIProxyLxNetReceiverCallback;

    /**
     * Returns this so it can be chained after construction; a later call replaces the earlier
     * callback.
     */
    public LxNetReceiver setIProxyLxNetReceiverCallback(IProxyLxNetReceiverCallback callback) {
        mIProxyLxNetReceiverCallback = callback;
        return this;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null || !ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            return;
        }
        if (mIProxyLxNetReceiverCallback == null) {
            return;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager is handled like having no active network, so the result is
        // NONE rather than a crash.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        NetStatus status;
        // A network that exists but is still connecting also counts as NONE, because only
        // isConnected() is trusted.
        if (info == null || !info.isConnected()) {
            status = NetStatus.NONE;
        } else if (info.getType() == ConnectivityManager.TYPE_WIFI) {
            status = NetStatus.WIFI;
        } else {
            // Any other connected type, for example ethernet or bluetooth tethering, is reported
            // as MOBILE.
            status = NetStatus.MOBILE;
        }
        mIProxyLxNetReceiverCallback.onNetStateListener(status);
    }
}
