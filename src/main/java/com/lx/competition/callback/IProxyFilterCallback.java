/*
 * Single handler receiving a position and the FilterLayout.Status for a filter change.
 */
package com.lx.competition.callback;

import com.lx.competition.widget.filter.FilterLayout;

public interface IProxyFilterCallback {
    void onFilterCallback(int position, FilterLayout.Status status);
}
