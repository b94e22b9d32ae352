/*
 * Checks an invite code by passing the code and token straight to the match service's
 * validateInviteCode and returning the resulting Flowable to the contract's caller.
 */
package com.lx.competition.mvp.model.match.v3;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.mvp.contract.match.v3.InviteCodeContract;

import io.reactivex.Flowable;

public class InviteCodeModelImpl implements InviteCodeContract.Model {

    @Override
    public Flowable<BaseEntity<InviteCodeEntity>> queryInviteCode(String code ,String token) {
        return LXApiClient.getInstance().getIMatchService().validateInviteCode(code,token);
    }
}
