/*
 * Handles push broadcasts from the JPush SDK: it logs each action with its extras and, when the
 * user taps a notification, either relaunches the app or routes to a screen chosen from the
 * payload. onReceive dispatches on the intent action. For an opened notification it asks
 * LXUtils.isAppAlive whether the app process is running, and only then passes the bundle to
 * _handleNoticeByAlive. That method parses the JSON extra and picks an activity from its event_id,
 * game key or module, and status. printBundle turns the bundle into a log string, and startApp and
 * toActivity hold further launch logic based on process and task state.
 */
package com.lx.competition.receiver;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jpush.android.api.JPushInterface;

import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.PushType;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.activity.SplashActivity;
import com.lx.competition.ui.activity.guess.GuessCenterActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.mine.MineMatchActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.video.PropeActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;

import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps no per-broadcast state in fields, so each onReceive call works only from the context and
 * intent it is given.
 */
public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    /**
     * Only the notification-opened branch starts activities; every other action is just logged.
     * Any exception thrown inside the dispatch is caught by the outer catch, so the broadcast ends
     * without further action.
     */
    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // The extras bundle is read once and shared by every branch below, including the
            // logging call that dumps it through printBundle.
            Bundle bundle = intent.getExtras();
            LogUtils.i("[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + printBundle(bundle));
            if (JPushInterface.ACTION_REGISTRATION_ID.equals(intent.getAction())) {
                // The registration id is only logged here; nothing in this receiver stores it.
                String regId = bundle.getString(JPushInterface.EXTRA_REGISTRATION_ID);
                LogUtils.i("[MyReceiver] 接收Registration Id : " + regId);

            } else if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
                LogUtils.i("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString(JPushInterface.EXTRA_MESSAGE));
            } else if (JPushInterface.ACTION_NOTIFICATION_RECEIVED.equals(intent.getAction())) {
                LogUtils.i("[MyReceiver] 接收到推送下来的通知");
                // Bundle.getInt returns 0 when the key is absent, so a missing notification id
                // logs as 0.
                int notifactionId = bundle.getInt(JPushInterface.EXTRA_NOTIFICATION_ID);
                LogUtils.i("[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                int id = bundle.getInt(JPushInterface.EXTRA_EXTRA);
                LogUtils.i("#########" + id);
            } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
                LogUtils.i("[MyReceiver] 用户点击打开了通知");

                // When the app process is not alive the payload is not routed at all; the app is
                // started from its launcher entry and the notification's target is not opened.
                if (!LXUtils.isAppAlive(context, context.getPackageName())) {

                    // The launch intent is looked up by a hard-coded package name.
                    // FLAG_ACTIVITY_NEW_TASK is required because a receiver context has no
                    // activity task, and FLAG_ACTIVITY_RESET_TASK_IF_NEEDED brings an existing
                    // task back to its root state.
                    Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.lx.competition");
                    launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                            Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
                    context.startActivity(launchIntent);
                } else {
                    // Routing runs only when both a bundle and a context are present; the other
                    // two branches do nothing.
                    if (bundle == null) {
                        //所有参数都为空
                    } else if (context == null) {
                        //context为空
                    } else {
                        _handleNoticeByAlive(context, bundle);
                    }
                }
            } else if (JPushInterface.ACTION_RICHPUSH_CALLBACK.equals(intent.getAction())) {
                LogUtils.i("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString(JPushInterface.EXTRA_EXTRA));

            } else if (JPushInterface.ACTION_CONNECTION_CHANGE.equals(intent.getAction())) {
                // If the connection extra is missing, the state defaults to false.
                boolean connected = intent.getBooleanExtra(JPushInterface.EXTRA_CONNECTION_CHANGE, false);
                LogUtils.i("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                // Any action not matched above is only logged.
                LogUtils.i("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {

        }

    }

    /**
     * Routes a tapped notification to a screen using the JSON string stored under EXTRA_EXTRA. It
     * returns at once when the alert text is empty, then walks every bundle key and acts only on
     * EXTRA_EXTRA. Each missing field, unknown event or parse error ends in continue, so nothing
     * is started for that payload. Every activity is started with FLAG_ACTIVITY_NEW_TASK because
     * the context comes from the receiver rather than from an activity.
     */
    private void _handleNoticeByAlive(Context context, Bundle bundle) {
        String alert = bundle.getString(JPushInterface.EXTRA_ALERT);
        LogUtils.i("Notice Alert->" + alert);
        String title = bundle.getString(JPushInterface.EXTRA_NOTIFICATION_TITLE);
        LogUtils.i("Notice title->" + title);
        // An empty alert stops routing even if the extra JSON is present.
        if (TextUtils.isEmpty(alert)) {
            return;
        } else {
            // 获取所有消息参数
            Iterator<String> it = bundle.keySet().iterator();
            // A Bundle holds each key once, so the EXTRA_EXTRA branch runs at most once per call.
            while (it.hasNext()) {
                String myKey = it.next();
                if (TextUtils.equals(myKey, JPushInterface.EXTRA_EXTRA)) {
                    if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                        LogUtils.i("Notice extra is null.key is" + myKey);
                        continue;
                    } else {
                        // 获取自定义 key-value
                        try {
                            // Malformed JSON makes the constructor throw a JSONException, which
                            // the catch at the end of this block logs before moving on.
                            JSONObject extraJson = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                            if (extraJson == null) {
                                continue;
                            }
                            // 跳转activity
                            String eventId = extraJson.optString("event_id");
                            LogUtils.i("Notice eventId-->" + eventId);
                            // optString returns an empty string for a missing key, so an absent
                            // event_id is rejected here.
                            if (TextUtils.isEmpty(eventId)) {
                                continue;
                            }
                            // Article events need both section_id and article_id; they are passed
                            // to the article screen as the extras catalogId and id.
                            if (TextUtils.equals(eventId, PushType.Event_Article.alias)) {
                                // 文章
                                String sectionId = extraJson.optString("section_id");
                                String id = extraJson.optString("article_id");
                                if (TextUtils.isEmpty(sectionId)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(id)) {
                                    continue;
                                }
                                LogUtils.i("文章，id为：" + sectionId + "--" + id);
                                context.startActivity(new Intent(context, ConsulationActviity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("id", id).putExtra("catalogId", sectionId));
                            } else if (TextUtils.equals(eventId, PushType.Event_Vod.alias)) {
                                // 短视频
                                String videoId = extraJson.optString("video_id");
                                String title1 = extraJson.optString("title");
                                String play_link = extraJson.optString("play_link");
                                String cover_img = extraJson.optString("cover_img");
                                // The HomeVideo is filled before the id check and handed whole as
                                // the liveurl extra, so PropeActivity receives the title, play
                                // link, cover and id together.
                                HomeVideo homeVideo = new HomeVideo();
                                homeVideo.setTitle(title1);
                                homeVideo.setPlay_link(play_link);
                                homeVideo.setCover_img(cover_img);
                                homeVideo.setVideo_id(videoId);
                                if (TextUtils.isEmpty(videoId)) {
                                    continue;
                                }
                                LogUtils.i("短视频，id为：" + videoId);
                                context.startActivity(new Intent(context, PropeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("liveurl", homeVideo));
                            } else if (TextUtils.equals(eventId, PushType.Event_Match.alias)) {
                                // 赛事
                                int id = extraJson.optInt("match_id");
                                // optInt yields 0 for a missing or non-numeric match_id, so this
                                // test rejects both cases as well as negative ids.
                                if (id <= 0) {
                                    continue;
                                }
                                LogUtils.i("赛事详情，id为：" + id);
                                MatchSingleDetailActivity._startByNewTask(context, id);
                            } else if (TextUtils.equals(eventId, PushType.Event_Match_Schedule.alias)) {
                                // 赛程
                                String module = extraJson.optString("game_key");
                                // Here gameKey holds the JSON module field and module holds
                                // game_key; the checks below use them by these variable names.
                                String gameKey = extraJson.optString("module");
                                String id = extraJson.optString("match_schedule_id");
                                // A missing status reads as 0 and is therefore treated as not
                                // started.
                                int status = extraJson.optInt("status");
                                String name = extraJson.optString("match_name");
                                // All four of module, gameKey, id and name must be non-empty, or
                                // the event is skipped.
                                if (TextUtils.isEmpty(module)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(gameKey)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(id)) {
                                    continue;
                                }
                                if (TextUtils.isEmpty(name)) {
                                    continue;
                                }
                                LogUtils.i("赛程详情，id为：" + module + "--" + gameKey + "--" + id + "--" + status);
                                // A gameKey of platform opens the third-party schedule screen and
                                // returns, ending the whole method instead of continuing the key
                                // loop.
                                if (TextUtils.equals(gameKey, "platform")) {
                                    // 第三方赛程
                                    ScheduleDetailActivity._startByNewTask(context, id);
                                    return;
                                } else {
                                    // 竞赛平台
                                    if (TextUtils.isEmpty(module)) {
                                    } else if (TextUtils.equals(module, GameType.PUBG.alias)) {
                                        // pubg
                                        if (status == 0) {
                                            // 未开始
                                            context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schedule_id", id).putExtra("title", name));
                                        } else if (status == 1) {
                                            // 比赛中
                                            context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schedule_id", id).putExtra("title", name));
                                        } else {
                                            // 已结束
                                            context.startActivity(new Intent(context, EatChickenOverDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schedule_id", id).putExtra("title", name));
                                        }
                                        // PUBG statuses 0 and 1 both open
                                        // EatChickenMinuteDetailsActivity, and any other value
                                        // opens the finished screen; this continue keeps the
                                        // generic screens below from also opening.
                                        continue;
                                    }
                                    // For non-PUBG games, status 0 opens the minute-detail screen,
                                    // 1 opens the in-progress screen, and any other value opens
                                    // GameOverActivity; for example, status 3 goes to
                                    // GameOverActivity.
                                    if (status == 0) {
                                        // 未开始
                                        context.startActivity(new Intent(context, GameContestMinuteDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schedule_id", id).putExtra("title", name));
                                    } else if (status == 1) {
                                        // 比赛中
                                        context.startActivity(new Intent(context, GameContestIngActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schedule_id", id).putExtra("title", name));
                                    } else {
                                        // 已结束
                                        context.startActivity(new Intent(context, GameOverActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("schedule_id", id).putExtra("title", name));
                                    }
                                }
                            } else if (TextUtils.equals(eventId, PushType.Event_Mine_Match.alias)) {
                                // 我的赛事
                                String race_type = extraJson.optString("race_type");
                                // race_type must be present. Integer.parseInt throws
                                // NumberFormatException on non-numeric text; the catch below logs
                                // it and skips the event.
                                if (TextUtils.isEmpty(race_type)) {
                                    continue;
                                }
                                MineMatchActivity._start(context, Integer.parseInt(race_type));
                            } else if (TextUtils.equals(eventId, PushType.Event_Guess_Main.alias)) {
                                // 竞猜
                                context.startActivity(new Intent(context, GuessCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                            } else if (TextUtils.equals(eventId, PushType.Event_Guess.alias)) {
                                // 竞猜赛程
                                String status = extraJson.optString("status");
                                // In this guess-schedule event, status is read as a string and
                                // compared with "0" and "1". Unlike the schedule event above, none
                                // of these fields is checked for emptiness, and module and gameKey
                                // hold the JSON fields of the same names.
                                String name = extraJson.optString("match_name");
                                String id = extraJson.optString("match_schedule_id");
                                String module = extraJson.optString("module");
                                String gameKey = extraJson.optString("game_key");
                                String bocai = extraJson.optString("bocai");
                                extraJson.optString("name");
                                // A module of platform or test opens the third-party schedule
                                // screen with the schedule id. Unlike the schedule event, this
                                // path does not return, so the key loop keeps going.
                                if (TextUtils.equals(module, "platform")
                                        || TextUtils.equals(module, "test")) {
                                    // 第三方赛程
                                    ScheduleDetailActivity._startByNewTask(context, id);
                                } else {
                                    // 竞赛平台
                                    if (TextUtils.isEmpty(gameKey)) {
                                    } else if (TextUtils.equals(gameKey, GameType.PUBG.alias)) {
                                        // pubg
                                        if (TextUtils.equals(status, String.valueOf(0))) {
                                            // 未开始
                                            context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("schedule_id", id).putExtra("title", name));
                                        } else if (TextUtils.equals(status, String.valueOf(1))) {
                                            // 比赛中
                                            context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("schedule_id", id).putExtra("title", name));
                                        } else {
                                            // 已结束
                                            context.startActivity(new Intent(context, EatChickenOverDetailsActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                    .putExtra("schedule_id", id).putExtra("title", name));
                                        }
                                        // Same PUBG split as the schedule event: statuses 0 and 1
                                        // share the minute-detail screen, and this continue skips
                                        // the generic screens.
                                        continue;
                                    }
                                    // Only the not-started screen receives the bocai extra; the
                                    // in-progress and finished screens get only schedule_id and
                                    // title.
                                    if (TextUtils.equals(status, String.valueOf(0))) {
                                        // 未开始
                                        context.startActivity(new Intent(context, GameContestMinuteDetailActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra("schedule_id", id).putExtra("title", name).putExtra("bocai", bocai));
                                    } else if (TextUtils.equals(status, String.valueOf(1))) {
                                        // 比赛中
                                        context.startActivity(new Intent(context, GameContestIngActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra("schedule_id", id).putExtra("title", name));
                                    } else {
                                        // 已结束
                                        context.startActivity(new Intent(context, GameOverActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                                .putExtra("schedule_id", id).putExtra("title", name));
                                    }
                                }
                            } else {
                                // An event_id that matches none of the PushType aliases is logged
                                // and skipped.
                                LogUtils.i("No find this event.");
                                continue;
                            }
                        } catch (Exception e) {
                            // Any exception in routing this payload, such as bad JSON, a failed
                            // parse or a failed start, is logged by its toString and the loop
                            // moves on.
                            LogUtils.i(e.toString());
                            continue;
                        }
                    }
                }
            }
        }
    }

    // 打印所有的 intent extra 数据
    private static String printBundle(Bundle bundle) {
        // Builds a multi-line log string, one line per key, each starting with a newline. The
        // notification id is read as an int and the connection flag as a boolean. EXTRA_EXTRA is
        // expanded into one line per JSON field, and all other keys go through Bundle.get. For
        // example, an extra of {"event_id":"x"} adds a line ending in value: [event_id - x].
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals(JPushInterface.EXTRA_NOTIFICATION_ID)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals(JPushInterface.EXTRA_CONNECTION_CHANGE)) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals(JPushInterface.EXTRA_EXTRA)) {
                // An empty extra adds nothing to the result and only logs a note.
                if (TextUtils.isEmpty(bundle.getString(JPushInterface.EXTRA_EXTRA))) {
                    LogUtils.i("This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString(JPushInterface.EXTRA_EXTRA));
                    Iterator<String> it = json.keys();

                    // Each JSON field is written with the outer bundle key in front of it, so
                    // every line from the extra shares the same key prefix.
                    while (it.hasNext()) {
                        String myKey = it.next();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    // On a parse error the extra key is left out of the result and the error is
                    // logged on its own.
                    LogUtils.i("Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.get(key));
            }
        }
        return sb.toString();
    }


    /**
     * Starts the app from its own package's launch intent only when its process is not alive,
     * using the same flags as the notification-opened branch; if the process is alive it does
     * nothing.
     */
    private void startApp(Context context) {
        if (!LXUtils.isAppAlive(context, context.getPackageName())) {
            Intent launchIntent = context.getPackageManager().
                    getLaunchIntentForPackage(context.getPackageName());
            launchIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            context.startActivity(launchIntent);
        }
    }

    /**
     * Sorts the app into foreground, background or not running by reading
     * ActivityManager.getRunningTasks, and starts SplashActivity only in the last case.
     */
    private void toActivity(Context context) {
        String MY_PKG_NAME = "com.lx.competition";
        boolean isFrontAppRuning = false;
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Element 0 of getRunningTasks(1) is the most recent task; its top activity's package
        // shows whether this app is in front.
        ComponentName cn = am.getRunningTasks(1).get(0).topActivity;
        String currentPackageName = cn.getPackageName();
        if (!TextUtils.isEmpty(currentPackageName) && currentPackageName.equals(context.getPackageName())) {
            // 前台活动是我们的应用
            isFrontAppRuning = true;
        }

        boolean isBgAppRuning = false;

        // Scans up to 100 tasks. A task counts as the app running in the background only when both
        // its top and base activities belong to the hard-coded package.
        List<ActivityManager.RunningTaskInfo> appProcesses = am.getRunningTasks(100);
        //判断我们应用的任务栈情况,如果我们的应用有在运行,且我们应用中至少有一个activity,则判定后台有活动
        for (ActivityManager.RunningTaskInfo runningTaskInfo : appProcesses) {
            if (runningTaskInfo.topActivity.getPackageName().equals(MY_PKG_NAME)) {
                if (runningTaskInfo.baseActivity.getPackageName().equals(MY_PKG_NAME)) {
                    isBgAppRuning = true;
                    break;
                }
            }
        }

        // In the foreground and background cases nothing is started; only the not-running case
        // reaches the splash screen.
        if (isFrontAppRuning) {
            // 我们在前端
        } else if (isBgAppRuning) {
            //都在后台运行

        } else {
            // 应用被回收，先初始化
            Intent intent = new Intent(context, SplashActivity.class);
            if (isBgAppRuning) {
                intent.putExtra("type", isBgAppRuning);
            }
            context.startActivity(intent);
        }
    }

}
