/*
 * Sets the application up for release. onCreate turns debug and logging off before the base
 * initialization runs. The base URL follows the debug flag, the common headers and params are
 * empty, and the main process starts the UMConfigure analytics SDK.
 */
package com.lx.competition.app;

import android.util.ArrayMap;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.net.ApiAlias;
import com.umeng.commonsdk.UMConfigure;

/**
 * 应用的 Application: 线上环境(非调试、关闭日志)的服务器地址、公共请求头和参数，以及主进程的初始化
 */
public class LXApplication extends LXBaseApplication {

    /**
     * 获取当前对象实例
     *
     * @return null until onCreate has run
     */
    public static LXApplication getInstance() {
        return (LXApplication) LXBaseApplication.getInstance();
    }

    @Override
    public void onCreate() {
        // 线上环境: 关闭调试模式和日志，必须在父类初始化之前设置
        setDebug(false);
        setLogToggle(false);
        super.onCreate();
    }

    @Override
    public String getBaseUrl() {
        // Picks ApiAlias.URL_BASE when isDebug() is true, otherwise ApiAlias.URL_BASE_RELEASE.
        return isDebug() ? ApiAlias.URL_BASE : ApiAlias.URL_BASE_RELEASE;
    }

    /**
     * 公共请求头，只在调试环境下由 LXApiInterceptor 加入请求
     */
    @Override
    public ArrayMap<String, String> getRequestHeader() {
        // Builds a fresh empty map on each call, so no common headers are supplied and changes a
        // caller makes are not kept.
        return new ArrayMap<>();
    }

    /**
     * 公共请求参数，LXApiInterceptor 读取但不加入请求
     */
    @Override
    public ArrayMap<String, String> getRequestParams() {
        return new ArrayMap<>();
    }

    /**
     * 主进程: 初始化友盟统计(appkey 与渠道取自 AndroidManifest 的 UMENG_APPKEY、UMENG_CHANNEL)
     */
    @Override
    public void initMainProcess() {
        UMConfigure.setLogEnabled(isLogToggle());
        // The third argument, the push secret, is passed as null.
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
    }

    /**
     * 子进程无需初始化
     */
    @Override
    public void initSubProcess() {
    }
}
