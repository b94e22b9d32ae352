/*
 * Starts four create-challenge requests against the model and hands each response to a matching
 * subscriber class that calls back into the view. Every subscription is added to mRxManager, which
 * holds the disposables for this presenter. The integration and room-creation requests read the
 * token from LXApplication at call time, while the area and tag-list requests send none. The area,
 * tag-list and room-creation subscribers get the caller's dialog with isProgress true. The
 * integration query uses a subscriber with isProgress false and no dialog.
 */
package com.lx.competition.mvp.presenter.match.challenge;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeAreaEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.mvp.contract.match.challenge.CreateChallengeContract;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;

import java.util.List;

/**
 * description : 创建挑战对手
 */
public class CreateChallengePresenterImpl extends CreateChallengeContract.Presenter{
    @Override
    public void queryChallengeArea(Context context, MaterialDialog progressDialog, int gameId) {
        // The subscriber keeps this presenter so its callbacks can reach mViewMeta when the
        // response comes back.
        mRxManager.add(mModelMeta
                .queryChallengeArea(gameId)
                .compose(RxSchedulers.<BaseEntity<ChallengeAreaEntity>>io_main())
                .subscribeWith(new ChallengeAreaSubscriber(this, context, true, progressDialog)));
    }

    @Override
    public void queryTagList(Context context, MaterialDialog progressDialog) {
        mRxManager.add(mModelMeta
                .queryTagList()
                .compose(RxSchedulers.<BaseEntity<List<String>>>io_main())
                .subscribeWith(new TagListSubscriber(this, context, true, progressDialog)));
    }

    @Override
    public void queryPersonalIntegration(Context context) {
        RxManager rxManager = this.mRxManager;
        CreateChallengeContract.Model model = this.mModelMeta;
        LXApplication instance = LXApplication.getInstance();
        // Read on every call rather than cached, so the token sent is the one current at the time
        // of the request.
        String token = instance.getToken();
        Flowable<BaseEntity<IntegrationEntity>> queryPersonalIntegration = model.queryPersonalIntegration(token);
        Disposable subscribeWith = queryPersonalIntegration.compose(RxSchedulers.<BaseEntity<IntegrationEntity>>io_main()).subscribeWith(new IntegrationSubscriber(this, context, false));
        rxManager.add(subscribeWith);
    }

    @Override
    public void startCreateChallengeRoom(Context context, MaterialDialog progressDialog, int gameId, int mapId, int regionId, int playerType, String need_score, List<String> tagList) {
        RxManager rxManager = this.mRxManager;
        CreateChallengeContract.Model model = this.mModelMeta;
        LXApplication instance = LXApplication.getInstance();
        String token = instance.getToken();
        // need_score and tagList are passed through as given, with no checks on them here.
        Flowable<BaseEntity<String>> createChallengeRoom = model.createChallengeRoom(token, gameId, mapId, regionId, playerType, need_score, tagList);
        Disposable subscribeWith = createChallengeRoom.compose(RxSchedulers.<BaseEntity<String>>io_main()).subscribeWith(new CreateChallengeSubscriber(this, context, true, progressDialog));
        rxManager.add(subscribeWith);
    }

    public CreateChallengePresenterImpl() {
    }
}
