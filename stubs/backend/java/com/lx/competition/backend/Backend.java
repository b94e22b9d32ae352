// Backend stand-in: the server (NanoHTTPD + WebSocket on 127.0.0.1:80 and :2348) and its API for tests and the start command.
package com.lx.competition.backend;

import fi.iki.elonen.NanoHTTPD;
import fi.iki.elonen.NanoWSD;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The app's backend can't be had: this small server stands in for it. It listens on 127.0.0.1:80 for every
 * release host in stubs/hosts (the app reaches it through {@code -Djdk.net.hosts.file=stubs/hosts}) and on
 * :2348 (the trade-union chat socket's port). REST and the chat WebSocket share the port; the Host header
 * picks the route family (see {@link Router}). State lives in memory ({@link State}) and starts from seed.json.
 */
public final class Backend {
    static final int[] PORTS = {80, 2348};
    private static volatile State state;
    private static Router router;
    private static boolean started;

    private Backend() {
    }

    /** Starts the server once per JVM (idempotent); the state is the seed. */
    public static synchronized void ensureStarted() {
        if (started) return;
        state = State.load();
        router = new Router();
        for (int port : PORTS) {
            Server server = new Server(port);
            try {
                server.start(0, true);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in cannot listen on 127.0.0.1:" + port
                        + " (port 80 needs root; is another instance running?)", e);
            }
        }
        started = true;
        System.out.println("[backend] listening on 127.0.0.1:" + PORTS[0] + " and :" + PORTS[1]);
    }

    /** Reloads the seed state (tokens, uploads and everything the flows changed are dropped). */
    public static synchronized void reset() {
        State fresh = State.load();
        if (state == null) {
            state = fresh;
            return;
        }
        synchronized (state) {
            state = fresh;
        }
        ChatRoutes.closeSockets();
    }

    /** The in-memory store the server serves from (tests assert on it). */
    public static State state() {
        if (state == null) ensureStarted();
        return state;
    }

    /** Start command: runs the server alone until the process is stopped. */
    public static void main(String[] args) throws InterruptedException {
        ensureStarted();
        System.out.println("[backend] serving the release hosts of stubs/hosts; stop with Ctrl-C");
        Thread.currentThread().join();
    }

    static final class Server extends NanoWSD {
        Server(int port) {
            super("127.0.0.1", port);
        }

        @Override
        protected WebSocket openWebSocket(IHTTPSession session) {
            return ChatRoutes.openSocket(session);
        }

        @Override
        protected boolean useGzipWhenAccepted(Response r) {
            return false;
        }

        @Override
        protected Response serveHttp(IHTTPSession session) {
            Map<String, String> headers = session.getHeaders();
            byte[] raw;
            try {
                long length = headers.get("content-length") == null ? 0 : Long.parseLong(headers.get("content-length").trim());
                raw = Req.readAll(session.getInputStream(), length);
            } catch (IOException | NumberFormatException e) {
                raw = new byte[0];
            }
            String host = Router.canonical(headers.get("host") == null ? "localhost"
                    : headers.get("host").replaceFirst(":\\d+$", "").toLowerCase());
            Map<String, List<String>> query = session.getParameters() == null
                    ? Collections.<String, List<String>>emptyMap() : session.getParameters();
            com.lx.competition.backend.State st = state();
            Req req = new Req(st, session.getMethod().name(), host, session.getUri(), headers, query, raw);
            synchronized (st) {
                st.log.add(req.method + " " + host + req.path);
            }
            Reply reply = router.dispatch(req);
            byte[] body = reply.bytes();
            Response.IStatus status = reply.status == 200 ? Response.Status.OK
                    : reply.status == 404 ? Response.Status.NOT_FOUND
                    : reply.status == 401 ? Response.Status.UNAUTHORIZED : Response.Status.BAD_REQUEST;
            return NanoHTTPD.newFixedLengthResponse(status, reply.contentType, new ByteArrayInputStream(body), body.length);
        }
    }
}
