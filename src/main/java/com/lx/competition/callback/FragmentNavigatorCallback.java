/*
 * Contract that supplies a fragment, its tag and the total count, each looked up by index.
 */
package com.lx.competition.callback;

import android.support.v4.app.Fragment;

public interface FragmentNavigatorCallback {

    Fragment onCreateFragment(int index);

    String getTag(int index);

    int getCount();
}
