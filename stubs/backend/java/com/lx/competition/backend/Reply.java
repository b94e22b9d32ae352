// Backend stand-in: a reply (the BaseEntity envelope, raw JSON or bytes) and the failures handlers throw.
package com.lx.competition.backend;

import com.google.gson.JsonElement;

import java.nio.charset.StandardCharsets;

public final class Reply {
    /** Token invalid: both the "unauthorized" code and the "err:1101" text the app looks for. */
    public static final String TOKEN_INVALID = "err:1101";
    /** Not enough points (challenge stakes). */
    public static final String FAILED_1104 = "err:1104";

    public final int status;
    public final String contentType;
    public final byte[] body;
    /** The JSON before it is written, so a handler can add envelope fields (e.g. group_id). */
    public final JsonElement json;

    private Reply(int status, String contentType, byte[] body, JsonElement json) {
        this.status = status;
        this.contentType = contentType;
        this.body = body;
        this.json = json;
    }

    public static Reply json(JsonElement json) {
        return new Reply(200, "application/json; charset=utf-8", null, json);
    }

    public static Reply envelope(String code, String msg, Object data) {
        return json(J.obj("code", code, "msg", msg, "data", data));
    }

    public static Reply bytes(String contentType, byte[] body) {
        return new Reply(200, contentType, body, null);
    }

    public static Reply html(String html) {
        return bytes("text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
    }

    public static Reply notFound(String what) {
        return new Reply(404, "text/plain; charset=utf-8", ("not found: " + what).getBytes(StandardCharsets.UTF_8), null);
    }

    /** Adds a field next to code/msg/data. */
    public Reply with(String key, Object value) {
        json.getAsJsonObject().add(key, J.el(value));
        return this;
    }

    public byte[] bytes() {
        return body != null ? body : json.toString().getBytes(StandardCharsets.UTF_8);
    }

    /** A logical failure: HTTP 200 with code "1" (or another code), the text in msg and, when given, in data. */
    public static class Fail extends RuntimeException {
        public final String code;
        public final Object data;
        public String failCode;

        public Fail(String code, String msg, Object data) {
            super(msg);
            this.code = code;
            this.data = data;
        }

        public Fail failCode(String failCode) {
            this.failCode = failCode;
            return this;
        }

        Reply reply() {
            Reply r = envelope(code, getMessage(), data);
            if (failCode != null) r.with("fail_code", failCode);
            return r;
        }
    }

    /** Failure of a call whose data is text: the text goes into msg and data. */
    public static Fail fail(String msg) {
        return new Fail("1", msg, msg);
    }

    /** Failure of a call whose data is an object, list or boolean: data stays null. */
    public static Fail failNull(String msg) {
        return new Fail("1", msg, null);
    }

    public static Fail unauthorized() {
        return new Fail("unauthorized", TOKEN_INVALID, null);
    }
}
