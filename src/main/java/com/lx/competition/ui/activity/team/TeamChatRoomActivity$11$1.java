/*
 * Runnable that onOpen of TeamChatRoomActivity$11 posts to the UI thread. Unless the activity is
 * finishing, it calls TeamChatRoomActivity.access$1100 on it. JaCoCo coverage probes are fetched
 * once per class and kept in the static array.
 */
package com.lx.competition.ui.activity.team;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class TeamChatRoomActivity$11$1 implements Runnable {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity$11 client;
    TeamChatRoomActivity$11$1(final TeamChatRoomActivity$11 teamChatRoomActivity$11) {
        this.client = teamChatRoomActivity$11;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void run() {
        final boolean[] $jacocoInit = $jacocoInit();
        // The socket callback can arrive after the screen has started closing, so the call is
        // skipped once isFinishing is true.
        if (this.client.activity.isFinishing()) {
            $jacocoInit[1] = true;
        }
        else {
            TeamChatRoomActivity.access$1100(this.client.activity);
            $jacocoInit[2] = true;
        }
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // The probe array is fetched on first use and then reused from the static field. Its
        // length of 3 is the highest probe index set here, 2, plus one.
        if (($jacocoData = TeamChatRoomActivity$11$1.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$11$1.$jacocoData = Offline.getProbes(-6500479948791123543L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$11$1", 3));
        }
        return $jacocoData;
    }
}
