/*
 * Shows a paged list of single-match challenge rooms for one game, fetched through the presenter
 * and drawn by ChallengeAdapter inside a pull-to-refresh layout. onInitialized reads the game id,
 * name, key and position from the arguments. If the id or name is missing it returns before wiring
 * listeners or creating the adapter, which in turn makes _lazyLoad skip loading. _loadData moves
 * mCurrentPage (reset to 1 or advanced by one) before each query. The success and error callbacks
 * step it back when a page brings nothing or fails, so the next load-more asks for the same page
 * again.
 */
package com.lx.competition.ui.fragment.match.challenge;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.mvp.contract.match.challenge.ChallengeSingleContract;
import com.lx.competition.mvp.model.match.challenge.ChallengeSingleModelImpl;
import com.lx.competition.mvp.presenter.match.challenge.ChallengeSinglePresenterImpl;
import com.lx.competition.ui.adapter.match.challenge.ChallengeAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.bottom.LxChallengeTipLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 *  @desc 单局对战列表
 *
 */
public class ChallengeSingleFragment extends BaseLXFragment<ChallengeSinglePresenterImpl, ChallengeSingleModelImpl> implements ChallengeSingleContract.View{
    
    /**
     * -1 means no game id was received; onInitialized stops setup while it is negative.
     * Bundle.getInt yields 0 for a missing key, so once arguments exist only a negative stored id
     * fails the check.
     */
    public int mGameId = -1;

    /** 父容器传递的位置 **/
    public int mPositionAlias;
    /**游戏KEY**/
    public String mGameKey;
    /**游戏名称**/
    public String mGameName;

    /**
     * 1-based page index shared by _loadData and both query callbacks, which roll it back on empty
     * or failed pages.
     */
    public int mCurrentPage = 1;
    /**
     * Page size sent with every query.
     */
    public int PAGE_ITEM = 10;

    @BindView(R.id.layout_start_challenge)
    ScaleLayout mLayoutStartChallenge;
    @BindView(R.id.layout_tip)
    LxChallengeTipLayout mLayoutTip;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Stays null when onInitialized returns early; _lazyLoad treats null as unfinished setup and
     * skips the query.
     */
    private ChallengeAdapter mChallengeAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_challenge_single;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle arguments) {
        if(arguments != null) {
            mPositionAlias = arguments.getInt("com.lx.competition.app.list.bundle");

            String gameKey = arguments.getString("com.lx.competition.app.game_key");
            if(!TextUtils.isEmpty(gameKey))
                mGameKey = gameKey;

            mGameId = arguments.getInt("com.lx.competition.app.game_id");
            String gamename = arguments.getString("com.lx.competition.app.game_name");
            if(!TextUtils.isEmpty(gamename))
                mGameName = gamename;
        }

        // Returning here leaves the refresh listeners, layout manager, adapter and click callbacks
        // all unset.
        if(mGameId < 0 || TextUtils.isEmpty(mGameName)) {
            LogUtils.i("Has occur error. the necessary params is null.");
            return;
        }
        LogUtils.i("The position " + mPositionAlias + " game name " + mGameName + " game key " + mGameKey);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                _loadData(true);
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                _loadData(false);
            }
        });

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);

        mChallengeAdapter = new ChallengeAdapter(getActivity(),mPositionAlias);
        mRecyclerView.setAdapter(mChallengeAdapter);

        // Only a user who is not logged in gets a reaction, which is the login screen; a click
        // from a logged-in user does nothing here.
        mLayoutStartChallenge.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback(){
            @Override
            public void onLayoutClickListener(View root) {
                if(!isLogin()){
                    // 未登录，跳转至登录页
                    _startLogin();
                }
            }
        });

        mLayoutTip.setIProxyChallengeTipListener(new LxChallengeTipLayout.IProxyChallengeTipListener(){

            @Override
            public void onOperateClick(View v, boolean isOwner, int roomId, int combatStatus) {

            }
        });
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        LogUtils.i("The position " + mPositionAlias + " _lazyLoad. ");
        // A null adapter means onInitialized bailed out, so there is nothing to fill and no query
        // is sent.
        if(mChallengeAdapter == null) return;
        _loadData(true);
    }

    /**
     * Sets the page before querying. For example, at page 3 a load-more asks for page 4 and a
     * refresh asks for page 1. isRefresh travels to the presenter and comes back in the callback,
     * so the adapter knows whether to replace or append.
     */
    private void _loadData(boolean isRefresh){
        if(isRefresh){
            mCurrentPage = 1;
        }else{
            ++mCurrentPage;
        }
        // The results arrive in onQuerySingleListCallback or onQuerySingleListErrorCallback.
        mProxyPresenter.querySingleList(getActivity(),mGameId,mCurrentPage,PAGE_ITEM,isRefresh);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onQuerySingleListCallback(BaseEntity<ChallengeListEntity> entity, boolean isRefresh) {
        // With no live activity the method returns before touching any view, and the refresh
        // indicators are not finished.
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) return;

        if(entity == null 
                || entity.getData() == null){
            // Undoes the load-more step. If page 2 returned no data, the page goes back to 1 and
            // the next load-more asks for 2 again. A refresh at page 1 is never lowered.
            if(mCurrentPage > 1)--mCurrentPage;
            mProgressLayout.showContent();
            // The tip layout is passed null when the response carries no data.
            mLayoutTip._refresh(getActivity(),null);
        }else{
            if(entity.getData().getRoom_list() == null
                    || entity.getData().getRoom_list().getList() == null
                    || entity.getData().getRoom_list().getList().isEmpty()){
                // An empty page rolls back the same way, but the data is still handed to the
                // adapter below.
                if(mCurrentPage > 1)--mCurrentPage;
            }
            mProgressLayout.showContent();
            // 刷新数据
            mChallengeAdapter._refreshData(isRefresh,entity.getData());
        }
        // Both finish calls run on every path that reaches here, ending whichever indicator
        // started the request.
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onQuerySingleListErrorCallback(BaseEntity<ChallengeListEntity> entity, boolean isRefresh,int state) {
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) return;
        
        // A failed load-more gives its page back so a retry requests it again.
        if(mCurrentPage > 1)--mCurrentPage;

        // 当前在做对战中，不处理任何异常，照样显示
        if(mChallengeAdapter.getCombatResult() != null) {
            mProgressLayout.showContent();
        }else{// 当前没有对战，处理异常
            // An error page replaces the list only when nothing is shown yet; otherwise existing
            // rooms stay visible.
            if (mChallengeAdapter.getRoomList().isEmpty()) {
                // A positive state shows the failed view, and zero or below shows the
                // network-error view. Both retry with a full refresh that resets the page to 1.
                if (state > 0) {
                    mProgressLayout.showFailed(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            _loadData(true);
                        }
                    });
                } else {
                    mProgressLayout.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            _loadData(true);
                        }
                    });
                }
            }else mProgressLayout.showContent();
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void exitRoomCallback(BaseEntity<String> entity) {

    }
    
    @Override
    public void exitRoomFailedCallback(BaseEntity<String> entity, int state) {

    }

    @Override
    public void showToast(String message) {
        // Forwards presenter messages to the base fragment's toast.
        toast(message);
    }

}
