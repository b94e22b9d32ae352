/*
 * Maps each tab position to a TabV3ProviderEnum constant in declaration order, creating its
 * fragment by class name and using the same name as its tag.
 */
package com.lx.competition.widget.bottom;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lx.competition.callback.FragmentNavigatorCallback;
import com.lx.competition.core.alias.TabV3ProviderEnum;

/**
 * Supplies MainActivity's tab fragments: position is the TabV3ProviderEnum index, and the tag is
 * the fragment class name.
 */
public class FragmentAdapter implements FragmentNavigatorCallback {
    private Context mContext;

    public FragmentAdapter(Context context) {
        mContext = context;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        // Fragment.instantiate builds the fragment by reflection from the class name; a position
        // outside the enum throws.
        return Fragment.instantiate(mContext, TabV3ProviderEnum.values()[position].mClassName);
    }

    @Override
    public String getTag(int position) {
        return TabV3ProviderEnum.values()[position].mClassName;
    }

    @Override
    public int getCount() {
        return TabV3ProviderEnum.values().length;
    }
}
