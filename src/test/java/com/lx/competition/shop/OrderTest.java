/*
 * Covers the order list tabs and the order detail screen, placing orders straight through the
 * app's API client instead of the confirm screen. It then edits backend state to put each order in
 * the status that a case needs. setUp logs in the default test user and records mUid for the point
 * checks. The statuses, as the asserts use them, are 1 awaiting payment, 3 shipped after
 * payAndShip, 4 received and 5 cancelled, and deleting sets delete_flag instead of removing the
 * row. Placing an order with 1000 points leaves 4000 of 5000, and cancelling it returns them.
 */
package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.OrderResultEntity;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.mine.MineOrderActivity;
import com.lx.competition.ui.activity.shop.OrderDetailActivity;
import com.lx.competition.ui.activity.shop.TransportActivity;

import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 56: the order list by status (cancel, confirm receipt, delete); job 57: an order's detail
 * (pay a pending order, cancel it, track a shipped parcel).
 *
 * Orders are placed through the app's own submit call; user 1 has address 1 and 5000 points; the
 * Q-coin card (7-71) costs 10 yuan and takes up to 1000 points.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderTest {

    /**
     * Backend uid of the logged-in user, used only for point balances.
     */
    private int mUid;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        // Every test here runs as the same user, logged in before the test body.
        TestSupport.login();
        mUid = Backend.state().uidOf(LXApplication.getInstance().getToken());
    }

    /** Places an order of one Q-coin card, paid by Alipay, with {@code points} points. */
    private static String placeOrder(int points) {
        // The JSON is built by hand; cost_score is only added when points > 0, so placeOrder(0)
        // sends no points field at all. pay_type 2 is the one the detail then shows with the
        // Alipay label.
        String body = "{\"addr_id\":1,\"token\":\"" + LXApplication.getInstance().getToken() + "\""
                + (points > 0 ? ",\"cost_score\":" + points : "")
                + ",\"need_invoice\":2,\"goods_list\":[{\"s_goods_sn\":\"7-71\",\"goods_num\":1}],\"pay_type\":2}";
        BaseEntity<OrderResultEntity> placed = LXApiClient.getInstance().getIShopService()
                .submitOrder(RequestBody.create(MediaType.parse("application/json"), body)).blockingFirst();
        // A code of "0" means success; otherwise the server's message becomes the failure text.
        assertEquals(placed.getMsg(), "0", placed.getCode());
        return placed.getData().getOrder_num();
    }

    /**
     * Marks an order paid, as the payment provider's notice would (there is no provider here), and
     * ships it through the shop's admin route with the parcel's trace {@code stations}, oldest first.
     */
    private static void payAndShip(String orderNum, String... stations) {
        JsonObject order = ShopScreens.order(orderNum);
        // Sets status 2 and pay_status 2 directly on the backend's order object before shipping,
        // which then moves the order to 3.
        order.addProperty("order_status", 2);
        order.addProperty("pay_status", 2);
        // The stations are passed in the order given, oldest first; the parcel test below relies
        // on that order.
        ShopScreens.ship(orderNum, "顺丰速运", "SF1234567890", stations);
        assertEquals(3, ShopScreens.order(orderNum).get("order_status").getAsInt());
    }

    /**
     * Calls the same operate endpoint the list's buttons use; in this class type 1 cancels,
     * because the cancelled tab then lists the order.
     */
    private static void operate(String orderNum, int type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(type));
        params.put("token", LXApplication.getInstance().getToken());
        params.put("order_num", orderNum);
        // Asserted inline, so a refused operation fails the test here instead of later.
        assertEquals("0", LXApiClient.getInstance().getIShopService().operateOrder(params).blockingFirst().getCode());
    }

    /** The order list of one status tab (0 all, 1 to pay, 2 to ship, 3 to receive, 4 done, 5 cancelled). */
    private static RecyclerView orderTab(int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MineOrderActivity.class);
        intent.putExtra("com.lx.competition.app.order_pay", "com.lx.competition.app.from_mine_info_to_see_order");
        // The tab position picks which status page opens first.
        intent.putExtra("com.lx.competition.app.mine_order_tab_position", tab);
        MineOrderActivity orders = Robolectric.buildActivity(MineOrderActivity.class, intent).setup().get();
        TestSupport.idleFor(100);
        Fragment page = null;
        // Finds the page whose arguments carry the same tab index under the list bundle key; if
        // several match, the last one wins.
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("com.lx.competition.app.list.bundle", -1) == tab) {
                page = f;
            }
        }
        // Fails here if no page for that tab was created.
        assertNotNull(page);
        return page.getView().findViewById(R.id.recycler_view);
    }

    private static OrderDetailActivity openDetail(String orderNum) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailActivity.class);
        intent.putExtra("com.lx.competition.app.order_detail_id", orderNum);
        intent.putExtra("com.lx.competition.app.order_pay", "com.lx.competition.app.from_order_list");
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, intent).setup().get();
        // Waits until the order number is on screen, which shows that the detail has loaded its
        // data.
        TestSupport.runUntil(() -> orderNum.equals(((TextView) detail.findViewById(R.id.txt_order_number)).getText().toString()));
        return detail;
    }

    private static String text(android.app.Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    // ------------------------------------------------------------------ job 56

    @Test
    public void anUnpaidOrderIsCancelledFromTheListAndItsPointsComeBack() {
        String orderNum = placeOrder(1000);
        // 5000 - 1000 = 4000 taken when the order is placed.
        assertEquals(4000, TestSupport.points(mUid), 0.001);

        RecyclerView toPay = orderTab(1);
        TestSupport.runUntil(() -> ShopScreens.texts(toPay, R.id.txt_goods_name).contains("积分兑换：Q币10元"));
        assertTrue(ShopScreens.texts(toPay, R.id.txt_negative).contains("取消订单"));
        // On the to-pay tab the negative button is cancel, as its label check above shows.
        ShopScreens.click(toPay.getChildAt(0).findViewById(R.id.rl_negative_layout));

        TestSupport.runUntil(() -> ShopScreens.order(orderNum).get("order_status").getAsInt() == 5);
        // Cancelling returns the 1000 points.
        assertEquals(5000, TestSupport.points(mUid), 0.001);
        TestSupport.toast("订单已取消");
        // The cancelled order leaves the to-pay tab.
        TestSupport.runUntil(() -> ShopScreens.texts(toPay, R.id.txt_goods_name).isEmpty());
    }

    @Test
    public void aShippedOrderIsReceivedAndACancelledOneDeleted() {
        String shipped = placeOrder(0);
        payAndShip(shipped, "商家已发货");
        RecyclerView toReceive = orderTab(3);
        TestSupport.runUntil(() -> ShopScreens.texts(toReceive, R.id.txt_positive).contains("确认收货"));
        // On the to-receive tab the positive button confirms receipt, which moves the order to
        // status 4.
        ShopScreens.click(toReceive.getChildAt(0).findViewById(R.id.rl_positive_layout));
        TestSupport.runUntil(() -> ShopScreens.order(shipped).get("order_status").getAsInt() == 4);

        String cancelled = placeOrder(0);
        // Cancelled through the API so that it appears on tab 5, whose negative button deletes.
        operate(cancelled, 1);
        RecyclerView cancelledTab = orderTab(5);
        TestSupport.runUntil(() -> ShopScreens.texts(cancelledTab, R.id.txt_negative).contains("删除订单"));
        ShopScreens.click(cancelledTab.getChildAt(0).findViewById(R.id.rl_negative_layout));
        // Deletion only sets delete_flag, so the row can still be read.
        TestSupport.runUntil(() -> ShopScreens.order(cancelled).get("delete_flag").getAsInt() == 1);
    }

    // ------------------------------------------------------------------ job 57

    @Test
    public void payingAPendingOrderLeavesItUnpaidAndItCanBeCancelled() {
        String orderNum = placeOrder(0);
        OrderDetailActivity detail = openDetail(orderNum);
        assertEquals(detail.getString(R.string.txt_wait_pay_order), text(detail, R.id.txt_status));
        // Shows the Alipay label for the pay_type 2 sent by placeOrder.
        assertEquals(detail.getString(R.string.txt_alipay_pay), text(detail, R.id.txt_pay_method));

        // Pay: the server builds the Alipay order, Alipay is not available, the order stays unpaid.
        ShopScreens.click(detail.findViewById(R.id.rl_bottom_right));
        // Waits for the paying dialog first and then for its failure text, because the failure
        // shows only after the server's reply.
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog paying = ShadowDialog.getLatestDialog();
        TestSupport.runUntil(() -> ShopScreens.withText(paying.getWindow().getDecorView(), "支付失败") != null);
        // Idles past the failure dialog before checking that nothing changed.
        TestSupport.idleFor(2500);
        assertEquals(1, ShopScreens.order(orderNum).get("pay_status").getAsInt());
        // Neither status moved, so the order can still be cancelled.
        assertEquals(1, ShopScreens.order(orderNum).get("order_status").getAsInt());

        // On a pending order the bottom-left button cancels; on a shipped one, as in the next
        // test, it opens tracking.
        ShopScreens.click(detail.findViewById(R.id.layout_bottom_left));
        TestSupport.runUntil(() -> ShopScreens.order(orderNum).get("order_status").getAsInt() == 5);
        TestSupport.runUntil(() -> detail.getString(R.string.txt_has_cancel_order).equals(text(detail, R.id.txt_status)));
    }

    @Test
    public void aShippedOrderShowsItsParcel() {
        String orderNum = placeOrder(0);
        payAndShip(orderNum, "商家已发货", "快件已到达【杭州转运中心】", "快件已到达【上海转运中心】");
        OrderDetailActivity detail = openDetail(orderNum);
        assertEquals(detail.getString(R.string.txt_wait_receive_order), text(detail, R.id.txt_status));
        // The detail's parcel summary shows the newest station, the last one passed to payAndShip.
        TestSupport.runUntil(() -> detail.findViewById(R.id.view_info).getVisibility() == View.VISIBLE
                && text(detail, R.id.txt_transport_desc).equals("快件已到达【上海转运中心】"));

        ShopScreens.click(detail.findViewById(R.id.layout_bottom_left));
        Intent track = TestSupport.nextStarted(detail);
        assertEquals(TransportActivity.class.getName(), track.getComponent().getClassName());
        TransportActivity transport = Robolectric.buildActivity(TransportActivity.class, track).setup().get();
        RecyclerView traces = transport.findViewById(R.id.recycler_view);
        // Waits for all three stations to load before reading them.
        TestSupport.runUntil(() -> ShopScreens.texts(traces, R.id.txt_desc).size() == 3);
        assertEquals("顺丰速运", text(transport, R.id.txt_transport_company));
        // The trace list is newest first, the reverse of the oldest-first order passed to
        // payAndShip.
        assertEquals(java.util.Arrays.asList("快件已到达【上海转运中心】", "快件已到达【杭州转运中心】", "商家已发货"),
                ShopScreens.texts(traces, R.id.txt_desc));
    }
}
