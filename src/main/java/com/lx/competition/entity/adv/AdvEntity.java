/*
 * Read-only holder of the home pop-up ad: whether to show it, the image and the click target. With
 * no setters, its fields come only from parsing.
 */
package com.lx.competition.entity.adv;

/**
 * 首页弹窗广告
 */
public class AdvEntity {

    /**
     * 是否展示
     */
    private boolean enabled;

    /**
     * 广告图片地址
     */
    private String url;

    /**
     * 点击跳转参数(json)
     */
    private String properties;

    public boolean isEnabled() {
        return enabled;
    }

    public String getUrl() {
        return url;
    }

    public String getProperties() {
        return properties;
    }
}
