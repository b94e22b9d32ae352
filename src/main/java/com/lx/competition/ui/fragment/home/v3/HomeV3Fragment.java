/*
 * Builds the home screen as one RecyclerView whose VirtualLayoutManager stacks section adapters
 * (banner, category grid, adverts, matches, videos, news) through a single DelegateAdapter, and
 * fills them from the MVP presenter's callbacks. onInitialized adds the adapters in display order,
 * then starts the presenter, preloads banners and adverts, and fires the list requests.
 * Pull-to-refresh and _lazyLoad request sections again. Most sections pair a preview adapter with
 * a content adapter: a callback with data hides the preview, and a callback with no data shows the
 * preview only when the section is still empty. Videos are cached in an LxSplitUtils pager, with
 * mVideoPagePosition tracking the server page, and SeeMatchToDetailFromHomeEvent posts are routed
 * to a detail screen by module, game type and status code.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.v2.IBannerAdapterListener;
import com.lx.competition.core.event.intent.HomeIntentMainEvent;
import com.lx.competition.core.event.v2.SeeMatchToDetailFromHomeEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.home.v3.CategoryEntity;
import com.lx.competition.entity.home.v3.InfoListEntity;
import com.lx.competition.entity.home.v3.TitleEntity;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.entity.video.HomeListInfo;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.mvp.contract.home.HomeContract;
import com.lx.competition.mvp.model.home.HomeModelImpl;
import com.lx.competition.mvp.presenter.home.HomePresenterImpl;
import com.lx.competition.ui.activity.Consultation.AllConsulationActivity;
import com.lx.competition.ui.activity.match.challenge.ChallengeActivity;
import com.lx.competition.ui.activity.match.v3.AllMatchV3Activity;
import com.lx.competition.ui.activity.schedule.ScheduleDetailActivity;
import com.lx.competition.ui.activity.shop.ShopMainActivity;
import com.lx.competition.ui.activity.task.TaskCenterActivity;
import com.lx.competition.ui.activity.video.AllVideoActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenMinuteDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.EatChickenOverDetailsActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.adapter.home.v3.HomeV3AdvAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3BannerAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3CategoryAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3InfoAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3InfoPreAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3MatchAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3MatchPreAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3ScheduleAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3SchedulePreAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3SubTitleAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3TitleAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3VideoAdapter;
import com.lx.competition.ui.adapter.home.v3.HomeV3VideoPreAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.LxSplitUtils;
import com.lx.competition.widget.title.v3.HomeV3TitleLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class HomeV3Fragment extends BaseLXFragment<HomePresenterImpl, HomeModelImpl> implements HomeContract.View {
    @BindView(R.id.title_layout)
    HomeV3TitleLayout mTitleLayout;//顶部布局

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;//刷新上下文

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;//列表

    //适配器
    private DelegateAdapter mDelegateAdapter;
    /**
     * Filled in display order during onInitialized and handed to the DelegateAdapter in one call,
     * so the position of each add() decides where that section appears on screen.
     */
    private List<DelegateAdapter.Adapter> mAdapterList;

    //各Adapter
    private HomeV3BannerAdapter mBannerV3Adapter;
    private HomeV3CategoryAdapter mCategoryV3Adapter;
    private HomeV3AdvAdapter mAdvV3Adapter;

    private HomeV3TitleAdapter mMatchTitleV3Adapter;
    private HomeV3MatchPreAdapter mMatchPreV3Adapter;
    private HomeV3MatchAdapter mMatchV3Adapter;

    private HomeV3SchedulePreAdapter mSchedulePreV3Adapter;
    private HomeV3ScheduleAdapter mScheduleV3Adapter;
    private HomeV3TitleAdapter mScheduleTitleV3Adapter;
    private HomeV3SubTitleAdapter mScheduleSubTitleV3Adapter;

    private HomeV3VideoPreAdapter mVideoPreV3Adapter;
    private HomeV3VideoAdapter mVideoV3Adapter;
    private HomeV3TitleAdapter mVideoTitleV3Adapter;
    private HomeV3SubTitleAdapter mVideoSubTitleV3Adapter;

    private HomeV3InfoPreAdapter mInfoPreV3Adapter;
    private HomeV3InfoAdapter mInfoV3Adapter;
    private HomeV3TitleAdapter mInformationTitleV3Adapter;
    private HomeV3SubTitleAdapter mInformationSubTitleV3Adapter;

    //工具类
    private LxSplitUtils<MatchSingleList.ItemBean> mScheduleUtils;
    /**
     * Server page counter for the schedule list: values of 1 or less make the next result replace
     * the cache, larger values append to it, and 0 is set once a short or empty page shows the
     * list has run out.
     */
    private int mSchedulePagePosition = 1;

    private LxSplitUtils<HomeVideo> mVideoUtils;
    /**
     * Server page counter for videos, with the same meaning as mSchedulePagePosition; the video
     * title action raises it before prefetching, and an error lowers it again, so 1 goes to 2 and
     * back to 1 if that request fails.
     */
    private int mVideoPagePosition = 1;

    public HomeV3Fragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_v3_home_main;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle args) {
        LogUtils.i("~~~~~~~~~~" + Class_Name);
        mTitleLayout.setOnMsgClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Clearing both pagers and setting both counters back to 1 makes the next video
                // result rebind the cache instead of appending to stale pages; the spinner stops
                // when the first section callback calls finishRefresh.
                mScheduleUtils.reset();
                mVideoUtils.reset();

                mSchedulePagePosition = 1;
                mVideoPagePosition = 1;

                _loadData(mVideoPagePosition);
            }
        });

        //初始化VirtualLayoutManager对象
        VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);
        //创建DelegateAdapter对象
        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        // Each adapter below is appended in screen order, and the list is only attached after the
        // last add, so a section added out of place shows up out of place.
        mAdapterList = new ArrayList<>();

        //---------------------------------------------------
        //创建banner
        mBannerV3Adapter = new HomeV3BannerAdapter(getActivity());

        // Login requests go through the fragment's own _startLogin, while team creation is passed
        // on as a HomeIntentMainEvent of type TEAM for an EventBus subscriber to handle.
        mBannerV3Adapter.setIBannerAdapterListener(new IBannerAdapterListener() {
            @Override
            public void handleStartLogin() {
                _startLogin();
            }

            @Override
            public void toCreateTeam(From from) {
                EventBus.getDefault().post(HomeIntentMainEvent._instance(HomeIntentMainEvent.Type.TEAM));
            }
        });

        mAdapterList.add(mBannerV3Adapter);

        //创建分类
        mCategoryV3Adapter = new HomeV3CategoryAdapter(getActivity());
        mCategoryV3Adapter.setIProxyCategoryCallback(new HomeV3CategoryAdapter.IProxyCategoryCallback() {
            @Override
            public void onCategoryClick(View view, CategoryEntity.Category category) {
                // Clicks can arrive after the host activity has started finishing, so the handler
                // does nothing then, and it also ignores a null category.
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (category == null) {
                    return;
                }
                switch (category) {
                    case TASK:
                        if (isLogin()) {
                            // The task centre needs a login; when logged in, the "go_task"
                            // analytics event is sent with the user id under "uid" before the
                            // activity opens, otherwise the login flow starts instead.
                            Map<String, String> map = new HashMap<>();
                            map.put("uid", String.valueOf(LXApplication.getInstance().getStrId()));
                            MobclickAgent.onEvent(getActivity(), "go_task", map);
                            TaskCenterActivity._start(getActivity());
                        } else {
                            _startLogin();
                        }
                        break;
                    case SHOP:
                        MobclickAgent.onEvent(getActivity(), "go_shopping");
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        // The shop is opened with request code 2 through the activity's
                        // startActivityForResult, so its result is delivered to the hosting
                        // activity rather than to this fragment.
                        Intent intent = new Intent(getActivity(), ShopMainActivity.class);
                        getActivity().startActivityForResult(intent, 2);
                        break;
                    case Challenge:
                        if (getActivity() == null || getActivity().isFinishing()) {
                            return;
                        }
                        ChallengeActivity._start(getActivity());
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapterList.add(mCategoryV3Adapter);

        //创建adv
        mAdvV3Adapter = new HomeV3AdvAdapter(getActivity());
        mAdapterList.add(mAdvV3Adapter);

        //创建比赛
        //标题
        mMatchTitleV3Adapter = new HomeV3TitleAdapter(getActivity(), 0);
        mMatchTitleV3Adapter.setIProxyTitleCallback(new HomeV3TitleAdapter.IProxyTitleCallback() {
            @Override
            public void onTitleRelocateCallback(View view) {
            }

            @Override
            public void onTitleRightCallback(View view, TitleEntity.Type type) {
                AllMatchV3Activity._start(getActivity());
            }

        });
        mAdapterList.add(mMatchTitleV3Adapter);
        //比赛预览
        mMatchPreV3Adapter = new HomeV3MatchPreAdapter(getActivity());
        mAdapterList.add(mMatchPreV3Adapter);
        //比赛
        mMatchV3Adapter = new HomeV3MatchAdapter(getActivity());
        mAdapterList.add(mMatchV3Adapter);

        //创建视频
        //标题
        mVideoTitleV3Adapter = new HomeV3TitleAdapter(getActivity(), 2);
        mVideoTitleV3Adapter.setIProxyTitleCallback(new HomeV3TitleAdapter.IProxyTitleCallback() {
            @Override
            public void onTitleRelocateCallback(View view) {
            }

            @Override
            public void onTitleRightCallback(View view, TitleEntity.Type type) {
                // The title's right-hand action steps through the cached video pages; nextPage
                // reports where it stands, and the branches below decide whether to show the page,
                // prefetch, or start again from the server.
                Pair<LxSplitUtils.Type, List<HomeVideo>> resultPair = mVideoUtils.nextPage();
                if (resultPair == null) {
                    LogUtils.w("请求下一页~~");
                    // With no cached page, the counter is set to 0 and a non-update request is
                    // sent, so its callback rebinds the cache and shows the first page itself.
                    mVideoPagePosition = 0;
                    _loadVideoList(mVideoPagePosition, false);
                    return;
                }
                switch (resultPair.first) {
                    case NONE:
                        LogUtils.w("没有数据~~");
                        mVideoPagePosition = 0;
                        _loadVideoList(mVideoPagePosition, false);
                        break;
                    case NEAR_TO_END:
                        LogUtils.w("倒数第二页~~");
                        // On the next-to-last cached page, the page is shown at once and the
                        // following server page is requested with isUpdate true, which lets the
                        // callback cache it without changing what is on screen.
                        mVideoPreV3Adapter.reset();
                        mVideoV3Adapter.refreshData(resultPair.second, mVideoPagePosition, mVideoUtils.getCount());
                        //重新请求
                        LogUtils.w("请求下一页~~");
                        mVideoPagePosition += 1;
                        _loadVideoList(mVideoPagePosition, true);
                        break;
                    case FIRST:
                    case END:
                    case MIDDLE:
                        LogUtils.w("有数据~~");
                        // For the first, middle or last cached page, only the display changes; no
                        // request is sent, and the total passed along comes from the count stored
                        // by the last video callback.
                        mVideoPreV3Adapter.reset();
                        mVideoV3Adapter.refreshData(resultPair.second, mVideoPagePosition, mVideoUtils.getCount());
                        break;
                    default:
                        break;
                }
            }
        });
        mAdapterList.add(mVideoTitleV3Adapter);
        //视频预览
        mVideoPreV3Adapter = new HomeV3VideoPreAdapter(getActivity());
        mAdapterList.add(mVideoPreV3Adapter);
        //视频
        mVideoV3Adapter = new HomeV3VideoAdapter(getActivity());
        mAdapterList.add(mVideoV3Adapter);
        //子标题
        mVideoSubTitleV3Adapter = new HomeV3SubTitleAdapter(getActivity(), 2);
        mVideoSubTitleV3Adapter.setIProxySubTitleCallback(new HomeV3SubTitleAdapter.IProxySubTitleCallback() {
            @Override
            public void onSubtitleClick(View view) {
                startActivity(new Intent(getActivity(), AllVideoActivity.class));
            }
        });
        mAdapterList.add(mVideoSubTitleV3Adapter);

        //创建资讯
        //标题
        mInformationTitleV3Adapter = new HomeV3TitleAdapter(getActivity(), 3);
        mAdapterList.add(mInformationTitleV3Adapter);
        //资讯预览
        mInfoPreV3Adapter = new HomeV3InfoPreAdapter(getActivity());
        mAdapterList.add(mInfoPreV3Adapter);
        //资讯
        mInfoV3Adapter = new HomeV3InfoAdapter(getActivity());
        mAdapterList.add(mInfoV3Adapter);
        //子标题
        mInformationSubTitleV3Adapter = new HomeV3SubTitleAdapter(getActivity(), 3);
        mInformationSubTitleV3Adapter.setIProxySubTitleCallback(new HomeV3SubTitleAdapter.IProxySubTitleCallback() {
            @Override
            public void onSubtitleClick(View view) {
                startActivity(new Intent(getActivity(), AllConsulationActivity.class));
            }
        });
        mAdapterList.add(mInformationSubTitleV3Adapter);

        //设置适配器
        mDelegateAdapter.addAdapters(mAdapterList);
        mRecyclerView.setAdapter(mDelegateAdapter);

        //工具类
        mScheduleUtils = LxSplitUtils.getInstance();
        // The video pager is built with 4, the same page size the video callback compares each
        // server page against to detect the end of the list.
        mVideoUtils = LxSplitUtils.getInstance(4);//首页

        //开启活动
        mProxyPresenter.onStart();

        //开始页面预加载
        mProxyPresenter.startBannerPreLoad(getActivity());
        // Banners and adverts are preloaded before the full request, so the preload callbacks can
        // fill those two adapters ahead of the network result.
        mProxyPresenter.startAdvPreLoad(getActivity());

        //请求数据
        mVideoPagePosition = 1;
        // Starts all section requests with the video counter at 1, so the first video result binds
        // a fresh cache.
        _loadData(mVideoPagePosition);
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Lazy loading may run after the activity is gone; each section below is requested again
        // only while its adapter is still empty, so data already on screen is kept.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        //初始化banner
        if (mBannerV3Adapter.isEmpty()) {
            // One banner request returns both banners and broadcasts, so an empty advert adapter
            // is filled by the same request as an empty banner adapter.
            _loadHomeBannerList();
        } else if (mAdvV3Adapter.isEmpty()) {
            _loadHomeBannerList();
        }
        //初始化比赛
        if (!mMatchV3Adapter.isEmpty()) {
        } else {
            _loadHomeMatchList();
        }
        //初始化视频
        if (!mVideoV3Adapter.isEmpty()) {
        } else {
            // The counter goes back to 1 so the response replaces the video cache instead of
            // appending to it.
            mVideoPagePosition = 1;
            _loadVideoList(mVideoPagePosition, false);
        }
        //初始化资讯
        if (!mInfoV3Adapter.isEmpty()) {
        } else {
            _loadInfoList();
        }
    }

    /**
     * Sends four section requests in parallel; each one finishes in its own callback, and none of
     * them depends on another's result.
     */
    private void _loadData(int videoPosition) {
        //请求数据
        _loadHomeBannerList();
        _loadHomeMatchList();
        _loadVideoList(videoPosition, false);
        _loadInfoList();
    }

    private void _loadHomeBannerList() {
        mProxyPresenter.queryHomeBannerList(getActivity());
    }

    private void _loadHomeMatchList() {
        mProxyPresenter.queryHomeMatchList(getActivity());
    }

    private void _loadScheduleList(int page, boolean isUpdate) {
        mProxyPresenter.queryHomeScheduleList(getActivity(), page, isUpdate);
    }

    private void _loadVideoList(int page, boolean isUpdate) {
        mProxyPresenter.queryHomeVideoList(getActivity(), page, isUpdate);
    }

    private void _loadInfoList() {
        mProxyPresenter.queryHomeInfoList(getActivity());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeToDetail(SeeMatchToDetailFromHomeEvent event) {
        // Events the event class rejects are dropped; a module of "test" or "platform" opens the
        // schedule detail, and only after a login.
        if (!SeeMatchToDetailFromHomeEvent.judgeValid(event)) {
            return;
        }
        LogUtils.i("######################" + event.toString());
        if (!TextUtils.isEmpty(event.getModule())) {
            if (TextUtils.equals(event.getModule(), "test") || TextUtils.equals(event.getModule(), "platform")) {
                if (isLogin()) {
                    ScheduleDetailActivity._start(getActivity(), event.getVsId());
                } else {
                    _startLogin();
                }
                return;
            }
        }

        if (event.getType() == null) {
            return;
        }
        //首页使用的
        if (event.getType() == SeeMatchToDetailFromHomeEvent.Type.PUBG) {
            // PUBG matches open the minute-detail screen for status 0 or 1 and the finished screen
            // for any other code; each screen gets the schedule id and match name as "schedule_id"
            // and "title".
            if (event.getStatusCode() == 0) {
                startActivity(new Intent(getActivity(), EatChickenMinuteDetailsActivity.class).putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName()));

            } else if (event.getStatusCode() == 1) {
                startActivity(new Intent(getActivity(), EatChickenMinuteDetailsActivity.class).putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName()));

            } else {
                startActivity(new Intent(getActivity(), EatChickenOverDetailsActivity.class).putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName()));
            }
        } else {
            // The "bocai" extra is "1" when isBoCai is true and "0" otherwise, and only the
            // status-0 detail screen receives it; status 1 opens the in-progress screen and any
            // other status opens the game-over screen.
            String isRock = "0";
            if (event.isBoCai()) {
                isRock = "1";
            }
            if (event.getStatusCode() == 0) {
                startActivity(new Intent(getActivity(), GameContestMinuteDetailActivity.class).putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName()).putExtra("bocai", isRock));

            } else if (event.getStatusCode() == 1) {
                startActivity(new Intent(getActivity(), GameContestIngActivity.class).putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName()));
            } else {
                startActivity(new Intent(getActivity(), GameOverActivity.class).putExtra("schedule_id", event.getVsId()).putExtra("title", event.getMatchName()));
            }
        }
    }

    //--------------------------------------------------

    @Override
    public void onBannerPreLoadCallback(List<BannerBroadcastV3Entity.BannersBean> bannerList) {
        // The preload results only replace the adapter data, and they are dropped when the host
        // activity is finishing.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mBannerV3Adapter.refreshData(bannerList);
    }

    @Override
    public void onAdvPreLoadCallback(List<BannerBroadcastV3Entity.BroadcastsBean> advList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mAdvV3Adapter.refreshData(advList);
    }

    @Override
    public void onHomeBannerListCallback(BaseEntity<BannerBroadcastV3Entity> baseEntity, boolean isError) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Each section callback ends the refresh spinner before checking for errors, so a failed
        // request still clears the pull-to-refresh state.
        mRefreshLayout.finishRefresh();
        if (isError) {
            return;
        }
        // A response with null data leaves both adapters as they are.
        if (baseEntity.getData() == null) {
            return;
        }
        BannerBroadcastV3Entity entity = baseEntity.getData();
        // The same response fills both the banner and the advert adapter, which is why _lazyLoad
        // reloads it when either one is empty.
        mBannerV3Adapter.refreshData(entity.getBanners());
        mAdvV3Adapter.refreshData(entity.getBroadcasts());
    }

    @Override
    public void onHomeCategoryListCallback(List<CategoryEntity> categoryList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mCategoryV3Adapter.refresh(categoryList);
    }

    @Override
    public void onHomeMatchListCallback(BaseEntity<List<MatchEntity>> baseEntity, boolean isError) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mRefreshLayout.finishRefresh();
        if (isError) {

            // After an error, data already shown is kept; only an empty section switches to the
            // preview adapter and clears the match list.
            if (!mMatchV3Adapter.isEmpty()) {
            } else {
                mMatchPreV3Adapter.initialize();
                mMatchV3Adapter.reset();
            }
            return;
        }
        if (baseEntity.getData() == null) {
            return;
        }
        // An empty list is handled like an error, so a later empty reply cannot wipe matches that
        // are already on screen.
        if (baseEntity.getData().isEmpty()) {
            if (!mMatchV3Adapter.isEmpty()) {
            } else {
                mMatchPreV3Adapter.initialize();
                mMatchV3Adapter.reset();
            }
            return;
        }
        // The preview is hidden before the list is filled, so the two adapters never show at once
        // for a section with data.
        mMatchPreV3Adapter.reset();
        mMatchV3Adapter.refreshData(baseEntity.getData());
    }

    @Override
    public void onHomeScheduleListCallback(BaseEntity<MatchSingleList> baseEntity, boolean isError, boolean isRefresh) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mRefreshLayout.finishRefresh();
        if (isError) {
            // An error undoes the increment made before the failed request, but never takes the
            // counter below 1.
            if (mSchedulePagePosition <= 1) {
            } else {
                mSchedulePagePosition -= 1;
            }
            if (!mScheduleV3Adapter.isEmpty()) {
            } else {
                mSchedulePreV3Adapter.initialize();
                mScheduleV3Adapter.reset();
            }
            return;
        }
        if (baseEntity.getData() == null) {
            return;
        }
        // For an empty page, a refresh request sets the counter to 0, a normal request sets it to
        // 1, and the section is hidden only if nothing is on screen yet.
        if (baseEntity.getData().getList().isEmpty()) {
            if (isRefresh) {
                mSchedulePagePosition = 0;
            } else {
                mSchedulePagePosition = 1;
            }
            if (!mScheduleV3Adapter.isEmpty()) {
            } else {
                mScheduleTitleV3Adapter.reset();
                mSchedulePreV3Adapter.reset();
                mScheduleTitleV3Adapter.refreshSubTitle(false);
                mScheduleV3Adapter.reset();
                mScheduleSubTitleV3Adapter.reset();
            }
            return;
        }
        // A non-empty page makes the title and subtitle appear; a page shorter than the pager's
        // split size sets the counter to 0, so if the split is 4 and 3 items come back, the next
        // load starts again.
        mScheduleTitleV3Adapter.initialize();
        mScheduleSubTitleV3Adapter.initialize();
        if (baseEntity.getData().getList().size() >= mScheduleUtils.getSplit()) {
        } else {
            mSchedulePagePosition = 0;
        }
        mSchedulePreV3Adapter.reset();
        // A counter of 1 or less rebinds the cache and anything higher appends, so this check runs
        // after the short-page check has possibly set the counter to 0.
        if (mSchedulePagePosition <= 1) {
            mScheduleUtils._bindList(baseEntity.getData().getList());
        } else {
            mScheduleUtils._addList(baseEntity.getData().getList());
        }
        if (isRefresh) {

        } else {
            // Refresh results are only cached; otherwise the next cached page is shown, and a null
            // result or NONE hides the whole schedule section.
            Pair<LxSplitUtils.Type, List<MatchSingleList.ItemBean>> resultPair = mScheduleUtils.nextPage();
            if (resultPair == null) {
                mScheduleTitleV3Adapter.reset();
                mSchedulePreV3Adapter.reset();
                mScheduleTitleV3Adapter.refreshSubTitle(false);
                mScheduleV3Adapter.reset();
                mScheduleSubTitleV3Adapter.reset();
                return;
            }
            switch (resultPair.first) {
                case NONE:
                    mScheduleTitleV3Adapter.reset();
                    mSchedulePreV3Adapter.reset();
                    mScheduleTitleV3Adapter.refreshSubTitle(false);
                    mScheduleV3Adapter.reset();
                    mScheduleSubTitleV3Adapter.reset();
                    break;
                // Less than one page of data is shown without the title's subtitle action, because
                // there is no further page to step to.
                case LESS_THAN_ONE_PAGE:
                    mSchedulePreV3Adapter.reset();
                    mScheduleV3Adapter.refreshData(resultPair.second);
                    mScheduleTitleV3Adapter.refreshSubTitle(false);
                    break;
                case NEAR_TO_END:
                case FIRST:
                case MIDDLE:
                case END:
                    // Full pages keep the title's subtitle action on, so the user can move to the
                    // next cached page.
                    mScheduleV3Adapter.refreshData(resultPair.second);
                    mScheduleTitleV3Adapter.refreshSubTitle(true);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onAnotherScheduleListCallback(List<MatchSingleList.ItemBean> scheduleList, int position) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
    }

    @Override
    public void onHomeVideoListCallback(BaseEntity<HomeListInfo> baseEntity, boolean isError, int page, boolean isRefresh) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mRefreshLayout.finishRefresh();
        if (isError) {
            // As with schedules, an error undoes the prefetch increment, so the next request asks
            // for the same server page again.
            if (mVideoPagePosition <= 1) {
            } else {
                mVideoPagePosition -= 1;
            }
            if (!mVideoV3Adapter.isEmpty()) {
            } else {
                mVideoPreV3Adapter.initialize();
                mVideoV3Adapter.reset();
            }
            return;
        }
        // A null data object returns at once, while a null or empty list falls through to the
        // reset at the end of this method.
        if (baseEntity.getData() == null) {
            return;
        }
        if (baseEntity.getData().getList() == null) {

        } else {
            if (!baseEntity.getData().getList().isEmpty()) {
                // Fewer than 4 videos means this is the last server page. The page is first
                // stored in the cache, then the position is set to 0 so the next load starts over.
                mVideoPreV3Adapter.reset();
                // The bind or append choice uses the counter before the short-page check below
                // changes it, so a last page at position 3 is still appended to pages 1 and 2.
                if (mVideoPagePosition <= 1) {
                    mVideoUtils._bindList(baseEntity.getData().getList());
                } else {
                    mVideoUtils._addList(baseEntity.getData().getList());
                }
                if (baseEntity.getData().getList().size() >= 4) {
                } else {
                    mVideoPagePosition = 0;
                }

                // The server count arrives as text; Integer.parseInt throws NumberFormatException
                // if it is not a decimal integer, and the parsed value is the total that later
                // refreshData calls receive.
                mVideoUtils.setCount(Integer.parseInt(baseEntity.getData().getCount()));
                // Prefetch results sent with isUpdate true are only cached, so the page the user
                // is looking at stays as it is.
                if (isRefresh) {

                } else {
                    // For a non-refresh load, the first cached page is shown with the subtitle
                    // action on; NONE or a null result switches the section to its preview with
                    // the action off.
                    Pair<LxSplitUtils.Type, List<HomeVideo>> resultPair = mVideoUtils.nextPage();
                    if (resultPair != null) {
                        switch (resultPair.first) {
                            case NEAR_TO_END:
                            case FIRST:
                            case END:
                            case MIDDLE:
                                mVideoPreV3Adapter.reset();
                                mVideoV3Adapter.refreshData(resultPair.second, page, Integer.parseInt(baseEntity.getData().getCount()));
                                mVideoTitleV3Adapter.refreshSubTitle(true);
                                break;
                            case NONE:
                                mVideoPreV3Adapter.initialize();
                                mVideoV3Adapter.reset();
                                mVideoTitleV3Adapter.refreshSubTitle(false);
                                break;
                            default:
                                break;
                        }
                    } else {
                        mVideoPreV3Adapter.initialize();
                        mVideoV3Adapter.reset();
                        mVideoTitleV3Adapter.refreshSubTitle(false);
                    }
                }
                return;
            }
        }
        // With no videos in the response, the counter goes back to 1, and the section falls back
        // to its preview only if nothing is shown yet.
        mVideoPagePosition = 1;
        if (!mVideoV3Adapter.isEmpty()) {
        } else {
            mVideoPreV3Adapter.initialize();
            mVideoTitleV3Adapter.refreshSubTitle(false);
            mVideoV3Adapter.reset();
        }
    }

    @Override
    public void onHomeInfoListCallback(BaseEntity<InfoListEntity> baseEntity, boolean isError) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mRefreshLayout.finishRefresh();
        if (isError) {
            // News follows the same rules as matches: errors and empty lists show the preview only
            // while the section is empty, and new data hides the preview.
            if (!mInfoV3Adapter.isEmpty()) {
            } else {
                mInfoPreV3Adapter.initialize();
                mInfoV3Adapter.reset();
            }
            return;
        }
        if (baseEntity.getData() == null) {
            return;
        }
        if (baseEntity.getData().getList().isEmpty()) {
            if (!mInfoV3Adapter.isEmpty()) {
            } else {
                mInfoPreV3Adapter.initialize();
                mInfoV3Adapter.reset();
            }
            return;
        }
        mInfoPreV3Adapter.reset();
        mInfoV3Adapter.refreshData(baseEntity.getData().getList());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page start here and the page end in onPause are both keyed by Class_Name, so
        // analytics time this fragment while it is resumed.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onVisible() {
        super.onVisible();
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPreExecute() {
    }

}
