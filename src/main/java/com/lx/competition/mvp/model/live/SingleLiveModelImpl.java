/*
 * Stateless model that forwards a paged channel query for one section to the live service. id,
 * page and size pass through unchanged, so paging rules such as the number of the first page are
 * settled between the caller and the server.
 */
package com.lx.competition.mvp.model.live;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.mvp.contract.live.SingleLiveContract;

import io.reactivex.Flowable;

public class SingleLiveModelImpl implements SingleLiveContract.Model {

    public SingleLiveModelImpl() {
    }

    /**
     * The channels of section id, page by page.
     */
    @Override
    public Flowable<BaseEntity<LiveDetailEntity>> queryLiveDetail(int id, int page, int size) {
        return LXApiClient.getInstance().getILiveService().queryLiveDetail(id, page, size);
    }
}
