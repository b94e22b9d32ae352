/*
 * Adapts the Java-WebSocket client to a single optional callback. Each hook the library invokes is
 * relayed to the callback set through setIProxySocketClientCallback. While no callback is set,
 * events are dropped rather than queued. The closing and close-initiated hooks also run the
 * base-class behaviour.
 */
package com.lx.competition.core.IM;

import java.net.URI;
import java.nio.ByteBuffer;

import org.java_websocket.client.WebSocketClient;
import org.java_websocket.handshake.ServerHandshake;

public class LxSocketClient extends WebSocketClient {
    public LxSocketClient(URI serverUri) {
        super(serverUri);
    }

    @Override
    public void onOpen(ServerHandshake handShakeData) {
        // The open hook forwards the handshake's HTTP status message but always passes 0 as the
        // code, not the numeric status.
        if (iProxySocketClientCallback == null) {

        } else {
            String message = handShakeData.getHttpStatusMessage();
            iProxySocketClientCallback.onOpen((short)0, message);
        }
    }

    @Override
    public void onMessage(String message) {
        if (iProxySocketClientCallback == null) {

        } else {
            iProxySocketClientCallback.onMessage(message);
        }
    }

    @Override
    public void onClosing(int code, String reason, boolean remote) {
        // The superclass hook runs before the callback, so the library's own handling of the
        // closing handshake is kept.
        super.onClosing(code, reason, remote);
        if (iProxySocketClientCallback == null) {

        } else {
            iProxySocketClientCallback.onClosing(code, reason, remote);
        }
    }

    @Override
    public void onMessage(ByteBuffer bytes) {
        super.onMessage(bytes);
    }

    @Override
    public void onClose(int code, String reason, boolean remote) {
        if (iProxySocketClientCallback == null) {

        } else {
            iProxySocketClientCallback.onClose(code, reason, remote);
        }
    }

    @Override
    public void onError(Exception ex) {
        if (iProxySocketClientCallback == null) {

        } else {
            iProxySocketClientCallback.onError(ex);
        }
    }

    @Override
    public void onCloseInitiated(int code, String reason) {
        super.onCloseInitiated(code, reason);
    }

    /**
     * Null until the setter is called, so every relaying hook checks it before use.
     */
    IProxySocketClientCallback iProxySocketClientCallback;

    public void setIProxySocketClientCallback(IProxySocketClientCallback iProxySocketClientCallback) {
        this.iProxySocketClientCallback = iProxySocketClientCallback;
    }

    /**
     * Mirrors the library's hooks, except that onOpen takes a short code and a status message
     * instead of the handshake object.
     */
    public interface IProxySocketClientCallback {

        void onOpen(short code, String message);
        void onMessage(String message);
        void onMessage(ByteBuffer bytes);
        void onClosing(int code, String reason, boolean remote);
        void onClose(int code, String reason, boolean remote);
        void onError(Exception ex);
        void onCloseInitiated(int code, String reason);
    }
}
