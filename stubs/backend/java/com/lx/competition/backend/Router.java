// Backend stand-in: the route table (method + host + path template -> handler), dispatch, envelopes and fallbacks.
package com.lx.competition.backend;

import java.util.ArrayList;
import java.util.List;

public final class Router {
    /** Retrofit base host (REST and the chat WebSocket). */
    public static final String PLATFORM = "platform.api.app.example";
    /** Chat REST (`/api/mmt/...`) and the legacy cms/comment/share layer (`/v1/...`), `/inv/app/cfg`. */
    public static final String CHAT = "platform.example";
    /** Short videos (`/content/...`). */
    public static final String VIDEO = "video.example";
    /** Legacy hosts (HttpClient + LXURL, rewritten by MassageUtils.environment). */
    public static final String CONTEST = "contest-api.example";
    public static final String VIDEO_API = "video-api.example";
    public static final String BBS = "bbs-api.example";
    public static final String CONTENT = "content-api.example";
    public static final String PLATFORM_API = "platform.api.example";

    /** A route's work: returns a {@link Reply}, or the data to wrap in a success envelope. */
    public interface Handler {
        Object handle(Req r) throws Exception;
    }

    private static final class Route {
        final String method;
        final String host;
        final String[] segments;
        final Handler handler;

        Route(String method, String host, String pattern, Handler handler) {
            this.method = method;
            this.host = host;
            this.segments = pattern.replaceAll("^/+|/+$", "").split("/");
            this.handler = handler;
        }

        boolean matches(Req r, boolean anyHost) {
            if (!method.equals("*") && !method.equals(r.method)) return false;
            if (!anyHost && !host.equals(r.host)) return false;
            String[] parts = r.path.replaceAll("^/+|/+$", "").split("/");
            if (parts.length != segments.length) return false;
            for (int i = 0; i < parts.length; i++) {
                if (!segments[i].startsWith("{") && !segments[i].equals(parts[i])) return false;
            }
            r.pathParams.clear();
            for (int i = 0; i < parts.length; i++) {
                if (segments[i].startsWith("{")) r.pathParams.put(segments[i].replaceAll("[{}]", ""), parts[i]);
            }
            return true;
        }
    }

    private final List<Route> routes = new ArrayList<>();

    Router() {
        UserRoutes.register(this);
        UploadRoutes.register(this);
        AppRoutes.register(this);
        ShareRoutes.register(this);
        FileRoutes.register(this);
        MatchRoutes.register(this);
        ChallengeRoutes.register(this);
        RaceRoutes.register(this);
        ScheduleRoutes.register(this);
        TeamRoutes.register(this);
        GameRoutes.register(this);
        LiveRoutes.register(this);
        TaskRoutes.register(this);
        ShopRoutes.register(this);
        ChatRoutes.register(this);
        VideoRoutes.register(this);
        InfoRoutes.register(this);
        ContestRoutes.register(this);
        CmsRoutes.register(this);
        VideoApiRoutes.register(this);
        BbsRoutes.register(this);
    }

    public void add(String method, String host, String pattern, Handler handler) {
        routes.add(new Route(method, host, pattern, handler));
    }

    public void get(String host, String pattern, Handler h) {
        add("GET", host, pattern, h);
    }

    public void post(String host, String pattern, Handler h) {
        add("POST", host, pattern, h);
    }

    public void put(String host, String pattern, Handler h) {
        add("PUT", host, pattern, h);
    }

    public void delete(String host, String pattern, Handler h) {
        add("DELETE", host, pattern, h);
    }

    /** Host names that serve the same routes as another one. */
    static String canonical(String host) {
        return host.equals("beta." + CONTEST) ? CONTEST : host.equals("videoapi." + VIDEO) ? VIDEO : host;
    }

    /** Success code of the family a request belongs to ("success" for match_see/match_stand/live/task/video). */
    static String successCode(Req r) {
        String p = r.path;
        if (r.host.equals(VIDEO) || p.startsWith("/v1/match_race/") || p.startsWith("/v1/match_standings/")
                || p.startsWith("/v1/live/") || p.startsWith("/v1/utask/")) {
            return "success";
        }
        return "0";
    }

    /** True for the legacy HttpClient hosts, whose envelope is {code:0, msg/message, data}. */
    static boolean legacy(Req r) {
        return r.host.equals(CONTEST) || r.host.equals(VIDEO_API) || r.host.equals(BBS) || r.host.equals(CONTENT)
                || r.host.equals(PLATFORM_API) || (r.host.equals(CHAT) && !r.path.startsWith("/api/"));
    }

    Reply dispatch(Req r) {
        Route route = null;
        for (Route candidate : routes) {
            if (candidate.matches(r, false)) {
                route = candidate;
                break;
            }
        }
        if (route == null && (r.host.equals("127.0.0.1") || r.host.equals("localhost"))) {
            for (Route candidate : routes) {
                if (candidate.matches(r, true)) {
                    route = candidate;
                    break;
                }
            }
        }
        if (route == null) return fallback(r);
        synchronized (r.st) {
            try {
                Object out = route.handler.handle(r);
                if (out instanceof Reply) return (Reply) out;
                if (legacy(r)) return Reply.json(J.obj("code", 0, "msg", "success", "message", "success", "data", out));
                return Reply.envelope(successCode(r), "success", out);
            } catch (Reply.Fail f) {
                if (r.path.startsWith("/api/mmt/")) {
                    int status = f.code.equals("unauthorized") ? 401 : 400;
                    return Reply.json(J.obj("id", "api.error", "message", f.getMessage(), "status_code", status));
                }
                if (legacy(r)) {
                    boolean token = f.code.equals("unauthorized");
                    return Reply.json(J.obj("code", token ? 5 : 1, "msg", f.getMessage(), "message", f.getMessage(), "data", null));
                }
                return f.reply();
            } catch (Exception e) {
                e.printStackTrace();
                return Reply.envelope("1", "服务器错误: " + e, null);
            }
        }
    }

    /** Images nobody stored are plain placeholders; page hosts get a small page; the rest is 404. */
    private Reply fallback(Req r) {
        String p = r.path.toLowerCase();
        if (r.method.equals("GET") && p.matches(".*\\.(png|jpg|jpeg|gif|webp|bmp)$")) {
            return Reply.bytes("image/png", Png.placeholder(r.path));
        }
        if (r.method.equals("GET") && !legacy(r) && !r.host.equals(PLATFORM) && !r.host.equals(VIDEO)) {
            return Reply.html("<html><head><meta charset=\"utf-8\"><title>" + r.host + "</title></head><body><h3>"
                    + r.host + r.path + "</h3></body></html>");
        }
        System.err.println("[backend] no route: " + r.method + " " + r.host + r.path);
        return Reply.notFound(r.method + " " + r.host + r.path);
    }
}
