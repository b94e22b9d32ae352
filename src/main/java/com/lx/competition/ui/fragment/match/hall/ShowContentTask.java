/*
 * Runs on the UI thread after the socket opens. It shows the chat content and calls
 * sendInputEvent(true) on the fragment. ChatHallSocketClient.onOpen posts it once it has seen a
 * live activity.
 */
package com.lx.competition.ui.fragment.match.hall;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class ShowContentTask implements Runnable {
    private static transient boolean[] $jacocoData;
    final ChatHallSocketClient client;

    ShowContentTask(ChatHallSocketClient chatHallSocketClient) {
        boolean[] probes = $jacocoInit();
        this.client = chatHallSocketClient;
        probes[0] = true;
    }

    @Override
    public void run() {
        boolean[] probes = $jacocoInit();
        // The activity can finish between onOpen posting this task and the UI thread running it,
        // so the check repeats here.
        if (this.client.fragment.getActivity() == null) {
            probes[1] = true;
        } else {
            if (!this.client.fragment.getActivity().isFinishing()) {
                this.client.fragment.mProgressLayout.showContent();
                probes[4] = true;
                // Called only after the content is shown. ErrorToastTask makes the opposite call,
                // with false, when an error takes the resource-id path.
                this.client.fragment.sendInputEvent(true);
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
        boolean[] probes = Offline.getProbes(-7824431890899538786L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$4$1", 6);
        $jacocoData = probes;
        return probes;
    }
}
