/*
 * Robolectric tests open the goods detail screen for seed goods, work its spec picker, share panel
 * and buy buttons, and then check the started Intent, a toast, or the user's cart rows in the
 * backend. openDetail builds the screen with a goods id and the from-home action, and waits until
 * the goods name shows, so the tests that use it start on a loaded page. The picker, share panel
 * and error prompts are all read through ShopScreens.dialog as the latest showing dialog. mUid,
 * set from the login token in setUp, limits the cart reads to the current user.
 */
package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.shop.ConfirmOrderActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 52: view a goods, pick a spec, add it to the cart or buy it now.
 *
 * Seed goods: 1 keyboard (specs 青轴 1-11 / 红轴 1-12, 2000 points), 2 mouse (黑色 2-21 in stock, 白色 2-22
 * sold out), 5 figure (its only spec sold out).
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest {

    /**
     * Backend user id of the account logged in by setUp; every cart check filters the carts table
     * by it.
     */
    private int mUid;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
        // This must come after login, since the uid is resolved from the token that login stores.
        mUid = Backend.state().uidOf(LXApplication.getInstance().getToken());
    }

    /**
     * Package-visible and static so other tests can open a loaded detail screen; the name must
     * match the seed text exactly, because runUntil waits for that text in txt_goods_name.
     */
    static ShopDetailActivity openDetail(int goodsId, String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        intent.putExtra("com.lx.competition.app.shop_detail_id", goodsId);
        // The action extra marks the screen as opened from home, just as the history test opens
        // it.
        intent.putExtra("com.lx.competition.app.shop_detail_action", "com.lx.competition.app.to_detail_from_home");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        TestSupport.runUntil(() -> name.equals(((TextView) detail.findViewById(R.id.txt_goods_name)).getText().toString()));
        return detail;
    }

    // ------------------------------------------------------------------ job 52

    @Test
    public void aPickedSpecGoesIntoTheServersCart() {
        ShopDetailActivity detail = openDetail(1, "电竞机械键盘");

        ShopScreens.click(detail.findViewById(R.id.rl_add_shopping_bus));
        Dialog picker = ShopScreens.dialog();
        // The second spec of the only group: 红轴.
        TestSupport.runUntil(() -> ShopScreens.withText(picker.getWindow().getDecorView(), "红轴") != null);
        ShopScreens.withText(picker.getWindow().getDecorView(), "红轴").performClick();
        ShopScreens.click(picker.findViewById(R.id.layout_ensure));

        // The success toast is checked before the backend cart is read.
        TestSupport.toast(detail.getString(R.string.hint_add_shopping_bus_success));
        List<JsonObject> cart = ShopScreens.rows("carts", mUid);
        assertEquals(1, cart.size());
        // 1-12 is the 红轴 spec, and the quantity defaults to 1 because the picker was confirmed
        // without changing it.
        assertEquals("1-12", cart.get(0).get("s_goods_sn").getAsString());
        assertEquals(1, cart.get(0).get("goods_num").getAsInt());
    }

    @Test
    public void buyingNowOpensTheOrderWithThePointsTheGoodsNeeds() {
        ShopDetailActivity detail = openDetail(1, "电竞机械键盘");

        ShopScreens.click(detail.findViewById(R.id.rl_buy_immediate));
        Dialog picker = ShopScreens.dialog();
        TestSupport.runUntil(() -> ShopScreens.withText(picker.getWindow().getDecorView(), "青轴") != null);
        // No spec is tapped here: the visible 青轴 only shows that the picker has loaded, and 2000
        // points hold for either keyboard spec.
        ShopScreens.click(picker.findViewById(R.id.layout_ensure));

        Intent order = TestSupport.nextStarted(detail);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order_pay extra tells the order screen that it came from the detail; checkout from
        // the cart sends a different value.
        assertEquals("com.lx.competition.app.from_detail_to_order_pay", order.getExtras().getString("com.lx.competition.app.order_pay"));
        assertEquals(5000, order.getExtras().getDouble("com.lx.competition.app.score_total"), 0.001);
        // score_need carries the points the chosen spec needs, 2000 for the keyboard.
        assertEquals(2000, order.getExtras().getDouble("com.lx.competition.app.score_need"), 0.001);
        // Buying now does not touch the cart.
        assertTrue(ShopScreens.rows("carts", mUid).isEmpty());
    }

    @Test
    public void aGoodsWithoutSpecsIsBoughtNow() {
        // goods 7 (Q币) sold as it is: no spec groups and a single stock entry
        JsonObject goods = Backend.state().find("goods", "id", 7);
        // Goods 7 is edited in the backend state before the screen loads it: with no spec groups
        // and a first sku without spec ids, the picker has nothing to choose and ensure goes
        // straight to the order.
        goods.add("spec_groups", new JsonArray());
        goods.getAsJsonArray("skus").get(0).getAsJsonObject().add("spec_ids", new JsonArray());
        ShopDetailActivity detail = openDetail(7, "积分兑换：Q币10元");

        ShopScreens.click(detail.findViewById(R.id.rl_buy_immediate));
        Dialog picker = ShopScreens.dialog();
        ShopScreens.click(picker.findViewById(R.id.layout_ensure));

        Intent order = TestSupport.nextStarted(detail);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // The order still gets the goods' points, 1000, even though no spec was picked.
        assertEquals(1000, order.getExtras().getDouble("com.lx.competition.app.score_need"), 0.001);
    }

    @Test
    public void aGoodsIsSharedWithTheServersLink() {
        ShopDetailActivity detail = openDetail(1, "电竞机械键盘");

        ShopScreens.click(detail.findViewById(R.id.layout_share));
        Dialog share = ShopScreens.dialog();
        // The share panel fills in asynchronously, so the test waits for the WeChat entry's label.
        TestSupport.runUntil(() -> ShopScreens.withText(share.getWindow().getDecorView(), "微信好友") != null);
        View wechat = ShopScreens.withText(share.getWindow().getDecorView(), "微信好友");
        // The tap goes to the label's grandparent, the whole entry, rather than to the label
        // itself.
        ShopScreens.click((View) wechat.getParent().getParent());

        Intent chooser = TestSupport.nextStarted(detail);
        // Sharing goes through a system chooser whose EXTRA_INTENT holds the real send Intent, and
        // the text of that Intent carries the goods name and the share link.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        String text = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
        assertTrue(text, text.contains("电竞机械键盘"));
        assertTrue(text, text.contains("http://m.app.example/share?mod="));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void aSoldOutSpecIsNotAddedToTheCart() {
        ShopDetailActivity detail = openDetail(2, "游戏鼠标");

        ShopScreens.click(detail.findViewById(R.id.rl_add_shopping_bus));
        Dialog picker = ShopScreens.dialog();
        TestSupport.runUntil(() -> ShopScreens.withText(picker.getWindow().getDecorView(), "白色") != null);
        // 白色 is spec 2-22, which is sold out in the seed.
        ShopScreens.withText(picker.getWindow().getDecorView(), "白色").performClick();
        ShopScreens.click(picker.findViewById(R.id.layout_ensure));

        TestSupport.toast("库存不足");
        // Idling for 500 ms gives any late cart request time to land before the cart is checked.
        TestSupport.idleFor(500);
        assertTrue(ShopScreens.rows("carts", mUid).isEmpty());
    }

    @Test
    public void aGoodsTheServerNoLongerHasOffersNoPicker() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShopDetailActivity.class);
        // Id 99 is not in the seed, so the detail load fails and a retry prompt shows.
        intent.putExtra("com.lx.competition.app.shop_detail_id", 99);
        intent.putExtra("com.lx.competition.app.shop_detail_action", "com.lx.competition.app.to_detail_from_home");
        ShopDetailActivity detail = Robolectric.buildActivity(ShopDetailActivity.class, intent).setup().get();
        // The load fails; the user cancels the retry prompt and taps both buttons.
        Dialog failed = ShopScreens.dialog();
        ShopScreens.click(((MaterialDialog) failed).getActionButton(DialogAction.NEGATIVE));
        ShopScreens.click(detail.findViewById(R.id.rl_add_shopping_bus));
        ShopScreens.click(detail.findViewById(R.id.rl_buy_immediate));
        // Neither tap opened a picker: the latest dialog is still the dismissed prompt, and a new
        // picker would be the latest and showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aSoldOutGoodsCannotBeBought() {
        ShopDetailActivity detail = openDetail(5, "英雄手办");
        // Goods 5's only spec is sold out, so the buy button is disabled and its label is replaced
        // with the store-empty text.
        assertFalse(detail.findViewById(R.id.rl_buy_immediate).isEnabled());
        assertEquals(detail.getString(R.string.txt_store_empty),
                ((TextView) detail.findViewById(R.id.txt_buy_immediate)).getText().toString());
    }
}
