/*
 * Single handler for a category click, given the clicked view and its position.
 */
package com.lx.competition.callback;

import android.view.View;

public interface IProxyCategoryCallback {

    void onCategoryClick(View callbackView, int position);
}
