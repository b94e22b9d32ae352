/*
 * Runnable that scrolls the fragment's root NestedScrollView to its bottom; the new-message step
 * queues it after refreshing the adapter.
 */
package com.lx.competition.ui.fragment.match.invite;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$3$2$1 implements Runnable {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment$3$2 this$2;

    InviteChatFragment$3$2$1(InviteChatFragment$3$2 this$2) {
        boolean[] probe = $jacocoInit();
        this.this$2 = this$2;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        // 130 is View.FOCUS_DOWN, so fullScroll moves to the end. Because it is posted rather than
        // called directly, the scroll waits until the current UI-thread work is done.
        this.this$2.this$1.this$0.mScrollviewRoot.fullScroll(130);
        probe[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-3226815313783092745L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$3$2$1", 2);
            $jacocoData = probe;
        }
        return probe;
    }
}
