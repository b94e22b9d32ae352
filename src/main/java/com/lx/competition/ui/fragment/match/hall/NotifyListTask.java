/*
 * Posted by ChatHallSocketClient for each parsed "posted" message. The fragment's shared message
 * list is changed only on the UI thread, and the view then jumps to the newest row. It uses three
 * parts of the fragment: the list from access$300, the adapter from access$700 and the mChatList
 * view.
 */
package com.lx.competition.ui.fragment.match.hall;

import com.lx.competition.entity.chat.ChatListEntity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Adds a new message to the chat list's data and refreshes the list, on the UI thread.
 */
class NotifyListTask implements Runnable {
    private static transient boolean[] $jacocoData;
    final ChatHallSocketClient client;
    /**
     * The parsed message. It is added as-is, with no check for duplicates, so the same message
     * delivered twice appears twice.
     */
    final ChatListEntity.Info info;

    NotifyListTask(ChatHallSocketClient chatHallSocketClient, ChatListEntity.Info info) {
        boolean[] probes = $jacocoInit();
        this.client = chatHallSocketClient;
        this.info = info;
        probes[0] = true;
    }

    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        // Checked again here, because the activity can finish between onMessage posting this task
        // and the UI thread running it.
        if (this.client.fragment.getActivity() == null) {
            probes[1] = true;
        } else {
            if (!this.client.fragment.getActivity().isFinishing()) {
                // The adapter is notified before the scroll, so the RecyclerView knows about the
                // new row when asked to show it.
                ChatHallFragment.access$300(this.client.fragment).add(this.info);
                ChatHallFragment.access$700(this.client.fragment).notifyDataSetChanged();
                probes[4] = true;
                // Example: if the adapter reports 5 items after the add, this scrolls to position
                // 4, the last row.
                this.client.fragment.mChatList.scrollToPosition(ChatHallFragment.access$700(this.client.fragment).getItemCount() - 1);
                probes[5] = true;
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
        boolean[] probes = Offline.getProbes(1015091017966512179L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$4$2", 6);
        $jacocoData = probes;
        return probes;
    }
}
