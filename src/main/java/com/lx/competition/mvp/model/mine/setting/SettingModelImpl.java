/*
 * Settings model that wraps logout and cache work as Flowables. Logout goes through the database
 * helper, while the cache size query and cache clearing are deferred with fromCallable and only
 * run when something subscribes.
 */
package com.lx.competition.mvp.model.mine.setting;

import android.content.Context;

import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.mvp.contract.mine.setting.SettingContract;
import com.lx.competition.util.LxCacheUtils;

import io.reactivex.Flowable;

public class SettingModelImpl implements SettingContract.Model {

    @Override
    public Flowable<Boolean> doLoginOut() {
        return LxDbHelper.getInstance().loginOut();
    }

    @Override
    public Flowable<String> queryCacheSize(final Context context) {
        // The size string is whatever LxCacheUtils formats, and it is worked out again on each
        // subscription.
        return Flowable.fromCallable(() -> LxCacheUtils.getTotalCacheSize(context));
    }

    @Override
    public Flowable<Boolean> doCleanCache(final Context context) {
        return Flowable.fromCallable(() -> {
            LxCacheUtils.clearAllCache(context);
            // fromCallable cannot emit null, so a fixed true signals that clearing finished. If
            // clearAllCache throws, the Flowable reports an error instead.
            return true;
        });
    }
}
