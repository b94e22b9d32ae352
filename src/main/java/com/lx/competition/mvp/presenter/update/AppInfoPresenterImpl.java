/*
 * Presenter for start-up data. It asks the model for version and advert info, saves a logged-in
 * user to the local database, and loads the user's personal info, preferring the database copy.
 * Each pipeline goes through the io_main transformer, is registered with the RX manager and ends
 * in a subscriber that reports to the view. The group and game ids given to the save and
 * personal-info calls are carried through unchanged to the view callbacks.
 */
package com.lx.competition.mvp.presenter.update;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.db.service.UserDBService;
import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.update.UpdateEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.update.AppInfoContract;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import org.reactivestreams.Publisher;

public class AppInfoPresenterImpl extends AppInfoContract.Presenter {

    @Override
    public void queryAppVersionInfo(Context context, int version_code, int src_type) {
        // False is passed as the subscriber's hint flag here and for the advert query, while the
        // personal-info call passes true.
        mRxManager.add(mModelMeta.queryAppVersionInfo(version_code, src_type)
                .compose(RxSchedulers.<BaseEntity<UpdateEntity>>io_main())
                .subscribeWith(new AppInfoPresenterImpl$1(this, context, false)));
    }

    @Override
    public void queryAdvInfo(Context context) {
        mRxManager.add(mModelMeta.queryAdvInfo()
                .compose(RxSchedulers.<BaseEntity<AdvEntity>>io_main())
                .subscribeWith(new AppInfoPresenterImpl$2(this, context, false)));
    }

    @Override
    public void doDataSave(String phone_number, String token, final int groupId, final int gameId) {
        // 存新用户之前清掉所有老用户
        UserDBService.getInstance().getDao().deleteAll();
        // All stored users are deleted at call time, before the insert starts, so the database
        // holds only this user when it is read back.
        mRxManager.add(LxDbHelper.getInstance().insertUserByRx(phone_number, token).flatMap(new Function<Long, Publisher<UserEntity>>() {
            @Override
            public Publisher<UserEntity> apply(Long aLong) throws Exception {
                // The inserted row id is ignored; the insert only has to finish before the user is
                // read back.
                return LxDbHelper.getInstance().getUserByRx();
            }
        }).compose(RxSchedulers.<UserEntity>io_main()).subscribeWith(new AppInfoPresenterImpl$3(this, groupId, gameId)));
    }

    @Override
    public void getPersonalInfo(Context context, final MaterialDialog dialog, final int groupId, final int gameId) {
        // The database read runs first, and only if it completes without emitting is the server
        // asked, using the current token.
        mRxManager.add(mModelMeta.readUserInfoFromDb().switchIfEmpty(mModelMeta.getPersonalInfo(LXApplication.getInstance().getToken()))
                .doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> userInfoEntityBaseEntity) throws Exception {
                        // Each successful response is written back to the database, including one
                        // that came from the database itself.
                        if (userInfoEntityBaseEntity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)) {
                            UserInfoEntity userInfoEntity = userInfoEntityBaseEntity.getData();
                            LxDbHelper.getInstance().refreshUserInfo(userInfoEntity);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseEntity<UserInfoEntity>>io_main())
                .subscribeWith(new AppInfoPresenterImpl$5(this, context, true, context, groupId, gameId)));
    }
}
