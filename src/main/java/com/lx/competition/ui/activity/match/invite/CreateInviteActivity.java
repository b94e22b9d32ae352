/*
 * Supplies the create-invite layout to the base activity and asks not to be bound to the event
 * bus.
 */
package com.lx.competition.ui.activity.match.invite;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

/**
 * Description ：初始化邀约界面
 */
@LxStatus("创建约战")
public class CreateInviteActivity extends BaseLXActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_create_invite;
    }

    @Override
    protected void onInitialized(Bundle mBundle, Bundle intentData) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        // False here answers the base class's event bus question with no.
        return false;
    }
}
