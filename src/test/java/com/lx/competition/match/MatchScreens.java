package com.lx.competition.match;

import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import java.util.ArrayList;
import java.util.List;

/**
 * What the match tests do on screens (tap a list row) and look up on the server (an enrolment and
 * its members).
 */
final class MatchScreens {

    private MatchScreens() {
    }

    /** Taps the row at {@code position}. */
    static void tapRow(RecyclerView list, int position) {
        // Waits 50 ms after the click so the work it posts has run before the caller checks the
        // result.
        TestSupport.row(list, position).performClick();
        TestSupport.idleFor(50);
    }

    /** The server's enrolment in {@code projectId} made by user {@code uid}, or null. */
    static JsonObject enrolment(int projectId, int uid) {
        // Returns the first enrolment of that user in the project. Null means nothing was
        // enrolled, which several tests assert.
        for (JsonObject e : Backend.state().where("enrolments", "project_id", projectId)) {
            if (e.get("uid").getAsInt() == uid) {
                return e;
            }
        }
        return null;
    }

    /** The uids an enrolment lists as its members. */
    static List<Integer> members(JsonObject enrolment) {
        List<Integer> ids = new ArrayList<>();
        // Keeps the server's order, because tests compare against ordered lists.
        for (JsonElement id : enrolment.getAsJsonArray("members")) {
            ids.add(id.getAsInt());
        }
        return ids;
    }
}
