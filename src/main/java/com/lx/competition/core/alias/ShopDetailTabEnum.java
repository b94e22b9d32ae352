/*
 * Tabs at the top of the goods detail page.
 */
package com.lx.competition.core.alias;

import com.lx.competition.ui.fragment.shop.ShopDetailPictureFragment;
import com.lx.competition.ui.fragment.shop.ShopDetailVideoFragment;

/**
 * 商品详情顶部的页签，声明顺序即页签顺序
 */
public enum ShopDetailTabEnum {
    /**
     * Stores the fully qualified class name, for example
     * com.lx.competition.ui.fragment.shop.ShopDetailVideoFragment.
     */
    Video(ShopDetailVideoFragment.class.getName()),
    Picture(ShopDetailPictureFragment.class.getName());

    public final String mClassName;

    ShopDetailTabEnum(String className) {
        mClassName = className;
    }
}
