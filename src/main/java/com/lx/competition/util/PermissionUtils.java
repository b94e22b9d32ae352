/*
 * Opens the system settings page for this app from the stored context, so the user can grant
 * permissions there by hand.
 */
package com.lx.competition.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

/**
 * 权限设置相关
 */
public class PermissionUtils {

    private Context mContext;

    public PermissionUtils(Context context) {
        mContext = context;
    }

    /**
     * 打开本应用的系统设置页，由用户手动授予权限
     */
    public void jumpPermissionPage() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI picks this app's own details page rather than a settings list.
        intent.setData(Uri.fromParts("package", mContext.getPackageName(), null));
        // This flag is needed when the context is not an Activity, since starting an activity from
        // such a context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
