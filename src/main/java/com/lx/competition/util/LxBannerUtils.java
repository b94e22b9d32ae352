/*
 * Turns a banner or push payload, a JSON string keyed by "event_id", into navigation: each
 * recognised event id matches a PushType alias and opens one screen, with extras read from the
 * same object. Screens that need a signed-in user check LXApplication's login state first. Without
 * one, control goes back through the listener's toStartLogin. The community home event goes to
 * onReIntent instead of starting an activity. Malformed JSON, missing required fields and unknown
 * event ids end the call without opening anything, and schedule and prediction payloads are split
 * further by module, game key and match status.
 */
package com.lx.competition.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.PushType;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.activity.LxWebActivity;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.guess.GuessCenterActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;
import com.lx.competition.ui.activity.shop.ShopMainActivity;
import com.lx.competition.ui.activity.video.PropeActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class LxBannerUtils {

    /**
     * Takes the context used to start activities, the raw payload, and a listener for the cases
     * this class does not finish itself; a null context or listener, or an empty payload, returns
     * at once with no callback.
     */
    public static void _handleBannerIntent(final Context context, String extras, IBannerIntentListener listener) {

        if (context == null)
            return;
        if (TextUtils.isEmpty(extras))
            return;
        if (listener == null)
            return;

        // Only the JSONObject constructor throws the caught JSONException; the field reads below
        // use opt getters, which return "" or 0 for missing keys rather than throwing.
        try {

            JSONObject jsonObject = new JSONObject(extras);
            if (jsonObject == null)
                return;

            // An absent key reads as "" and returns here; a non-empty id that matches none of the
            // aliases below reaches the end of the chain and opens nothing.
            String event_id = jsonObject.optString("event_id");
            if (TextUtils.isEmpty(event_id))
                return;

            if (TextUtils.equals(event_id, PushType.Event_Article.alias)) {
                //资讯

                String catalogId = jsonObject.optString("section_id");
                // Both the section and article ids must be present; the article id is sent as "id"
                // and the section id as "catalogId".
                String articleId = jsonObject.optString("article_id");
                if (TextUtils.isEmpty(catalogId))
                    return;
                if (TextUtils.isEmpty(articleId))
                    return;

                LogUtils.i("文章，id为：" + catalogId + "--" + articleId);
                // NEW_TASK lets a non-activity context, such as the application, start this
                // screen.
                context.startActivity(new Intent(context, ConsulationActviity.class)
                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("id", articleId)
                        .putExtra("catalogId", catalogId));
            } else if (TextUtils.equals(event_id, PushType.Event_Vod.alias)) {
                //短视频

                String id = jsonObject.optString("video_id");
                String title = jsonObject.optString("title");
                String play_link = jsonObject.optString("play_link");
                String cover_img = jsonObject.optString("cover_img");
                // The video object is filled before the id check, so a payload without video_id is
                // parsed but dropped; the whole object travels as the "liveurl" extra.
                HomeVideo homeVideo = new HomeVideo();
                homeVideo.setTitle(title);
                homeVideo.setPlay_link(play_link);
                homeVideo.setCover_img(cover_img);
                homeVideo.setVideo_id(id);
                if (TextUtils.isEmpty(id))
                    return;
                LogUtils.i("短视频，id为：" + id);
                context.startActivity(new Intent(context, PropeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("liveurl", homeVideo));
            } else if (TextUtils.equals(event_id, PushType.Event_Match.alias)) {
                //赛事

                int match_id = jsonObject.optInt("match_id");
                // optInt yields 0 for a missing or non-numeric match_id, so this test rejects
                // both, as well as negative ids.
                if (match_id <= 0)
                    return;
                LogUtils.i("赛事详情，id为：" + match_id);
                // Match details start through the activity's own helper, which receives the
                // numeric id.
                MatchSingleDetailActivity._startByNewTask(context, match_id);
            } else if (TextUtils.equals(event_id, PushType.Event_Match_Schedule.alias)) {
                //赛程

                String game_key = jsonObject.optString("game_key");
                String module = jsonObject.optString("module");
                String matchScheduleId = jsonObject.optString("match_schedule_id");
                // A missing status reads as 0 here, so such a schedule is routed as not yet
                // started; the prediction branch below reads status as text instead.
                int status = jsonObject.optInt("status");
                String match_name = jsonObject.optString("match_name");

                // All four text fields are required but status is not; it is logged together with
                // the ids before routing.
                if (TextUtils.isEmpty(game_key))
                    return;
                if (TextUtils.isEmpty(module))
                    return;
                if (TextUtils.isEmpty(matchScheduleId))
                    return;
                if (TextUtils.isEmpty(match_name))
                    return;
                LogUtils.i("赛程详情，id为：" + game_key + "--" + module + "--" + matchScheduleId + "--" + status);
                // Platform schedules open one shared detail screen whatever the game or status,
                // and only for a signed-in user; otherwise the listener is asked to start login
                // and nothing else opens.
                if (TextUtils.equals(module, "platform")) {
                    if (LXApplication.getInstance().isLogin()) {
                        ScheduleDetailActivity._startByNewTask(context, matchScheduleId);
                    } else {
                        listener.toStartLogin();
                    }
                } else {
                    if (!TextUtils.isEmpty(game_key)) {
                        // For the PUBG game key, statuses 0 and 1 both open the same minute-detail
                        // screen and any other value, such as 2, opens the finished screen; each
                        // PUBG case returns so the generic routing below is skipped.
                        if (TextUtils.equals(game_key, GameType.PUBG.alias)) {
                            if (status == 0) {
                                //未开赛-吃鸡
                                context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("schedule_id", matchScheduleId)
                                        .putExtra("title", match_name));
                                return;
                            } else if (status == 1) {
                                //已开赛(比赛中)-吃鸡
                                context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("schedule_id", matchScheduleId)
                                        .putExtra("title", match_name));
                                return;
                            } else {
                                //已结束-吃鸡
                                context.startActivity(new Intent(context, EatChickenOverDetailsActivity.class)
                                        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        .putExtra("schedule_id", matchScheduleId)
                                        .putExtra("title", match_name));
                                return;
                            }
                        }
                    }


                    // The generic schedule routing is reached for every non-PUBG game_key. These
                    // intents carry the NEW_TASK flag, like the article and video branches.
                    if (status == 0) {
                        //未开赛
                        context.startActivity(new Intent(context, GameContestMinuteDetailActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("schedule_id", matchScheduleId)
                                .putExtra("title", match_name));
                    } else if (status == 1) {
                        //已开赛(比赛中)
                        context.startActivity(new Intent(context, GameContestIngActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("schedule_id", matchScheduleId)
                                .putExtra("title", match_name));
                    } else {
                        //已结束
                        context.startActivity(new Intent(context, GameOverActivity.class)
                                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                .putExtra("schedule_id", matchScheduleId)
                                .putExtra("title", match_name));
                    }
                }
            } else if (TextUtils.equals(event_id, PushType.Event_Url.alias)) {
                //链接

                String url = jsonObject.optString("url");
                // The url is passed unchanged to the in-app web screen; an empty url opens
                // nothing.
                if (TextUtils.isEmpty(url))
                    return;
                LxWebActivity._start(context, url);
            } else if (TextUtils.equals(event_id, PushType.Event_Guess_Main.alias)) {
                //预测主页

                context.startActivity(new Intent(context, GuessCenterActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } else if (TextUtils.equals(event_id, PushType.Event_Community_Main.alias)) {
                //社区主页

                if (listener == null)
                    return;
                // The community home is not started as an activity here: the listener receives
                // fragment code 3 and decides what to show.
                listener.onReIntent(3);
            } else if (TextUtils.equals(event_id, PushType.Event_Guess.alias)) {
                //预测详情
                String status = jsonObject.optString("status");
                // Unlike the schedule branch, every field here is read as text and none is
                // required; status is compared with "0" and "1", so a missing status, read as "",
                // is routed as finished.
                String match_name = jsonObject.optString("match_name");
                String schedule_id = jsonObject.optString("match_schedule_id");
                String game_key = jsonObject.optString("game_key");
                String module = jsonObject.optString("module");
                String doubleName = jsonObject.optString("name");
                String bocai = jsonObject.optString("bocai");

                if (!TextUtils.isEmpty(module)) {
                    // Modules "test" and "platform" both go to the shared schedule detail screen,
                    // login permitting, and return before any game or status routing.
                    if (TextUtils.equals(module, "test") || TextUtils.equals(module, "platform")) {
                        if (LXApplication.getInstance().isLogin()) {
                            ScheduleDetailActivity._startByNewTask(context, schedule_id);
                        } else {
                            listener.toStartLogin();
                        }
                        return;
                    }
                }


                // An empty game key skips the PUBG check and drops to the generic routing below,
                // the same path as any other game.
                if (TextUtils.isEmpty(game_key)) {

                } else {
                    if (TextUtils.equals(game_key, GameType.PUBG.alias)) {
                        // Same PUBG split as the schedule branch: "0" and "1" share the
                        // minute-detail screen and anything else opens the finished screen; these
                        // intents set no flags.
                        if (TextUtils.equals(status, String.valueOf(0))) {
                            //未开赛-吃鸡
                            context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class)
                                    .putExtra("schedule_id", schedule_id)
                                    .putExtra("title", match_name));
                            return;
                        } else if (TextUtils.equals(status, String.valueOf(1))) {
                            //已开赛(比赛中)-吃鸡
                            context.startActivity(new Intent(context, EatChickenMinuteDetailsActivity.class)
                                    .putExtra("schedule_id", schedule_id)
                                    .putExtra("title", match_name));
                            return;
                        } else {
                            //已结束-吃鸡
                            context.startActivity(new Intent(context, EatChickenOverDetailsActivity.class)
                                    .putExtra("schedule_id", schedule_id)
                                    .putExtra("title", match_name));
                            return;
                        }
                    }
                }


                // Only the not-started screen receives the bocai value; the in-progress and
                // finished screens get just the schedule id and title.
                if (TextUtils.equals(status, String.valueOf(0))) {
                    //未开赛
                    context.startActivity(new Intent(context, GameContestMinuteDetailActivity.class)
                            .putExtra("schedule_id", schedule_id)
                            .putExtra("title", match_name)
                            .putExtra("bocai", bocai));
                } else if (TextUtils.equals(status, String.valueOf(1))) {
                    //已开赛(比赛中)
                    context.startActivity(new Intent(context, GameContestIngActivity.class)
                            .putExtra("schedule_id", schedule_id)
                            .putExtra("title", match_name));
                } else {
                    //已结束
                    context.startActivity(new Intent(context, GameOverActivity.class)
                            .putExtra("schedule_id", schedule_id)
                            .putExtra("title", match_name));
                }
            } else if (TextUtils.equals(event_id, PushType.Event_Community_Detail.alias)) {
                // 帖子详情

                int post_id = jsonObject.optInt("bbs_id");
                String name = jsonObject.optString("name");
                LogUtils.i("To Community Detail Page.");
                // bbs_id must parse to a positive number and name must be present, although only
                // the id is sent, converted to a string as "post_id".
                if (post_id <= 0)
                    return;
                if (TextUtils.isEmpty(name))
                    return;
                // Post details need a signed-in user; otherwise the listener starts login instead.
                if (LXApplication.getInstance().isLogin()) {
                    context.startActivity(new Intent(context, ClubCardDetailActviity.class).putExtra("post_id", String.valueOf(post_id)));
                } else {
                    listener.toStartLogin();
                }
            } else if (TextUtils.equals(event_id, PushType.Event_Mall_Index.alias)) {
                //进入商城

                ShopMainActivity._start(context);
            } else if (TextUtils.equals(event_id, PushType.Event_Goods.alias) || TextUtils.equals(event_id, PushType.Event_Goods_Detail.alias)) {
                //商品详情

                int good_id = jsonObject.optInt("goods_id");
                // Both goods event ids share this branch; as with posts, name is checked but only
                // the id is passed, along with a fixed source string for the detail screen.
                String name = jsonObject.optString("name");
                if (good_id <= 0)
                    return;
                if (TextUtils.isEmpty(name))
                    return;
                ShopDetailActivity._start(context, good_id, "com.lx.competition.app_to_detail_from_banner");
            }
        } catch (JSONException e) {
            // Malformed JSON is only printed as a stack trace; the listener is not told and no
            // screen opens.
            e.printStackTrace();
            return;
        }
    }

    /**
     * Callbacks for the outcomes this class leaves to its caller: switching to an in-app fragment
     * and asking for login.
     */
    @LxStatus
    public interface IBannerIntentListener {
        /**
         * Receives the code of the fragment to show; this class only ever sends 3, for the
         * community home event.
         */
        void onReIntent(int fragmentCode);

        /**
         * Called when a login-gated destination is requested while LXApplication reports no
         * signed-in user; the requested destination is not opened afterwards by this class.
         */
        void toStartLogin();
    }
}
