package com.lx.competition.mvp.view.base;

/**
 * MVP:V层基类，所有 View 都要实现
 */
public interface BaseView {

    /**
     * 请求开始前的回调
     */
    void onPreExecute();

    /**
     * 显示toast
     *
     * @param message 内容
     */
    void showToast(String message);
}
