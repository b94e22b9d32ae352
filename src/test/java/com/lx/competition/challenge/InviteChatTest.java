package com.lx.competition.challenge;

import static com.lx.competition.challenge.ChallengeScreens.shows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.match.invite.InviteRoomActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 43: the chat page of a vs room: the page logs into the room's chat, the input shows once the
 * socket is open, a message goes out over the chat call and comes back over the socket.
 *
 * Seed: schedule 1 (闪电战队 VS 雷霆战队) has a room; its chat starts empty.
 */
@RunWith(RobolectricTestRunner.class)
public class InviteChatTest {

    @Before
    public void setUp() {
        // Each test starts its own backend, so the posts table starts empty and the checks on it
        // below depend on that.
        TestSupport.startBackend();
    }

    @After
    public void tearDown() {
        // closes the chat socket
        TestSupport.closeAll();
    }

    /** The vs room of schedule 1, once its chat is connected and the input shows. */
    private InviteRoomActivity openChat() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), InviteRoomActivity.class);
        intent.putExtra("com.lx.competition.app.schedule_detail_id", "1");
        final InviteRoomActivity room = TestSupport.open(InviteRoomActivity.class, intent);
        final View input = room.findViewById(R.id.layout_input);
        // The input only turns visible once the chat socket is open, so waiting on it keeps every
        // send after the connection.
        TestSupport.runUntil(() -> input.getVisibility() == View.VISIBLE);
        return room;
    }

    private static void send(InviteRoomActivity room, String text) {
        ((EditText) room.findViewById(R.id.et_chat_input)).setText(text);
        room.findViewById(R.id.layout_send).performClick();
    }

    private static List<JsonObject> posts() {
        return Backend.state().table("posts");
    }

    @Test
    public void aPlayerSendsAMessageAndSeesItInTheRoom() {
        TestSupport.login();
        final InviteRoomActivity room = openChat();
        assertTrue(shows(room, "欢迎进入英雄联盟 5v5 战队赛聊天室"));
        send(room, "大家好，准备开始吧");

        // The chat call is asynchronous, so the test waits for the row before reading it.
        TestSupport.runUntil(() -> !posts().isEmpty());
        // The table was empty before this send, so its last row is this message.
        JsonObject post = posts().get(posts().size() - 1);
        assertEquals("大家好，准备开始吧", post.get("message").getAsString());
        // The post points to its channel by channel_id, and group_key "vs_1" ties that channel to
        // schedule 1's room.
        JsonObject channel = Backend.state().find("channels", "id", post.get("channel_id").getAsString());
        assertEquals("vs_1", channel.get("group_key").getAsString());
        // the socket brings it back into the list, with the sender's name
        TestSupport.runUntil(() -> shows(room, "大家好，准备开始吧"));
        assertTrue(shows(room, "电竞小王"));
    }

    @Test
    public void anEmptyMessageIsNotSent() {
        TestSupport.login();
        InviteRoomActivity room = openChat();
        // Whitespace alone counts as empty: the page shows a toast and never calls the server.
        send(room, "   ");
        assertEquals(room.getString(R.string.hint_content_is_empty), ShadowToast.getTextOfLatestToast());
        assertTrue(posts().isEmpty());
    }
}
