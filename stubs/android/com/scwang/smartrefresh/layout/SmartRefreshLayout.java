// Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout.SmartRefreshLayout): own code, written from the app's callers.
package com.scwang.smartrefresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ScrollingView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

/**
 * A container for one content view (usually a list). Pulling the content down past the header
 * starts a refresh, pulling it up past the footer (or scrolling to the end, with auto load-more)
 * starts a load; the screen ends either with a finish call.
 * <p>
 * Children from XML: a {@link RefreshHeader} (a {@link ClassicsHeader} is made when none is given)
 * and the content view. The footer is built in.
 */
public class SmartRefreshLayout extends ViewGroup implements RefreshLayout {

    private static final float DRAG_RATE = 0.5f;
    private static final int ANIMATION_DURATION = 250;

    private enum State {
        NONE, PULL_DOWN, RELEASE_TO_REFRESH, REFRESHING, PULL_UP, RELEASE_TO_LOAD, LOADING
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final int mTouchSlop;

    private RefreshHeader mHeader;
    private View mHeaderView;
    private View mContent;
    /**
     * The footer is always this built-in text view in this stub, and a footer view among the XML
     * children is taken as content or ignored; the library instead takes a footer view from the
     * children and builds a default footer only when none is given.
     */
    private final TextView mFooterView;

    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mEnableAutoLoadMore = true;
    private boolean mNoMoreData;

    private State mState = State.NONE;
    private int mSpinner;
    private ValueAnimator mSpinnerAnimator;
    private Runnable mPendingAutoRefresh;

    private float mTouchStartY;
    private boolean mDragging;

    private final ViewTreeObserver.OnScrollChangedListener mScrollListener =
            new ViewTreeObserver.OnScrollChangedListener() {
                @Override
                public void onScrollChanged() {
                    checkAutoLoadMore();
                }
            };

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mFooterView = new TextView(context);
        mFooterView.setGravity(Gravity.CENTER);
        mFooterView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mFooterView.setTextColor(0xFF666666);
        mFooterView.setMinHeight(dp(50));
        mFooterView.setText("上拉加载更多");
        mFooterView.setVisibility(INVISIBLE);
    }

    // ------------------------------------------------------------------ children and layout

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    /** Sorts the children into header and content and adds the missing header and the footer. */
    private void setUpChildren() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && mHeader == null) {
                mHeader = (RefreshHeader) child;
                mHeaderView = child;
            } else if (mContent == null && child != mFooterView) {
                mContent = child;
            }
        }
        if (mHeader == null) {
            ClassicsHeader header = new ClassicsHeader(getContext());
            mHeader = header;
            mHeaderView = header;
            addView(header, 0, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (mFooterView.getParent() == null) {
            addView(mFooterView, new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        // Content added from code after inflation (an empty layout filled later).
        if (mContent == null && child != mHeaderView && child != mFooterView && !(child instanceof RefreshHeader)) {
            mContent = child;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mHeaderView == null) {
            setUpChildren();
        }
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int contentWidth = 0;
        int contentHeight = 0;
        if (mContent != null && mContent.getVisibility() != GONE) {
            measureChildWithMargins(mContent, widthMeasureSpec, 0, heightMeasureSpec, 0);
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            contentWidth = mContent.getMeasuredWidth() + lp.leftMargin + lp.rightMargin;
            contentHeight = mContent.getMeasuredHeight() + lp.topMargin + lp.bottomMargin;
        }
        int width = resolveSize(Math.max(contentWidth + horizontalPadding, getSuggestedMinimumWidth()), widthMeasureSpec);
        int height = resolveSize(Math.max(contentHeight + verticalPadding, getSuggestedMinimumHeight()), heightMeasureSpec);
        int innerWidth = MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY);
        int free = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        mHeaderView.measure(innerWidth, free);
        mFooterView.measure(innerWidth, free);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        int contentBottom = top;
        if (mContent != null && mContent.getVisibility() != GONE) {
            MarginLayoutParams lp = (MarginLayoutParams) mContent.getLayoutParams();
            int cl = left + lp.leftMargin;
            int ct = top + lp.topMargin;
            mContent.layout(cl, ct, cl + mContent.getMeasuredWidth(), ct + mContent.getMeasuredHeight());
            contentBottom = ct + mContent.getMeasuredHeight() + lp.bottomMargin;
        }
        int headerHeight = mHeaderView.getMeasuredHeight();
        mHeaderView.layout(left, top - headerHeight, left + mHeaderView.getMeasuredWidth(), top);
        mFooterView.layout(left, contentBottom, left + mFooterView.getMeasuredWidth(),
                contentBottom + mFooterView.getMeasuredHeight());
        moveSpinner(mSpinner);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        getViewTreeObserver().addOnScrollChangedListener(mScrollListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        getViewTreeObserver().removeOnScrollChangedListener(mScrollListener);
        if (mPendingAutoRefresh != null) {
            mHandler.removeCallbacks(mPendingAutoRefresh);
            mPendingAutoRefresh = null;
        }
        super.onDetachedFromWindow();
    }

    // ------------------------------------------------------------------ RefreshLayout

    @Override
    public SmartRefreshLayout setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public SmartRefreshLayout setEnableAutoLoadMore(boolean enabled) {
        mEnableAutoLoadMore = enabled;
        return this;
    }

    @Override
    public boolean isEnableLoadMore() {
        return mEnableLoadMore;
    }

    @Override
    public SmartRefreshLayout setNoMoreData(boolean noMoreData) {
        mNoMoreData = noMoreData;
        if (mState != State.LOADING) {
            mFooterView.setText(noMoreData ? "没有更多数据了" : "上拉加载更多");
        }
        return this;
    }

    @Override
    public SmartRefreshLayout setPrimaryColorsId(int... colorIds) {
        int[] colors = new int[colorIds.length];
        for (int i = 0; i < colorIds.length; i++) {
            colors[i] = ContextCompat.getColor(getContext(), colorIds[i]);
        }
        if (mHeader == null) {
            setUpChildren();
        }
        mHeader.setPrimaryColors(colors);
        if (colors.length > 0) {
            mFooterView.setBackgroundColor(colors[0]);
        }
        if (colors.length > 1) {
            mFooterView.setTextColor(colors[1]);
        }
        return this;
    }

    @Override
    public SmartRefreshLayout finishRefresh() {
        return finishRefresh(0, true);
    }

    @Override
    public SmartRefreshLayout finishRefresh(int delayed, final boolean success) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState != State.REFRESHING) {
                    return;
                }
                mState = State.NONE;
                mHeader.onFinish(success);
                // The spinner starts closing at once here, so the header's finish line shows only
                // while it slides away; in the library the header's finish call returns a duration
                // that the layout waits out before closing.
                animateSpinner(0, ANIMATION_DURATION);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMore() {
        return finishLoadMore(0, true, false);
    }

    /**
     * The success argument is ignored in this stub, so a failed load looks the same as a good one;
     * the library passes it to the footer, which shows a failure line.
     */
    @Override
    public SmartRefreshLayout finishLoadMore(int delayed, boolean success, final boolean noMoreData) {
        runAfter(delayed, new Runnable() {
            @Override
            public void run() {
                if (mState == State.LOADING) {
                    mState = State.NONE;
                    animateSpinner(0, ANIMATION_DURATION);
                }
                setNoMoreData(noMoreData);
            }
        });
        return this;
    }

    @Override
    public SmartRefreshLayout finishLoadMoreWithNoMoreData() {
        return finishLoadMore(0, true, true);
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (mState != State.NONE || mPendingAutoRefresh != null) {
            return false;
        }
        mPendingAutoRefresh = new Runnable() {
            @Override
            public void run() {
                mPendingAutoRefresh = null;
                if (mState == State.NONE) {
                    startRefresh();
                }
            }
        };
        if (delayed > 0) {
            mHandler.postDelayed(mPendingAutoRefresh, delayed);
        } else {
            mHandler.post(mPendingAutoRefresh);
        }
        return true;
    }

    @Override
    public boolean isRefreshing() {
        return mState == State.REFRESHING;
    }

    @Override
    public boolean isLoading() {
        return mState == State.LOADING;
    }

    @Override
    public RefreshHeader getRefreshHeader() {
        if (mHeader == null) {
            setUpChildren();
        }
        return mHeader;
    }

    // ------------------------------------------------------------------ refresh and load

    private void startRefresh() {
        mState = State.REFRESHING;
        if (mHeader == null) {
            setUpChildren();
        }
        mHeader.onRefreshing();
        animateSpinner(headerHeight(), ANIMATION_DURATION);
        if (mRefreshListener != null) {
            mRefreshListener.onRefresh(this);
        }
    }

    private void startLoadMore() {
        mState = State.LOADING;
        mFooterView.setText("正在加载...");
        animateSpinner(-footerHeight(), ANIMATION_DURATION);
        if (mLoadMoreListener != null) {
            mLoadMoreListener.onLoadMore(this);
        }
    }

    private boolean canLoadMore() {
        return mEnableLoadMore && !mNoMoreData && mLoadMoreListener != null;
    }

    private void checkAutoLoadMore() {
        if (mState != State.NONE || !mEnableAutoLoadMore || !canLoadMore() || mContent == null) {
            return;
        }
        View target = scrollTarget();
        // Only a list the user has scrolled and that is now at its end loads the next page.
        if (target.canScrollVertically(-1) && !target.canScrollVertically(1)) {
            startLoadMore();
        }
    }

    private void runAfter(int delayed, Runnable action) {
        if (delayed > 0) {
            mHandler.postDelayed(action, delayed);
        } else {
            action.run();
        }
    }

    // ------------------------------------------------------------------ dragging

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mayStartDrag(ev.getY() - mTouchStartY)) {
                    mDragging = true;
                    mTouchStartY = ev.getY() - Math.signum(ev.getY() - mTouchStartY) * mTouchSlop;
                }
                break;
            default:
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTouchStartY = ev.getY();
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE: {
                float dy = ev.getY() - mTouchStartY;
                if (!mDragging) {
                    if (!mayStartDrag(dy)) {
                        return true;
                    }
                    mDragging = true;
                    mTouchStartY = ev.getY() - Math.signum(dy) * mTouchSlop;
                    dy = ev.getY() - mTouchStartY;
                }
                onDrag(dy);
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    onRelease();
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean mayStartDrag(float dy) {
        if (Math.abs(dy) <= mTouchSlop || mState != State.NONE || mContent == null) {
            return false;
        }
        View target = scrollTarget();
        if (dy > 0) {
            return mEnableRefresh && !target.canScrollVertically(-1);
        }
        return mEnableLoadMore && !target.canScrollVertically(1);
    }

    private void onDrag(float dy) {
        // The offset follows the finger at a fixed half rate and is clamped at three header
        // heights. For example, a 300 px pull gives 150 px. The library damps the pull more and
        // more as it grows instead of cutting it off.
        int spinner = (int) (dy * DRAG_RATE);
        if (spinner >= 0) {
            spinner = Math.min(spinner, headerHeight() * 3);
            boolean release = spinner >= headerHeight();
            State next = release ? State.RELEASE_TO_REFRESH : State.PULL_DOWN;
            if (next != mState) {
                mState = next;
                mHeader.onPulling(release);
            }
        } else {
            spinner = Math.max(spinner, -footerHeight() * 3);
            boolean release = spinner <= -footerHeight() && canLoadMore();
            mState = release ? State.RELEASE_TO_LOAD : State.PULL_UP;
            if (mNoMoreData) {
                mFooterView.setText("没有更多数据了");
            } else {
                mFooterView.setText(release ? "释放立即加载" : "上拉加载更多");
            }
        }
        moveSpinner(spinner);
    }

    private void onRelease() {
        if (mState == State.RELEASE_TO_REFRESH) {
            startRefresh();
        } else if (mState == State.RELEASE_TO_LOAD) {
            startLoadMore();
        } else {
            mState = State.NONE;
            animateSpinner(0, ANIMATION_DURATION);
        }
    }

    // ------------------------------------------------------------------ offsets

    private void animateSpinner(int to, int duration) {
        if (mSpinnerAnimator != null) {
            mSpinnerAnimator.cancel();
        }
        mSpinnerAnimator = ValueAnimator.ofInt(mSpinner, to);
        mSpinnerAnimator.setDuration(duration);
        mSpinnerAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveSpinner((Integer) animation.getAnimatedValue());
            }
        });
        mSpinnerAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (mSpinner == 0 && mState == State.NONE) {
                    mHeader.onReset();
                    mFooterView.setText(mNoMoreData ? "没有更多数据了" : "上拉加载更多");
                }
            }
        });
        mSpinnerAnimator.start();
    }

    private void moveSpinner(int spinner) {
        mSpinner = spinner;
        if (mContent != null) {
            mContent.setTranslationY(spinner);
        }
        if (mHeaderView != null) {
            int headerHeight = Math.max(1, mHeaderView.getMeasuredHeight());
            mHeaderView.setTranslationY(Math.max(spinner, 0));
            mHeaderView.setVisibility(spinner > 0 ? VISIBLE : INVISIBLE);
            if (mHeader.getSpinnerStyle() == SpinnerStyle.Scale) {
                mHeaderView.setPivotY(headerHeight);
                mHeaderView.setScaleY(Math.min(1f, Math.max(spinner, 0) / (float) headerHeight));
            } else {
                mHeaderView.setScaleY(1f);
            }
        }
        mFooterView.setTranslationY(Math.min(spinner, 0));
        mFooterView.setVisibility(spinner < 0 ? VISIBLE : INVISIBLE);
    }

    private int headerHeight() {
        int height = mHeaderView == null ? 0 : mHeaderView.getMeasuredHeight();
        return height > 0 ? height : dp(60);
    }

    private int footerHeight() {
        int height = mFooterView.getMeasuredHeight();
        return height > 0 ? height : dp(50);
    }

    /** The view inside the content that scrolls (a list inside a frame), or the content. */
    private View scrollTarget() {
        View target = findScrollable(mContent);
        return target == null ? mContent : target;
    }

    private static View findScrollable(View view) {
        if (view.getVisibility() != VISIBLE) {
            return null;
        }
        if (view instanceof ScrollingView || view instanceof AbsListView
                || view instanceof ScrollView || view instanceof WebView) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findScrollable(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
