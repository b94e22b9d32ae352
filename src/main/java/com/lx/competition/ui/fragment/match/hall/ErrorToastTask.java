/*
 * Reports a WebSocket error to the user on the UI thread. The exception is mapped to an
 * LxException. A server response message, when present, is toasted on its own. Otherwise a message
 * from the resource id is toasted, the progress layout goes back to loading, and
 * sendInputEvent(false) is called on the fragment.
 */
package com.lx.competition.ui.fragment.match.hall;

import android.text.TextUtils;

import com.lx.competition.exception.LXExceptionHandler;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.util.LXToastUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ErrorToastTask implements Runnable {
    private static transient boolean[] $jacocoData;
    final ChatHallSocketClient client;
    /**
     * The exception passed to onError. It is read only when run executes, not when the task is
     * built.
     */
    final Exception exception;

    ErrorToastTask(ChatHallSocketClient chatHallSocketClient, Exception exc) {
        boolean[] probes = $jacocoInit();
        this.client = chatHallSocketClient;
        this.exception = exc;
        probes[0] = true;
    }

    /**
     * ChatHallSocketClient posts this only after it sees a live, non-finishing activity. run does
     * not check again before touching mProgressLayout.
     */
    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        LxException lxException = LXExceptionHandler.handleException(this.exception);
        probes[1] = true;
        // An empty response message selects the resource-id path. That path is the only one that
        // changes the progress layout and calls sendInputEvent.
        if (TextUtils.isEmpty(lxException.getResponseMsg())) {
            LXToastUtils.toast(lxException.getResultMsgId());
            probes[4] = true;
            this.client.fragment.mProgressLayout.showLoading();
            probes[5] = true;
            // false here is the counterpart of the true that ShowContentTask passes once the
            // socket opens.
            this.client.fragment.sendInputEvent(false);
            probes[6] = true;
            return;
        }
        probes[2] = true;
        LXToastUtils.toast(lxException.getResponseMsg());
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(1252598431668457900L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$4$4", 7);
        $jacocoData = probes;
        return probes;
    }
}
