/*
 * Deprecated fragment that only inflates the layout_v2_recent_match layout; it does nothing on
 * initialization and does not register with EventBus.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;


@Deprecated
public class RecentMatchFragment extends BaseLXFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.layout_v2_recent_match;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {}

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
