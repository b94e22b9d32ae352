/*
 * Drives the hall of fun match project 402 in Robolectric against the in-process backend, logged
 * in as user 2 unless a test switches login. Each test opens the hall, moves its view pager to one
 * page, acts there, and checks the screen and the rows the backend now holds. The chat test first
 * posts a message as user 1 through the app's own REST clients. It then sends one from the hall
 * and waits for it to come back over the socket. The record test reads pages 2 and 3, starts a
 * race from the hall, and waits for page 3 to list it.
 */
package com.lx.competition.schedule;

import static com.lx.competition.schedule.ScheduleScreens.fragment;
import static com.lx.competition.schedule.ScheduleScreens.rowTexts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.alias.SignUpStatus;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.chat.ChatLoginResponse;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.game.GameChoseActivity;
import com.lx.competition.ui.activity.match.MatchFunHallActivity;
import com.lx.competition.ui.fragment.match.hall.ChatHallFragment;
import com.lx.competition.ui.fragment.match.hall.MatchRecordFragment;
import com.lx.competition.widget.ProgressLayout;

import java.util.HashMap;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Jobs 33 to 35, the pages of a fun match's hall: the chat hall (the channel's messages, sending
 * through the chat REST, new messages over the WebSocket), the recent races and the user's own
 * races, which show a race the user starts from the hall.
 *
 * Seed: fun match 4, project 402 (PUBG, running). User 2 has a PUBG role and one finished race
 * (race 4); user 3 has another (race 5).
 */
@RunWith(RobolectricTestRunner.class)
public class FunHallTest {

    /**
     * Argument key under which each hall page fragment carries its page index. fragment() matches
     * it against the index asked for: 0 is the chat page, 2 and 3 the record lists.
     */
    private static final String PAGE_KEY = "com.lx.competition.app.list.bundle";
    /** The chat's WebSocket steps run on the socket's own threads; they get more time. */
    private static final long SOCKET_MS = 20_000;

    @Before
    public void setUp() {
        // The backend is started before the login below, which runs against it.
        TestSupport.startBackend();
        // User 2 is the seed's user with a PUBG role, which the hall needs before it allows
        // signing up.
        TestSupport.login(TestSupport.USER_2, TestSupport.PASSWORD);
    }

    @After
    public void tearDown() {
        // Runs after every test, including a failed one, so the next test's startBackend begins
        // fresh.
        TestSupport.closeAll();
    }

    /** The hall of project 402, with the extras the fun-match detail page puts, once it allows signing up. */
    static MatchFunHallActivity openHall() {
        // ScheduleScreens.openHall returns once the chat page fragment has a view, holding the
        // backend's answers until then. This wrapper also waits for the status line to show the
        // allow-sign-up text, which only follows the server's answers.
        final MatchFunHallActivity hall = ScheduleScreens.openHall();
        TestSupport.runUntil(() -> SignUpStatus.ALLOW_SIGN_UP.info.equals(
                ((TextView) hall.findViewById(R.id.txt_status)).getText().toString()));
        return hall;
    }

    /**
     * Pages 2 and 3 are both MatchRecordFragment, told apart only by their PAGE_KEY argument.
     */
    private static RecyclerView recordList(MatchFunHallActivity hall, int page) {
        MatchRecordFragment records = fragment(hall.getSupportFragmentManager(), MatchRecordFragment.class, page, PAGE_KEY);
        return records.getView().findViewById(R.id.recycler_view);
    }

    /** User 1 says {@code message} in the hall's chat, through the chat service the app uses. */
    private static void userOneSays(String message) {
        // blockingFirst waits on the test thread for the login answer, and getData is user 1's app
        // token. The chat login below needs that token.
        String appToken = LXApiClient.getInstance().getIUserService().validatePwdAndLogin(loginMap()).blockingFirst().getData();
        HashMap<String, String> login = new HashMap<>();
        login.put("access_token", appToken);
        // group_id ties the chat login to project 402. The chat test later finds a channel whose
        // group_key is this same value.
        login.put("group_id", "race_402");
        login.put("group_display_name", "绝地求生 娱乐吃鸡");
        // The chat login answers with the channel id and the token that the send call puts after
        // "Bearer ".
        ChatLoginResponse chat = LXApiClient.getInstance().getIChatService().startChatLogin(login).blockingFirst();
        HashMap<String, String> post = new HashMap<>();
        post.put("channel_id", chat.getChannel_id());
        post.put("message", message);
        LXApiClient.getInstance().getIChatService().sendChatMsg("Bearer " + chat.getToken(), post).blockingFirst();
    }

    /**
     * Platform "2" with user 1's name and the shared test password, as the password login takes
     * them.
     */
    private static HashMap<String, String> loginMap() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", "2");
        map.put("user_name", TestSupport.USER_1);
        map.put("password", TestSupport.PASSWORD);
        return map;
    }

    @Test
    public void theHallChatShowsTheChannelsMessagesAndAMessageSentIsHeldByTheServerAndComesBack() {
        // Said before the hall opens, so the chat page must show it from the channel's stored
        // messages when it loads.
        userOneSays("开黑来人");
        final MatchFunHallActivity hall = openHall();
        // Page 0 of the hall is the chat page.
        final ChatHallFragment chat = fragment(hall.getSupportFragmentManager(), ChatHallFragment.class, 0, PAGE_KEY);
        // The theme line shows the project-name extra that ScheduleScreens.openHall puts on the
        // intent.
        assertEquals("绝地求生 娱乐吃鸡", ((TextView) chat.getView().findViewById(R.id.txt_match_theme)).getText().toString());
        final RecyclerView messages = chat.getView().findViewById(R.id.chat_list);
        TestSupport.runUntil(() -> rowTexts(messages).contains("开黑来人"));
        // the chat page opens the input once its socket is open
        TestSupport.runUntil(() -> hall.findViewById(R.id.ll_input_area).getVisibility() == View.VISIBLE, SOCKET_MS);

        ((EditText) hall.findViewById(R.id.et_chat_input)).setText("有人一起吃鸡吗");
        // The send is checked first on the server's posts table, not on the screen.
        hall.findViewById(R.id.rl_send).performClick();
        TestSupport.runUntil(() -> !Backend.state().where("posts", "message", "有人一起吃鸡吗").isEmpty());
        JsonObject post = Backend.state().where("posts", "message", "有人一起吃鸡吗").get(0);
        // The post's channel_id leads to its channel. A group_key of "race_402" shows the hall
        // posted into the same channel user 1 joined.
        JsonObject channel = Backend.state().find("channels", "id", post.get("channel_id").getAsString());
        assertEquals("race_402", channel.get("group_key").getAsString());

        // This row arrives over the WebSocket, not from a reload, so it gets SOCKET_MS.
        TestSupport.runUntil(() -> rowTexts(messages).contains("有人一起吃鸡吗"), SOCKET_MS);
        // The older message, seeded by user 1, must be listed above the one just sent.
        assertTrue(rowTexts(messages).indexOf("开黑来人") < rowTexts(messages).indexOf("有人一起吃鸡吗"));
    }

    @Test
    public void theRecordPagesListTheRacesAndTheUsersNewRaceShowsAsPlaying() {
        final MatchFunHallActivity hall = openHall();
        ViewPager pager = hall.findViewById(R.id.view_pager);

        // Selecting page 2 lets the pager create it, so recordList can find its fragment.
        pager.setCurrentItem(2);
        final RecyclerView recent = recordList(hall, 2);
        // Two rows: the seed's race 4 of user 2 and race 5 of user 3.
        TestSupport.runUntil(() -> recent.getAdapter().getItemCount() == 2);
        List<String> recentTexts = rowTexts(recent);
        assertTrue(recentTexts.toString(), recentTexts.contains("吃鸡达人"));
        assertTrue(recentTexts.toString(), recentTexts.contains("剑豪吃鸡"));

        pager.setCurrentItem(3);
        final RecyclerView mine = recordList(hall, 3);
        // Page 3 lists only user 2's one finished race, so user 3's name must be absent.
        TestSupport.runUntil(() -> mine.getAdapter().getItemCount() == 1);
        assertTrue(rowTexts(mine).toString(), !rowTexts(mine).contains("吃鸡达人"));

        // The start button opens a confirm dialog, and its ensure button makes the server start
        // the race.
        hall.findViewById(R.id.layout_start_game).performClick();
        Dialog start = ShadowDialog.getLatestDialog();
        start.findViewById(R.id.rl_ensure).performClick();
        // The status turns to the need-submit-result text once the started race is known.
        TestSupport.runUntil(() -> SignUpStatus.NEED_SUBMIT_RESULT.info.equals(
                ((TextView) hall.findViewById(R.id.txt_status)).getText().toString()));
        // The newest race of uid 2 is the last one in the table. It must belong to project 402 and
        // carry state 0, whereas the seeded finished races do not.
        List<JsonObject> races = Backend.state().where("races", "uid", 2);
        JsonObject race = races.get(races.size() - 1);
        assertEquals(402, race.get("mp_id").getAsInt());
        assertEquals(0, race.get("state").getAsInt());

        // Each poll first lets 1100 ms of app time pass, then counts page 3's rows. Two rows means
        // the old race plus the new one.
        TestSupport.runUntil(() -> {
            TestSupport.idleFor(1100);
            return mine.getAdapter().getItemCount() == 2;
        });
        // The new race's row shows the hint_gaming text.
        assertTrue(rowTexts(mine).toString(), rowTexts(mine).contains(hall.getString(R.string.hint_gaming)));
    }

    @Test
    public void withoutAGameRoleTheHallSendsTheUserToBindOneAndItsChatStaysClosed() {
        // Replaces user 2's login with the no-argument one, which the last assertion treats as app
        // uid 1.
        TestSupport.login();
        // The plain ScheduleScreens.openHall is used, since the status never reaches allow-sign-up
        // for this user.
        final MatchFunHallActivity hall = ScheduleScreens.openHall();
        TestSupport.runUntil(() -> shadowOf(hall).peekNextStartedActivity() != null);
        // The hall starts the game-choosing screen to bind a role.
        TestSupport.started(hall, GameChoseActivity.class);

        ChatHallFragment chat = fragment(hall.getSupportFragmentManager(), ChatHallFragment.class, 0, PAGE_KEY);
        // With no role, the chat page stays in its loading state, its input stays hidden, and no
        // chat user for app uid 1 is made on the server.
        assertTrue(((ProgressLayout) chat.getView().findViewById(R.id.progress_layout)).isLoading());
        assertTrue(hall.findViewById(R.id.ll_input_area).getVisibility() != View.VISIBLE);
        assertTrue(Backend.state().where("chatUsers", "app_uid", 1).isEmpty());
    }
}
