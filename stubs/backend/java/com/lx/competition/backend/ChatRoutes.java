// Backend stand-in: IChatService routes (Mattermost-style /api/mmt login, posts, members) and the chat WebSocket.
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import fi.iki.elonen.NanoHTTPD.IHTTPSession;
import fi.iki.elonen.NanoWSD.WebSocket;
import fi.iki.elonen.NanoWSD.WebSocketFrame;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Chat: tables chatUsers {app_uid, user_id, token}, channels {id, group_key, display_name}, channelMembers
 * {channel_id, user_id}, posts (Mattermost Post JSON). Every post is pushed as a "posted" event to the open
 * sockets of the channel's members, the sender's too. Sockets authenticate by the `Authorization: Bearer`
 * header, a `token`/`access_token` query or an `authentication_challenge` frame; app tokens are accepted too.
 */
final class ChatRoutes {
    static final List<ChatSocket> SOCKETS = new CopyOnWriteArrayList<>();

    private ChatRoutes() {
    }

    static void register(Router r) {
        String h = Router.CHAT;
        r.post(h, "/api/mmt/login", ChatRoutes::login);
        r.get(h, "/api/mmt/channels/{channel_id}/posts", ChatRoutes::posts);
        r.get(h, "/api/mmt/channels/{channel_id}/members", ChatRoutes::members);
        r.post(h, "/api/mmt/posts", ChatRoutes::send);
    }

    static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 26);
    }

    /** The chat user of an app user (created on first use). */
    static JsonObject chatUser(State st, int uid) {
        JsonObject cu = st.find("chatUsers", "app_uid", uid);
        if (cu == null) {
            cu = J.obj("app_uid", uid, "user_id", newId(), "token", newId());
            st.table("chatUsers").add(cu);
        }
        return cu;
    }

    /** The chat user of a request's `Authorization: Bearer <chat token>` (an app token also works). */
    static JsonObject caller(Req q) {
        String auth = q.headers.get("authorization");
        String token = auth == null ? q.token() : auth.replaceFirst("(?i)^bearer\\s+", "").trim();
        return byToken(q.st, token);
    }

    static JsonObject byToken(State st, String token) {
        if (token == null || token.isEmpty()) throw Reply.unauthorized();
        JsonObject cu = st.find("chatUsers", "token", token);
        if (cu == null && st.uidOf(token) != null) cu = chatUser(st, st.uidOf(token));
        if (cu == null) throw Reply.unauthorized();
        return cu;
    }

    static JsonObject channel(State st, String key, String displayName) {
        JsonObject ch = st.find("channels", "group_key", key);
        if (ch == null) {
            ch = J.obj("id", newId(), "group_key", key, "name", "group_" + key,
                    "display_name", displayName == null || displayName.isEmpty() ? key : displayName, "create_at", System.currentTimeMillis());
            st.table("channels").add(ch);
        }
        return ch;
    }

    static boolean member(State st, String channelId, String userId) {
        for (JsonObject m : st.where("channelMembers", "channel_id", channelId)) {
            if (userId.equals(J.s(m, "user_id"))) return true;
        }
        return false;
    }

    static Object login(Req q) {
        int uid = q.uid();
        String key = q.need("group_id");
        JsonObject cu = chatUser(q.st, uid);
        JsonObject ch = channel(q.st, key, q.str("group_display_name"));
        if (!member(q.st, J.s(ch, "id"), J.s(cu, "user_id"))) {
            q.st.table("channelMembers").add(J.obj("channel_id", J.s(ch, "id"), "user_id", J.s(cu, "user_id"), "app_uid", uid));
        }
        JsonObject u = q.st.user(uid);
        return Reply.json(J.obj("token", J.s(cu, "token"), "user_id", J.s(cu, "user_id"), "id", J.s(cu, "user_id"),
                "channel_id", J.s(ch, "id"), "team_id", "lx", "channel_name", J.s(ch, "name"),
                "display_name", J.s(ch, "display_name"), "group_id", key,
                "nick_name", J.s(u, "nickName", ""), "avatar", J.s(u, "avatar", "")));
    }

    static JsonObject requireMember(Req q, String channelId) {
        JsonObject cu = caller(q);
        if (q.st.find("channels", "id", channelId) == null) throw new Reply.Fail("404", "频道不存在", null);
        if (!member(q.st, channelId, J.s(cu, "user_id"))) throw new Reply.Fail("403", "不是频道成员", null);
        return cu;
    }

    /** Newest first, Mattermost paging (page from 0). */
    static Object posts(Req q) {
        String channelId = q.path("channel_id");
        requireMember(q, channelId);
        List<JsonObject> all = new ArrayList<>(q.st.where("posts", "channel_id", channelId));
        java.util.Collections.reverse(all);
        int per = q.integer("per_page", 60);
        List<JsonObject> page = J.slice(all, q.integer("page", 0) + 1, per);
        JsonArray order = new JsonArray();
        JsonObject posts = new JsonObject();
        for (JsonObject p : page) {
            order.add(J.s(p, "id"));
            posts.add(J.s(p, "id"), p);
        }
        return Reply.json(J.obj("order", order, "posts", posts));
    }

    /** Members that have a socket open now. */
    static Object members(Req q) {
        String channelId = q.path("channel_id");
        requireMember(q, channelId);
        JsonArray out = new JsonArray();
        for (JsonObject m : q.st.where("channelMembers", "channel_id", channelId)) {
            if (!online(J.s(m, "user_id"))) continue;
            JsonObject u = q.st.user(J.i(m, "app_uid"));
            out.add(J.obj("user_id", J.s(m, "user_id"), "channel_id", channelId,
                    "user_info", J.obj("avatar", J.s(u, "avatar", ""), "nick_name", J.s(u, "nickName", ""))));
        }
        return Reply.json(out);
    }

    static boolean online(String userId) {
        for (ChatSocket s : SOCKETS) {
            if (s.isOpen() && userId.equals(s.userId)) return true;
        }
        return false;
    }

    static Object send(Req q) {
        String channelId = q.need("channel_id");
        JsonObject cu = requireMember(q, channelId);
        String message = q.str("message", "");
        if (message.trim().isEmpty()) throw new Reply.Fail("400", "消息不能为空", null);
        JsonObject post = post(q.st, J.s(q.st.find("channels", "id", channelId), "group_key"), channelId, cu, message);
        return Reply.json(post);
    }

    /** Stores a post and pushes it to the channel's open sockets. */
    static JsonObject post(State st, String groupKey, String channelId, JsonObject cu, String message) {
        long now = System.currentTimeMillis();
        int uid = J.i(cu, "app_uid");
        JsonObject u = st.user(uid);
        JsonObject team = st.find("teams", "groupId", groupKey);
        JsonObject tm = team == null ? null : TeamRoutes.membership(st, J.i(team, "groupId"), uid);
        String role = tm == null ? "" : J.s(tm, "roleId", "");
        JsonObject post = J.obj("id", newId(), "channel_id", channelId, "user_id", J.s(cu, "user_id"),
                "root_id", "", "parent_id", "", "original_id", "", "pending_post_id", "", "message", message,
                "type", "", "hashtags", "", "is_pinned", false, "props", new JsonObject(),
                "create_at", now, "update_at", now, "edit_at", 0, "delete_at", 0,
                "user_info", J.obj("avatar", J.s(u, "avatar", ""), "nick_name", J.s(u, "nickName", ""),
                        "is_captain", role.equals("1"), "is_co_captain", role.equals("2"), "is_member", tm != null));
        st.table("posts").add(post);
        JsonObject ch = st.find("channels", "id", channelId);
        JsonObject event = J.obj("event", "posted",
                "data", J.obj("channel_display_name", J.s(ch, "display_name"), "channel_name", J.s(ch, "name"),
                        "channel_type", "O", "post", post.toString(), "sender_name", J.s(u, "nickName", ""),
                        "team_id", "lx", "user_id", J.s(cu, "user_id")),
                "broadcast", J.obj("omit_users", null, "user_id", "", "channel_id", channelId, "team_id", ""),
                "seq", 0);
        for (ChatSocket s : SOCKETS) {
            if (s.isOpen() && s.userId != null && member(st, channelId, s.userId)) s.push(event);
        }
        return post;
    }

    // ------------------------------------------------------------------ WebSocket

    /** Any upgrade (the mmt path on :80, the trade-union chat on :2348, which no client opens) gets a chat socket. */
    static WebSocket openSocket(IHTTPSession session) {
        return new ChatSocket(session);
    }

    static void closeSockets() {
        for (ChatSocket s : SOCKETS) {
            try {
                s.close(WebSocketFrame.CloseCode.GoingAway, "reset", false);
            } catch (IOException ignored) {
                // already closed
            }
        }
        SOCKETS.clear();
    }

    static final class ChatSocket extends WebSocket {
        volatile String userId;
        private int seq;

        ChatSocket(IHTTPSession session) {
            super(session);
            Map<String, String> h = session.getHeaders();
            String token = h.get("authorization");
            if (token == null && session.getParameters().get("token") != null) token = session.getParameters().get("token").get(0);
            if (token == null && session.getParameters().get("access_token") != null) token = session.getParameters().get("access_token").get(0);
            if (token != null) authenticate(token.replaceFirst("(?i)^bearer\\s+", "").trim());
        }

        private boolean authenticate(String token) {
            State st = Backend.state();
            synchronized (st) {
                try {
                    userId = J.s(byToken(st, token), "user_id");
                    return true;
                } catch (Reply.Fail f) {
                    return false;
                }
            }
        }

        synchronized void push(JsonObject event) {
            event.addProperty("seq", ++seq);
            try {
                send(event.toString());
            } catch (IOException e) {
                SOCKETS.remove(this);
            }
        }

        @Override
        protected void onOpen() {
            SOCKETS.add(this);
            push(J.obj("event", "hello", "data", J.obj("server_version", "lx-stand-in"), "broadcast",
                    J.obj("omit_users", null, "user_id", userId == null ? "" : userId, "channel_id", "", "team_id", "")));
        }

        @Override
        protected void onClose(WebSocketFrame.CloseCode code, String reason, boolean initiatedByRemote) {
            SOCKETS.remove(this);
        }

        @Override
        protected void onMessage(WebSocketFrame frame) {
            String text = new String(frame.getBinaryPayload(), StandardCharsets.UTF_8);
            try {
                JsonObject msg = J.parse(text).getAsJsonObject();
                if ("authentication_challenge".equals(J.s(msg, "action"))) {
                    boolean ok = authenticate(J.s(J.o(msg, "data"), "token", ""));
                    send(J.obj("status", ok ? "OK" : "FAIL", "seq_reply", J.i(msg, "seq")).toString());
                }
            } catch (RuntimeException | IOException ignored) {
                // frames other than the challenge are ignored
            }
        }

        @Override
        protected void onPong(WebSocketFrame pong) {
        }

        @Override
        protected void onException(IOException exception) {
            SOCKETS.remove(this);
        }
    }
}
