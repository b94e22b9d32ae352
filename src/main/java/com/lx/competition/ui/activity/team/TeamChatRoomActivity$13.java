/*
 * Background thread that calls reconnect() on the socket from access$1400 and then checks isOpen()
 * right away. Only when the socket is open and msg is non-empty does it post
 * TeamChatRoomActivity$13$1 to resend msg on the UI thread. With a null or empty msg it only
 * reconnects.
 */
package com.lx.competition.ui.activity.team;

import android.text.TextUtils;

import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeamChatRoomActivity$13 extends Thread {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity activity;
    final String msg;
    TeamChatRoomActivity$13(final TeamChatRoomActivity activity, final String msg) {
        this.activity = activity;
        this.msg = msg;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void run() {
        final boolean[] $jacocoInit = $jacocoInit();
        // This thread is subclassed and has no target Runnable, so Thread.run does nothing here.
        super.run();
        $jacocoInit[1] = true;
        LogUtils.w("重连中...");
        $jacocoInit[2] = true;
        TeamChatRoomActivity.access$1400(this.activity).reconnect();
        $jacocoInit[3] = true;
        // If the socket is not open at this check, msg is not resent and this thread tries nothing
        // further.
        if (!TeamChatRoomActivity.access$1400(this.activity).isOpen()) {
            $jacocoInit[4] = true;
        }
        else {
            $jacocoInit[5] = true;
            if (TextUtils.isEmpty(this.msg)) {
                $jacocoInit[6] = true;
            }
            else {
                $jacocoInit[7] = true;
                this.activity.runOnUiThread(new TeamChatRoomActivity$13$1(this));
                $jacocoInit[8] = true;
            }
        }
        $jacocoInit[9] = true;
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // There are ten probes, indices 0 to 9. Index 9 marks every normal exit of run.
        if (($jacocoData = TeamChatRoomActivity$13.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$13.$jacocoData = Offline.getProbes(4377988774858738284L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$13", 10));
        }
        return $jacocoData;
    }
}
