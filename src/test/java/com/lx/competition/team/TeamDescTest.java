package com.lx.competition.team;

import static com.lx.competition.support.TestSupport.tapInDialog;
import static com.lx.competition.support.TestSupport.texts;
import static com.lx.competition.team.TeamScreens.openTeam;
import static com.lx.competition.team.TeamScreens.team;
import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.lx.competition.R;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.team.TeamDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 48, the team's description: the captain edits it on the team page, starting from the text
 * shown; an empty text is not sent.
 *
 * Seed: user 1 captains team 1 "闪电战队", described as "英雄联盟城市赛常客".
 */
@RunWith(RobolectricTestRunner.class)
public class TeamDescTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
    }

    /** Opens the description editor of team 1 and returns its text field. */
    private static EditText editDesc(TeamDetailActivity detail) {
        detail.findViewById(R.id.rl_edit).performClick();
        // The editor is a dialog. The latest dialog is the one just opened, and its field starts
        // with the current description.
        return ShadowDialog.getLatestDialog().findViewById(R.id.et_notice_content);
    }

    @Test
    public void theCaptainChangesTheDescription() {
        final TeamDetailActivity detail = openTeam(1, 1);
        EditText text = editDesc(detail);
        assertEquals("英雄联盟城市赛常客", text.getText().toString());
        text.setText("周末约战");
        tapInDialog(R.id.rl_ensure);

        // The stored value is checked first. The idle then gives the page time to reload before
        // its text is checked.
        TestSupport.runUntil(() -> "周末约战".equals(team(1).get("desc").getAsString()));
        TestSupport.idleFor(300);
        TestSupport.runUntil(() -> texts(detail).contains("周末约战"));
    }

    @Test
    public void anEmptyDescriptionIsNotSent() {
        TeamDetailActivity detail = openTeam(1, 1);
        editDesc(detail).setText("");
        tapInDialog(R.id.rl_ensure);

        // The empty text is refused locally with a toast.
        assertEquals(detail.getString(R.string.team_notice_empty), ShadowToast.getTextOfLatestToast());
        // Idling lets any stray request land before the stored description is shown unchanged.
        TestSupport.idleFor(300);
        assertEquals("英雄联盟城市赛常客", team(1).get("desc").getAsString());
    }
}
