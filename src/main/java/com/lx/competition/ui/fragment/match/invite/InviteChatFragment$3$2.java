/*
 * Carries one parsed chat entry from the socket thread to the UI thread. The client's onMessage
 * builds it with the entry, and run() changes the fragment's list only on the UI thread, where the
 * adapter and scroll view live.
 */
package com.lx.competition.ui.fragment.match.invite;

import com.lx.competition.entity.chat.ChatListEntity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * UI-thread step for a new message: appends it, refreshes the adapter, then queues the scroll to
 * the newest message.
 */
class InviteChatFragment$3$2 implements Runnable {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment$3 this$1;
    /**
     * Entry decoded in onMessage. It is added as-is with no duplicate check, so a repeated post
     * shows up twice.
     */
    final ChatListEntity.Info val$msgInfo;

    InviteChatFragment$3$2(InviteChatFragment$3 this$1, ChatListEntity.Info msgInfo) {
        boolean[] probe = $jacocoInit();
        this.this$1 = this$1;
        this.val$msgInfo = msgInfo;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        // The activity is checked again here because it may go away between runOnUiThread and this
        // run.
        if (this.this$1.this$0.getActivity() == null) {
            probe[1] = true;
        } else {
            if (!this.this$1.this$0.getActivity().isFinishing()) {
                // The add and notifyDataSetChanged stay paired because the adapter reads the same
                // list through access$000. Changing one without the other leaves the rows out of
                // step with the data.
                InviteChatFragment.access$000(this.this$1.this$0).add(this.val$msgInfo);
                InviteChatFragment.access$300(this.this$1.this$0).notifyDataSetChanged();
                probe[4] = true;
                this.this$1.this$0.mScrollviewRoot.post(new InviteChatFragment$3$2$1(this));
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
            probe = Offline.getProbes(-2098750811139336966L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$3$2", 6);
            $jacocoData = probe;
        }
        return probe;
    }
}
