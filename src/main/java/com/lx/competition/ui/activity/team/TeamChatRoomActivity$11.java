/*
 * WebSocket client for the team chat room that keeps a reference to its activity. Java-WebSocket
 * calls these callbacks on its own threads, so each one that touches the screen posts a Runnable
 * through runOnUiThread: onOpen posts $11$1, onClose posts $11$3, onError posts $11$4 with the
 * exception, and onMessage posts $11$2 with a parsed post. onMessage acts only on a MsgUnitEntity
 * whose event is "posted" and whose data holds a non-empty post string. That string is decoded a
 * second time into a ChatListEntity.Info. onCloseInitiated and onClosing only log after the
 * base-class handling.
 */
package com.lx.competition.ui.activity.team;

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

class TeamChatRoomActivity$11 extends WebSocketClient {
    private static transient boolean[] $jacocoData;
    final TeamChatRoomActivity activity;
    /**
     * The URI, draft, header map and connectTimeout are passed unchanged to the WebSocketClient
     * constructor.
     */
    TeamChatRoomActivity$11(final TeamChatRoomActivity activity, final URI uri, final Draft draft, final Map map, final int connectTimeout) {
        super(uri, draft, map, connectTimeout);
        this.activity = activity;
        final boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }
    
    @Override
    public void onOpen(final ServerHandshake serverHandshake) {
        final boolean[] $jacocoInit = $jacocoInit();
        this.activity.runOnUiThread(new TeamChatRoomActivity$11$1(this));
        $jacocoInit[1] = true;
        // The handshake's HTTP status is a short; a successful WebSocket upgrade answers 101.
        final short value = serverHandshake.getHttpStatus();
        $jacocoInit[2] = true;
        final String s = "######-onOpen->" + value + "-->" + serverHandshake.getHttpStatusMessage();
        $jacocoInit[3] = true;
        LogUtils.w(s);
        $jacocoInit[4] = true;
    }
    
    @Override
    public void onMessage(final String message) {
        final boolean[] $jacocoInit = $jacocoInit();
        final String string = "######-onMessage->" + message;
        LogUtils.w(string);
        $jacocoInit[5] = true;
        // Null or empty frames return here, before any parsing, and skip the final probe.
        if (TextUtils.isEmpty(message)) {
            $jacocoInit[6] = true;
            return;
        }
        // Gson yields null for whitespace-only text, which passes the isEmpty check above; this is
        // why the result is checked for null.
        final MsgUnitEntity msgUnitEntity = new Gson().fromJson(message, MsgUnitEntity.class);
        if (msgUnitEntity == null) {
            $jacocoInit[7] = true;
        }
        else {
            $jacocoInit[8] = true;
            if (TextUtils.isEmpty(msgUnitEntity.getEvent())) {
                $jacocoInit[9] = true;
            }
            else {
                $jacocoInit[10] = true;
                final String event = msgUnitEntity.getEvent();
                $jacocoInit[11] = true;
                // Only the exact, case-sensitive event "posted" is handled. Any other event falls
                // through to the end without doing anything.
                if (!TextUtils.equals(event, "posted")) {
                    $jacocoInit[12] = true;
                }
                else {
                    $jacocoInit[13] = true;
                    if (msgUnitEntity.getData() == null) {
                        $jacocoInit[14] = true;
                    }
                    else {
                        $jacocoInit[15] = true;
                        // The post is a JSON string nested inside the message, so it is parsed on
                        // its own into a ChatListEntity.Info.
                        if (TextUtils.isEmpty(msgUnitEntity.getData().getPost())) {
                            $jacocoInit[16] = true;
                        }
                        else {
                            $jacocoInit[17] = true;
                            final ChatListEntity.Info info = new Gson().fromJson(msgUnitEntity.getData().getPost(), ChatListEntity.Info.class);
                            if (info == null) {
                                $jacocoInit[18] = true;
                            }
                            else {
                                $jacocoInit[19] = true;
                                // The item is handed to the UI thread, which adds it to the
                                // list shared with the adapter and refreshes the adapter.
                                $jacocoInit[20] = true;
                                this.activity.runOnUiThread(new TeamChatRoomActivity$11$2(this, info));
                                $jacocoInit[21] = true;
                            }
                        }
                    }
                }
            }
        }
        // Reached by every path through onMessage except the early return for an empty frame.
        $jacocoInit[22] = true;
    }
    
    @Override
    public void onClose(final int code, final String reason, final boolean remote) {
        final boolean[] $jacocoInit = $jacocoInit();
        final String string = "######-onClose->" + code + "-->reason: " + reason + "-->remote: " + remote;
        LogUtils.w(string);
        $jacocoInit[23] = true;
        // Posted whether the close was started locally or by the server, since remote is only
        // logged.
        this.activity.runOnUiThread(new TeamChatRoomActivity$11$3(this));
        $jacocoInit[24] = true;
    }
    
    @Override
    public void onError(final Exception ex) {
        final boolean[] $jacocoInit = $jacocoInit();
        // ex.toString() gives the exception's class name followed by its message, if there is one.
        final String string = "######-onError->" + ex.toString();
        LogUtils.w(string);
        $jacocoInit[25] = true;
        this.activity.runOnUiThread(new TeamChatRoomActivity$11$4(this, ex));
        $jacocoInit[26] = true;
    }
    
    @Override
    public void onCloseInitiated(final int code, final String reason) {
        final boolean[] $jacocoInit = $jacocoInit();
        // The base-class handling runs first, and the log line follows it.
        super.onCloseInitiated(code, reason);
        $jacocoInit[27] = true;
        final String string = "######-onCloseInitiated->" + code + "-->reason: " + reason;
        LogUtils.w(string);
        $jacocoInit[28] = true;
    }
    
    @Override
    public void onClosing(final int code, final String reason, final boolean remote) {
        final boolean[] $jacocoInit = $jacocoInit();
        super.onClosing(code, reason, remote);
        $jacocoInit[29] = true;
        final String string = "######-onClosing->" + code + "-->reason: " + reason + "-->remote: " + remote;
        LogUtils.w(string);
        $jacocoInit[30] = true;
    }
    
    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData;
        // There are 31 probes, indices 0 to 30, spread over the constructor and the six callbacks.
        if (($jacocoData = TeamChatRoomActivity$11.$jacocoData) == null) {
            $jacocoData = (TeamChatRoomActivity$11.$jacocoData = Offline.getProbes(-6556873907164674922L, "com/lx/competition/ui/activity/team/TeamChatRoomActivity$11", 31));
        }
        return $jacocoData;
    }
}
