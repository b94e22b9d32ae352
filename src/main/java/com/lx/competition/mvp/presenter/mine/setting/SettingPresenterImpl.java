/*
 * Handles the settings actions: logging out, reading the cache size and clearing the cache. Each
 * is delegated to the model and observed through a DisposableSubscriber registered with
 * mRxManager. Logout clears the local database and replaces the application's user with an empty
 * UserEntity only when the model emits true. The view is told the logout ended whichever way the
 * stream terminates. The cache handlers report from onNext or onError and leave onComplete empty.
 */
package com.lx.competition.mvp.presenter.mine.setting;

import android.content.Context;

import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.rx.RxSchedulers;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.mvp.contract.mine.setting.SettingContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.subscribers.DisposableSubscriber;

/**
 * Describe: 设置接口实现类
 */
public class SettingPresenterImpl extends SettingContract.Presenter {

    /**
     * 用户登出
     */
    @Override
    public void doLoginOut() {
        mRxManager.add(mModelMeta.doLoginOut().compose(RxSchedulers.<Boolean>io_main())
        .subscribeWith(new DisposableSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                //判断是否登出成功
                if (result) {
                    //同步清除数据库
                    LxDbHelper.getInstance().loginOut();
                    //登出成功
                    LXBaseApplication.getInstance().setUserEntity(new UserEntity());
                }
            }

            // An error ends the stream without onComplete, so the view is notified here as well;
            // only one of the two handlers runs per call.
            @Override
            public void onError(Throwable t) {
                mViewMeta.onLoginOutCallback();
            }

            @Override
            public void onComplete() {
                //通知View登出结束
                mViewMeta.onLoginOutCallback();
            }
        }));
    }

    /**
     * 查询缓存大小
     *
     * @param context 当前上下文
     */
    @Override
    public void queryCacheSize(final Context context) {
        mRxManager.add(mModelMeta.queryCacheSize(context).compose(RxSchedulers.<String>io_main())
        .subscribeWith(new DisposableSubscriber<String>() {
            @Override
            public void onNext(String cacheSize) {
                mViewMeta.onQueryCacheSizeCallback(cacheSize);
            }

            @Override
            public void onError(Throwable t) {
                LogUtils.i("onQueryCache occur error." + t.getMessage());
                // On failure the view gets the hint_no_cache text instead of a size.
                mViewMeta.onQueryCacheSizeCallback(context.getString(R.string.hint_no_cache));
            }

            @Override
            public void onComplete() {
            }
        }));
    }

    /**
     * 清除App缓存数据
     *
     * @param context 当前上下文
     */
    @Override
    public void cleanCache(Context context) {
        mRxManager.add(mModelMeta.doCleanCache(context)
        .compose(RxSchedulers.<Boolean>io_main())
        .subscribeWith(new DisposableSubscriber<Boolean>() {
            @Override
            public void onNext(Boolean result) {
                // Success is reported as true whatever Boolean the model emits; only an error
                // yields false.
                mViewMeta.onCleanCacheCallback(true);
            }

            @Override
            public void onError(Throwable t) {
                mViewMeta.onCleanCacheCallback(false);
            }

            @Override
            public void onComplete() {
            }
        }));
    }
}
