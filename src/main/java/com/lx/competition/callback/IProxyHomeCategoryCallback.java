/*
 * Single handler receiving the game area view and a Category.
 */
package com.lx.competition.callback;

import android.view.View;

import com.lx.competition.core.alias.Category;

public interface IProxyHomeCategoryCallback {

    void onCategoryCallback(View gameArea, Category category);
}
