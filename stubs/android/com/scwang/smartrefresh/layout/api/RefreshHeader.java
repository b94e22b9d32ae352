// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.api.RefreshHeader): own code, written from the app's callers.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;

/**
 * A header view the refresh layout shows above its content and tells about the pull.
 */
public interface RefreshHeader {

    View getView();

    SpinnerStyle getSpinnerStyle();

    /** The user drags the header; past the header's height a release starts the refresh. */
    void onPulling(boolean releaseToRefresh);

    void onRefreshing();

    void onFinish(boolean success);

    /** The header is back out of sight. */
    void onReset();

    void setPrimaryColors(int... colors);
}
