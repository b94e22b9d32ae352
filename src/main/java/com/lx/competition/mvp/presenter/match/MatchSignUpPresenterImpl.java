/*
 * Submits an activity registration and fetches share parameters. Each call reads the current token
 * from LXApplication, sends the request through mModelMeta and registers the resulting subscriber
 * with mRxManager. Both requests run under LxBaseProgressSubscriber with the caller's
 * MaterialDialog, and their outcomes become calls on mViewMeta, the view side of
 * MatchSignUpContract.
 */
package com.lx.competition.mvp.presenter.match;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.rx.LxBaseProgressSubscriber;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.MatchSignUpContract;

import java.util.List;

/**
 * @Description: 活动报名——presenter层实现
 */
public class MatchSignUpPresenterImpl extends MatchSignUpContract.Presenter {
    @Override
    public void submitSignUpInfo(Context context, MaterialDialog materialDialog, int groupId, int playerType, int projectId, List<TeammateEntity> teammateList, String inviteCode) {
        // Passed as the second LxBaseProgressSubscriber argument; it is always true here, the same
        // value queryShareParams passes as a literal.
        boolean flag = true;
        // The teammate list and invite code go to the model as given; nothing here checks them for
        // null or empty.
        mRxManager.add(mModelMeta.submitSignUpInfo(LXApplication.getInstance().getToken(), groupId, playerType, projectId, teammateList , inviteCode)
                .compose(RxSchedulers.<BaseEntity<String>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<String>(context, flag,materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<String> baseBean) {
                        mViewMeta.onSignUpCallback(baseBean);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<String> baseBean) {
                        // Failures reach the view with the response entity and
                        // CODE_REQUEST_FAILED; this subscriber has no _handleError override, so
                        // exceptions get only the base subscriber's handling.
                        mViewMeta.onSignUpErrorCallback(baseBean,CODE_REQUEST_FAILED);
                    }
                }));


    }



    @Override
    public void queryShareParams(Context context, MaterialDialog materialDialog, String platFormName, String title, String shareId) {
        // platFormName and title are not sent to the model; the callbacks hold them and hand them
        // back unchanged with every outcome, success, failure or exception.
        mRxManager.add(mModelMeta.querySharePrams(LXApplication.getInstance().getToken(), shareId)
                .compose(RxSchedulers.<BaseEntity<ShareEntity>>io_main())
                .subscribeWith(new LxBaseProgressSubscriber<ShareEntity>(context, true, materialDialog) {
                    @Override
                    public void _handleSuccess(BaseEntity<ShareEntity> baseBean) {
                        mViewMeta.onSharePramsCallback(baseBean, platFormName, title, true);
                    }

                    @Override
                    public void _handleFailure(BaseEntity<ShareEntity> baseBean) {
                        mViewMeta.onSharePramsCallback(baseBean, platFormName, title, false);
                    }

                    @Override
                    public void _handleError(LxException lxException) {
                        super._handleError(lxException);
                        // After the base handling, the view is called with a null entity and
                        // false, so onSharePramsCallback must accept a null first argument.
                        mViewMeta.onSharePramsCallback(null, platFormName, title, false);
                    }
                }));
    }
}
