package com.lx.competition.core.event;

/**
 * 弹出框事件
 */
public class EventDialogAlias {
    /**
     * 弹出框数据,图片
     */
    public static final String FILTER_DIALOG_IMG_URL = "com.lx.competition.dialog_img_url";
}
