/*
 * Drives the delivery-address screens under Robolectric against the backend started before each
 * test, then checks the results by reading the stored address rows for the logged-in user. login
 * must run before addresses(), because it sets the uid those rows are read for. The add case goes
 * from the list to the add screen through the intent the list started, fills the form, picks an
 * area and answers yes to the default prompt. The edit case reopens the seeded row, saves a
 * change, resumes the list so it reloads, and deletes the row. The rules case walks the save
 * checks one field at a time.
 */
package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.shop.AddAddressActivity;
import com.lx.competition.ui.activity.shop.ReceiveAddressActivity;
import com.lx.competition.widget.wheelview.view.WheelView;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 55: delivery addresses: add (with the area picker and the default prompt), edit, delete.
 *
 * Seed: user 1 has one default address (id 1, 上海市 浦东新区); user 2 has none.
 */
@RunWith(RobolectricTestRunner.class)
public class AddressTest {

    /**
     * Backend uid of the last login; set by login and used by addresses(), so it only means
     * something after a login call.
     */
    private int mUid;

    @Before
    public void setUp() {
        // Runs before every test, so each screen's requests are answered by the backend and its
        // seed data.
        TestSupport.startBackend();
    }

    private void login(String phone) {
        TestSupport.login(phone, TestSupport.PASSWORD);
        // Maps the token that the login stored in the application to the backend's numeric uid, so
        // the stored rows can be matched to this user.
        mUid = Backend.state().uidOf(LXApplication.getInstance().getToken());
    }

    private List<JsonObject> addresses() {
        // Read again on each call, so the runUntil polls below see rows written after the screen's
        // asynchronous save.
        return ShopScreens.rows("addresses", mUid);
    }

    /**
     * Sets the text directly instead of typing, so only the checks the screen runs on save come
     * into play.
     */
    private static void type(AddAddressActivity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** Picks the first area the picker offers (北京市 北京市 东城区). */
    private static void pickArea(AddAddressActivity screen) {
        ShopScreens.click(screen.findViewById(R.id.ll_location));
        Dialog picker = ShopScreens.dialog();
        WheelView provinces = picker.findViewById(R.id.options1);
        // Waits until the province wheel has items before confirming; confirming earlier would
        // leave no area to take.
        TestSupport.runUntil(() -> provinces.getAdapter() != null && provinces.getAdapter().getItemsCount() > 0);
        // Confirming without scrolling takes each wheel's first entry, which is the area the add
        // test expects.
        ShopScreens.click(picker.findViewById(R.id.rl_ensure));
    }

    private static ReceiveAddressActivity openList() {
        // setup() takes the activity through create, start and resume; the 100 ms idle lets its
        // first load run.
        ReceiveAddressActivity list = Robolectric.buildActivity(ReceiveAddressActivity.class).setup().get();
        TestSupport.idleFor(100);
        return list;
    }

    // ------------------------------------------------------------------ job 55

    @Test
    public void anAddedAddressIsStoredAsTheDefault() {
        // User 2 starts with no address, so after the save the new row is the only one and index 0
        // is it.
        login(TestSupport.USER_2);
        ReceiveAddressActivity list = openList();
        ShopScreens.click(list.findViewById(R.id.rl_add_address));
        // Builds the add screen from the intent the list started, so it gets the same extras the
        // app would pass.
        Intent add = TestSupport.nextStarted(list);
        assertEquals(AddAddressActivity.class.getName(), add.getComponent().getClassName());

        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, add).setup().get();
        type(screen, R.id.et_receiver_name, "李雷");
        type(screen, R.id.et_receiver_contact, "13800000002");
        pickArea(screen);
        // The picked area is shown as province, city and district joined with no separator.
        assertEquals("北京市北京市东城区", ((EditText) screen.findViewById(R.id.et_location)).getText().toString());
        type(screen, R.id.et_detail_location, "长安街1号");
        ShopScreens.click(screen.findViewById(R.id.rl_save));
        // Asked whether it is the default address: yes.
        Dialog asked = ShopScreens.dialog();
        // rl_ensure answers yes to the prompt, which is why default_flag is expected to be 1
        // below.
        ShopScreens.click(asked.findViewById(R.id.rl_ensure));

        // Saving is asynchronous, so the test polls until the backend holds exactly one row before
        // reading it.
        TestSupport.runUntil(() -> addresses().size() == 1);
        JsonObject stored = addresses().get(0);
        assertEquals("李雷", stored.get("user_name").getAsString());
        assertEquals("北京市", stored.get("province").getAsString());
        assertEquals("东城区", stored.get("area").getAsString());
        assertEquals("长安街1号", stored.get("detail_addr").getAsString());
        assertEquals(1, stored.get("default_flag").getAsInt());
        // After a successful save the screen finishes itself, which this waits for.
        TestSupport.runUntil(screen::isFinishing);
    }

    @Test
    public void anAddressIsEditedAndDeleted() {
        login(TestSupport.USER_1);
        // Keeps the controller so that the list can later be paused and resumed to make it reload.
        ActivityController<ReceiveAddressActivity> controller = Robolectric.buildActivity(ReceiveAddressActivity.class).setup();
        ReceiveAddressActivity list = controller.get();
        RecyclerView rows = list.findViewById(R.id.recycler_view);
        // Waits for the seeded row to load, since child 0 is tapped next.
        TestSupport.runUntil(() -> ShopScreens.texts(rows, R.id.txt_receiver_name).contains("王小明"));

        // A tap on the row edits it.
        ShopScreens.click(rows.getChildAt(0));
        Intent edit = TestSupport.nextStarted(list);
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class, edit).setup().get();
        // Waits until the form has been filled from the stored address; typing earlier could be
        // overwritten by that fill.
        TestSupport.runUntil(() -> "世纪大道100号".equals(((EditText) screen.findViewById(R.id.et_detail_location)).getText().toString()));
        type(screen, R.id.et_detail_location, "世纪大道200号");
        ShopScreens.click(screen.findViewById(R.id.rl_save));
        // Not the default any more.
        ShopScreens.click(ShopScreens.dialog().findViewById(R.id.rl_cancel));
        TestSupport.runUntil(() -> "世纪大道200号".equals(addresses().get(0).get("detail_addr").getAsString()));
        assertEquals(0, addresses().get(0).get("default_flag").getAsInt());
        // The area is unchanged, showing that the edit kept the fields that were not touched.
        assertEquals("浦东新区", addresses().get(0).get("area").getAsString());

        // Back on the list, which reloads on resume, the row is deleted.
        controller.pause().resume();
        // The row's address text joins province, city, district and detail, so this waits for the
        // edited row.
        TestSupport.runUntil(() -> ShopScreens.texts(rows, R.id.txt_address).contains("上海市上海市浦东新区世纪大道200号"));
        ShopScreens.click(rows.getChildAt(0).findViewById(R.id.rl_delete));
        // Deleting sets delete_flag to 1 instead of removing the row, so addresses() still returns
        // it at index 0.
        TestSupport.runUntil(() -> addresses().get(0).get("delete_flag").getAsInt() == 1);
        // The list itself no longer shows the deleted row.
        TestSupport.runUntil(() -> ShopScreens.texts(rows, R.id.txt_receiver_name).isEmpty());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void anIncompleteAddressIsNotSent() {
        login(TestSupport.USER_2);
        AddAddressActivity screen = Robolectric.buildActivity(AddAddressActivity.class).setup().get();
        // Each save reports only the first failing check, in the order name, contact, area,
        // detail; the steps below fix one field at a time.
        ShopScreens.click(screen.findViewById(R.id.rl_save));
        TestSupport.toast(screen.getString(R.string.hint_input_receiver_name));

        type(screen, R.id.et_receiver_name, "李雷");
        // "12345" passes as a non-empty value but still fails the contact check, unlike the
        // 11-digit number set later.
        type(screen, R.id.et_receiver_contact, "12345");
        ShopScreens.click(screen.findViewById(R.id.rl_save));
        TestSupport.toast(screen.getString(R.string.hint_input_receiver_contact));

        type(screen, R.id.et_receiver_contact, "13800000002");
        ShopScreens.click(screen.findViewById(R.id.rl_save));
        TestSupport.toast(screen.getString(R.string.hint_chose_location));

        pickArea(screen);
        ShopScreens.click(screen.findViewById(R.id.rl_save));
        TestSupport.toast(screen.getString(R.string.hint_input_detail_location));
        // Idles 300 ms after the last refusal so that any request that was sent would have landed
        // before the store is checked.
        TestSupport.idleFor(300);
        assertTrue(addresses().isEmpty());
    }
}
