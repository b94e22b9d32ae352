/*
 * Implements the app info model by calling the shared LXApiClient services for version info, ads
 * and a user's profile, and by rebuilding a profile from the local database. The class keeps no
 * fields; each call gets the client or database helper singleton afresh. The database path returns
 * the same Flowable<BaseEntity<UserInfoEntity>> type as the profile request, so callers can handle
 * a stored profile and a fetched one alike.
 */
package com.lx.competition.mvp.model.update;

import android.text.TextUtils;

import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IAppService;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.Platform;
import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.update.UpdateEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.update.AppInfoContract;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.MassageUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import org.reactivestreams.Publisher;

/**
 * 描    述：app信息实现类
 */
public class AppInfoModelImpl implements AppInfoContract.Model {

    /**
     * Picks the channel before calling the service. TextUtils.isEmpty is true for both null and
     * "", so either case falls back to the official platform alias. Any other value, such as
     * "abc", is sent unchanged.
     */
    @Override
    public Flowable<BaseEntity<UpdateEntity>> queryAppVersionInfo(int versionCode, int srcType) {
        IAppService iAppService = LXApiClient.getInstance().getIAppService();
        String channel;
        if (TextUtils.isEmpty(MassageUtils.getChannel())) {
            channel = Platform.OFFICIAL.alias;
        } else {
            channel = MassageUtils.getChannel();
        }
        return iAppService.queryAppVersionInfo(versionCode, srcType, channel);
    }

    @Override
    public Flowable<BaseEntity<AdvEntity>> queryAdvInfo() {
        // Passes straight through to the service with no parameters or local handling.
        return LXApiClient.getInstance().getIAppService().queryAdvInfo();
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        LogUtils.i("Get User info.");
        // The token is forwarded unchanged; no empty or null check is made here.
        return LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb() {
        // 只放行手机号、token和用户信息都完整的数据库用户
        return LxDbHelper.getInstance().getUserByRx()
                .filter(new Predicate<UserEntity>() {
                    @Override
                    public boolean test(UserEntity userEntity) throws Exception {

                        // The null check comes first so the later getters are never called on a
                        // missing user. Any failed check makes the filter drop the item. The
                        // returned Flowable then emits no entity for it instead of an error, so
                        // callers must treat "no emission" as "no usable stored user".
                        boolean result = false;
                        if (userEntity == null) {
                            result = false;
                        } else if (TextUtils.isEmpty(userEntity.getPhone_number())) {
                            result = false;
                        } else if (TextUtils.isEmpty(userEntity.getToken())) {
                            result = false;
                        } else if (userEntity.getUser() != null) {
                            result = true;
                        } else {
                            result = false;
                        }
                        LogUtils.i("result==>" + result);
                        return result;
                    }
                }).flatMap(new Function<UserEntity, Publisher<BaseEntity<UserInfoEntity>>>() {
                    @Override
                    public Publisher<BaseEntity<UserInfoEntity>> apply(UserEntity userEntity) throws Exception {
                        // Wraps the stored user in a BaseEntity marked with ApiAlias.SUCCESS and
                        // the message "success". Downstream success handling then accepts the
                        // database result the same way as a network one. getUser() is non-null
                        // here because the filter above rejected users without it.
                        BaseEntity<UserInfoEntity> entity =
                                new BaseEntity<>(ApiAlias.SUCCESS, "success",
                                        userEntity.getUser());
                        return Flowable.just(entity);
                    }
                });
    }
}
