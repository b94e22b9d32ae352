/*
 * Asks for the user's match list to refresh at a given page. The filter string and EventAlias code
 * are fixed, and _default is a shorthand for the constructor.
 */
package com.lx.competition.core.event.mine;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

public class MineMatchRefreshEvent extends BaseEvent<String> {

    private int mCurrentPage = 0;

    /**
     * 默认构造器
     *
     * @param currentPage
     */
    public MineMatchRefreshEvent(int currentPage) {
        // Because both filter values are constants, every instance carries the same pair and
        // differs only in its page number.
        super("com.lx.competition.app.mine_match_refresh", EventAlias.CODE_MINE_MATCH_REFRESH_ID);
        mCurrentPage = currentPage;
    }

    public static MineMatchRefreshEvent _default(int currentPage) {
        return new MineMatchRefreshEvent(currentPage);
    }

    public int getCurrentPage() {
        return mCurrentPage;
    }
}
