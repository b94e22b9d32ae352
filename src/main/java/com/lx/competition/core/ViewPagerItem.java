/*
 * Immutable description of one pager page, with public final fields assigned once. The constructor
 * takes bundle, tag, cls, title, not the order the fields are declared in.
 */
package com.lx.competition.core;

import android.os.Bundle;

public final class ViewPagerItem {
    public final String mTitle;
    public final String mTag;
    public final Class<?> mCls;
    public final Bundle mBundle;

    public ViewPagerItem(Bundle bundle, String tag, Class<?> cls, String title) {
        super();
        this.mBundle = bundle;
        this.mTag = tag;
        this.mCls = cls;
        this.mTitle = title;
    }
}
