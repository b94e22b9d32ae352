package com.lx.competition.team;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the team tests do on screens (visible texts, list rows, the dialog on top) and what they
 * look up on the server (a team, a membership).
 */
final class TeamScreens {

    private TeamScreens() {
    }

    /**
     * Starts the backend afresh and lets ButterKnife's debounced clicks through again: such a click
     * re-enables clicks through a message on the main looper, which is dropped when a test ends
     * before the looper runs it, and then every bound click of the later tests is ignored.
     */
    static void startBackend() {
        TestSupport.startBackend();
        try {
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /** The team page of {@code groupId} as the team lists open it, once its info tab has loaded. */
    static TeamDetailActivity openTeam(int groupId, int gameId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), TeamDetailActivity.class);
        intent.putExtra("com.lx.competition.app.team_detail_type", TeamDetailActivity.TYPE_LIST);
        intent.putExtra("com.lx.competition.app.list.bundle", groupId);
        intent.putExtra("com.lx.competition.app.game_id", gameId);
        final TeamDetailActivity detail = Robolectric.buildActivity(TeamDetailActivity.class, intent).setup().get();
        final String name = TeamScreens.team(groupId).get("name").getAsString();
        TestSupport.runUntil(() -> texts(detail).contains(name));
        return detail;
    }

    /** The texts of all visible TextViews under {@code view}, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The row at {@code position} of a list, laying the list out first when it has not been yet. */
    static View row(RecyclerView list, int position) {
        TestSupport.idleFor(50);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            holder = list.findViewHolderForAdapterPosition(position);
        }
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** Taps the view {@code id} of the dialog shown last. */
    static void tapInDialog(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        dialog.findViewById(id).performClick();
        TestSupport.idleFor(50);
    }

    static JsonObject team(int groupId) {
        return Backend.state().find("teams", "groupId", groupId);
    }

    /** The membership (or application) of user {@code uid} in team {@code groupId}, or null. */
    static JsonObject membership(int groupId, int uid) {
        for (JsonObject m : Backend.state().where("teamMembers", "groupId", groupId)) {
            if (m.get("uid").getAsInt() == uid) {
                return m;
            }
        }
        return null;
    }
}
