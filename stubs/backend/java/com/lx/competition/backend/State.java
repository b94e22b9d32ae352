// Backend stand-in: the in-memory store (tables of JSON rows loaded from seed.json, tokens, verify codes, uploads).
package com.lx.competition.backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the server holds. Rows are JSON objects whose keys follow the API's JSON (api.md), so a
 * handler can hand a copy of a row back. Tables (seed.json keys): users, countries, games, gameBinds, teams,
 * teamMembers, matches, projects, enrolments, signRecords, inviteCodes, schedules, follows, comments, vsRooms,
 * combatRooms, combatStats, races, rewardRecords, taskGroups, taskDones, goods, carts, visits, addresses,
 * orders, banners, broadcasts, articles, videos, liveSections, liveChannels, chatUsers, channels, posts, and
 * the legacy tables (contest*, guess*, clubs, clubPosts, ...). Singletons live in {@link #config}.
 */
public final class State {
    /** Base of the URLs the server hands out for uploads and placeholder images. */
    public static final String FILES = "http://platform.api.app.example/v1/files/";

    public final Map<String, List<JsonObject>> tables = new LinkedHashMap<>();
    public JsonObject config = new JsonObject();
    /** token -> uid (several tokens per user are valid). */
    public final Map<String, Integer> tokens = new LinkedHashMap<>();
    /** mobile -> {code, expires_at, sent_at, used}. */
    public final Map<String, JsonObject> verifyCodes = new LinkedHashMap<>();
    /** file name -> bytes, and its content type. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    public final Map<String, String> fileTypes = new LinkedHashMap<>();
    /** "METHOD host/path" of every request served since the last reset, oldest first. */
    public final List<String> log = new ArrayList<>();
    private final Map<String, Integer> counters = new LinkedHashMap<>();

    // ------------------------------------------------------------------ seed

    static State load() {
        State s = new State();
        JsonObject seed = J.parse(readSeed()).getAsJsonObject();
        resolveTimes(seed, System.currentTimeMillis());
        for (Entry<String, JsonElement> e : seed.entrySet()) {
            if (e.getKey().equals("config")) {
                s.config = e.getValue().getAsJsonObject();
            } else if (e.getValue().isJsonArray()) {
                List<JsonObject> rows = s.table(e.getKey());
                for (JsonElement row : e.getValue().getAsJsonArray()) {
                    rows.add(row.getAsJsonObject());
                }
            }
        }
        for (JsonObject u : s.table("users")) {
            if (J.has(u, "password")) {
                u.addProperty("pwd_hash", hash(J.s(u, "password")));
                u.remove("password");
            }
        }
        for (JsonObject t : s.table("seedTokens")) {
            s.tokens.put(J.s(t, "token"), J.i(t, "uid"));
        }
        return s;
    }

    private static String readSeed() {
        try {
            InputStream in = State.class.getResourceAsStream("/seed.json");
            if (in == null) {
                in = new FileInputStream(new File("stubs/backend/resources/seed.json"));
            }
            try {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) > 0) {
                    out.write(buf, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found", e);
        }
    }

    private static final Pattern TIME = Pattern.compile("@(iso|ms|date|s)?((?:[+-]\\d+[dhms])*)");
    private static final Pattern STEP = Pattern.compile("([+-]\\d+)([dhms])");

    /** Seed strings "@+7d", "@-2h", "@iso-1d", "@ms+5m", "@date+1d", "@s" become times relative to now. */
    static void resolveTimes(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                JsonElement r = resolved(v, now);
                if (r != null) f.setValue(r);
                else resolveTimes(v, now);
            }
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) {
                JsonElement r = resolved(a.get(i), now);
                if (r != null) a.set(i, r);
                else resolveTimes(a.get(i), now);
            }
        }
    }

    private static JsonElement resolved(JsonElement v, long now) {
        if (!v.isJsonPrimitive() || !v.getAsJsonPrimitive().isString()) return null;
        Matcher m = TIME.matcher(v.getAsString());
        if (!m.matches()) return null;
        long t = now;
        Matcher step = STEP.matcher(m.group(2));
        while (step.find()) {
            long n = Long.parseLong(step.group(1).replace("+", ""));
            String unit = step.group(2);
            t += n * (unit.equals("d") ? 86400000L : unit.equals("h") ? 3600000L : unit.equals("m") ? 60000L : 1000L);
        }
        String kind = m.group(1) == null ? "" : m.group(1);
        if (kind.equals("iso")) return new JsonPrimitive(J.iso(t));
        if (kind.equals("ms")) return new JsonPrimitive(t);
        if (kind.equals("s")) return new JsonPrimitive(t / 1000);
        if (kind.equals("date")) return new JsonPrimitive(J.fmt("yyyy-MM-dd", t));
        return new JsonPrimitive(J.time(t));
    }

    // ------------------------------------------------------------------ tables

    public synchronized List<JsonObject> table(String name) {
        List<JsonObject> t = tables.get(name);
        if (t == null) {
            t = new ArrayList<>();
            tables.put(name, t);
        }
        return t;
    }

    /** First row of the table whose field equals value (compared as text), or null. */
    public JsonObject find(String table, String key, Object value) {
        String v = String.valueOf(value);
        for (JsonObject row : table(table)) {
            if (v.equals(J.s(row, key))) return row;
        }
        return null;
    }

    public List<JsonObject> where(String table, String key, Object value) {
        String v = String.valueOf(value);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) {
            if (v.equals(J.s(row, key))) out.add(row);
        }
        return out;
    }

    /** Next integer id for the table's key column (one past the largest present). */
    public synchronized int nextId(String table, String key) {
        int max = counters.containsKey(table + "." + key) ? counters.get(table + "." + key) : 0;
        for (JsonObject row : table(table)) {
            max = Math.max(max, J.i(row, key));
        }
        counters.put(table + "." + key, max + 1);
        return max + 1;
    }

    // ------------------------------------------------------------------ users and tokens

    public JsonObject user(int uid) {
        return find("users", "uid", uid);
    }

    public JsonObject userByMobile(String mobile) {
        return mobile == null ? null : find("users", "mobile", mobile);
    }

    /** uid of a valid token, or null. */
    public Integer uidOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    public String issueToken(int uid) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, uid);
        return token;
    }

    public static String hash(String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(password.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : d) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean checkPassword(JsonObject user, String password) {
        return password != null && J.has(user, "pwd_hash") && hash(password).equals(J.s(user, "pwd_hash"));
    }

    public void setPassword(JsonObject user, String password) {
        user.addProperty("pwd_hash", hash(password));
    }

    /** Point balance of a user. */
    public double points(int uid) {
        return J.d(user(uid), "scores", 0);
    }

    /** Adds (or with a negative delta takes) points and writes a reward record when a reason is given. */
    public void addPoints(int uid, double delta, String reason) {
        JsonObject u = user(uid);
        u.addProperty("scores", J.d(u, "scores", 0) + delta);
        if (reason != null) {
            table("rewardRecords").add(J.obj("uid", uid, "task_name", reason, "score", delta,
                    "reward_time", J.fmt("yyyy-MM-dd'T'HH:mm:ssXXX", System.currentTimeMillis())));
        }
    }

    /** Stores bytes and returns the URL the server serves them under. */
    public String storeFile(byte[] bytes, String contentType, String ext) {
        String name = UUID.randomUUID().toString().replace("-", "") + ext;
        files.put(name, bytes);
        fileTypes.put(name, contentType);
        return FILES + name;
    }
}
