/*
 * Checks the bound-role list in the main screen's mine tab, reached by clicking the bottom
 * navigator as a user would. setUp leaves host and games pointing at that list once the seeded
 * role has rendered. Each test then changes, unbinds or opens that role, and verifies the
 * gameBinds row on the backend, the toast, or the screen that was started.
 */
package com.lx.competition.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;

import com.lx.competition.R;
import com.lx.competition.core.alias.TabV3ProviderEnum;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.game.BindRoleDetailActivity;
import com.lx.competition.ui.activity.game.LOLRoleBindActivity;
import com.lx.competition.widget.webview.LxX5WebView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 18 and 19: the bound roles in the mine tab. "管理" shows each role's change and unbind
 * buttons; a tap on a role opens its statistics page.
 */
@RunWith(RobolectricTestRunner.class)
public class GameBindListTest {

    /**
     * The main activity, kept to find views and the intents started from the mine tab.
     */
    private FragmentActivity host;
    /**
     * The role list, set only after the tab has built its views.
     */
    private RecyclerView games;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
        // the mine tab of the shell, as the bottom navigator opens it
        host = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ViewGroup) host.findViewById(R.id.bottom_navigator)).getChildAt(TabV3ProviderEnum.MINE.ordinal()).performClick();
        // The tab builds its views after the click, so the list is polled for instead of looked up
        // at once.
        TestSupport.runUntil(() -> host.findViewById(R.id.recycler_view_game) != null);
        games = host.findViewById(R.id.recycler_view_game);
        // Once the seeded role name shows, row 0 in the tests is that role.
        GameScreens.waitForText(games, "小王在此");
    }

    @Test
    public void changingARoleInTheBindListUpdatesItOnTheServer() {
        host.findViewById(R.id.txt_bind_manage).performClick();
        View role = TestSupport.row(games, 0);
        // In manage mode each row's operation area must be visible before its change button is
        // used.
        assertEquals(View.VISIBLE, role.findViewById(R.id.layout_operate).getVisibility());
        role.findViewById(R.id.rl_change).performClick();

        // Takes the intent the change button started and opens the role screen with it.
        Intent intent = TestSupport.started(host, LOLRoleBindActivity.class);
        LOLRoleBindActivity update = TestSupport.open(LOLRoleBindActivity.class, intent);
        update.findViewById(R.id.layout_server).performClick();
        ListView areas = TestSupport.dialog().findViewById(R.id.list_view);
        TestSupport.runUntil(() -> areas.getAdapter() != null && areas.getAdapter().getCount() > 0);
        // Position 2 is picked and area_id 3 is expected below; the id argument is not what gets
        // stored, since in the bind test position 1 with id 1 saves area 2.
        areas.performItemClick(null, 2, 3);
        ((EditText) update.findViewById(R.id.et_role_name)).setText("小王改名了");
        update.findViewById(R.id.layout_submit).performClick();

        // Polls until the server row carries the new name, then checks the area in the same row.
        TestSupport.runUntil(() -> "小王改名了".equals(GameScreens.bind(1, 1).get("nick_name").getAsString()));
        assertEquals(3, GameScreens.bind(1, 1).get("area_id").getAsInt());
        GameScreens.waitForToast("修改绑定成功");
        // The role screen closes after a successful update.
        assertTrue(update.isFinishing());
    }

    @Test
    public void unbindingARoleRemovesItFromTheServerAndTheList() {
        host.findViewById(R.id.txt_bind_manage).performClick();
        // No confirmation step is used: the delete click alone must remove the server row.
        TestSupport.row(games, 0).findViewById(R.id.rl_delete).performClick();

        TestSupport.runUntil(() -> GameScreens.bind(1, 1) == null);
        GameScreens.waitForToast("解除绑定成功");
        // The list is laid out again on each poll, so texts sees the rows as they are after the
        // list refreshes.
        TestSupport.runUntil(() -> {
            TestSupport.layout(games.getRootView());
            return !TestSupport.texts(games).contains("小王在此");
        });
    }

    @Test
    public void tappingARoleOpensItsStatisticsPage() {
        // Outside manage mode, tapping a row opens the role's statistics.
        TestSupport.row(games, 0).performClick();

        Intent intent = TestSupport.started(host, BindRoleDetailActivity.class);
        BindRoleDetailActivity detail = TestSupport.open(BindRoleDetailActivity.class, intent);
        final LxX5WebView page = detail.findViewById(R.id.webView);
        // The web view's URL is set asynchronously, so it is polled before it is checked.
        TestSupport.runUntil(() -> page.getUrl() != null);
        assertTrue(page.getUrl(), page.getUrl().startsWith("http://m.game-portal.example/plugin/game_character/lol?"));
        // The query must carry areaId=1 for the role that was tapped.
        assertTrue(page.getUrl(), page.getUrl().contains("areaId=1"));
    }
}
