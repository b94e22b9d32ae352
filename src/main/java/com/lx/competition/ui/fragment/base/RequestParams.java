package com.lx.competition.ui.fragment.base;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Text parameters of a HttpClient request, kept in the order they were put.
 */
public class RequestParams {

    /**
     * Sent as the form body (post, put, delete) by OkhttpUtil.
     */
    public final LinkedHashMap<String, String> urlParams = new LinkedHashMap<>();

    /**
     * A null key or value is not kept.
     */
    public void put(String key, String value) {
        // Skipping nulls means toString and the form body built from urlParams never meet a null
        // key or value.
        if (key == null || value == null) {
            return;
        }
        // Putting an existing key replaces its value but keeps the key's first position, as
        // LinkedHashMap does.
        urlParams.put(key, value);
    }

    public String getValue(String key) {
        return urlParams.get(key);
    }

    public void remove(String key) {
        urlParams.remove(key);
    }

    /**
     * A copy of the keys; sorting it leaves the parameters as they are.
     */
    public ArrayList<String> getKey() {
        return new ArrayList<>(urlParams.keySet());
    }

    /**
     * The parameters as a URL query: key=value pairs, UTF-8 encoded, joined by '&'.
     */
    @Override
    public String toString() {
        // Example: put("page", "1") then put("name", "a b") gives "page=1&name=a+b".
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : urlParams.entrySet()) {
            if (result.length() > 0) {
                result.append("&");
            }
            result.append(encode(entry.getKey())).append("=").append(encode(entry.getValue()));
        }
        return result.toString();
    }

    private static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support; if it ever failed, the text
            // would go out unencoded.
            return text;
        }
    }
}
