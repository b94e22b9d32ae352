/*
 * Declares the layout for a screen that picks competition teammates and opts out of event-bus
 * binding; its initialization hook does nothing.
 */
package com.lx.competition.ui.activity.team;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.ui.activity.base.BaseLXActivity;

/**
 * 选择参赛队员list
 */
public class TeammateListActivity extends BaseLXActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_teammate_list;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
