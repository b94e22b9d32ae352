package com.lx.competition.widget.banner.choice.listener;

/**
 * A click on a banner page.
 */
public interface OnBannerListener {

    /**
     * Position is the index of the clicked image in the list given to setImages.
     */
    void OnBannerClick(int position);
}
