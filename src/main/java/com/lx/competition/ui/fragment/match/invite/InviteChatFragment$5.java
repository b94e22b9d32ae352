/*
 * Background thread that calls reconnect() on the fragment's WebSocket client, obtained through
 * access$400. If the socket reports open afterwards and a message was captured, it posts a UI step
 * that resends the message. It logs a reconnecting notice before trying.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.text.TextUtils;

import com.lx.competition.util.LogUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$5 extends Thread {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment this$0;
    /**
     * Text to resend; a null or empty value means reconnect only.
     */
    final String val$msg;

    InviteChatFragment$5(InviteChatFragment this$0, String str) {
        boolean[] probe = $jacocoInit();
        this.this$0 = this$0;
        this.val$msg = str;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        // This thread is built with no Runnable target, so super.run() does nothing here.
        super.run();
        probe[1] = true;
        LogUtils.w("重连中...");
        probe[2] = true;
        InviteChatFragment.access$400(this.this$0).reconnect();
        probe[3] = true;
        // Once reconnected, resend the pending message on the UI thread
        if (!InviteChatFragment.access$400(this.this$0).isOpen()) {
            probe[4] = true;
        } else {
            probe[5] = true;
            if (TextUtils.isEmpty(this.val$msg)) {
                probe[6] = true;
            } else {
                probe[7] = true;
                // Only a null activity is checked at this point; the finishing check happens
                // inside the posted step.
                if (this.this$0.getActivity() != null) {
                    this.this$0.getActivity().runOnUiThread(new InviteChatFragment$5$1(this));
                }
                probe[8] = true;
            }
        }
        probe[9] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-2042343819338734388L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$5", 10);
            $jacocoData = probe;
        }
        return probe;
    }
}
