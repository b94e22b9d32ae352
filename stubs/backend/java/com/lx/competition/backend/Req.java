// Backend stand-in: one request with its merged parameters (query, JSON body, form, multipart) and token checks.
package com.lx.competition.backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class Req {
    public final String method;
    public final String host;
    public final String path;
    /** Header names in lower case. */
    public final Map<String, String> headers;
    /** query ∪ form ∪ multipart text parts ∪ JSON body (the body wins). */
    public final JsonObject params = new JsonObject();
    /** The parsed JSON body (may be an array), or null. */
    public JsonElement body;
    public final byte[] rawBody;
    /** The uploaded file part (`file`, else the first part with a file name). */
    public byte[] fileBytes;
    public String fileName;
    public String fileType;
    public final Map<String, String> pathParams = new LinkedHashMap<>();
    public final State st;

    Req(State st, String method, String host, String path, Map<String, String> headers,
        Map<String, List<String>> query, byte[] rawBody) {
        this.st = st;
        this.method = method;
        this.host = host;
        this.path = path;
        this.headers = headers;
        this.rawBody = rawBody;
        for (Map.Entry<String, List<String>> e : query.entrySet()) {
            if (!e.getValue().isEmpty() && e.getValue().get(0) != null) params.addProperty(e.getKey(), e.getValue().get(0));
        }
        String type = headers.get("content-type") == null ? "" : headers.get("content-type").toLowerCase();
        if (rawBody.length == 0) return;
        String text = new String(rawBody, StandardCharsets.UTF_8);
        if (type.startsWith("multipart/")) {
            parseMultipart(headers.get("content-type"));
        } else if (type.contains("x-www-form-urlencoded")) {
            decodeForm(text);
        } else {
            try {
                body = J.parse(text);
            } catch (RuntimeException e) {
                decodeForm(text);
                return;
            }
            if (body != null && body.isJsonObject()) {
                for (Map.Entry<String, JsonElement> e : body.getAsJsonObject().entrySet()) {
                    params.add(e.getKey(), e.getValue());
                }
            }
        }
    }

    private void decodeForm(String text) {
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                params.addProperty(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
            } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
                params.addProperty(k, v);
            }
        }
    }

    private void parseMultipart(String contentType) {
        int b = contentType.indexOf("boundary=");
        if (b < 0) return;
        String boundary = contentType.substring(b + 9).split(";")[0].trim().replace("\"", "");
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(rawBody, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < rawBody.length && rawBody[start] == '-' && rawBody[start + 1] == '-') break;
            start += 2; // CRLF
            int next = indexOf(rawBody, delim, start);
            if (next < 0) break;
            int headerEnd = indexOf(rawBody, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd < 0 || headerEnd > next) break;
            String partHeaders = new String(rawBody, start, headerEnd - start, StandardCharsets.UTF_8);
            int dataStart = headerEnd + 4;
            int dataEnd = next - 2; // CRLF before the delimiter
            byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
            System.arraycopy(rawBody, dataStart, data, 0, data.length);
            String name = attr(partHeaders, "name");
            String filename = attr(partHeaders, "filename");
            if (filename != null) {
                if (fileBytes == null || "file".equals(name)) {
                    fileBytes = data;
                    fileName = filename;
                    fileType = "application/octet-stream";
                    for (String line : partHeaders.split("\r\n")) {
                        if (line.toLowerCase().startsWith("content-type:")) fileType = line.substring(13).trim();
                    }
                }
            } else if (name != null) {
                params.addProperty(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    private static String attr(String headers, String key) {
        String marker = " " + key + "=\"";
        int i = headers.indexOf(marker);
        if (i < 0) i = headers.indexOf(";" + key + "=\"") >= 0 ? headers.indexOf(";" + key + "=\"") : -1;
        if (i < 0) return null;
        int s = headers.indexOf('"', i) + 1;
        int e = headers.indexOf('"', s);
        return e < 0 ? null : headers.substring(s, e);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) continue outer;
            }
            return i;
        }
        return -1;
    }

    // ------------------------------------------------------------------ parameters

    public boolean has(String k) {
        String v = str(k);
        return v != null && !v.isEmpty();
    }

    /** The parameter as text, or null when absent or JSON null. */
    public String str(String k) {
        return J.s(params, k);
    }

    public String str(String k, String def) {
        String v = str(k);
        return v == null || v.isEmpty() ? def : v;
    }

    public int integer(String k, int def) {
        return J.i(params, k, def);
    }

    public double num(String k, double def) {
        return J.d(params, k, def);
    }

    public JsonElement el(String k) {
        return params.get(k);
    }

    /** A JSON object parameter (also when it came as JSON text). */
    public JsonObject obj(String k) {
        return J.o(params, k);
    }

    public String path(String k) {
        return pathParams.get(k);
    }

    /** A required text parameter: missing -> failure "缺少参数 k". */
    public String need(String k) {
        String v = str(k);
        if (v == null || v.isEmpty()) throw Reply.fail("缺少参数 " + k);
        return v;
    }

    // ------------------------------------------------------------------ tokens

    /** The app token of the request: `token`, else `access_token`, else an `Authorization: Bearer` app token. */
    public String token() {
        String t = str("token");
        if (t == null || t.isEmpty()) t = str("access_token");
        if ((t == null || t.isEmpty()) && headers.get("authorization") != null) {
            t = headers.get("authorization").replaceFirst("(?i)^bearer\\s+", "");
        }
        return t == null ? "" : t;
    }

    /** The caller's uid; an absent or unknown token ends the request as unauthorized. */
    public int uid() {
        Integer uid = st.uidOf(token());
        if (uid == null || st.user(uid) == null) throw Reply.unauthorized();
        return uid;
    }

    /** The caller's uid, or 0 when anonymous (an invalid token counts as anonymous). */
    public int optUid() {
        Integer uid = st.uidOf(token());
        return uid == null ? 0 : uid;
    }

    public JsonObject me() {
        return st.user(uid());
    }

    static byte[] readAll(java.io.InputStream in, long length) throws java.io.IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        long left = length;
        while (left > 0) {
            int n = in.read(buf, 0, (int) Math.min(buf.length, left));
            if (n < 0) break;
            out.write(buf, 0, n);
            left -= n;
        }
        return out.toByteArray();
    }
}
