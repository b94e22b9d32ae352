/*
 * Runnable posted from the socket's onClose that calls TeamChatRoomActivity.access$1100 on the UI
 * thread. It has no isFinishing check, so it also runs while the activity is finishing.
 */
package com.lx.competition.ui.activity.team;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeamChatRoomActivity$11$3 implements Runnable {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity$11 client;
    TeamChatRoomActivity$11$3(final TeamChatRoomActivity$11 teamChatRoomActivity$11) {
        this.client = teamChatRoomActivity$11;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void run() {
        final boolean[] $jacocoInit = $jacocoInit();
        TeamChatRoomActivity.access$1100(this.client.activity);
        $jacocoInit[1] = true;
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // There are two probes: index 0 for the constructor and index 1 for run.
        if (($jacocoData = TeamChatRoomActivity$11$3.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$11$3.$jacocoData = Offline.getProbes(4736223478927019961L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$11$3", 2));
        }
        return $jacocoData;
    }
}
