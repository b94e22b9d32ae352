/*
 * Shows a paged list of challenge rooms for one game, with pull-to-refresh, load-more, a button to
 * start a challenge and a tip bar for a challenge already in progress. onInitialized reads the
 * game id and name from the arguments and wires the adapter, refresh layout and widgets. _lazyLoad
 * then calls _loadData(true), which asks the presenter for one page of 10 rooms. The presenter
 * answers through onQuerySingleListCallback or onQuerySingleListErrorCallback, which fill the
 * adapter, choose the list state and switch between the button and the tip bar. Leaving a room,
 * returning from the create screen with a matching game, or a matching refresh event each reload
 * the first page.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.core.event.challenge.ChallengeV2RefreshEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeSingleContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeSingleModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengeSinglePresenterImpl;
import com.lx.competition.ui.activity.match.challenge.ChallengeRoomActivity;
import com.lx.competition.ui.activity.match.challenge.CreateChallengeActivity;
import com.lx.competition.ui.adapter.match.challenge.ChallengeSingleV2Adapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.bottom.LxChallengeTipLayout;
import com.lx.competition.widget.v3Dialog.LxCommonDialog;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ChallengeSingleV2Fragment extends BaseLXFragment<ChallengeSinglePresenterImpl, ChallengeSingleModelImpl>
        implements ChallengeSingleContract.View {
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.layout_start_challenge)
    ScaleLayout mLayoutStartChallenge;
    @BindView(R.id.layout_tip)
    LxChallengeTipLayout mLayoutTip;

    private ChallengeSingleV2Adapter mSingleV2Adapter;

    /**
     * One-based page number of the latest request; _loadData sets it before asking the presenter,
     * and empty or failed responses step it back so the next load-more asks for the same page
     * again, e.g. page 3 fails, it drops to 2, and the next load-more requests 3 again.
     */
    public int mCurrentPage = 1;
    public int mPositionAlias;
    public String mGameKey;
    /**
     * Starts at -1 so that, without arguments, the check in onInitialized stops setup before the
     * list is built.
     */
    public int mGameId = -1;
    public String mGameName;
    /**
     * Request code for the create screen; onActivityResult only refreshes when a result carries
     * this code.
     */
    public static final int Request_Code_Create_Challenge = 1;

    public ChallengeSingleV2Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_challenge_single_v2;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle arguments) {
        if (null != arguments) {
            int positionAlias = arguments.getInt("com.lx.competition.app.list.bundle");
            mPositionAlias = positionAlias;
            String gameKey = arguments.getString("com.lx.competition.app.game_key");
            if (!TextUtils.isEmpty(gameKey))
                mGameKey = gameKey;

            mGameId = arguments.getInt("com.lx.competition.app.game_id");
            String gameName = arguments.getString("com.lx.competition.app.game_name");
            if (!TextUtils.isEmpty(gameName))
                mGameName = gameName;
        }

        // Without both a game id and a name, setup returns before the adapter and listeners exist;
        // _loadData relies on the adapter staying null in this case and does nothing.
        if (mGameId < 0 || TextUtils.isEmpty(mGameName)) {
            LogUtils.i("Has occur error. the necessary params is null.");
            return;
        }

        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(manager);
        // The login state is read once here when the adapter is built.
        mSingleV2Adapter = new ChallengeSingleV2Adapter(getActivity(), isLogin(), true);
        mRecyclerView.setAdapter(mSingleV2Adapter);

        // A tap on the list's status row retries a first-page load unless the list is NORMAL or
        // already LOADING; switching to LOADING before loading makes repeated taps return early
        // until a response changes the state.
        mSingleV2Adapter.setIProxyStatusCallback(new ChallengeSingleV2Adapter.IProxyStatusCallback() {
            @Override
            public void onStatusClick(View statusView, ChallengeSingleV2Adapter.ListState listState) {
                if (null == listState)
                    return;

                if (listState == ChallengeSingleV2Adapter.ListState.LOADING)
                    return;

                if (listState != ChallengeSingleV2Adapter.ListState.NORMAL) {
                    mSingleV2Adapter._toggleListState(true, ChallengeSingleV2Adapter.ListState.LOADING);
                    _loadData(true);
                }
            }
        });
        mSingleV2Adapter.setIProxyItemV2Callback(new ChallengeSingleV2Adapter.IProxyItemV2Callback() {
            @Override
            public void onItemClick(View view, int roomId, String itemName, int gameId) {
                if (null == getActivity())
                    return;

                if (getActivity().isFinishing())
                    return;

                // Signed-out users go to login instead of the room screen; the same rule applies
                // to every action below.
                if (isLogin()) {
                    ChallengeRoomActivity._start(getActivity(), roomId, itemName, gameId);
                } else {
                    _startLogin();
                }
            }
        });

        // Pull-to-refresh reloads from page 1, while load-more moves on to the next page.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout m) {
                _loadData(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout m) {
                _loadData(false);
            }
        });
        // The create screen receives this fragment's game id and name; its result comes back
        // through onActivityResult with Request_Code_Create_Challenge.
        mLayoutStartChallenge.setProxyScaleLayoutCallback(view -> {
            if (null == getActivity())
                return;

            if (getActivity().isFinishing())
                return;

            if (isLogin()) {
                Intent intent = new Intent(getActivity(), CreateChallengeActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("com.lx.competition.app.game_id", mGameId);
                bundle.putString("com.lx.competition.app.game_name", mGameName);
                intent.putExtras(bundle);
                startActivityForResult(intent, Request_Code_Create_Challenge);
            } else {
                _startLogin();
            }
        });
        // Taps on the tip bar are ignored when the bar is hidden or carries no positive challenge
        // id; isFallButtonShow becomes the isManager flag that picks the dismiss or leave wording
        // in the dialog.
        mLayoutTip.setIProxyChallengeTipListener(new LxChallengeTipLayout.IProxyChallengeTipListener() {
            @Override
            public void onOperateClick(View view, boolean isFallButtonShow, int challengeId, int playState) {
                if (null == view)
                    return;

                if (view.getVisibility() != View.VISIBLE)
                    return;

                if (challengeId <= 0)
                    return;

                // Rooms already in a match can no longer be left or dismissed
                if (MatchRoomStatus.AgainstIng.statusCode <= playState)
                    return;

                if (isLogin()) {
                    _showAlertDialog(isFallButtonShow, challengeId);
                } else {
                    _startLogin();
                }
            }
        });
        mLayoutTip.setIProxyIntentListener(new LxChallengeTipLayout.IProxyIntentListener() {
            @Override
            public void startJump(View view, int gameId, String itemName, int gameKey) {
                // Jumps from the tip bar are ignored while the bar is hidden or the id is not
                // positive.
                if (null == view)
                    return;

                if (view.getVisibility() != View.VISIBLE)
                    return;

                if (gameId <= 0)
                    return;

                if (isLogin()) {
                    ChallengeRoomActivity._start(getActivity(), gameId, itemName, gameKey);
                } else {
                    _startLogin();
                }
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registering with EventBus lets onSubscribe receive ChallengeV2RefreshEvent on the main
        // thread.
        return true;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();

        // The first load happens when the fragment is lazily loaded, and always asks for page 1.
        _loadData(true);
    }

    /**
     * Need to initialize data
     *
     * @param pullToRefresh 是否刷新
     */
    protected void _loadData(boolean pullToRefresh) {
        if (null == getActivity())
            return;

        if (getActivity().isFinishing())
            return;

        // Setup stopped early without a game id and name, so there is no list to fill.
        if (null == mSingleV2Adapter)
            return;

        // A refresh always restarts at page 1; a load-more moves one page on, e.g. from page 2 to
        // 3, before the request is sent.
        mCurrentPage = ((pullToRefresh) ? 1 : mCurrentPage + 1);
        mProxyPresenter.querySingleList(getActivity(), mGameId, mCurrentPage, 10, pullToRefresh);
    }

    /**
     * Leave or dismiss a challenge room
     *
     * @param roomId 房间号
     */
    protected void _exitRoom(int roomId) {
        mProxyPresenter.exitRoom(getActivity(), buildDialog(getString(R.string.hint_submit), false), roomId);
    }

    /**
     * Need to refresh some layout for this list.
     *
     * @param isShow Layout show param
     */
    private void _refreshFloatButton(boolean isShow) {
        // INVISIBLE rather than GONE keeps the button's space in the layout.
        mLayoutStartChallenge.setVisibility((isShow ? View.VISIBLE : View.INVISIBLE));
    }

    /**
     * Alert dialog box
     */
    public void _showAlertDialog(boolean isManager, final int roomId) {
        String message;
        // Managers see the dismiss wording, others the leave wording; both confirm through
        // _exitRoom with the same room id, and cancel does nothing.
        if (isManager) {
            message = getString(R.string.hint_dismiss_challenge_room);

        } else {
            message = getString(R.string.hint_exit_challenge_room);
        }
        LxCommonDialog dialog = LxCommonDialog.getInstance(message);
        dialog.show(getFragmentManager(), "AlertDialog");
        dialog.setIProxyDialogCallback(new LxCommonDialog.IProxyDialogCallback() {
            @Override
            public void onCancelClick(View view) {
            }

            @Override
            public void onEnsureClick(View view) {
                _exitRoom(roomId);
            }
        });
    }

    @Override
    public void onQuerySingleListCallback(BaseEntity<ChallengeListEntity> entity, boolean pullToRefresh) {
        if (null == getActivity())
            return;

        if (getActivity().isFinishing())
            return;

        // With no data, the page steps back and the header is cleared; the empty state and the
        // visible start button are only applied on a refresh, so a load-more that returns nothing
        // keeps the rows already shown.
        if (null == entity || entity.getData() == null) {
            mCurrentPage = (mCurrentPage > 1 ? mCurrentPage - 1 : mCurrentPage);
            mSingleV2Adapter._refreshHeader(null);
            if (mSingleV2Adapter.getRoomList().isEmpty()) {
                if (pullToRefresh)
                    mSingleV2Adapter._toggleListState(pullToRefresh, ChallengeSingleV2Adapter.ListState.NONE);
            }
            if (pullToRefresh) {
                mLayoutTip.setVisibility(View.INVISIBLE);
                mLayoutStartChallenge.setVisibility(View.VISIBLE);
            }
        } else {
            mSingleV2Adapter._refreshHeader(entity.getData().getCombat_result());

            // Room list
            boolean hasItems = false;
            // The do-while(false) lets each missing part of the room list break straight to the
            // empty handling below.
            do {
                if (entity.getData().getRoom_list() == null)
                    break;

                List<ChallengeListEntity.RoomListBean.ListBean> data = entity.getData().getRoom_list().getList();
                if (null == data || data.isEmpty())
                    break;

                mSingleV2Adapter._refreshItem(entity.getData().getRoom_list().getList(), pullToRefresh);
                hasItems = true;
            } while (false);
            // No new rooms: step the page back and show the empty state
            if (!hasItems) {
                mCurrentPage = (mCurrentPage > 1 ? mCurrentPage - 1 : mCurrentPage);
                if (mSingleV2Adapter.getRoomList().isEmpty()) {
                    if (pullToRefresh)
                        mSingleV2Adapter._toggleListState(pullToRefresh, ChallengeSingleV2Adapter.ListState.NONE);

                } else {
                    // A refresh that returns no rooms while old rows are shown clears them with
                    // _reset and shows the empty state; a load-more with no rooms leaves the shown
                    // rows untouched.
                    if (pullToRefresh) {
                        mSingleV2Adapter._reset();
                        mSingleV2Adapter._toggleListState(pullToRefresh, ChallengeSingleV2Adapter.ListState.NONE);
                    }
                }
            }
            // Challenge in progress: show the tip instead of the start button
            if (entity.getData().getProcessing() != null && !entity.getData().getProcessing().isEmpty()) {
                mLayoutStartChallenge.setVisibility(View.INVISIBLE);
                mLayoutTip.setVisibility(View.VISIBLE);
                mLayoutTip._refresh(getActivity(), entity.getData().getProcessing());
            } else if (pullToRefresh) {
                mLayoutStartChallenge.setVisibility(View.VISIBLE);
                mLayoutTip.setVisibility(View.INVISIBLE);
            }
        }

        // Both finish calls run so that whichever gesture started the request, refresh or
        // load-more, stops its indicator.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onQuerySingleListErrorCallback(BaseEntity<ChallengeListEntity> entity, boolean pullToRefresh, int errorCode) {
        if (null == getActivity())
            return;

        if (getActivity().isFinishing())
            return;

        // A positive error code shows LOAD_ERROR and any other code shows NET_ERROR, but only on a
        // refresh and only when no rooms are already listed, so existing rows are never replaced
        // by an error screen.
        do {
            if (errorCode > 0) {
                if (!mSingleV2Adapter.getRoomList().isEmpty())
                    break;

                if (pullToRefresh)
                    mSingleV2Adapter._toggleListState(pullToRefresh, ChallengeSingleV2Adapter.ListState.LOAD_ERROR);
                break;
            }

            if (!mSingleV2Adapter.getRoomList().isEmpty())
                break;

            if (pullToRefresh)
                mSingleV2Adapter._toggleListState(pullToRefresh, ChallengeSingleV2Adapter.ListState.NET_ERROR);
        } while (false);

        // Any failure hides the start button and steps the page back so the failed page can be
        // requested again.
        _refreshFloatButton(false);
        mCurrentPage = (mCurrentPage > 1 ? mCurrentPage - 1 : mCurrentPage);
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void exitRoomCallback(BaseEntity<String> entity) {
        if (null == getActivity())
            return;

        if (getActivity().isFinishing())
            return;

        // Leaving or dismissing succeeded, so an automatic refresh after 100 ms calls onRefresh
        // and reloads page 1.
        mRefreshLayout.autoRefresh(100);
    }

    @Override
    public void exitRoomFailedCallback(BaseEntity<String> entity, int errorCode) {
        if (null == getActivity())
            return;

        if (getActivity().isFinishing())
            return;

        // A toast is shown only for a positive error code with a response; its text is the
        // response data.
        do {
            if (errorCode <= 0)
                break;

            if (null == entity)
                break;

            showToast(entity.getData());
        } while (false);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The list only reloads when the create screen returned RESULT_OK with extras whose game
        // id equals this fragment's game, after a 300 ms delay.
        do {
            if (requestCode != Request_Code_Create_Challenge)
                break;

            if (resultCode != Activity.RESULT_OK)
                break;

            if (null == data)
                break;

            if (null == data.getExtras())
                break;

            Bundle bundle = data.getExtras();
            int gameId = bundle.getInt("com.lx.competition.app.game_id");
            if (mGameId != gameId)
                break;

            LogUtils.i("Create Success,And begin refresh~~");
            mRefreshLayout.autoRefresh(300);
        } while (false);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(ChallengeV2RefreshEvent event) {
        // _validate decides from the event and this fragment's game id whether the event applies
        // here; only then is page 1 reloaded.
        boolean validate = ChallengeV2RefreshEvent._validate(event, mGameId);
        if (!validate)
            return;

        _loadData(true);
    }
}
