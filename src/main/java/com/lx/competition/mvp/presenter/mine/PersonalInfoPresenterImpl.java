/*
 * Presenter for the personal profile screen that requests the country list with the current user's
 * token. The request is composed with RxSchedulers.io_main() and consumed by a progress subscriber
 * built from the caller's context and dialog. The subscriber is registered with mRxManager.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.mine.PersonalProfileContract;

import java.util.List;

/**
 * 类描述：  个人信息
 */
public class PersonalInfoPresenterImpl extends PersonalProfileContract.Presenter {

    public PersonalInfoPresenterImpl() {
        super();
    }

    @Override
    public void queryCountryList(Context context, MaterialDialog materialDialog) {
        // The token is read from the application singleton on each call, and the subscriber
        // returned by subscribeWith is added to mRxManager.
        mRxManager.add(mModelMeta.queryCountryList(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<List<CountryEntity>>(context, true, materialDialog) {

                    @Override
                    public void _handleSuccess(BaseEntity<List<CountryEntity>> baseEntityV) {

                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<CountryEntity>> baseEntityV) {

                    }

                    @Override
                    public void _handleError(LxException e) {
                        // Errors fall through to the base progress subscriber's own handling.
                        super._handleError(e);
                    }
                })
        );
    }
}
