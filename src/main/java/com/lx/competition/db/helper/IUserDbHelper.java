/*
 * Declares the storage operations for the signed-in user's account row and profile row. Each
 * operation comes in a blocking form and a Flowable form that defers the work to subscription,
 * plus logout and a profile refresh.
 */
package com.lx.competition.db.helper;

import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;

import io.reactivex.Flowable;

public interface IUserDbHelper {

    Flowable<UserEntity> getUserByRx();

    UserEntity getUser();

    Flowable<Long> insertUserByRx(UserEntity userEntity);

    void insertUser(UserEntity userEntity);

    /**
     * Builds a new account row from the phone and token and stores it in place of any existing
     * one.
     */
    Flowable<Long> insertUserByRx(String phone, String token);

    void insertUser(String phone, String token);

    void updateUser(UserEntity userEntity);

    Flowable<UserInfoEntity> getUserInfoByRx();

    UserInfoEntity getUserInfo();

    void updateUserInfo(UserInfoEntity userInfoEntity);

    Flowable<Long> insertUserInfoByRx(UserInfoEntity userInfoEntity);

    void insertUserInfo(UserInfoEntity userInfoEntity);

    Flowable<Boolean> loginOut();


    void refreshUserInfo(UserInfoEntity userInfoEntity);
}
