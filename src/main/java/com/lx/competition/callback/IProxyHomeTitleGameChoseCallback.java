/*
 * Single handler that starts game choosing, given the image view that was used.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyHomeTitleGameChoseCallback {
    void beginGameChose(View gameChoseIv);
}
