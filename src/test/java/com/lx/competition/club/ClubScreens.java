package com.lx.competition.club;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lx.competition.R;
import com.lx.competition.backend.Backend;
import com.lx.competition.support.TestSupport;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * What the club, community and trade-union tests do on screens (visible texts, list rows, the dialog
 * on top, the screen started next, a picked picture) and look up on the server.
 */
final class ClubScreens {

    private ClubScreens() {
    }

    /** The texts of all visible TextViews under {@code view}, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The visible texts under {@code view} (a page, a fragment), laid out first so list rows are in it. */
    static List<String> shown(View view) {
        layout(view);
        return texts(view);
    }

    /** The visible texts of a screen, laid out first so list headers and rows are in it. */
    static List<String> texts(Activity activity) {
        layout(activity.getWindow().getDecorView());
        return texts(activity.getWindow().getDecorView());
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Lays a view out, so list rows exist, when the looper has not done it yet. */
    static void layout(View view) {
        TestSupport.idleFor(50);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The row of the list at adapter position {@code position}. */
    static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dialog shown last. */
    static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The view {@code id} of a screen, laid out first so list headers are in it. */
    static View view(Activity activity, int id) {
        layout(activity.getWindow().getDecorView());
        View view = activity.findViewById(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        return view;
    }

    /** Opens a club post by its id, as banners, deep links and lists do, once it and its club are loaded. */
    static ClubCardDetailActviity openPost(String postId) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ClubCardDetailActviity.class).putExtra("post_id", postId);
        final ClubCardDetailActviity post = Robolectric.buildActivity(ClubCardDetailActviity.class, intent).setup().get();
        final String title = Backend.state().find("clubPosts", "post_id", Integer.parseInt(postId)).get("title").getAsString();
        TestSupport.runUntil(() -> texts(post).contains(title) && view(post, R.id.relative_club).hasOnClickListeners());
        return post;
    }

    /** The screen {@code from} started last, which must be {@code expected}. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + expected.getSimpleName(), intent);
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Opens the screen {@code from} started last, as the system would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        return Robolectric.buildActivity(type, started(from, type)).setup().get();
    }

    /** The view of the pager's page {@code position}, once it is made. */
    static View page(ViewPager pager, int position) {
        final Fragment fragment = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        TestSupport.runUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Answers the picture picker that {@code activity} started last with a small picture. */
    static void pickPicture(Activity activity) throws IOException {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picture picker started", pick);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "club.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
    }

    static int uid(String phone) {
        return Backend.state().userByMobile(phone).get("uid").getAsInt();
    }

    /** The row of {@code table} whose fields hold the given key/value pairs, or null. */
    static JsonObject find(String table, Object... keyValues) {
        for (JsonObject row : Backend.state().table(table)) {
            boolean all = true;
            for (int i = 0; i < keyValues.length; i += 2) {
                all &= row.has((String) keyValues[i]) && row.get((String) keyValues[i]).getAsString().equals(String.valueOf(keyValues[i + 1]));
            }
            if (all) {
                return row;
            }
        }
        return null;
    }
}
