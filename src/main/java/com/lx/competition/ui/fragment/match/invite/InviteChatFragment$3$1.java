/*
 * Runnable that the socket client's onOpen posts to the UI thread. Once the connection is up, it
 * switches the fragment's progress layout to content and calls sendInputEvent(true). It reaches
 * the fragment through the client instance it is built with.
 */
package com.lx.competition.ui.fragment.match.invite;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$3$1 implements Runnable {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment$3 this$1;

    InviteChatFragment$3$1(InviteChatFragment$3 this$1) {
        boolean[] probe = $jacocoInit();
        this.this$1 = this$1;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        // The socket callback may land after the fragment is detached or after its activity starts
        // finishing; in either case all UI work is skipped.
        if (this.this$1.this$0.getActivity() == null) {
            probe[1] = true;
        } else {
            if (!this.this$1.this$0.getActivity().isFinishing()) {
                this.this$1.this$0.mProgressLayout.showContent();
                probe[4] = true;
                this.this$1.this$0.sendInputEvent(true);
                probe[5] = true;
                return;
            }
            probe[2] = true;
        }
        probe[3] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-968617983389155369L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$3$1", 6);
            $jacocoData = probe;
        }
        return probe;
    }
}
