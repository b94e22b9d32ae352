/*
 * Robolectric test of a new challenge's tag and stake choice. It opens the create screen for game
 * 1 and fills the region and map through list pickers. It then clears and reselects the first tag,
 * checking that the room is refused without a tag and created with one. The created room is read
 * back from the server's combatRooms rows.
 */
package com.lx.competition.widget;

import static com.lx.competition.support.TestSupport.dialogWith;
import static com.lx.competition.support.TestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.challenge.CreateChallengeActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The tag and stake choice of a new challenge (seed tags 新手, 高手, 娱乐, 上分; stakes from 10): the
 * first of each starts chosen, and a tap on the chosen tag clears it, which holds the room back.
 */
@RunWith(RobolectricTestRunner.class)
public class TagFlowLayoutTest {

    @After
    public void tearDown() {
        TestSupport.closeAll();
    }

    /** Picks row {@code position} of the showing list picker. */
    private static void pick(int position) {
        // The picker opens asynchronously, so pick first waits for a dialog holding the list.
        TestSupport.runUntil(() -> dialogWith(R.id.list_view) != null);
        ListView list = dialogWith(R.id.list_view).findViewById(R.id.list_view);
        // A ListView only creates its row views when laid out; without this, getChildAt(position)
        // would return null.
        TestSupport.layout(list.getRootView());
        list.performItemClick(list.getChildAt(position), position, list.getItemIdAtPosition(position));
        TestSupport.idleFor(50);
    }

    @Test
    public void theFirstTagAndStakeStartChosenAndAnUnchosenTagHoldsTheRoomBack() {
        TestSupport.startBackend();
        TestSupport.login();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateChallengeActivity.class);
        intent.putExtra("com.lx.competition.app.game_id", 1);
        intent.putExtra("com.lx.competition.app.game_name", "英雄联盟");
        final CreateChallengeActivity create = TestSupport.open(CreateChallengeActivity.class, intent);
        final ViewGroup tags = create.findViewById(R.id.layout_tag);
        // Waits until all four seed tags are in the layout and the screen shows 5000.
        TestSupport.runUntil(() -> tags.getChildCount() == 4 && texts(create).contains("5000"));
        assertTrue(tags.getChildAt(0).isSelected());
        // Region and map are picked first, so the tag is the only choice missing when the room is
        // refused below.
        create.findViewById(R.id.layout_region).performClick();
        pick(0);
        create.findViewById(R.id.layout_map).performClick();
        pick(0);

        tags.getChildAt(0).performClick();
        assertFalse(tags.getChildAt(0).isSelected());
        create.findViewById(R.id.layout_open_fire).performClick();
        assertEquals(create.getString(R.string.hint_chose_match_alert_please), ShadowToast.getTextOfLatestToast());
        // When refused, the screen only shows the toast; no confirm dialog opens.
        assertNull(dialogWith(R.id.layout_ensure));

        tags.getChildAt(0).performClick();
        create.findViewById(R.id.layout_open_fire).performClick();
        TestSupport.runUntil(() -> dialogWith(R.id.layout_ensure) != null);
        dialogWith(R.id.layout_ensure).findViewById(R.id.layout_ensure).performClick();
        TestSupport.runUntil(create::isFinishing);

        // get(0) takes the first room whose left_uid is user 1; a room created twice would still
        // pass.
        JsonObject room = Backend.state().where("combatRooms", "left_uid", 1).get(0);
        assertEquals("新手", room.getAsJsonArray("tag_list").get(0).getAsString());
        // The first stake, 10, was never changed, so it is the room's need_score.
        assertEquals(10, room.get("need_score").getAsInt());
    }
}
