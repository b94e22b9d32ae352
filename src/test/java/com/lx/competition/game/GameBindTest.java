/*
 * Binds a LOL role through the game chooser and the role screen, and checks the server's gameBinds
 * table. setUp removes user 1's seeded role so every test starts unbound. openLolRoleScreen waits
 * for the area dictionary request plus a short idle, so the area dialog has data to show. The
 * tests cover a successful bind with a trimmed name, an empty name that must not reach the server,
 * and a duplicate bind that the server refuses while the old row stays.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.game.GameChoseActivity;
import com.lx.competition.ui.activity.game.LOLRoleBindActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 17: bind a game role. The game chooser lists the games; LOL opens the role screen, where the
 * user picks a server area and types the role name.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBindTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
        // seed user 1 starts without a LOL role
        Backend.state().table("gameBinds").remove(GameScreens.bind(1, 1));
    }

    /** The chooser as the mine tab opens it, then the LOL row tapped: the role screen. */
    private static LOLRoleBindActivity openLolRoleScreen() {
        GameChoseActivity chose = Robolectric.buildActivity(GameChoseActivity.class).setup().get();
        GameScreens.waitForText(chose, "英雄联盟");
        RecyclerView list = chose.findViewById(R.id.recycler_view);
        TestSupport.row(list, 0).performClick();
        Intent intent = TestSupport.started(chose, LOLRoleBindActivity.class);
        LOLRoleBindActivity bind = TestSupport.open(LOLRoleBindActivity.class, intent);
        // The area dialog is filled from this request, so the screen is not used until the request
        // has been logged.
        TestSupport.runUntil(() -> Backend.state().log.contains("GET platform.api.app.example/v1/game_character/Dict/AllArea"));
        // A further 100 ms idle lets the response be handled after the request is logged.
        TestSupport.idleFor(100);
        return bind;
    }

    @Test
    public void bindingALolRoleStoresItOnTheServer() {
        LOLRoleBindActivity bind = openLolRoleScreen();
        assertEquals("绑定英雄联盟角色", ((TextView) bind.findViewById(R.id.txt_title)).getText().toString());

        bind.findViewById(R.id.layout_server).performClick();
        ListView areas = TestSupport.dialog().findViewById(R.id.list_view);
        // Six areas are served, and the adapter fills only once they have loaded.
        TestSupport.runUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() == 6);
        // Position 1 shows 比尔吉沃特 and is stored as area_id 2 below.
        areas.performItemClick(null, 1, 1);
        assertEquals("比尔吉沃特", ((TextView) bind.findViewById(R.id.txt_server_name)).getText().toString());
        ((EditText) bind.findViewById(R.id.et_role_name)).setText(" 无极剑圣 ");
        // The name is typed with spaces on both sides; the stored nick_name below must be trimmed.
        bind.findViewById(R.id.layout_submit).performClick();

        // Polled because the bind request is asynchronous.
        TestSupport.runUntil(() -> GameScreens.bind(1, 1) != null);
        JsonObject role = GameScreens.bind(1, 1);
        assertEquals("无极剑圣", role.get("nick_name").getAsString());
        assertEquals(2, role.get("area_id").getAsInt());
        GameScreens.waitForToast("绑定成功");
        // The screen closes after a successful bind.
        assertTrue(bind.isFinishing());
    }

    @Test
    public void anEmptyRoleNameIsNotSent() {
        LOLRoleBindActivity bind = openLolRoleScreen();
        bind.findViewById(R.id.layout_server).performClick();
        ListView areas = TestSupport.dialog().findViewById(R.id.list_view);
        TestSupport.runUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        areas.performItemClick(null, 0, 1);
        ((EditText) bind.findViewById(R.id.et_role_name)).setText("");

        // An empty name disables submit; the click below checks that a disabled button sends
        // nothing.
        assertFalse(bind.findViewById(R.id.layout_submit).isEnabled());
        bind.findViewById(R.id.layout_submit).performClick();
        // Idles 500 ms so any request the click might start would have run before the checks.
        TestSupport.idleFor(500);
        assertNull(GameScreens.bind(1, 1));
        // The request log must not contain the add endpoint at all.
        assertFalse(Backend.state().log.contains("POST platform.api.app.example/v1/match/json/bind/addGameBind"));
        assertFalse(bind.isFinishing());
    }

    @Test
    public void aGameAlreadyBoundIsRefusedWithTheServersReason() {
        // A bound row named 旧角色 is added first, so bind(1, 1) already exists when the new role is
        // sent.
        Backend.state().table("gameBinds").add(GameScreens.bindRow(99, 1, 1, "旧角色"));
        LOLRoleBindActivity bind = openLolRoleScreen();
        bind.findViewById(R.id.layout_server).performClick();
        ListView areas = TestSupport.dialog().findViewById(R.id.list_view);
        TestSupport.runUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        areas.performItemClick(null, 0, 1);
        ((EditText) bind.findViewById(R.id.et_role_name)).setText("新角色");
        bind.findViewById(R.id.layout_submit).performClick();

        // The toast carries the server's refusal reason.
        GameScreens.waitForToast("已绑定该游戏角色");
        // The existing row keeps its old name, so nothing was overwritten.
        assertEquals("旧角色", GameScreens.bind(1, 1).get("nick_name").getAsString());
        // The screen stays open for another try.
        assertFalse(bind.isFinishing());
        assertNotNull(ShadowToast.getLatestToast());
    }
}
