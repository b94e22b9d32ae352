/*
 * Runs the hall screen for one match. It reads the match parameters from the launching Intent and
 * asks the presenter to build the tab pages. Once the pages are attached it queries the player's
 * match status, which drives the header, the status text and the action of the start button.
 * Sign-up and result submission each query the status again when they succeed. The fields
 * mSignUpStatus and isNeedImg decide what a start-button click does, and mIsShowInputLayout, set
 * from ChatInputEvent, decides whether the chat input shows on the first page. Network changes are
 * watched by a broadcast receiver and, from API 21, a NetworkCallback; both are registered during
 * initialization and released in onDestroy.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkRequest;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyLxNetReceiverCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.alias.FunMatchStatus;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.MatchSubmitResultType;
import com.lx.competition.core.alias.SignUpStatus;
import com.lx.competition.core.event.chat.ChatInputEvent;
import com.lx.competition.core.event.chat.ChatMsgEvent;
import com.lx.competition.core.event.chat.ChatRoomEvent;
import com.lx.competition.core.event.fun.MatchFunRefreshEvent;
import com.lx.competition.core.event.net.NetEvent;
import com.lx.competition.entity.NetStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchStatus;
import com.lx.competition.mvp.contract.match.v2.MatchFunHallContract;
import com.lx.competition.mvp.model.match.v2.MatchFunHallModelImpl;
import com.lx.competition.mvp.presenter.match.v2.MatchFunHallPresenterImpl;
import com.lx.competition.receiver.LxNetReceiver;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.game.GameChoseActivity;
import com.lx.competition.ui.adapter.match.MatchDetailTabAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.AdjustSizeRelativeLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.dialog.MatchResultSyncDialog;
import com.lx.competition.widget.dialog.MatchStartDialog;
import com.lx.competition.widget.tablayout.OnTabSelectListener;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements MatchFunHallContract.View, and the results of the requests made through
 * mAgencyPresenter come back through the callback methods below.
 */
@LxStatus("个人娱乐赛，参赛大厅.")
public class MatchFunHallActivity extends BaseLXActivity<MatchFunHallPresenterImpl, MatchFunHallModelImpl> implements MatchFunHallContract.View {

    @BindView(R.id.img_header)
    ImageView mImgHeader;
    @BindView(R.id.txt_name)
    TextView mTxtName;
    @BindView(R.id.txt_status)
    TextView mTxtStatus;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_right)
    RelativeLayout mLayoutTitleRight;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    @BindView(R.id.layout_start_game)
    ScaleLayout mLayoutStartGame;
    /**
     * Set in _refreshInfo from the status config for the current game key. While it is true, a
     * click on the start layout in the submit stage does nothing.
     */
    private boolean isNeedImg = false;//是否需要上传截图

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.ll_input_area)
    LinearLayout mInputAreaLayout;
    @BindView(R.id.et_chat_input)
    EditText mEtChatInput;
    @BindView(R.id.layout_root)
    AdjustSizeRelativeLayout mLayoutRoot;
    @BindView(R.id.rl_send)
    RelativeLayout mRlSend;
    /**
     * Built in _initChatLayout and checked again in onViewClicked before a chat message is posted.
     */
    private EditTextValidator mValidator;
    //聊天窗口是否显示
    private boolean mIsShowInputLayout;
    //赛事广告图
    private String mMatchAdvImg = "";
    /**
     * Together with the ids below, set only from Intent extras that are non-empty or positive;
     * otherwise it keeps its default (null or 0) and onInitialized stops early.
     */
    private String mProjectName;
    private String mGameKey;//游戏类型
    private int mGameId;//游戏ID
    private int mMatchId;//赛事的ID
    private int mProjectId;//项目的一级ID
    private MatchStartDialog mStartDialog;//开始比赛的dialog
    //比赛结果同步的dialog
    private MatchResultSyncDialog mSyncDialog;
    //当前的报名状态
    private SignUpStatus mSignUpStatus = SignUpStatus.INITIALIZE;

    //网络广播接收者
    private LxNetReceiver mNetReceiver;
    //Android5.0 以上使用的api
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    /**
     * Assigned only on API 21 and above, so on older devices it stays null and
     * unRegisterNetReceiver skips it.
     */
    private ConnectivityManager mConnectivityManager;

    public MatchFunHallActivity() {
    }

    /**
     * 开启该页面的入口方法
     *
     * @param context      上下文
     * @param matchAdvImg  赛事广告图
     * @param projectName  项目的名称
     * @param gameKey      游戏类型
     * @param gameId       游戏的id
     * @param matchId      赛事id
     * @param projectId    游戏项目id
     */
    public static void _start(Context context, String matchAdvImg, String projectName, String gameKey, int gameId, int matchId, int projectId) {
        // The extra keys written here must match the keys read back in onInitialized, or the
        // values arrive as null or 0 and the page does not initialize.
        Intent intent = new Intent(context, MatchFunHallActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.app.fun_match_adv_img", matchAdvImg);
        bundle.putString("com.lx.competition.app.fun_match_project_name", projectName);
        bundle.putString("com.lx.competition.app.fun_match_game_key", gameKey);
        bundle.putInt("com.lx.competition.app.fun_match_game_id", gameId);
        bundle.putInt("com.lx.competition.app.fun_match_match_id", matchId);
        bundle.putInt("com.lx.competition.app.fun_match_project_id", projectId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_fun_hall;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Extras may be missing entirely; the fields then keep their defaults and fail the check
        // below.
        if (intentData != null) {
            //获取赛事广告图
            String img = intentData.getString("com.lx.competition.app.fun_match_adv_img");
            if (!TextUtils.isEmpty(img)) mMatchAdvImg = img;
            //获取项目名称
            String projectName = intentData.getString("com.lx.competition.app.fun_match_project_name");
            if (!TextUtils.isEmpty(projectName)) mProjectName = projectName;
            //游戏类型
            String key = intentData.getString("com.lx.competition.app.fun_match_game_key");
            if (!TextUtils.isEmpty(key)) mGameKey = key;
            //游戏ID
            int gameId = intentData.getInt("com.lx.competition.app.fun_match_game_id");
            // getInt returns 0 for an absent key, and 0 fails the positive test, so a missing id
            // is treated like an invalid one.
            if (gameId > 0) mGameId = gameId;
            //赛事ID
            int matchId = intentData.getInt("com.lx.competition.app.fun_match_match_id");
            if (matchId > 0) mMatchId = matchId;
            int projectId = intentData.getInt("com.lx.competition.app.fun_match_project_id");
            if (projectId > 0) mProjectId = projectId;
        }
        //检测参数是否正确
        if (TextUtils.isEmpty(mProjectName)
                || mGameId <= 0
                || mMatchId <= 0
                || mProjectId <= 0
                || TextUtils.isEmpty(mGameKey)) {
            // For example, a matchId of 0 lands here: no keyboard listener, receivers, dialogs or
            // presenter request are set up, and the page stays empty.
            LogUtils.i("The params has occur error.");
            return;
        }

        // When the soft keyboard appears, the app bar is collapsed. The hide callback does
        // nothing, so the bar stays collapsed until the user expands it.
        mLayoutRoot.setSoftKeyBoardListener(new AdjustSizeRelativeLayout.SoftkeyBoardListener() {
            @Override
            public void keyBoardVisable(int height) {
                mAppBarLayout.setExpanded(false);
            }

            @Override
            public void keyBoardInvisable(int height) {

            }
        });
        //注册网络监听广播
        registerNetReceiver();
        _initStartDialog();
        _initSyncDialog();
        _initChatLayout();
        // The dialogs and the click handler are prepared before the presenter request, so any
        // later callback finds them already built.
        _refreshPage();
        //开始进行初始化流程，传入所需的参数
        mAgencyPresenter._initializeItem(mMatchAdvImg, mProjectName, mGameKey, mGameId, mMatchId);
    }

    /**
     * 初始化发送框的监听
     */
    private void _initChatLayout() {
        // The input area starts hidden and only becomes visible once a valid ChatInputEvent
        // arrives.
        mInputAreaLayout.setVisibility(View.INVISIBLE);
        LXUtils.setEtFilter(mEtChatInput);
        mValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtChatInput, new EmptyValidation()))
                .setButton(mRlSend)
                .execute();
    }

    private void _initStartDialog() {
        mStartDialog = new MatchStartDialog(this)
                .setIProxyClickListener(new MatchStartDialog.IProxyClickListener() {
                    @Override
                    public void onCancelClick(View view) {

                    }

                    @Override
                    public void onEnsureClick(View view) {
                        //开始参赛
                        mAgencyPresenter._startSignUp(MatchFunHallActivity.this, buildDialog(R.string.txt_submit, false), mMatchId, mProjectId, mGameId, mGameKey);
                    }
                });
    }

    /**
     * Recreates the dialog if it was never built, and returns without a second show call if it is
     * already on screen.
     */
    private void showStartDialog() {
        if (mStartDialog == null) {
            _initStartDialog();
        }
        if (mStartDialog.isShowing()) return;
        mStartDialog.show();
    }

    /**
     * 初始化比赛结果同步的dialog
     */
    private void _initSyncDialog() {
        mSyncDialog = new MatchResultSyncDialog(this);
    }

    /**
     * 显示比赛结果同步的dialog
     */
    private void showSyncDialog() {
        if (mSyncDialog == null) {
            _initStartDialog();
        }
        if (mSyncDialog.isShowing()) return;
        mSyncDialog.show();
    }

    /**
     * 进行本页面的内容刷新
     */
    private void _refreshPage() {
        // The click handler reads mSignUpStatus and isNeedImg when the click happens, so it always
        // follows the latest status query rather than the state at setup time.
        mTxtTitle.setText(getString(R.string.txt_competition_hall));
        mLayoutTitleRight.setVisibility(View.VISIBLE);
        mTxtTitleRight.setText(getString(R.string.txt_rank_list));

        mLayoutStartGame.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Clicks are ignored while the layout is hidden or disabled; _refreshInfo disables
                // it once the status reaches END.
                if (view.getVisibility() != View.VISIBLE) return;
                if (!view.isEnabled()) return;
                // Trace: allow_join true gives ALLOW_SIGN_UP and opens the start dialog; state 0
                // gives NEED_SUBMIT_RESULT and submits unless isNeedImg; any other status matches
                // neither branch, so the click does nothing.
                if (mSignUpStatus == SignUpStatus.ALLOW_SIGN_UP) {
                    //调取游戏开始
                    showStartDialog();
                } else if (mSignUpStatus == SignUpStatus.NEED_SUBMIT_RESULT) {
                    //提交结果
                    if (isNeedImg) {//需要先截图，需要先起APP
                        return;
                    } else {
                        mAgencyPresenter._submitResult(MatchFunHallActivity.this, buildDialog(R.string.txt_submit, false), mMatchId);
                    }
                }
            }
        });
    }

    private void _loadData() {
        // Shows a non-cancelable progress dialog; the result arrives in onQueryMatchStatusCallback
        // or onQueryMatchStatusErrorCallback.
        mAgencyPresenter._queryMatchStatus(this, buildDialog(getString(R.string.hint_get_match_info), false), mGameKey, mGameId, mMatchId);

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras in the new Intent are not read; the status is queried again with the ids already
        // held by this instance.
        _loadData();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeInputEvent(ChatInputEvent event) {
        // The flag is kept so that tab and page switches can restore the same visibility later.
        if (ChatInputEvent._validate(event)) {
            mIsShowInputLayout = true;
            mInputAreaLayout.setVisibility(View.VISIBLE);
        } else {
            mIsShowInputLayout = false;
            mInputAreaLayout.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @OnClick({R.id.rl_right, R.id.rl_send, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                //跳转到游戏排行榜
                RankListActivity._start(MatchFunHallActivity.this, mMatchId, mGameId, mGameKey);
                break;
            case R.id.rl_send:
                // Several guards apply in order: the send button must be visible and the validator
                // must pass. The trimmed text must also be non-empty, so a message of only spaces
                // is dropped without being posted.
                if (view == null) return;
                if (view.getVisibility() != View.VISIBLE) return;
                if (!mValidator.validate()) return;
                //发送消息
                String msg = mEtChatInput.getText().toString().trim();
                if (TextUtils.isEmpty(msg)) return;
                // After posting, the input is cleared and the keyboard is closed, ready for the
                // next message.
                EventBus.getDefault().post(ChatMsgEvent._default(msg));
                mEtChatInput.getEditableText().clear();
                LXUtils.closeInput(MatchFunHallActivity.this);
                break;
        }
    }

    /**
     * 往消息列表发送消息列表更新的事件
     */
    private void _sendEventToRefresh() {
        // Posted as sticky, so EventBus keeps the latest refresh event and also delivers it to
        // subscribers that register after the post, such as pages created later.
        EventBus.getDefault().postSticky(MatchFunRefreshEvent._default(0));
    }

    @Override
    public void onItemInitializeCallback(List<ViewPagerItem> listItem) {
        // The view callback can arrive after the user has left the page; building an adapter on a
        // finishing activity is skipped.
        if (isFinishing()) return;
        MatchDetailTabAdapter baseViewPagerAdapter = new MatchDetailTabAdapter(getSupportFragmentManager(), this, listItem);

        mViewPager.setAdapter(baseViewPagerAdapter);
        // Keeps up to three pages on each side of the current one alive, so pages are not torn
        // down on every switch.
        mViewPager.setOffscreenPageLimit(3);
        mSlidingTabLayout.setViewPager(mViewPager);
        // This tab listener and the page listener below apply the same rule: the chat input shows
        // only on page 0, and only when mIsShowInputLayout is set. Any change to that rule must be
        // made in both.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (position == 0) {
                    mInputAreaLayout.setVisibility(mIsShowInputLayout ? View.VISIBLE : View.INVISIBLE);
                } else {
                    mInputAreaLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 0) {
                    mInputAreaLayout.setVisibility(mIsShowInputLayout ? View.VISIBLE : View.INVISIBLE);
                } else {
                    mInputAreaLayout.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //进行数据的主动加载
        _loadData();
    }

    /**
     * 显示查询比赛失败的dialog
     */
    private void showQueryFailedDialog() {
        // The dialog cannot be dismissed by touching outside it or by pressing back, so the user
        // has to pick one of its buttons.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_match_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the retry button reloads; any other button returns here without
                        // loading again.
                        if (which != DialogAction.POSITIVE) return;
                        dialog.dismiss();
                        //重新去获取参数
                        _loadData();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        //直接退出本页面
                        finish();
                    }
                })
                .show();
    }

    /**
     * 根据当前的赛事状态刷新界面
     *
     * @param status
     */
    private void _refreshInfo(MatchStatus status) {
        // Reached only when allow_join is false. State 0 moves the page to the submit stage, and
        // every other state value ends the match for this player and disables the start layout.
        if (status.getState() == 0) {//可以进行提交结果
            mLayoutStartGame.setEnabled(true);
            mTxtStatus.setText(SignUpStatus.NEED_SUBMIT_RESULT.info);
            mSignUpStatus = SignUpStatus.NEED_SUBMIT_RESULT;
        } else {//查看结果
            mLayoutStartGame.setEnabled(false);
            mSignUpStatus = SignUpStatus.END;
        }

        //根据赛事游戏项目来判断是否进行图片的上传
        if (TextUtils.equals(mGameKey, GameType.PUBG.alias)) {
            isNeedImg = status.getCfg().isPubg_need_img();
        } else if (TextUtils.equals(mGameKey, GameType.LOL.alias)) {
            isNeedImg = status.getCfg().isLol_need_img();
        } else if (TextUtils.equals(mGameKey, GameType.WZRY.alias)) {
            isNeedImg = status.getCfg().isWzry_need_img();
        }else{
            isNeedImg = false;
        }
    }

    @Override
    public void onQueryMatchStatusCallback(BaseEntity<MatchStatus> baseEntity) {
        // A null entity and an entity without data are both treated as a failed query and lead to
        // the retry dialog.
        if (isFinishing()) return;
        if (baseEntity == null) {
            showQueryFailedDialog();
            return;
        }
        if (baseEntity.getData() == null) {
            showQueryFailedDialog();
            return;
        }
        MatchStatus status = baseEntity.getData();
        LogUtils.i("##########获取参数~~~~" + status.getRoom_id() + "~~~" + mProjectName);
        //此处获取到chatId后可以进行im的对接
        EventBus.getDefault().post(ChatRoomEvent._default(status.getRoom_id(), mProjectName));
        //图标
        Glide.with(this)
                .load(status.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(mImgHeader);
        //用户名称
        mTxtName.setText(status.getGame_character());
        // allow_join is checked first; the state value is examined only when joining is not
        // allowed.
        if (status.isAllow_join()) {//允许用户参赛
            mTxtStatus.setText(SignUpStatus.ALLOW_SIGN_UP.info);
            mSignUpStatus = SignUpStatus.ALLOW_SIGN_UP;
        } else {
            _refreshInfo(status);
        }
        // Every successful status query ends with the sticky refresh event for the list pages.
        _sendEventToRefresh();
    }

    @Override
    public void onQueryMatchStatusErrorCallback(BaseEntity<MatchStatus> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity != null) {
            //错误码的解析
            String msg = baseEntity.getMsg();
            // The server message is searched for a known error code. RC_0001 shows its notice and
            // opens the game selection screen; other known codes only show their notice.
            Pair<Boolean, FunMatchStatus> result = FunMatchStatus.isContainsErrorCode(msg);
            if (result.first && result.second != null) {
                switch (result.second) {
                    case RC_0001:
                        showToast(result.second.msgNotice);
                        //跳转到游戏列表的页面
                        GameChoseActivity._start(this);
                        break;
                    default:
                        showToast(result.second.msgNotice);
                        break;
                }
            }
        }
        // Reached for every error, including a null entity and an unrecognized code, so the retry
        // dialog always follows an error.
        showQueryFailedDialog();
    }

    @Override
    public void onStartSignUpCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        //开始刷新数据
        _loadData();
        LogUtils.i("===>" + baseEntity.toString());
    }

    @Override
    public void onStartSignUpErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null) return;
        //错误码的解析
        String msg = baseEntity.getMsg();
        Pair<Boolean, FunMatchStatus> result = FunMatchStatus.isContainsErrorCode(msg);
        // Messages without a recognized code end here silently, with no toast.
        if (!result.first) return;
        if (result.second == null) return;
        switch (result.second) {
            case RC_0001:
                showToast(result.second.msgNotice);
                //跳转到游戏列表的页面
                GameChoseActivity._start(this);
                break;
            default:
                showToast(result.second.msgNotice);
                break;
        }
    }

    @Override
    public void onSubmitResultCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        //结果提交之后继续刷新当前的状态
        _loadData();
        //弹框告诉用户需要进行计算
        showSyncDialog();
    }

    @Override
    public void onSubmitResultErrorCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null) return;
        //错误码的解析
        String msg = baseEntity.getMsg();
        Pair<Boolean, MatchSubmitResultType> result = MatchSubmitResultType.isContainsErrorCode(msg);
        // A recognized code shows its mapped text; otherwise the raw server message is shown.
        if (result.first) {
            showToast(result.second.info);
        } else {
            showToast(baseEntity.getMsg());
        }
    }

    /**
     * 拦截手机的back按钮事件
     * 拦截【报名提示】弹框和【同步结果】弹框，
     * 防止用户直接关闭当前的activity
     *
     * @param keyCode 按键值
     * @param event   按键的事件
     * @return 是否关闭activity
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Each back press dismisses at most one dialog, the start dialog first and then the sync
        // dialog. Default back handling runs only when neither dialog is showing.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mStartDialog != null && mStartDialog.isShowing()) {
                mStartDialog.dismiss();
                return true;
            }
            if (mSyncDialog != null && mSyncDialog.isShowing()) {
                mSyncDialog.dismiss();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void showToast(String msg) {
        // Delegates to the toast helper inherited from the base activity.
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    /**
     * 进行网络广播的注册
     */
    private void registerNetReceiver() {
        // Only the NONE state is forwarded to the app, as a NOT_NET NetEvent; WIFI and MOBILE are
        // only logged.
        mNetReceiver = new LxNetReceiver()
                .setIProxyLxNetReceiverCallback(new IProxyLxNetReceiverCallback() {
                    @Override
                    public void onNetStateListener(NetStatus status) {
                        if (status == null) return;
                        switch (status) {
                            case NONE:
                                LogUtils.w("######-current net->none");
                                EventBus.getDefault().post(NetEvent._default(NetEvent.NetType.NOT_NET));
                                break;
                            case WIFI:
                                LogUtils.w("######-current net->wifi");
                                break;
                            case MOBILE:
                                LogUtils.w("######-current net->mobile");
                                break;
                        }
                    }
                });

        // The action string equals ConnectivityManager.CONNECTIVITY_ACTION, the system broadcast
        // sent when connectivity changes.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE");
        registerReceiver(mNetReceiver, intentFilter);

        // Below API 21 only the broadcast receiver is used; the NetworkCallback path starts at
        // Lollipop.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }

        mNetworkCallback = new NetWorkCallbackImpl();
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        NetworkRequest request = builder.build();
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
    }

    /**
     * 进行网络广播的反注册
     */
    private void unRegisterNetReceiver() {
        // The receiver is null when onInitialized returned before registering, so unregistering is
        // skipped in that case.
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
        }

        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        // Both are null below API 21 or after an early return from onInitialized; unregistering a
        // callback that was never registered is avoided.
        if (mNetworkCallback == null) return;
        if (mConnectivityManager == null) return;
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
    }

    /**
     * 不注销会导致内存泄漏
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the receiver and the callback registered in registerNetReceiver, so neither
        // keeps a reference to this destroyed activity.
        unRegisterNetReceiver();
    }

    /**
     * Only logs network events. These callbacks run on a ConnectivityManager thread rather than
     * the main thread, so any UI work added here must be posted to the main thread.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private class NetWorkCallbackImpl extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            LogUtils.w("######-network~~onAvailable~~");
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
            // maxMsToLive is the time the system expects the network to last before it is lost; it
            // is passed on unchanged.
            super.onLosing(network, maxMsToLive);
            LogUtils.w("######-network~~onLosing~~");
        }

        @Override
        public void onLost(Network network) {
            super.onLost(network);
            LogUtils.w("######-network~~onLost~~");
        }

        @Override
        public void onLinkPropertiesChanged(Network network, LinkProperties linkProperties) {
            super.onLinkPropertiesChanged(network, linkProperties);
            LogUtils.w("######-network~~onLinkPropertiesChanged~~");
        }
    }

}
