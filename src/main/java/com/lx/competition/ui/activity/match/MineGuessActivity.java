/*
 * Shows the user's own guesses. It only supplies its layout, does nothing on initialization, and
 * returns false from isBindEventBusHere, so it subscribes to no events.
 */
package com.lx.competition.ui.activity.match;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

/**
 * @Description 我的竞猜
 */
@LxStatus("我的竞猜.")
public class MineGuessActivity extends BaseLXActivity {


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_guess;
    }

    @Override
    protected void onInitialized(@Nullable Bundle savedInstance, @Nullable Bundle intentData) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
