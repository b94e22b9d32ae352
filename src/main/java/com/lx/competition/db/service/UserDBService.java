/*
 * Exposes one shared service over the account-row DAO. The Holder class creates it on the first
 * getInstance call, so LXDBClient's session must be ready by then.
 */
package com.lx.competition.db.service;

import com.lx.competition.db.DbService;
import com.lx.competition.db.LXDBClient;
import com.lx.competition.entity.user.UserEntity;

/**
 * 用户表操作
 */
public class UserDBService extends DbService<UserEntity, Long> {

    public UserDBService() {
        super(LXDBClient.getDaoSession().getUserEntityDao());
    }


    public static class Holder {
        static final UserDBService INSTANCE = new UserDBService();
    }

    public static UserDBService getInstance() {
        return UserDBService.Holder.INSTANCE;
    }

}
