/*
 * Shows a paged list of single matches for one game and list alias, and opens the right detail
 * screen when a list item posts an event. Parameters come from the bundle in onInitialized, which
 * builds the RecyclerView and the pull listeners; _lazyLoad then fetches the first page. Each pull
 * or reload sets mPullDownOperate and the page counters, and _loadData asks the presenter for
 * mCurrentPage. The presenter answers through onQueryListCallback or onQueryListErrorCallback,
 * which prepend, append or replace sub-adapters and roll counters back on empty or failed pages.
 * The EventBus handlers accept only events whose alias and game id match this fragment.
 */
package com.lx.competition.ui.fragment.match.v2;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.competition.R;
import com.lx.competition.core.alias.PullDownOperate;
import com.lx.competition.core.event.v2.ChoseMatchFilterEvent;
import com.lx.competition.core.event.v2.SeeMatchToDetailEvent;
import com.lx.competition.core.event.v3.PUBGDetailEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.mvp.contract.match.v2.SeeMatchV2SingleContract;
import com.lx.competition.mvp.model.match.v2.SeeMatchSingleModelImpl;
import com.lx.competition.mvp.presenter.match.v2.SeeMatchV2SinglePresenterImpl;
import com.lx.competition.ui.activity.match.ChoseMatchActivity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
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
 * 观赛：单排列表页面
 */
//观赛界面
public class SeeMatchV2SingleFragment extends BaseLXFragment<SeeMatchV2SinglePresenterImpl,
        SeeMatchSingleModelImpl> implements SeeMatchV2SingleContract.View{

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.layout_all)
    LinearLayout mLayoutAll;

    // 分页相关
    private DelegateAdapter mAdapter;
    /**
     * Kept in step with mAdapter: every add or clear below is applied to both, and the emptiness
     * checks in the callbacks read this list rather than the adapter.
     */
    private List<DelegateAdapter.Adapter> mAdapterList;
    /**
     * Sent as the page size on every query.
     */
    private int DEFAULT_PAGE_SIZE = 20;
    /**
     * The page number the next _loadData call requests; set by the pull listeners, _initConfigure
     * and the rollback code in the callbacks.
     */
    private int mCurrentPage = 1;

    /**
     * Page counter for pull-down requests, whose results are inserted at the top of the list; it
     * starts at 0 so the first increment gives page 1.
     */
    private int mPullPrePage = 0;
    /**
     * Page counter for pull-up requests, whose results are appended; it starts at 1 because page 1
     * comes from the initial load.
     */
    private int mPullLoadMorePage = 1;
    /**
     * Which kind of request is in progress; the callbacks use it to decide whether to prepend,
     * append, or clear, and which counter to roll back.
     */
    private PullDownOperate mPullDownOperate = null;        // 下拉列表操作

    //游戏参数
    private int mGameId;
    private String mGameKey;
    private String mGameName;
    /**
     * Stays null until a schedule is picked through ChoseMatchFilterEvent; _loadData turns both
     * empty and "0" into a null filter.
     */
    private String mScheduleId;


    //列表标识
    private String mAlias;

    public SeeMatchV2SingleFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_see_match_v2_single;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // Values are copied only when present and valid, so a missing or blank entry leaves the
        // field at its default (0 or null).
        if(null != bundle){
            // 游戏id
            int gameId = bundle.getInt("com.lx.competition.app.list.bundle");
            if(gameId > 0){
                this.mGameId = gameId;
            }
            String gameKey = bundle.getString("com.lx.competition.app.game_key");
            if(!TextUtils.isEmpty(gameKey)){
                this.mGameKey = gameKey;
            }
            //游戏名
            String gameName = bundle.getString("com.lx.competition.app.game_name");
            if(!TextUtils.isEmpty(gameName)){
                this.mGameName = gameName;
            }
            String alias = bundle.getString("com.lx.competition.app.list.alias");
            if(!TextUtils.isEmpty(alias)){
                this.mAlias = alias;
            }
        }

        // Without a game id or alias the method returns before the adapter and listeners exist, so
        // mAdapter stays null and _lazyLoad never loads.
        if(this.mGameId <= 0){
            LogUtils.i("The params has occur error.");
            return;
        }

        if(TextUtils.isEmpty(this.mAlias)){
            LogUtils.i("The params has occur error.");
            return;
        }

        // 公用的内存池
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getDateRecyclerPool());
        //==========创建VirtualLayoutManager布局管理器===================
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        // 设置布局管理器
        layoutManager.setOrientation(VirtualLayoutManager.VERTICAL);  //如果需要横向功能，只需要在此处设置为 HORIZONTAL即可
        mRecyclerView.setLayoutManager(layoutManager);
        // 设置适配器
        mAdapter = new DelegateAdapter(layoutManager, false);
        // 数据源
        mAdapterList = new ArrayList<>();
        // The adapter starts with no sub-adapters; the callbacks add them as pages arrive.
        mAdapter.setAdapters(mAdapterList);
        // 设置Recycler的适配器
        mRecyclerView.setAdapter(mAdapter);

        // 设置刷新加载监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            // Pull-down. Coming from an initial load, the counter restarts at 1, or at 2 when the
            // presenter reported INITIALIZE_EMPTY_AND_LOAD_PRE; otherwise it advances by one.
            // Example: after INITIALIZE, the first pull-down asks for page 1 and the next for page
            // 2.
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //下拉刷新
                if(mPullDownOperate == PullDownOperate.INITIALIZE ||
                        mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                    mPullPrePage = mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE ? 2 : 1;
                    mCurrentPage = mPullPrePage;
                    mPullDownOperate = PullDownOperate.LOAD_PRE;
                }else{
                    mPullDownOperate = PullDownOperate.LOAD_PRE;
                    // Incremented before the request; the callbacks decrement it again if the page
                    // comes back empty or fails.
                    ++mPullPrePage;
                    mCurrentPage = mPullPrePage;
                }
                _loadData();
            }
        });
        // Pull-up. Example: after the initial page 1, the first pull-up asks for page 2, then 3, 4
        // and so on, with each result appended to the end.
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                //上拉加载
                if(mPullDownOperate == PullDownOperate.INITIALIZE ||
                        mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                    // Page 2 because page 1 was already fetched by the initial load.
                    mPullLoadMorePage = 2;
                    mCurrentPage = mPullLoadMorePage;
                    mPullDownOperate = PullDownOperate.LOAD_MORE;
                }else{
                    mPullDownOperate = PullDownOperate.LOAD_MORE;
                    ++mPullLoadMorePage;
                    mCurrentPage = mPullLoadMorePage;
                }
                _loadData();
            }
        });


        // Paging state is reset last; the listeners above read it only when a pull actually
        // happens.
        this._initConfigure();
    }

    /**
     * Puts paging back to its starting point: INITIALIZE on page 1, pull-down counter 0, pull-up
     * counter 1. Called on first setup, after a schedule change, and from the retry buttons before
     * _loadData.
     */
    private void _initConfigure(){
        // 初始化： 刚进来时使用
        mPullDownOperate = PullDownOperate.INITIALIZE;
        mCurrentPage = 1;

        mPullPrePage = 0;
        mPullLoadMorePage = 1;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Loads only once: not when setup failed (mAdapter null), and not when the list already
        // holds data, such as when the fragment becomes visible again.
        if(null == mAdapter || mAdapter.getAdaptersCount() > 0){
            return;
        }

        mProgressLayout.showLoading();// 显示数据加载中布局
        // 加载数据
        if(mPullDownOperate == PullDownOperate.INITIALIZE){
            // Only the two initial states trigger a fetch here; if a pull is already under way,
            // nothing more is requested.
            _loadData();
        }else if(mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
            _loadData();
        }
    }

    /**
     * 加载数据
     */
    private void _loadData() {
        // Skips the request when the host activity is gone, because the presenter is passed
        // getActivity().
        if(null == this.getActivity() || this.getActivity().isFinishing()){
            return;
        }

        // The full-screen loading view is shown only while the list is empty; pulls on a filled
        // list rely on the refresh header instead.
        if(mAdapter.getAdaptersCount() <= 0){
            mProgressLayout.showLoading();
        }

        // Sends the current operation so the presenter can hand it back to the callbacks. The
        // schedule id goes out as null when it is empty or "0", so the query carries no schedule
        // filter in either case.
        mProxyPresenter.queryMatchList(
                getActivity(),
                mPullDownOperate,
                String.valueOf(mGameId),
                TextUtils.isEmpty(mScheduleId) ?
                        null : !TextUtils.equals(mScheduleId, String.valueOf(0)) ?
                        mScheduleId : null,
                mGameKey,
                mCurrentPage,
                DEFAULT_PAGE_SIZE,
                mAlias
        );
    }

    @Override
    protected boolean isBindEventBusHere() {
        // The three @Subscribe handlers below depend on the fragment being registered with
        // EventBus.
        return true;
    }

    /**
     * 选择赛程
     */
    @OnClick(R.id.txt_title)
    public void onViewClicked() {
         checkIfRecycle();;
        // The chosen schedule comes back through ChoseMatchFilterEvent, handled by
        // onSubscribeChoseMatch; the alias and game id passed here are what that handler later
        // matches on.
        ChoseMatchActivity._start(getActivity(), mGameName, String.valueOf(mGameId), mAlias);
    }

    /**
     * 观赛：选择赛程结果
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeChoseMatch(ChoseMatchFilterEvent event){
        // Several list fragments can be alive at once, so an event is handled only when it carries
        // this fragment's alias and, below, the same game id, compared as strings.
        if(!ChoseMatchFilterEvent.judgeValid(event, mAlias)){
            return;
        }
        //若游戏Id跟当前不一致，不处理(注意此类型转换)
        if(!TextUtils.equals(event.getGameId(), String.valueOf(mGameId))){
            return;
        }

        // A blank schedule name falls back to the "all" text.
        mTxtTitle.setText(TextUtils.isEmpty(event.getScheduleName()) ?
                getString(R.string.txt_all) : event.getScheduleName());
        LogUtils.i("~~" + this.mGameName + "##" + event.getScheduleId());
        /**
         * id条件，
         * 1、如果是为0，代表全部赛程，没有scheduleId
         * 2、不为0，则有赛程id
         * */
        this.mScheduleId = event.getScheduleId();

        //清空数据重新加载
        this.mAdapterList.clear();
        // The old pages are removed before paging resets to page 1, so the new schedule's results
        // do not mix with the previous ones.
        this.mAdapter.clear();
        mAdapter.notifyDataSetChanged();

        // Reset comes before the load so the request goes out as INITIALIZE on page 1 with the new
        // mScheduleId.
        this._initConfigure();
        this._loadData();
    }

    /**
     * 吃鸡赛事详情
     */

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePUBGToDetail( PUBGDetailEvent event){
        // Same alias and game-id filtering as the other handlers, applied to battle-royale list
        // items.
        if(!PUBGDetailEvent._validate(event, mAlias)){
            return;
        }
        //若游戏Id跟当前不一致，不处理(注意此类型转换)
        if(!TextUtils.equals(String.valueOf(event.getGameId()), String.valueOf(mGameId))){
            return;
        }

        // 若是跳转类型，直接跳转
        if(!TextUtils.isEmpty(event.getModule())){
            // The modules "test" and "platform" skip the status routing and open the schedule
            // detail page, or the login screen when the user is not logged in.
            if( TextUtils.equals(event.getModule(), "test") ||
                    TextUtils.equals(event.getModule(), "platform")){

                if(isLogin()){
                    // 找平台赛程详情页
                    ScheduleDetailActivity._start(getActivity(), event.getVsId());
                    return;
                }
                _startLogin();
                return;
            }
        }
        // Status 0 and 1 both open the minute-details screen; every other status opens the
        // finished-match screen.
        if(event.getStatusCode()==0){
            toEatChickenMinuteDetails(event);
        }else if(event.getStatusCode()==1){
            toEatChickenMinuteDetails(event);
        }else {
            toEatChickenOverDetails(event);
        }
    }

    /**
     * 赛事详情
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeToDetail(SeeMatchToDetailEvent event){
        // Handles regular match items with the same alias, game-id and module checks as the PUBG
        // handler, then routes by status.
        if(!SeeMatchToDetailEvent.judgeValid(event, mAlias)){
            return;
        }
        //若游戏Id跟当前不一致，不处理(注意此类型转换)
        if(!TextUtils.equals(String.valueOf(event.getGameId()), String.valueOf(mGameId))){
            return;
        }

        // 若是跳转类型，直接跳转
        if(!TextUtils.isEmpty(event.getModule())){
            if( TextUtils.equals(event.getModule(), "test") ||
                    TextUtils.equals(event.getModule(), "platform")){

                if(isLogin()){
                    // 找平台赛程详情页
                    ScheduleDetailActivity._start(getActivity(), event.getVsId());
                    return;
                }
                _startLogin();
                return;
            }
        }
        // 0 表示未开赛，1表示开赛中，其余表示已结束
        String isbocai="0";
        // The betting flag is passed as the string "1" or "0" and goes only to the not-started
        // screen.
        if (event.isBoCai()){
            isbocai="1";
        }
        // Status 0 opens the pre-match detail, 1 the in-progress screen, and any other value the
        // finished screen.
        if(event.getStatusCode()==0){
            toGameContestMinuteDetail( event, isbocai);
        }else if(event.getStatusCode()==1){
            toGameContestIng(event);
        }else {
            toGameOver(event);
        }
    }

    /**
     * All detail screens receive the match id under "schedule_id" and the match name under
     * "title".
     */
    private void toGameContestMinuteDetail(SeeMatchToDetailEvent event,String isbocai){
        Intent intent = new Intent(getActivity(), GameContestMinuteDetailActivity.class);
        intent.putExtra("schedule_id", event.getVsId())
                .putExtra("title", event.getMatchName())
                .putExtra("bocai", isbocai);
        startActivity(intent);
    }

    private void toGameContestIng(SeeMatchToDetailEvent event){
        Intent intent = new Intent(getActivity(), GameContestIngActivity.class);
        intent.putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName());
        startActivity(intent);
    }

    private void toGameOver(SeeMatchToDetailEvent event){
        Intent intent = new Intent(getActivity(), GameOverActivity.class);
        intent.putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName());
        startActivity(intent);
    }


    /**
     * Battle-royale counterpart of the screens above, with the same extras.
     */
    private void toEatChickenMinuteDetails(PUBGDetailEvent event){
        Intent intent = new Intent(getActivity(), EatChickenMinuteDetailsActivity.class);
        intent.putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName());
        startActivity(intent);
    }

    private void toEatChickenOverDetails(PUBGDetailEvent event){
        Intent intent = new Intent(getActivity(), EatChickenOverDetailsActivity.class);
        intent.putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName());
        startActivity(intent);
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    /**
     * Nothing is done here; _loadData already shows the loading view when the list is empty.
     */
    @Override
    public void onPreExecute() { }

    @Override
    public void onQueryListCallback(PullDownOperate pullDownOperate, BaseEntity<MatchSingleList> entity) {
        if(null == this.getActivity() || this.getActivity().isFinishing()){
            return;
        }

        // The presenter can answer with INITIALIZE_EMPTY_AND_LOAD_PRE; recording it makes the next
        // pull-down start from page 2 and keeps the list from being cleared below, because
        // mCurrentPage is no longer 1.
        if(pullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
            this.mPullDownOperate = PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE;
            this.mCurrentPage = 2;
        }

        // No response object: treated the same as an empty page.
        if(null == entity ){
            //下拉刷新
            if(this.mPullDownOperate == PullDownOperate.LOAD_PRE){
                // The pull-down counter is decremented only while it is above 2. Example: an empty
                // page 3 returns it to 2, but an empty page 2 leaves it at 2, so the next pull
                // asks for page 3.
                if(this.mPullPrePage - 1 > 1){
                    --this.mPullPrePage;
                }
                this.mCurrentPage = this.mPullPrePage;

                // The empty view with a retry button appears only when nothing is shown; otherwise
                // the current rows stay and only a log line is written.
                if(mAdapterList.isEmpty()){
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    LogUtils.i("----11----no data.");
                }
            }else{
                if(this.mPullDownOperate == PullDownOperate.INITIALIZE ||
                        this.mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                    // On an empty initial load the list is cleared and the empty view offers a
                    // retry that restarts from page 1.
                    mAdapterList.clear();
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();

                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();

                    // An empty pull-up page is handed back: example, a failed page 4 sets the
                    // counter to 3, so the next pull-up asks for page 4 again. The counter never
                    // drops below 1.
                    if(this.mPullLoadMorePage - 1 > 0){
                        --this.mPullLoadMorePage;
                    }
                    this.mCurrentPage = this.mPullLoadMorePage;
                }
            }

            // Both indicators are stopped on every empty outcome, whichever pull started the
            // request.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        // Response arrived without data: same handling as a null response.
        if(null == entity.getData()){
            //下拉刷新
            if(this.mPullDownOperate == PullDownOperate.LOAD_PRE){
                if(this.mPullPrePage - 1 > 1){
                    --this.mPullPrePage;
                }
                this.mCurrentPage = this.mPullPrePage;

                if(mAdapterList.isEmpty()){
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    LogUtils.i("----11----no data.");
                }
            }else{
                if(this.mPullDownOperate == PullDownOperate.INITIALIZE ||
                        this.mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                    mAdapterList.clear();
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();

                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();

                    if(this.mPullLoadMorePage - 1 > 0){
                        --this.mPullLoadMorePage;
                    }
                    this.mCurrentPage = this.mPullLoadMorePage;
                }
            }

            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        // Data without a list: same handling again.
        if(null == entity.getData().getList()){
            //下拉刷新
            if(this.mPullDownOperate == PullDownOperate.LOAD_PRE){
                if(this.mPullPrePage - 1 > 1){
                    --this.mPullPrePage;
                }
                this.mCurrentPage = this.mPullPrePage;

                if(mAdapterList.isEmpty()){
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    LogUtils.i("----11----no data.");
                }
            }else{
                if(this.mPullDownOperate == PullDownOperate.INITIALIZE ||
                        this.mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                    mAdapterList.clear();
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();

                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();

                    if(this.mPullLoadMorePage - 1 > 0){
                        --this.mPullLoadMorePage;
                    }
                    this.mCurrentPage = this.mPullLoadMorePage;
                }
            }

            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        // Empty list: same handling again, which is also how the end of the pages is detected.
        if(entity.getData().getList().isEmpty()){
            //下拉刷新
            if(this.mPullDownOperate == PullDownOperate.LOAD_PRE){
                if(this.mPullPrePage - 1 > 1){
                    --this.mPullPrePage;
                }
                this.mCurrentPage = this.mPullPrePage;

                if(mAdapterList.isEmpty()){
                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    LogUtils.i("----11----no data.");
                }
            }else{
                if(this.mPullDownOperate == PullDownOperate.INITIALIZE ||
                        this.mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                    mAdapterList.clear();
                    mAdapter.clear();
                    mAdapter.notifyDataSetChanged();

                    mProgressLayout.showNone(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading(); // 正在加载...

                            _initConfigure();
                            _loadData();
                        }
                    });
                }else{
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();

                    if(this.mPullLoadMorePage - 1 > 0){
                        --this.mPullLoadMorePage;
                    }
                    this.mCurrentPage = this.mPullLoadMorePage;
                }
            }


            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        // Pull-down results are inserted at index 0 of both lists so they appear above the rows
        // already shown, then the method returns.
        if(pullDownOperate == PullDownOperate.LOAD_PRE){
            List<DelegateAdapter.Adapter> adapters = entity.getData().getAdapterList();
            this.mAdapterList.addAll(0, adapters);
            this.mAdapter.addAdapters(0, adapters);
            this.mAdapter.notifyDataSetChanged();

            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();

            return;
        }else if(pullDownOperate == PullDownOperate.INITIALIZE ||
                pullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
            // Only an initial load of page 1 replaces the list; with INITIALIZE_EMPTY_AND_LOAD_PRE
            // the page is 2 and the new rows are added to what is there.
            if(mCurrentPage == 1){
                mAdapterList.clear();
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();
            }
        }else{
            // 上拉加载：追加到末尾
            List<DelegateAdapter.Adapter> adapters = entity.getData().getAdapterList();
            // Pull-up results go to the end of both lists.
            this.mAdapterList.addAll(adapters);
            this.mAdapter.addAdapters(adapters);
            this.mAdapter.notifyDataSetChanged();

            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishRefresh();

            return;
        }

        // Only the initial-load path reaches this point, which is why showContent is called only
        // here.
        this.mAdapterList.addAll(entity.getData().getAdapterList());
        this.mAdapter.addAdapters(entity.getData().getAdapterList());
        this.mAdapter.notifyDataSetChanged();

        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();

        // 展示内容数据
        mProgressLayout.showContent();
    }

    @Override
    public void onQueryListErrorCallback(PullDownOperate pullDownOperate, BaseEntity<MatchSingleList> entity, int reason) {
        // The same activity guard as in _loadData, so no views are touched after the host is
        // finishing.
        if(null == this.getActivity() || this.getActivity().isFinishing()){
            return;
        }

        //下拉刷新
        if(this.mPullDownOperate == PullDownOperate.LOAD_PRE){
            // A failed pull-down takes the counter back by one while it is positive. Example: a
            // failed page 1 returns it to 0, so the next pull asks for page 1 again.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();

            if(this.mPullPrePage > 0){
                --this.mPullPrePage;
            }
            this.mCurrentPage = this.mPullPrePage;

            // A network-error view with a retry replaces the list only when nothing is shown yet.
            if(mAdapterList.isEmpty()){
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading(); // 正在加载...

                        /** 首次加载数据失败时，点击可以链接网络*/
                        _initConfigure();
                        _loadData();
                    }
                });
            }else{
                LogUtils.i("----11----no data.");
            }
        }else{
            // A failed initial load clears the list and offers a retry that resets paging and
            // requests page 1.
            if(this.mPullDownOperate == PullDownOperate.INITIALIZE ||
                    this.mPullDownOperate == PullDownOperate.INITIALIZE_EMPTY_AND_LOAD_PRE){
                mAdapterList.clear();
                mAdapter.clear();
                mAdapter.notifyDataSetChanged();

                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mProgressLayout.showLoading(); // 正在加载...

                        /** 首次加载数据失败时，点击可以链接网络*/
                        _initConfigure();
                        _loadData();
                    }
                });
            }else{
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();

                // A failed pull-up returns the counter to the previous page, never below 1, so the
                // same page is requested on the next pull.
                if(this.mPullLoadMorePage > 1){
                    --this.mPullLoadMorePage;
                }
                this.mCurrentPage = this.mPullLoadMorePage;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Starts page tracking in the Umeng analytics SDK under the class name; it is paired with
        // onPageEnd in onPause.
        MobclickAgent.onPageStart(this.Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();

        // Ends the tracked page started in onResume.
        MobclickAgent.onPageEnd(this.Class_Name);
    }
}
