/*
 * Drives the order confirmation screen reached through the goods detail's buy-now path, then
 * checks the totals, points and payment choice on screen, and the order rows and point balances in
 * the backend. confirmKeyboard and choosePay are static so that other tests can reuse them, and
 * login has to come first because orders() and the point checks read by mUid. The worked numbers
 * are 299 for the goods plus 10 for delivery, which makes 309. Using 2000 points at 100 per yuan
 * takes off 20 and gives 289, leaving 3000 of 5000 points. The refusal case edits the keyboard's
 * stock straight in backend state between steps, so the submit first fails and then goes through.
 */
package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.shop.ConfirmOrderActivity;
import com.lx.competition.ui.activity.shop.OrderDetailActivity;
import com.lx.competition.ui.activity.shop.ReceiveAddressActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 54: confirm an order and pay (points deduction; no payment provider: the order stays unpaid).
 *
 * Seed: user 1 has 5000 points and a default address; the keyboard (goods 1) costs 299 yuan (青轴) and
 * takes up to 2000 points; delivery is 10 yuan; 100 points are 1 yuan. User 2 has no address.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOrderTest {

    /**
     * Backend uid of the last login; orders() and the points checks read with it.
     */
    private int mUid;

    @Before
    public void setUp() {
        TestSupport.startBackend();
    }

    private void login(String phone) {
        TestSupport.login(phone, TestSupport.PASSWORD);
        // Resolves the stored token to the backend uid, so later reads are for this user.
        mUid = Backend.state().uidOf(LXApplication.getInstance().getToken());
    }

    /** Opens the order of one keyboard as the goods detail's "buy now" does. */
    static ConfirmOrderActivity confirmKeyboard() {
        // Opens goods 1 through the detail test's helper, which is why the detail screen is the
        // one that starts the confirm intent.
        ShopDetailActivity detail = ShopDetailTest.openDetail(1, "电竞机械键盘");
        ShopScreens.click(detail.findViewById(R.id.rl_buy_immediate));
        Dialog picker = ShopScreens.dialog();
        // Waits for the spec picker to list the wanted spec before confirming, so that this spec's
        // price of 299 is the one ordered.
        TestSupport.runUntil(() -> ShopScreens.withText(picker.getWindow().getDecorView(), "青轴") != null);
        ShopScreens.click(picker.findViewById(R.id.layout_ensure));
        Intent intent = TestSupport.nextStarted(detail);
        // Built from the intent the detail started, so it carries the chosen spec and count.
        ConfirmOrderActivity order = Robolectric.buildActivity(ConfirmOrderActivity.class, intent).setup().get();
        // The delivery fee is loaded after the address.
        TestSupport.runUntil(() -> ((TextView) order.findViewById(R.id.txt_translate_money)).getText().length() > 0);
        return order;
    }

    /** Picks a payment in the pay picker: 0 WeChat, 1 Alipay. */
    static void choosePay(ConfirmOrderActivity order, int row) {
        ShopScreens.click(order.findViewById(R.id.rl_pay_method));
        Dialog pay = ShopScreens.dialog();
        // Waits until both payment rows are inflated, so that index row exists whether it is 0 or
        // 1.
        TestSupport.runUntil(() -> ShopScreens.views(pay.getWindow().getDecorView(), R.id.rl_pay_chose).size() == 2);
        ShopScreens.click(ShopScreens.views(pay.getWindow().getDecorView(), R.id.rl_pay_chose).get(row));
        ShopScreens.click(pay.findViewById(R.id.rl_ensure));
    }

    private List<JsonObject> orders() {
        return ShopScreens.rows("orders", mUid);
    }

    private static String money(TextView view) {
        // Keeps only digits and dots, so any currency sign or label around the amount is ignored;
        // for example "¥309.00" becomes "309.00".
        return view.getText().toString().replaceAll("[^0-9.]", "");
    }

    // ------------------------------------------------------------------ job 54

    @Test
    public void anOrderWithPointsIsHeldUnpaidAndThePointsAreTaken() {
        login(TestSupport.USER_1);
        ConfirmOrderActivity order = confirmKeyboard();
        assertTrue(ShopScreens.texts(order.findViewById(R.id.recycler_view_address), R.id.txt_receiver_name).contains("王小明"));
        // 299 for the goods plus 10 for delivery, with no points used yet.
        assertEquals("309.00", money(order.findViewById(R.id.txt_total_money)));

        // Using the points: 2000 points take 20 yuan off.
        SwitchCompat usePoints = order.findViewById(R.id.switch_score);
        // Enabled because user 1's 5000 points cover the 2000 the keyboard takes.
        assertTrue(usePoints.isEnabled());
        usePoints.setChecked(true);
        // 309 minus 2000 / 100 = 20 yuan gives 289.
        assertEquals("289.00", money(order.findViewById(R.id.txt_total_money)));

        choosePay(order, 1);
        assertEquals("支付宝支付", ((TextView) order.findViewById(R.id.txt_pay_name)).getText().toString());
        ShopScreens.click(order.findViewById(R.id.rl_submit_order));

        // Submitting is asynchronous; polls until the backend holds the order.
        TestSupport.runUntil(() -> orders().size() == 1);
        JsonObject held = orders().get(0);
        // order_status 1 is the held, unpaid state, the same one the order list's to-pay tab shows
        // in OrderTest.
        assertEquals(1, held.get("order_status").getAsInt());
        assertEquals(2000, held.get("cost_score").getAsDouble(), 0.001);
        assertEquals(289, held.get("real_price").getAsDouble(), 0.001);
        // The points are taken when the order is placed, not when it is paid: 5000 - 2000 = 3000.
        assertEquals(3000, TestSupport.points(mUid), 0.001);

        // Alipay is not available: the pay ends unpaid and the order's detail opens.
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShopScreens.withText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "支付失败") != null);
        // Idles past the failure dialog so that the jump to the order detail, which follows it,
        // has been started.
        TestSupport.idleFor(2100);
        Intent detail = TestSupport.nextStarted(order);
        assertEquals(OrderDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the order number under this extra key, the same one OrderTest
        // uses to open it.
        assertEquals(held.get("order_num").getAsString(), detail.getExtras().getString("com.lx.competition.app.order_detail_id"));
        // pay_status stays at 1 because the pay never completed.
        assertEquals(1, ShopScreens.order(held.get("order_num").getAsString()).get("pay_status").getAsInt());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void withoutWeChatNoOrderIsMade() {
        login(TestSupport.USER_1);
        ConfirmOrderActivity order = confirmKeyboard();
        // Row 0 is WeChat, which is not installed here, so the submit stops at the toast.
        choosePay(order, 0);
        ShopScreens.click(order.findViewById(R.id.rl_submit_order));
        TestSupport.toast(order.getString(R.string.hint_no_install_wechat));
        TestSupport.idleFor(500);
        // Waits 500 ms so that a stray submit would have landed, then checks that nothing was
        // stored and no points moved.
        assertTrue(orders().isEmpty());
        assertEquals(5000, TestSupport.points(mUid), 0.001);
    }

    @Test
    public void withoutAnAddressNoOrderIsMade() {
        login(TestSupport.USER_2);
        ConfirmOrderActivity order = confirmKeyboard();
        choosePay(order, 1);
        ShopScreens.click(order.findViewById(R.id.rl_submit_order));
        TestSupport.toast(order.getString(R.string.hint_chose_address_please));
        // The address check stops the submit before any request, so no wait is needed before
        // reading.
        assertTrue(orders().isEmpty());

        // The empty address row leads to the address list.
        ShopScreens.click(((RecyclerView) order.findViewById(R.id.recycler_view_address)).getChildAt(0));
        // The list is opened by the confirm screen itself, so the test reads the intent it
        // started.
        Intent addresses = TestSupport.nextStarted(order);
        assertEquals(ReceiveAddressActivity.class.getName(), addresses.getComponent().getClassName());
    }

    @Test
    public void notEnoughPointsCannotBeUsedAndTheOrderIsFullPrice() {
        login(TestSupport.USER_1);
        // Leaves user 1 with 5000 - 4900 = 100 points, too few for the switch to be enabled.
        Backend.state().addPoints(1, -4900, null);
        ConfirmOrderActivity order = confirmKeyboard();
        assertFalse(((SwitchCompat) order.findViewById(R.id.switch_score)).isEnabled());

        choosePay(order, 1);
        ShopScreens.click(order.findViewById(R.id.rl_submit_order));
        TestSupport.runUntil(() -> orders().size() == 1);
        assertEquals(0, orders().get(0).get("cost_score").getAsDouble(), 0.001);
        // With no points used, the full 309 is charged.
        assertEquals(309, orders().get(0).get("real_price").getAsDouble(), 0.001);
        // The balance stays at the 100 set above.
        assertEquals(100, TestSupport.points(mUid), 0.001);
    }

    /** Sets the stock of the keyboard's spec 1-11 (青轴) on the server. */
    private static void keyboardStock(int stock) {
        // Walks the SKU array of goods 1 inside backend state and changes the matching object in
        // place, so the backend's next stock check sees the new value.
        for (JsonElement sku : Backend.state().find("goods", "id", 1).getAsJsonArray("skus")) {
            if ("1-11".equals(sku.getAsJsonObject().get("s_goods_sn").getAsString())) {
                // addProperty replaces the existing stock_num value.
                sku.getAsJsonObject().addProperty("stock_num", stock);
            }
        }
    }

    @Test
    public void anOrderTheServerRefusesIsOfferedAgainAndGoesThroughOnceItCan() {
        login(TestSupport.USER_1);
        ConfirmOrderActivity order = confirmKeyboard();
        ((SwitchCompat) order.findViewById(R.id.switch_score)).setChecked(true);
        // Points are switched on before the failure, so the retry can be shown to still deduct
        // 2000.
        choosePay(order, 1);
        // the keyboard sells out meanwhile
        keyboardStock(0);
        ShopScreens.click(order.findViewById(R.id.rl_submit_order));

        String failed = order.getString(R.string.hint_submit_order_has_failed_and_try_again);
        // Other dialogs such as the pickers were shown earlier, so this waits for the latest one
        // to be a showing MaterialDialog with the retry text.
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing()
                && failed.equals(((MaterialDialog) ShadowDialog.getLatestDialog()).getContentView().getText().toString()));
        // The refused submit stored no order and took no points.
        assertTrue(orders().isEmpty());
        assertEquals(5000, TestSupport.points(mUid), 0.001);

        // back in stock: the retry places the order
        keyboardStock(1);
        // The positive action resubmits the same order; with stock back at 1 it now goes through.
        ShopScreens.click(((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE));
        TestSupport.runUntil(() -> orders().size() == 1);
        assertEquals(2000, orders().get(0).get("cost_score").getAsDouble(), 0.001);
        // The retry takes the points once: 5000 - 2000 = 3000.
        assertEquals(3000, TestSupport.points(mUid), 0.001);
    }
}
