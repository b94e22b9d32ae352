/*
 * Shows one match room for the schedule id passed in the start intent, and keeps it current by
 * polling. Each load goes through the presenter and comes back in onRoomInfoCallback. That
 * callback refreshes the header and title. The first time the pager has no adapter, it also
 * requests the chat and rule pages, which come back through onViewPagerItemCallback. After each
 * successful load, a main-looper Handler schedules another silent load ten seconds later. Header
 * buttons either ask the server to start the match, open the result upload screen or show the
 * score dialog. A connectivity receiver offers a retry dialog when the network drops. onDestroy
 * cancels the pending poll and unregisters the listeners.
 */
package com.lx.competition.ui.activity.match.invite;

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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyLxNetReceiverCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.alias.ExamineToken;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.core.event.chat.ChatInputEvent;
import com.lx.competition.core.event.chat.ChatMsgEvent;
import com.lx.competition.core.event.net.NetEvent;
import com.lx.competition.entity.NetStatus;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.mvp.contract.match.invite.InviteRoomContract;
import com.lx.competition.mvp.model.match.invite.InviteRoomModelImpl;
import com.lx.competition.mvp.presenter.match.invite.InviteRoomPresenterImpl;
import com.lx.competition.receiver.LxNetReceiver;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.match.MatchDetailTabAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.LxInviteRoomUtils;
import com.lx.competition.widget.AdjustSizeRelativeLayout;
import com.lx.competition.widget.dialog.v3.ScoreResultDialog;
import com.lx.competition.widget.dialog.v3.SubmitSuccessDialog;
import com.lx.competition.widget.input.LxInviteInputLayout;
import com.lx.competition.widget.progress.LxStepLayout;
import com.lx.competition.widget.room.InviteHeaderLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LxStatus("约战-房间.")
public class InviteRoomActivity extends BaseLXActivity<InviteRoomPresenterImpl, InviteRoomModelImpl> implements
        InviteRoomContract.View {
    /**
     * 每隔多长时间请求一次.
     */
    public final int TIME_DELAY_LOAD_INFO = 10 * 1000;
    /**
     * Collapsed when the soft keyboard appears and whenever a pager page is selected.
     */
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;
    @BindView(R.id.layout_root)
    AdjustSizeRelativeLayout mSizeRelativeLayout;
    @BindView(R.id.layout_invite_header)
    InviteHeaderLayout mLayoutInviteHeader;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    /**
     * Chat input bar; its visibility depends on both the latest ChatInputEvent and whether page 0
     * is selected.
     */
    @BindView(R.id.layout_input)
    LxInviteInputLayout mLayoutInput;
    /**
     * Step indicator, moved to the index that the header reports through refreshProgress.
     */
    @BindView(R.id.layout_step_progress)
    LxStepLayout mLayoutStepProgress;
    /**
     * Rebuilt on every _showAlertDialog call so that its button callback captures that call's
     * retry flags.
     */
    private MaterialDialog mAlertDialog;
    private SubmitSuccessDialog mSuccessDialog;
    private ScoreResultDialog mScoreResultDialog;
    /**
     * Registered in registerNetReceiver and released in unRegisterNetReceiver from onDestroy.
     */
    private LxNetReceiver mNetReceiver;
    /**
     * Set only on API 21 and above, so on older devices it and mConnectivityManager stay null; the
     * unregister path checks for that.
     */
    private ConnectivityManager.NetworkCallback mNetworkCallback;
    private ConnectivityManager mConnectivityManager;
    /**
     * 是否显示输入框标识.
     */
    private boolean mIsShowInputLayout;
    /**
     * Taken from the intent extra; while it is empty, onInitialized stops early and the room is
     * never loaded.
     */
    private String mScheduleId;
    /**
     * 定时加载房间信息的消息标识.
     */
    public final int TAG_LOAD_INFO = 1;
    /**
     * Request code given to SubmitResultActivity and matched in onActivityResult to pick the
     * success dialog.
     */
    public final int Code_Request_Upload_Result = 17;
    /**
     * 标识详细页dismiss的标识.
     */
    public boolean mVisibleTag = false;
    /**
     * 定时重新加载房间信息.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops a poll that fires while the activity is closing, so no request starts after
            // the user leaves.
            if (isFinishing()) {
                return;
            }
            switch (msg.what) {
                case TAG_LOAD_INFO:
                    // Messages queued by onRoomInfoCallback always carry false, so polls never
                    // show the blocking load dialog.
                    boolean isFirstIn = (boolean) msg.obj;
                    LogUtils.i("###########################@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@@");
                    _loadInfo(isFirstIn);
                    break;
            }
        }
    };

    /**
     * The extra key must match the one read in onInitialized; FLAG_ACTIVITY_NEW_TASK lets a
     * non-activity context start this screen.
     */
    public static void _start(Context context, String scheduleId) {
        Intent starter = new Intent(context, InviteRoomActivity.class);
        starter.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.app.schedule_detail_id", scheduleId);
        starter.putExtras(bundle);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_room;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // A missing bundle or an empty id leaves mScheduleId unchanged, and the check below then
        // ends initialization.
        if (intentData != null) {
            String scheduleId = intentData.getString("com.lx.competition.app.schedule_detail_id");
            if (!TextUtils.isEmpty(scheduleId)) {
                mScheduleId = scheduleId;
            }
        }
        // Returning here also skips receiver registration, so unRegisterNetReceiver finds
        // mNetReceiver null and skips it.
        if (TextUtils.isEmpty(mScheduleId)) {
            return;
        }
        //注册网络状态监听 广播.
        registerNetReceiver();
        mVisibleTag = true;
        // The header reports the room status it computed and the user's role, and this callback
        // turns them into actions.
        mLayoutInviteHeader.setIProxyInviteCallback(new InviteHeaderLayout.IProxyInviteCallback() {
            @Override
            public void onBtnClick(View view, MatchRoomStatus current, InviteEntity inviteEntity,
                                   boolean isPersonalMatch, boolean isCaptain,
                                   int theRoomId) {
                // With no known status, the click is ignored.
                if (current == null) {
                    return;
                } else if (current == MatchRoomStatus.PrepareStart) {
                    //个人直接点击、团体队长点击.
                    if (isPersonalMatch) {
                        //可直接点击.
                    } else if (isCaptain) {
                        //可直接点击.
                    } else {
                        // In a team match, only the captain may start; other members just get this
                        // toast.
                        showToast(getString(R.string.hint_only_primary_can_start));
                        return;
                    }
                    //请求房间是否能开赛.
                    mAgencyPresenter.prepareByPrimary(InviteRoomActivity.this, buildDialog(
                            getString
                                    (R
                                    .string
                                            .hint_submit)
                            , false), theRoomId);
                } else if (current == MatchRoomStatus.UploadWait) {
                    //跳转上传结果页.
                    SubmitResultActivity._start(InviteRoomActivity.this, inviteEntity, false,
                            Code_Request_Upload_Result);
                }

            }

            // Called with the user's own status; only ExamineWait, EndedHas and RejectedHas go on
            // to the score dialog.
            @Override
            public void onRoomStatusCallback(MatchRoomStatus currentPrimary, InviteEntity
                    inviteEntity) {
                if (currentPrimary == null) {
                    return;
                } else if (currentPrimary == MatchRoomStatus.ExamineWait) {
                    //审核中~
                } else if (currentPrimary == MatchRoomStatus.EndedHas) {
                    //个人已结束.
                } else if (currentPrimary == MatchRoomStatus.RejectedHas) {
                    //个人被驳回.
                } else {
                    return;
                }
                //弹出积分弹窗.
                Pair<ExamineToken, InviteEntity.RoomInfoBean.MapBean.ManageBean> examineBeanPair =
                        LxInviteRoomUtils._validateIfComplete(inviteEntity.getRoom_info());
                // A null pair or an Unknown token means the room info has no finished or
                // under-review result to show.
                if (examineBeanPair == null) {
                    return;
                } else if (ExamineToken.Unknown == examineBeanPair.first) {
                    //不是已结束/待审核.
                    return;
                }
                // The score dialog needs the manage record, so without it nothing is shown.
                if (examineBeanPair.second == null) {
                    return;
                }
                _showScoreResultDialog(currentPrimary, examineBeanPair.first, examineBeanPair
                        .second, inviteEntity);
            }

            // Ignored while finishing so that a closing screen's views are not updated.
            @Override
            public void refreshProgress(View view, int index) {
                if (isFinishing()) {
                    return;
                }
                mLayoutStepProgress._refresh(index);
            }

            // When the header cannot make sense of its data, it triggers a silent reload rather
            // than an error dialog.
            @Override
            public void onDataHasOccurError(View view) {
                if (isFinishing()) {
                    return;
                }
                _loadInfo(false);
            }
        });
        mLayoutInput.setIProxyInputCallback(new LxInviteInputLayout.IProxyInviteInputCallback() {
            @Override
            public void onSendInvalidHint() {
                showToast(getString(R.string.hint_content_is_empty));
            }

            // The message is broadcast as a ChatMsgEvent for the chat page to handle, and then the
            // soft keyboard is closed.
            @Override
            public void onSendMsg(String inputText) {
                //发送事件到接收页中.
                EventBus.getDefault().post(ChatMsgEvent._default(inputText));
                LXUtils.closeInput(InviteRoomActivity.this);
            }

            // Only the first loss of focus after initialization has an effect: it flips
            // mVisibleTag to false, and later focus changes return early.
            @Override
            public void onInputFocusChanged(boolean isFocus) {
                if (!mVisibleTag) {
                    return;
                }
                if (isFocus) {
                    return;
                }
                mVisibleTag = false;
            }
        });
        // When the keyboard appears, the app bar is collapsed with animation; its hiding is
        // ignored.
        mSizeRelativeLayout.setSoftKeyBoardListener(new AdjustSizeRelativeLayout
                .SoftkeyBoardListener() {
            @Override
            public void keyBoardVisable(int move) {
                mAppBarLayout.setExpanded(false, true);
            }

            @Override
            public void keyBoardInvisable(int move) {
            }
        });
        // The first load passes true, so a blocking progress dialog is shown and a failure offers
        // a first-load retry.
        _loadInfo(true);
    }

    /**
     * 显示弹窗.
     */
    private void _showAlertDialog(String serverMsg, boolean isAllowRetry, boolean isFirstIn) {
        // An empty message shows no dialog, so a failure without text is silent.
        if (TextUtils.isEmpty(serverMsg)) {
            return;
        }
        // The dialog is rebuilt on each call, so its content and the isAllowRetry/isFirstIn
        // captured by the button callback always come from the latest call.
        if (mAlertDialog != null) {
            mAlertDialog.dismiss();
            mAlertDialog = null;
        }
        // Always true here, because any earlier dialog was discarded just above.
        if (mAlertDialog == null) {
            mAlertDialog = new MaterialDialog.Builder(this)
                    .title(getString(R.string.hint))
                    .content(serverMsg)
                    .canceledOnTouchOutside(false)
                    .cancelable(false)
                    .positiveText(getString(R.string.txt_ensure))
                    .negativeText(getString(R.string.txt_cancel))
                    .onAny(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction
                                which) {
                            // Only the positive button acts; the negative button does nothing in
                            // this callback.
                            if (which != DialogAction.POSITIVE) {
                                return;
                            }
                            dialog.dismiss();
                            // Retryable failures reload with the same isFirstIn as the failed
                            // attempt; the others close the room screen.
                            if (isAllowRetry) {
                                //处理可重试的情况.
                                _loadInfo(isFirstIn);
                            } else {
                                //只允许退出当前详细页.
                                finish();
                            }
                        }
                    }).cancelListener(new DialogInterface.OnCancelListener() {
                        @Override
                        public void onCancel(DialogInterface dialog) {
                            dialog.dismiss();
                            finish();
                        }
                    }).build();
        }
        if (mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        mAlertDialog.show();
    }

    /**
     * 上传结果后，展示弹窗.
     */
    private void _showSubmitSuccessDialog(String title, String content) {
        // Created once and reused for every upload result.
        if (mSuccessDialog == null) {
            mSuccessDialog = new SubmitSuccessDialog(this);
        }
        if (mSuccessDialog == null) {
            return;
        }
        // If the dialog is already showing, the new title and content are dropped rather than
        // replacing the old ones.
        if (mSuccessDialog.isShowing()) {
            return;
        }
        // The dialog is shown before _refresh fills in its text.
        mSuccessDialog.show();
        mSuccessDialog._refresh(title, content);
    }

    /**
     * 积分结果展示.
     */
    private void _showScoreResultDialog(MatchRoomStatus currentPrimary, ExamineToken examineToken,
                                        InviteEntity.RoomInfoBean.MapBean.ManageBean manageBean,
                                        InviteEntity inviteEntity) {
        // The listener is attached only when the dialog is first created, so every later showing
        // shares it.
        if (mScoreResultDialog == null) {
            mScoreResultDialog = new ScoreResultDialog(this);
            mScoreResultDialog.setIProxyScoreResultListener(new ScoreResultDialog
                    .IProxyScoreResultListener() {
                // Opens SubmitResultActivity with true, the appeal mode; its result comes back
                // under Code_Request_Upload_Result.
                @Override
                public void onAgainst(View view, InviteEntity inviteEntity) {
                    //申请复核.
                    SubmitResultActivity._start(InviteRoomActivity.this, inviteEntity, true,
                            Code_Request_Upload_Result);
                }

                @Override
                public void onSeeThumb(View view) {
                    //查看缩略图.
                }

                @Override
                public void onEnsure(View view) {
                    //点击确定.
                }
            });
        }
        if (mScoreResultDialog == null) {
            return;
        }
        // A showing dialog is dismissed and shown again so the refresh below applies to a fresh
        // showing.
        if (mScoreResultDialog.isShowing()) {
            mScoreResultDialog.dismiss();
        }
        mScoreResultDialog.show();
        // The fragment manager is passed through to the dialog's _refresh call.
        mScoreResultDialog._refresh(this, getSupportFragmentManager(), currentPrimary,
                examineToken, manageBean, inviteEntity);
    }

    /**
     * 加载详细数据.
     */
    final void _loadInfo(boolean isFirstIn) {
        LogUtils.i("---->Begin start~");
        // Only the first load builds a progress dialog; polls pass null. isFirstIn is handed back
        // in the callbacks, so an error dialog's retry repeats the same mode.
        mAgencyPresenter.queryRoomInfo(this, (isFirstIn ? buildDialog(R.string.hint_get_info,
                false) : null), mScheduleId, isFirstIn);
    }

    /**
     * 加载聊天室和规则.
     */
    private void _loadPageInfo(int myTeamId, String chatRoomId, String projectName, String
            roomRule) {
        //请求聊天室和规则.
        mAgencyPresenter.queryPagerInfo(myTeamId, chatRoomId, projectName, roomRule);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * The back button simply finishes the activity; the pending poll is cleared in onDestroy.
     */
    @OnClick(R.id.img_btn_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 刷新ViewPager并绑定Tab.
     */
    private void _refreshViewPager(List<ViewPagerItem> viewPagerItemList) {
        // A new adapter is built from the items the presenter returned, replacing any previous
        // one.
        MatchDetailTabAdapter baseViewPagerAdapter = new MatchDetailTabAdapter(getSupportFragmentManager(),
                this, viewPagerItemList);
        mViewPager.setAdapter(baseViewPagerAdapter);
        // Keeps up to two pages on each side of the current one alive, so the chat page is not
        // rebuilt while the user switches tabs.
        mViewPager.setOffscreenPageLimit(2);
        mSlidingTabLayout.setViewPager(mViewPager);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int
                    positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The app bar is collapsed on every tab change without animation.
                mAppBarLayout.setExpanded(false);
                // Page 0 holds the chat, so the input bar is shown only there, and only if the
                // last ChatInputEvent enabled it.
                if (position == 0) {
                    mLayoutInput.setVisibility(mIsShowInputLayout ? View.VISIBLE : View.INVISIBLE);
                } else {
                    mLayoutInput.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 根据事件显示/隐藏输入框.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeInputEvent(ChatInputEvent inputEvent) {
        // The flag is stored so that returning to page 0 later restores the same visibility.
        if (ChatInputEvent._validate(inputEvent)) {
            //显示.
            mIsShowInputLayout = true;
            mLayoutInput.setVisibility(View.VISIBLE);
        } else {
            //隐藏.
            mIsShowInputLayout = false;
            mLayoutInput.setVisibility(View.INVISIBLE);
        }

    }

    private void registerNetReceiver() {
        mNetReceiver = new LxNetReceiver();
        //设置网络监听.
        mNetReceiver.setIProxyLxNetReceiverCallback(new IProxyLxNetReceiverCallback() {
            @Override
            public void onNetStateListener(NetStatus current) {
                // A null state is ignored; mobile and wifi states are only logged.
                if (current == null) {
                    return;
                }
                switch (current) {
                    case MOBILE:
                        LogUtils.w("######-current net->mobile");
                        break;
                    case WIFI:
                        LogUtils.w("######-current net->wifi");
                        break;
                    case NONE:
                        LogUtils.w("######-current net->none");
                        // Offers a retry that reloads with isFirstIn true, so the retry shows the
                        // blocking dialog. NOT_NET is then posted for other subscribers.
                        _showAlertDialog(getString(R.string.hint_network_has_disconnect_and_retry),
                                true, true);
                        EventBus.getDefault()
                                .post(NetEvent._default(NetEvent.NetType.NOT_NET));
                        break;
                    default:
                        break;
                }
            }
        });
        //注册广播.
        IntentFilter filter = new IntentFilter();
        // CONNECTIVITY_ACTION fires on every connectivity change; LxNetReceiver maps it to a
        // NetStatus.
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        registerReceiver(mNetReceiver, filter);

        // Below API 21, only the broadcast is used, because registerNetworkCallback is not
        // available there.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        mNetworkCallback = new NetWorkCallbackImpl();
        // A default NetworkRequest matches general networks, so the callback hears about the usual
        // available, lost and changed events.
        NetworkRequest request = new NetworkRequest.Builder().build();
        mConnectivityManager = (ConnectivityManager) getSystemService(Context
                .CONNECTIVITY_SERVICE);
        mConnectivityManager.registerNetworkCallback(request, mNetworkCallback);
    }

    /**
     * Only logs network events; the user-facing handling is done by the broadcast receiver.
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
     * Each step is guarded because registration may have stopped early or been skipped below API
     * 21.
     */
    private void unRegisterNetReceiver() {
        if (mNetReceiver != null) {
            unregisterReceiver(mNetReceiver);
        }
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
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

    @Override
    public void onRoomInfoCallback(final BaseEntity<InviteEntity> entity, boolean isFirstIn) {
        // Responses that arrive after finish() are ignored so no dialog or view update reaches a
        // closing screen.
        if (isFinishing()) {
            return;
        }
        // A missing entity, data or room info each give the same retryable "room not found"
        // dialog.
        if (entity == null) {
            _showAlertDialog(getString(R.string.hint_not_find_the_room_info), true, isFirstIn);
            return;
        }
        if (entity.getData() == null) {
            _showAlertDialog(getString(R.string.hint_not_find_the_room_info), true, isFirstIn);
            return;
        }
        //校验房间.
        if (entity.getData().getRoom_info() == null) {
            _showAlertDialog(getString(R.string.hint_not_find_the_room_info), true, isFirstIn);
            return;
        }
        //刷新当前页面视图.
        mLayoutInviteHeader._refreshView(entity.getData());
        mTxtTitle.setText(TextUtils.isEmpty(entity.getData().getRoom_info().getRoom_name()) ? ""
                : entity.getData().getRoom_info().getRoom_name());
        // A null adapter means the pages were never built, so chat and rules are requested only
        // once; later polls just log.
        if (mViewPager.getAdapter() == null) {
            //请求聊天室和规则.
            int myTeamId = 0;
            // Player type 1 sends the user's uid as the team id; any other type sends the team id.
            // For example, type 1 with uid 42 sends 42.
            if (entity.getData().getRoom_info().getPlayer_type() == 1) {
                myTeamId = entity.getData().getRoom_info().getMy_uid();
            } else {
                myTeamId = entity.getData().getRoom_info().getMy_team_id();
            }
            _loadPageInfo(myTeamId, entity.getData().getRoom_info().getChat_room_id(),
                    entity.getData().getRoom_info().getProject_name(),
                    entity.getData().getRoom_info().getRoom_rule());
        } else {
            LogUtils.i("刷新聊天室和规则~~");
        }
        //每10s重新请求一次.
        mHandler.removeMessages(TAG_LOAD_INFO);
        mHandler.sendMessageDelayed(mHandler.obtainMessage(TAG_LOAD_INFO, false),
                TIME_DELAY_LOAD_INFO);
    }

    @Override
    public void onRoomInfoErrorCallback(BaseEntity<InviteEntity> entity, LxException e, boolean isFirstIn) {
        if (isFinishing()) {
            return;
        }
        // With an exception, the server's message is shown and retry is off, so confirming closes
        // the screen; without one, a generic message allows retry.
        _showAlertDialog((e != null ? e.getResponseMsg() : getString(R.string
                        .hint_get_match_info_failed)),
                (e == null ? true : false), isFirstIn);
    }

    @Override
    public void onPrepareByPrimaryCallback(BaseEntity<String> baseEntity) {
        if (isFinishing()) {
            return;
        }
        // A null entity gives no toast and no reload.
        if (baseEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(baseEntity.getData())) {
            //无提示信息.
        } else {
            showToast(baseEntity.getData());
        }
        // Reloads silently so the header picks up the room's new status after the start request.
        _loadInfo(false);
    }

    @Override
    public void onPrepareByPrimaryErrorCallback(BaseEntity<String> baseEntity, int code) {
        if (isFinishing()) {
            return;
        }
        // A failed start only shows the server's text, if any; the room is not reloaded.
        if (baseEntity == null) {
            return;
        }
        if (TextUtils.isEmpty(baseEntity.getData())) {
            //无提示信息.
        } else {
            showToast(baseEntity.getData());
        }
    }

    @Override
    public void onViewPagerItemCallback(List<ViewPagerItem> viewPagerItemList) {
        if (isFinishing()) {
            return;
        }
        // Builds the pager once the chat and rule pages arrive from _loadPageInfo.
        _refreshViewPager(viewPagerItemList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case Code_Request_Upload_Result:
                // Only a RESULT_OK reply with extras shows a dialog; a cancelled upload shows
                // nothing.
                if (resultCode == RESULT_OK) {
                    if (data == null) {
                        return;
                    }
                    if (data.getExtras() == null) {
                        return;
                    }
                    // getBoolean defaults to false, so a missing key is treated as an ordinary
                    // result submission and not an appeal.
                    boolean isAgainst = data.getExtras().getBoolean(
                            "com.lx.competition.submit_result_is_against");
                    if (isAgainst) {
                        //提交申诉成功.
                        _showSubmitSuccessDialog(getString(R.string.txt_against_success),
                                getString(R.string.txt_against_content));
                    } else {
                        //提交结果成功.
                        _showSubmitSuccessDialog(getString(R.string.hint_submit_success),
                                getString(R.string.hint_submit_success_content));
                    }
                }
                break;
        }
    }

    @Override
    public void showToast(String msg) {
        // Presenter messages go through the base activity's toast helper.
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered after super.onDestroy(); pending Handler loads are removed here as well.
        mHandler.removeCallbacksAndMessages(null);
        // Releases the broadcast receiver and, on API 21 and above, the network callback.
        unRegisterNetReceiver();
    }
}
