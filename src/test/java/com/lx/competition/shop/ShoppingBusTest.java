/*
 * Robolectric tests for the cart screen. Each test puts rows into the cart through the app's own
 * shop service with addToCart, opens the cart from home, and waits until the expected number of
 * goods rows shows. It then taps the quantity, spec, edit and settle controls. Results are read
 * both from the screen and from the backend carts rows of the logged-in user, which cartRow finds
 * by s_goods_sn. Checkout is checked through the extras of the Intent handed to
 * ConfirmOrderActivity.
 */
package com.lx.competition.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.LinkedMapIntent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.shop.ConfirmOrderActivity;
import com.lx.competition.ui.activity.shop.ShoppingBusActivity;

import java.util.HashMap;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 53: the cart: change a quantity, delete, check out.
 */
@RunWith(RobolectricTestRunner.class)
public class ShoppingBusTest {

    /**
     * Backend user id of the logged-in account; cartRow and the row counts read only this user's
     * cart.
     */
    private int mUid;

    @Before
    public void setUp() {
        TestSupport.startBackend();
        TestSupport.login();
        mUid = Backend.state().uidOf(LXApplication.getInstance().getToken());
    }

    /** Puts a goods spec into the cart through the app's own service. */
    static void addToCart(int goodsId, String sGoodsSn, int number) {
        HashMap<String, String> add = new HashMap<>();
        add.put("token", LXApplication.getInstance().getToken());
        add.put("goods_id", String.valueOf(goodsId));
        add.put("s_goods_sn", sGoodsSn);
        add.put("goods_num", String.valueOf(number));
        BaseEntity<String> added = LXApiClient.getInstance().getIShopService().addShoppingBus(add).blockingFirst();
        // The reply's data is the assertion message, so a refused add reports the server's reason;
        // code "0" means the add was accepted.
        assertEquals(added.getData(), "0", added.getCode());
    }

    private static ShoppingBusActivity openCart(int rows) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShoppingBusActivity.class);
        // The action extra marks the cart as opened from home.
        intent.putExtra("com.lx.competition.app.shopping_bus_action", "com.lx.competition.app.to_shop_bus_from_home");
        ShoppingBusActivity cart = Robolectric.buildActivity(ShoppingBusActivity.class, intent).setup().get();
        ExpandableListView list = cart.findViewById(R.id.list_shop_bus);
        // Waiting for exactly rows shown names means the cart list has finished loading before any
        // tap.
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_goods_name).size() == rows);
        return cart;
    }

    /**
     * Scans the user's rows and returns the first one with the given spec, or null when there is
     * none; the deletion test relies on that null, while lambdas that call get on the result throw
     * if the row is missing.
     */
    private JsonObject cartRow(String sGoodsSn) {
        for (JsonObject row : ShopScreens.rows("carts", mUid)) {
            if (sGoodsSn.equals(row.get("s_goods_sn").getAsString())) {
                return row;
            }
        }
        return null;
    }

    // ------------------------------------------------------------------ job 53

    @Test
    public void plusRaisesTheQuantityOnTheServer() {
        addToCart(6, "6-61", 1);
        ShoppingBusActivity cart = openCart(1);
        ExpandableListView list = cart.findViewById(R.id.list_shop_bus);

        // findViewById returns the first txt_add in the list, which belongs to the only row.
        ShopScreens.click(list.findViewById(R.id.txt_add));
        // The server's quantity is waited on first, then the number shown in the row.
        TestSupport.runUntil(() -> cartRow("6-61").get("goods_num").getAsInt() == 2);
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_goods_number).contains("2"));

        ShopScreens.click(list.findViewById(R.id.txt_reduce));
        TestSupport.runUntil(() -> cartRow("6-61").get("goods_num").getAsInt() == 1);
    }

    @Test
    public void theSpecOfARowIsChosenAgain() {
        addToCart(1, "1-11", 1);
        ShoppingBusActivity cart = openCart(1);
        ExpandableListView list = cart.findViewById(R.id.list_shop_bus);

        // A tap on the row's specs opens the picker with them chosen.
        ShopScreens.click(list.findViewById(R.id.layout_property));
        Dialog picker = ShopScreens.dialog();
        TestSupport.runUntil(() -> ShopScreens.withText(picker.getWindow().getDecorView(), "红轴") != null);
        ShopScreens.withText(picker.getWindow().getDecorView(), "红轴").performClick();
        ShopScreens.click(picker.findViewById(R.id.layout_ensure));

        // The row now has spec 1-12 and the user still has a single row, so the spec was changed
        // on the existing row rather than added as a second one.
        TestSupport.runUntil(() -> cartRow("1-12") != null);
        assertEquals(1, ShopScreens.rows("carts", mUid).size());
    }

    @Test
    public void selectedGoodsAreDeletedInEditMode() {
        addToCart(6, "6-61", 1);
        // Two rows: the mouse pad (6-61) and spec 4-42 with quantity 2.
        addToCart(4, "4-42", 2);
        ShoppingBusActivity cart = openCart(2);
        ExpandableListView list = cart.findViewById(R.id.list_shop_bus);

        // The title's right entry switches to editing; the delete entry shows.
        ShopScreens.click(cart.findViewById(R.id.rl_right));
        assertEquals(View.VISIBLE, cart.findViewById(R.id.ll_delete).getVisibility());
        View mousePad = ShopScreens.withText(list, "电竞鼠标垫");
        // The row is the name's grandparent; tapping that row's own choose box selects only the
        // mouse pad.
        View row = (View) mousePad.getParent().getParent();
        ShopScreens.click(row.findViewById(R.id.ll_item_chose));
        ShopScreens.click(cart.findViewById(R.id.ll_delete));

        // The server row goes first, then the list shrinks to one name, and the remaining row is
        // still 4-42.
        TestSupport.runUntil(() -> cartRow("6-61") == null);
        TestSupport.runUntil(() -> ShopScreens.texts(list, R.id.txt_goods_name).size() == 1);
        assertEquals(1, ShopScreens.rows("carts", mUid).size());
        assertTrue(cartRow("4-42") != null);
    }

    @Test
    public void checkingOutHandsTheSelectionToTheOrder() {
        addToCart(6, "6-61", 2);
        addToCart(4, "4-42", 1);
        ShoppingBusActivity cart = openCart(2);

        // Selects every row so that both goods count toward the total.
        ShopScreens.click(cart.findViewById(R.id.ll_all_chose));
        // 2 × 59 + 99: the total of the selection.
        assertEquals("217.00", ((TextView) cart.findViewById(R.id.txt_total_money)).getText().toString().replaceAll("[^0-9.]", ""));
        // The replaceAll above keeps only digits and the point, so currency signs in the label do
        // not matter.
        ShopScreens.click(cart.findViewById(R.id.rl_settle));

        Intent order = TestSupport.nextStarted(cart);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        // This order_pay value marks checkout from the cart, unlike the one sent from the detail
        // screen.
        assertEquals("com.lx.competition.app.from_shop_bus_to_order_pay", order.getExtras().getString("com.lx.competition.app.order_pay"));
        // Points the selection can use: 2 × 100 (mouse pad) + 500 (team shirt).
        assertEquals(700, order.getExtras().getDouble("com.lx.competition.app.score_need"), 0.001);
        // The selection arrives grouped by supplier: one supplier key whose list holds both goods.
        LinkedMapIntent goods = (LinkedMapIntent) order.getExtras().getSerializable("com.lx.competition.app.goods_chose_list");
        List<String> suppliers = (List<String>) order.getExtras().getSerializable("com.lx.competition.app.goods_chose_supply_list");
        assertEquals(1, suppliers.size());
        assertEquals(2, goods.getDataMap().get(suppliers.get(0)).size());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void checkingOutWithNothingSelectedAsksToChoose() {
        addToCart(6, "6-61", 1);
        ShoppingBusActivity cart = openCart(1);
        // With one row and nothing selected, settle shows the choose-goods hint instead of
        // starting the order screen.
        ShopScreens.click(cart.findViewById(R.id.rl_settle));
        TestSupport.toast(cart.getString(R.string.hint_chose_goods_please));
    }

    @Test
    public void moreThanTheStockIsRefusedByTheServer() {
        // 3 is the whole stock of this spec, so the plus tap below is refused and the server keeps
        // the quantity at 3.
        addToCart(3, "3-32-34", 3);
        ShoppingBusActivity cart = openCart(1);
        ExpandableListView list = cart.findViewById(R.id.list_shop_bus);
        // Only 3 of this headset are in stock.
        ShopScreens.click(list.findViewById(R.id.txt_add));
        TestSupport.toast("库存不足");
        assertEquals(3, cartRow("3-32-34").get("goods_num").getAsInt());
    }
}
