/*
 * Shows the signed-in user's profile page: a header with avatar, nickname, gender and country, a
 * horizontal list of bound game roles, a wallet-points and task-progress tile, a badge counting
 * orders, and entries that open other screens. onInitialized wires the click callbacks and builds
 * the game list. It then fills the header from the cached user and asks the presenter for a fresh
 * profile. When the presenter reports the user through onUserInfoCallback, _loadData fires the
 * points, task, bound-game and order queries, and each answer comes back through its own View
 * callback. mGameList is shared with GameBindAdapter, and most callbacks first check that the host
 * activity exists and is not finishing.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.event.RefreshAppInfoEvent;
import com.lx.competition.core.event.v3.RefreshMineEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.entity.task.TaskListEntity;
import com.lx.competition.entity.user.IntegrationEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.MineContract;
import com.lx.competition.mvp.model.mine.MineInfoModelImpl;
import com.lx.competition.mvp.presenter.mine.MineInfoPresenterImpl;
import com.lx.competition.ui.activity.game.BindRoleDetailActivity;
import com.lx.competition.ui.activity.game.GameChoseActivity;
import com.lx.competition.ui.activity.game.LOLRoleBindActivity;
import com.lx.competition.ui.activity.game.PUBGRoleBindActivity;
import com.lx.competition.ui.activity.honor.HonorCenterActivity;
import com.lx.competition.ui.activity.mine.MineCommentActivity;
import com.lx.competition.ui.activity.mine.MineFollowActivity;
import com.lx.competition.ui.activity.mine.MineMatchActivity;
import com.lx.competition.ui.activity.mine.MineOrderActivity;
import com.lx.competition.ui.activity.mine.MineTeamActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.activity.mine.SettingActivity;
import com.lx.competition.ui.activity.task.TaskCenterActivity;
import com.lx.competition.ui.adapter.game.GameBindAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.BindGameOperateLayout;
import com.lx.competition.widget.LinearSpacesItemDecoration;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.WalletTaskLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * <p>
 * 我的个人信息页面.v3.
 */
public class MineV3Fragment extends BaseLXFragment<MineInfoPresenterImpl,
        MineInfoModelImpl> implements MineContract.View {
    /**
     * Request code for the profile editor. onActivityResult ignores every other code, so this
     * value is what links the edit entry to the header redraw.
     */
    public static final int CODE_REQUEST_MINE_INFO = 1;

    @BindView(R.id.img_user_icon)
    RoundedImageView mImgUserIcon;
    @BindView(R.id.txt_user_nickname)
    TextView mTxtUserNickname;
    @BindView(R.id.txt_sexy)
    TextView mTxtSexy;
    @BindView(R.id.txt_area)
    TextView mTxtArea;
    @BindView(R.id.txt_personal_sign)
    TextView mTxtPersonalSign;
    @BindView(R.id.txt_age)
    TextView mTxtAge;
    @BindView(R.id.recycler_view_game)
    RecyclerView mListViewGame;
    @BindView(R.id.layout_wallet_task)
    WalletTaskLayout mWalletTaskLayout;
    @BindView(R.id.view_comment_hint)
    View mViewCommentHint;
    @BindView(R.id.img_msg_hint)
    ImageView mImgMsgHint;
    @BindView(R.id.layout_msg)
    ScaleLayout mLayoutMsg;
    @BindView(R.id.layout_setting)
    ScaleLayout mLayoutSetting;
    @BindView(R.id.rl_edit_layout)
    ScaleLayout mRlEditLayout;
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.rl_mine_team)
    ScaleLayout mRlMineTeam;
    @BindView(R.id.rl_mine_match)
    ScaleLayout mRlMineMatch;
    @BindView(R.id.txt_mine_praise)
    TextView mTxtMinePraise;
    @BindView(R.id.rl_mine_praise)
    ScaleLayout mRlMinePraise;
    @BindView(R.id.txt_mine_see)
    TextView mTxtMineSee;
    @BindView(R.id.rl_mine_focus)
    ScaleLayout mRlMineFocus;
    @BindView(R.id.txt_mine_comment)
    TextView mTxtMineComment;
    @BindView(R.id.rl_mine_comment)
    ScaleLayout mRlMineComment;
    @BindView(R.id.layout_wait_send)
    RelativeLayout mLayoutWaitSend;
    @BindView(R.id.rl_wait_pay)
    ScaleLayout mRlWaitPay;
    @BindView(R.id.rl_wait_send)
    ScaleLayout mRlWaitSend;
    @BindView(R.id.rl_wait_get)
    ScaleLayout mRlWaitGet;
    @BindView(R.id.rl_recent_see)
    ScaleLayout mRlRecentSee;
    @BindView(R.id.layout_bind_operate)
    BindGameOperateLayout mLayoutBindOperate;


    /**
     * Badge drawn on the pending-orders layout. Its number is set from the size of the list
     * returned by queryOrderList, and it is reset to 0 whenever that list is missing or empty.
     */
    private QBadgeView mQBadgeView;
    private GameBindAdapter mGameBindAdapter;
    /**
     * Backing list handed to GameBindAdapter when it is built. The adapter reads this same
     * instance, so updates must use clear and addAll instead of reassigning the field.
     * onManageBindClick and onBindGameErrorCallback test whether it is empty as the last known
     * state.
     */
    private List<GameBindEntity.ListBean> mGameList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void onInitialized(Bundle state, Bundle argument) {
        LogUtils.i("~~~~~~~~~~" + Class_Name);

        // The badge is attached at the top end of the pending-orders layout and starts at 0, so it
        // shows no count until the order query answers.
        mQBadgeView = new QBadgeView(getActivity());
        mQBadgeView.bindTarget(mLayoutWaitSend)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeTextColor(ContextCompat.getColor(getActivity(), R.color.white))
                .setGravityOffset(1f, 4f, true)
                .setBadgeNumber(0)
                .setBadgeTextSize(10, true)
                .setShowShadow(false);


        // The message entry gets a callback that does nothing, so tapping it opens no screen.
        mLayoutMsg.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                //ignored.
            }
        });
        // Each entry below first checks the host activity, because getActivity() returns null once
        // the fragment is detached, and a finishing activity should not start new screens.
        mLayoutSetting.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                SettingActivity._start(getActivity());
            }
        });
        // Profile editing starts for a result with CODE_REQUEST_MINE_INFO, so a RESULT_OK return
        // redraws the header from the cached user.
        mRlEditLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), PersonalProfileActivity.class);
                startActivityForResult(intent, CODE_REQUEST_MINE_INFO);
            }
        });
        mRlMineTeam.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineTeamActivity._start(getActivity());
            }
        });
        mRlMineMatch.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineMatchActivity._start(getActivity());
            }
        });
        mRlMineFocus.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineFollowActivity._start(getActivity());
            }
        });
        mRlMineComment.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineCommentActivity._start(getActivity());
            }
        });
        // The three order entries open the same order screen with the same source key. They differ
        // only in the trailing integer: 1, 2 or 3.
        mRlWaitPay.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineOrderActivity._start(getActivity(), "com.lx.competition.app.from_mine_info_to_see", 1);
            }
        });
        mRlWaitSend.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineOrderActivity._start(getActivity(), "com.lx.competition.app.from_mine_info_to_see", 2);

            }
        });
        mRlWaitGet.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                MineOrderActivity._start(getActivity(), "com.lx.competition.app.from_mine_info_to_see", 3);
            }
        });
        // Add opens the game picker directly. Manage toggles edit mode only when at least one game
        // is bound and the adapter is in COMPLETE state, so editing cannot start while the list is
        // loading, empty or in error.
        mLayoutBindOperate.setOnBindOperateListener(new BindGameOperateLayout.OnBindOperateListener() {
            @Override
            public void onAddBindClick(View view, int defaultId) {
                GameChoseActivity._start(getActivity());
            }

            @Override
            public void onManageBindClick(View view, int defaultId) {
                if (getActivity() == null) {
                    return;
                }
                if (getActivity().isFinishing()) {
                    return;
                }
                if (mGameList.isEmpty()) {
                    return;
                }
                if (mGameBindAdapter.getStatus() != GameBindAdapter.Status.COMPLETE) {
                    return;
                }
                // The operate layout and the adapter are toggled together so the button state and
                // the item edit controls stay in step. Toggling only one would leave them out of
                // sync.
                mLayoutBindOperate.toggleStatus();
                mGameBindAdapter.toggle();
            }
        });
        // Any tap on the wallet or task tile opens the task center. Position 0 passes 2, and every
        // other position passes 0; for example, tapping position 1 starts it with 0.
        mWalletTaskLayout.setIProxyListener(new WalletTaskLayout.IProxyListener() {
            @Override
            public void onItemCallback(View view, int position) {
                if (getActivity() == null){
                    return;
                }
                if (getActivity().isFinishing()){
                    return;
                }
                TaskCenterActivity._start(getActivity(), position == 0 ? 2 : 0);
            }
        });
        // The list and adapter must exist before any load, because the bound-game callbacks write
        // into mGameBindAdapter and mGameList.
        _initGameList();
        //refresh user data.
        UserInfoEntity entity = LXApplication.getInstance().getUserEntity().getUser();
        if (entity == null) {
            //ignored.
        } else {
            initializeInfo(entity);
        }
        //load data.
        refreshInfo();
    }

    /**
     * Builds a horizontal list with 15 dp of spacing between items, converted to pixels for the
     * device density. It also registers the listener that routes item taps, delete, change,
     * start-bind and retry.
     */
    private void _initGameList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mListViewGame.setLayoutManager(layoutManager);
        int dp15 = UIUtils.dip2px(getActivity(), 15);
        LinearSpacesItemDecoration itemDecoration = new LinearSpacesItemDecoration(dp15, 0);
        mListViewGame.addItemDecoration(itemDecoration);
        mGameBindAdapter = new GameBindAdapter(getActivity(), mGameList);
        mListViewGame.setAdapter(mGameBindAdapter);
        mGameBindAdapter.setIMineBindGameListener(new GameBindAdapter.IMineBindGameListener() {
            @Override
            public void onBindGameUnitOnClick(View view, int position, GameBindEntity.ListBean entity) {
                // Items without a game key are ignored. PUBG opens the role detail with the bound
                // user id, and LOL opens it with the area id and the qquin value. A null map is
                // sent as empty strings, and any other key opens nothing.
                String gameKey = entity.getGame_key();
                if (TextUtils.isEmpty(gameKey)) {
                    return;
                }
                if (TextUtils.equals(entity.getGame_key(), GameType.PUBG.alias)) {
                    BindRoleDetailActivity._startPUBG(getActivity(), entity.getGame_key(),
                            entity.getMap() == null ? "" : entity.getMap().getUser_id());
                } else if (TextUtils.equals(entity.getGame_key(), GameType.LOL.alias)) {
                    BindRoleDetailActivity._startLOL(getActivity(), entity.getGame_key(),
                            entity.getMap() == null ? "" : entity.getMap().getArea_id(),
                            entity.getMap() == null ? "" : entity.getMap().getQquin());
                }
            }

            @Override
            public void onOperateDelete(View view, int position, GameBindEntity.ListBean entity) {
                LogUtils.i("~onOperateDelete~");
                // The delete request carries a dialog from buildDialog. On success
                // onDeleteBindGameCallback re-queries the list, and on failure the error payload
                // is shown as a toast.
                mProxyPresenter.deleteBindGame(getActivity(), buildDialog(getString(R.string.hint_submit),
                        false), entity.getId());
            }

            @Override
            public void onOperateChange(View view, int position, GameBindEntity.ListBean entity) {
                String gameKey = entity.getGame_key();
                if (TextUtils.isEmpty(gameKey)) {
                    return;
                }
                // The operate layout is set to EDITING and the adapter toggle is reset before the
                // jump check. This reset therefore happens even for keys that _isPossibleToJump
                // rejects.
                mLayoutBindOperate.toggleStatus(BindGameOperateLayout.BindStatus.EDITING);
                mGameBindAdapter.resetToggle();
                if (!GameType._isPossibleToJump(gameKey)) {
                    return;
                }
                // LOL passes a null area id when the map is missing, unlike the detail path, which
                // sends empty strings. PUBG always passes "1" as its last text argument. WZRY and
                // DOTA2 keys match a branch but start nothing.
                if (TextUtils.equals(gameKey, GameType.LOL.alias)) {
                    String areaId = entity.getMap() == null ? null : entity.getMap().getArea_id();
                    LOLRoleBindActivity._update(getActivity(), String.valueOf(entity.getId()),
                            String.valueOf(entity.getGame_id()), entity.getGame_name(), entity.getNick_name(), areaId, LOLRoleBindActivity.class);
                } else if (TextUtils.equals(gameKey, GameType.PUBG.alias)) {
                    PUBGRoleBindActivity._update(getActivity(), String.valueOf(entity.getId()),
                            String.valueOf(entity.getGame_id()), entity.getGame_name(),
                            entity.getNick_name(), String.valueOf(1), PUBGRoleBindActivity.class);
                } else if (TextUtils.equals(gameKey, GameType.WZRY.alias)) {

                } else if (TextUtils.equals(gameKey, GameType.DOTA2.alias)) {

                }
            }

            @Override
            public void onStartBindGame(View view) {
                GameChoseActivity._start(getActivity());
            }

            @Override
            public void onErrorClickToReLoad(View view) {
                // Retry shows the loading state first so the error view is replaced at once. The
                // answer then lands in onBindGameCallback or onBindGameErrorCallback.
                mGameBindAdapter.toggleStatus(GameBindAdapter.Status.LOADING);
                _loadBindGameList();
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only this request code with RESULT_OK redraws the header. The data comes from the
        // application's cached user, not from the returned intent.
        if (requestCode != CODE_REQUEST_MINE_INFO) {
            return;
        }
        if (resultCode == getActivity().RESULT_OK) {
            initializeInfo(LXApplication.getInstance().getUserEntity().getUser());
        }
    }

    /**
     * Fires four independent presenter queries: points, tasks, bound games and orders. Each result
     * returns through its own callback, and nothing here waits for one before sending the next.
     */
    private void _loadData() {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        //load task information.
        _loadMineIntegration();
        _loadMineTaskProgress();
        _loadBindGameList();
        //query order information.
        mProxyPresenter.queryOrderList(getActivity());

    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        LogUtils.i("~~~~~~~_lazyLoad~~~" + Class_Name);
        // Lazy loading does nothing for a signed-out user. Otherwise it runs the same four queries
        // as _loadData, without refetching the profile.
        if (!LXApplication.getInstance().isLogin()) {
            return;
        }
        _loadData();
    }

    /**
     * refresh current {@link UserInfoEntity} data.
     *
     * @param entity {@link RefreshAppInfoEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeInfoRefresh(RefreshAppInfoEvent entity) {
        // Invalid events are dropped. A valid one redraws the header from the cached user, and a
        // null user leaves the header as it was.
        if (!RefreshAppInfoEvent._validate(entity)) {
            return;
        }
        LogUtils.i("refresh user info~");
        UserInfoEntity infoEntity = LXApplication.getInstance().getUserEntity().getUser();
        if (infoEntity == null) {
            return;
        }
        initializeInfo(infoEntity);
    }

    /**
     * refresh the mine page according to the operate of the event.
     *
     * @param event {@link RefreshMineEvent}
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeRefreshMinePage(RefreshMineEvent event) {
        // Events are ignored while the page is not visible to the user, so a hidden page does no
        // work. INITIALIZE redraws from the cache. REFRESH fetches a fresh profile, which then
        // reloads everything. ON_RESUME runs only the four data queries.
        if (!getUserVisibleHint()) {
            LogUtils.i("~~~~~~~~not visible.");//ignored.
            return;
        }
        if (!RefreshMineEvent._isValid(event)) {
            return;
        }
        LogUtils.i("~~~~~~~~onSubscribeRefreshMinePage.");
        if (event.mOperate == null) {
            return;
        }
        switch (event.mOperate) {
            case INITIALIZE:
                LogUtils.i("Mine page initialize.");
                UserInfoEntity cachedUser = LXApplication.getInstance().getUserEntity().getUser();
                if (cachedUser != null) {
                    initializeInfo(cachedUser);
                }
                break;
            case REFRESH:
                LogUtils.i("Mine page refresh.");
                refreshInfo();
                break;
            case ON_RESUME:
                LogUtils.i("Mine page onResume.");
                _loadData();
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning true asks the base fragment to bind EventBus here. The two @Subscribe methods
        // depend on that registration to receive RefreshAppInfoEvent and RefreshMineEvent.
        return true;
    }

    @OnClick({R.id.img_mine_honor})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_mine_honor:
                // The honor center is started through the activity with request code 1000. Its
                // result therefore goes to the activity's onActivityResult, not to this fragment's
                // CODE_REQUEST_MINE_INFO check.
                Intent intent1 = new Intent(getActivity(), HonorCenterActivity.class);
                getActivity().startActivityForResult(intent1, 1000);
                break;
            default:
                break;
        }
    }

    //---------------start. BindGame -----------------------------------------

    private void _loadBindGameList() {
        mProxyPresenter.queryBindGame(getActivity());
    }

    //--------------end. BindGame ------------------------------------------

    //--------------start. integration ------------------------------------------

    private void _loadMineIntegration() {
        mProxyPresenter.queryPersonalIntegration(getActivity());
    }

    /**
     * 加载任务进度
     */
    private void _loadMineTaskProgress() {
        mProxyPresenter.queryTaskList(getActivity());
    }

    //--------------end. integration ------------------------------------------   

    /**
     * initialize layout parameters through {@link UserInfoEntity}.
     *
     * @param entity {@link UserInfoEntity}
     */
    private void initializeInfo(UserInfoEntity entity) {
        // Glide loads the avatar center-cropped, with the default logo as both placeholder and
        // error image. An empty nickname shows the default nickname text followed by the user id;
        // for id 123 that is the default text plus "123". An empty gender or country falls back to
        // its default string. The age and signature views are not set here.
        Glide.with(this).load(entity.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_user_logo_default)
                        .error(R.drawable.ic_user_logo_default).centerCrop())
                .into(mImgUserIcon);
        mTxtUserNickname.setText(TextUtils.isEmpty(entity.getNickName()) ?
                getString(R.string.txt_user_nickname_default) + entity.getUserId() : entity.getNickName());
        mTxtSexy.setText(TextUtils.isEmpty(entity.getGender()) ?
                getString(R.string.txt_sexy) : entity.getGender());
        mTxtArea.setText(TextUtils.isEmpty(entity.getCountryName()) ?
                getString(R.string.txt_area) : entity.getCountryName());
    }

    /**
     * refresh information.
     */
    private void refreshInfo() {
        // Skipped when the fragment is detached or its activity is finishing. A retry from the
        // failure dialog after that point therefore sends no request.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        mProxyPresenter.getPersonalInfo(getActivity(), buildDialog(R.string.hint_get_personal_info,
                false));
    }

    /**
     * when {@link UserInfoEntity} has successfully been refreshed.
     *
     * @param entity {@link UserInfoEntity}
     */
    @Override
    public void onUserInfoCallback(UserInfoEntity entity) {
        //initialize.
        initializeInfo(entity);
        // Data queries are chained after a successful profile fetch. Every refreshInfo, whether
        // from init, a REFRESH event or a retry, therefore also reloads points, tasks, games and
        // orders.
        _loadData();
    }

    @Override
    public void onUserInfoFailed() {
        // Failure shows a dialog that back and outside touches do not close. Only the positive
        // button dismisses it and calls refreshInfo again; other buttons trigger no retry. The
        // cancel listener finishes the host activity.
        new MaterialDialog.Builder(getActivity())
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which != DialogAction.POSITIVE) {
                            return;
                        }
                        dialog.dismiss();
                        refreshInfo();
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        getActivity().finish();
                    }
                })
                .show();
    }

    @Override
    public void onOrderListCallback(BaseEntity<OrderEntity> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // A null response, null data or null list each reset the badge to 0. Otherwise the badge
        // shows the list size; for example, three orders show 3 and an empty list shows 0.
        if (entity == null) {
            mQBadgeView.setBadgeNumber(0);
            return;
        }
        if (entity.getData() == null) {
            mQBadgeView.setBadgeNumber(0);
            return;
        }

        if (entity.getData().getList() == null) {
            mQBadgeView.setBadgeNumber(0);
            return;
        }
        if (entity.getData().getList().isEmpty()) {
            mQBadgeView.setBadgeNumber(0);
        } else {
            mQBadgeView.setBadgeNumber(entity.getData().getList().size());
        }
    }

    @Override
    public void onOrderListErrorCallback(BaseEntity<OrderEntity> entity, int errorCode) {
        // Only logs. The badge keeps the count it last had, since nothing here resets it.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity.getData() == null) {
            return;
        }
        LogUtils.i("MineActivity-->query order list info error.");
    }

    //---------------start. BindGame ------------------------------------------

    @Override
    public void onBindGameCallback(BaseEntity<GameBindEntity> entity) {
        // A malformed response, with a null body, data or list, leaves the list and every view
        // state untouched.
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        if (entity == null) {
            return;
        }
        if (entity.getData() == null) {
            return;
        }
        if (entity.getData().getList() == null) {
            return;
        }
        // The list is refilled in place because the adapter holds this instance. An empty result
        // sets the layout to EDITING, the adapter to EMPTY and resets the toggle. A non-empty
        // result turns the operate button ON and the adapter to COMPLETE, which allows manage
        // mode. In both cases the bind status ends at NORMAL.
        mGameList.clear();
        mGameList.addAll(entity.getData().getList());
        if (mGameList.isEmpty()) {
            mLayoutBindOperate.toggleStatus(BindGameOperateLayout.BindStatus.EDITING);
            mGameBindAdapter.toggleStatus(GameBindAdapter.Status.EMPTY);
            mGameBindAdapter.resetToggle();
        } else {
            mLayoutBindOperate.toggleOperate(BindGameOperateLayout.Toggle.ON);
            mGameBindAdapter.toggleStatus(GameBindAdapter.Status.COMPLETE);
        }
        mLayoutBindOperate.refreshBindStatus(BindGameOperateLayout.BindStatus.NORMAL);
    }

    @Override
    public void onBindGameErrorCallback(BaseEntity<GameBindEntity> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // An error while items are already listed is ignored, so the last good list stays visible.
        // Only with nothing loaded is the bind status reset, the operate button turned OFF and the
        // adapter switched to ERROR, whose retry goes through onErrorClickToReLoad.
        if (!mGameList.isEmpty()) {
            return;
        }
        //toggle to start bind game if local data is empty.
        mLayoutBindOperate.resetBindStatus();
        mLayoutBindOperate.toggleOperate(BindGameOperateLayout.Toggle.OFF);
        mGameList.clear();
        mGameBindAdapter.toggleStatus(GameBindAdapter.Status.ERROR);
        mGameBindAdapter.resetToggle();
    }

    @Override
    public void onDeleteBindGameCallback(BaseEntity<String> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // After a successful delete the whole list is queried again instead of removing the item
        // locally, so the view reflects the server's list.
        showToast(getString(R.string.hint_delete_bind_success));
        //refresh current list.
        _loadBindGameList();
    }

    @Override
    public void onDeleteBindGameErrorCallback(BaseEntity<String> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // The failure text is read from the response's data and shown as a toast. A null response
        // or data shows nothing.
        if (entity == null) {
            return;
        }
        if (entity.getData() == null) {
            return;
        }
        showToast(entity.getData());
    }

    //---------------end. BindGame ------------------------------------------

    //--------------start. integration ------------------------------------------

    @Override
    public void onIntegrationCallback(BaseEntity<IntegrationEntity> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // A null response or data sets the wallet to ERROR. Otherwise the score is formatted by
        // LXUtils.formatMoney1 and shown with the NORMAL state.
        if (entity == null) {
            mWalletTaskLayout.toggleWallet(WalletTaskLayout.Wallet.ERROR);
            return;
        }
        if (entity.getData() == null) {
            mWalletTaskLayout.toggleWallet(WalletTaskLayout.Wallet.ERROR);
            return;
        }
        mWalletTaskLayout.toggleWallet(WalletTaskLayout.Wallet.NORMAL, LXUtils.formatMoney1(entity.getData().getScores()));
    }

    @Override
    public void onIntegrationErrorCallback(BaseEntity<IntegrationEntity> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        mWalletTaskLayout.toggleWallet(WalletTaskLayout.Wallet.ERROR);
    }

    //--------------end. integration ------------------------------------------

    //-------------- start task callback -----------------------------
    @Override
    public void onTaskQueryCallback(BaseEntity<List<TaskListEntity>> entity) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // A null response or data leaves the task tile unchanged, while an empty task list sets it
        // to ERROR.
        if (entity == null) {
            return;
        }

        if (entity.getData() == null) {
            return;
        }

        if (entity.getData().isEmpty()) {
            mWalletTaskLayout.toggleTask(WalletTaskLayout.Task.ERROR);
            return;
        }
        // 累加所有返回任务的完成数和总数。
        int taskDoneCount = 0, taskCount = 0;
        // Sums the done and total counts across all returned tasks; for example, tasks at 2/5 and
        // 1/3 give "3/8". A total of 0 or less returns without changing the tile, so "0/0" is
        // never shown.
        for (int i = 0, len = entity.getData().size(); i < len; i++){
            final TaskListEntity listEntity = entity.getData().get(i);
            taskDoneCount += listEntity.getDone_count();
            taskCount += listEntity.getTask_count();
        }

        if (taskCount <= 0){
            return;
        }
        mWalletTaskLayout.toggleTask(WalletTaskLayout.Task.NORMAL, String.valueOf(taskDoneCount + "/" + taskCount));
    }

    @Override
    public void onTaskQueryErrorCallback(BaseEntity<List<TaskListEntity>> entity, int errorCode) {
        if (getActivity() == null) {
            return;
        }
        if (getActivity().isFinishing()) {
            return;
        }
        // Any query failure sets the task tile to ERROR, whatever the error code.
        mWalletTaskLayout.toggleTask(WalletTaskLayout.Task.ERROR);
    }
    //-------------- end task callback -----------------------------

    @Override
    public void showToast(String msg) {
        // Routes presenter messages through the base fragment's toast helper.
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page timing pairs onPageStart here with onPageEnd in onPause, both keyed by
        // Class_Name, so the two names must match.
        MobclickAgent.onPageStart(Class_Name);
        LogUtils.i("~~~~~~~~~~onResume()~~~" + Class_Name);

    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
        LogUtils.i("~~~~~~~~~~onPause()~~~" + Class_Name);
    }

}
