/*
 * Supplies the password-login step: it posts the credentials to the user service, fetches the
 * profile for a token, and can rebuild a profile from the locally stored user. The last two both
 * emit a BaseEntity of UserInfoEntity, so callers can treat a cached user the same way as a fresh
 * server reply. A typical flow logs in first, then requests the profile with the token it got
 * back.
 */
package com.lx.competition.mvp.model.login;

import android.text.TextUtils;

import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.login.CheckPasswordContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import org.reactivestreams.Publisher;

public class CheckPwdLoginModelImpl implements CheckPasswordContract.CheckPwdModel {

    @Override
    public Flowable<BaseEntity<String>> validatePwdAndLogin(String mobile, String password) {
        // Form fields are sent as a string map, so numbers such as the platform value go through
        // String.valueOf.
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", String.valueOf(2));
        map.put("user_name", mobile);
        map.put("password", password);
        // The login response's string payload is passed up unchanged; getPersonalInfo expects a
        // token as its argument.
        return LXApiClient.getInstance().getIUserService().validatePwdAndLogin(map);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        LogUtils.i("Get User info.");
        return LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb() {

        // The filter drops unusable records, so when the stored user is missing or incomplete the
        // stream completes without emitting anything instead of failing.
        return LxDbHelper.getInstance().getUserByRx().filter(new Predicate<UserEntity>() {
            @Override
            public boolean test(UserEntity userEntity) throws Exception {
                // A cached login counts only if the phone number and token are both non-empty and
                // the nested user profile is present; empty strings fail just as nulls do.
                boolean result = userEntity != null &&
                        !TextUtils.isEmpty(userEntity.getPhone_number())
                        && !TextUtils.isEmpty(userEntity.getToken())
                        && userEntity.getUser() != null;
                LogUtils.i("result==>" + result);
                return result;
            }
        }).flatMap(new Function<UserEntity, Publisher<? extends BaseEntity<UserInfoEntity>>>() {
            @Override
            public Publisher<? extends BaseEntity<UserInfoEntity>> apply(UserEntity userEntity) throws Exception {
                // The stored profile is wrapped with ApiAlias.SUCCESS and the message "success" so
                // it looks like a successful network response.
                BaseEntity<UserInfoEntity> userInfoEntityBaseEntity = new BaseEntity<>(ApiAlias.SUCCESS, "success", userEntity.getUser());
                return Flowable.just(userInfoEntityBaseEntity);
            }
        });
    }
}
