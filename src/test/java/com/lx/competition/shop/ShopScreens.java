package com.lx.competition.shop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.robolectric.shadows.ShadowDialog;

/**
 * Small steps the shop, order and task tests share: taps, texts and views by id, the dialog on top,
 * and what the backend holds.
 */
final class ShopScreens {

    private ShopScreens() {
    }

    /**
     * Clicks a view and lets the main looper run, as a user's taps are apart: ButterKnife's
     * debouncing listeners take the next tap only after the looper has run.
     */
    static void click(View view) {
        view.performClick();
        // Runs the main looper after every tap, so posted work and the reload it starts are
        // processed before the next step.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews with {@code id} under {@code root}, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
        // isShown also rejects views under a hidden parent, so hidden or GONE rows do not count.
        if (view.getId() == id && view instanceof TextView && view.isShown()) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), id, out);
            }
        }
    }

    /** The views with {@code id} under {@code root}, in layout order. */
    static List<View> views(View root, int id) {
        List<View> out = new ArrayList<>();
        collectViews(root, id, out);
        return out;
    }

    private static void collectViews(View view, int id, List<View> out) {
        // Unlike collect, there is no type or visibility filter here.
        if (view.getId() == id) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collectViews(group.getChildAt(i), id, out);
            }
        }
    }

    /** The first view under {@code root} whose text is {@code text}. */
    static View withText(View root, String text) {
        // Depth-first, so the first match in child order wins. It returns null when nothing
        // matches, and callers wait on != null.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Waits for a showing dialog (a picker or a prompt) and returns it. */
    static Dialog dialog() {
        // The latest dialog may be an older, dismissed one, so isShowing is required as well.
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** A private field of a screen, for what the screen draws over its own views (the cart badge). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) {
        try {
            // getDeclaredField looks only at the target's own class; a field declared on a
            // superclass is not found and ends in an AssertionError.
            Field field = target.getClass().getDeclaredField(name);
            field.setAccessible(true);
            return (T) field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    // ------------------------------------------------------------------ backend

    static List<JsonObject> rows(String table, int uid) {
        return Backend.state().where(table, "uid", uid);
    }

    static JsonObject order(String orderNum) {
        return Backend.state().find("orders", "order_num", orderNum);
    }

    /**
     * Ships a paid order through the backend's admin route, as the shop's staff would: the carrier, its
     * number and the parcel's trace {@code stations}, oldest first, an hour apart.
     */
    static void ship(String orderNum, String company, String number, String... stations) {
        JsonArray trace = new JsonArray();
        // time starts one hour back per station, and each line adds an hour before it is
        // formatted, so the last station is stamped now. Example: 3 stations give now−2h, now−1h,
        // now.
        long time = System.currentTimeMillis() - stations.length * 3600000L;
        for (String station : stations) {
            JsonObject line = new JsonObject();
            line.addProperty("acceptStation", station);
            // The stamp is formatted in the JVM's default time zone.
            line.addProperty("acceptTime", new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(time += 3600000L));
            trace.add(line);
        }
        JsonObject body = new JsonObject();
        body.addProperty("order_num", orderNum);
        body.addProperty("express_id", number);
        body.addProperty("express_name", company);
        body.add("trace", trace);
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url("http://platform.api.app.example/v1/mall/admin/ship")
                    .post(RequestBody.create(MediaType.parse("application/json"), body.toString()))
                    .build()).execute();
            // Closing the response releases its connection.
            response.close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
