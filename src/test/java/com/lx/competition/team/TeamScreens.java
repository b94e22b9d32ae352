package com.lx.competition.team;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the team tests do on screens (open a team page) and what they look up on the server (a team,
 * a membership).
 */
final class TeamScreens {

    private TeamScreens() {
    }

    /** The team page of {@code groupId} as the team lists open it, once its info tab has loaded. */
    static TeamDetailActivity openTeam(int groupId, int gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class);
        // TYPE_LIST opens the page the way the team lists do. Other types may lay out the page
        // differently.
        intent.putExtra("com.lx.competition.app.team_detail_type", TeamDetailActivity.TYPE_LIST);
        intent.putExtra("com.lx.competition.app.list.bundle", groupId);
        intent.putExtra("com.lx.competition.app.game_id", gameId);
        final TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        // The name is taken from the backend. Seeing it on screen shows that the info tab has
        // loaded.
        final String name = TeamScreens.team(groupId).get("name").getAsString();
        TestSupport.runUntil(() -> TestSupport.texts(detail).contains(name));
        return detail;
    }

    static JsonObject team(int groupId) {
        return Backend.state().find("teams", "groupId", groupId);
    }

    /** The membership (or application) of user {@code uid} in team {@code groupId}, or null. */
    static JsonObject membership(int groupId, int uid) {
        // These rows include pending applications. The first row with a matching uid is returned,
        // and null when there is none.
        for (JsonObject m : Backend.state().where("teamMembers", "groupId", groupId)) {
            if (m.get("uid").getAsInt() == uid) {
                return m;
            }
        }
        return null;
    }
}
