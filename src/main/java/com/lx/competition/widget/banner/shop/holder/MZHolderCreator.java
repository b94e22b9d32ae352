package com.lx.competition.widget.banner.shop.holder;

/**
 * Makes a new holder for each banner page.
 */
public interface MZHolderCreator<VH extends MZViewHolder> {

    /**
     * Called once for every page the banner builds.
     */
    VH createViewHolder();
}
