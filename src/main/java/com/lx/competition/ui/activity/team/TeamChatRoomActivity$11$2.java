/*
 * Carries one parsed chat post. On the UI thread it appends the post to the list from access$500,
 * has the adapter from access$1200 redraw, and scrolls mChatList to the end. The same list is read
 * by the adapter in TeamChatRoomActivity$6, so changing it on the socket thread would run
 * alongside the adapter's reads.
 */
package com.lx.competition.ui.activity.team;

import com.lx.competition.entity.chat.ChatListEntity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Posted from onMessage with a new post, so appending it to the shared list and the adapter
 * refresh happen on the UI thread.
 */
class TeamChatRoomActivity$11$2 implements Runnable {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity$11 client;
    final ChatListEntity.Info info;
    TeamChatRoomActivity$11$2(final TeamChatRoomActivity$11 teamChatRoomActivity$11, final ChatListEntity.Info info) {
        this.client = teamChatRoomActivity$11;
        this.info = info;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void run() {
        final boolean[] $jacocoInit = $jacocoInit();
        // Nothing is added once the activity is finishing.
        if (this.client.activity.isFinishing()) {
            $jacocoInit[1] = true;
        }
        else {
            // The item must be in the list before notifyDataSetChanged, so that the adapter's
            // redraw and its count include it.
            TeamChatRoomActivity.access$500(this.client.activity).add(this.info);
            TeamChatRoomActivity.access$1200(this.client.activity).notifyDataSetChanged();
            $jacocoInit[2] = true;
            // Scrolls to getItemCount() - 1, the last adapter position. For example, a count of 5
            // scrolls to position 4.
            this.client.activity.mChatList.scrollToPosition(TeamChatRoomActivity.access$1200(this.client.activity).getItemCount() - 1);
            $jacocoInit[3] = true;
        }
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        if (($jacocoData = TeamChatRoomActivity$11$2.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$11$2.$jacocoData = Offline.getProbes(-2757831103027414289L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$11$2", 4));
        }
        return $jacocoData;
    }
}
