/*
 * Shows one game's matches as a paged list of date, title and match rows, and opens a detail
 * screen when a match row is tapped. onInitialized reads the game id, key, name and alias from the
 * arguments, sets up the adapter and the pull-down and pull-up listeners, then calls
 * _initConfigure to reset paging. A load starts from _lazyLoad, from a ChoseMatchFilterEvent or
 * from a pull; _loadData sends the query to the presenter. The answer comes back through
 * onQueryListCallback or onQueryListErrorCallback. Those callbacks refill both lists, close the
 * refresh indicators, or step the page counters back. mPullDownOperate, the three page counters
 * and the two lists are shared by every path, so each listener sets the operation and page before
 * it calls _loadData.
 */
package com.lx.competition.ui.fragment.match.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.core.event.v2.ChoseMatchFilterEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.contract.match.v3.SeeMatchV3SingleContract;
import com.lx.competition.mvp.model.match.v3.SeeMatchV3SingleModelImpl;
import com.lx.competition.mvp.presenter.match.v3.SeeMatchV3SinglePresenterImpl;
import com.lx.competition.ui.activity.match.ChoseMatchActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.match.v3.SeeMatchDateV3Holder;
import com.lx.competition.ui.viewholder.match.v3.SeeMatchNormalItemV3Holder;
import com.lx.competition.ui.viewholder.match.v3.SeeMatchPubgItemV3Holder;
import com.lx.competition.ui.viewholder.match.v3.SeeMatchTitleV3Holder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 *
 * 查看赛事(单项模式)
 *
 */
public class SeeMatchV3SingleFragment extends BaseLXFragment<SeeMatchV3SinglePresenterImpl, SeeMatchV3SingleModelImpl>
        implements SeeMatchV3SingleContract.View{

    /**
     * Page size sent with every query. It is a plain instance field, not a constant.
     */
    private int DEFAULT_PAGE_SIZE = 20;
    /**
     * Page number sent with the next query. Each pull copies mPullPrePage or mPullLoadMorePage
     * into it before loading, and the initial load uses 1.
     */
    private int mCurrentPage = 1;
    /**
     * Page counter for pull-down loads. It starts at 0, so the first pull-down after a reset takes
     * the INITIALIZE branch and sets it to 1 or 2 directly.
     */
    private int mPullPrePage = 0;
    /**
     * Page counter for pull-up loads. The first pull-up after a reset sets it to 2, because page 1
     * comes from the initial load.
     */
    private int mPullLoadMorePage = 1;
    /**
     * Kind of load in progress. It stays null until _initConfigure runs. The empty-result and
     * error handlers branch on this field, not on the operation passed back to them.
     */
    private PullDownOperate mPullDownOperate = null;
    private int mGameId = 0; //游戏编号
    private String mGameKey = null; //游戏别名
    private String mAlias = null; //别名
    private String mGameName = null;//游戏名称
    /**
     * Schedule filter set by onSubscribeChoseMatch. An empty value or "0" is sent to the presenter
     * as null.
     */
    private String mScheduleId = null; //赛程编号标识

    /**
     * Raw list from the last response (getList). It is passed back to the presenter on LOAD_PRE
     * and LOAD_MORE queries.
     */
    private List<MatchSingleList.ItemBean> mOriginList;
    /**
     * Rows shown by the adapter (getResultList of the response). This instance is handed to the
     * adapter through setList, and every update clears and refills it in place before notifying
     * the adapter.
     */
    List<MatchSingleList.ItemBean> mDataList;

    @BindView(R.id.progress_layout)          ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)           SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)            RecyclerView mRecyclerView;
    @BindView(R.id.layout_all)               LinearLayout mLayoutAll;
    @BindView(R.id.txt_title)                TextView mTxtTitle;

    /**
     * The view type is the item's own getItemType. Types 0, 1 and 2 are registered in
     * onInitialized as the date, title and match holders. A null or empty list reports type 0.
     */
    private BaseRecycleViewAdapter<MatchSingleList.ItemBean> mAdapter = new BaseRecycleViewAdapter<MatchSingleList.ItemBean>() {
        @Override
        protected int getDataItemViewType(int position) {
            if (mDataList == null) {
                return 0;
            } else if (mDataList.isEmpty()) {
                return 0;
            } else {
                int itemType = mDataList.get(position).getItemType();
                return itemType;
            }
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.layout_see_match_v2_single;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * Sets up the list only when the arguments carry a positive game id and a non-empty alias. The
     * lists, adapter and listeners are created only past those checks, and later methods use them
     * without null checks.
     */
    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        if(argumentsData == null) {
            LogUtils.i("The params has occur error.");
            return;
        }else {
            // 游戏编号
            int id = argumentsData.getInt("com.lx.competition.app.list.bundle", 0);
            if(id > 0) {
                mGameId = id;
            }

            // 游戏key
            String gameKey = argumentsData.getString("com.lx.competition.app.game_key");
            if(!TextUtils.isEmpty(gameKey)) {
                mGameKey = gameKey;
            }

            // 游戏名称
            String gameName = argumentsData.getString("com.lx.competition.app.game_name");
            if(!TextUtils.isEmpty(gameName)) {
                mGameName = gameName;
            }

            // 别名
            String alias = argumentsData.getString("com.lx.competition.app.list.alias");
            if(!TextUtils.isEmpty(alias)) {
                mAlias = alias;
            }
        }

        // The game id and the alias are required. The game key and the game name may be absent.
        if(mGameId <= 0) {
            LogUtils.i("The params has occur error.");
            return;
        }

        if(TextUtils.isEmpty(mAlias)) {
            LogUtils.i("The params has occur error.");
            return;
        }

        // 线性布局控制器
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        // Both lists are created here, before the adapter gets mDataList, so the adapter and the
        // callbacks share these instances.
        mOriginList = new ArrayList<>();
        mDataList = new ArrayList<>();
        // 在adapter中添加视图
        mAdapter.setViewHolderClass(0, SeeMatchV3SingleFragment.this,
                SeeMatchDateV3Holder.class);
        mAdapter.setViewHolderClass(1, SeeMatchV3SingleFragment.this,
                SeeMatchTitleV3Holder.class);
        // Match rows (type 2) use the PUBG holder only when the game key equals
        // GameType.PUBG.alias, ignoring case. An empty key or any other key gets the normal
        // holder. The click listener below uses the same test, so the row layout and the screen it
        // opens stay matched.
        if(TextUtils.isEmpty(mGameKey)) {
            mAdapter.setViewHolderClass(2, SeeMatchV3SingleFragment.this,
                    SeeMatchNormalItemV3Holder.class);
        }else {
            if(mGameKey.equalsIgnoreCase(GameType.PUBG.alias)) {
                mAdapter.setViewHolderClass(2, SeeMatchV3SingleFragment.this,
                        SeeMatchPubgItemV3Holder.class);
            }else {
                mAdapter.setViewHolderClass(2, SeeMatchV3SingleFragment.this,
                        SeeMatchNormalItemV3Holder.class);
            }
        }
        // 数据列表赋值和适配
        mAdapter.setList(mDataList);
        mRecyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // 界面已销毁时不处理
                if(getActivity() == null) {
                    return;
                }else {
                    if(getActivity().isFinishing()) {
                        return;
                    }

                    if(TextUtils.isEmpty(mGameKey)) {
                        // 普通赛事类型
                        _handleNormalIntent(position);
                    }else {
                        if(mGameKey.equalsIgnoreCase(GameType.PUBG.alias)) {
                            _handlePubgIntent(position);
                        }else {
                            _handleNormalIntent(position);
                        }
                    }
                }
            }
        });

        // 为SmartRefreshLayout设置监听器:下拉刷新和上拉加载更多
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // 下拉刷新
                if(mPullDownOperate == PullDownOperate.INITIALIZE
                        || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                    mPullPrePage = mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE ? 2:1;
                    mCurrentPage = mPullPrePage;
                    mPullDownOperate = PullDownOperate.LOAD_PRE;
                    _loadData();
                }else {
                    mPullDownOperate = PullDownOperate.LOAD_PRE;
                    ++mPullPrePage;
                    mCurrentPage = mPullPrePage;
                    _loadData();
                }
            }
        });

        // Pull-up: the first load after a reset requests page 2 and switches to LOAD_MORE. Each
        // later pull-up adds one, giving 3, 4 and so on.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // 上拉加载更多
                if(mPullDownOperate == PullDownOperate.INITIALIZE
                        || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                    mPullLoadMorePage = 2;
                    mCurrentPage = mPullLoadMorePage;
                    mPullDownOperate = PullDownOperate.LOAD_MORE;
                    _loadData();
                }else {
                    mPullDownOperate = PullDownOperate.LOAD_MORE;
                    ++mPullLoadMorePage;
                    mCurrentPage = mPullLoadMorePage;
                    _loadData();
                }
            }
        });

        // 初始化配置化默认参数
        _initConfigure();

    }

    /**
     *
     * 处理普通的意图
     *
     */
    private void _handleNormalIntent(int position) {
        // Acts only when the item's game_id, compared as a string, equals mGameId; rows from any
        // other game do nothing. Modules "test" and "platform" open the schedule detail screen, or
        // the login screen when no one is signed in. Otherwise the status code picks the screen: 0
        // opens the minute detail, 1 the in-progress screen, and anything else the finished-game
        // screen.
        MatchSingleList.ItemBean itemBean = mDataList.get(position);
        if (String.valueOf(mGameId).equals(String.valueOf(itemBean.getGame_id()))) {
            if (!TextUtils.isEmpty(itemBean.getModule())) {
                // 跳转赛程部分
                if (TextUtils.equals(itemBean.getModule(), "test")
                        || TextUtils.equals(itemBean.getModule(), "platform")) {
                    if (!isLogin()) {
                        _startLogin();
                    } else {
                        ScheduleDetailActivity._start(getActivity(), itemBean.getVs_id());
                    }
                    return;
                }
            }

            // The bocai flag travels as the string "1" or "0" and is sent only to the status-0
            // screen. Example: a status-0 item with isBocai() true opens
            // GameContestMinuteDetailActivity with bocai "1".
            String isBocai = "0";
            if (itemBean.isBocai() == true) {
                isBocai = "1";
            }
            if (itemBean.getStatusCode() == 0) {
                Intent intent = new Intent(getActivity(), GameContestMinuteDetailActivity.class);
                intent.putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name()).putExtra("bocai", isBocai);
                startActivity(intent);
            } else if (itemBean.getStatusCode() == 1) {
                // 表示比赛正在进行中
                Intent intent = new Intent(getActivity(), GameContestIngActivity.class);
                intent.putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), GameOverActivity.class);
                intent.putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name());
                startActivity(intent);
            }
        }
    }

    /**
     *
     * 处理pubg类型的意图
     *
     */
    private void _handlePubgIntent(int position) {
        // Same game check and module routing as _handleNormalIntent, but with PUBG screens. Status
        // 0 and status 1 both open EatChickenMinuteDetailsActivity, any other status opens
        // EatChickenOverDetailsActivity, and no bocai flag is sent.
        MatchSingleList.ItemBean itemBean = mDataList.get(position);
        if (String.valueOf(mGameId).equals(String.valueOf(itemBean.getGame_id()))) {
            if (!TextUtils.isEmpty(itemBean.getModule())) {
                // 跳转赛程部分
                if (TextUtils.equals(itemBean.getModule(), "test")
                        || TextUtils.equals(itemBean.getModule(), "platform")) {
                    if (!isLogin()) {
                        _startLogin();
                    } else {
                        ScheduleDetailActivity._start(getActivity(), itemBean.getVs_id());
                    }
                    return;
                }
            }

            if (itemBean.getStatusCode() == 0) {
                Intent intent = new Intent(getActivity(), EatChickenMinuteDetailsActivity.class);
                intent.putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name());
                startActivity(intent);
            } else if (itemBean.getStatusCode() == 1) {
                // 表示比赛正在进行中
                Intent intent = new Intent(getActivity(), EatChickenMinuteDetailsActivity.class);
                intent.putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name());
                startActivity(intent);
            } else {
                Intent intent = new Intent(getActivity(), EatChickenOverDetailsActivity.class);
                intent.putExtra("schedule_id", itemBean.getVs_id()).putExtra("title", itemBean.getMatch_name());
                startActivity(intent);
            }
        }
    }

    @OnClick(R.id.layout_all)
    public void onViewClicked() {
        // Opens the schedule picker with this game's name, its id as a string, and its alias.
        // onSubscribeChoseMatch acts only on filter events that pass the alias check and carry the
        // same game id.
        checkIfRecycle();

        // 跳转到赛程选择页面
        ChoseMatchActivity._start(getActivity(), mGameName, String.valueOf(mGameId), mAlias);
    }

    /**
     *
     * 配置参数
     *
     */
    private void _initConfigure() {
        // 配置上拉下拉参数
        mPullDownOperate = PullDownOperate.INITIALIZE;
        // These values make the next pull-down and pull-up take their INITIALIZE branches:
        // pull-down goes to page 1 (or 2) and pull-up goes to page 2.
        mCurrentPage = 1;
        mPullPrePage = 0;
        mPullLoadMorePage = 1;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // A query starts only while a list is empty and the operation is one of the two initial
        // kinds. If a pull has already set LOAD_PRE or LOAD_MORE, this shows the loading view but
        // starts no query.
        if(mDataList.isEmpty() || mOriginList.isEmpty()) {
            // 显示下拉加载进度
            mProgressLayout.showLoading();
            if(mPullDownOperate == PullDownOperate.INITIALIZE) {
                _loadData();
            }else if (mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                _loadData();
            }
        }
    }

    // 加载数据
    private void _loadData() {
        // 界面已销毁时不处理
        if(getActivity() == null) {
            return;
        }else {
            if(getActivity().isFinishing()) {
                return;
            }
        }
        // The full-screen loading view appears only when nothing is listed. Pulls made while rows
        // are on screen show only the refresh header or footer.
        if(mDataList.isEmpty() || mOriginList.isEmpty()) {
            mProgressLayout.showLoading();
        }

        // A schedule id that is empty or "0" is sent as null. The current raw list goes with
        // LOAD_PRE and LOAD_MORE queries, and null goes with initial loads.
        mProxyPresenter.queryMatchList(getActivity(), mPullDownOperate
                , String.valueOf(mGameId)
                , TextUtils.isEmpty(mScheduleId) == true ? null
                    : (TextUtils.equals(mScheduleId, String.valueOf(0)) ? null : mScheduleId)
                , mGameKey, mCurrentPage, DEFAULT_PAGE_SIZE, mAlias
                , mPullDownOperate == PullDownOperate.LOAD_PRE ? mOriginList
                    : (mPullDownOperate == PullDownOperate.LOAD_MORE ? mOriginList : null));
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    /**
     * Runs on the main thread because this fragment registers for EventBus. Events that fail
     * judgeValid for this alias, or that carry a different game id, are dropped. An accepted event
     * sets the title (the "all" text when no schedule name is given), stores the schedule id,
     * empties the lists and reloads from page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChoseMatch(ChoseMatchFilterEvent event) {
        // 判定是否有效
        if(!ChoseMatchFilterEvent.judgeValid(event, mAlias)) {
            return;
        }

        if(!TextUtils.equals(event.getGameId(), String.valueOf(mGameId))) {
            return;
        }

        // 显示全部或者选择赛事
        mTxtTitle.setText(TextUtils.isEmpty(event.getScheduleName())
                ? getString(R.string.txt_all) : event.getScheduleName());
        LogUtils.i("~~" + mGameName + "##" + event.getScheduleId());
        mScheduleId = event.getScheduleId();

        // 在事件中重新加载部分数据
        mOriginList.clear();
        // The adapter is notified right after both lists are cleared, so it never shows rows that
        // are no longer in mDataList.
        mDataList.clear();
        mAdapter.notifyDataSetChanged();

        // 初始化配置化默认参数
        _initConfigure();
        // 数据加载
        _loadData();
    }

    @Override
    public void onQueryListCallback(PullDownOperate operate, BaseEntity<MatchSingleList> queryJson) {
        // 界面已销毁时不处理
        if(getActivity() == null) {
            return;
        }else {
            if(getActivity().isFinishing()) {
                return;
            }
        }
        // The presenter may return INITIALIZE_EMPTY_AND_LOAD_PRE. The fragment adopts it and sets
        // mCurrentPage to 2, so the next pull-down takes its INITIALIZE branch and requests page
        // 2.
        if(operate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
            mPullDownOperate = PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE;
            mCurrentPage = 2;
        }

        // A null entity, null data, a null list and an empty list (checked below) all get the same
        // handling, chosen by mPullDownOperate. Each case ends the callback without touching the
        // rows already shown.
        if(queryJson == null) {
            if(mPullDownOperate == PullDownOperate.LOAD_PRE) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullPrePage = mPullPrePage - 1 > 1 ? mPullPrePage - 1 : mPullPrePage;
                mCurrentPage = mPullPrePage;
                // The empty view and its retry appear only when nothing is listed. Retry resets
                // paging and reloads as an initial load.
                if(mDataList.isEmpty()) {
                    // 显示空布局
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            // 初始化配置化默认参数
                            _initConfigure();
                            _loadData();
                        }
                    });
                }else {
                    LogUtils.i("----11----no data.");
                }
            }else if(mPullDownOperate == PullDownOperate.INITIALIZE
                    || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                // 显示空数据
                mDataList.clear();
                mOriginList.clear();
                mAdapter.notifyDataSetChanged();
                // 显示空布局
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        // 初始化配置化默认参数
                        _initConfigure();
                        _loadData();
                    }
                });
            }else {
                // Pull-up rollback subtracts one only while the result stays above 0. Example: 3
                // becomes 2, 2 becomes 1, 1 stays 1. The rows already shown are kept.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullLoadMorePage = mPullLoadMorePage - 1 > 0 ? mPullLoadMorePage - 1 : mPullLoadMorePage;
                mCurrentPage = mPullLoadMorePage;
            }
            return;
        }

        // Same handling as the null-entity case, applied when the response has no data object.
        if(queryJson.getData() == null) {
            if(mPullDownOperate == PullDownOperate.LOAD_PRE) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullPrePage = mPullPrePage - 1 > 1 ? mPullPrePage - 1 : mPullPrePage;
                mCurrentPage = mPullPrePage;
                if(mDataList.isEmpty()) {
                    // 显示空布局
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            // 初始化配置化默认参数
                            _initConfigure();
                            _loadData();
                        }
                    });
                }else {
                    LogUtils.i("----11----no data.");
                }
            }else if(mPullDownOperate == PullDownOperate.INITIALIZE
                    || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                // 显示空数据
                mDataList.clear();
                mOriginList.clear();
                mAdapter.notifyDataSetChanged();
                // 显示空布局
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        // 初始化配置化默认参数
                        _initConfigure();
                        _loadData();
                    }
                });
            }else {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullLoadMorePage = mPullLoadMorePage - 1 > 0 ? mPullLoadMorePage - 1 : mPullLoadMorePage;
                mCurrentPage = mPullLoadMorePage;
            }
            return;
        }

        // Same handling again, applied when the data object has no list.
        if(queryJson.getData().getList() == null) {
            if(mPullDownOperate == PullDownOperate.LOAD_PRE) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullPrePage = mPullPrePage - 1 > 1 ? mPullPrePage - 1 : mPullPrePage;
                mCurrentPage = mPullPrePage;
                if(mDataList.isEmpty()) {
                    // 显示空布局
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            // 初始化配置化默认参数
                            _initConfigure();
                            _loadData();
                        }
                    });
                }else {
                    LogUtils.i("----11----no data.");
                }
            }else if(mPullDownOperate == PullDownOperate.INITIALIZE
                    || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                // 显示空数据
                mDataList.clear();
                mOriginList.clear();
                mAdapter.notifyDataSetChanged();
                // 显示空布局
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        // 初始化配置化默认参数
                        _initConfigure();
                        _loadData();
                    }
                });
            }else {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullLoadMorePage = mPullLoadMorePage - 1 > 0 ? mPullLoadMorePage - 1 : mPullLoadMorePage;
                mCurrentPage = mPullLoadMorePage;
            }
            return;
        }

        // Same handling for an empty list. A pull that returns nothing therefore keeps the current
        // rows and steps its page counter back.
        if(queryJson.getData().getList().isEmpty()) {
            if(mPullDownOperate == PullDownOperate.LOAD_PRE) {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullPrePage = mPullPrePage - 1 > 1 ? mPullPrePage - 1 : mPullPrePage;
                mCurrentPage = mPullPrePage;
                if(mDataList.isEmpty()) {
                    // 显示空布局
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            // 初始化配置化默认参数
                            _initConfigure();
                            _loadData();
                        }
                    });
                }else {
                    LogUtils.i("----11----no data.");
                }
            }else if(mPullDownOperate == PullDownOperate.INITIALIZE
                    || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                // 显示空数据
                mDataList.clear();
                mOriginList.clear();
                mAdapter.notifyDataSetChanged();
                // 显示空布局
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        // 初始化配置化默认参数
                        _initConfigure();
                        _loadData();
                    }
                });
            }else {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullLoadMorePage = mPullLoadMorePage - 1 > 0 ? mPullLoadMorePage - 1 : mPullLoadMorePage;
                mCurrentPage = mPullLoadMorePage;
            }
            return;
        }

        // A successful pull-down replaces both lists: the raw list goes into mOriginList and the
        // result list into mDataList. The progress layout is not switched here.
        if(operate == PullDownOperate.LOAD_PRE) {
            List<MatchSingleList.ItemBean> originList = queryJson.getData().getList();
            List<MatchSingleList.ItemBean> dataList = queryJson.getData().getResultList();
            // 移除所有
            mOriginList.clear();
            mDataList.clear();
            // 添加新的视图
            mOriginList.addAll(originList);
            mDataList.addAll(dataList);
            mAdapter.notifyDataSetChanged();

            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }else {
            if(operate == PullDownOperate.INITIALIZE
                    || operate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                // 移除所有
                mOriginList.clear();
                mDataList.clear();
                // On page 1 the adapter is notified after the clear and again after the refill.
                // Only this initial branch calls showContent, which replaces the loading, empty or
                // error view.
                if(mCurrentPage == 1) {
                    mAdapter.notifyDataSetChanged();
                }
                // 默认视图与加载更多都消失
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                List<MatchSingleList.ItemBean> originList = queryJson.getData().getList();
                List<MatchSingleList.ItemBean> dataList = queryJson.getData().getResultList();
                mOriginList.addAll(originList);
                mDataList.addAll(dataList);

                mAdapter.notifyDataSetChanged();
                // 显示内置布局
                mProgressLayout.showContent();
            }else {
                // A successful pull-up also replaces both lists instead of adding to them. The
                // result list from the response becomes the whole displayed content.
                List<MatchSingleList.ItemBean> originList = queryJson.getData().getList();
                List<MatchSingleList.ItemBean> dataList = queryJson.getData().getResultList();
                // 移除所有
                mOriginList.clear();
                mDataList.clear();
                // 添加新的视图
                mOriginList.addAll(originList);
                mDataList.addAll(dataList);
                mAdapter.notifyDataSetChanged();

                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishRefresh();
            }
        }
    }

    @Override
    public void onQueryListErrorCallback(PullDownOperate operate, BaseEntity<MatchSingleList> baseEntity, int code) {
        // 界面已销毁时不处理
        if(getActivity() == null) {
            return;
        }else {
            if(getActivity().isFinishing()) {
                return;
            }
        }

        // Failures branch on mPullDownOperate, not on the operate argument. Pull-down rollback
        // here subtracts one from any positive value. Example: 2 becomes 1 and 1 becomes 0, which
        // differs from the empty-result path, where 2 stays 2.
        if(mPullDownOperate == PullDownOperate.LOAD_PRE) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            // 回退页码
            mPullPrePage = mPullPrePage > 0 ? mPullPrePage - 1 : mPullPrePage;
            mCurrentPage = mPullPrePage;
            // The network-error view appears only when nothing is listed. Otherwise the failure is
            // only logged and the current rows stay on screen.
            if(mDataList.isEmpty()) {
                // 加载异常
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        // 初始化配置化默认参数
                        _initConfigure();
                        _loadData();
                    }
                });
            }else {
                LogUtils.i("----11----no data.");
            }
        }else {
            // A failed initial load clears both lists and shows the network-error view. Its retry
            // resets paging and loads again.
            if(mPullDownOperate == PullDownOperate.INITIALIZE
                    || mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE) {
                // 显示空数据
                mDataList.clear();
                mOriginList.clear();
                mAdapter.notifyDataSetChanged();
                // 默认视图与加载更多都消失
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 加载异常
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading();
                        // 初始化配置化默认参数
                        _initConfigure();
                        _loadData();
                    }
                });
            }else {
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                // 回退页码
                mPullLoadMorePage = mPullLoadMorePage > 1 ? mPullLoadMorePage - 1 : mPullLoadMorePage;
                mCurrentPage = mPullLoadMorePage;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Umeng page tracking under the base class's Class_Name. onPageStart here pairs with
        // onPageEnd in onPause, so each visible period is recorded once.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
