/*
 * Base activity for a paged list screen that wires a title bar, a ProgressLayout, a
 * SmartRefreshLayout and a RecyclerView around one shared data list. Subclasses supply the title,
 * view holder classes, layout manager and the page-fetch callbacks _onRefresh and _onLoadMore.
 * Pull-to-refresh resets mCurrentPage to 1 before fetching, and load-more increments it. Results
 * come back through _handleSuccess or _handleFailure, which use mCurrentPage to replace or append
 * data, switch the progress view and stop the refresh indicators. onInitialized must run after the
 * views are bound, since it dereferences every bound field.
 */
package com.lx.competition.ui.activity.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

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
 * 列表页面（RecyclerView）的基类
 */
public abstract class BaseLXListActivity<P extends BasePresenter, M extends BaseModel, T> extends BaseLXActivity<P, M> {

    @BindView(R.id.rl_back)
    public RelativeLayout mBackLayout;

    @BindView(R.id.rl_right)
    public RelativeLayout mTitleRightLayout;

    @BindView(R.id.img_title_right)
    public ImageView mImgTitleRight;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    @BindView(R.id.txt_title_right)
    public TextView mTxtTitleRight;

    @BindView(R.id.progress_layout)
    public ProgressLayout mProgressLayout;

    @BindView(R.id.refresh_layout)
    public SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recycler_view)
    public RecyclerView mRecyclerView;

    /**
     * The adapter receives this exact list in onInitialized, and refreshList, loadList and
     * _handleSuccess all mutate it in place, so the adapter keeps observing the same object.
     */
    protected List<T> mDataList = new ArrayList<>();
    /**
     * One-based page number. Empty or failed results for pages above 1 decrement it again, so a
     * failed load of page 3 leaves it at 2 and the next load-more asks for page 3 again.
     */
    protected int mCurrentPage = 1;
    /**
     * Compared with the size of each returned page in _handleSuccess, and changed through
     * setPageSize.
     */
    protected int DEFAULT_PAGE_COUNT = 10;

    /**
     * Created with the no-argument constructor during field initialization, so it handles messages
     * on the thread that builds the activity. Each message shows the content, redraws the list and
     * stops both indicators, unless the activity is finishing.
     */
    private Handler mHandler = new Handler(){
        @Override
        public void handleMessage(final Message msg) {
            super.handleMessage(msg);

            if(isFinishing()){
                return;
            }
            mProgressLayout.showContent();
            mViewAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }
    };


    public boolean isUserTitleRight() {
        return false;
    }

    /**
     * Does nothing unless the right title area is visible, and onInitialized only makes it visible
     * when isUserTitleRight returns true. This variant hides the text and shows the image.
     */
    public void setTitleRightCallback(int resDrawable, View.OnClickListener listener) {
        if (mTitleRightLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        mImgTitleRight.setImageResource(resDrawable);
        mTxtTitleRight.setVisibility(View.GONE);
        mTitleRightLayout.setOnClickListener(listener);
    }

    /**
     * Same visibility gate as the image variant, but hides the image and shows coloured text.
     */
    public void setTitleRightCallback(String resTxt, int color, View.OnClickListener listener) {
        if (mTitleRightLayout.getVisibility() != View.VISIBLE) {
            return;
        }

        mImgTitleRight.setVisibility(View.GONE);
        mTxtTitleRight.setText(resTxt);
        mTxtTitleRight.setTextColor(color);
        mTitleRightLayout.setOnClickListener(listener);
    }


    protected abstract String getPageTitle();

    public abstract Class[] getTargetClass();

    /**
     * The refresh listener always passes 1 here, after resetting mCurrentPage.
     */
    public abstract void _onRefresh(final SmartRefreshLayout mSmartRefreshLayout, final int currentPage);

    /**
     * currentPage is already incremented, so it is the page being requested.
     */
    public abstract void _onLoadMore(final SmartRefreshLayout mSmartRefreshLayout, final int currentPage);

    public abstract RecyclerView.LayoutManager getLayoutManager();

    public abstract void onItemClick(View view, int position);

    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_list_activity;
    }

    public void setPageSize(int count) {
        DEFAULT_PAGE_COUNT = count;
    }

    /**
     * The argument is applied directly, so true enables both automatic and manual load-more, and
     * false turns both off.
     */
    public void disableLoadMore(boolean isEnabled) {
        mSmartRefreshLayout.setEnableAutoLoadMore(isEnabled);
        mSmartRefreshLayout.setEnableLoadMore(isEnabled);
    }

    /**
     * Returns a colour value, not a resource id. 0 leaves the progress layout's own background
     * untouched.
     */
    public int setBackgroundColor() {
        return 0;
    }

    public int setRecyclerViewBackgroundColor() {
        return 0;
    }

    /**
     * Passed to the ProgressLayout only when positive, so 0 keeps its default loading view.
     */
    public int getLoadingId() {
        return 0;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        mTxtTitle.setText(getPageTitle());
        mTitleRightLayout.setVisibility(isUserTitleRight() ? View.VISIBLE : View.INVISIBLE);

        if (getLoadingId() > 0) {
            mProgressLayout.setLoadingId(getLoadingId());
        }
        mProgressLayout.showLoading();

        if (setBackgroundColor() != 0) {
            mProgressLayout.setBackgroundColor(setBackgroundColor());
        }
        // A value of 0 falls back to the gray_bg color. A subclass hook must therefore
        // return a nonzero value to take effect.
        mRecyclerView.setBackgroundColor(setRecyclerViewBackgroundColor() != 0 ? setRecyclerViewBackgroundColor() : ContextCompat.getColor(this, R.color.gray_bg));

        // The hook is called twice, so a subclass that builds a new manager per call gets the
        // second instance attached.
        if (getLayoutManager() != null) {
            mRecyclerView.setLayoutManager(getLayoutManager());
        }

        // By default this only reassigns the same bound view. Subclasses can override it to
        // configure the RecyclerView before the adapter is set.
        initRecyclerView(mRecyclerView);

        if (getLayoutParams() != null) {
            mRecyclerView.setLayoutParams(getLayoutParams());
        }

        // With an empty array the method returns here, so the adapter, the refresh listeners and
        // the back button are never wired up.
        if (getTargetClass().length <= 0) {
            LogUtils.i("You must set the view holder class.");
            return;
        }

        // Each holder class is registered under its array index. The default getItemViewType
        // returns 0, which selects the first class.
        for (int i = 0; i < getTargetClass().length; i++) {
            mViewAdapter.setViewHolderClass(i, this, getTargetClass()[i]);
        }

        // mDataList 是适配器要显示的数据集合对象
        mDataList.clear();
        mViewAdapter.setList(mDataList);
        mRecyclerView.setAdapter(mViewAdapter);

        mViewAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                BaseLXListActivity.this.onItemClick(view, position);
            }
        });


        mSmartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Reset before calling the subclass, so _handleSuccess sees page 1 and replaces
                // rather than appends.
                mCurrentPage = 1;
                _onRefresh(mSmartRefreshLayout, mCurrentPage);
            }
        });

        mSmartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ++mCurrentPage;
                _onLoadMore(mSmartRefreshLayout, mCurrentPage);
            }
        });

        mBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 重置数据
     */
    public void refreshList(List<T> totalList) {
        // Replaces the contents without touching mCurrentPage or the refresh indicators.
        mDataList.clear();
        mDataList.addAll(totalList);
        mViewAdapter.notifyDataSetChanged();
    }

    /**
     * 在现有数据后追加数据
     */
    public void loadList(List<T> totalList) {
        mDataList.addAll(totalList);
        mViewAdapter.notifyDataSetChanged();
    }

    public void initRecyclerView(RecyclerView recyclerView) {
        mRecyclerView = recyclerView;
    }

    public LinearLayout.LayoutParams getLayoutParams() {
        return null;
    }

    /**
     * Built when the activity is constructed, so it exists before onInitialized uses it. The view
     * type for each position is delegated to the activity's getItemViewType.
     */
    BaseRecycleViewAdapter mViewAdapter = new BaseRecycleViewAdapter() {
        @Override
        protected int getDataItemViewType(int currentPagePosition) {
            return BaseLXListActivity.this.getItemViewType(currentPagePosition);
        }
    };

    public List<T> getDataList() {
        return mDataList;
    }

    public void refreshComplete() {
        // The refreshComplete overloads all end in finishRefresh(delayed, success), with defaults
        // of delay 0 and success true.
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

    public void loadComplete() {
        // The loadComplete overloads default to delay 0, success true and noMoreData false.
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
        // noMoreData is the only path in this class that can pass true for no more data. The
        // finishLoadMore calls in _handleSuccess use no arguments.
        mSmartRefreshLayout.finishLoadMore(delayed, success, noMoreData);
    }

    public List<T> getInitList() {
        return null;
    }

    public void _handleSuccess(List<T> totalList) {
        // Results are ignored once the activity is finishing, so no views are touched during
        // teardown.
        if(isFinishing()){
            return;
        }

        if (totalList == null || totalList.isEmpty()) {
            // An empty first page clears the list and shows the empty view. Its click resets to
            // page 1, shows loading and refetches.
            if (mCurrentPage == 1) {
                //当前数据为空
                mSmartRefreshLayout.finishRefresh();
                mSmartRefreshLayout.finishLoadMore();
                mDataList.clear();
                mViewAdapter.notifyDataSetChanged();
                mProgressLayout.showNone(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mCurrentPage = 1;
                        mProgressLayout.showLoading();
                        _onRefresh(mSmartRefreshLayout, mCurrentPage);
                    }
                });
                return;
            }

            // An empty later page keeps the existing rows and steps the page back. For example, an
            // empty page 4 leaves mCurrentPage at 3.
            if(mCurrentPage > 1){
                --mCurrentPage;
            }
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            mProgressLayout.showContent();
            return;
        }

        // Page 1 replaces the list, while later pages are appended to it.
        if(mCurrentPage > 1){

        }else{
            mDataList.clear();
        }
        mDataList.addAll(totalList);
        mViewAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();
        mSmartRefreshLayout.finishRefresh();

        // Both this early return and the branch below end with a plain finishLoadMore, so the
        // outcome is the same whatever the page size.
        if (mCurrentPage == 1 &&
                (totalList.size() >= DEFAULT_PAGE_COUNT || mDataList.size() >= DEFAULT_PAGE_COUNT)) {
            mSmartRefreshLayout.finishLoadMore();
            return;
        }

        if(totalList.size() < DEFAULT_PAGE_COUNT){
            mSmartRefreshLayout.finishLoadMore();
        }else{
            mSmartRefreshLayout.finishLoadMore();
        }
    }

    public void _handleFailure(BaseEntity<String> result, int currentPage) {
        // Ignored once the activity is finishing.
        if(isFinishing()){
            return;
        }

        // A first-page failure empties the list and shows the network error view. Its retry shows
        // loading and refetches with whatever mCurrentPage holds when clicked.
        if (mCurrentPage == 1) {
            mDataList.clear();
            mViewAdapter.notifyDataSetChanged();
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();

            if(mCurrentPage < 1){
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mProgressLayout.showLoading();
                        _onRefresh(mSmartRefreshLayout, mCurrentPage);
                    }
                });
            }else{
                mProgressLayout.showNetError(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        mProgressLayout.showLoading();
                        _onRefresh(mSmartRefreshLayout, mCurrentPage);
                    }
                });
            }
        } else {
            // A later-page failure keeps the loaded rows and only stops the indicators.
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
        }

        // Steps back after a failed later page. For example, a failure on page 2 sets mCurrentPage
        // to 1, so the next load-more requests page 2 again.
        if(mCurrentPage > 1){
            --mCurrentPage;
        }

        // The detailed log line is used only when the result carries both a code and a message.
        if (result == null || TextUtils.isEmpty(result.getCode()) || TextUtils.isEmpty(result.getMsg())) {
            LogUtils.i("~~~" + this.getClass() + "---error.");
        } else {
            LogUtils.i("###" + this.getClass() + "-->" + result.getCode() + "---" + result.getMsg());
        }
    }

    public void _notify() {
        // Guards the call made from outside before anything is redrawn.
        if(mViewAdapter == null){
            return;
        }
        mViewAdapter.notifyDataSetChanged();
    }

    /**
     * View type index used by the adapter for each position. Override it when getTargetClass
     * returns several holder classes.
     */
    public int getItemViewType(int currentPagePosition) {
        return 0;
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Shows the loading state again after creation completes, so the list stays hidden until a
        // result arrives.
        mProgressLayout.showLoading();
    }
}
