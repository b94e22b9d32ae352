/*
 * Passes the sign-up detail query and the captain check straight to the shared match service and
 * returns their Flowables unchanged. The sign-up lookup is keyed by token and enrollment id, and
 * the captain check by token and game id.
 */
package com.lx.competition.mvp.model.match;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.SignUpInfoEntity;
import com.lx.competition.mvp.contract.match.SignUpInfoContract;

import io.reactivex.Flowable;

public class SignUpInfoModelImpl implements SignUpInfoContract.Model {
    @Override
    public Flowable<BaseEntity<SignUpInfoEntity>> querySignUpInfo(String token, String enrollId) {
        return LXApiClient.getInstance().getIMatchService().querySignUpInfo(token, enrollId);
    }

    @Override
    public Flowable<BaseEntity<Boolean>> isCaptain(String token, int gameId) {

        return LXApiClient.getInstance().getIMatchService().judgeIsCaptain(token, gameId);
    }
}
