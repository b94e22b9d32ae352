/*
 * Presenter for the user's own info screen. Each method builds a request from mModelMeta using the
 * token from LXApplication, moves the work to io and the results to main through
 * RxSchedulers.io_main, and subscribes one of this package's subscribers, which forwards the
 * result to mViewMeta. Every subscription is added to mRxManager. The personal info request alone
 * reads a local cache first and writes successful results back to the database.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.MineContract;

import io.reactivex.functions.Consumer;

import java.util.List;

public class MineInfoPresenterImpl extends MineContract.Presenter {
    /**
     * The subscriber is built with hasProgress set to true and receives context twice: once for
     * the base class and once for looking up its toast strings.
     */
    @Override
    public void getPersonalInfo(final Context context, MaterialDialog dialog) {
        // Use the cached user info, falling back to the server when nothing is cached
        mRxManager.add(mModelMeta.readUserInfoFromDb()
                .switchIfEmpty(mModelMeta.getPersonalInfo(LXApplication.getInstance().getToken()))
                .doOnNext(new Consumer<BaseEntity<UserInfoEntity>>() {
                    @Override
                    public void accept(BaseEntity<UserInfoEntity> baseEntity) throws Exception {

                        // This step runs for cache hits as well as server responses, so a cached
                        // success is also written back to the database. Only codes equal to
                        // ApiAlias.SUCCESS, ignoring case, are stored.
                        if (baseEntity.getCode().equalsIgnoreCase(ApiAlias.SUCCESS)){
                            UserInfoEntity entity = baseEntity.getData();
                            LxDbHelper.getInstance().refreshUserInfo(entity);
                        }
                    }
                })
                .compose(RxSchedulers.<BaseEntity<UserInfoEntity>>io_main())
                .subscribeWith(new PersonalInfoSubscriber(this,context, true, context)));
    }

    @Override
    public void queryOrderList(Context context) {
        // The order query passes the constant 2 along with the token and shows no progress
        // indicator.
        mRxManager.add(mModelMeta
                .queryMineOrder(LXApplication.getInstance().getToken(), 2)
                .compose(RxSchedulers.<BaseEntity<OrderEntity>>io_main())
                .subscribeWith(new OrderListSubscriber(this,context, false)));
    }

    @Override
    public void queryBindGame(Context context) {
        mRxManager.add(mModelMeta
                .queryBindGame(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<GameBindEntity>>io_main())
                .subscribeWith(new BindGameSubscriber(this,context, false)));
    }

    @Override
    public void deleteBindGame(Context context, MaterialDialog dialog, int id) {
        // The caller's dialog goes to the progress subscriber, and the bound-game id is sent with
        // the token. The result is reported through the delete callbacks.
        mRxManager.add(mModelMeta
                .deleteBindGame(LXApplication.getInstance().getToken(),id)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new DeleteBindGameSubscriber(this,context, true,dialog)));
    }

    @Override
    public void queryPersonalIntegration(Context context) {
        mRxManager.add(mModelMeta
                .queryPersonalIntegration(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<IntegrationEntity>>io_main())
                .subscribeWith(new IntegrationSubscriber(this,context, false)));
    }

    @Override
    public void queryTaskList(Context context) {

        mRxManager.add(mModelMeta
                .queryTaskList(LXApplication.getInstance().getToken())
                .compose(RxSchedulers.<BaseEntity<List<TaskListEntity>>>io_main())
                .subscribeWith(new TaskListSubscriber(this,context, false)));
    }


}
