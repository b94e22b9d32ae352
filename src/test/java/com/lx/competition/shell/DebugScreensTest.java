/*
 * Opens three developer screens directly through Robolectric, with no backend or login. The debug
 * screen's environment toggle must leave a release run on the release hosts. The scheme screen
 * must print each part of a link. The widget playground takes a progress pair from two fields and
 * must reject one above the total. Each test builds its own activity and checks views and toasts.
 */
package com.lx.competition.shell;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.SchemeActivity;
import com.lx.competition.ui.activity.SilenceActivity;
import com.lx.competition.ui.activity.debug.LxDebugActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.toggle.ToggleButton;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Job A.6: the developer screens open; the environment switch of the debug screen leaves a
 * release run on the release hosts; the widget playground draws the progress it is given.
 */
@RunWith(RobolectricTestRunner.class)
public class DebugScreensTest {

    @Test
    public void theDebugScreenOpensAndItsSwitchKeepsTheReleaseHosts() {
        LxDebugActivity debug = Robolectric.buildActivity(LxDebugActivity.class).setup().get();
        assertEquals(debug.getString(R.string.hint_develop_model), ((TextView) debug.findViewById(R.id.txt_title)).getText().toString());

        ToggleButton toggle = debug.findViewById(R.id.toggle_environment);
        // The toast is accepted as either "true" or "false", so the test does not depend on the
        // toggle's starting state.
        toggle.performClick();
        TestSupport.idleFor(100);
        assertTrue(ShadowToast.getTextOfLatestToast().equals("true") || ShadowToast.getTextOfLatestToast().equals("false"));

        // Whatever the toggle did, the run is not in debug mode, so environment() keeps the share
        // URL on the release host.
        assertFalse(LXApplication.getInstance().isDebug());
        String shareUrl = MassageUtils.environment(LXURL.URL_do);
        assertTrue(shareUrl, shareUrl.startsWith("http://platform.example/"));

        // The back button finishes the debug screen.
        debug.findViewById(R.id.rl_back).performClick();
        assertTrue(debug.isFinishing());
    }

    @Test
    public void theSchemeScreenShowsTheLinksParts() {
        // The link carries a scheme, host, port and two query parameters, and each is expected as
        // a "key : value" entry in the printed text.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SchemeActivity.class)
                .setData(Uri.parse("lxcompetition://open:8080/page?name=match&page=2"));
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class, intent).setup().get();
        String text = ((TextView) scheme.findViewById(R.id.txt_params)).getText().toString();
        assertTrue(text, text.contains("scheme : lxcompetition"));
        assertTrue(text, text.contains("host : open"));
        assertTrue(text, text.contains("port : 8080"));
        assertTrue(text, text.contains("name : match"));
        assertTrue(text, text.contains("page : 2"));
    }

    @Test
    public void theWidgetPlaygroundShowsAValidProgressAndRefusesAnInvalidOne() {
        SilenceActivity silence = Robolectric.buildActivity(SilenceActivity.class).setup().get();
        ((EditText) silence.findViewById(R.id.et_1)).setText("3");
        ((EditText) silence.findViewById(R.id.et_2)).setText("5");
        // At 3 of 5 the label shows the task_progress format with 3 and 5, and the take-prize
        // layout is expected to be disabled.
        silence.findViewById(R.id.btn_1).performClick();
        TestSupport.idleFor(100);
        assertEquals(silence.getString(R.string.task_progress, 3, 5),
                ((TextView) silence.findViewById(R.id.txt_task_progress)).getText().toString());
        assertFalse(silence.findViewById(R.id.layout_take_prize).isEnabled());

        ((EditText) silence.findViewById(R.id.et_1)).setText("6");
        // Now 6 against a total of 5 is submitted.
        silence.findViewById(R.id.btn_1).performClick();
        TestSupport.idleFor(100);
        // The out-of-range pair is refused with the "Invalid~" toast, and the label keeps the last
        // accepted 3 of 5.
        assertEquals("Invalid~", ShadowToast.getTextOfLatestToast());
        assertEquals(silence.getString(R.string.task_progress, 3, 5),
                ((TextView) silence.findViewById(R.id.txt_task_progress)).getText().toString());
    }
}
