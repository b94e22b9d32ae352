/*
 * Sends the message held by a ReconnectThread once the socket has reopened, on the UI thread. It
 * checks that the fragment's activity is still alive. It then passes that activity, the values
 * from ChatHallFragment.access$900 and access$1000, and the message text to the presenter from
 * access$1100, and logs the text.
 */
package com.lx.competition.ui.fragment.match.hall;

import com.lx.competition.mvp.presenter.match.v2.ChatHallPresenterImpl;
import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class SendMsgTask implements Runnable {
    private static transient boolean[] $jacocoData;
    final ReconnectThread reconnectThread;

    SendMsgTask(ReconnectThread reconnectThread) {
        boolean[] probes = $jacocoInit();
        this.reconnectThread = reconnectThread;
        probes[0] = true;
    }

    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        // This repeats the thread's check because the activity can finish between the post and
        // this run.
        if (this.reconnectThread.fragment.getActivity() == null) {
            probes[1] = true;
        } else {
            if (!this.reconnectThread.fragment.getActivity().isFinishing()) {
                probes[4] = true;
                // The presenter from access$1100 must be a ChatHallPresenterImpl; any other type
                // makes the cast throw ClassCastException.
                probes[5] = true;
                ((ChatHallPresenterImpl) ChatHallFragment.access$1100(this.reconnectThread.fragment)).sendChatMsg(this.reconnectThread.fragment.getActivity(), ChatHallFragment.access$900(this.reconnectThread.fragment), ChatHallFragment.access$1000(this.reconnectThread.fragment), this.reconnectThread.msg);
                probes[6] = true;
                // The log runs only after sendChatMsg returns normally.
                LogUtils.w("发送的消息1:" + this.reconnectThread.msg);
                probes[7] = true;
                return;
            }
            probes[2] = true;
        }
        probes[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8559546196668210294L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$6$1", 8);
        $jacocoData = probes;
        return probes;
    }
}
