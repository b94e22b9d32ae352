/*
 * Stateless model for the live detail screen. queryLiveLink hands itemId straight to the shared
 * client's live service, and this class caches nothing, so every call is a fresh request Flowable.
 */
package com.lx.competition.mvp.model.live;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.live.LiveDetailContract;

import io.reactivex.Flowable;

public class LiveDetailModelImpl implements LiveDetailContract.Model {

    public LiveDetailModelImpl() {
    }

    /**
     * The stream URL of channel itemId.
     */
    @Override
    public Flowable<BaseEntity<String>> queryLiveLink(int itemId) {
        return LXApiClient.getInstance().getILiveService().queryLiveLink(itemId);
    }
}
