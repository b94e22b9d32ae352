package com.lx.competition.widget.banner.choice.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Page change in which the page leaving to the left shrinks into the background while the new one
 * comes forward at full size.
 */
public class ForegroundToBackgroundTransformer implements ViewPager.PageTransformer {

    @Override
    public void transformPage(View page, float position) {
        float height = page.getHeight();
        float width = page.getWidth();
        // A page leaving to the left shrinks by 1 + position, never below half size. For example,
        // -0.3 gives 0.7 and -0.8 gives 0.5. Pages on the right keep full size.
        float scale = Math.max(position > 0 ? 1f : Math.abs(1f + position), 0.5f);
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setPivotX(width * 0.5f);
        page.setPivotY(height * 0.5f);
        // A page on the right moves a further width * position. A page on the left moves back by a
        // quarter, so -0.4 gives +0.1 of the width.
        page.setTranslationX(position > 0 ? width * position : -width * position * 0.25f);
    }
}
