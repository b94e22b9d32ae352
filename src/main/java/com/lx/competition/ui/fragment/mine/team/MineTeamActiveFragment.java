/*
 * Fragment for the active-team screen that inflates its own layout and at once shows the progress
 * layout's loading state, with no event-bus registration.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.os.Bundle;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.ProgressLayout;

public class MineTeamActiveFragment extends BaseLXFragment {
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_team_active;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Only the loading state is shown; nothing in this class loads data or switches the layout
        // to content.
        mProgressLayout.showLoading();
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
