/*
 * UI-thread step queued by the reconnect thread. Once the socket is open again, it resends the
 * pending text through the fragment's ChatHallPresenterImpl and then logs the text.
 */
package com.lx.competition.ui.fragment.match.invite;

import com.lx.competition.mvp.presenter.match.v2.ChatHallPresenterImpl;
import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$5$1 implements Runnable {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment$5 this$1;

    InviteChatFragment$5$1(InviteChatFragment$5 this$1) {
        boolean[] probe = $jacocoInit();
        this.this$1 = this$1;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        // The activity is read again here because sendChatMsg takes it as its first argument, and
        // it may be gone by the time the post runs.
        if (this.this$1.this$0.getActivity() == null) {
            probe[1] = true;
        } else {
            if (!this.this$1.this$0.getActivity().isFinishing()) {
                probe[4] = true;
                // The presenter comes from access$700 and is cast. The next two arguments come
                // from access$500 and access$600, and the text is the one captured by the
                // reconnect thread.
                probe[5] = true;
                ((ChatHallPresenterImpl) InviteChatFragment.access$700(this.this$1.this$0)).sendChatMsg(this.this$1.this$0.getActivity(), InviteChatFragment.access$500(this.this$1.this$0), InviteChatFragment.access$600(this.this$1.this$0), this.this$1.val$msg);
                probe[6] = true;
                LogUtils.w("发送的消息1:" + this.this$1.val$msg);
                probe[7] = true;
                return;
            }
            probe[2] = true;
        }
        probe[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-1949948457653973237L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$5$1", 8);
            $jacocoData = probe;
        }
        return probe;
    }
}
