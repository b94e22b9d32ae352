/*
 * Switches the chat progress layout back to its content view after the socket closes.
 * ChatHallSocketClient.onClose posts this only while the activity is alive.
 */
package com.lx.competition.ui.fragment.match.hall;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ShowContentOnCloseTask implements Runnable {
    private static transient boolean[] $jacocoData;
    final ChatHallSocketClient client;

    ShowContentOnCloseTask(ChatHallSocketClient chatHallSocketClient) {
        boolean[] probes = $jacocoInit();
        this.client = chatHallSocketClient;
        probes[0] = true;
    }

    /**
     * Unlike ShowContentTask, run does not check the activity again and does not call
     * sendInputEvent.
     */
    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        // mProgressLayout must still be bound when this runs; ChatHallFragment_ViewBinding.unbind
        // sets it to null.
        this.client.fragment.mProgressLayout.showContent();
        probes[1] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(8771844316877572930L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$4$3", 2);
        $jacocoData = probes;
        return probes;
    }
}
