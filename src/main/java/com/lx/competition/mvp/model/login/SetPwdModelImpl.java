/*
 * Supports setting a password through a verification code: it asks the user service to send a
 * code, submits the code together with the mobile number and new password, and then loads the
 * profile either from the server by token or from the locally stored user. The profile methods
 * emit the same BaseEntity of UserInfoEntity whatever the source. Callers are expected to request
 * a code before calling doRegister, since that call sends the code back to the server.
 */
package com.lx.competition.mvp.model.login;

import android.text.TextUtils;

import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.login.SetPwdContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import org.reactivestreams.Publisher;

public class SetPwdModelImpl implements SetPwdContract.SetPwdModel {

    @Override
    public Flowable<BaseEntity<String>> getVerifyCode(String mobile) {
        // Only asks the server to send a code; the code itself is entered by the user and later
        // passed to doRegister.
        return LXApiClient.getInstance().getIUserService().getVerifyCode(mobile);
    }

    @Override
    public Flowable<BaseEntity<String>> doRegister(String code, String mobile, String password) {
        // The keys here ("type", "code", "mobile", "pwd") differ from the login form's "user_name"
        // and "password", so each map must match its own endpoint.
        HashMap<String, String> map = new HashMap<>();
        // The type and platform are fixed numbers turned into strings, since every value in the
        // map is a String.
        map.put("type", String.valueOf(3));
        map.put("platform", String.valueOf(2));
        map.put("code", code);
        map.put("mobile", mobile);
        map.put("pwd", password);
        // The server reply is returned without changes, and any token in it is what
        // getPersonalInfo would then take.
        return LXApiClient.getInstance().getIUserService().doRegister(map);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        LogUtils.i("Get User info.");
        // Profile lookup goes through the same user-service call as the password login.
        return LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb() {
        // A missing or incomplete stored user yields an empty stream that just completes, with no
        // error.
        return LxDbHelper.getInstance().getUserByRx().filter(new Predicate<UserEntity>() {
            @Override
            public boolean test(UserEntity userEntity) throws Exception {
                // The phone number and token must both be non-empty and the profile non-null; a
                // record that has a token but no profile is skipped.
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
                // A successful response is rebuilt around the cached profile, so downstream code
                // cannot tell it apart from a server result.
                BaseEntity<UserInfoEntity> userInfoEntityBaseEntity = new BaseEntity<>(ApiAlias.SUCCESS, "success", userEntity.getUser());
                return Flowable.just(userInfoEntityBaseEntity);
            }
        });
    }
}
