/*
 * Keeps one process-wide wrapper around a private SharedPreferences file. It reads and writes
 * string and boolean values, and every write is committed in the background.
 */
package com.lx.competition.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地的简单配置(SharedPreferences)
 */
public class SPUtils {

    private static final String SP_NAME = "lx_competition_sp";

    private static SPUtils sInstance;

    private final SharedPreferences mSharedPreferences;

    private SPUtils(Context context) {
        // Only the application context is kept, so the singleton does not hold on to an Activity
        // that created it.
        mSharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so that concurrent first calls cannot create two instances. The context
     * argument is used only on the first call and ignored afterwards.
     */
    public static synchronized SPUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new SPUtils(context);
        }
        return sInstance;
    }

    /**
     * 没有保存过时返回 null
     */
    public String getSP(String key) {
        return mSharedPreferences.getString(key, null);
    }

    public void putSP(String key, String value) {
        // apply() updates memory at once and writes to disk asynchronously, with no success
        // result.
        mSharedPreferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return mSharedPreferences.getBoolean(key, defValue);
    }

    public void putBoolean(String key, boolean value) {
        mSharedPreferences.edit().putBoolean(key, value).apply();
    }
}
