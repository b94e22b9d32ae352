/*
 * Runnable that the socket client's onClose posts to the UI thread; it switches the fragment's
 * progress layout to its content view.
 */
package com.lx.competition.ui.fragment.match.invite;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$3$3 implements Runnable {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment$3 this$1;

    InviteChatFragment$3$3(InviteChatFragment$3 this$1) {
        boolean[] probe = $jacocoInit();
        this.this$1 = this$1;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        // This step runs no activity check of its own; onClose makes that check before posting it.
        this.this$1.this$0.mProgressLayout.showContent();
        probe[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(3899452171564986357L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$3$3", 2);
            $jacocoData = probe;
        }
        return probe;
    }
}
