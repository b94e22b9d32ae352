/*
 * Supplies registration-screen data from the user service and from the local database. The
 * verify-code, register and profile methods each return the service's Flowable directly.
 * readUserInfoFromDb instead reads the stored user and repackages it in the same BaseEntity shape
 * as a server reply, so callers can handle cached and remote profiles alike.
 */
package com.lx.competition.mvp.model.register;

import android.text.TextUtils;

import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.register.RegisterContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import org.reactivestreams.Publisher;

public class RegisterModelImpl implements RegisterContract.Model {

    public RegisterModelImpl() {}

    @Override
    public Flowable<BaseEntity<String>> getVerifyCode(String phoneNum) {
        return LXApiClient.getInstance().getIUserService().getVerifyCode(phoneNum);
    }

    @Override
    public Flowable<BaseEntity<String>> doRegister(String verifyCode, String phoneNum, String psw) {
        HashMap<String, String> map = new HashMap<>();
        // The register request always carries type "2", alongside the code, mobile number and
        // password.
        map.put("type", String.valueOf(2));
        map.put("code", verifyCode);
        map.put("mobile", phoneNum);
        map.put("pwd", psw);
        return LXApiClient.getInstance().getIUserService().doRegister(map);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        LogUtils.i("Get User info.");
        return LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
    }

    /**
     * @return 需要同时满足(token,phone,userInfo 存在)
     */
    @Override
    public Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb() {
        // A stored record that fails the test is dropped rather than reported as an error, so the
        // caller gets no item and must treat an empty stream as "no usable login".
        return LxDbHelper.getInstance().getUserByRx()
                .filter(new Predicate<UserEntity>() {
                    @Override
                    public boolean test(UserEntity user) throws Exception {
                        // The checks run outward-in, so the getters are only reached on a non-null
                        // record; a blank phone or token fails just like a missing one.
                        boolean result = false;
                        if (user != null) {
                            if (!TextUtils.isEmpty(user.getPhone_number())) {
                                if (!TextUtils.isEmpty(user.getToken())) {
                                    if (user.getUser() != null) {
                                        result = true;
                                    }
                                }
                            }
                        }
                        LogUtils.i("result==>" + result);
                        return result;
                    }
                })
                .flatMap(new Function<UserEntity, Publisher<BaseEntity<UserInfoEntity>>>() {
                    @Override
                    public Publisher<BaseEntity<UserInfoEntity>> apply(UserEntity userEntity) throws Exception {
                        // The cached profile is wrapped with ApiAlias.SUCCESS and the message
                        // "success", so it looks like a successful server response.
                        return Flowable.just(new BaseEntity<>(ApiAlias.SUCCESS, "success", userEntity.getUser()));
                    }
                });
    }
}
