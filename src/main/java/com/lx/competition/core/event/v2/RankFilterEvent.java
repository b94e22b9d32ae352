/*
 * Packs a rank-list page index and filter index into an event whose base is given a fixed string
 * and EventAlias.CODE_RANK_LIST_FILTER_ID. A static factory builds the event, and a static check
 * tests whether an event carries that same code and string.
 */
package com.lx.competition.core.event.v2;

import com.lx.competition.core.event.BaseEvent;
import com.lx.competition.core.event.EventAlias;

/**
 * 作用：排行榜分类事件
 */
public class RankFilterEvent extends BaseEvent<String> {
    private int mPagePosition;
    private int mFilterPosition;

    public RankFilterEvent(int pagePosition, int filterPosition) {
        super("com.lx.competition.app.rank_list_info", EventAlias.CODE_RANK_LIST_FILTER_ID);
        mPagePosition = pagePosition;
        mFilterPosition = filterPosition;
    }

    public int getPagePosition() {
        return mPagePosition;
    }

    public int getFilterPosition() {
        return mFilterPosition;
    }

    public static RankFilterEvent _default(int pagePosition, int filterPosition) {
        return new RankFilterEvent(pagePosition, filterPosition);
    }

    public static boolean ifBelongTo(RankFilterEvent event) {
        // A null event never belongs, so callers may pass one without checking it first.
        if (event == null) return false;
        return event.getFilterCode() == EventAlias.CODE_RANK_LIST_FILTER_ID &&
                event.getFilterContent() == "com.lx.competition.app.rank_list_info";
    }
}
