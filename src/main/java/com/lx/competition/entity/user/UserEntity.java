/*
 * Stores the logged-in user's phone number and token as a greenDAO row and links one
 * UserInfoEntity row through userId. getUser loads the linked row lazily through the session
 * passed to __setDaoSession. It caches the result against the key it was loaded for. setUser sets
 * the object, the key and the cache marker together, so the next getUser does not go to the
 * database.
 */
package com.lx.competition.entity.user;

import com.lx.competition.db.dao.DaoSession;
import com.lx.competition.db.dao.UserInfoEntityDao;

import org.greenrobot.greendao.DaoException;
import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;
import org.greenrobot.greendao.annotation.ToOne;

/**
 * 本地保存的登录用户(一行): 手机号、token，以及通过 userId 关联的个人信息
 */
@Entity
public class UserEntity {

    /**
     * Null on a new entity; greenDAO assigns it on insert because autoincrement is set.
     */
    @Id(autoincrement = true)
    private Long id;

    private String phone_number;

    private String token;

    /**
     * 关联 UserInfoEntity 的主键(即服务器的 uid)
     */
    private long userId;

    @ToOne(joinProperty = "userId")
    private UserInfoEntity user;

    /**
     * Used to resolve relations
     */
    private transient DaoSession daoSession;

    private transient Long user__resolvedKey;

    public UserEntity() {
    }

    /**
     * Leaves id null so insert assigns it, and leaves userId at 0 until setUserId or setUser links
     * a profile.
     */
    public UserEntity(String phone_number, String token) {
        this.phone_number = phone_number;
        this.token = token;
    }

    public UserEntity(Long id, String phone_number, String token, long userId) {
        this.id = id;
        this.phone_number = phone_number;
        this.token = token;
        this.userId = userId;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * To-one relationship, resolved on first access. An entity that was never loaded from or saved
     * to the database (no session) only returns the user set on it.
     */
    public UserInfoEntity getUser() {
        long __key = this.userId;
        // Reloads only when nothing was resolved yet or userId changed since the last load. For
        // example, after setUserId(42) on an entity resolved for 7, the cached key 7 differs from
        // 42 and the row is loaded again.
        if (user__resolvedKey == null || !user__resolvedKey.equals(__key)) {
            final DaoSession daoSession = this.daoSession;
            if (daoSession == null) {
                return user;
            }
            UserInfoEntityDao targetDao = daoSession.getUserInfoEntityDao();
            UserInfoEntity userNew = targetDao.load(__key);
            // Writes the loaded row (null if no row has that key) and its key as a pair under this
            // object's lock.
            synchronized (this) {
                user = userNew;
                user__resolvedKey = __key;
            }
        }
        return user;
    }

    public void setUser(UserInfoEntity user) {
        // A null user is refused with DaoException rather than clearing the link, because userId
        // is a primitive long and cannot hold null.
        if (user == null) {
            throw new DaoException("To-one property 'userId' has not-null constraint; cannot set to-one to null");
        }
        synchronized (this) {
            this.user = user;
            // Copies the row's id into userId and records it as resolved, so getUser returns this
            // object without a database load.
            userId = user.getId();
            user__resolvedKey = userId;
        }
    }

    /**
     * called by internal mechanisms, do not call yourself.
     */
    public void __setDaoSession(DaoSession daoSession) {
        this.daoSession = daoSession;
    }
}
