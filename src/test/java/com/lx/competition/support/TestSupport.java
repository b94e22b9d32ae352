package com.lx.competition.support;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Engine;
import com.lx.competition.app.LXAppManager;
import com.lx.competition.app.LXApplication;
import com.lx.competition.backend.Backend;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.db.helper.LxDbHelper;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.ui.fragment.base.LesvinHandler;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;

import butterknife.internal.DebouncingOnClickListener;

import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.plugins.RxJavaPlugins;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Shared test support: the backend stand-in, a logged-in seed user, running the main looper while
 * the app's Rx io threads finish, and the small steps tests take on screens (visible texts, list
 * rows, dialogs, toasts, the screen started next).
 */
public final class TestSupport {

    /** Seed users of the backend stand-in (password {@link #PASSWORD}). */
    public static final String USER_1 = "13800000001";
    public static final String USER_2 = "13800000002";
    public static final String PASSWORD = "123456";
    /** A number the backend has not registered. */
    public static final String UNREGISTERED = "13900000000";

    /** How long {@link #runUntil(Callable)} waits by default. */
    public static final long TIMEOUT_MS = 10_000;

    /** How long the app's network work may take to be answered and handed to the screens. */
    private static final long SETTLE_MS = 5_000;

    /** Work started on the Rx io scheduler (the app's Retrofit calls) that has not finished yet. */
    private static final Set<Task> IO_TASKS = ConcurrentHashMap.newKeySet();

    private static boolean sIoTracked;

    /** Screens opened by the running test; closed after it so their late replies and events stay out of the next. */
    private static final List<ActivityController<?>> OPENED = new ArrayList<>();

    private TestSupport() {
    }

    /**
     * Starts the backend stand-in (once per JVM) and reloads its seed state. All tests share one JVM and
     * one sandbox, so what the app keeps in statics outlives a test; this puts it back:
     * <ul>
     * <li>calls that screens of earlier tests still have in flight are first let finish and handed to
     * those screens, so that they neither land on the fresh seed state nor show their toasts and
     * dialogs in this test;</li>
     * <li>ButterKnife's debounced clicks are let through again: a click re-enables them only through a
     * main-looper message, which a test that ends first leaves pending, and the flag is static;</li>
     * <li>screens that earlier tests left in the app's activity stack are closed, since login
     * redirects read that stack (and those {@link #open} noted are forgotten);</li>
     * <li>the default EventBus starts empty: screens of earlier tests are never destroyed, so they
     * would stay subscribed and answer this test's events (with calls of their own), and sticky
     * events would reach this test's screens.</li>
     * </ul>
     */
    public static void startBackend() {
        Backend.ensureStarted();
        OPENED.clear();
        trackIo();
        settle(SETTLE_MS);
        ShadowToast.reset();
        ShadowDialog.reset();
        Backend.reset();
        LXAppManager.getInstance().exit(LXApplication.getInstance());
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
            java.lang.reflect.Field bus = EventBus.class.getDeclaredField("defaultInstance");
            bus.setAccessible(true);
            bus.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Logs a seed user in as the app does: the password login call, the user saved through
     * LxDbHelper, then the profile (getMyInfo) saved with it. Afterwards
     * {@code LXApplication.getInstance().isLogin()} is true and {@code getToken()} is the token.
     *
     * @return the stored user, as the application now holds it
     */
    public static UserEntity login(String phone, String password) {
        HashMap<String, String> map = new HashMap<>();
        map.put("platform", String.valueOf(2));
        map.put("user_name", phone);
        map.put("password", password);
        BaseEntity<String> login = LXApiClient.getInstance().getIUserService().validatePwdAndLogin(map).blockingFirst();
        assertEquals("login of " + phone + ": " + login.getData(), "0", login.getCode());
        String token = login.getData();

        UserEntity user = LxDbHelper.getInstance().insertUserByRx(phone, token)
                .flatMap(id -> LxDbHelper.getInstance().getUserByRx()).blockingFirst();
        assertNotNull(user);
        LXApplication.getInstance().setUserEntity(user);

        BaseEntity<UserInfoEntity> info = LXApiClient.getInstance().getIUserService().queryPersonalInfo(token).blockingFirst();
        assertEquals("getMyInfo of " + phone, "0", info.getCode());
        LxDbHelper.getInstance().refreshUserInfo(info.getData());
        return LXApplication.getInstance().getUserEntity();
    }

    /** Logs seed user 1 in. */
    public static UserEntity login() {
        return login(USER_1, PASSWORD);
    }

    /**
     * Runs the main looper until {@code condition} holds, failing after {@link #TIMEOUT_MS}; then lets
     * the app's calls in flight finish (see {@link #runUntil(Callable, long)}).
     */
    public static void runUntil(Callable<Boolean> condition) {
        runUntil(condition, TIMEOUT_MS);
    }

    /**
     * Runs the main looper until {@code condition} holds. Rx io threads deliver their results to the
     * main looper, so it is idled again and again while they work.
     * <p>
     * Once the condition holds, the app's calls still in flight (Rx io work, the legacy OkHttp calls)
     * are let finish and their answers handed to the screens before returning. The server holds a
     * change before the app has read the answer, and a screen may show a progress dialog before the
     * one it waits for: without this the next step of a test would race the app's own handling of
     * the answer (an input not yet cleared, a picker not yet shown).
     */
    public static void runUntil(Callable<Boolean> condition, long timeoutMs) {
        trackIo();
        long end = System.currentTimeMillis() + timeoutMs;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                if (Boolean.TRUE.equals(condition.call())) {
                    settle(SETTLE_MS);
                    return;
                }
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within " + timeoutMs + " ms");
            }
            pause(10);
        }
    }

    /** Runs everything the main looper has queued, delayed messages included up to {@code ms} ahead. */
    public static void idleFor(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(ms));
    }

    // ------------------------------------------------------------------ screens

    /** Opens {@code type} with {@code intent} (null: none), as the system starts it; {@link #closeAll()} closes it. */
    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        OPENED.add(controller);
        return controller.setup().get();
    }

    /** Closes the screens opened with {@link #open}, newest first. */
    public static void closeAll() {
        for (int i = OPENED.size() - 1; i >= 0; i--) {
            ActivityController<?> controller = OPENED.get(i);
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        OPENED.clear();
    }

    /**
     * The screen {@code from} started last (for a result or not), which must be {@code expected};
     * {@code Intent.class} stands for the system share sheet.
     */
    public static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName() + ", expected " + expected.getSimpleName(), intent);
        if (expected == Intent.class) {
            assertEquals(Intent.ACTION_CHOOSER, intent.getAction());
        } else {
            assertEquals(expected.getName(), intent.getComponent().getClassName());
        }
        return intent;
    }

    /** Waits until the latest screen started is of class {@code type} and returns its intent. */
    public static Intent awaitStarted(final Activity from, final Class<? extends Activity> type) {
        runUntil(() -> {
            Intent next = shadowOf(from).peekNextStartedActivity();
            return next != null && next.getComponent() != null
                    && type.getName().equals(next.getComponent().getClassName());
        });
        return started(from, type);
    }

    /** Waits until {@code from} starts another screen and returns its intent. */
    public static Intent nextStarted(final Activity from) {
        runUntil(() -> shadowOf(from).peekNextStartedActivity() != null);
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull(intent);
        return intent;
    }

    /** Opens the screen of class {@code type} once {@code from} has started it, as the system would. */
    public static <T extends Activity> T follow(Activity from, Class<T> type) {
        return open(type, awaitStarted(from, type));
    }

    /** A screen with {@code fragment} in it, as a page of its host holds it. */
    public static FragmentActivity host(Fragment fragment) {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return activity;
    }

    /** The view of the pager's page {@code position}, once it is made. */
    public static View page(ViewPager pager, int position) {
        final Fragment fragment = ((FragmentStatePagerAdapter) pager.getAdapter()).getItem(position);
        runUntil(() -> fragment.getView() != null);
        return fragment.getView();
    }

    /** Lays a view out at phone size, so its lists have rows, when the looper has not done it yet. */
    public static void layout(View view) {
        idleFor(50);
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of all visible TextViews under {@code view}, in layout order. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    /** The visible texts of a screen, laid out first so list headers and rows are in it. */
    public static List<String> texts(Activity activity) {
        return shown(activity.getWindow().getDecorView());
    }

    /** The visible texts under {@code view} (a page, a fragment), laid out first so list rows are in it. */
    public static List<String> shown(View view) {
        layout(view);
        return texts(view);
    }

    /** Texts of a feed, scrolling it from top to bottom so every section gets bound. */
    public static Set<String> feedTexts(RecyclerView feed) {
        Set<String> texts = new LinkedHashSet<>();
        feed.scrollToPosition(0);
        for (int i = 0; i < 30; i++) {
            idleFor(50);
            collect(feed, texts);
            if (!feed.canScrollVertically(1)) {
                break;
            }
            feed.scrollBy(0, 300);
        }
        return texts;
    }

    private static void collect(View view, Collection<String> texts) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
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

    /** The row of the list at adapter position {@code position}, the list laid out first. */
    public static View row(RecyclerView list, int position) {
        layout(list);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertNotNull("no row " + position, holder);
        return holder.itemView;
    }

    /** The dialog shown last. */
    public static Dialog dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull("no dialog", dialog);
        return dialog;
    }

    /** The showing dialog that holds a view with {@code id}, or null. */
    public static Dialog dialogWith(int id) {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(id) != null) {
                return dialog;
            }
        }
        return null;
    }

    /** Taps the view {@code id} of the dialog shown last. */
    public static void tapInDialog(int id) {
        dialog().findViewById(id).performClick();
        idleFor(50);
    }

    /** Waits until a toast containing {@code part} is shown and returns its text. */
    public static String toast(final String part) {
        runUntil(() -> ShadowToast.getTextOfLatestToast() != null
                && ShadowToast.getTextOfLatestToast().contains(part));
        return ShadowToast.getTextOfLatestToast();
    }

    /** Answers the picture picker the screen started last with a small picture file. */
    public static void pickPicture(Activity activity) throws IOException {
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull("no picture picker started", pick);
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picture.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(32, 32, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleFor(50);
    }

    // ------------------------------------------------------------------ backend

    /** The uid of a user the backend knows by {@code phone}. */
    public static int uid(String phone) {
        return Backend.state().userByMobile(phone).get("uid").getAsInt();
    }

    /** A user's point balance on the server. */
    public static double points(int uid) {
        return Backend.state().points(uid);
    }

    /**
     * Idles the main looper until no call of the app is in flight and no answer waits to be handed
     * to a screen, or until {@code maxMs} have passed. Nothing is run when the app is quiet already,
     * so a test's own layout stays as it was.
     */
    private static void settle(long maxMs) {
        long end = System.currentTimeMillis() + maxMs;
        while (appBusy() || answerQueued()) {
            if (System.currentTimeMillis() > end) {
                return;
            }
            shadowOf(Looper.getMainLooper()).idle();
            pause(5);
        }
    }

    private static void pause(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new AssertionError(e);
        }
    }

    /**
     * After each test ({@link TestApplication}), while its environment still stands: lets the app's
     * calls and picture loads in flight finish and be handed to its screens. Robolectric runs what
     * reaches the main looper later while it sets the next test up, before that test's application
     * exists, so a late answer that lays text out would fail the next test.
     */
    static void finish() {
        settle(SETTLE_MS);
    }

    /**
     * Whether a call of the app is queued or running: Rx io work, a call of the legacy OkHttp client,
     * or a Glide load (Glide 4.8 forgets a job on the main looper, once its result is handed on).
     */
    private static boolean appBusy() {
        if (pending(IO_TASKS)) {
            return true;
        }
        try {
            OkHttpClient legacy = (OkHttpClient) read(OkhttpUtil.class, null, "sOkHttpClient");
            if (legacy != null && legacy.dispatcher().runningCallsCount() > 0) {
                return true;
            }
            Object glide = read(Glide.class, null, "glide");
            if (glide == null) {
                return false;
            }
            Object jobs = read(Engine.class, read(Glide.class, glide, "engine"), "jobs");
            return !((Map<?, ?>) read(jobs.getClass(), jobs, "jobs")).isEmpty()
                    || !((Map<?, ?>) read(jobs.getClass(), jobs, "onlyCacheJobs")).isEmpty();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static Object read(Class<?> type, Object owner, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }

    /**
     * Whether an answer waits on the main looper, due now: a result observed on Rx's main thread, or a
     * legacy HttpClient result sent to a screen's LesvinHandler.
     */
    private static boolean answerQueued() {
        try {
            MessageQueue queue = Looper.getMainLooper().getQueue();
            java.lang.reflect.Field head = MessageQueue.class.getDeclaredField("mMessages");
            java.lang.reflect.Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            synchronized (queue) {
                for (Message m = (Message) head.get(queue); m != null; m = (Message) next.get(m)) {
                    if (m.getWhen() > SystemClock.uptimeMillis()) {
                        continue;
                    }
                    if (m.getTarget() instanceof LesvinHandler || (m.getCallback() != null
                            && m.getCallback().getClass().getName().startsWith("io.reactivex.android.schedulers.HandlerScheduler"))) {
                        return true;
                    }
                }
            }
            return false;
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    private static boolean pending(Set<Task> tasks) {
        for (Task task : tasks) {
            if (task.cancelled()) {
                tasks.remove(task);
            }
        }
        return !tasks.isEmpty();
    }

    /** Tracks the work put on the Rx io scheduler from now on (once per JVM). */
    private static synchronized void trackIo() {
        if (sIoTracked) {
            return;
        }
        RxJavaPlugins.setIoSchedulerHandler(io -> new TrackedScheduler(io, IO_TASKS));
        sIoTracked = true;
    }

    /** A scheduler that notes each piece of work due now until it has run. */
    private static final class TrackedScheduler extends Scheduler {
        private final Scheduler mActual;
        private final Set<Task> mTasks;

        TrackedScheduler(Scheduler actual, Set<Task> tasks) {
            mActual = actual;
            mTasks = tasks;
        }

        @Override
        public Worker createWorker() {
            final Worker worker = mActual.createWorker();
            return new Worker() {
                @Override
                public Disposable schedule(Runnable run, long delay, TimeUnit unit) {
                    if (delay > 0) {
                        return worker.schedule(run, delay, unit);
                    }
                    Task task = new Task(run, mTasks);
                    mTasks.add(task);
                    task.mDisposable = worker.schedule(task, 0, unit);
                    return task.mDisposable;
                }

                @Override
                public void dispose() {
                    worker.dispose();
                }

                @Override
                public boolean isDisposed() {
                    return worker.isDisposed();
                }
            };
        }
    }

    private static final class Task implements Runnable {
        private final Runnable mRun;
        private final Set<Task> mTasks;
        volatile Disposable mDisposable;
        private volatile boolean mStarted;

        Task(Runnable run, Set<Task> tasks) {
            mRun = run;
            mTasks = tasks;
        }

        /** Disposed before it ran: it never will. */
        boolean cancelled() {
            Disposable disposable = mDisposable;
            return !mStarted && disposable != null && disposable.isDisposed();
        }

        @Override
        public void run() {
            mStarted = true;
            try {
                mRun.run();
            } finally {
                mTasks.remove(this);
            }
        }
    }
}
