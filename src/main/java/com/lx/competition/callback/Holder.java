/*
 * Item view contract: first builds a view under a parent, then binds data of type T by view index.
 */
package com.lx.competition.callback;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public interface Holder<T> {

    View createView(Context context,ViewGroup parent);

    void setData(Context context, int viewIndex, T data);
}
