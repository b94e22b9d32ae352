// Backend stand-in: small JSON helpers (build objects, read fields leniently, format times).
package com.lx.competition.backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class J {
    static final Gson GSON = new Gson();
    /** The JVM's zone, so times the server writes read back the same in the app (same JVM in tests). */
    static final TimeZone ZONE = TimeZone.getDefault();

    private J() {
    }

    /** obj("a", 1, "b", "x") -> {"a":1,"b":"x"}. */
    public static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add(String.valueOf(kv[i]), el(kv[i + 1]));
        }
        return o;
    }

    public static JsonArray arr(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object item : items) {
            a.add(el(item));
        }
        return a;
    }

    public static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) return arr((Collection<?>) v);
        return GSON.toJsonTree(v);
    }

    public static JsonElement parse(String text) {
        return new JsonParser().parse(text);
    }

    public static boolean has(JsonObject o, String k) {
        return o != null && o.has(k) && !o.get(k).isJsonNull();
    }

    /** The field as text (numbers and booleans too), or null. Objects and arrays give their JSON. */
    public static String s(JsonObject o, String k) {
        if (!has(o, k)) return null;
        JsonElement e = o.get(k);
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    public static String s(JsonObject o, String k, String def) {
        String v = s(o, k);
        return v == null ? def : v;
    }

    public static int i(JsonObject o, String k) {
        return (int) d(o, k, 0);
    }

    public static int i(JsonObject o, String k, int def) {
        return (int) d(o, k, def);
    }

    public static long l(JsonObject o, String k) {
        String v = s(o, k);
        if (v == null || v.isEmpty()) return 0;
        try {
            return Long.parseLong(v);
        } catch (NumberFormatException e) {
            return (long) d(o, k, 0);
        }
    }

    public static double d(JsonObject o, String k, double def) {
        String v = s(o, k);
        if (v == null || v.trim().isEmpty()) return def;
        try {
            return Double.parseDouble(v.trim());
        } catch (NumberFormatException e) {
            return def;
        }
    }

    public static boolean b(JsonObject o, String k) {
        String v = s(o, k);
        return v != null && (v.equals("true") || v.equals("1"));
    }

    public static JsonObject o(JsonObject o, String k) {
        if (!has(o, k)) return new JsonObject();
        JsonElement e = o.get(k);
        if (e.isJsonObject()) return e.getAsJsonObject();
        if (e.isJsonPrimitive()) {
            try {
                JsonElement p = parse(e.getAsString());
                if (p.isJsonObject()) return p.getAsJsonObject();
            } catch (RuntimeException ignored) {
                // not JSON text
            }
        }
        return new JsonObject();
    }

    public static JsonArray a(JsonObject o, String k) {
        if (!has(o, k)) return new JsonArray();
        JsonElement e = o.get(k);
        if (e.isJsonArray()) return e.getAsJsonArray();
        if (e.isJsonPrimitive()) {
            try {
                JsonElement p = parse(e.getAsString());
                if (p.isJsonArray()) return p.getAsJsonArray();
            } catch (RuntimeException ignored) {
                // not JSON text
            }
        }
        return new JsonArray();
    }

    public static JsonObject copy(JsonObject o) {
        return o == null ? null : o.deepCopy();
    }

    /** Copy of o without the named keys. */
    public static JsonObject without(JsonObject o, String... keys) {
        JsonObject c = o.deepCopy();
        for (String k : keys) {
            c.remove(k);
        }
        return c;
    }

    // ---- time ----

    public static String fmt(String pattern, long ms) {
        SimpleDateFormat f = new SimpleDateFormat(pattern, Locale.US);
        f.setTimeZone(ZONE);
        return f.format(new Date(ms));
    }

    /** yyyy-MM-dd HH:mm:ss (platform rows). */
    public static String time(long ms) {
        return fmt("yyyy-MM-dd HH:mm:ss", ms);
    }

    public static String now() {
        return time(System.currentTimeMillis());
    }

    /** yyyy-MM-dd'T'HH:mm:ss.SSS (standings and race items). */
    public static String iso(long ms) {
        return fmt("yyyy-MM-dd'T'HH:mm:ss.SSS", ms);
    }

    /** Parses any of the formats above (or epoch ms/seconds); 0 when unreadable. */
    public static long parseTime(String text) {
        if (text == null || text.isEmpty()) return 0;
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss.SSS", "yyyy-MM-dd'T'HH:mm:ssXXX", "yyyy-MM-dd"};
        for (String p : patterns) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p, Locale.US);
                f.setTimeZone(ZONE);
                f.setLenient(false);
                return f.parse(text).getTime();
            } catch (Exception ignored) {
                // next pattern
            }
        }
        try {
            long v = Long.parseLong(text);
            return v < 100000000000L ? v * 1000 : v;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long timeOf(JsonObject o, String k) {
        return parseTime(s(o, k));
    }

    // ---- paging ----

    /** Rows of a 1-based page (page < 1 counts as 1; size < 1 means all). */
    public static <T> java.util.List<T> slice(java.util.List<T> rows, int page, int size) {
        if (size < 1) return new java.util.ArrayList<>(rows);
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        if (from >= rows.size()) return new java.util.ArrayList<>();
        return new java.util.ArrayList<>(rows.subList(from, Math.min(rows.size(), from + size)));
    }

    /** {page, size, total, totalPages, list} over the rows. */
    public static JsonObject page(java.util.List<JsonObject> rows, int page, int size) {
        int pages = size < 1 ? 1 : (rows.size() + size - 1) / size;
        return obj("page", Math.max(page, 1), "size", size, "total", rows.size(), "totalPages", pages,
                "list", arr(slice(rows, page, size)));
    }
}
