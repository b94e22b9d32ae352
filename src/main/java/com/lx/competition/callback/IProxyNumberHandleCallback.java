/*
 * Handlers for add and reduce on an LXNumberLayout, each passing the layout and a number.
 */
package com.lx.competition.callback;

import com.lx.competition.widget.LXNumberLayout;

public interface IProxyNumberHandleCallback {
    void onNumberAddCallback(LXNumberLayout deviceNumber, int number);

    void onNumberReduceCallback(LXNumberLayout deviceNumber, int number);
}
