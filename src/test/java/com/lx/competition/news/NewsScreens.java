package com.lx.competition.news;

import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;

/**
 * What the news, video, live and honor tests look up on the server.
 */
final class NewsScreens {

    private NewsScreens() {
    }

    /**
     * A null array counts as no match, because a row nobody has voted on carries no voter list at
     * all.
     */
    static boolean contains(com.google.gson.JsonArray array, int value) {
        if (array == null) {
            return false;
        }
        for (com.google.gson.JsonElement e : array) {
            if (e.getAsInt() == value) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reads the backend's stored row, not what the screen shows.
     */
    static JsonObject row(String table, String key, Object value) {
        return Backend.state().find(table, key, value);
    }
}
