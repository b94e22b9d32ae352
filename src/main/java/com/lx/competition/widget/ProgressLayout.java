package com.lx.competition.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lx.competition.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Wraps a page's content (its children from XML) and switches between that content and a state
 * view: loading, none (empty), net error, failed and other. Every state but content hides the
 * children that were visible and shows one state view over the whole layout; showContent brings
 * those children back. A click on the none, net error or failed view goes to the listener handed
 * in with that state, typically a retry. The layout starts in the content state.
 */
public class ProgressLayout extends FrameLayout {

    private enum State {
        CONTENT, LOADING, NONE, NET_ERROR, FAILED, OTHER
    }

    /**
     * Only the flag is kept here; the views follow it through the show methods.
     */
    private State mState = State.CONTENT;

    /**
     * 0 means the default loading layout; only a positive id is used.
     */
    private int mLoadingId;

    private View mLoadingView;

    private View mStateView;

    private TextView mStateTextView;

    private View mStateOtherView;

    /**
     * This holds the children that hideContent turned GONE, so showContent brings back only those.
     * Children the caller had already hidden stay hidden.
     */
    private final List<View> mHiddenContent = new ArrayList<>();

    public ProgressLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ProgressLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the layout shown while loading in place of the default one.
     */
    public void setLoadingId(int loadingId) {
        if (mLoadingId == loadingId) {
            return;
        }
        mLoadingId = loadingId;
        // The old loading view is dropped so that the next showLoading inflates the new id. If
        // loading is showing now, it is rebuilt at once.
        if (mLoadingView != null) {
            removeView(mLoadingView);
            mLoadingView = null;
        }
        if (mState == State.LOADING) {
            showLoading();
        }
    }

    public void showContent() {
        mState = State.CONTENT;
        hideStateViews();
        for (View view : mHiddenContent) {
            view.setVisibility(VISIBLE);
        }
        // The list is emptied so the next hide records children afresh.
        mHiddenContent.clear();
    }

    public void showLoading() {
        mState = State.LOADING;
        hideContent();
        // The state view is hidden, not removed, so later states reuse it.
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
        if (mLoadingView == null) {
            // The view is inflated once with this as parent for its layout params and added by
            // hand; later calls reuse it.
            mLoadingView = LayoutInflater.from(getContext()).inflate(
                    mLoadingId > 0 ? mLoadingId : R.layout.layout_progress_loading, this, false);
            addView(mLoadingView);
        }
        mLoadingView.setVisibility(VISIBLE);
    }

    public void showNone() {
        showNone(null);
    }

    public void showNone(OnClickListener listener) {
        showState(State.NONE, getContext().getString(R.string.progress_state_none), listener);
    }

    /**
     * The none state with a second action (such as leaving the screen) on a button under the text.
     */
    public void showNone(OnClickListener listener, OnClickListener otherListener) {
        showNone(listener);
        // This runs after showNone, because showState hides the second button every time.
        mStateOtherView.setOnClickListener(otherListener);
        mStateOtherView.setVisibility(otherListener == null ? GONE : VISIBLE);
    }

    public void showNetError(OnClickListener listener) {
        showState(State.NET_ERROR, getContext().getString(R.string.progress_state_net_error), listener);
    }

    public void showFailed() {
        showFailed(null, null);
    }

    public void showFailed(OnClickListener listener) {
        showFailed(null, listener);
    }

    /**
     * Shows the failed state with the given message, or the default one when it is empty.
     */
    public void showFailed(String msg, OnClickListener listener) {
        showState(State.FAILED, TextUtils.isEmpty(msg)
                ? getContext().getString(R.string.progress_state_failed) : msg, listener);
    }

    public void showOther() {
        showState(State.OTHER, getContext().getString(R.string.progress_state_other), null);
    }

    public boolean isContent() {
        return mState == State.CONTENT;
    }

    public boolean isLoading() {
        return mState == State.LOADING;
    }

    public boolean isNone() {
        return mState == State.NONE;
    }

    private void showState(State state, String text, OnClickListener listener) {
        mState = state;
        // Content is hidden before the state view is added, so the state view itself is never
        // recorded as content.
        hideContent();
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        if (mStateView == null) {
            mStateView = LayoutInflater.from(getContext()).inflate(R.layout.layout_progress_state, this, false);
            mStateTextView = mStateView.findViewById(R.id.txt_progress_state);
            mStateOtherView = mStateView.findViewById(R.id.txt_progress_other);
            addView(mStateView);
        }
        mStateTextView.setText(text);
        // Every state starts with the second button hidden; only showNone with two listeners shows
        // it.
        mStateOtherView.setVisibility(GONE);
        mStateView.setOnClickListener(listener);
        // setOnClickListener turns clickable on even for null, so this turns it back off when
        // there is no listener. A state without a listener then takes no taps.
        mStateView.setClickable(listener != null);
        mStateView.setVisibility(VISIBLE);
    }

    private void hideStateViews() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(GONE);
        }
        if (mStateView != null) {
            mStateView.setVisibility(GONE);
        }
    }

    private void hideContent() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // State views and children already GONE are skipped. This keeps a child from being
            // recorded twice across state changes, and keeps children the caller hid out of the
            // list.
            if (child == mLoadingView || child == mStateView || child.getVisibility() == GONE) {
                continue;
            }
            child.setVisibility(GONE);
            mHiddenContent.add(child);
        }
    }
}
