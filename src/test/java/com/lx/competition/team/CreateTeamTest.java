/*
 * Drives the two creation screens against the test backend and checks the team row and the captain
 * membership that get stored. openStepTwo builds step two directly from the extras step one would
 * pass, so the refusal tests skip the logo upload. fillAndSubmit fills the form, picks the first
 * country and submits. teamNamed reads the result back from the backend state. The full-flow test
 * feeds a generated PNG through step one's picker result, follows the explicit intent to step two,
 * and ends on the share dialog's cancel.
 */
package com.lx.competition.team;

import static com.lx.competition.team.TeamScreens.membership;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.activity.team.CreateTeam1Activity;
import com.lx.competition.ui.activity.team.CreateTeam2Activity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 47: creating a team (logo upload, then name, country and description, then back to the
 * screen under the creation steps), and the rules the server keeps: a complete profile and one
 * team per game.
 *
 * Seed: user 1 captains team 1 in LoL (game 1) and has no team in 王者荣耀 (game 3).
 */
@RunWith(RobolectricTestRunner.class)
public class CreateTeamTest {

    @Before
    public void setUp() {
        // Runs before each test; every expectation below rests on the seed rows described in the
        // class comment being present after this call.
        TestSupport.startBackend();
    }

    /** Step two as step one opens it, with an uploaded logo and the game. */
    private static CreateTeam2Activity openStepTwo(int gameId) {
        // The extra keys must match what step two reads, and the logo is an address already under
        // the backend's files path, so no upload happens on this route.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTeam2Activity.class);
        intent.putExtra("com.lx.competition.app.team_create_logo", "http://platform.api.app.example/v1/files/seed/team_1.png");
        intent.putExtra("com.lx.competition.app.team_create_id", gameId);
        return Robolectric.buildActivity(CreateTeam2Activity.class, intent).setup().get();
    }

    /** Types the name and description, picks the first country (中国) and submits. */
    private static void fillAndSubmit(CreateTeam2Activity step2, String name) {
        ((EditText) step2.findViewById(R.id.et_team_name)).setText(name);
        ((EditText) step2.findViewById(R.id.et_team_info)).setText("一起上分");
        // Tapping the nationality row opens a dialog, and the latest dialog is taken to be that
        // picker.
        step2.findViewById(R.id.ll_chose_nationality).performClick();
        final Dialog picker = ShadowDialog.getLatestDialog();
        final ListView countries = picker.findViewById(R.id.list_content);
        // The country list fills after a delay, so clicking row 0 before the adapter has any rows
        // would fail or click nothing.
        TestSupport.idleFor(1000);
        TestSupport.runUntil(() -> countries.getAdapter() != null && countries.getAdapter().getCount() > 0);
        // Row 0 is 中国, which the full-flow test expects to be stored as country_id 1.
        countries.performItemClick(countries.getAdapter().getView(0, null, countries), 0, 0);
        // Choosing a country must close the picker, or the submit tap below would land behind an
        // open dialog.
        assertFalse(picker.isShowing());

        // Next is expected to be enabled only once name, description and country are set, so a
        // missing field fails here instead of silently not submitting.
        assertTrue(step2.findViewById(R.id.rl_next_step).isEnabled());
        step2.findViewById(R.id.rl_next_step).performClick();
    }

    /**
     * Returns null when no team row has that name, which the refusal tests use to show that
     * nothing was stored.
     */
    private static JsonObject teamNamed(String name) {
        return Backend.state().find("teams", "name", name);
    }

    @Test
    public void aPlayerCreatesATeamAndBecomesItsCaptain() throws IOException {
        TestSupport.login();
        // no screen of an earlier test is left under the creation screens
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        // Game 3 (王者荣耀) is the one where user 1 has no team, so creation is allowed.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CreateTeam1Activity.class);
        intent.putExtra("com.lx.competition.app.team_create_id", 3);
        intent.putExtra("com.lx.competition.app.create_team_title", "王者荣耀");
        ActivityController<CreateTeam1Activity> controller = Robolectric.buildActivity(CreateTeam1Activity.class, intent).setup();
        final CreateTeam1Activity step1 = controller.get();
        // Next stays disabled until a logo has been chosen and uploaded.
        assertFalse(step1.findViewById(R.id.rl_next_step).isEnabled());

        // the logo comes from the picture picker
        step1.findViewById(R.id.img_click_upload).performClick();
        // The upload click should have started the picture picker for a result; its request intent
        // is kept so the result can be routed back to the same request.
        ShadowActivity.IntentForResult pick = shadowOf(step1).getNextStartedActivityForResult();
        File logo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "logo.png");
        // A real 16×16 PNG is written to the cache dir so the upload has an actual image file to
        // read.
        try (FileOutputStream out = new FileOutputStream(logo)) {
            Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The activity is paused before the result arrives and resumed after it, as it would be
        // while the picker was on top; the result handler then uploads the file.
        controller.pause();
        shadowOf(step1).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(logo)));
        controller.resume();
        // Enabled only after the upload has returned an address.
        assertTrue(step1.findViewById(R.id.rl_next_step).isEnabled());
        step1.findViewById(R.id.rl_next_step).performClick();
        // the picker's own (implicit) intent is passed over
        final Intent[] started = new Intent[1];
        // Started intents are drained until one names a component; the picker's implicit intent
        // has a null component and is skipped. The one-slot array lets the lambda hand back the
        // intent it found.
        TestSupport.runUntil(() -> (started[0] = shadowOf(step1).getNextStartedActivity()) != null
                && started[0].getComponent() != null);
        Intent next = started[0];
        assertEquals(CreateTeam2Activity.class.getName(), next.getComponent().getClassName());
        String logoUrl = next.getStringExtra("com.lx.competition.app.team_create_logo");
        // The logo extra must be the address the backend gave the uploaded file, which the stored
        // team row is checked against below.
        assertTrue(logoUrl, logoUrl.startsWith("http://platform.api.app.example/v1/files/"));

        // Step two is built from the exact intent step one started, so it gets the real logo and
        // game extras.
        CreateTeam2Activity step2 = Robolectric.buildActivity(CreateTeam2Activity.class, next).setup().get();
        fillAndSubmit(step2, "王者之师");

        // Submission is asynchronous, so the row is read only once it exists.
        TestSupport.runUntil(() -> teamNamed("王者之师") != null);
        JsonObject team = teamNamed("王者之师");
        assertEquals(3, team.get("game_id").getAsInt());
        assertEquals(1, team.get("uid").getAsInt());
        // 1 comes from picking the first country row in fillAndSubmit.
        assertEquals(1, team.get("country_id").getAsInt());
        assertEquals(logoUrl, team.get("logo").getAsString());
        assertEquals("一起上分", team.get("desc").getAsString());
        // The creator's membership in the new team: roleId "1" with examineFlag 1 is the same pair
        // the captaincy tests use for a captain who is already approved.
        JsonObject captain = membership(team.get("groupId").getAsInt(), 1);
        assertEquals("1", captain.get("roleId").getAsString());
        assertEquals(1, captain.get("examineFlag").getAsInt());

        // declining to share goes back to the screen under the creation steps, here the main one
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.layout_cancel) != null);
        TestSupport.tapInDialog(R.id.layout_cancel);
        Intent back = shadowOf(step2).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), back.getComponent().getClassName());
        // CLEAR_TOP drops the creation screens that sit above the main screen.
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void aPlayerWithAnIncompleteProfileIsSentToCompleteIt() {
        TestSupport.login();
        // A blank cardNo makes the profile count as incomplete, so the server refuses the
        // creation.
        Backend.state().user(1).addProperty("cardNo", "");
        final CreateTeam2Activity step2 = openStepTwo(3);
        fillAndSubmit(step2, "王者之师");

        // The refusal opens the profile screen for a result, and the test waits until something
        // has been started before reading it.
        TestSupport.runUntil(() -> shadowOf(step2).peekNextStartedActivity() != null);
        ShadowActivity.IntentForResult profile = shadowOf(step2).getNextStartedActivityForResult();
        assertEquals(PersonalProfileActivity.class.getName(), profile.intent.getComponent().getClassName());
        assertEquals("请完善个人信息", ShadowToast.getTextOfLatestToast());
        // No team row was stored for the refused request.
        assertNull(teamNamed("王者之师"));
    }

    @Test
    public void aPlayerCannotCreateASecondTeamInTheSameGame() {
        TestSupport.login();
        // Game 1 is LoL, where user 1 already captains team 1 闪电战队.
        CreateTeam2Activity step2 = openStepTwo(1);
        fillAndSubmit(step2, "第二战队");

        TestSupport.runUntil(() -> "你在该游戏已有战队".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(teamNamed("第二战队"));
        // The existing team in that game is left in place.
        assertNotNull(teamNamed("闪电战队"));
    }

    @Test
    public void aTeamNameThatIsTakenIsRefused() {
        TestSupport.login();
        // team 5 of 王者荣耀 is called 峡谷守望
        CreateTeam2Activity step2 = openStepTwo(3);
        // This is the name of team 5, which already exists in the same game.
        fillAndSubmit(step2, "峡谷守望");

        TestSupport.runUntil(() -> "战队名称已存在".equals(ShadowToast.getTextOfLatestToast()));
        // Still exactly one team with that name, so no duplicate row was added.
        assertEquals(1, Backend.state().where("teams", "name", "峡谷守望").size());
        // User 1 did not end up with a membership in the existing team 5 either.
        assertNull(TeamScreens.membership(5, 1));
    }
}
