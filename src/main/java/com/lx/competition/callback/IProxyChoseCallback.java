/*
 * Two handlers that take no view: one receives a chosen string, the other signals a reset.
 */
package com.lx.competition.callback;

public interface IProxyChoseCallback {
    void onChoseCallback(String chose);
    void onResetCallback();
}
