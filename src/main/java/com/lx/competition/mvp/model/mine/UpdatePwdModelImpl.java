/*
 * Supplies the data calls behind the password-update screen: a verification-code request, a form
 * submission built as a string map, a remote profile query by token, and a read of the cached user
 * from the local database. Every method returns a Flowable, so callers subscribe and choose
 * threads themselves. No state is kept between calls.
 */
package com.lx.competition.mvp.model.mine;

import android.text.TextUtils;

import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.UpdatePwdContract;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

import java.util.HashMap;

import org.reactivestreams.Publisher;

public class UpdatePwdModelImpl implements UpdatePwdContract.Model{

    @Override
    public Flowable<BaseEntity<String>> getVerifyCode(String phoneNumber) {
        return LXApiClient.getInstance()
                .getIUserService()
                .getVerifyCode(phoneNumber);
    }

    @Override
    public Flowable<BaseEntity<String>> doRegister(String code, String phoneNum, String password) {
        // All values go into one string-keyed map. The type and platform entries are fixed numbers
        // sent as decimal strings. Code, mobile and pwd are copied from the arguments without
        // checks, so a null argument goes into the map as null.
        HashMap<String, String> params = new HashMap<>();

        params.put("type", String.valueOf(3));
        params.put("platform", String.valueOf(2));
        params.put("code", code);
        params.put("mobile", phoneNum);
        params.put("pwd", password);

        return LXApiClient.getInstance()
                .getIUserService()
                .doRegister(params);

    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        LogUtils.i("Get User info.");
        return LXApiClient.getInstance()
                .getIUserService()
                .queryPersonalInfo(token);
    }

    @Override
    public Flowable<BaseEntity<UserInfoEntity>> readUserInfoFromDb() {
        // Reads the stored user as a stream and reshapes it into the BaseEntity form that the
        // network profile query returns, so a caller can handle a cache hit like a server reply.
        return LxDbHelper.getInstance()
                .getUserByRx()
                .filter(new Predicate<UserEntity>() {
                    @Override
                    public boolean test(UserEntity userEntity) throws Exception {
                        // A record passes only with a non-null entity, a non-empty phone number
                        // and token, and a nested user object. A rejected record is dropped, so
                        // the stream completes without emitting anything rather than raising an
                        // error.
                        boolean result = (userEntity != null)
                                && !TextUtils.isEmpty(userEntity.getPhone_number())
                                && !TextUtils.isEmpty(userEntity.getToken())
                                && (userEntity.getUser() != null);
                        LogUtils.i("result==>" + result);
                        return result;
                    }
                }).flatMap(

                        new Function<UserEntity, Publisher<BaseEntity<UserInfoEntity>>>() {
                            @Override
                            public Publisher<BaseEntity<UserInfoEntity>> apply(UserEntity userEntity) throws Exception {
                                //转换成原网络请求方法的返回流
                                BaseEntity<UserInfoEntity> entity = new BaseEntity<>(
                                        ApiAlias.SUCCESS,
                                        "success",
                                        userEntity.getUser());
                                return Flowable.just(entity);
                            }
                        }
                );
    }
}
