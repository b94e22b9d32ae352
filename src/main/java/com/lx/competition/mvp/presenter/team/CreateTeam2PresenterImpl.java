/*
 * Loads the country list and submits a new team's details, reporting each outcome to mViewMeta.
 * Each request comes from mModelMeta, goes through RxSchedulers.io_main(), is subscribed with an
 * Lx subscriber whose handlers call the view, and the subscription is added to mRxManager. The
 * submission also sends the token held by LXApplication and runs under a progress subscriber given
 * the caller's MaterialDialog.
 */
package com.lx.competition.mvp.presenter.team;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.team.CreateTeam2Contract;

import java.util.List;

public class CreateTeam2PresenterImpl extends CreateTeam2Contract.Presenter {

    @Override
    public void queryCountryList(Context context) {
        mRxManager.add(mModelMeta.queryCountryList()
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseSubscriber<List<CountryEntity>>(context) {

                    @Override
                    public void _handleSuccess(BaseEntity<List<CountryEntity>> baseEntity) {
                        // A successful response with null data gets CODE_REQUEST_FAILED, the same
                        // code a failed response gets, so the view cannot tell the two apart. Only
                        // a thrown error yields CODE_REQUEST_ERROR.
                        if (baseEntity.getData() == null) {
                            mViewMeta.onCountryListErrorCallback(CODE_REQUEST_FAILED);
                        } else {
                            mViewMeta.onCountryListCallback(baseEntity.getData());
                        }
                    }

                    @Override
                    public void _handleFailure(BaseEntity<List<CountryEntity>> baseEntity) {
                        mViewMeta.onCountryListErrorCallback(CODE_REQUEST_FAILED);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        super._handleError(exception);
                        mViewMeta.onCountryListErrorCallback(CODE_REQUEST_ERROR);
                    }
                }));
    }

    @Override
    public void submitTeamInfo(Context context, MaterialDialog materialDialog, String countryId, String gameId, String name, String desc, String logo) {
        // The token is read from LXApplication at call time and passed after the logo, so this
        // argument order must match the model's submitTeamInfo.
        mRxManager.add(mModelMeta.submitTeamInfo(countryId, gameId, name, desc, logo, LXApplication.getInstance().getToken())
                .compose(RxSchedulers.io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, true, materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseEntity) {
                        mViewMeta.onSubmitCallback(baseEntity);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseEntity) {
                        // The failure's data string becomes the toast text, and then
                        // onSubmitErrorCallback receives the whole entity.
                        mViewMeta.showToast(baseEntity.getData());
                        mViewMeta.onSubmitErrorCallback(baseEntity);
                    }

                    @Override
                    public void _handleError(LxException exception) {
                        // Only the base handling runs here, so on a thrown error the view gets
                        // neither onSubmitCallback nor onSubmitErrorCallback.
                        super._handleError(exception);
                    }
                }));
    }
}
