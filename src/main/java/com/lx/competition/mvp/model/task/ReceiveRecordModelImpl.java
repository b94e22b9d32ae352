/*
 * Loads the integral list for a token from the task service, returning the Flowable unsubscribed.
 */
package com.lx.competition.mvp.model.task;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.IntegralListEntity;
import com.lx.competition.mvp.contract.task.ReceiveRecordContract;

import io.reactivex.Flowable;

public class ReceiveRecordModelImpl implements ReceiveRecordContract.Model {
    @Override
    public Flowable<BaseEntity<IntegralListEntity>> queryIntegralList(String token) {
        // Only the token is sent.
        return LXApiClient.getInstance().getITaskService().queryIntegralList(token);
    }
}
