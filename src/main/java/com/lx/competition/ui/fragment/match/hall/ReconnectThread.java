/*
 * Reopens the chat WebSocket on a background thread and then tries to send one pending message.
 * The thread calls reconnect on the client from ChatHallFragment.access$800. Only if that client
 * reports itself open and msg is not empty does it post SendMsgTask to the UI thread. SendMsgTask
 * reads this thread's fragment and msg fields.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.app.Activity;
import android.text.TextUtils;

import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ReconnectThread extends Thread {
    private static transient boolean[] $jacocoData;
    final ChatHallFragment fragment;
    /**
     * The text to send after reconnecting. When it is empty the thread only reconnects.
     */
    final String msg;

    ReconnectThread(ChatHallFragment chatHallFragment, String msg) {
        boolean[] probes = $jacocoInit();
        this.fragment = chatHallFragment;
        this.msg = msg;
        probes[0] = true;
    }

    // Reconnects the socket and, once open, resends the pending message
    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        // Thread.run does nothing for a thread built without a Runnable, as this one is, so the
        // real work is below.
        super.run();
        probes[1] = true;
        LogUtils.w("重连中...");
        probes[2] = true;
        // isOpen is checked right after this call returns. Whether the socket is open at that
        // moment depends on how reconnect completes.
        ChatHallFragment.access$800(this.fragment).reconnect();
        probes[3] = true;
        // If the client is not open at this check, this thread does not send msg and does not try
        // again.
        if (!ChatHallFragment.access$800(this.fragment).isOpen()) {
            probes[4] = true;
        } else {
            probes[5] = true;
            if (TextUtils.isEmpty(this.msg)) {
                probes[6] = true;
            } else {
                probes[7] = true;
                // getActivity is null once the fragment is detached; SendMsgTask checks again once
                // it runs on the UI thread.
                Activity activity = this.fragment.getActivity();
                // runOnUiThread is needed because SendMsgTask calls into the presenter with the
                // activity, and that work runs on the UI thread.
                if (activity != null) {
                    activity.runOnUiThread(new SendMsgTask(this));
                }
                probes[8] = true;
            }
        }
        probes[9] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-1073573563925660445L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$6", 10);
        $jacocoData = probes;
        return probes;
    }
}
