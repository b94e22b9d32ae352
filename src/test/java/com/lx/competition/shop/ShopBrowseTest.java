/*
 * Robolectric tests drive the shop's main, detail and history screens against the backend that
 * TestSupport starts, and compare what the screens show with the backend state. Each test builds
 * an activity and waits with TestSupport.runUntil until the asynchronous load puts known text into
 * the views. It then taps through the ShopScreens helpers and checks the grid order, the started
 * Intent or the user's backend rows. The expected first goods after sorting is derived from the
 * backend's goods table with lowestPrice in two places, and named directly in one.
 */
package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.shop.ShopBrowseHistoryActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;
import com.lx.competition.ui.activity.shop.ShopMainActivity;
import com.lx.competition.ui.activity.shop.ShoppingBusActivity;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import q.rorbin.badgeview.QBadgeView;

/**
 * Job 51: browse the shop (goods grid, sorting, cart badge); job 58: the browsing history.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopBrowseTest {

    /**
     * Runs before every test: the backend is started before the login, and the login's token is
     * what the direct service calls and the uid lookups below read from LXApplication.
     */
    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
    }

    /**
     * Only TextViews that are shown count, because ShopScreens.texts checks isShown, so an empty
     * list means no goods cell has been laid out yet.
     */
    private static List<String> goodsNames(ShopMainActivity shop) {
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        return ShopScreens.texts(list, R.id.txt_goods_name);
    }

    /** The lowest price of a goods of the seed, as the shop lists it. */
    private static double lowestPrice(JsonObject goods) {
        // Starting at Double.MAX_VALUE lets the first sku always win the min; a goods with an
        // empty skus array returns MAX_VALUE and so never counts as the cheapest. Example: skus
        // priced 59 and 49 give min(MAX, 59) = 59, then min(59, 49) = 49.
        double min = Double.MAX_VALUE;
        for (JsonElement sku : goods.getAsJsonArray("skus")) {
            min = Math.min(min, sku.getAsJsonObject().get("sell_price").getAsDouble());
        }
        return min;
    }

    // ------------------------------------------------------------------ job 51

    @Test
    public void theShopListsTheGoodsAndSortsThemByPrice() {
        // setup() takes the screen through create, start and resume; waiting for a known seed name
        // makes sure the first list arrived before the sort bar is tapped.
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        TestSupport.runUntil(() -> goodsNames(shop).contains("电竞机械键盘"));

        // The price entry of the sort bar sorts ascending: the cheapest goods comes first.
        View filter = shop.findViewById(R.id.filter_layout);
        ShopScreens.click(ShopScreens.withText(filter, "价格"));
        JsonObject cheapest = null;
        // Every goods in the table is a candidate here, whether on sale or not; the strict < keeps
        // the earlier goods when two lowest prices tie.
        for (JsonObject goods : Backend.state().table("goods")) {
            if (cheapest == null || lowestPrice(goods) < lowestPrice(cheapest)) {
                cheapest = goods;
            }
        }
        final String name = cheapest.get("goods_name").getAsString();
        // The isEmpty check guards get(0) while the list is being refilled after the sort request.
        TestSupport.runUntil(() -> !goodsNames(shop).isEmpty() && goodsNames(shop).get(0).equals(name));
    }

    @Test
    public void aSecondTapOnThePriceTurnsTheOrder() {
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        TestSupport.runUntil(() -> goodsNames(shop).contains("电竞机械键盘"));
        View filter = shop.findViewById(R.id.filter_layout);
        ShopScreens.click(ShopScreens.withText(filter, "价格"));
        // Here the cheapest goods is named directly instead of being computed from the table.
        TestSupport.runUntil(() -> !goodsNames(shop).isEmpty() && goodsNames(shop).get(0).equals("积分兑换：Q币10元"));
        // After the first tap the entry's label reads "价格 ↑", so the second tap has to find it by
        // that text; once the order turns, the label reads "价格 ↓".
        ShopScreens.click(ShopScreens.withText(filter, "价格 ↑"));
        assertTrue(ShopScreens.withText(filter, "价格 ↓") != null);

        JsonObject dearest = null;
        for (JsonObject goods : Backend.state().table("goods")) {
            // Only goods whose on_sale is true are candidates, so a dearer goods that is off sale
            // does not become the expected first row; the strict > keeps the earlier goods on a
            // tie.
            if (goods.get("on_sale").getAsBoolean() && (dearest == null || lowestPrice(goods) > lowestPrice(dearest))) {
                dearest = goods;
            }
        }
        final String name = dearest.get("goods_name").getAsString();
        TestSupport.runUntil(() -> !goodsNames(shop).isEmpty() && goodsNames(shop).get(0).equals(name));
    }

    @Test
    public void theCartBadgeShowsWhenTheCartHoldsGoods() {
        ShopMainActivity empty = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        // The badge is checked only after goods have loaded, so GONE reflects the empty cart
        // rather than a screen that has not loaded yet.
        TestSupport.runUntil(() -> !goodsNames(empty).isEmpty());
        // The badge is reached through the screen's private field rather than by a view id.
        QBadgeView badge = ShopScreens.field(empty, "mQBadgeView");
        assertEquals(View.GONE, badge.getVisibility());

        HashMap<String, String> add = new HashMap<>();
        add.put("token", com.lx.competition.app.LXApplication.getInstance().getToken());
        add.put("goods_id", "1");
        add.put("s_goods_sn", "1-11");
        add.put("goods_num", "1");
        // The add bypasses the UI and goes through the app's own shop service; blockingFirst waits
        // for the reply, and code "0" means the server accepted one of spec 1-11.
        BaseEntity<String> added = LXApiClient.getInstance().getIShopService().addShoppingBus(add).blockingFirst();
        assertEquals("0", added.getCode());

        // A second screen is built after the add so that its own load sees the new cart row; the
        // badge becomes VISIBLE once that load is done.
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        QBadgeView filled = ShopScreens.field(shop, "mQBadgeView");
        TestSupport.runUntil(() -> filled.getVisibility() == View.VISIBLE);

        // The cart icon of the title bar opens the cart.
        ShopScreens.click(shop.findViewById(R.id.layout_shop_indicator).findViewById(R.id.rl_shop_bus));
        Intent cart = TestSupport.nextStarted(shop);
        assertEquals(ShoppingBusActivity.class.getName(), cart.getComponent().getClassName());
    }

    @Test
    public void aGoodsOfTheGridOpensItsDetail() {
        ShopMainActivity shop = Robolectric.buildActivity(ShopMainActivity.class).setup().get();
        TestSupport.runUntil(() -> goodsNames(shop).contains("游戏鼠标"));
        RecyclerView list = shop.findViewById(R.id.recycler_view);
        View mouse = ShopScreens.withText(list, "游戏鼠标");
        // The whole cell is the click target.
        ((View) mouse.getParent()).performClick();
        Intent detail = TestSupport.nextStarted(shop);
        assertEquals(ShopDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen receives the goods id as an int extra; 游戏鼠标 is goods 2 in the seed.
        assertEquals(2, detail.getExtras().getInt("com.lx.competition.app.shop_detail_id"));
    }

    // ------------------------------------------------------------------ job 58

    @Test
    public void viewedGoodsShowInTheHistoryUntilItIsCleared() {
        // Opens the detail of goods 3 directly with the from-home action, so that viewing it
        // records a visit for the logged-in user.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        intent.putExtra("com.lx.competition.app.shop_detail_id", 3);
        intent.putExtra("com.lx.competition.app.shop_detail_action", "com.lx.competition.app.to_detail_from_home");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        TestSupport.runUntil(() -> "电竞耳机".equals(((android.widget.TextView) detail.findViewById(R.id.txt_goods_name)).getText().toString()));
        // The uid is looked up from the login token so the visits table can be filtered to this
        // user.
        int uid = Backend.state().uidOf(com.lx.competition.app.LXApplication.getInstance().getToken());
        assertFalse(ShopScreens.rows("visits", uid).isEmpty());

        ActivityController<ShopBrowseHistoryActivity> controller = Robolectric.buildActivity(ShopBrowseHistoryActivity.class).setup();
        ShopBrowseHistoryActivity history = controller.get();
        RecyclerView list = history.findViewById(R.id.recycler_view);
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_goods_name).contains("电竞耳机"));

        // The title's right entry clears the history on the server.
        ShopScreens.click(history.findViewById(R.id.rl_right));
        // The server side is waited on first, then the list; the final assertion confirms the
        // server rows are still empty after the list has cleared.
        TestSupport.runUntil(() -> ShopScreens.rows("visits", uid).isEmpty());
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_goods_name).isEmpty());
        assertTrue(ShopScreens.rows("visits", uid).isEmpty());
    }
}
