/*
 * Lists the runtime permissions checked at startup.
 */
package com.lx.competition.util;

import android.Manifest;

/**
 * 启动时检查的权限，须与 SplashActivity 申请的权限一致
 */
public class LXCheckUtil {

    /**
     * Three permissions: external storage write, phone state and camera.
     */
    public static final String[] PERMISSIONS = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CAMERA
    };
}
