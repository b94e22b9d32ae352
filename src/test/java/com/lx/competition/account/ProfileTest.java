/*
 * Drives the profile editor against the test backend and checks what ends up in the server's user
 * record and the local database. openProfile waits until the screen shows the logged-in user's
 * stored nickname, which marks the profile as loaded. Each test then edits fields, picks entries
 * from list dialogs or child screens, and presses save. A successful save ends with the screen
 * finishing, after which Backend.state().user(1) holds the new values. The game nickname reply is
 * delivered with receiveResult without running its input screen. The ID photo screen is built and
 * used, and its result is then handed to the profile the same way.
 */
package com.lx.competition.account;

import static com.lx.competition.account.Screens.click;
import static com.lx.competition.account.Screens.type;
import static com.lx.competition.support.TestSupport.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.backend.Backend;
import com.lx.competition.backend.State;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.game.GameNameInputActivity;
import com.lx.competition.ui.activity.mine.IDPhotoActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.adapter.mine.GameNickNameAdapter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 12: edit the profile (fields, country picker, ID photo) and save it on the server.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    @Before
    public void setUp() {
        TestSupport.startBackend();
        LXAppManager.getInstance().exit(RuntimeEnvironment.getApplication());
        TestSupport.login();
    }

    /** The profile screen once it shows the server's profile. */
    private static PersonalProfileActivity openProfile() {
        PersonalProfileActivity screen = Robolectric.buildActivity(PersonalProfileActivity.class).setup().get();
        final EditText nickName = screen.findViewById(R.id.et_nick_name);
        // Loading is asynchronous, so the helper polls until the nickname field holds the
        // backend's stored nickname before any test edits fields.
        TestSupport.runUntil(() -> "电竞小王".equals(nickName.getText().toString()));
        return screen;
    }

    @Test
    public void changedFieldsAndCountryAreSavedOnTheServer() {
        PersonalProfileActivity screen = openProfile();
        type(screen, R.id.et_nick_name, "新的昵称");
        type(screen, R.id.et_qq_number, "20002");

        click(screen, R.id.ll_location);
        // The clock is advanced 1100 ms before the latest dialog is read, giving a delayed picker
        // time to appear.
        TestSupport.idleFor(1100);
        Dialog picker = ShadowDialog.getLatestDialog();
        final ListView countries = picker.findViewById(R.id.list_content);
        // The country list fills in later, so the test waits until the adapter has at least two
        // entries before picking the one at position 1.
        TestSupport.runUntil(() -> countries.getAdapter() != null && countries.getAdapter().getCount() > 1);
        // performItemClick needs a row view. getView builds one for position 1 so the listener
        // gets the same position and id the list would pass.
        countries.performItemClick(countries.getAdapter().getView(1, null, countries), 1, 1);
        assertEquals("美国", ((TextView) screen.findViewById(R.id.txt_location)).getText().toString());

        click(screen, R.id.rl_save);
        toast("个人信息更新成功");
        TestSupport.runUntil(screen::isFinishing);
        // RESULT_OK tells the calling screen that the profile was saved.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());

        JsonObject user = Backend.state().user(1);
        assertEquals("新的昵称", user.get("nickName").getAsString());
        assertEquals(2, user.get("countryId").getAsInt());
        assertEquals("20002", user.getAsJsonObject("properties").get("QQ").getAsString());
        // Gender and personal name were not touched, so these checks show that the save sends the
        // loaded values back unchanged.
        assertEquals("男", user.get("gender").getAsString());
        assertEquals("王小明", user.get("personalName").getAsString());
        // The local database copy is updated too, with the country stored by name.
        assertEquals("新的昵称", LxDbHelper.getInstance().getUserInfo().getNickName());
        assertEquals("美国", LxDbHelper.getInstance().getUserInfo().getCountryName());
    }

    @Test
    public void theChosenIdTypeAndNumberAreSaved() {
        PersonalProfileActivity screen = openProfile();
        click(screen, R.id.ll_verify_type);
        TestSupport.idleFor(500);
        ListView types = ShadowDialog.getLatestDialog().findViewById(R.id.list_content);
        // The ID type dialog offers exactly two choices. Position 1 is shown as 其他证件 and saved as
        // cardType 1.
        assertEquals(2, types.getAdapter().getCount());
        types.performItemClick(types.getAdapter().getView(1, null, types), 1, 1);
        assertEquals("其他证件", ((TextView) screen.findViewById(R.id.txt_verify_type)).getText().toString());
        type(screen, R.id.et_certify_code, "P1234567");

        click(screen, R.id.rl_save);
        TestSupport.runUntil(screen::isFinishing);
        JsonObject user = Backend.state().user(1);
        assertEquals(1, user.get("cardType").getAsInt());
        assertEquals("P1234567", user.get("cardNo").getAsString());
    }

    @Test
    public void gameNickNameComesBackFromItsInputScreenAndIsSaved() {
        PersonalProfileActivity screen = openProfile();
        final RecyclerView games = screen.findViewById(R.id.list_game_nick_name);
        // The game list fills asynchronously. The wait needs at least two rows and the server's
        // nickname in the first row.
        TestSupport.runUntil(() -> games.getAdapter().getItemCount() >= 2
                && "小王在此".equals(((GameNickNameAdapter) games.getAdapter()).getDataList().get(0).getNick_name()));
        // The list is measured at 1080 wide, at most 400 high, and laid out by hand so it creates
        // child rows to read and click.
        games.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.AT_MOST));
        games.layout(0, 0, 1080, games.getMeasuredHeight());
        assertEquals("小王在此", ((TextView) games.getChildAt(0).findViewById(R.id.txt_nick_name)).getText().toString());

        games.getChildAt(0).performClick();
        // Clicking a row starts the input screen for a result. Its intent carries the game id as
        // the string "1" and the current nickname.
        Intent toInput = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(GameNameInputActivity.class.getName(), toInput.getComponent().getClassName());
        assertEquals("1", toInput.getStringExtra("com.lx.competition.app.game_id"));
        assertEquals("小王在此", toInput.getStringExtra("com.lx.competition.game_nick_name"));

        Intent result = new Intent().putExtra("com.lx.competition.app.game_id", "1")
                .putExtra("com.lx.competition.game_nick_name", "王者归来");
        // The input screen is not run; its reply reaches the profile directly, using the same game
        // id and nickname keys the profile sent.
        shadowOf(screen).receiveResult(toInput, Activity.RESULT_OK, result);
        assertEquals("王者归来", ((GameNickNameAdapter) games.getAdapter()).getDataList().get(0).getNick_name());

        click(screen, R.id.rl_save);
        TestSupport.runUntil(screen::isFinishing);
        // Saved games live under properties.game_list. The first entry keeps id 1 and now has the
        // new nickname.
        JsonObject first = Backend.state().user(1).getAsJsonObject("properties").getAsJsonArray("game_list").get(0).getAsJsonObject();
        assertEquals(1, first.get("id").getAsInt());
        assertEquals("王者归来", first.get("nick_name").getAsString());
    }

    @Test
    public void emptyNicknameIsNotSaved() {
        PersonalProfileActivity screen = openProfile();
        // A single space is refused like an empty nickname.
        type(screen, R.id.et_nick_name, " ");
        click(screen, R.id.rl_save);

        toast("昵称不能为空");
        // Half a second passes after the toast to show that the screen does not close later and
        // that the server nickname is untouched.
        TestSupport.idleFor(500);
        assertFalse(screen.isFinishing());
        assertEquals("电竞小王", Backend.state().user(1).get("nickName").getAsString());
    }

    @Test
    public void idPhotoIsUploadedAndHandedBackToTheProfile() throws IOException {
        // A small 8x8 PNG written to the app's files directory is what the gallery reply will
        // point to.
        File picture = new File(RuntimeEnvironment.getApplication().getFilesDir(), "student_card.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        PersonalProfileActivity profile = openProfile();
        click(profile, R.id.rl_student_card);
        Intent toPhoto = shadowOf(profile).getNextStartedActivityForResult().intent;
        assertEquals(IDPhotoActivity.class.getName(), toPhoto.getComponent().getClassName());

        IDPhotoActivity screen = Robolectric.buildActivity(IDPhotoActivity.class, toPhoto).setup().get();
        // Save stays disabled until a picture has been chosen.
        assertFalse(screen.findViewById(R.id.layout_save).isEnabled());
        click(screen, R.id.layout_chose_photo);
        Intent gallery = shadowOf(screen).getNextStartedActivityForResult().intent;
        // The gallery reply is a file URI for the PNG written above, which enables save.
        shadowOf(screen).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        assertTrue(screen.findViewById(R.id.layout_save).isEnabled());

        // Counting stored files before saving shows that the save uploads exactly one file.
        int filesBefore = Backend.state().files.size();
        click(screen, R.id.layout_save);
        TestSupport.runUntil(screen::isFinishing);
        assertEquals(filesBefore + 1, Backend.state().files.size());
        Intent result = shadowOf(screen).getResultIntent();
        String url = result.getStringExtra("com.lx.competition.params_common");
        // The returned URL starts with State.FILES. The URL is also the assertion message, so a
        // failure shows it.
        assertTrue(url, url.startsWith(State.FILES));

        // The photo screen's result is handed to the profile, which shows the thumbnail and later
        // saves the URL under properties.campus_img.
        shadowOf(profile).receiveResult(toPhoto, Activity.RESULT_OK, result);
        assertTrue(profile.findViewById(R.id.et_card_thumb).isShown());
        click(profile, R.id.rl_save);
        TestSupport.runUntil(profile::isFinishing);
        assertEquals(url, Backend.state().user(1).getAsJsonObject("properties").get("campus_img").getAsString());
    }
}
