/*
 * Fetches one page of the match list for the "more" schedule view. Outside debug builds it narrows
 * results to the start of today (UTC+8) and the More time filter; debug builds send neither, so
 * the server applies no time filtering here.
 */
package com.lx.competition.mvp.model.schedule.v3;

import com.lx.competition.app.LXApplication;
import com.lx.competition.core.alias.SeeMatchTimeFilter;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.contract.schedule.v3.ScheduleMoreV3Contract;

import io.reactivex.Flowable;

public class ScheduleMoreV3ModelImpl implements ScheduleMoreV3Contract.Model {
    @Override
    public Flowable<BaseEntity<MatchSingleList>> queryScheduleList(int page_num, int page_size) {
        // The two null leading arguments and the trailing 0 and null are passed unchanged on every
        // call; only paging, time and filter vary.
        return LXApiClient.getInstance().getIMatchService().queryMatchList(null, null, page_num, page_size,
                LXApplication.getInstance().isDebug() ? null : getTime(),
                LXApplication.getInstance().isDebug() ? null : SeeMatchTimeFilter.More.alias,
                0, null);
    }

    // Start of the current day in UTC+8, in epoch seconds.
    private String getTime (){
        long time = System.currentTimeMillis() / 1000;
        int fix = 8 * 60 * 60;
        // Adding 8 hours before the modulo measures seconds since local midnight. Example: time 0
        // gives (0+28800)%86400 = 28800, returning -28800; time 57600 gives 86400%86400 = 0,
        // returning 57600 unchanged.
        return String.valueOf(time - ((time + fix) % (24 * 60 * 60)));
    }
}
