package com.lx.competition.db;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.query.QueryBuilder;

/**
 * 单表操作的基类
 *
 * @param <T> 实体
 * @param <K> 主键
 */
public abstract class DbService<T, K> {

    private AbstractDao<T, K> mDao;

    public DbService(AbstractDao<T, K> dao) {
        mDao = dao;
    }

    /**
     * The session is created anew each time LXDBClient.build runs, so the DAO of the same class is
     * taken from the current session when it has changed.
     */
    @SuppressWarnings("unchecked")
    public AbstractDao<T, K> getDao() {
        AbstractDaoSession session = LXDBClient.getDaoSession();
        // The DAOs are searched only when the session has been replaced; if none of the same class
        // is found, the old DAO is kept.
        if (session != null && mDao.getSession() != session) {
            for (AbstractDao<?, ?> dao : session.getAllDaos()) {
                if (dao.getClass() == mDao.getClass()) {
                    mDao = (AbstractDao<T, K>) dao;
                    break;
                }
            }
        }
        return mDao;
    }

    public QueryBuilder<T> getQueryBuilder() {
        return getDao().queryBuilder();
    }

    public void update(T entity) {
        // Each call goes through getDao, so it always uses the current session.
        getDao().update(entity);
    }

    public void deleteAll() {
        getDao().deleteAll();
    }
}
