/*
 * Keeps a WebSocket connection for the chat hall and turns its callbacks into UI work on
 * ChatHallFragment. The callbacks do not touch views directly. Each one checks that the fragment
 * still has an activity that is not finishing, then posts a Runnable with runOnUiThread. An open
 * connection posts ShowContentTask. A "posted" message is parsed in two JSON steps and handed to
 * NotifyListTask. A close posts ShowContentOnCloseTask, and an error posts ErrorToastTask. Those
 * tasks reach the fragment through this client's fragment field.
 */
package com.lx.competition.ui.fragment.match.hall;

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

class ChatHallSocketClient extends WebSocketClient {
    private static transient boolean[] $jacocoData;
    /**
     * Read by each posted task through the client, so it must stay set for as long as callbacks
     * can arrive.
     */
    final ChatHallFragment fragment;

    /**
     * serverUri, protocolDraft, httpHeaders and connectTimeout go unchanged to WebSocketClient.
     * The headers map is sent with the opening handshake.
     */
    ChatHallSocketClient(ChatHallFragment chatHallFragment, URI serverUri, Draft protocolDraft, Map httpHeaders, int connectTimeout) {
        super(serverUri, protocolDraft, httpHeaders, connectTimeout);
        boolean[] probes = $jacocoInit();
        this.fragment = chatHallFragment;
        probes[0] = true;
    }

    /**
     * The handshake status is logged only when the activity is alive; if it is gone, onOpen
     * returns without posting or logging.
     */
    @Override
    public void onOpen(ServerHandshake serverHandshake) {
        boolean[] probes = $jacocoInit();
        // A null activity means the fragment is detached, and a finishing one is about to be
        // destroyed. In both cases there are no views to update.
        if (this.fragment.getActivity() == null) {
            probes[1] = true;
        } else {
            if (!this.fragment.getActivity().isFinishing()) {
                this.fragment.getActivity().runOnUiThread(new ShowContentTask(this));
                probes[4] = true;
                // Read after the UI task is posted, so the log line can appear before or after the
                // content is shown.
                short httpStatus = serverHandshake.getHttpStatus();
                probes[5] = true;
                String logLine = "######-onOpen->" + httpStatus + "-->" + serverHandshake.getHttpStatusMessage();
                probes[6] = true;
                LogUtils.w(logLine);
                probes[7] = true;
                return;
            }
            probes[2] = true;
        }
        probes[3] = true;
    }

    // Only "posted" events carry a chat message to append to the list
    @Override
    public void onMessage(String message) {
        // Every frame is logged first, even one that is later ignored.
        boolean[] probes = $jacocoInit();
        LogUtils.w("######-onMessage->" + message);
        probes[8] = true;
        if (TextUtils.isEmpty(message)) {
            probes[9] = true;
            return;
        }
        // Gson throws JsonSyntaxException on malformed JSON. That exception is not caught here, so
        // it leaves onMessage.
        MsgUnitEntity msgUnitEntity = new Gson().fromJson(message, MsgUnitEntity.class);
        if (msgUnitEntity == null) {
            probes[10] = true;
        } else {
            probes[11] = true;
            if (TextUtils.isEmpty(msgUnitEntity.getEvent())) {
                probes[12] = true;
            } else {
                probes[13] = true;
                String event = msgUnitEntity.getEvent();
                probes[14] = true;
                if (!TextUtils.equals(event, "posted")) {
                    probes[15] = true;
                } else {
                    probes[16] = true;
                    // The message body is nested: data holds a post field that is itself a JSON
                    // string, so the payload needs a second parse.
                    if (msgUnitEntity.getData() == null) {
                        probes[17] = true;
                    } else {
                        probes[18] = true;
                        if (TextUtils.isEmpty(msgUnitEntity.getData().getPost())) {
                            probes[19] = true;
                        } else {
                            probes[20] = true;
                            // Example: data.post of {"user_id":"7",...} becomes an Info whose
                            // user_id ChatHallAdapter later compares to pick row type 1 or 0.
                            ChatListEntity.Info info = new Gson().fromJson(msgUnitEntity.getData().getPost(), ChatListEntity.Info.class);
                            if (info == null) {
                                probes[21] = true;
                            } else {
                                probes[22] = true;
                                probes[23] = true;
                                // The activity is checked only after both parses, so a message
                                // that arrives after the activity has gone is parsed and then
                                // dropped.
                                if (this.fragment.getActivity() == null) {
                                    probes[24] = true;
                                    probes[26] = true;
                                    return;
                                } else if (this.fragment.getActivity().isFinishing()) {
                                    probes[25] = true;
                                    probes[26] = true;
                                    return;
                                } else {
                                    // Adding to the adapter's list and notifying it must happen on
                                    // the UI thread, hence the post.
                                    this.fragment.getActivity().runOnUiThread(new NotifyListTask(this, info));
                                    probes[27] = true;
                                }
                            }
                        }
                    }
                }
            }
        }
        probes[28] = true;
    }

    /**
     * Logged on every close. The progress layout is switched back to content only while the
     * activity is alive.
     */
    @Override
    public void onClose(int code, String reason, boolean remote) {
        boolean[] probes = $jacocoInit();
        LogUtils.w("######-onClose->" + code + "-->reason: " + reason + "-->remote: " + remote);
        probes[29] = true;
        if (this.fragment.getActivity() == null) {
            probes[30] = true;
        } else {
            if (!this.fragment.getActivity().isFinishing()) {
                this.fragment.getActivity().runOnUiThread(new ShowContentOnCloseTask(this));
                probes[33] = true;
                return;
            }
            probes[31] = true;
        }
        probes[32] = true;
    }

    /**
     * Logs ex.toString() and then, if the activity is alive, lets ErrorToastTask decide between a
     * toast alone and a toast with a return to loading.
     */
    @Override
    public void onError(Exception ex) {
        boolean[] probes = $jacocoInit();
        LogUtils.w("######-onError->" + ex.toString());
        probes[34] = true;
        if (this.fragment.getActivity() == null) {
            probes[35] = true;
        } else {
            if (!this.fragment.getActivity().isFinishing()) {
                this.fragment.getActivity().runOnUiThread(new ErrorToastTask(this, ex));
                probes[38] = true;
                return;
            }
            probes[36] = true;
        }
        probes[37] = true;
    }

    @Override
    public void onCloseInitiated(int code, String reason) {
        boolean[] probes = $jacocoInit();
        // The superclass handler runs before the log line.
        super.onCloseInitiated(code, reason);
        probes[39] = true;
        LogUtils.w("######-onCloseInitiated->" + code + "-->reason: " + reason);
        probes[40] = true;
    }

    @Override
    public void onClosing(int code, String reason, boolean remote) {
        boolean[] probes = $jacocoInit();
        // As with onCloseInitiated, the superclass handler runs first and the log line follows.
        super.onClosing(code, reason, remote);
        probes[41] = true;
        LogUtils.w("######-onClosing->" + code + "-->reason: " + reason + "-->remote: " + remote);
        probes[42] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        // 43 probes, indexes 0 to 42, span all six callbacks.
        boolean[] probes = Offline.getProbes(-3221263793327236319L, "com/lx/competition/ui/fragment/match/hall/ChatHallFragment$4", 43);
        $jacocoData = probes;
        return probes;
    }
}
