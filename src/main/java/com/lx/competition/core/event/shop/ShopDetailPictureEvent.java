/*
 * Carries a list of picture strings for the shop detail view under the picture-list filter tag,
 * and keeps its own copy of the list it is given at construction.
 */
package com.lx.competition.core.event.shop;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

import java.util.ArrayList;
import java.util.List;

public class ShopDetailPictureEvent extends BaseEvent<String> {
    private List<String> mImgList;

    public ShopDetailPictureEvent(List<String> imgList) {
        super("com.lx.competition.app.shop_detail_picture_list_id",
                EventAlias.CODE_SHOP_DETAIL_TRANSLATE_PICTURE_LIST);
        // Copying means later changes to the caller's list don't reach the event; a null imgList
        // makes addAll throw NullPointerException.
        mImgList = new ArrayList<>();
        mImgList.clear();
        mImgList.addAll(imgList);
    }

    public static ShopDetailPictureEvent _default(List<String> imgList) {
        return new ShopDetailPictureEvent(imgList);
    }

    public List<String> getImgList() {
        return mImgList;
    }

    /**
     * Unlike the constructor, stores the given list itself without copying it.
     */
    public void setImgList(List<String> imgList) {
        mImgList = imgList;
    }
}
