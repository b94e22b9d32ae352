/*
 * Handles the user info stream built in MineInfoPresenterImpl.getPersonalInfo, whether the entity
 * came from the cache or the server. A usable entity goes to onUserInfoCallback. An empty data
 * field, a failed response or a thrown error each end in onUserInfoFailed, and the empty case also
 * shows a toast.
 */
package com.lx.competition.mvp.presenter.mine;

import android.content.Context;

import com.lx.competition.R;
import com.lx.competition.core.rx.LxBaseSubscriber;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.util.LogUtils;

class PersonalInfoSubscriber extends LxBaseSubscriber<UserInfoEntity> {
    final MineInfoPresenterImpl presenter;
    /**
     * Kept separately from the base class's context and used only to read the failure string
     * resource.
     */
    final Context viewContext;

    PersonalInfoSubscriber(MineInfoPresenterImpl presenter, Context context, boolean hasProgress, Context viewContext) {
        super(context, hasProgress);
        this.presenter = presenter;
        this.viewContext = viewContext;
    }

    @Override
    public void _handleSuccess(BaseEntity<UserInfoEntity> entity) {
        //  防止出现API未返回错误而实际已经错误的情况 比如返回了空数据

        if (entity.getData() == null) {
            presenter.mViewMeta.showToast(viewContext.getString(R.string.txt_get_info_failed));
            presenter.mViewMeta.onUserInfoFailed();
        } else {
            UserInfoEntity userInfoEntity = entity.getData();
            if (userInfoEntity != null) {
                presenter.mViewMeta.onUserInfoCallback(userInfoEntity);
            } else {
                presenter.mViewMeta.showToast(viewContext.getString(R.string.txt_get_info_failed));
                presenter.mViewMeta.onUserInfoFailed();
            }
        }

    }

    @Override
    public void _handleFailure(BaseEntity<UserInfoEntity> entity) {
        // A failed response is logged through toString, and the view gets no toast, only the
        // failure callback.
        LogUtils.i("Get User Info failed" + entity.toString());
        presenter.mViewMeta.onUserInfoFailed();
    }

    @Override
    public void _handleError(LxException exception) {
        super._handleError(exception);

        presenter.mViewMeta.onUserInfoFailed();
    }
}
