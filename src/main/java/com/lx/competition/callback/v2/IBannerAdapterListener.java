/*
 * Lets a banner adapter hand login and team-creation actions back to its host. From tells which
 * page's banner was tapped.
 */
package com.lx.competition.callback.v2;

/**
 * 轮播图点击后需要宿主界面处理的操作
 */
public interface IBannerAdapterListener {

    /**
     * 轮播图所在的界面
     */
    enum From {
        HOME,
        SHOP
    }

    /**
     * 需要登录
     */
    void handleStartLogin();

    /**
     * 去创建战队
     */
    void toCreateTeam(From from);
}
