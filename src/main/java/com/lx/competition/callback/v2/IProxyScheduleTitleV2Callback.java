/*
 * Title-bar callbacks for user-center and guess clicks, and for a tab switch that the host checks
 * for login.
 */
package com.lx.competition.callback.v2;

import android.view.View;

/**
 * 标题栏(个人中心、竞猜、页签)的回调
 */
public interface IProxyScheduleTitleV2Callback {

    void onUserCenterClick(View view);

    void onGuessClick(View view);

    /**
     * 切换到 position 页签时回调，由宿主判断是否需要登录
     */
    void onValidIfLogin(int position);
}
