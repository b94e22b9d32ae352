/*
 * Holds one set of share parameters, read through getters only. share_url serves both kinds of
 * share, so it is needed whichever value type holds.
 */
package com.lx.competition.entity.share;

/**
 * 分享参数
 * type 为 "img" 时只分享图片(share_url)，否则分享标题、内容、图标和链接
 */
public class ShareEntity {

    /**
     * Any value other than "img", null included, selects the full share with title, content, icon
     * and link.
     */
    private String type;

    private String share_title;

    private String share_content;

    private String share_icon;

    private String share_url;

    public String getType() {
        return type;
    }

    public String getShare_title() {
        return share_title;
    }

    public String getShare_content() {
        return share_content;
    }

    public String getShare_icon() {
        return share_icon;
    }

    public String getShare_url() {
        return share_url;
    }
}
