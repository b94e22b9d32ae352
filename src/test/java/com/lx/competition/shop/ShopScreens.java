package com.lx.competition.shop;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

/**
 * Small steps the shop, order and task tests share: texts on screen, the dialog on top, toasts,
 * the screen a click starts, and what the backend holds.
 */
final class ShopScreens {

    private ShopScreens() {
    }

    /**
     * ButterKnife's debouncing listeners share one static switch that a tap turns off until the
     * looper runs again. A tap an earlier test left pending (the looper is reset between tests)
     * would leave it off and swallow every later tap, so each test starts with it on.
     */
    static void resetTaps() {
        try {
            Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Clicks a view and lets the main looper run, as a user's taps are apart: ButterKnife's
     * debouncing listeners take the next tap only after the looper has run.
     */
    static void click(View view) {
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    /** The texts of the shown TextViews with {@code id} under {@code root}, in layout order. */
    static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, id, out);
        return out;
    }

    private static void collect(View view, int id, List<String> out) {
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
        TestSupport.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }

    /** Waits until {@code from} starts another screen and returns its intent. */
    static Intent nextStarted(final Activity from) {
        TestSupport.runUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Waits until a toast containing {@code part} is shown and returns its text. */
    static String toast(final String part) {
        TestSupport.runUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(part));
        return ShadowToast.getTextOfLatestToast();
    }

    /** A private field of a screen, for what the screen draws over its own views (the cart badge). */
    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) {
        try {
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

    static double points(int uid) {
        return Backend.state().points(uid);
    }

    /** Ships a paid order through the backend's admin route, as the shop's staff would. */
    static void ship(String orderNum) {
        try {
            Response response = new OkHttpClient().newCall(new Request.Builder()
                    .url("http://platform.api.app.example/v1/mall/admin/ship")
                    .post(RequestBody.create(MediaType.parse("application/json"), "{\"order_num\":\"" + orderNum + "\"}"))
                    .build()).execute();
            response.close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }
}
