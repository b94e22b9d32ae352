/*
 * Builds a home screen of a title bar, an image banner, a category row and a RecyclerView that
 * vlayout stacks into five sections: matches, schedule, teams, welfare and headlines.
 * onInitialized first fills the in-memory sample lists, then sets up the banner and click
 * callbacks, the recycled view pools and one title adapter plus one content adapter per section,
 * all joined in a single DelegateAdapter. The order matters because the banner images and the
 * welfare grid size are read from lists that _createPreData must already have filled.
 * setUserVisibleHint later starts or stops banner auto-play as the fragment is shown or hidden.
 */
package com.lx.competition.ui.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyCategoryCallback;
import com.lx.competition.callback.IProxyHomeTitleMsgCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.common.Constant;
import com.lx.competition.entity.headline.HeadLineEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.entity.team.Team;
import com.lx.competition.entity.welfare.WelfareEntity;
import com.lx.competition.mvp.model.main.ChoiceModelImpl;
import com.lx.competition.mvp.presenter.main.ChoicePresenterImpl;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.activity.team.AllTeamActivity;
import com.lx.competition.ui.adapter.choice.ChoiceHeadLineAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceMatchAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceScheduleAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceTeamAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceTitleAdapter;
import com.lx.competition.ui.adapter.choice.ChoiceWelfareAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.CategoryLayout;
import com.lx.competition.widget.HomeTitleLayout;
import com.lx.competition.widget.banner.choice.BannerLayout;
import com.lx.competition.widget.banner.choice.listener.OnBannerListener;
import com.lx.competition.widget.banner.choice.loader.GlideImageLoader;
import com.lx.competition.widget.banner.choice.transformer.ForegroundToBackgroundTransformer;
import com.lx.competition.widget.marqueeview.MarqueeView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * 精选界面 [轮播、滚动、大标题、比赛、赛程（标题、详情）、战队（标题、详情）]
 */
@LxStatus("首页界面")
public class ChoiceFragment
        extends BaseLXFragment<ChoicePresenterImpl, ChoiceModelImpl> {

    /**
     * Views injected by ButterKnife from layout_choice; they are null until the base fragment has
     * bound the layout, which is why setUserVisibleHint checks mBannerLayout before use.
     */
    @BindView(R.id.title_layout)
    HomeTitleLayout mHomeTitleLayout;

    @BindView(R.id.banner_layout)
    BannerLayout mBannerLayout;

    @BindView(R.id.category_layout)
    CategoryLayout mCategoryLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.marquee_view)
    MarqueeView mMarqueeView;

    /**************************************  list  ******************************************/
    private List<String> mBannerList = new ArrayList<>();
    /**
     * Sample data lists, filled in place by _createPreData. The section adapters below are built
     * from these same list objects, and each refill calls clear() first so that a repeated call
     * does not append duplicates.
     */
    private List<String> mAdvList = new ArrayList<>();
    private List<MatchEntity> mMatchList = new ArrayList<>();
    private List<Schedule> mScheduleList = new ArrayList<>();
    private List<Team> mTeamList = new ArrayList<>();
    private List<WelfareEntity> mWelfareList = new ArrayList<>();
    private List<HeadLineEntity> mHeadLineEntityList = new ArrayList<>();

    /**************************************  adapter  ******************************************/
    private List<DelegateAdapter.Adapter> mAdapterList = new LinkedList<>();
    /**
     * Five title adapters head five content adapters. They are added to mAdapterList in pairs,
     * title then content, and that insertion order is the top-to-bottom order of the sections in
     * the RecyclerView.
     */
    private ChoiceTitleAdapter mMatchTitleAdapter;
    private ChoiceMatchAdapter mMatchAdapter;
    private ChoiceTitleAdapter mScheduleTitleAdapter;
    private ChoiceScheduleAdapter mScheduleAdapter;
    private ChoiceTitleAdapter mTeamTitleAdapter;
    private ChoiceTeamAdapter mTeamAdapter;
    private ChoiceTitleAdapter mWelfareTitleAdapter;
    private ChoiceWelfareAdapter mWelfareAdapter;
    private ChoiceTitleAdapter mHeadLineTitleAdapter;
    private ChoiceHeadLineAdapter mHeadLineAdapter;
    /**
     * Merges every sub-adapter into one RecyclerView adapter; it is created in _initAdapters and
     * must be built with the same VirtualLayoutManager that is later set on mRecyclerView.
     */
    private DelegateAdapter mDelegateAdapter;


    @Override
    protected int getLayoutId() {
        return R.layout.layout_choice;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Must run first: the banner's setImages call and the welfare GridLayoutHelper both read
        // list contents during this method.
        _createPreData();

        /*  标题栏  */
        mHomeTitleLayout.setIProxyHomeTitleMsgCallback(new IProxyHomeTitleMsgCallback() {
            @Override
            public void onClick(View view) {

            }
        });

        /*  轮播图  */
        mBannerLayout
                .setBannerAnimation(ForegroundToBackgroundTransformer.class)
                .setIndicatorGravity(6)
                .setBannerStyle(1)
                .setImages(mBannerList)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    // The banner reports the zero-based index of the clicked slide, shown here as
                    // a toast.
                    @Override
                    public void OnBannerClick(int position) {
                        toast(String.valueOf(position));
                    }
                })
                .start();

        /* 入口 */
        mCategoryLayout.setIProxyCategoryCallback(new IProxyCategoryCallback() {
            @Override
            public void onCategoryClick(View view, int position) {
                toast(String.valueOf(position));
            }
        });

        /*  专属回收池  */
        _initRecyclerPool();

        /*  适配器 */
        _initAdapters();
    }

    /**
     * 初始化回收池
     */
    private void _initRecyclerPool() {

        // Each pool caps one view type, numbered 0 to 5 for the six section kinds, at 20 recycled
        // holders before it is handed to the RecyclerView.
        RecyclerView.RecycledViewPool matchTitleRecyclePool = new RecyclerView.RecycledViewPool();
        matchTitleRecyclePool.setMaxRecycledViews(0, 20);
        mRecyclerView.setRecycledViewPool(matchTitleRecyclePool);

        RecyclerView.RecycledViewPool matchRecyclePool = new RecyclerView.RecycledViewPool();
        matchRecyclePool.setMaxRecycledViews(1, 20);
        mRecyclerView.setRecycledViewPool(matchRecyclePool);

        RecyclerView.RecycledViewPool scheduleRecyclePool = new RecyclerView.RecycledViewPool();
        scheduleRecyclePool.setMaxRecycledViews(2, 20);
        mRecyclerView.setRecycledViewPool(scheduleRecyclePool);

        RecyclerView.RecycledViewPool teamRecyclePool = new RecyclerView.RecycledViewPool();
        teamRecyclePool.setMaxRecycledViews(3, 20);
        mRecyclerView.setRecycledViewPool(teamRecyclePool);

        RecyclerView.RecycledViewPool welfareRecyclePool = new RecyclerView.RecycledViewPool();
        welfareRecyclePool.setMaxRecycledViews(4, 20);
        mRecyclerView.setRecycledViewPool(welfareRecyclePool);

        RecyclerView.RecycledViewPool headLineRecyclePool = new RecyclerView.RecycledViewPool();
        headLineRecyclePool.setMaxRecycledViews(5, 20);
        mRecyclerView.setRecycledViewPool(headLineRecyclePool);
    }

    /**
     * 初始化适配器
     */
    private void _initAdapters() {
        // The int argument is the section index for this title; the welfare and headline titles
        // below pass 3 and 4, the same indexes their click handlers read from Constant.mTitles.
        // StickyLayoutHelper lets a title stay pinned at the top while its section scrolls under
        // it.
        mMatchTitleAdapter = new ChoiceTitleAdapter(
                getActivity(),
                0,
                new StickyLayoutHelper()
        );
        // Adding to mAdapterList right after construction keeps each title directly above its
        // content in the final order.
        mAdapterList.add(mMatchTitleAdapter);
        mMatchTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // A title tap opens the full match list; the clicked position is not passed on.
                AllMatchActivity._start(getActivity(), 7);
            }
        });
        // mMatchList gets no entries from _createPreData, so this section shows whatever rows it
        // holds when the adapter reads it.
        mMatchAdapter = new ChoiceMatchAdapter(
                getActivity(),
                mMatchList,
                new LinearLayoutHelper()
        );
        mAdapterList.add(mMatchAdapter);
        mMatchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Every match row opens the same detail screen with 0, whichever position was
                // tapped.
                MatchSingleDetailActivity._start(getActivity(), 0);
            }
        });
        mScheduleTitleAdapter = new ChoiceTitleAdapter(
                getActivity(),
                1,
                new StickyLayoutHelper()
        );
        mAdapterList.add(mScheduleTitleAdapter);
        mScheduleTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mScheduleAdapter = new ChoiceScheduleAdapter(
                getActivity(),
                mScheduleList,
                new LinearLayoutHelper()
        );
        mAdapterList.add(mScheduleAdapter);
        mScheduleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mTeamTitleAdapter = new ChoiceTitleAdapter(
                getActivity(),
                2,
                new StickyLayoutHelper()
        );
        mAdapterList.add(mTeamTitleAdapter);
        mTeamTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                AllTeamActivity._start(getActivity());
            }
        });
        // Two-column grid for team cards; with 14 sample teams this gives 7 rows.
        final GridLayoutHelper mTeamLayoutHelper = new GridLayoutHelper(2, 2);
        mTeamLayoutHelper.setGap(14); //与上下间隔
        // Arguments are left, top, right and bottom margins, so the grid is inset 20 on both sides
        // and 20 below, with no margin above.
        mTeamLayoutHelper.setMargin(20,
                0,
                20,
                20);// 控制左右两边.
        mTeamAdapter = new ChoiceTeamAdapter(
                getActivity(),
                mTeamList,
                mTeamLayoutHelper
        );
        mAdapterList.add(mTeamAdapter);
        mTeamAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
        mWelfareTitleAdapter = new ChoiceTitleAdapter(
                getActivity(),
                3,
                new StickyLayoutHelper()
        );
        mAdapterList.add(mWelfareTitleAdapter);
        mWelfareTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 3 matches the section index passed to mWelfareTitleAdapter.
                toast(Constant.mTitles[3]);
            }
        });
        // The item count is read from mWelfareList now, when _createPreData has put 2 entries in
        // it; in a 2-column grid that is exactly one row. Calling this method before the data is
        // loaded would give a count of 0.
        final GridLayoutHelper welfareHelper = new GridLayoutHelper(2, mWelfareList.size());
        welfareHelper.setGap(14); //与上下间隔
        welfareHelper.setMargin(20,
                10,
                20,
                10);// 控制左右两边.
        // Welfare items sit on a grid with the same 14 gap as the team grid, but with 10 above and
        // below instead of the team grid's 0 and 20.
        mWelfareAdapter = new ChoiceWelfareAdapter(
                getActivity(),
                mWelfareList,
                welfareHelper
        );
        mAdapterList.add(mWelfareAdapter);
        mWelfareAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toast(String.valueOf(position));
            }
        });
        mHeadLineTitleAdapter = new ChoiceTitleAdapter(
                getActivity(),
                4,
                new StickyLayoutHelper()
        );
        mAdapterList.add(mHeadLineTitleAdapter);
        mHeadLineTitleAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Index 4 matches the section index passed to mHeadLineTitleAdapter.
                toast(Constant.mTitles[4]);
            }
        });
        mHeadLineAdapter = new ChoiceHeadLineAdapter(
                getActivity(),
                mHeadLineEntityList,
                new LinearLayoutHelper()
        );
        mAdapterList.add(mHeadLineAdapter);
        mHeadLineAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                toast(String.valueOf(position));
            }
        });

        // The same layout manager instance is passed to DelegateAdapter and to the RecyclerView,
        // so the layout helpers supplied by the sub-adapters drive the real layout.
        final VirtualLayoutManager layoutManager = new VirtualLayoutManager(getActivity());
        // The true flag keeps each sub-adapter's own view types instead of remapping them, so view
        // types stay stable across the whole list.
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);

        // Sections are added in one call, in the exact order mAdapterList was built.
        mDelegateAdapter.addAdapters(mAdapterList);

        // Turning nested scrolling off stops the RecyclerView from passing nested scroll events to
        // its parent scrolling views.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setLayoutManager(layoutManager);
        // The adapter is set after the layout manager, once every section is already in
        // mDelegateAdapter.
        mRecyclerView.setAdapter(mDelegateAdapter);
    }

    /**
     * 预加载数据
     */
    public void _createPreData() {
        // Three banner image URLs, in the order the banner shows its slides.
        mBannerList.clear();
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529643827&di=4b4997e420b4d1854410c92400ba1574&imgtype=jpg&er=1&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01e94a554988f20000007cc2f12a52.jpg%401280w_1l_2o_100sh.jpg");
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529049116935&di=d9168a9d5bb51a3b6a5dfd11b8489074&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014471590fc7fda8012145502afb5c.jpg%402o.jpg");
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529049116935&di=5439eb6dbb9aedcc0edb52f9fa72aecb&imgtype=0&src=http%3A%2F%2Fpic119.nipic.com%2Ffile%2F20161230%2F18336183_094613692036_2.jpg");
        // Three text lines kept in mAdvList; each is a plain string.
        mAdvList.clear();
        mAdvList.add("示例工作室~");
        mAdvList.add("英雄联盟S8决赛火热进行中~");
        mAdvList.add("2018世界杯开幕赛已结束,俄罗斯5:0轻取对手~");
        mScheduleList.clear();
        // Six schedules with ids "0" to "5"; the second argument is true for every entry except
        // index 1, which gets false.
        for(int i = 0 ; i < 6 ; ++i) {
            mScheduleList.add(Schedule._default(String.valueOf(i), i == 1 ? false : true));
        }
        mTeamList.clear();
        // Fourteen teams named "Team0" to "Team13", each given the literal text "null" as its
        // second value, not a null reference.
        for(int i = 0 ; i < 14 ; ++i) {
            mTeamList.add(Team._default("Team" + i, "null"));
        }
        mWelfareList.clear();
        for(int i = 0 ; i < 2 ; ++i) {
            mWelfareList.add(new WelfareEntity());
        }
        mHeadLineEntityList.clear();
        // Three headline entries named "Silence0" to "Silence2", each with the values "1000" and
        // "666". Entries 0 and 1 each get two images; entry 2 gets a third, so the three entries
        // carry 2, 2 and 3 images.
        for(int i = 0 ; i < 3 ; ++i) {
            HeadLineEntity headLineEntity = new HeadLineEntity("Silence" + i, String.valueOf(1000), String.valueOf(666));
            List<HeadLineEntity.ImgsBean> imgsBeanList = new ArrayList<>();
            imgsBeanList.add(new HeadLineEntity.ImgsBean(i, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1530526072&di=94e0b4a2489727a972fc633128fc0cee&imgtype=jpg&er=1&src=http%3A%2F%2Fimages.liqucn.com%2Fimg%2Fh1%2Fh942%2F20160630104055_7273.jpg"));
            imgsBeanList.add(new HeadLineEntity.ImgsBean(i, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529931329534&di=f92398314d84a5273e5b5de4b2589bb4&imgtype=0&src=http%3A%2F%2Fupload.cebnet.com.cn%2F2014%2F0610%2F1402366053615.jpg"));
            // Only the last entry, i == 2, takes the extra image.
            if(i == 2){
                imgsBeanList.add(new HeadLineEntity.ImgsBean(i, "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529931329534&di=61b25a84f8012369032c871c9f9e2f7d&imgtype=0&src=http%3A%2F%2Fawb.img.xmtbang.com%2Fimg%2Fuploadnew%2F201506%2F06%2F5f47f6fc3e2b49d8bca8cd2bc820b2b2.jpg"));
            }
            headLineEntity.setImgList(imgsBeanList);
            mHeadLineEntityList.add(headLineEntity);
        }
    }

    /**
     * Adds no work of its own; the lazy-load behaviour comes from the base fragment.
     */
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The visibility flag is passed to the base class first, then logged.
        super.setUserVisibleHint(isVisibleToUser);
        LogUtils.i("isVisibleToUser: " + isVisibleToUser);
        // This hint can arrive before the views are bound, when mBannerLayout is still null;
        // returning early avoids a NullPointerException.
        if(mBannerLayout == null) return;
        // Auto-play runs only while the fragment is visible to the user and stops when it is
        // hidden.
        if(isVisibleToUser) {
            mBannerLayout.startAutoPlay();
        } else {
            mBannerLayout.stopAutoPlay();
        }
    }

    /**
     * Returning false tells the base fragment not to bind this fragment to the event bus.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Handler
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        // Bound to the main looper, so every message is handled on the UI thread.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Drops the message once the host activity is gone or finishing, so no view work runs
            // against a dead screen.
            if(getActivity() == null || getActivity().isFinishing()) return;


        }
    };
}
