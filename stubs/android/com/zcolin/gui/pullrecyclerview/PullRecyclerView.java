// Stand-in for zcolin ZRecyclerView (com.zcolin.gui.pullrecyclerview.PullRecyclerView): own code, written from the app's callers; pull and load hand on to the SmartRefreshLayout stand-in.
package com.zcolin.gui.pullrecyclerview;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A RecyclerView with pull-down refresh and pull-up (or end of list) load-more, reported to one
 * {@link PullLoadMoreListener}.
 */
public class PullRecyclerView extends FrameLayout {

    public interface PullLoadMoreListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SmartRefreshLayout mRefreshLayout;
    private final ClassicsHeader mHeader;
    private final RecyclerView mRecyclerView;
    private PullLoadMoreListener mListener;
    private BaseRecyclerAdapter.OnItemClickListener mOnItemClickListener;
    private String mRefreshProgressStyle;
    private String mLoadMoreProgressStyle;
    private boolean mNoMore;

    public PullRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PullRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mRefreshLayout = new SmartRefreshLayout(context);
        mHeader = new ClassicsHeader(context);
        mRecyclerView = new RecyclerView(context);
        mRefreshLayout.addView(mHeader, new SmartRefreshLayout.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        mRefreshLayout.addView(mRecyclerView, new SmartRefreshLayout.MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mRefreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onRefresh();
                }
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                if (mListener != null) {
                    mListener.onLoadMore();
                }
            }
        });
    }

    public void setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    @SuppressWarnings("unchecked")
    public void setAdapter(RecyclerView.Adapter adapter) {
        if (adapter instanceof BaseRecyclerAdapter && mOnItemClickListener != null) {
            ((BaseRecyclerAdapter) adapter).setOnItemClickListener(mOnItemClickListener);
        }
        mRecyclerView.setAdapter(adapter);
    }

    @SuppressWarnings("unchecked")
    public void setOnItemClickListener(BaseRecyclerAdapter.OnItemClickListener listener) {
        mOnItemClickListener = listener;
        if (mRecyclerView.getAdapter() instanceof BaseRecyclerAdapter) {
            ((BaseRecyclerAdapter) mRecyclerView.getAdapter()).setOnItemClickListener(listener);
        }
    }

    public void setOnPullLoadMoreListener(PullLoadMoreListener listener) {
        mListener = listener;
    }

    /**
     * The progress indicator's name (for example "LineScaleIndicator"). This stand-in draws one
     * spinning indicator for every name.
     */
    public void setRefreshProgressStyle(String style) {
        mRefreshProgressStyle = style;
    }

    public void setLoadMoreProgressStyle(String style) {
        // The name is stored but never read, so it changes nothing here, unlike the library, where
        // it chooses the load-more indicator.
        mLoadMoreProgressStyle = style;
    }

    /** The header lines for pulling, release to refresh, refreshing and refresh finished. */
    public void setRefreshHeaderText(String pulling, String release, String refreshing, String finish) {
        mHeader.setStateTexts(pulling, release, refreshing, finish);
    }

    public void setIsRefreshEnabled(boolean enabled) {
        mRefreshLayout.setEnableRefresh(enabled);
    }

    public void setIsLoadMoreEnabled(boolean enabled) {
        mRefreshLayout.setEnableLoadMore(enabled);
        mRefreshLayout.setEnableAutoLoadMore(enabled);
    }

    /** With no more data, load-more is not started until this is cleared. */
    public void setNoMore(boolean noMore) {
        mNoMore = noMore;
        mRefreshLayout.setNoMoreData(noMore);
    }

    /** Ends the running refresh or load; the "no more" setting stays as it is. */
    public void setPullLoadMoreCompleted() {
        mRefreshLayout.finishRefresh();
        mRefreshLayout.finishLoadMore(0, true, mNoMore);
    }
}
