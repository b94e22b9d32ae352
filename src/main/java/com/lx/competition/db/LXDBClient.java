package com.lx.competition.db;

import android.content.Context;

import com.lx.competition.db.dao.DaoMaster;
import com.lx.competition.db.dao.DaoSession;

/**
 * 本地数据库(greenDAO)的入口: Application 启动时 build，之后通过 getDaoSession 取得各表的 DAO
 */
public class LXDBClient {

    private static final String DB_NAME = "lx_competition.db";

    private static DaoSession sDaoSession = null;

    private LXDBClient() {
    }

    /**
     * 打开数据库并创建会话，每次 Application 创建时调用
     *
     * @param context Application Context
     */
    public static synchronized void build(Context context) {
        // The application context keeps no Activity in the helper. DevOpenHelper drops all tables
        // when the schema version rises.
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context.getApplicationContext(), DB_NAME);
        DaoMaster daoMaster = new DaoMaster(helper.getWritableDb());
        // Replacing the session makes each DbService switch to the new DAOs on its next use.
        sDaoSession = daoMaster.newSession();
    }

    /**
     * Null until build has run.
     */
    public static DaoSession getDaoSession() {
        return sDaoSession;
    }
}
