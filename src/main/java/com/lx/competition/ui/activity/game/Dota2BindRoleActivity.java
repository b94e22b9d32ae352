/*
 * Dota 2 role-binding screen that relies on BaseLxBindRoleActivity for its behaviour, supplying
 * only its layout and switching off event bus binding.
 */
package com.lx.competition.ui.activity.game;

import com.lx.competition.R;
import com.lx.competition.ui.activity.base.BaseLxBindRoleActivity;

public class Dota2BindRoleActivity extends BaseLxBindRoleActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_dota2_bind_role;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
