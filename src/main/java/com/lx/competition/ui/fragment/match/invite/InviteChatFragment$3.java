/*
 * WebSocket client for the invite chat that turns socket callbacks, which arrive off the UI
 * thread, into Runnables run on the fragment activity's UI thread. onOpen shows content and
 * enables input, onMessage decodes JSON with Gson and forwards each displayable posted entry,
 * onClose shows content, and onError reports the failure. Each of these UI-touching callbacks
 * first checks that the fragment still has an activity that is not finishing, and otherwise drops
 * the event. The close-handshake hooks only log.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.lx.competition.entity.chat.ChatListEntity;
import com.lx.competition.entity.chat.MsgUnitEntity;
import com.lx.competition.util.LogUtils;

import java.net.URI;
import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.java_websocket.client.WebSocketClient;
import org.java_websocket.drafts.Draft;
import org.java_websocket.handshake.ServerHandshake;

class InviteChatFragment$3 extends WebSocketClient {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment this$0;

    /**
     * URI, draft, headers and connect timeout go straight to WebSocketClient. The fragment
     * reference is used only to reach its activity, views and methods.
     */
    InviteChatFragment$3(InviteChatFragment this$0, URI serverUri, Draft protocolDraft, Map headers, int connectTimeout) {
        super(serverUri, protocolDraft, headers, connectTimeout);
        boolean[] $jacocoInit = $jacocoInit();
        this.this$0 = this$0;
        $jacocoInit[0] = true;
    }

    /**
     * Runs on the socket thread after the handshake. The UI step is posted first, and then the
     * HTTP status code and message are logged.
     */
    public void onOpen(ServerHandshake handshakedata) {
        boolean[] $jacocoInit = $jacocoInit();
        if (this.this$0.getActivity() == null) {
            $jacocoInit[1] = true;
        } else {
            if (!this.this$0.getActivity().isFinishing()) {
                this.this$0.getActivity().runOnUiThread(new InviteChatFragment$3$1(this));
                $jacocoInit[4] = true;
                short httpStatus = handshakedata.getHttpStatus();
                $jacocoInit[5] = true;
                $jacocoInit[6] = true;
                LogUtils.w("######-onOpen->" + ((int) httpStatus) + "-->" + handshakedata.getHttpStatusMessage());
                $jacocoInit[7] = true;
                return;
            }
            $jacocoInit[2] = true;
        }
        $jacocoInit[3] = true;
    }

    /**
     * A frame is accepted only when it decodes to an event named "posted" whose data carries a
     * non-empty post string. That post string is itself JSON and is decoded a second time into a
     * chat entry. For example, a "typing" event, or a posted event with an empty post, is logged
     * and dropped.
     */
    public void onMessage(String message) {
        boolean[] $jacocoInit = $jacocoInit();
        LogUtils.w("######-onMessage->" + message);
        $jacocoInit[8] = true;
        if (TextUtils.isEmpty(message)) {
            $jacocoInit[9] = true;
            return;
        }
        // Gson throws on malformed JSON rather than returning null, so a frame that is not JSON
        // ends this callback with an exception.
        MsgUnitEntity msgUnitEntity = new Gson().fromJson(message, MsgUnitEntity.class);
        if (msgUnitEntity == null) {
            $jacocoInit[10] = true;
        } else {
            $jacocoInit[11] = true;
            if (TextUtils.isEmpty(msgUnitEntity.getEvent())) {
                $jacocoInit[12] = true;
            } else {
                $jacocoInit[13] = true;
                $jacocoInit[14] = true;
                if (!TextUtils.equals(msgUnitEntity.getEvent(), "posted")) {
                    $jacocoInit[15] = true;
                } else {
                    $jacocoInit[16] = true;
                    if (msgUnitEntity.getData() == null) {
                        $jacocoInit[17] = true;
                    } else {
                        $jacocoInit[18] = true;
                        if (TextUtils.isEmpty(msgUnitEntity.getData().getPost())) {
                            $jacocoInit[19] = true;
                        } else {
                            $jacocoInit[20] = true;
                            ChatListEntity.Info msgInfo = new Gson().fromJson(msgUnitEntity.getData().getPost(), ChatListEntity.Info.class);
                            $jacocoInit[21] = true;
                            // A null decode, or a message whose text contains "joined the channel"
                            // anywhere, is dropped before any UI work.
                            if (msgInfo == null) {
                                $jacocoInit[22] = true;
                            } else if (msgInfo.getMessage().contains("joined the channel")) {
                                // System notices about channel joins are not shown
                                $jacocoInit[23] = true;
                            } else {
                                $jacocoInit[24] = true;
                                // The entry is handed to the UI thread, which adds it to the list
                                // and refreshes the adapter.
                                $jacocoInit[25] = true;
                                // The activity is checked here on the socket thread and again
                                // inside the posted step, since it can finish in between.
                                if (this.this$0.getActivity() == null) {
                                    $jacocoInit[26] = true;
                                    $jacocoInit[28] = true;
                                    return;
                                } else if (this.this$0.getActivity().isFinishing()) {
                                    $jacocoInit[27] = true;
                                    $jacocoInit[28] = true;
                                    return;
                                } else {
                                    this.this$0.getActivity().runOnUiThread(new InviteChatFragment$3$2(this, msgInfo));
                                    $jacocoInit[29] = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        $jacocoInit[30] = true;
    }

    /**
     * Logs the code, the reason and whether the remote side closed, then posts the step that shows
     * the content view. No reconnect is started from here.
     */
    public void onClose(int code, String reason, boolean remote) {
        boolean[] $jacocoInit = $jacocoInit();
        LogUtils.w("######-onClose->" + code + "-->reason: " + reason + "-->remote: " + remote);
        $jacocoInit[31] = true;
        if (this.this$0.getActivity() == null) {
            $jacocoInit[32] = true;
        } else {
            if (!this.this$0.getActivity().isFinishing()) {
                this.this$0.getActivity().runOnUiThread(new InviteChatFragment$3$3(this));
                $jacocoInit[35] = true;
                return;
            }
            $jacocoInit[33] = true;
        }
        $jacocoInit[34] = true;
    }

    /**
     * Logs the exception and hands it to the UI thread for a toast. When there is no server
     * message, that step also sets loading and disables input.
     */
    public void onError(Exception ex) {
        boolean[] $jacocoInit = $jacocoInit();
        LogUtils.w("######-onError->" + ex.toString());
        $jacocoInit[36] = true;
        if (this.this$0.getActivity() == null) {
            $jacocoInit[37] = true;
        } else {
            if (!this.this$0.getActivity().isFinishing()) {
                this.this$0.getActivity().runOnUiThread(new InviteChatFragment$3$4(this, ex));
                $jacocoInit[40] = true;
                return;
            }
            $jacocoInit[38] = true;
        }
        $jacocoInit[39] = true;
    }

    /**
     * Both close-handshake hooks keep the base behavior by calling super first, and add only
     * logging.
     */
    public void onCloseInitiated(int code, String reason) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCloseInitiated(code, reason);
        $jacocoInit[41] = true;
        LogUtils.w("######-onCloseInitiated->" + code + "-->reason: " + reason);
        $jacocoInit[42] = true;
    }

    public void onClosing(int code, String reason, boolean remote) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onClosing(code, reason, remote);
        $jacocoInit[43] = true;
        LogUtils.w("######-onClosing->" + code + "-->reason: " + reason + "-->remote: " + remote);
        $jacocoInit[44] = true;
    }

    /**
     * Coverage probe array from the JaCoCo offline agent, fetched once per class and cached in the
     * static field. Its size of 45 is the highest probe index used here (44) plus one.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(7819132487262481637L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$3", 45);
            $jacocoData = probe;
        }
        return probe;
    }
}
