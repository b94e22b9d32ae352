/*
 * A share event tagged with PushType.Event_Goods that carries one goods id string. Its filter pair
 * comes from LxShareEvent.
 */
package com.lx.competition.core.event.share;

import com.lx.competition.core.alias.PushType;

public class LxGoodShareEvent extends LxShareEvent {

    private String mGoods_Id;

    /**
     * 默认构造器
     *
     * @param goods_Id
     */
    public LxGoodShareEvent(String goods_Id) {
        super(PushType.Event_Goods);
        mGoods_Id = goods_Id;
    }

    /**
     * Only forwards to the constructor.
     */
    public static LxGoodShareEvent _initialize(String goods_Id) {
        return new LxGoodShareEvent(goods_Id);
    }

    public String getGoods_Id() {
        return mGoods_Id;
    }
}
