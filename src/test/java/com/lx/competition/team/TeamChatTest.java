/*
 * Exercises the team chat room reached from team 1's page, with the backend keeping sent messages
 * in its "posts" table. openRoom clicks the chat button, follows to the room and waits until the
 * online count shows user 1, so each test starts with the room's socket open; tearDown closes it
 * again. lastPostText reads the newest stored post, letting tests confirm that a send reached the
 * server before they check what the list shows. The tests cover text and picture sends, history
 * order after reopening, the online-members screen and the refusal of an empty message.
 */
package com.lx.competition.team;

import static com.lx.competition.support.TestSupport.row;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.team.TeamScreens.openTeam;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.OnLineTeammateActivity;
import com.lx.competition.ui.activity.team.TeamChatRoomActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 50: the team chat room, reached from the team page: history, sending text and pictures over
 * the chat calls, new posts pushed back over the WebSocket, and the members online.
 *
 * Seed: user 1 (电竞小王) is the captain of team 1 "闪电战队"; the chat starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public class TeamChatTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // closes the room's socket
        TestSupport.closeAll();
    }

    /** The chat room as the team page's chat button opens it, once its socket is open. */
    private TeamChatRoomActivity openRoom() {
        TeamDetailActivity detail = openTeam(1, 1);
        detail.findViewById(R.id.rl_chat).performClick();
        // The room is the activity the chat button started on the team page.
        final TeamChatRoomActivity room = TestSupport.follow(detail, TeamChatRoomActivity.class);
        // the socket's open refreshes the count of members online, user 1 among them
        final TextView online = room.findViewById(R.id.txt_chat_online);
        // The online count changing to contain "1" is the sign that the socket has opened, and
        // tests rely on the socket for pushed posts.
        TestSupport.runUntil(() -> online.getText().toString().contains("1"));
        return room;
    }

    private static String lastPostText() {
        // Posts are taken in table order, so the last row is the most recently stored one; an
        // empty table gives null rather than throwing.
        java.util.List<JsonObject> posts = Backend.state().table("posts");
        return posts.isEmpty() ? null : posts.get(posts.size() - 1).get("message").getAsString();
    }

    @Test
    public void aMemberSendsAMessageAndSeesItInTheRoom() {
        TestSupport.login();
        TeamChatRoomActivity room = openRoom();
        // The room shows the team's name.
        assertTrue(texts(room).contains("闪电战队"));

        ((EditText) room.findViewById(R.id.et_chat_input)).setText("今晚训练");
        room.findViewById(R.id.rl_send).performClick();

        // First the server must hold the post; only then is the list checked, which fills from the
        // post pushed back over the socket.
        TestSupport.runUntil(() -> "今晚训练".equals(lastPostText()));
        final RecyclerView list = room.findViewById(R.id.recycler_view);
        // The chat starts empty, so exactly one row means the sent post was shown once.
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("今晚训练"));
        assertTrue(texts(row(list, 0)).contains("电竞小王"));
        // The input box is cleared after a successful send.
        assertEquals("", ((EditText) room.findViewById(R.id.et_chat_input)).getText().toString());
    }

    @Test
    public void aMemberSendsAPicture() throws IOException {
        TestSupport.login();
        TeamChatRoomActivity room = openRoom();
        room.findViewById(R.id.rl_chose_image).performClick();
        // The picture button started a picker for a result, and that request is answered with a
        // generated PNG file.
        ShadowActivity.IntentForResult pick = shadowOf(room).getNextStartedActivityForResult();
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "chat.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(room).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));

        // the picture is uploaded and its address sent between "[image" marks
        TestSupport.runUntil(() -> lastPostText() != null);
        String message = lastPostText();
        // The stored message is the uploaded file's address wrapped on both sides by "[image".
        assertTrue(message, message.matches("\\[imagehttp://platform\\.api\\.app\\.example/v1/files/.+\\[image"));
        final RecyclerView list = room.findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == 1);
        // A picture post shows the image view and hides the text view in its row.
        assertEquals(View.VISIBLE, row(list, 0).findViewById(R.id.img_chat_item).getVisibility());
        assertEquals(View.GONE, row(list, 0).findViewById(R.id.txt_chat_item).getVisibility());
    }

    @Test
    public void theHistoryIsShownOldestFirst() {
        TestSupport.login();
        TeamChatRoomActivity first = openRoom();
        ((EditText) first.findViewById(R.id.et_chat_input)).setText("第一条");
        first.findViewById(R.id.rl_send).performClick();
        TestSupport.runUntil(() -> "第一条".equals(lastPostText()));
        ((EditText) first.findViewById(R.id.et_chat_input)).setText("第二条");
        // The two posts must be stored in send order for the history check below.
        TestSupport.idleFor(100);
        first.findViewById(R.id.rl_send).performClick();
        TestSupport.runUntil(() -> "第二条".equals(lastPostText()));
        // Closing everything makes the reopened room load the stored history instead of relying on
        // live pushes.
        TestSupport.closeAll();

        TeamChatRoomActivity again = openRoom();
        final RecyclerView list = again.findViewById(R.id.recycler_view);
        // Both posts are listed, with the older one in row 0.
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == 2);
        assertTrue(texts(row(list, 0)).contains("第一条"));
        assertTrue(texts(row(list, 1)).contains("第二条"));
    }

    @Test
    public void theMembersOnlineAreListed() {
        TestSupport.login();
        TeamChatRoomActivity room = openRoom();
        // The header's right part opens the screen of members online.
        room.findViewById(R.id.layout_chat_right).performClick();
        Intent intent = shadowOf(room).getNextStartedActivity();
        assertEquals(OnLineTeammateActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the intent the room started, so it receives whatever extras the room passed.
        OnLineTeammateActivity online = Robolectric.buildActivity(OnLineTeammateActivity.class, intent).setup().get();
        final RecyclerView list = online.findViewById(R.id.recycler_view);
        // Only user 1 is connected, so one row.
        TestSupport.runUntil(() -> list.getAdapter().getItemCount() == 1);
        assertTrue(texts(row(list, 0)).contains("电竞小王"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        TestSupport.login();
        TeamChatRoomActivity room = openRoom();
        // The input is still empty, so the send is refused with a toast.
        room.findViewById(R.id.rl_send).performClick();
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        // Nothing reached the backend.
        assertTrue(Backend.state().table("posts").isEmpty());
    }
}
