/*
 * Reads this app's version code and name from its own PackageInfo, falling back to 0 or "" when
 * the lookup fails.
 */
package com.lx.competition.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 应用版本信息
 */
public class LXAppUtils {

    /**
     * 版本号，获取失败时返回 0
     */
    public static int getVersionCode(Context context) {
        PackageInfo info = _getPackageInfo(context);
        return info == null ? 0 : info.versionCode;
    }

    /**
     * 版本名，获取失败时返回 ""
     */
    public static String getVersionName(Context context) {
        PackageInfo info = _getPackageInfo(context);
        // versionName can be null, so that case also returns "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /**
     * Looks up the app's own package with no extra flags; NameNotFoundException is printed and
     * reported as null, which both getters turn into their defaults.
     */
    private static PackageInfo _getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return null;
        }
    }
}
