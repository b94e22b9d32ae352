/*
 * Shows one challenge room: a header with the room status and action buttons, a step progress bar,
 * and a tabbed pager whose first page takes chat input. Room info is fetched through the presenter
 * and delivered to onRoomInfoCallback, which refreshes the header and schedules another fetch
 * through mHandler 10 seconds later, so the screen polls for as long as it stays open. Joining,
 * entering, uploading a result and disputing a result each go through the presenter or
 * ChallengeResultActivity, and every success ends in _refreshPage, which cancels the pending poll
 * and starts a new fetch. Connectivity changes are watched from onInitialized until onDestroy;
 * losing the network shows a retry dialog and posts a NetEvent.
 */
package com.lx.competition.ui.activity.match.challenge;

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
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyLxNetReceiverCallback;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.alias.ExamineToken;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.core.event.challenge.ChallengeV2RefreshEvent;
import com.lx.competition.core.event.chat.ChatInputEvent;
import com.lx.competition.core.event.chat.ChatMsgEvent;
import com.lx.competition.core.event.net.NetEvent;
import com.lx.competition.entity.NetStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.exception.set.ERROR;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.challenge.ChallengeRoomContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeRoomModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengeRoomPresenterImpl;
import com.lx.competition.receiver.LxNetReceiver;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.task.TaskCenterActivity;
import com.lx.competition.ui.adapter.match.MatchDetailTabAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.LxInviteRoomUtils;
import com.lx.competition.widget.AdjustSizeRelativeLayout;
import com.lx.competition.widget.dialog.v3.ChallengeResultDialog;
import com.lx.competition.widget.dialog.v3.SubmitSuccessDialog;
import com.lx.competition.widget.input.LxInviteInputLayout;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.lx.competition.widget.progress.LxStepLayout;
import com.lx.competition.widget.room.ChallengeHeaderLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.v3Dialog.LxAlertDialog;
import com.lx.competition.widget.v3Dialog.LxCommonDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * View side of the challenge room contract; every presenter callback first checks isFinishing so
 * nothing touches views after the activity starts closing.
 */
public class ChallengeRoomActivity extends BaseLXActivity<ChallengeRoomPresenterImpl, ChallengeRoomModelImpl> implements ChallengeRoomContract.View {
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.layout_challenge_header)
    ChallengeHeaderLayout mLayoutChallengeHeader;
    @BindView(R.id.layout_step_progress)
    LxStepLayout mLayoutStepProgress;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * -1 marks an id that was never read; onInitialized closes the activity when either id is
     * still negative.
     */
    private int mRoomId = -1, mGameId = -1;
    @BindView(R.id.layout_root)
    AdjustSizeRelativeLayout mLayoutRoot;
    @BindView(R.id.layout_input)
    LxInviteInputLayout mLayoutInput;
    @BindView(R.id.img_title_right)
    ImageView mImgTitleRight;
    @BindView(R.id.rl_right)
    RelativeLayout mLayoutRight;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    /**
     * Latest room info from a successful fetch; the share picker's item handler does nothing while
     * it is null.
     */
    private ChallengeRoomEntity.RoomInfoBean mRoomInfoBean;
    /**
     * Remembers the last ChatInputEvent result so switching back to the first pager tab can
     * restore the input bar.
     */
    private boolean mIsShowInputLayout;
    /**
     * Holds the single error or retry dialog so each new message can replace the one on screen.
     */
    private MaterialDialog mAlertDialog;
    private ConnectivityManager mConnectivityManager;
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private LxNetReceiver mNetReceiver;
    private SubmitSuccessDialog mSuccessDialog;
    private ChallengeResultDialog mScoreResultDialog;
    private SharePickerView mSharePickerView;
    /**
     * Poll interval in milliseconds: 10000 ms, so a new fetch is sent 10 seconds after each
     * successful one.
     */
    public final int TIME_DELAY_LOAD_INFO = 10000;
    public final int TAG_LOAD_INFO = 0x1;
    /**
     * Request code shared by the upload and dispute launches of ChallengeResultActivity;
     * onActivityResult switches on it.
     */
    public final int Code_Request_Upload_Result = 0x11;
    /**
     * Bound to the main looper so the delayed poll runs on the UI thread, where the presenter is
     * called and views are updated.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // A message can still arrive while the activity is closing; fetching then would only
            // feed callbacks that bail out anyway.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case TAG_LOAD_INFO:
                    // The sender passes an autoboxed Boolean as obj, so this cast needs every
                    // TAG_LOAD_INFO message to carry one.
                    boolean isFirstIn = (boolean) msg.obj;
                    LogUtils.i("###########################@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    _loadRoomInfo(isFirstIn);
                    break;
            }
        }
    };

    /**
     * Packs the room id, name and game id under the same extra keys that onInitialized reads back.
     */
    public static void _start(Context context, int roomId, String roomName, int gameId) {
        Intent intent = new Intent(context, ChallengeRoomActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.challenge_room_id", roomId);
        bundle.putString("com.lx.competition.challenge_room_name", roomName);
        bundle.putInt("com.lx.competition.challenge_room_game_id", gameId);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_challenge_room;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Bundle.getInt returns 0 for a missing key, so the -1 defaults only survive when
        // intentData itself is null.
        if (intentData != null) {
            mRoomId = intentData.getInt("com.lx.competition.challenge_room_id");
            String title = intentData.getString("com.lx.competition.challenge_room_name");
            if (!TextUtils.isEmpty(title)) {
                mTxtTitle.setText(title);
            }
            mGameId = intentData.getInt("com.lx.competition.challenge_room_game_id");
        }
        // Returning before registerNetReceiver leaves mNetReceiver null; unRegisterNetReceiver
        // checks for that when onDestroy runs.
        if (mRoomId < 0 || mGameId < 0) {
            finish();
            return;
        }
        mImgTitleRight.setBackgroundResource(R.drawable.ic_challenge_share);
        mImgTitleRight.setVisibility(View.VISIBLE);
        // The share button is hidden, and an invisible view takes no clicks, so the rl_right
        // branch of onViewClicked cannot run until something shows it.
        mLayoutRight.setVisibility(View.INVISIBLE);
        registerNetReceiver();
        // The header reports its button presses and status changes here; each one is turned into a
        // presenter request, a dialog or an activity launch.
        mLayoutChallengeHeader.setIProxyChallengeCallback(new ChallengeHeaderLayout.IProxyChallengeCallback() {
            @Override
            public void onBtnClick(View view, MatchRoomStatus status, ChallengeRoomEntity entity, int id) {
                if (status == null) {
                    return;
                }
                //报名参赛
                if (status == MatchRoomStatus.PrepareStart) {
                    // Passes the header-supplied id with a blocking "submitting" dialog; the
                    // result comes back through onPrepareChallengeCallback or
                    // onPrepareChallengeErrorCallback.
                    mAgencyPresenter.prepareChallengeMatch(ChallengeRoomActivity.this, buildDialog(getString(R.string.hint_submit), false), id);
                    return;
                }
                //上传结果
                if (status == MatchRoomStatus.UploadWait) {
                    // Opens the result upload screen with the dispute flag set to false; its
                    // answer returns through onActivityResult.
                    ChallengeResultActivity._start(ChallengeRoomActivity.this, entity, false, Code_Request_Upload_Result);
                    return;
                }
            }

            @Override
            public void joinChallengeRoom(View view, boolean isManager, int roomId, int gameId, int score) {
                // A room manager is not asked to pay to join.
                if (isManager) {
                    return;
                }
                // Asks the player to confirm spending the given score; the join request is only
                // sent from the dialog's ensure button.
                _showAlertDialog(getString(R.string.hint_if_pay_score_to_challenge, score), roomId, gameId);
            }

            @Override
            public void onRoomStatusCallback(MatchRoomStatus status, ChallengeRoomEntity entity) {
                if (status == null) {
                    return;
                }
                // Only the examine-wait, ended and rejected states can have a submitted score to
                // show.
                if (status == MatchRoomStatus.ExamineWait || status == MatchRoomStatus.EndedHas || status == MatchRoomStatus.RejectedHas) {
                    // The helper returns a token and the manager's result; any null or Unknown
                    // part means there is nothing valid to show yet, so the dialog stays closed.
                    Pair<ExamineToken, ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean> pair = LxInviteRoomUtils._validateIfComplete(entity.getRoom_info());
                    //第一步判定是否已经反馈比分结果
                    if (pair == null) {
                        return;
                    }
                    //第二步判定令牌是否正确
                    if (ExamineToken.Unknown == pair.first) {
                        return;
                    }
                    //第三步判定结果对象是否为空
                    if (pair.second == null) {
                        return;
                    }
                    _showScoreResultDialog(status, pair.first, pair.second, entity);
                }
            }

            @Override
            public void refreshProgress(View view, int status) {
                if (isFinishing()) {
                    return;
                }
                // The header drives the step bar, so the two always show the same room status.
                mLayoutStepProgress._refresh(status);
            }

            @Override
            public void onDataHasOccurError(View view) {
                if (isFinishing()) {
                    return;
                }
                // Fetches again without a loading dialog when the header cannot use its data.
                _loadRoomInfo(false);
            }
        });
        mLayoutInput.setIProxyInputCallback(new LxInviteInputLayout.IProxyInviteInputCallback() {
            @Override
            public void onSendInvalidHint() {
                showToast(getString(R.string.hint_content_is_empty));
            }

            @Override
            public void onSendMsg(String text) {
                // Chat text is sent over EventBus rather than through the presenter; the keyboard
                // is then closed.
                EventBus.getDefault().post(ChatMsgEvent._default(text));
                LXUtils.closeInput(ChallengeRoomActivity.this);
            }

            @Override
            public void onInputFocusChanged(boolean isFocus) {
            }
        });
        mLayoutRoot.setSoftKeyBoardListener(new AdjustSizeRelativeLayout.SoftkeyBoardListener() {
            @Override
            public void keyBoardVisable(int height) {
                // Collapses the app bar while the keyboard is open, leaving room for the chat page
                // and input bar.
                mAppBarLayout.setExpanded(false, true);
            }

            @Override
            public void keyBoardInvisable(int height) {
            }
        });
        //加载房间信息
        _loadRoomInfo(true);
    }

    /**
     * 加载房间信息
     *
     * @param isFirstIn 是否第一次进入 是则显示loading弹窗
     */
    final void _loadRoomInfo(boolean isFirstIn) {
        // Only the first load shows a blocking loading dialog; later polls and refreshes run
        // silently. isFirstIn is passed along so the callbacks can carry it into the retry dialog.
        mAgencyPresenter.queryRoomInfo(this, isFirstIn ? buildDialog(getString(R.string.hint_get_info), false) : null, mRoomId, isFirstIn);
    }

    /**
     * 加载聊天室和规则
     */
    private void _loadViewPagerInfo(ChallengeRoomEntity.RoomInfoBean infoBean) {
        // The pager items come back through onViewPagerItemCallback.
        mAgencyPresenter.queryPagerInfo(infoBean, true);
    }

    /**
     * 刷新界面
     */
    private void _refreshPage() {
        // Drops the pending poll before fetching, so only one poll chain continues once the new
        // response schedules its own.
        mHandler.removeCallbacksAndMessages(null);
        //通知聊天室初始化
        EventBus.getDefault().post(ChallengeV2RefreshEvent._initialize(mGameId));
        _loadRoomInfo(false);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Required for the @Subscribe input-event handler below to receive events.
        return true;
    }

    @Override
    public void onRoomInfoCallback(BaseEntity<ChallengeRoomEntity> data, boolean isFirstIn) {
        if (isFinishing()) {
            return;
        }
        // A response with no room info counts as a missing room; the dialog allows a retry, which
        // repeats the same kind of fetch.
        if (data == null || data.getData() == null || data.getData().getRoom_info() == null) {
            _showAlertDialog(getString(R.string.hint_not_find_the_room_info), true, isFirstIn);
            return;
        }
        mRoomInfoBean = data.getData().getRoom_info();
        mLayoutChallengeHeader._refreshView(data.getData());
        // The server's room name replaces the title taken from the intent; an empty name clears
        // it.
        mTxtTitle.setText(TextUtils.isEmpty(data.getData().getRoom_info().getRoom_name()) ? "" : data.getData().getRoom_info().getRoom_name());
        // The pager is built only once, on the first good response; later polls update only the
        // header and title.
        if (mViewPager.getAdapter() == null) {
            _loadViewPagerInfo(data.getData().getRoom_info());
        } else {
            LogUtils.i("刷新聊天室和规则~~");
        }
        //开启倒计时刷新
        mHandler.sendMessageDelayed(mHandler.obtainMessage(TAG_LOAD_INFO, false), TIME_DELAY_LOAD_INFO);
    }

    @Override
    public void onRoomInfoFailedCallback(BaseEntity<ChallengeRoomEntity> data, LxException e, int code, boolean isFirstIn) {
        if (isFinishing()) {
            return;
        }
        // A server exception shows its own message with retry off, so the ensure button closes the
        // screen; without an exception a generic message is shown and retry is allowed.
        String msg = e != null ? e.getResponseMsg() : getString(R.string.hint_get_match_info_failed);
        _showAlertDialog(msg, e != null ? false : true, isFirstIn);
    }

    @Override
    public void onJoinChallengeRoomCallback(BaseEntity<String> data, int gameId) {
        if (isFinishing()) {
            return;
        }
        _refreshPage();
    }

    @Override
    public void onJoinChallengeRoomErrorCallback(BaseEntity<String> data, int e, int gameId) {
        if (isFinishing()) {
            return;
        }
        // A non-positive e is ignored, and so is null data.
        if (e <= 0) {
            return;
        }
        if (data == null) {
            return;
        }
        // Without a fail code the data string is shown as the error text; the FAILED_1104 code
        // instead opens the not-enough-score dialog that links to the task center.
        if (TextUtils.isEmpty(data.getFail_code())) {
            showToast(data.getData());
            return;
        }
        if (TextUtils.equals(data.getFail_code(), ERROR.Response.FAILED_1104.code)) {
            _showNoticeDialog();
        } else {
            showToast(data.getData());
        }
    }

    @Override
    public void onPrepareChallengeCallback(BaseEntity<String> data) {
        if (isFinishing()) {
            return;
        }
        _refreshPage();
    }

    @Override
    public void onPrepareChallengeErrorCallback(BaseEntity<String> data, int e) {
        if (isFinishing()) {
            return;
        }
        // Same filtering as the join error: only a positive e with data produces a toast.
        if (e <= 0) {
            return;
        }
        if (data == null) {
            return;
        }
        showToast(data.getData());
    }

    @Override
    public void onViewPagerItemCallback(List<ViewPagerItem> itemList) {
        if (isFinishing()) {
            return;
        }
        _refreshViewPager(itemList);
    }

    @Override
    public void onSharePramsCallback(BaseEntity<ShareEntity> data, String platForm, String title, String desc, boolean isSuccess) {
        if (isFinishing()) {
            return;
        }
        if (isSuccess) {
            if (data.getData() == null) {
                return;
            }
            ShareEntity shareEntity = data.getData();
            if (mSharePickerView == null) {
                return;
            }
            // An "img" type shares only the image URL; any other type shares a link card built
            // from the title, description, icon and URL.
            if (TextUtils.equals(shareEntity.getType(), "img")) {
                mSharePickerView._startShareImg(platForm, shareEntity.getShare_url());
            } else {
                mSharePickerView._startShare(platForm, title, desc, shareEntity.getShare_icon(), shareEntity.getShare_url());
            }
        } else {
            if (data == null) {
                return;
            }
            showToast(getString(R.string.hint_share_validate_failed_and_retry));
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeInputEvent(ChatInputEvent inputEvent) {
        // Hides the input bar with INVISIBLE rather than GONE, so it keeps its place in the
        // layout, and stores the choice for page switches.
        if (ChatInputEvent._validate(inputEvent)) {
            mIsShowInputLayout = true;
            mLayoutInput.setVisibility(View.VISIBLE);
        } else {
            mIsShowInputLayout = false;
            mLayoutInput.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 加载聊天室信息
     *
     * @param list 数据源
     */
    private void _refreshViewPager(List<ViewPagerItem> list) {
        // Builds the adapter from the presenter's items; called once, because onRoomInfoCallback
        // checks the adapter is null first.
        MatchDetailTabAdapter baseViewPagerAdapter = new MatchDetailTabAdapter(getSupportFragmentManager(), this, list);
        mViewPager.setAdapter(baseViewPagerAdapter);
        // Keeps two pages on each side alive, so the chat and rules fragments are not rebuilt when
        // tabs are switched.
        mViewPager.setOffscreenPageLimit(2);
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Collapses the header on every tab change; only page 0 may show the input bar,
                // and only if the last input event allowed it.
                mAppBarLayout.setExpanded(false);
                if (position != 0) {
                    mLayoutInput.setVisibility(View.INVISIBLE);
                    return;
                }
                mLayoutInput.setVisibility(mIsShowInputLayout ? View.VISIBLE : View.INVISIBLE);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 显示反馈结果Dialog
     *
     * @param token         反馈令牌
     * @param manageBean    反馈结果对象
     * @param challengeInfo 数据源
     */
    private void _showScoreResultDialog(MatchRoomStatus status, ExamineToken token, ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean manageBean, ChallengeRoomEntity challengeInfo) {
        // The dialog is created once, and its listener is attached once; later calls reuse it with
        // fresh data.
        if (mScoreResultDialog == null) {
            mScoreResultDialog = new ChallengeResultDialog(this);
            mScoreResultDialog.setIProxyScoreResultListener(new ChallengeResultDialog.IProxyScoreResultListener() {
                @Override
                public void onAgainst(View view, ChallengeRoomEntity entity) {
                    // Dispute opens the same upload screen with the dispute flag set, reusing the
                    // request code so onActivityResult handles it.
                    ChallengeResultActivity._start(ChallengeRoomActivity.this, entity, true, Code_Request_Upload_Result);
                }

                @Override
                public void onSeeThumb(View view) {
                }

                @Override
                public void onEnsure(View view) {
                }
            });
        }
        if (mScoreResultDialog == null) {
            return;
        }
        // Dismiss before show, so a dialog already on screen is reopened and then filled with the
        // latest status, token and result.
        if (mScoreResultDialog.isShowing()) {
            mScoreResultDialog.dismiss();
        }
        mScoreResultDialog.show();
        mScoreResultDialog._refresh(this, getSupportFragmentManager(), status, token, manageBean, challengeInfo);
    }

    /**
     * 显示提交比分结果成功Dialog
     *
     * @param title   提示文本
     * @param content 内容文本
     */
    private void _showSubmitSuccessDialog(String title, String content) {
        if (mSuccessDialog == null) {
            mSuccessDialog = new SubmitSuccessDialog(this);
        }
        if (mSuccessDialog == null) {
            return;
        }
        // If the dialog is already on screen it is left alone, so a second success keeps the first
        // title and content.
        if (mSuccessDialog.isShowing()) {
            return;
        }
        mSuccessDialog.show();
        mSuccessDialog._refresh(title, content);
    }

    /**
     * 显示提示任务获取积分Dialog
     */
    public void _showNoticeDialog() {
        String title = getString(R.string.hint_score_not_enough);
        String ensure = getString(R.string.hint_i_know);
        String cancel = getString(R.string.hint_to_get_score);
        String content = getString(R.string.hint_score_not_enough_content);
        // Uses the "score not enough" texts; the ensure callback opens the task center and cancel
        // does nothing.
        LxAlertDialog dialog = LxAlertDialog.getInstance(title, content, ensure, cancel);
        dialog.show(getSupportFragmentManager(), "NoticeDialog");
        dialog.setIProxyDialogCallback(new LxAlertDialog.IProxyDialogCallback() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onEnsureClick(View view) {
                TaskCenterActivity._start(ChallengeRoomActivity.this);
            }
        });
    }

    /**
     * 显示弹窗
     *
     * @param msg    弹窗文本
     * @param roomId 房间号
     */
    public void _showAlertDialog(String msg, int roomId, int gameId) {
        // A new dialog each time; confirming sends the join request with a blocking dialog, and
        // the outcome goes to the join callbacks.
        LxCommonDialog dialog = LxCommonDialog.getInstance(msg);
        dialog.show(getSupportFragmentManager(), "AlertDialog");
        dialog.setIProxyDialogCallback(new LxCommonDialog.IProxyDialogCallback() {
            @Override
            public void onCancelClick(View view) {

            }

            @Override
            public void onEnsureClick(View view) {
                mAgencyPresenter.joinChallengeRoom(ChallengeRoomActivity.this, buildDialog(getString(R.string.hint_submit), false), roomId, gameId);
            }
        });
    }

    /**
     * Private overload used for fetch errors and network loss; an empty message shows nothing.
     */
    private void _showAlertDialog(String msg, boolean isAllowRetry, boolean isFirstIn) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        // The dialog is rebuilt on every call, so its text, isAllowRetry and isFirstIn always
        // match the latest call.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        if (mAlertDialog == null) {
            mAlertDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.hint))
                    .content(msg)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .positiveText(getString(R.string.txt_ensure))
                    .negativeText(getString(R.string.txt_cancel))
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                            // Only the positive button acts here: with retry allowed it fetches
                            // again using the stored isFirstIn, otherwise it closes the activity.
                            if (which != DialogAction.POSITIVE) {
                                return;
                            }
                            dialog.dismiss();
                            if (isAllowRetry) {
                                _loadRoomInfo(isFirstIn);
                                return;
                            }
                            finish();
                        }
                    })
                    .cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            // Cancelling by back press or touch is switched off above, but if it
                            // happens the activity is closed.
                            dialog.dismiss();
                            finish();
                        }
                    })
                    .build();
        }
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog.show();
    }

    private void registerNetReceiver() {
        // Listens for the CONNECTIVITY_ACTION broadcast; only a NONE status does anything beyond
        // logging.
        mNetReceiver = new LxNetReceiver().setIProxyLxNetReceiverCallback(new IProxyLxNetReceiverCallback() {
            @Override
            public void onNetStateListener(NetStatus status) {
                if (status == null) {
                    return;
                }
                switch (status) {
                    case NONE:
                        LogUtils.w("######-current net->none");
                        // Passing isFirstIn as true makes the retry fetch show the loading dialog
                        // again, and the NOT_NET event lets other subscribers react to the lost
                        // connection.
                        _showAlertDialog(getString(R.string.hint_network_has_disconnect_and_retry), true, true);
                        EventBus.getDefault().post(NetEvent._default(NetEvent.NetType.NOT_NET));
                        break;
                    case MOBILE:
                        LogUtils.w("######-current net->mobile");
                        break;
                    case WIFI:
                        LogUtils.w("######-current net->wifi");
                        break;
                }
            }
        });
        IntentFilter intentFilter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetReceiver, intentFilter);
        // Below API 21 only the broadcast receiver is used; from 21 on a NetworkCallback is
        // registered as well.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        mNetworkCallback = new NetWorkCallbackImpl();
        NetworkRequest.Builder builder = new NetworkRequest.Builder();
        // A builder with nothing added gives a default request; this callback only logs network
        // events.
        NetworkRequest request = builder.build();
        mConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
    }

    /**
     * Undoes registerNetReceiver; each null check covers the case where registration never
     * happened, since unregistering an unregistered receiver throws IllegalArgumentException.
     */
    private void unRegisterNetReceiver() {
        if (mNetReceiver == null) {
        } else {
            unregisterReceiver(mNetReceiver);
        }
        // Matches the API 21 guard in registerNetReceiver, since the callback is only registered
        // from that level.
        if (Build.VERSION.SDK_INT < 21) {
            return;
        }
        if (mNetworkCallback == null) {
            return;
        }
        if (mConnectivityManager == null) {
            return;
        }
        mConnectivityManager.unregisterNetworkCallback(mNetworkCallback);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private class NetWorkCallbackImpl extends ConnectivityManager.NetworkCallback {

        @Override
        public void onAvailable(Network network) {
            super.onAvailable(network);
            LogUtils.w("######-network~~onAvailable~~");
        }

        @Override
        public void onLosing(Network network, int maxMsToLive) {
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

    /**
     * 显示分享View
     */
    private void _showSharePickerView() {
        // Created on first use and kept, so onSharePramsCallback can reach the same picker later;
        // a picker already on screen is not shown again.
        if (mSharePickerView == null) {
            mSharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy()
                    .setOnItemClickListener(new OnShareItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, String platFormName) {
                            // With no room info loaded yet, a tapped share platform is ignored.
                            if (mRoomInfoBean == null) {
                                return;
                            }
                        }

                        @Override
                        public void onReportClick(View view, int type) {
                        }
                    }));
        }
        if (mSharePickerView.isShowing()) {
            return;
        }
        mSharePickerView.show();
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_right:
                _showSharePickerView();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Code_Request_Upload_Result://提交比分
                // Only a successful return with extras is handled; a missing dispute flag reads as
                // false and gives the normal submit-success text.
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    if (data.getExtras() == null) {
                        return;
                    }
                    boolean isAgainst = data.getExtras().getBoolean("com.lx.competition.submit_result_is_against");
                    if (isAgainst) {
                        _showSubmitSuccessDialog(getString(R.string.txt_against_success), getString(R.string.txt_against_content));
                        // Both branches refresh the page, so the header picks up the status that
                        // follows the upload or dispute.
                        _refreshPage();
                    } else {
                        _showSubmitSuccessDialog(getString(R.string.hint_submit_success), getString(R.string.hint_submit_success_content));
                        _refreshPage();
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected void onDestroy() {
        // Pending polls are removed and the network listeners unregistered, so nothing fires into
        // a destroyed activity.
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        unRegisterNetReceiver();
    }
}
