/*
 * Wraps two calls for the phone-number check step: a remote lookup of a mobile number's state
 * through the shared user service, and a logout through the local database helper.
 */
package com.lx.competition.mvp.model.login;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.login.CheckPhoneNumContract;

import io.reactivex.Flowable;

public class CheckPhoneNumModelImpl implements CheckPhoneNumContract.CheckPhoneNumModel {

    @Override
    public Flowable<BaseEntity<Integer>> checkPhoneNumberState(String mobile) {
        // Returns the service's stream as is; the meaning of the integer state is left to the
        // caller.
        return LXApiClient.getInstance().getIUserService().checkPhoneNumberState(mobile);
    }

    @Override
    public Flowable<Boolean> doLoginOut() {
        // The Boolean result comes straight from the database helper.
        return LxDbHelper.getInstance().loginOut();
    }
}
