/*
 * Builds the DAOs of one session. Each DAO's shared config is cloned and given its own identity
 * scope, so caches are not shared between sessions. Each DAO is then registered under its entity
 * class so the session's generic entity calls can find it.
 */
package com.lx.competition.db.dao;

import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.Map;

/**
 * {@inheritDoc}
 *
 * @see org.greenrobot.greendao.AbstractDaoSession
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig userEntityDaoConfig;
    private final DaoConfig userInfoEntityDaoConfig;

    private final UserEntityDao userEntityDao;
    private final UserInfoEntityDao userInfoEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // Cloning means the scope set on the next line does not touch the master's config, which
        // every other session also clones.
        userEntityDaoConfig = daoConfigMap.get(UserEntityDao.class).clone();
        userEntityDaoConfig.initIdentityScope(type);

        userInfoEntityDaoConfig = daoConfigMap.get(UserInfoEntityDao.class).clone();
        userInfoEntityDaoConfig.initIdentityScope(type);

        userEntityDao = new UserEntityDao(userEntityDaoConfig, this);
        userInfoEntityDao = new UserInfoEntityDao(userInfoEntityDaoConfig, this);

        // Maps entity class to DAO; an entity type missing here cannot go through the session's
        // generic insert, load or delete.
        registerDao(UserEntity.class, userEntityDao);
        registerDao(UserInfoEntity.class, userInfoEntityDao);
    }

    public UserEntityDao getUserEntityDao() {
        return userEntityDao;
    }

    public UserInfoEntityDao getUserInfoEntityDao() {
        return userInfoEntityDao;
    }
}
