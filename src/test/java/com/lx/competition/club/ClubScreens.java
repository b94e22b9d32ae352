package com.lx.competition.club;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * What the club, community and trade-union tests do on screens (a view laid out, a post opened) and
 * look up on the server.
 */
final class ClubScreens {

    private ClubScreens() {
    }

    /** The view {@code id} of a screen, laid out first so list headers are in it. */
    static View view(Activity activity, int id) {
        // Layout comes first so that views added into list headers can be found.
        TestSupport.layout(activity.getWindow().getDecorView());
        View view = activity.findViewById(id);
        // The failure names the missing view's resource entry, not its number.
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** Opens a club post by its id, as banners, deep links and lists do, once it and its club are loaded. */
    static ClubCardDetailActviity openPost(String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubCardDetailActviity.class).putExtra("post_id", postId);
        final ClubCardDetailActviity post = Robolectric.buildActivity(ClubCardDetailActviity.class, intent).setup().get();
        // The title comes from the backend, so the post id must be numeric and present in
        // clubPosts.
        final String title = Backend.state().find("clubPosts", "post_id", Integer.parseInt(postId)).get("title").getAsString();
        // Waits until the club link has its listener, so callers can click it straight away.
        TestSupport.runUntil(() -> TestSupport.texts(post).contains(title) && view(post, R.id.relative_club).hasOnClickListeners());
        return post;
    }

    /** The row of {@code table} whose fields hold the given key/value pairs, or null. */
    static JsonObject find(String table, Object... keyValues) {
        for (JsonObject row : Backend.state().table(table)) {
            boolean all = true;
            // keyValues holds key, value pairs, so an odd count throws. Values compare as strings,
            // so 3 matches "3", and a row lacking a key never matches.
            for (int i = 0; i < keyValues.length; i += 2) {
                all &= row.has((String) keyValues[i]) && row.get((String) keyValues[i]).getAsString().equals(String.valueOf(keyValues[i + 1]));
            }
            if (all) {
                return row;
            }
        }
        // The first matching row is returned, or null if none matches.
        return null;
    }
}
