/*
 * Runnable that TeamChatRoomActivity$13 posts when the socket is open again after a reconnect and
 * a message is pending. On the UI thread it resends that message. It takes the presenter from
 * access$1500 as a TeamChatPresenterImpl and builds a dialog showing R.string.hint_send_ing. It
 * then passes the activity, the dialog, the strings from access$200 and access$300, and the
 * thread's msg to sendChatMsg, and logs the message.
 */
package com.lx.competition.ui.activity.team;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.mvp.presenter.chat.TeamChatPresenterImpl;
import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeamChatRoomActivity$13$1 implements Runnable {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity$13 thread;
    TeamChatRoomActivity$13$1(final TeamChatRoomActivity$13 teamChatRoomActivity$13) {
        this.thread = teamChatRoomActivity$13;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void run() {
        final boolean[] $jacocoInit = $jacocoInit();
        // A finishing activity gets no dialog and no resend, so the pending message is dropped.
        if (this.thread.activity.isFinishing()) {
            $jacocoInit[1] = true;
        }
        else {
            // The cast throws ClassCastException if access$1500 returns any other presenter type.
            final TeamChatPresenterImpl presenter = (TeamChatPresenterImpl)TeamChatRoomActivity.access$1500(this.thread.activity);
            // The dialog is a view, so it is built here on the UI thread and not on the reconnect
            // thread. The second argument, false, is passed unchanged to buildDialog.
            final MaterialDialog dialog = this.thread.activity.buildDialog(this.thread.activity.getString(R.string.hint_send_ing), false);
            $jacocoInit[2] = true;
            final String firstArg = TeamChatRoomActivity.access$200(this.thread.activity);
            $jacocoInit[3] = true;
            final String secondArg = TeamChatRoomActivity.access$300(this.thread.activity);
            $jacocoInit[4] = true;
            // sendChatMsg takes the arguments in this order: activity, dialog, the access$200
            // value, the access$300 value, then the message text.
            presenter.sendChatMsg(this.thread.activity, dialog, firstArg, secondArg, this.thread.msg);
            $jacocoInit[5] = true;
            LogUtils.w("发送的消息1:" + this.thread.msg);
            $jacocoInit[6] = true;
        }
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // There are seven probes, indices 0 to 6.
        if (($jacocoData = TeamChatRoomActivity$13$1.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$13$1.$jacocoData = Offline.getProbes(6722970647070788008L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$13$1", 7));
        }
        return $jacocoData;
    }
}
