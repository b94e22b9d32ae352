/*
 * Shows one tab of the user's orders, filtered by a position read from the arguments bundle, with
 * pull-to-refresh and paging. _loadData asks the presenter for page mCurrentPage of DEFAULT_SIZE
 * orders for mPosition. The list callbacks merge results into mOrderList, close the refresh and
 * load-more indicators, and choose between content, empty and network-error views. Order
 * operations arrive as OrderOperateEvent on the main thread and are passed to the presenter. A
 * successful operation shows a toast and reloads from page 1. The callbacks return early while
 * mMineOrderAdapter is null, so nothing is drawn until onInitialized has built the adapter.
 */
package com.lx.competition.ui.fragment.mine.order;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.order.OrderOperateEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.mvp.contract.mine.order.MineOrderContract;
import com.lx.competition.mvp.model.mine.order.MineOrderModelImpl;
import com.lx.competition.mvp.presenter.mine.order.MineOrderPresenterImpl;
import com.lx.competition.ui.adapter.mine.MineOrderAdapter;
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

public class MineOrderFragment extends BaseLXFragment<MineOrderPresenterImpl, MineOrderModelImpl> implements MineOrderContract.View {
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    private MineOrderAdapter mMineOrderAdapter;
    /**
     * This list is handed to the adapter, which shares it. Callbacks change it in place and then
     * call notifyDataSetChanged.
     */
    private List<OrderEntity.ListBean> mOrderList = new ArrayList<>();
    /**
     * This stays -1 when no arguments are given. It is used as the tab filter for the adapter and
     * the query, and to match incoming events.
     */
    protected int mPosition = -1;
    /**
     * The page number starts at 1. Load-more raises it, refresh resets it, and a failed load or a
     * load that returns no items steps it back.
     */
    protected int mCurrentPage = 1;
    protected int DEFAULT_SIZE = 10;

    @Override
    public void onOrderListCallback(BaseEntity<OrderEntity> baseEntity) {
        checkIfRecycle();
        if (mMineOrderAdapter == null) {
            return;
        }
        // Page 1 replaces the list, while later pages append to it.
        if (mCurrentPage == 1) {
            mOrderList.clear();
        }
        // Null data, a null list and an empty list all fall through to the no-new-items handling
        // below.
        if (baseEntity.getData() == null) {
        } else if (baseEntity.getData().getList() == null) {
        } else if (!baseEntity.getData().getList().isEmpty()) {
            List<OrderEntity.ListBean> dataList = baseEntity.getData().getList();
            mOrderList.addAll(dataList);
            mMineOrderAdapter.notifyDataSetChanged();
            mProgressLayout.showContent();
            mRefreshLayout.finishRefresh();
            // A page shorter than 10 items is treated as the last one. For example, a first page
            // of 4 orders leaves mOrderList at 4, so load-more is closed and the method returns.
            if (mCurrentPage == 1 && dataList.size() < 10) {
                if (mOrderList.size() < 10) {
                    mRefreshLayout.finishLoadMore();
                    return;
                }
            }
            // The hard-coded 10 here matches DEFAULT_SIZE's value.
            if (dataList.size() < 10) {
                mRefreshLayout.finishLoadMore();
            } else {
                mRefreshLayout.finishLoadMore();
                mRefreshLayout.finishLoadMore();
            }
            return;
        }
        // With nothing shown, the empty view appears with a retry that reloads page 1. Otherwise
        // the current content stays and the page steps back. For example, if page 3 comes back
        // empty, mCurrentPage returns to 2, and the next load-more asks for page 3 again.
        if (mOrderList.isEmpty()) {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mMineOrderAdapter.notifyDataSetChanged();
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mCurrentPage = 1;
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        } else {
            if (mCurrentPage > 1) {
                mCurrentPage--;
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mProgressLayout.showContent();
        }
    }

    @Override
    public void onOrderListErrorCallback(BaseEntity<OrderEntity> baseEntity, int code) {
        checkIfRecycle();
        if (mMineOrderAdapter == null) {
            return;
        }
        // Only an empty list swaps to the error view. Both negative and other codes show the same
        // network-error view, with a retry that reloads page 1.
        if (mOrderList.isEmpty()) {
            mMineOrderAdapter.notifyDataSetChanged();
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            if (code < 0) {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            } else {
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _loadData();
                    }
                });
            }
        } else {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        }
        // A failed load-more is undone, so a retry requests the same page again.
        if (mCurrentPage > 1) {
            mCurrentPage--;
        }
    }

    @Override
    public void onOrderOperateCallback(BaseEntity<String> baseEntity, int filter) {
        checkIfRecycle();
        String text = "";
        // A filter of 1 maps to the cancelled hint and 2 to the ensured hint. Any other value maps
        // to the deleted hint.
        if (filter == 1) {
            text = getString(R.string.hint_order_has_cancel);
        } else if (filter == 2) {
            text = getString(R.string.hint_order_has_ensure);
        } else {
            text = getString(R.string.hint_order_has_delete);
        }
        showToast(text);
        // After any successful operation the list reloads from page 1 to show the changed orders.
        mCurrentPage = 1;
        _loadData();
    }

    @Override
    public void onOrderOperateErrorCallback(BaseEntity<String> baseEntity, int code, int filter) {
        checkIfRecycle();
        // The error toast appears only when the response carries a message and the filter is
        // positive; in every other case the failure is silent.
        if (baseEntity == null) {
            return;
        }
        if (baseEntity.getData() == null) {
            return;
        }
        if (filter <= 0) {
            return;
        }
        showToast(baseEntity.getData());
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_order_list;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        mProgressLayout.showLoading();
        // When no bundle is given, mPosition stays -1. A missing key makes Bundle.getInt return 0.
        // A negative stored value returns before the adapter and listeners are set, which leaves
        // every callback returning early.
        if (argumentsData == null) {
        } else {
            int position = argumentsData.getInt("com.lx.competition.app.list.bundle");
            if (position < 0) {
                return;
            }
            mPosition = position;
        }
        mMineOrderAdapter = new MineOrderAdapter(mPosition, mOrderList, getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mMineOrderAdapter);
        // Refresh resets the page and load-more increments it, each before _loadData, because
        // _loadData reads the field.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                _loadData();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                _loadData();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // The first load runs here, when the fragment is lazily loaded, rather than in
        // onInitialized.
        _loadData();
    }

    public void _loadData() {
        mProxyPresenter.queryOrderList(getActivity(), mCurrentPage, DEFAULT_SIZE, mPosition);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeOrderStatus(OrderOperateEvent event) {
        if (event == null) {
            return;
        }
        // Only handle order operations aimed at this tab
        if (event.getFilterCode() != EventAlias.CODE_ORDER_OPERATE) {
            return;
        }
        // Only the tab whose position matches the event performs the operation, so the order is
        // not submitted once per listening tab.
        if (mPosition != event.getPosition()) {
            return;
        }
        LogUtils.i("~~orderOperate~~");
        // The operation type and order id come from the event. The result is delivered to
        // onOrderOperateCallback or onOrderOperateErrorCallback.
        mProxyPresenter.operateOrder(getActivity(), buildDialog(R.string.hint_submit, false), event.getOperate().type, event.getOrderId());
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Opting into the event bus is what lets onSubscribeOrderStatus receive order events.
        return true;
    }
}
