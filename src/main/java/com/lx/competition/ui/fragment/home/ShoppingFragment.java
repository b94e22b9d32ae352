/*
 * Shows the shop home screen as one RecyclerView built from vlayout delegate adapters: a banner
 * adapter, a sticky sort filter, and a two-column grid of goods. Pages are requested through the
 * presenter using mCurrentPage and a page size of 10. Pull-to-refresh resets to page 1 and
 * load-more increments the page first. The presenter's callbacks then replace or append mShopList,
 * or step the page back when a reply is empty or fails. A filter event from EventBus scrolls the
 * list, clears the goods and reloads page 1, and the cart, history and item actions open login
 * first when the user is not logged in.
 */
package com.lx.competition.ui.fragment.home;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyShopTitleCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.shop.ShopFilterEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.entity.shop.ShopBusEntity;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.mvp.contract.shop.ShopListContract;
import com.lx.competition.mvp.model.shop.ShopListModelImpl;
import com.lx.competition.mvp.presenter.shop.ShopListPresenterImpl;
import com.lx.competition.ui.activity.shop.ShopBrowseHistoryActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;
import com.lx.competition.ui.activity.shop.ShoppingBusActivity;
import com.lx.competition.ui.adapter.shop.ShopBannerAdapter;
import com.lx.competition.ui.adapter.shop.ShopFilterAdapter;
import com.lx.competition.ui.adapter.shop.ShopGoodAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.indicator.ShopIndicatorLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The presenter, reached through mProxyPresenter, runs the queries and reports back through the
 * ShopListContract.View callbacks implemented below.
 */
public class ShoppingFragment extends BaseLXFragment<ShopListPresenterImpl, ShopListModelImpl> implements ShopListContract.View {

    @BindView(R.id.layout_shop_indicator)
    ShopIndicatorLayout mShopIndicatorLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    /**
     * Kept as a field because onFilterEventCallback scrolls with it after setup.
     */
    private VirtualLayoutManager layoutManager;
    private DelegateAdapter mDelegateAdapter;
    private ShopBannerAdapter mShopBannerAdapter;
    private ShopFilterAdapter mShopFilterAdapter;
    private ShopGoodAdapter mShopGoodAdapter;
    /**
     * The order of adds fixes the order of sections on screen: banner, then filter, then goods.
     */
    private List<DelegateAdapter.Adapter> mAdapterList = new ArrayList<>();

    private List<BannerBroadcastV3Entity.BannersBean> mBannerList;
    /**
     * Passed to ShopGoodAdapter's constructor and changed in place here, each time followed by
     * notifyDataSetChanged; item clicks also index into it by position.
     */
    private List<ShopListEntity.ShopBean> mShopList;

    /**
     * One-based page number that is moved before each request and moved back when the reply has no
     * goods; for example, load-more from 2 requests 3, and an empty reply returns it to 2.
     */
    private int mCurrentPage = 1;
    /**
     * A reply with fewer items than this is treated as the last page.
     */
    private int DEFAULT_PAGE_SIZE = 10;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_shopping_fragment;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // The RecyclerView and refresh listeners are set up before the title callbacks, so the
        // adapters exist before any user action can reach them.
        initRecyclerView();
        mShopIndicatorLayout.setIProxyShopTitleCallback(new IProxyShopTitleCallback() {
            @Override
            public void onTitleBackCallback(View view) {

            }

            @Override
            public void onTitleShopBusCallback(View view) {
                // Cart and browse history both need a logged-in user; otherwise login is opened
                // and nothing else happens.
                if (!isLogin()) {
                    _startLogin();
                    return;
                }
                ShoppingBusActivity._start(getActivity(), "com.lx.competition.app.to_shop_bus_from_home");
            }

            @Override
            public void onTitleBrowseRecordCallback(View view) {
                if (!isLogin()) {
                    _startLogin();
                    return;
                }
                ShopBrowseHistoryActivity._start(getActivity());
            }
        });
    }

    /**
     * 初始化 RecyclerView
     */
    private void initRecyclerView() {
        mBannerList = new ArrayList<>();
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getBannerRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getFilterRecyclePool());
        mRecyclerView.setRecycledViewPool(mProxyPresenter.getGoodRecyclePool());

        layoutManager = new VirtualLayoutManager(getActivity());
        mRecyclerView.setLayoutManager(layoutManager);

        // 1. Banner 适配器
        mShopBannerAdapter = new ShopBannerAdapter(getActivity());
        mAdapterList.add(mShopBannerAdapter);

        // 2. Filter 适配器
        mShopFilterAdapter = new ShopFilterAdapter(getActivity(), new StickyLayoutHelper());
        mAdapterList.add(mShopFilterAdapter);

        // 3. 商品列表
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, 2);
        gridLayoutHelper.setGap(UIUtils.dip2px(getActivity(), 10));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 10),
                UIUtils.dip2px(getActivity(), 10), UIUtils.dip2px(getActivity(), 10));
        mShopList = new ArrayList<>();
        mShopGoodAdapter = new ShopGoodAdapter(getActivity(), gridLayoutHelper, mShopList);
        mAdapterList.add(mShopGoodAdapter);
        mShopGoodAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!isLogin()) {
                    _startLogin();
                    return;
                }

                // Opens the detail screen for the id of the tapped goods item, passing a source
                // string that marks the home screen as the origin.
                ShopDetailActivity._start(getActivity(),
                        mShopList.get(position).getId(),
                        "com.lx.competition.app.to_detail_from_home");
            }
        });

        // The delegate adapter is built on the same VirtualLayoutManager that the RecyclerView
        // uses, so each sub-adapter's layout helper places its section.
        mDelegateAdapter = new DelegateAdapter(layoutManager, true);
        mDelegateAdapter.addAdapters(mAdapterList);
        mRecyclerView.setAdapter(mDelegateAdapter);

        // The listener's callbacks only call the superclass.
        mRecyclerView.addOnScrollListener(new ShoppingScrollListener(this));

        // 刷新和加载更多
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 makes onShopListCallback replace the list rather than append to it.
                mCurrentPage = 1;
                loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request; the callbacks undo this if the page
                // comes back empty or fails.
                mCurrentPage ++;
                loadData();
            }
        });
    }

    /**
     * 初始化商品列表
     */
    private void initGoodList() {
        // Empties the grid at once, so old results are not shown while a refreshed sort is
        // loading.
        mShopList.clear();
        mShopGoodAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads when the list is empty, as on first display, or when the first item's id is 0.
        if (mShopList.isEmpty()) {
            loadData();
        }
        else {
            if (mShopList.size() <= 0) {
                return;
            }
            else if (mShopList.get(0).getId() == 0) {
                loadData();
            }
        }
    }

    /**
     * Every page uses the sort currently chosen in the filter adapter; results arrive in
     * onShopListCallback or onShopListErrorCallback.
     */
    public void loadData() {
        mProxyPresenter.queryShopList(getActivity(), mCurrentPage, DEFAULT_PAGE_SIZE,
                mShopFilterAdapter.getSortType());
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void onPreExecute() {
    }

    /**
     * Delivered on the main thread because the handler scrolls and touches adapters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFilterEventCallback(ShopFilterEvent shopFilterEvent) {
        if (shopFilterEvent == null) {
            return;
        }

        // Every other filter code is ignored.
        if (shopFilterEvent.getFilterCode() != EventAlias.CODE_SHOP_FILTER_REFRESH_ID) {
            return;
        }

        // 处理筛选过滤
        layoutManager.scrollToPositionWithOffset(1, 0);
        mCurrentPage = 1;
        initGoodList();
        loadData();
    }

    @Override
    public void onBannerPreLoadCallback(List<BannerBroadcastV3Entity.BannersBean> bannerList) {
    }

    @Override
    public void onHomeBannerListCallback(BaseEntity<BannerBroadcastV3Entity> entity, boolean isError) {
    }

    @Override
    public void onShopListCallback(BaseEntity<ShopListEntity> entity) {
        checkIfRecycle();

        // Missing data on page 2 or later steps the page back so the next load-more asks for the
        // same page; the refresh indicators are stopped on every page.
        if (entity.getData() == null || entity.getData().getList() == null) {
            if (mCurrentPage != 1) {
                if (mCurrentPage > 1) {
                    mCurrentPage --;
                }
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        List<ShopListEntity.ShopBean> list = entity.getData().getList();
        // An empty page is handled like missing data: for example, load-more asks for page 3, gets
        // [], and the page returns to 2.
        if (list == null || list.isEmpty()) {
            if (mCurrentPage != 1) {
                if (mCurrentPage > 1) {
                    mCurrentPage --;
                }
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            return;
        }

        // Page 1 replaces the list and later pages append to it; for example, two full pages give
        // 20 items.
        if (mCurrentPage == 1) {
            mShopList.clear();
        }
        mShopList.addAll(entity.getData().getList());

        // 刷新列表
        mShopGoodAdapter.notifyDataSetChanged();
        // The refresh indicator is stopped on success as well as on every early return above.
        mRefreshLayout.finishRefresh();

        // 加载更多
        if (entity.getData().getList().size() < DEFAULT_PAGE_SIZE) {
            // 加载了最后一页数据
            mRefreshLayout.finishLoadMore();
        }
        else {
            mRefreshLayout.finishLoadMore();
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void onShopListErrorCallback(BaseEntity<ShopListEntity> entity, int code) {
        // On failure, any page after the first is stepped back, so the next load-more retries it;
        // page 1 stays 1.
        checkIfRecycle();
        if (mCurrentPage != 1) {
            mCurrentPage --;
        }
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore();
    }

    @Override
    public void onQueryShopListCallback(BaseEntity<ShopBusEntity> entityBaseEntity) {
    }

    @Override
    public void onQueryShopListErrorCallback(BaseEntity<ShopBusEntity> entityBaseEntity, int code) {
    }
}
