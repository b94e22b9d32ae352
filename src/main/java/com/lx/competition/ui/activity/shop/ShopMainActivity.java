/*
 * Shows the shop hall: a banner, a sticky sort filter and a two-column grid of goods, all in one
 * RecyclerView built from vlayout delegate adapters, with pull-to-refresh and load-more paging.
 * Requests go out through mAgencyPresenter, and results come back through the
 * ShopListContract.View callbacks, which fill mBannerList and mShopList and stop the refresh
 * layout's indicators. mCurrentPage is the shared paging state: refresh and filter changes set it
 * to 1, load-more increments it, and empty or failed pages roll it back. A ShopFilterEvent
 * received over EventBus restarts the list from page one using the filter adapter's current sort
 * type.
 */
package com.lx.competition.ui.activity.shop;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyShopTitleCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.callback.v2.IBannerAdapterListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.shop.ShopFilterEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.mvp.contract.shop.ShopListContract;
import com.lx.competition.mvp.model.shop.ShopListModelImpl;
import com.lx.competition.mvp.presenter.shop.ShopListPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.shop.ShopBannerAdapter;
import com.lx.competition.ui.adapter.shop.ShopFilterAdapter;
import com.lx.competition.ui.adapter.shop.ShopGoodAdapter;
import com.lx.competition.ui.adapter.shop.ShopGoodLoadingAdapter;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.indicator.ShopIndicatorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import q.rorbin.badgeview.QBadgeView;

/**
 * <pre>
 *     desc   : 商店大厅页面
 * </pre>
 */
@SuppressWarnings("all")
public class ShopMainActivity extends BaseLXActivity<ShopListPresenterImpl, ShopListModelImpl> implements ShopListContract.View {

    /**
     * Title bar that hosts the back, cart and browse-history actions; its cart layout is also the
     * anchor for the badge created in onInitialized.
     */
    @BindView(R.id.layout_shop_indicator)
    ShopIndicatorLayout mShopIndicatorLayout;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Holds the last non-empty banner list that was also pushed to the banner adapter, whether it
     * came from the preload or from the network.
     */
    private List<BannerBroadcastV3Entity.BannersBean> mBannerList;

    private VirtualLayoutManager layoutManager;

    private DelegateAdapter mDelegateAdapter;

    private List<DelegateAdapter.Adapter> mAdapterList = new ArrayList<>();

    private ShopBannerAdapter mShopBannerAdapter;

    private ShopFilterAdapter mShopFilterAdapter;

    private ShopGoodLoadingAdapter mShopGoodLoadingAdapter;

    private ShopGoodAdapter mShopGoodAdapter;

    /**
     * Created once and passed to ShopGoodAdapter at construction. Item clicks index into it by
     * position, so it is only cleared and appended in place, never replaced.
     */
    private List<ShopListEntity.ShopBean> mShopList;

    private QBadgeView mQBadgeView;

    /**
     * One-based page number of the most recent shop list request.
     */
    private int mCurrentPage = 1;

    private int DEFAULT_PAGE_SIZE = 10;

    /**
     * Starts the shop hall with a bare intent that carries no extras.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, ShopMainActivity.class);
        context.startActivity(intent);
    }

    public ShopMainActivity() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_shopping_fragment;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // The adapters and mShopList must exist before onResume, which reads mShopList.isEmpty()
        // and may call loadData.
        initRecyclerView();
        mShopIndicatorLayout.setIProxyShopTitleCallback(new IProxyShopTitleCallback() {
            @Override
            public void onTitleBackCallback(View view) {
                finish();
            }

            @Override
            public void onTitleShopBusCallback(View view) {
                // The cart and browse-history screens are opened only for a logged-in user;
                // otherwise the login screen opens instead.
                if (isLogin()) {
                    ShoppingBusActivity._start(ShopMainActivity.this, "com.lx.competition.app.to_shop_bus_from_home");
                } else {
                    _startLogin();
                }
            }

            @Override
            public void onTitleBrowseRecordCallback(View view) {
                if (isLogin()) {
                    ShopBrowseHistoryActivity._start(ShopMainActivity.this);
                } else {
                    _startLogin();
                }
            }
        });
        // The badge starts at 0 and is changed only by onQueryShopListCallback after
        // updateShopBusInfo.
        mQBadgeView = new QBadgeView(this);
        mQBadgeView.bindTarget(mShopIndicatorLayout.mShopBusLayout)
                .setBadgeGravity(Gravity.END | Gravity.TOP)
                .setBadgeTextColor(ContextCompat.getColor(this, R.color.white))
                .setGravityOffset(0, 4, true)
                .setBadgeNumber(0)
                .setBadgeTextSize(8, true)
                .setShowShadow(false);
    }

    private void initRecyclerView() {
        mBannerList = new ArrayList<>();
        // 设置缓存
        mRecyclerView.setRecycledViewPool(mAgencyPresenter.getBannerRecyclePool());
        mRecyclerView.setRecycledViewPool(mAgencyPresenter.getFilterRecyclePool());
        mRecyclerView.setRecycledViewPool(mAgencyPresenter.getGoodRecyclePool());
        layoutManager = new VirtualLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        // The order of the adapters added to mAdapterList sets the row order in the list: banner,
        // sticky filter, loading footer, goods grid.
        mShopBannerAdapter = new ShopBannerAdapter(this);
        mShopBannerAdapter.setIBannerAdapterListener(new IBannerAdapterListener() {
            @Override
            public void handleStartLogin() {
                _startLogin();
            }

            @Override
            public void toCreateTeam(From from) {
                // Creating a team from a banner returns RESULT_OK to the caller and closes the
                // shop.
                setResult(RESULT_OK);
                finish();
            }
        });
        mAdapterList.add(mShopBannerAdapter);

        mShopFilterAdapter = new ShopFilterAdapter(this, new StickyLayoutHelper());
        mAdapterList.add(mShopFilterAdapter);

        mShopGoodLoadingAdapter = new ShopGoodLoadingAdapter(this);
        mAdapterList.add(mShopGoodLoadingAdapter);

        // Two-column grid with a 10dp gap and 10dp margins on every side.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, 2);
        gridLayoutHelper.setGap(UIUtils.dip2px(this, 10));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10), UIUtils.dip2px(this, 10));
        mShopList = new ArrayList<>();
        mShopGoodAdapter = new ShopGoodAdapter(this, gridLayoutHelper, mShopList);
        mShopGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // 未登录时先去登录
                if (isLogin()) {
                    // The position from the click is used directly as an index into mShopList.
                    ShopDetailActivity._start(ShopMainActivity.this, mShopList.get(position).getId(), "com.lx.competition.app.to_detail_from_home");
                } else {
                    _startLogin();
                }

            }
        });
        mAdapterList.add(mShopGoodAdapter);

        mDelegateAdapter = new DelegateAdapter(layoutManager, false);
        mDelegateAdapter.addAdapters(mAdapterList);
        mRecyclerView.setAdapter(mDelegateAdapter);

        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // Pull-to-refresh reloads both the banner and the first page of goods.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                loadBanner();
                loadData();
            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is incremented before the request. If the page comes back empty or
                // fails, the callbacks decrement it so the next load-more asks for the same page
                // again; for example, 2 becomes 3 and then falls back to 2.
                mCurrentPage++;
                loadData();
            }
        });

        // Whatever the preload returns, its callback also triggers a network banner fetch through
        // loadBanner.
        mAgencyPresenter.startBannerPreLoad(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        // The first page is requested only while the list is empty, so returning from a detail
        // screen keeps the loaded pages and scroll position.
        if (mShopList.isEmpty()) {
            loadData();
        }
        // The cart count is refreshed on every resume for a logged-in user, so changes made on
        // other screens are reflected.
        if (isLogin()) {
            updateShopBusInfo();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    public void loadBanner() {
        mAgencyPresenter.queryHomeBannerList(this);
    }

    public void loadData() {
        // The sort type is read from the filter adapter at call time, so every page uses whatever
        // sort is currently selected.
        mAgencyPresenter.queryShopList(this, mCurrentPage, DEFAULT_PAGE_SIZE, mShopFilterAdapter.getSortType());
    }

    public void updateShopBusInfo() {
        mAgencyPresenter.queryShopBusListSize(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEventCallback(ShopFilterEvent event) {
        if (event == null) return;
        // Only the refresh code is handled; any other ShopFilterEvent is ignored.
        if (event.getFilterCode() != EventAlias.CODE_SHOP_FILTER_REFRESH_ID) return;
        // Scrolls so that position 1, right after the banner adapter's rows start, is at the top,
        // then restarts paging at page one with the goods cleared and the loading footer shown.
        layoutManager.scrollToPositionWithOffset(1, 0);
        mCurrentPage = 1;
        mShopGoodLoadingAdapter.initialize();
        mShopGoodAdapter.reset();
        loadData();
    }

    @Override
    public void onBannerPreLoadCallback(List<BannerBroadcastV3Entity.BannersBean> bannerList) {
        if (isFinishing()) return;
        // A null preload result is treated as empty. An empty result leaves the current banners
        // alone and only starts the network fetch.
        List<BannerBroadcastV3Entity.BannersBean> list = bannerList != null ? bannerList : new ArrayList<BannerBroadcastV3Entity.BannersBean>();
        if (list.isEmpty()) {
            loadBanner();
            return;
        }
        mBannerList.clear();
        mBannerList.addAll(list);
        mShopBannerAdapter.refreshData(list);
        loadBanner();
    }

    @Override
    public void onHomeBannerListCallback(BaseEntity<BannerBroadcastV3Entity> baseEntity, boolean isError) {
        if (isFinishing()) return;;
        // The refresh indicator is stopped before the error and data checks, so a failed or empty
        // reply still ends the pull-to-refresh.
        mRefreshLayout.finishRefresh();
        if (isError) return;
        if (baseEntity.getData() == null) return;
        BannerBroadcastV3Entity entity = baseEntity.getData();
        List<BannerBroadcastV3Entity.BannersBean> list = entity.getBanners() != null ? entity.getBanners() : new ArrayList<BannerBroadcastV3Entity.BannersBean>();
        // An empty banner list from the server keeps the banners already shown, for example those
        // from the preload.
        if (list.isEmpty()) return;
        mBannerList.clear();
        mBannerList.addAll(list);
        mShopBannerAdapter.refreshData(list);
    }

    @Override
    public void onShopListCallback(BaseEntity<ShopListEntity> shopEntity) {
        if (isFinishing()) return;;

        // A missing data object or list falls through to the same handling as an empty page.
        if (shopEntity.getData() == null || shopEntity.getData().getList() == null) {

        } else {
            final List<ShopListEntity.ShopBean> list = shopEntity.getData().getList();
            if (!list.isEmpty()) {
                // 停止显示更多加载视图
                mShopGoodLoadingAdapter.reset();
                // Page 1 replaces the list and later pages append to it; for example, page 2 adds
                // ten more goods after the first ten.
                if (mCurrentPage == 1) {
                    mShopList.clear();
                }
                mShopList.addAll(shopEntity.getData().getList());
                mShopGoodAdapter.notifyDataSetChanged();
                // One callback serves both refresh and load-more, so both indicators are finished
                // whichever one started the request.
                mRefreshLayout.finishRefresh();
                mRefreshLayout.finishLoadMore();
                return;
            }
        }

        // An empty first page clears the goods and puts the loading footer back. An empty later
        // page only rolls mCurrentPage back, keeping the goods already shown.
        if (mCurrentPage == 1) {
            mShopGoodLoadingAdapter.initialize();
            mShopGoodAdapter.reset();
        } else if (mCurrentPage > 1) {
            mCurrentPage = mCurrentPage - 1;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onShopListErrorCallback(BaseEntity<ShopListEntity> shopEntity, int code) {
        if (isFinishing()) return;;
        // On failure, page 1 stays at 1 and any later page number is rolled back by one, so a
        // retry requests the same page.
        if (mCurrentPage == 1) {

        } else {
            mCurrentPage -= 1;
        }
        if (shopEntity != null || !mShopList.isEmpty()) {

        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onQueryShopListCallback(BaseEntity<ShopBusEntity> baseEntity) {
        if (isFinishing()) return;
        if (baseEntity == null) return;
        if (baseEntity.getData() == null) return;
        // The cart count is not shown as a number: any positive count sets the badge to -1, and 0
        // or a negative count sets it to 0.
        int number = baseEntity.getData().getCount();
        mQBadgeView.setBadgeNumber(number > 0 ? -1 : 0);
    }

    @Override
    public void onQueryShopListErrorCallback(BaseEntity<ShopBusEntity> baseEntity, int code) {
        if (isFinishing()) return;
    }
}
