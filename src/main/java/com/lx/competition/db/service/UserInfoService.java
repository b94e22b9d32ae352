/*
 * Exposes one shared service over the profile-row DAO, created lazily through the nested Holder
 * class. The JVM runs that class's initialisation once and thread-safely on the first getInstance
 * call.
 */
package com.lx.competition.db.service;

import com.lx.competition.db.DbService;
import com.lx.competition.db.LXDBClient;
import com.lx.competition.entity.user.UserInfoEntity;

public class UserInfoService extends DbService<UserInfoEntity, Long> {

    public UserInfoService() {
        super(LXDBClient.getDaoSession().getUserInfoEntityDao());
    }

    public static class Holder {
        static final UserInfoService INSTANCE = new UserInfoService();
    }

    public static UserInfoService getInstance() {
        return UserInfoService.Holder.INSTANCE;
    }
}
