/*
 * Looks up the name of a running process by its pid in ActivityManager's list of running app
 * processes.
 */
package com.lx.competition.widget;

import android.app.ActivityManager;
import android.content.Context;

import java.util.Iterator;
import java.util.List;

public class LxOsUtils {
    public LxOsUtils() {
    }

    /**
     * Returns the processName of the first entry whose pid matches. It returns null when the
     * system returns no list or no entry matches. The string "activity" is the value of
     * Context.ACTIVITY_SERVICE.
     */
    public static String getProcessName(Context cxt, int pid) {
        ActivityManager am = (ActivityManager) cxt.getSystemService("activity");
        List runningApps = am.getRunningAppProcesses();
        if (runningApps == null) {
            return null;
        } else {
            Iterator iterator = runningApps.iterator();

            while (iterator.hasNext()) {
                ActivityManager.RunningAppProcessInfo procInfo = (ActivityManager.RunningAppProcessInfo) iterator.next();
                if (procInfo.pid == pid) {
                    return procInfo.processName;
                }
            }

            return null;
        }
    }
}
