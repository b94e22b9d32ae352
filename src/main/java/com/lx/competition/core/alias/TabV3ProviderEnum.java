package com.lx.competition.core.alias;

import com.lx.competition.ui.fragment.home.v2.ScheduleV2Fragment;
import com.lx.competition.ui.fragment.home.v3.DiscoveryV3Fragment;
import com.lx.competition.ui.fragment.home.v3.HomeV3Fragment;
import com.lx.competition.ui.fragment.home.v3.MineV3Fragment;
import com.lx.competition.ui.fragment.home.v3.TeamV3Fragment;

/**
 * The tabs of MainActivity's bottom navigator, in their order: the declaration index is the tab
 * position. mIsLogin marks a tab that only a logged-in user may open; the team tab sits second to
 * last and the mine tab last.
 */
public enum TabV3ProviderEnum {
    /**
     * mClassName is taken from each fragment's own class, so moving or renaming a fragment keeps
     * it in step. A new tab must be declared at its position, since the index is the tab.
     */
    HOME(HomeV3Fragment.class.getName(), false),
    MATCH(ScheduleV2Fragment.class.getName(), false),
    DISCOVERY(DiscoveryV3Fragment.class.getName(), false),
    TEAM(TeamV3Fragment.class.getName(), true),
    MINE(MineV3Fragment.class.getName(), true);

    public final String mClassName;
    public final boolean mIsLogin;

    TabV3ProviderEnum(String className, boolean isLogin) {
        mClassName = className;
        mIsLogin = isLogin;
    }

    /**
     * Returns the same value as the public mIsLogin field.
     */
    public boolean isLogin() {
        return mIsLogin;
    }
}
