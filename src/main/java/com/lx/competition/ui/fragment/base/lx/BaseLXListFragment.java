/*
 * Base list screen that binds a SmartRefreshLayout, a RecyclerView and a ProgressLayout, and
 * drives paged loading through them. onInitialized reads subclass hooks (layout manager, view
 * holder classes, initial list) to build an adapter over mDataList. It then wires pull-to-refresh
 * to reset mCurrentPage to 1, and load-more to increment it, before calling the abstract
 * _onRefresh or _onLoadMore. Subclasses fetch that page and report back through _handleSuccess or
 * one of the _handleFailure overloads. These append to or replace mDataList, stop the refresh and
 * load-more animations, switch the ProgressLayout between content, empty and error views, and step
 * mCurrentPage back when a page brought nothing. _lazyLoad shows the loading view until one of
 * those callbacks replaces it.
 */
package com.lx.competition.ui.fragment.base.lx;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建刷新的LX SmartRefreshLayout.
 *
 * */
public abstract class BaseLXListFragment<P extends BasePresenter, M extends BaseModel, T>
        extends BaseLXFragment<P, M> {
    @BindView(R.id.refresh_layout)
    protected com.scwang.smartrefresh.layout.SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    protected RecyclerView mRecyclerView;//显示的列表View
    @BindView(R.id.progress_layout)
    protected ProgressLayout mProgressLayout;//加载页面
    /**
     * Holds every loaded item across pages; onInitialized hands this same instance to the adapter,
     * and refreshList, loadList and _handleSuccess change it in place and then notify the adapter.
     */
    protected List<T> mDataList = new ArrayList<>();
    /**
     * Counts from 1; a success on page 1 clears the old items, and the listeners set mCurrentPage
     * before each request, so the result callbacks see the page that was just asked for.
     */
    protected int mCurrentPage = 1;//当前页数,默认为1
    /**
     * Set in onInitialized from the argument bundle; stays -1 when no bundle is given.
     */
    protected int mPosition = -1;
    /**
     * Page size compared against in _handleSuccess; read and written through getPageSize and
     * setPageSize.
     */
    protected int DEFAULT_PAGE_COUNT = 10;
    // Shows the content when a message arrives, unless the activity is gone.
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (getActivity() == null) {
                //do nothing.
            } else if (getActivity().isFinishing()) {
                //do nothing.
            } else {
                mProgressLayout.showContent();
            }
        }
    };
    /**
     * Only the view-type lookup is overridden, and it is sent to this fragment's getItemViewType,
     * so subclasses pick which registered holder class each row uses.
     */
    private BaseRecycleViewAdapter mViewAdapter = new BaseRecycleViewAdapter() {
        @Override
        protected int getDataItemViewType(int position) {
            return BaseLXListFragment.this.getItemViewType(position);
        }
    };

    public BaseLXListFragment() {
        super();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_list_fragment;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // Bundle.getInt returns 0 for a missing key, so a bundle without it gives position 0 and
        // setup goes on; only a stored negative value returns early, leaving the adapter and
        // listeners unset.
        if (bundle == null) {
            //do nothing.
        } else {
            int position = bundle.getInt("com.lx.competition.app.list.bundle");
            if (position < 0) {
                //do nothing.
                return;
            } else {
                mPosition = position;
            }
        }
        // Zero from getLoadingId or setBackgroundColor keeps the ProgressLayout defaults; each
        // hook is called twice, so it should return the same value every time.
        if (getLoadingId() != 0) {
            mProgressLayout.setLoadingId(getLoadingId());
        } else {
            //do nothing.
        }

        if (setBackgroundColor() != 0) {
            mProgressLayout.setBackgroundColor(setBackgroundColor());
        } else {
            //do nothing.
        }

        // A null layout manager or null layout params leaves the RecyclerView as inflated; each
        // hook is called again to get the value that is set, so it may build a new object per
        // call.
        if (getLayoutManager() != null) {
            mRecyclerView.setLayoutManager(getLayoutManager());
        } else {
            //do nothing.
        }

        if (getLayoutParams() != null) {
            mRecyclerView.setLayoutParams(getLayoutParams());
        } else {
            //do nothing.
        }

        // Runs after the layout manager and params are applied and before the adapter is attached,
        // so a subclass can add decorations or other settings here.
        initRecyclerView(mRecyclerView);

        // An empty class array logs and stops here, so no adapter is attached and the refresh and
        // load-more listeners are never set.
        if (getTargetClass().length <= 0) {
            LogUtils.i("You must set the view holder class.");
            return;
        } else {
            // Each holder class is registered under its array index i, with getObjectArgs(i)
            // passed along only when it is non-empty; for example classes {A, B} with
            // getObjectArgs(1) = {x} register 0 to A and 1 to B with x.
            for (int i = 0; i < getTargetClass().length; i++) {
                if (getObjectArgs(i) == null) {
                    mViewAdapter.setViewHolderClass(i, this, getTargetClass()[i]);
                } else if (getObjectArgs(i).length > 0) {
                    mViewAdapter.setViewHolderClass(i, this, getTargetClass()[i], getObjectArgs(i));
                } else {
                    mViewAdapter.setViewHolderClass(i, this, getTargetClass()[i]);
                }
            }
        }


        // Clearing first drops anything left from an earlier initialization; a null or empty
        // getInitList leaves the list empty.
        mDataList.clear();
        if (getInitList() == null) {
            //do nothing;
        } else {
            if (getInitList().size() > 0) {
                mDataList.addAll(getInitList());
            } else {
                //do nothing.
            }
        }
        mViewAdapter.setList(mDataList);
        mRecyclerView.setAdapter(mViewAdapter);
        mViewAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                onItemClick(v, position);
            }

        });
        // Pull-to-refresh always restarts at page 1, so the next _handleSuccess clears the old
        // items.
        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mCurrentPage = 1;
                _onRefresh(mSmartRefreshLayout, mCurrentPage);
            }
        });
        // The page is incremented before the request; _handleSuccess with no new data and both
        // _handleFailure overloads step it back, so page 3 failing leaves mCurrentPage at 2 and
        // the next load-more asks for 3 again.
        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                mCurrentPage++;
                _onLoadMore(mSmartRefreshLayout, mCurrentPage);
            }
        });
    }

    public abstract RecyclerView.LayoutManager getLayoutManager();

    //每页加载的条数
    public int getPageSize() {
        return DEFAULT_PAGE_COUNT;
    }

    public void setPageSize(int defaultPageCount) {
        DEFAULT_PAGE_COUNT = defaultPageCount;
    }

    //是否开启自动加载更多
    public void disableLoadMore(boolean enableAutoLoadMore) {
        mSmartRefreshLayout.setEnableAutoLoadMore(enableAutoLoadMore);
        mSmartRefreshLayout.setEnableLoadMore(enableAutoLoadMore);
    }

    public abstract Class[] getTargetClass();

    public abstract void _onRefresh(SmartRefreshLayout refreshLayout, final int currentPage);

    public abstract void _onLoadMore(SmartRefreshLayout refreshLayout, final int currentPage);

    public abstract void onItemClick(View view, int position);

    /**
     * Replaces the contents of mDataList and redraws every row; dataList must not be null, since
     * it goes straight to addAll.
     */
    public void refreshList(List<T> dataList) {
        mDataList.clear();
        mDataList.addAll(dataList);
        mViewAdapter.notifyDataSetChanged();
    }

    /**
     * Appends without clearing, so the caller decides page boundaries; dataList must not be null
     * here either.
     */
    public void loadList(List<T> dataList) {
        mDataList.addAll(dataList);
        mViewAdapter.notifyDataSetChanged();
    }

    public int setBackgroundColor() {
        return 0;
    }

    public int setRecyclerViewBackgroundColor() {
        return 0;
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public LinearLayout.LayoutParams getLayoutParams() {
        return null;
    }

    public List<T> getDataList() {
        return mDataList;
    }

    /**
     * These overloads fill in a 0 ms delay and success true before calling finishRefresh.
     */
    public void refreshComplete() {
        refreshComplete(0);
    }

    public void refreshComplete(int delayed) {
        refreshComplete(delayed, true);
    }

    public void refreshComplete(boolean success) {
        refreshComplete(0, success);
    }


    public void refreshComplete(int delayed, boolean success) {
        mSmartRefreshLayout.finishRefresh(delayed, success);
    }


    /**
     * Same defaults for load-more plus noMoreData false, so only the three-argument form can mark
     * the end of the data.
     */
    public void loadComplete() {
        loadComplete(0);
    }

    public void loadComplete(int delayed) {
        loadComplete(delayed, true);
    }

    public void loadComplete(boolean success) {
        loadComplete(0, success);
    }


    public void loadComplete(int delayed, boolean success) {
        loadComplete(delayed, success, false);
    }

    public void loadComplete(int delayed, boolean success, boolean noMoreData) {
        mSmartRefreshLayout.finishLoadMore(delayed, success, noMoreData);
    }

    public int getLoadingId() {
        return 0;
    }

    public List<T> getInitList() {
        return null;
    }

    /**
     * Returning null or an empty array for index i registers that holder class without extra
     * arguments.
     */
    public Object[] getObjectArgs(int position) {
        return null;
    }

    /**
     * Redraws every row after a subclass changes mDataList or the items directly.
     */
    public void _notify() {
        if (mViewAdapter == null) {
            //do nothing;
        } else {
            mViewAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Default 0 is the index under which onInitialized registers the first getTargetClass() entry.
     */
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    protected void _lazyLoad() {
        // The loading view stays up until _handleSuccess or _handleFailure switches the
        // ProgressLayout to content, empty or error.
        super._lazyLoad();
        mProgressLayout.showLoading();
    }

    public void _handleSuccess(List<T> dataList) {
        // A result that arrives after the activity is gone or finishing is dropped, leaving
        // mDataList and mCurrentPage unchanged.
        if (getActivity() == null) {
            //do nothing;
        } else if (getActivity().isFinishing()) {
            //do nothing;
        } else {
            // Page 1 means a fresh refresh, so the old items go even when the new page turns out
            // empty.
            if (mCurrentPage == 1) {
                mDataList.clear();
            } else {
                //do nothing.
            }
            if (dataList == null) {
                //do nothing.
            } else {
                if (dataList.isEmpty()) {
                    //do nothing;
                } else {
                    // Non-empty data shows the content, stops both animations and returns; each
                    // load-more branch below ends in the same finishLoadMore() call.
                    mDataList.addAll(dataList);
                    mViewAdapter.notifyDataSetChanged();
                    mProgressLayout.showContent();
                    mSmartRefreshLayout.finishRefresh();
                    if (mSmartRefreshLayout.isEnableLoadMore()) {
                        if(mCurrentPage == 1) {
                            if (dataList.size() < DEFAULT_PAGE_COUNT) {
                                if(mDataList.size() < DEFAULT_PAGE_COUNT) {
                                    mSmartRefreshLayout.finishLoadMore();
                                }else{
                                    mSmartRefreshLayout.finishLoadMore();
                                }
                            }else{
                                mSmartRefreshLayout.finishLoadMore();
                            }
                        }else{
                            mSmartRefreshLayout.finishLoadMore();
                        }
                    } else {
                        mSmartRefreshLayout.finishLoadMore();
                    }
                    return;
                }
            }

            // Null or empty data lands here: with no items the empty view is shown and its click
            // restarts from page 1; with items from earlier pages the counter steps back, for
            // example from 4 to 3, so the same page is asked for again.
            if (mDataList.isEmpty()) {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mViewAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _onRefresh(mSmartRefreshLayout, mCurrentPage);
                    }
                });
            } else {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (mCurrentPage > 1) {
                    mCurrentPage--;
                } else {
                    //do nothing.
                }
                mProgressLayout.showContent();
            }
        }
    }

    public void _handleFailure(BaseEntity<List<T>> dataEntity, int errorCode) {
        if (getActivity() == null) {
            //do nothing;
        } else if (getActivity().isFinishing()) {
            //do nothing;
        } else {
            // With no items the error view replaces the list; a negative errorCode makes the retry
            // restart at page 1, otherwise the retry reuses mCurrentPage as read at click time,
            // which is after the decrement below.
            if (mDataList.isEmpty()) {
                mViewAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (errorCode < 0) {
                    mProgressLayout.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCurrentPage = 1;
                            mProgressLayout.showLoading();
                            _onRefresh(mSmartRefreshLayout, mCurrentPage);
                        }
                    });
                } else {
                    mProgressLayout.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            _onRefresh(mSmartRefreshLayout, mCurrentPage);
                        }
                    });
                }
            } else {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
            if (mCurrentPage > 1) {
                mCurrentPage --;
            } else {
                //do nothing.
            }
            // When load-more is disabled, finishLoadMore is called once more here.
            if(mSmartRefreshLayout.isEnableLoadMore()) {
                //do nothing.
            }else{
                mSmartRefreshLayout.finishLoadMore();
            }
            // The server code and message are logged only when both are non-empty; otherwise a
            // generic error line is logged.
            if (dataEntity == null) {
                //do nothing.
            } else {
                if (TextUtils.isEmpty(dataEntity.getCode())) {
                    //do nothing.
                } else {
                    if (TextUtils.isEmpty(dataEntity.getMsg())) {
                        //do nothing.
                    } else {
                        LogUtils.i("###" + this.getClass() + "-->" + dataEntity.getCode() + "---" + dataEntity.getMsg());
                        return;
                    }
                }
            }
            LogUtils.i("~~~" + this.getClass() + "---error.");
        }
    }

    /**
     * Same handling as the overload above, but with no entity to log and without the extra
     * finishLoadMore when load-more is disabled.
     */
    public void _handleFailure(int errorCode) {
        if (getActivity() == null) {
            //do nothing;
        } else if (getActivity().isFinishing()) {
            //do nothing;
        } else {
            if (mDataList.isEmpty()) {
                mViewAdapter.notifyDataSetChanged();
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                if (errorCode < 0) {
                    mProgressLayout.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mCurrentPage = 1;
                            mProgressLayout.showLoading();
                            _onRefresh(mSmartRefreshLayout, mCurrentPage);
                        }
                    });
                } else {
                    mProgressLayout.showNetError(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mProgressLayout.showLoading();
                            _onRefresh(mSmartRefreshLayout, mCurrentPage);
                        }
                    });
                }
            } else {
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
            }
            // Equivalent to mCurrentPage > 1, so page 1 is never decremented to 0.
            if (mCurrentPage - 1 < 1) {
                //do nothing.
            } else {
                mCurrentPage--;
            }
        }
    }
}
