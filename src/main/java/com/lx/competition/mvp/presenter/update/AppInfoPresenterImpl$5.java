/*
 * Handles the user-info result, whether it came from the local database or the server. It reports
 * to the view either the user info with the captured group and game ids, or a failure.
 */
package com.lx.competition.mvp.presenter.update;

import android.content.Context;

import com.lx.competition.R;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.util.LogUtils;

class AppInfoPresenterImpl$5 extends LxBaseSubscriber<UserInfoEntity> {

    final AppInfoPresenterImpl presenter;
    /**
     * This context is used only to look up the failure toast text, separate from the one given to
     * the base subscriber.
     */
    final Context toastContext;
    final int gameId;
    final int groupId;

    AppInfoPresenterImpl$5(AppInfoPresenterImpl presenter, Context context, boolean showHint, Context toastContext, int groupId, int gameId) {
        super(context, showHint);
        this.presenter = presenter;
        this.toastContext = toastContext;
        this.groupId = groupId;
        this.gameId = gameId;
    }

    public void _handleSuccess(BaseEntity<UserInfoEntity> baseEntity) {
        // When a success response has no data, the get-info-failed toast is shown and then failure
        // is signalled, so the view gets a message as well as the failure callback.
        if (baseEntity.getData() == null) {
            // 服务器数据为空
            presenter.mViewMeta.showToast(toastContext.getString(R.string.txt_get_info_failed));
            presenter.mViewMeta.onUserInfoFailed();
            return;
        }
        UserInfoEntity userInfoEntity = baseEntity.getData();
        if (userInfoEntity != null) {
            presenter.mViewMeta.onUserInfoCallback(userInfoEntity, groupId, gameId);
            return;
        } else {
            // 无法读取用户信息
            presenter.mViewMeta.showToast(toastContext.getString(R.string.txt_get_info_failed));
            presenter.mViewMeta.onUserInfoFailed();
            return;
        }
    }

    /**
     * A server-reported failure is logged with the entity's text and signals failure without a
     * toast.
     */
    public void _handleFailure(BaseEntity<UserInfoEntity> baseEntity) {
        LogUtils.i((new StringBuilder()).append("Get User Info failed").append(baseEntity.toString()).toString());
        presenter.mViewMeta.onUserInfoFailed();
    }

    public void _handleError(LxException lxexception) {
        super._handleError(lxexception);
        presenter.mViewMeta.onUserInfoFailed();
    }
}
