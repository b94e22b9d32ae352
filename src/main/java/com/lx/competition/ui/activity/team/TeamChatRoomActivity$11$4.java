/*
 * Posted from the socket's onError, this turns the exception into feedback on the UI thread.
 * LXExceptionHandler maps the exception to an LxException. If that LxException has a response
 * message, the message is toasted. Otherwise the toast uses its result message id, and the
 * activity's access$1100 and access$1300 are then called in that order. Nothing happens once the
 * activity is finishing.
 */
package com.lx.competition.ui.activity.team;

import android.text.TextUtils;

import com.lx.competition.exception.LXExceptionHandler;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.util.LXToastUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeamChatRoomActivity$11$4 implements Runnable {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity$11 client;
    final Exception ex;
    TeamChatRoomActivity$11$4(final TeamChatRoomActivity$11 teamChatRoomActivity$11, final Exception ex) {
        this.client = teamChatRoomActivity$11;
        this.ex = ex;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void run() {
        final boolean[] $jacocoInit = $jacocoInit();
        if (this.client.activity.isFinishing()) {
            $jacocoInit[1] = true;
        }
        else {
            final LxException handleException = LXExceptionHandler.handleException(this.ex);
            $jacocoInit[2] = true;
            // A non-empty response message takes priority. Only when it is null or empty does the
            // fallback branch run, so both access calls happen only there.
            if (!TextUtils.isEmpty(handleException.getResponseMsg())) {
                $jacocoInit[3] = true;
                LXToastUtils.toast(handleException.getResponseMsg());
                $jacocoInit[4] = true;
            }
            else {
                LXToastUtils.toast(handleException.getResultMsgId());
                $jacocoInit[5] = true;
                TeamChatRoomActivity.access$1100(this.client.activity);
                $jacocoInit[6] = true;
                TeamChatRoomActivity.access$1300(this.client.activity);
                $jacocoInit[7] = true;
            }
        }
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // There are eight probes, indices 0 to 7, one for each branch step in run and the
        // constructor.
        if (($jacocoData = TeamChatRoomActivity$11$4.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$11$4.$jacocoData = Offline.getProbes(-7500258171226855955L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$11$4", 8));
        }
        return $jacocoData;
    }
}
