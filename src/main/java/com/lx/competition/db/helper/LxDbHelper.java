/*
 * Stores the signed-in user in two single-row tables: the account through UserDBService and the
 * profile through UserInfoService. Readers fetch the row with unique(), so each insert first
 * deletes the whole table to keep at most one row. The Rx variants wrap the read or insert in
 * Flowable.fromCallable, which runs it on subscription, but any delete in those variants runs at
 * once. refreshUserInfo links the two tables by copying the profile uid onto both rows, then
 * republishes the account to the application object.
 */
package com.lx.competition.db.helper;

import com.lx.competition.app.LXApplication;
import com.lx.competition.db.LXDBClient;
import com.lx.competition.db.service.UserDBService;
import com.lx.competition.db.service.UserInfoService;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.util.LogUtils;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

public class LxDbHelper implements IUserDbHelper {
    /**
     * Created lazily by getInstance. The constructor is public, so other instances can still be
     * made directly.
     */
    private static LxDbHelper sInstance = null;

    public LxDbHelper() {

    }

    public static LxDbHelper getInstance() {
        // The outer check skips locking once the instance exists. The inner check under the lock
        // stops two threads that both saw null from each creating one.
        if (sInstance == null) {
            // 锁定.class对象，防止出现并发
            synchronized (LXDBClient.class) {
                if (sInstance == null) {
                    sInstance = new LxDbHelper();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Flowable<UserEntity> getUserByRx() {
        // Nothing is queried until subscription. An empty table makes unique() return null, and
        // fromCallable turns a null result into an error signal rather than an item.
        return Flowable.fromCallable(new Callable<UserEntity>() {
            @Override
            public UserEntity call() throws Exception {
                return queryUser();
            }
            public UserEntity queryUser() throws Exception {
                return UserDBService.getInstance().getQueryBuilder().unique();
            }
        });
    }

    @Override
    public UserEntity getUser() {
        return UserDBService.getInstance().getQueryBuilder().unique();
    }

    @Override
    public Flowable<Long> insertUserByRx(UserEntity userEntity) {
        // This delete is not deferred. The table is cleared as soon as the method is called, even
        // if the returned Flowable is never subscribed, while the insert below waits for
        // subscription.
        UserDBService.getInstance().deleteAll();
        return Flowable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return insertUser();
            }

            public Long insertUser() throws Exception {
                return UserDBService.getInstance().getDao().insert(userEntity);
            }
        });
    }

    @Override
    public void insertUser(UserEntity userEntity) {
        // Like insertUserByRx, this clears the table first, so at most one row remains for
        // getUser's unique().
        UserDBService.getInstance().deleteAll();
        UserDBService.getInstance().getDao().insert(userEntity);
    }

    @Override
    public Flowable<Long> insertUserByRx(String phone, String token) {
        return insertUserByRx(new UserEntity(phone, token));
    }

    @Override
    public void insertUser(String phone, String token) {
        insertUser(new UserEntity(phone, token));
    }

    @Override
    public void updateUser(UserEntity userEntity) {
        UserDBService.getInstance().update(userEntity);
    }

    @Override
    public Flowable<UserInfoEntity> getUserInfoByRx() {
        return Flowable.fromCallable(new Callable<UserInfoEntity>() {
            @Override
            public UserInfoEntity call() throws Exception {
                return queryUserInfo();
            }

            public UserInfoEntity queryUserInfo() throws Exception {
                return UserInfoService.getInstance().getQueryBuilder().unique();
            }
        });
    }

    @Override
    public UserInfoEntity getUserInfo() {
        return UserInfoService.getInstance().getQueryBuilder().unique();
    }

    @Override
    public void updateUserInfo(UserInfoEntity userInfoEntity) {
        UserInfoService.getInstance().update(userInfoEntity);
    }

    @Override
    public Flowable<Long> insertUserInfoByRx(final UserInfoEntity userInfoEntity) {

        UserInfoService.getInstance().getDao().deleteAll();

        return Flowable.fromCallable(new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                return insertUserInfo();
            }

            public Long insertUserInfo() throws Exception {
                return UserInfoService.getInstance().getDao().insert(userInfoEntity);
            }
        });
    }


    @Override
    public void insertUserInfo(final UserInfoEntity userInfoEntity) {
        // Clearing first keeps getUserInfo's unique() from finding more than one row.
        UserInfoService.getInstance().deleteAll();
        UserInfoService.getInstance().getDao().insert(userInfoEntity);
    }

    @Override
    public Flowable<Boolean> loginOut() {
        // Both tables are emptied right away. The returned Flowable only emits true on
        // subscription and does no further work.
        UserDBService.getInstance().deleteAll();
        UserInfoService.getInstance().deleteAll();

        return Flowable.fromCallable(new Callable<Boolean>() {
            @Override
            public Boolean call() throws Exception {
                return loginOutResult();
            }

            public Boolean loginOutResult() throws Exception {
                return true;
            }
        });

    }

    @Override
    public void refreshUserInfo(UserInfoEntity userInfoEntity) {
        // Requires an account row to exist, since the result is dereferenced directly.
        UserEntity userEntity = getUser();
        userEntity.setUserId(userInfoEntity.getUid());

        // Using the uid as both primary key and user id ties the profile row to the account row's
        // new userId.
        userInfoEntity.setId(userInfoEntity.getUid());
        userInfoEntity.setUserId(userInfoEntity.getUid());

        getInstance().insertUserInfo(userInfoEntity);
        getInstance().updateUser(userEntity);

        // Re-reads the account after the update so the application holds the stored copy, not the
        // local object.
        LXApplication.getInstance().setUserEntity(getInstance().getUser());
        LogUtils.i("====>" + (LXApplication.getInstance().getUserEntity().getUser() == null ? "000" : "1111"));
    }

}
