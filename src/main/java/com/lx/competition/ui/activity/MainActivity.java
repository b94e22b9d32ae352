/*
 * Hosts the app's bottom-tab shell: a FragmentNavigator swaps fragments inside the container, and
 * tab changes go through setCurrentTab, which also keeps the bottom bar highlight in step. Tabs
 * whose TabV3ProviderEnum entry is marked as needing login are shown only to logged-in users;
 * otherwise the login page opens, while mIntentPosition keeps the wanted tab for later intents.
 * Navigation requests come from bottom bar clicks, onNewIntent extras, a deep-link Uri read in
 * onPostCreate, activity results, the ad dialog and EventBus events. Sticky events posted after a
 * switch tell the target tab which sub-page to open. At start it sets up analytics, asks the
 * presenter for ad and version info, whose callbacks show the ad and update dialogs, and may show
 * a privacy dialog until the user agrees.
 */
package com.lx.competition.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.callback.IProxyBottomNavigatorListener;
import com.lx.competition.core.alias.AppInfo;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.PushType;
import com.lx.competition.core.alias.TabV3ProviderEnum;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.JudgeAllScheduleEvent;
import com.lx.competition.core.event.intent.HomeIntentMainEvent;
import com.lx.competition.core.event.intent.MainIntentMatchEvent;
import com.lx.competition.core.event.intent.MainIntentVideoEvent;
import com.lx.competition.core.event.v3.RefreshMineEvent;
import com.lx.competition.entity.adv.AdvEntity;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.update.UpdateEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.mvp.contract.update.AppInfoContract;
import com.lx.competition.mvp.model.update.AppInfoModelImpl;
import com.lx.competition.mvp.presenter.update.AppInfoPresenterImpl;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.activity.community.CenterCommunityActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.activity.video.PropeActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.util.IpGetUtil;
import com.lx.competition.util.LXAppUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.LxBannerUtils;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.util.SPUtils;
import com.lx.competition.widget.bottom.FragmentAdapter;
import com.lx.competition.widget.bottom.FragmentNavigator;
import com.lx.competition.widget.bottom.v3.BottomNavigationV3View;
import com.lx.competition.widget.dialog.LxAdvDialog;
import com.lx.competition.widget.dialog.LxAppUpdateDialog;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.vector.update_app.OkGoUpdateHttpUtil;
import com.vector.update_app.UpdateAppBean;
import com.vector.update_app.service.DownloadService;

import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * LX main entrance.
 *
 */
public class MainActivity extends BaseLXActivity<AppInfoPresenterImpl, AppInfoModelImpl> implements IProxyBottomNavigatorListener, AppInfoContract.View {

    /* page position to intent to */
    private int mIntentPosition = 0;

    /**
     * Bottom tab bar; it reports clicks back through onBottomNavigatorItemClick once onInitialized
     * registers this activity as its listener.
     */
    @BindView(R.id.bottom_navigator)
    BottomNavigationV3View mBottomNavigator;

    @BindView(R.id.container)
    FrameLayout mContainer;

    /**
     * Owns the tab fragments inside R.id.container; its current position is what the selection
     * checks, the back key and the redirect logic compare against.
     */
    private FragmentNavigator mFragmentNavigator;
    /**
     * Created lazily on the first ad callback and reused for later ones.
     */
    private LxAdvDialog mAdvDialog;
    /**
     * Replaced with a new instance on each version callback that needs an update.
     */
    private LxAppUpdateDialog mAppUpdateDialog;

    private final int Delay_Start = 1200;

    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
        }
    };

    /**
     * Launches MainActivity with no extras or flags, so onPostCreate finds no deep-link Uri to
     * handle.
     */
    public static void _newStart(Context _o, String _start) {
        Intent mIntent = new Intent(_o, MainActivity.class);
        _o.startActivity(mIntent);
    }

    /**
     * To start MainActivity with an optional uri argument.
     */
    public static void _start(Context _o, String _start, Uri arg) {
        // FLAG_ACTIVITY_CLEAR_TOP clears any activities stacked above an existing MainActivity in
        // the task. The Uri is stored under the same bundle key that onPostCreate reads back from
        // getIntent().
        Intent mIntent = new Intent(_o, MainActivity.class);
        mIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        if (arg != null) {
            Bundle bundle = new Bundle();
            bundle.putParcelable("com.lx.competition.app.list.bundle", arg);
            mIntent.putExtras(bundle);
        }

        _o.startActivity(mIntent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected void onInitialized(Bundle _state, Bundle _args) {
        // Passing _state lets the navigator restore the tab it saved in onSaveInstanceState; on a
        // fresh start it uses its own default position.
        mFragmentNavigator = new FragmentNavigator(this.getSupportFragmentManager(), new FragmentAdapter(this), R.id.container, _state);
        /* register callback for navigator */
        mBottomNavigator.setIProxyBottomNavigatorListener(this);
        // Syncs both the fragment and the bottom bar to the restored position, and seeds
        // mIntentPosition with it so later redirects that set no position fall back to the current
        // tab.
        setCurrentTab(mFragmentNavigator.getCurrentPosition());
        /* normal page position for navigator */
        mIntentPosition = mFragmentNavigator.getCurrentPosition();

        Log.i("Silence", "Current Version Channel Name:" + MassageUtils.getChannel());

        // Turns off automatic activity duration tracking, uses the normal scenario, and treats a
        // return within 60000 ms (60 seconds) as the same session.
        MobclickAgent.openActivityDurationTrack(false);
        MobclickAgent.setScenarioType(this, MobclickAgent.EScenarioType.E_UM_NORMAL);
        MobclickAgent.setSessionContinueMillis(60000L);

        if (isLogin()) {
        } else {
            // The IP event is sent only while the preference is empty; the write below fills it,
            // so a logged-out user reports it at most once until the stored preferences are
            // cleared.
            if (TextUtils.isEmpty(SPUtils.getInstance(this).getSP("isRegisterUnLoginEvent"))) {
                Map<String, String> _params = new HashMap<>();
                _params.put("IP", IpGetUtil.getIPAddress(this));
                MobclickAgent.onEvent(this, "IP_event", _params);
            }

            SPUtils.getInstance(this).putSP("isRegisterUnLoginEvent", "isRegisterUnLoginEvent");
        }

        // Both queries are asynchronous; their results arrive in onAdvInfoCallback and
        // onQueryAppVersionCallback.
        _loadAdvInfo();
        _loadAppInfo();

        // The flag defaults to true when absent and is set to false only by the privacy dialog's
        // agree button, so the dialog comes back on every start until the user agrees.
        if(SPUtils.getInstance(this).getBoolean("isFirstIn",true)){
            _loadPrivateInfo();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // The first block handles only the task-to-main action and always returns when it matches;
        // any other action falls through to the second block below.
        if (intent == null) {
        } else {
            if (intent.getExtras() == null) {
            } else {
                /* get go back extras argument */
                if (TextUtils.isEmpty(intent.getExtras().getString("com.lx.competition.inter_event_alias"))){
                } else {
                    /* from action key judge */
                    String action = intent.getExtras().getString("com.lx.competition.inter_event_alias");
                    if (TextUtils.equals("com.lx.competition.action_from_task_to_main", action)) {
                        Bundle extras = intent.getExtras();
                        if (!TextUtils.equals(extras.getString("com.lx.competition.inter_event_alias"), "com.lx.competition.action_from_task_to_main")) {
                        } else {
                            String filterCode = extras.getString("com.lx.competition.filter_from_task_to_main");
                            /* shortcut to judge page action */
                            if (TextUtils.isEmpty(filterCode)) {
                                return;
                            } else {
                                // Maps the filter code to a tab. Match and schedule both go to
                                // position 1, team to values().length - 2 and information to
                                // values().length - 3. An unknown code leaves mIntentPosition at
                                // its previous value.
                                if (TextUtils.equals(filterCode, "com.lx.competition.filter_from_task_to_main_match")) {
                                    mIntentPosition = 1;
                                } else if (TextUtils.equals(filterCode, "com.lx.competition.filter_from_task_to_main_team")) {
                                    mIntentPosition = TabV3ProviderEnum.values().length - 2;/* the position equals to team */
                                } else if (TextUtils.equals(filterCode, "com.lx.competition.filter_from_task_to_main_information")) {
                                    mIntentPosition = TabV3ProviderEnum.values().length - 3;/* the position equals to information */
                                } else if (TextUtils.equals(filterCode, "com.lx.competition.filter_from_task_to_main_schedule")) {
                                    mIntentPosition = 1;
                                }

                            }

                            /* judge is login status */
                            if (!TabV3ProviderEnum.values()[mIntentPosition].isLogin()) {
                                if (mIntentPosition == mFragmentNavigator.getCurrentPosition()) {
                                } else {
                                    setCurrentTab(mIntentPosition);
                                }

                            } else {
                                if (isLogin()) {
                                    if (mIntentPosition == mFragmentNavigator.getCurrentPosition()) {
                                    } else {
                                        setCurrentTab(mIntentPosition);
                                    }
                                } else {
                                    /* jump to login page */
                                    _startLogin();
                                }
                            }

                            // Sticky posts stay in EventBus until consumed, so a fragment that
                            // subscribes after the switch still receives the redirection. The
                            // information event is posted only when the computed position equals
                            // 2.
                            switch (mIntentPosition) {
                                case 1:
                                    if (TextUtils.equals(filterCode, "com.lx.competition.filter_from_task_to_main_schedule")) {
                                        // Position 1 is shared by match and schedule, so the
                                        // filter code decides which sub-page the match tab opens.
                                        EventBus.getDefault().postSticky(MainIntentMatchEvent._initialize(MainIntentMatchEvent.Redirection.SCHEDULE));
                                    } else {
                                        EventBus.getDefault().postSticky(MainIntentMatchEvent._initialize(MainIntentMatchEvent.Redirection.MATCH));
                                    }
                                    break;

                                case 2:
                                    EventBus.getDefault().postSticky(MainIntentVideoEvent._initialize(MainIntentVideoEvent.Redirection.INFORMATION));
                                    break;

                                default:
                                    break;

                            }

                        }
                        return;
                    }
                }
            }
        }


        if (intent == null) {
        } else {/* get go back extras argument */
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
            } else {

                // An empty action returns without touching the tabs. Any other unrecognized action
                // keeps the last mIntentPosition, for example one recorded by a bottom bar click
                // that was sent to login, so that tab opens after the user comes back.
                String action = bundle.getString("com.lx.competition.inter_event_alias");
                if (TextUtils.isEmpty(action)) {
                    return;
                }

                /* from mine team page event to jude if it jumps to main */
                if (TextUtils.equals(action, "com.lx.competition.action_from_mine_team_to_main")) {
                    mIntentPosition = TabV3ProviderEnum.values().length - 2;/* the position equals to team */
                } else if (TextUtils.equals(action, "com.lx.competition.action_from_login_out_to_main")) {
                    // A logout returns to tab 0. For example, if tab 0 needs no login and is not
                    // already shown, setCurrentTab(0) runs in the gate below.
                    mIntentPosition = 0;
                }
            }
        }

        /* to judge current position page */
        if (!TabV3ProviderEnum.values()[mIntentPosition].mIsLogin) {
            if (mIntentPosition == mFragmentNavigator.getCurrentPosition()) {
            } else {
                setCurrentTab(mIntentPosition);
            }

        }/* to judge is login */
        else {
            // Logged in: switch if needed, then a plain, non-sticky post asks the mine page to
            // refresh, but only when the mine tab is the one showing.
            if (LXApplication.getInstance().isLogin()) {
                if (mIntentPosition == mFragmentNavigator.getCurrentPosition()) {
                } else {
                    setCurrentTab(mIntentPosition);
                }

                if (!isMinePageSelected()) {
                } else {
                    /* notify to refresh mine page */
                    EventBus.getDefault().post(RefreshMineEvent._default(RefreshMineEvent.Operate.REFRESH));
                }

            } else {
                /* if do not to login, so redirect to status */
                if (isTeamPageSelected()) {
                    setCurrentTab(0);
                } else if (!isMinePageSelected()) {

                } else {
                    setCurrentTab(0);
                }
            }
        }
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        // Runs after the activity's create and start steps, so the navigator and tabs already
        // exist when the deep link switches tabs or starts other pages.
        super.onPostCreate(savedInstanceState);

        /* to judge intent arguments in root page */
        if (getIntent().getExtras() == null) {
        } else {
            Uri _list = getIntent().getExtras().getParcelable("com.lx.competition.app.list.bundle");
            if (_list == null) {
            } else {
                // Only a Uri carrying an event_id query parameter is dispatched; any other Uri is
                // ignored.
                String _id = _list.getQueryParameter("event_id");
                if (TextUtils.isEmpty(_id)) {
                    return;
                } else {
                    _handleEvent(_id, _list);
                }
            }
        }
    }

    /**
     * Dispatches a deep-link Uri by comparing event_id with the PushType aliases, then reads that
     * type's query parameters. Each branch acts only when its required parameters are present. Any
     * exception, such as a NumberFormatException from a missing or non-numeric id, is swallowed by
     * the catch, so a malformed link simply does nothing.
     */
    private void _handleEvent(String _id, Uri _list) {
        try {
            LogUtils.i("--H5-->App--->" + _list.toString());
            /* 文章 */
            if(TextUtils.equals(_id, PushType.Event_Article.alias)){
                LogUtils.w("event article~");
                String catalogId = _list.getQueryParameter("section_id");
                String articleId = _list.getQueryParameter("article_id");
                if(TextUtils.isEmpty(catalogId)){
                } else if(TextUtils.isEmpty(articleId)){
                } else{
                    // FLAG_ACTIVITY_NEW_TASK is set on the article and video intents, and both
                    // section_id and article_id must be non-empty before the article page opens.
                    startActivity(new Intent(this, ConsulationActviity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).
                            putExtra("id",articleId).
                            putExtra("catalogId",catalogId));
                }

                /* 视频 */
            } else if(TextUtils.equals(_id, PushType.Event_Vod.alias)){
                LogUtils.w("event vod~");
                String videoId = _list.getQueryParameter("video_id");
                String title = _list.getQueryParameter("title");
                String playLink = _list.getQueryParameter("play_link");
                String coverImg = _list.getQueryParameter("cover_img");
                if(TextUtils.isEmpty(videoId)) {
                } else if (TextUtils.isEmpty(title)) {
                } else if (TextUtils.isEmpty(playLink)) {
                } else if (TextUtils.isEmpty(coverImg)) {
                } else{
                    // The four query parameters are packed into a HomeVideo that goes to
                    // PropeActivity as the "liveurl" extra.
                    HomeVideo video = new HomeVideo();
                    video.setTitle(title);
                    video.setPlay_link(playLink);
                    video.setCover_img(coverImg);
                    video.setVideo_id(videoId);
                    startActivity(new Intent(this, PropeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("liveurl",video));
                }

                /* 商品 */
            } else if(TextUtils.equals(_id, PushType.Event_Goods.alias)){
                LogUtils.i("event goods~");
                String gId = _list.getQueryParameter("goods_id");
                if(TextUtils.isEmpty(gId)) {

                } else {
                    LogUtils.w("~~~" + gId);
                    ShopDetailActivity._start(this,Integer.parseInt(gId), "com.lx.competition.app.to_detail_from_main");
                }
                /* 赛事 */
            } else if(TextUtils.equals(_id, PushType.Event_Match.alias)){
                LogUtils.i("event match~");
                String matchId = _list.getQueryParameter("match_id");

                if(TextUtils.isEmpty(matchId)) {

                } else {
                    MatchSingleDetailActivity._start(this,Integer.parseInt(matchId));
                }
                /* 赛程 */
            } else if(TextUtils.equals(_id, PushType.Event_Match_Schedule.alias)){
                LogUtils.i("event match schedule~");
                String gamekey = _list.getQueryParameter("game_key");
                String module = _list.getQueryParameter("module");
                String scheduleId = _list.getQueryParameter("match_schedule_id");
                // status is parsed before any emptiness checks, so a missing status throws here
                // and the catch ends the dispatch with nothing opened.
                int roundStatus = Integer.parseInt(_list.getQueryParameter("status"));
                String title = _list.getQueryParameter("match_name");

                if (TextUtils.isEmpty(gamekey)) {
                } else if(TextUtils.isEmpty(module)){
                } else if(TextUtils.isEmpty(scheduleId)){
                } else if(TextUtils.isEmpty(title)){
                } else{
                    // A "platform" module needs only the schedule id. Other modules pick the page
                    // from the game key and status.
                    if(TextUtils.equals(module,"platform")) {
                        ScheduleDetailActivity._start(this, scheduleId);
                    } else{
                        if (TextUtils.isEmpty(gamekey)) {
                        } else if(TextUtils.equals(gamekey, GameType.PUBG.alias)){
                            // For the PUBG game key, statuses 0 and 1 both open the minute-details
                            // page and any other status opens the finished page. For example,
                            // status=2 opens EatChickenOverDetailsActivity.
                            if (roundStatus == 0) { //吃鸡比赛-未开始
                                startActivity(new Intent(this, EatChickenMinuteDetailsActivity.class).
                                        putExtra("schedule_id", scheduleId).
                                        putExtra("title",title));

                            }else if(roundStatus == 1){  //吃鸡比赛-进行中
                                startActivity(new Intent(this, EatChickenMinuteDetailsActivity.class).
                                        putExtra("schedule_id", scheduleId).
                                        putExtra("title",title));

                            }else { //吃鸡比赛-比赛结束
                                startActivity(new Intent(this, EatChickenOverDetailsActivity.class).
                                        putExtra("schedule_id",scheduleId).
                                        putExtra("title",title));
                            }
                        } else {

                            // For other game keys, status 0 opens the minute-detail page, 1 the
                            // in-progress page and anything else the game-over page.
                            if (roundStatus == 0) {
                                startActivity(new Intent(this, GameContestMinuteDetailActivity.class).
                                        putExtra("schedule_id", scheduleId).
                                        putExtra("title",title));
                            } else if (roundStatus == 1) {
                                startActivity(new Intent(this, GameContestIngActivity.class).
                                        putExtra("schedule_id", scheduleId).
                                        putExtra("title",title));
                            } else {
                                startActivity(new Intent(this, GameOverActivity.class).
                                        putExtra("schedule_id", scheduleId).
                                        putExtra("title",title));
                            }

                        }
                    }
                }

                /* 长视频 */
            } else if(TextUtils.equals(_id, PushType.Event_Long_Video.alias)){
                // video_id is only checked for presence and is not forwarded. The link switches to
                // tab 2 and a sticky VIDEO redirection tells that tab which sub-page to show.
                String videoId = _list.getQueryParameter("video_id");
                if(TextUtils.isEmpty(videoId)){
                } else {
                    setCurrentTab(2);
                    EventBus.getDefault().postSticky(MainIntentVideoEvent._initialize(MainIntentVideoEvent.Redirection.VIDEO));
                }
                /* 邀请成员 */
            } else if(TextUtils.equals(_id, PushType.Event_Invite_Member.alias)){
                // Starts a chain: the presenter saves the data, onSavedComplete stores the
                // returned user and reloads the personal info, and onUserInfoCallback finally
                // opens the team detail page with these group and game ids.
                int groupId = Integer.parseInt(_list.getQueryParameter("group_id"));
                String phoneNumber = _list.getQueryParameter("phone");
                String gameId = _list.getQueryParameter("game_id");
                String token = _list.getQueryParameter("token");

                _startSaveData(phoneNumber, token, groupId, Integer.parseInt(gameId));

                /* 俱乐部 */
            } else if(TextUtils.equals(_id, PushType.Event_Post.alias)){
                String pid = _list.getQueryParameter("post_id");
                String type = _list.getQueryParameter("type");

                // Opening posts and user centers requires login; logged-out users are sent to the
                // login page and the post or user id is not kept for later.
                if(LXBaseApplication.getInstance().isLogin()) {
                    Intent intent = new Intent(this, ClubCardDetailActviity.class);
                    intent.putExtra("post_id", pid);
                    intent.putExtra("type", type);
                    startActivity(intent);
                } else {
                    /* jump to login page */
                    _startLogin();
                }
            } else if(TextUtils.equals(_id, PushType.Event_CenterUser.alias)){

                if(LXBaseApplication.getInstance().isLogin()) {
                    String uid = _list.getQueryParameter("uid");
                    Intent intent = new Intent(this,CenterCommunityActivity.class);
                    intent.putExtra("uid",uid);
                    startActivity(intent);
                }else{
                    /* jump to login page */
                    _startLogin();
                }
            }

        } catch (Exception e){

        }
    }

    private void _startSaveData(String phoneNumber, String token, int groupId, int gameId) {
        // Calls the presenter whose success lands in onSavedComplete with the group and game ids
        // passed back.
        mAgencyPresenter.doDataSave(phoneNumber, token, groupId, gameId);
    }

    private void _startReloadUserInfo(int groupId, int gameId) {
        // The dialog from buildDialog is passed with the request, and the ids travel through to
        // onUserInfoCallback.
        mAgencyPresenter.getPersonalInfo(this, buildDialog(R.string.hint_get_personal_info, false), groupId, gameId);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When logged in, each resume sends a non-sticky ON_RESUME refresh, so only a mine page
        // that is already subscribed reacts.
        if (!LXApplication.getInstance().isLogin()) {
        } else {
            /* to refresh mine page data */
            EventBus.getDefault().post(RefreshMineEvent._default(RefreshMineEvent.Operate.ON_RESUME));
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        LogUtils.i("onActivityResult~");
        // Request 0x02 needs the standard RESULT_OK, while request 1000 needs the custom result
        // code 1000; both end on the team position, values().length - 2.
        if (requestCode == 0x02) {
            /* back team page */
            if (resultCode == RESULT_OK) {
                setCurrentTab(TabV3ProviderEnum.values().length - 2);
                return;
            }
        }

        /* jump to team page */
        if (requestCode == 1000) {
            if (resultCode == 1000) {
                setCurrentTab(TabV3ProviderEnum.values().length - 2);
            }
        }
    }

    protected boolean isTeamPageSelected() {
        // Treats values().length - 2 as the team tab position, matching the other team redirects
        // in this class.
        return mFragmentNavigator.getCurrentPosition() == TabV3ProviderEnum.values().length - 2;
    }

    protected boolean isMinePageSelected() {
        // Treats the last enum position as the mine tab.
        return mFragmentNavigator.getCurrentPosition() == TabV3ProviderEnum.values().length - 1;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true has the base class register this activity with EventBus, which the
        // @Subscribe methods below need.
        return true;
    }

    @Override
    public void onBottomNavigatorItemClick(View view, int position) {
        // The wanted position is recorded before the login check, so it survives a trip to the
        // login page and can be used by a later onNewIntent.
        mIntentPosition = position;
        if (TabV3ProviderEnum.values()[position].mIsLogin) {
            if (isLogin()) {
                setCurrentTab(position);
            } else {
                /* jump to login page */
                _startLogin();
            }

            return;
        }

        setCurrentTab(position);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        LogUtils.i("onSaveInstanceState~");
        // Lets the navigator save its current position into the same bundle that onInitialized
        // hands back to it.
        mFragmentNavigator.onSavedInstanceState(outState);
    }

    /**
     * Changes the fragment and the bottom bar highlight together, which keeps the two in step; no
     * bounds check is done on index.
     */
    public void setCurrentTab(int index) {
        mFragmentNavigator.showFragment(index);
        mBottomNavigator.selectItem(index);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onRedirectToAllSchedulePage(JudgeAllScheduleEvent event) {
        // Acts only when the event's filter code and content both match; it then switches to
        // values().length - 2, the same position used for the team tab.
        if (event == null) {
        } else if (event.getFilterCode() != EventAlias.CODE_JUDGE_TO_ALL_SCHEDULE_PAGE){
        } else if (event.getFilterContent().equals("com.lx.competition.app.judge_all_schedule_page")) {
            setCurrentTab(TabV3ProviderEnum.values().length - 2);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeHomeToMain(HomeIntentMainEvent event) {
        int pos;
        // Runs on the main thread. TEAM uses the fixed position 3, while MINE uses the last enum
        // position.
        if (HomeIntentMainEvent._validate(event)){
          if (event.getType() == null) {
              return;
          }

          switch (event.getType()) {
              case MATCH:
                  pos = 1;
                  setCurrentTab(pos);
                  EventBus.getDefault().postSticky(MainIntentMatchEvent._initialize(MainIntentMatchEvent.Redirection.MATCH));
                  break;

              case TEAM:
                  pos = 3;
                  setCurrentTab(pos);
                  break;

              case SCHEDULE:
                  pos = 1;
                  setCurrentTab(pos);
                  EventBus.getDefault().postSticky(MainIntentMatchEvent._initialize(MainIntentMatchEvent.Redirection.SCHEDULE));
                  break;

              case INFORMATION:
                  pos = 2;
                  setCurrentTab(pos);
                  EventBus.getDefault().postSticky(MainIntentVideoEvent._initialize(MainIntentVideoEvent.Redirection.INFORMATION));
                  break;

              case VIDEO:
                  pos = 2;
                  setCurrentTab(pos);
                  EventBus.getDefault().postSticky(MainIntentVideoEvent._initialize(MainIntentVideoEvent.Redirection.VIDEO));
                  break;

              case MINE:
                  pos = TabV3ProviderEnum.values().length - 1;
                  setCurrentTab(pos);
                  break;

              // MINE_INTENT only records the mine position without switching, so a later
              // onNewIntent that carries no known action opens the mine tab.
              case MINE_INTENT:
                  pos = TabV3ProviderEnum.values().length - 1;
                  mIntentPosition = pos;
                  break;

              default:
                  break;

          }

        }

    }

    /**
     * query app version info
     */
    private void _loadAppInfo() {
        // Sends the current version code with the request; the reply goes to
        // onQueryAppVersionCallback or onQueryAppVersionErrorCallback.
        mAgencyPresenter.queryAppVersionInfo(this, LXAppUtils.getVersionCode(this), 1);
    }


    /**
     * The dialog and its views are kept in fields because setPrivacyText and setTipsText change
     * them later, so those two methods may only run after _loadPrivateInfo has assigned them.
     */
    private Dialog privacyDialog;
    private TextView tvContent;
    private Button btnLeft,btnRight,btnKnow;
    private void _loadPrivateInfo(){
        privacyDialog = new Dialog(this,R.style.dialog);
        View dialogView = View.inflate(this,R.layout.dialog_privacy,null);
        privacyDialog.setContentView(dialogView);
        tvContent = (TextView)dialogView.findViewById(R.id.tv_content);
        btnLeft = (Button)dialogView.findViewById(R.id.btn_dialog_left);
        btnRight = (Button)dialogView.findViewById(R.id.btn_dialog_right);
        btnKnow = (Button)dialogView.findViewById(R.id.btn_know);

        // Neither an outside touch nor the back key can close the dialog, so the agree button is
        // the only way out.
        privacyDialog.setCanceledOnTouchOutside(false);
        privacyDialog.setCancelable(false);
        setPrivacyText();

        btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining does not close the dialog; it swaps in the tips text, and the "know"
                // button brings the policy text back.
                setTipsText();
            }
        });

        btnRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyDialog.dismiss();
                // Storing false is what stops onInitialized from showing the dialog on later
                // starts.
                SPUtils.getInstance(MainActivity.this).putBoolean("isFirstIn",false);
            }
        });

        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPrivacyText();
            }
        });

        privacyDialog.show();

    }

    public void setPrivacyText(){
        String privacy = "欢迎您下载示例应用！为帮助您安全使用本产品和服务，请您认真阅读《示例应用隐私政策》的全部条款，并确定了解我们对您个人信息的处理规则。\n如您同意所述政策，请点击“同意”并开始使用相关功能及服务，我们将尽全力保护您的个人信息安全。";
        SpannableString ss = new SpannableString(privacy);
        //前景色
        ForegroundColorSpan blueSpan = new ForegroundColorSpan(Color.BLUE);
        //加粗
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        // Tapping the linked span opens the privacy policy page in LxWebActivity.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                LxWebActivity._start(MainActivity.this,"http://m.app-site.example/privacy");
            }

            //显示下划线
            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setUnderlineText(true);
            }
        };

        // Span ends are exclusive, so the link and blue color cover characters 32 to 39 and the
        // bold style covers characters 0 to 67 of the text above; changing the text means moving
        // these offsets too.
        ss.setSpan(clickableSpan, 32, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //加前景色
        ss.setSpan(blueSpan, 32, 40, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        //加粗
        ss.setSpan(boldSpan , 0, 68, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // LinkMovementMethod is what routes touches to the ClickableSpan; without it the link
        // would be drawn but not respond.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        tvContent.setText(ss);

        // Policy view: agree and decline buttons are shown and the single acknowledge button is
        // hidden, the reverse of setTipsText.
        btnLeft.setVisibility(View.VISIBLE);
        btnRight.setVisibility(View.VISIBLE);
        btnKnow.setVisibility(View.GONE);
    }

    public void setTipsText(){
        String privacy = "示例应用一直致力于保障用户个人信息安全，您的信息仅用于为您提供服务或改善服务体验，我们也会不断地升级技术和安全信息管理，为信息安全保驾护航。\n若继续使用我们提供的服务，请同意此政策，谢谢！";
        tvContent.setText(privacy);

        btnLeft.setVisibility(View.GONE);
        btnRight.setVisibility(View.GONE);
        btnKnow.setVisibility(View.VISIBLE);
    }

    private void _loadAdvInfo() {
        mAgencyPresenter.queryAdvInfo(this);
    }

    @Override
    public void onQueryAppVersionCallback(BaseEntity<UpdateEntity> entity) {
        // Callbacks can arrive after the activity starts finishing; returning early avoids showing
        // dialogs on a closing window.
        if (isFinishing()) {
            return;
        }

        if (entity == null) {
        } else {
            // The message is turned into an AppInfo state. NONE means no update is offered, and
            // FORBIDDEN sets the third argument of refresh to true.
            AppInfo appInfo = AppInfo._validateMsg(entity.getMsg());
            if (appInfo == AppInfo.NONE) {
                LogUtils.i("not need to update.");
            } else {
                if (entity.getData() == null) {
                } else {
                    UpdateEntity data = entity.getData();
                    String newVersion = data.getVersion_name();
                    String downUrl = data.getDownload_url();
                    String versionInfo = data.getVersion_desc();

                    LogUtils.i("--newVersion->" + newVersion + "\n" + "downUrl->" + downUrl + "\n" + "versionInfo->" + versionInfo);

                    /* to show update dialog */
                    mAppUpdateDialog = new LxAppUpdateDialog(this);
                    mAppUpdateDialog.refresh(newVersion, versionInfo, appInfo == AppInfo.FORBIDDEN ? true : false);

                    /* register for callback */
                    mAppUpdateDialog.setIProxyUpdateCallback(new LxAppUpdateDialog.IProxyUpdateCallback() {
                        @Override
                        public void onUpdateClick(View view) {
                            // The download needs storage permission, requested on each update tap.
                            new RxPermissions(MainActivity.this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                    .subscribe(new Consumer<Boolean>() {
                                        @Override
                                        public void accept(Boolean granted) throws Exception {
                            if (granted) {
                                // Downloads into the external storage root. constraint is set to
                                // false for the update bean, and OkGoUpdateHttpUtil does the HTTP
                                // work.
                                String path = Environment.getExternalStorageDirectory().getAbsolutePath();
                                final UpdateAppBean updateAppBean = new UpdateAppBean().setUpdate("true").setNewVersion(newVersion).setApkFileUrl(downUrl).setUpdateLog(versionInfo).setConstraint(false);
                                updateAppBean.setTargetPath(path);
                                updateAppBean.setHttpManager(new OkGoUpdateHttpUtil());

                                // The download starts only once the service is bound and hands
                                // back its binder.
                                DownloadService.bindService(getApplicationContext(), new ServiceConnection() {
                                    @Override
                                    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
                                        ((DownloadService.DownloadBinder) iBinder).start(updateAppBean, null);
                                    }

                                    @Override
                                    public void onServiceDisconnected(ComponentName componentName) {
                                    }
                                });
                            } else {
                                // A denied permission only shows a toast; the dialog stays so the
                                // user can tap update again.
                                showToast(getString(R.string.hint_open_store_permission_please));
                            }
                                        }
                                    });
                        }
                    });

                    /* to show dialog */
                    mAppUpdateDialog.show();

                }

            }

        }
    }

    @Override
    public void onQueryAppVersionErrorCallback(BaseEntity<UpdateEntity> entity) {
        if (isFinishing()) {
            return;
        }

        LogUtils.i("Query App version info failed.");
    }

    /**
     * @param data
     */
    private void showAdvDialog(AdvEntity data) {
        // The dialog and its click callback are created once; later calls only load new data into
        // it.
        if (mAdvDialog == null) {
            mAdvDialog = new LxAdvDialog(this);
            mAdvDialog.setIProxyAdvCallback(new LxAdvDialog.IProxyAdvCallback() {
                @Override
                public void onContentClick(View view, AdvEntity advEntity) {
                    if (advEntity == null) {
                    } else {
                        /* to intent to other page */
                        LxBannerUtils._handleBannerIntent(MainActivity.this, advEntity.getProperties(), new LxBannerUtils.IBannerIntentListener() {
                            @Override
                            public void toStartLogin() {
                                _startLogin();
                            }

                            @Override
                            public void onReIntent(int pos) {
                                setCurrentTab(pos);
                            }
                        });
                    }
                }
            });
        }

        mAdvDialog.refresh(data);

        // Avoids calling show again on a dialog that is already on screen.
        if (mAdvDialog.isShowing()) {
        } else {
            mAdvDialog.show();
        }
    }

    @Override
    public void onAdvInfoCallback(BaseEntity<AdvEntity> entity) {
        if (isFinishing()) {
            return;
        }

        // The ad dialog appears only for a reply with data whose enabled flag is set.
        if (entity == null) {
        } else if (entity.getData() == null) {
        } else if (!entity.getData().isEnabled()) {
        } else {
            showAdvDialog(entity.getData());
        }
    }

    @Override
    public void onSavedComplete(UserEntity entity, int team, int game) {
        if (isFinishing()) {
            return;
        }

        // The saved user is stored in the application before the info reload, so later isLogin
        // checks can see it.
        LXApplication.getInstance().setUserEntity(entity);
        _startReloadUserInfo(team, game);
    }

    @Override
    public void onUserInfoCallback(UserInfoEntity userInfoEntity, int groupId, int gameId) {
        if (isFinishing()) {
            return;
        }

        // Last step of the invite-member chain: opens the team detail page with the ids carried
        // from the deep link.
        TeamDetailActivity._start(this, 0, groupId, gameId);
    }

    @Override
    public void onUserInfoFailed() {
        if (isFinishing()) {
            return;
        }
        LogUtils.i("MainActivity get user info failed.");
    }

    @Override
    public void showToast(String alias) {
        toast(alias);
    }

    @Override
    public void onPreExecute() {

    }

    public boolean getPermission() {
        // The one-element array lets the anonymous consumer write a value the enclosing method
        // reads, since captured locals must be effectively final.
        final boolean[] isAllow = {false};
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        isAllow[0] = aBoolean;
                    }
                });
        return isAllow[0];
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back on any tab other than 0 returns to tab 0. On tab 0 the task moves to the background
        // instead of finishing, so the activity and its tab state are kept. Both cases consume the
        // key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mFragmentNavigator.getCurrentPosition() != 0) {
                setCurrentTab(0);
                return true;
            } else {
                this.moveTaskToBack(true);
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }
}
