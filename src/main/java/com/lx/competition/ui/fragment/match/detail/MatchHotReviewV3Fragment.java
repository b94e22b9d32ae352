/*
 * Shows the hot comment list for one match project and lets a logged-in user post to it. Lazy
 * loading reads the game info from the fragment arguments, and a query goes to the presenter only
 * when the user is logged in and the project id is positive. The presenter's callbacks refill the
 * list that the adapter renders, then switch the progress layout to content, empty, failed,
 * network-error or other. Comment text arrives through an EventBus event, is sent through the
 * presenter, and a finished send reloads the list and scrolls to the bottom. Each state switch
 * also posts an input-status event: true for content or empty, false for the other states.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.event.v3.CommentV3Event;
import com.lx.competition.core.event.v3.InputStatusV3Event;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.mvp.contract.match.MatchHotCommentContract;
import com.lx.competition.mvp.model.match.MatchHotCommentModelImpl;
import com.lx.competition.mvp.presenter.match.MatchHotCommentPresenterImpl;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.match.MatchHotCommentHolder;
import com.lx.competition.ui.viewholder.match.MatchHotSelfCommentHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @Title: MatchHotReviewV3Fragment
 * @Package com.lx.competition.ui.fragment.match.detail
 */
public class MatchHotReviewV3Fragment extends BaseLXFragment<MatchHotCommentPresenterImpl, MatchHotCommentModelImpl>
        implements MatchHotCommentContract.View {

    @BindView(R.id.recycler_view_chat)
    RecyclerView mRecyclerViewChat;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    /**
     * The adapter holds this same instance, set up in onInitialized, so callbacks must refill it
     * in place rather than replace it. It stays null until onInitialized runs, which is why the
     * view-type check guards against null.
     */
    List<CommentEntity> mHotCommentList;
    private BaseRecycleViewAdapter<CommentEntity> mCommentAdapter;
    /**
     * Set only in _refreshPage for a logged-in user and 0 before that. A value of 0 makes
     * _loadData and _sendMsg show the other state instead of calling the presenter.
     */
    private int mProjectId;

    public MatchHotReviewV3Fragment() {
        // The adapter is created in the constructor, before any view exists. Its holder classes
        // are registered later, in onInitialized.
        mCommentAdapter = new BaseRecycleViewAdapter<CommentEntity>() {

            // Type 1 marks comments written by the logged-in user
            @Override
            protected int getDataItemViewType(int position) {
                // With no data there is no item to inspect, so the default type 0 is returned.
                if (null == mHotCommentList || mHotCommentList.isEmpty()) {
                    return 0;
                }
                // The stored user id is a String and the comment uid is an int, so both are
                // compared as strings. For example, "42" and uid 42 give type 1.
                String uid = LXApplication.getInstance().getStrId();
                int playUid = mHotCommentList.get(position).getUid();
                return TextUtils.equals(uid, String.valueOf(playUid)) ? 1 : 0;
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_hot_review_v3;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Loading stays visible until lazy loading produces a result or a state change.
        mProgressLayout.showLoading();
        mHotCommentList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerViewChat.setLayoutManager(linearLayoutManager);
        mRecyclerViewChat.setNestedScrollingEnabled(true);
        // Holder types 0 and 1 must match the values returned by getDataItemViewType.
        mCommentAdapter.setViewHolderClass(0, getActivity(), MatchHotCommentHolder.class);
        mCommentAdapter.setViewHolderClass(1, getActivity(), MatchHotSelfCommentHolder.class);
        mCommentAdapter.setList(mHotCommentList);
        mRecyclerViewChat.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Do nothing~
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Registration is needed for onSubscribeCommentEvent to receive CommentV3Event.
        return true;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        // Arguments are read on lazy load, so the query starts only when the base class triggers
        // it, not in onInitialized.
        _handleArguments();
    }

    private void _handleArguments() {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        Bundle bundle = getArguments();
        if (bundle == null) {
            _showOther();
            LogUtils.i("it's null.");
            return;
        }
        LogUtils.i("Begin refresh match comment page~");
        // If the key is absent or holds nothing, the cast yields null and _refreshPage shows the
        // other state.
        _refreshPage((GameInfoEntity) bundle.getSerializable("com.lx.competition.match_detail_object"));
    }

    private void _refreshPage(GameInfoEntity itemData) {
        if (null == itemData) {
            _showOther();
            return;
        }
        // A user who is not logged in gets the failed state, whose click handler opens login.
        if (isLogin()) {
            mProjectId = itemData.getProject_id();
            LogUtils.i("Has login~~id--->" + mProjectId);
            _loadData(mProjectId, false);
            return;
        }
        LogUtils.i("Not login~~");
        _showFailed();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeCommentEvent(CommentV3Event event) {
        // Events addressed to any page other than the match-detail comment page are ignored.
        if (!CommentV3Event._validate(CommentV3Event.Page.Match_Detail_Comment, event)) {
            return;
        }
        // Only the fragment the user can see sends the message, so a hidden subscriber does not
        // post the same comment too.
        if (!getUserVisibleHint()) return;
        _sendMsg(mProjectId, event.getMsg());
    }

    /**
     * Query the comment list
     *
     * @param projectId project whose comments are queried
     * @param bySend    whether the query follows a sent comment
     */
    private void _loadData(int projectId, boolean bySend) {
        if (projectId <= 0) {
            _showOther();
            return;
        }
        // The query always asks for page 1. bySend is passed through unchanged to
        // onCommentListCallback, which uses it to pick the scroll direction.
        mProxyPresenter.queryCommentList(getActivity(),
                projectId, 1, bySend);
    }

    /**
     * Send message
     *
     * @param projectId project the comment belongs to
     * @param msg       comment text
     */
    private void _sendMsg(int projectId, String msg) {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        if (projectId <= 0) {
            _showOther();
            return;
        }
        if (TextUtils.isEmpty(msg)) {
            toast(getString(R.string.hint_content_is_empty));
            return;
        }
        // bySend is true here, so the reload that follows the send scrolls to the newest comments
        // at the bottom.
        mProxyPresenter.sendComment(getActivity(), buildDialog(
                R.string.hint_submit, false), projectId, msg, true);
    }

    private void _sendStatusEvent(boolean show) {
        // The page tag keeps this event apart from those of other pages.
        EventBus.getDefault()
                .post(InputStatusV3Event._initialize(InputStatusV3Event.Page.MATCH_DETAIL_COMMENT, show));
    }

    private void _showContent() {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        mProgressLayout.showContent();
        _sendStatusEvent(true);
    }

    private void _showNone() {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        mProgressLayout.showNone(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == getActivity()) return;
                if (getActivity().isFinishing()) return;
                // Do nothing~
            }
        });
        _sendStatusEvent(true);
    }

    private void _showFailed() {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        // The retry click opens login, because this state is shown only when the user is not
        // logged in.
        mProgressLayout.showFailed(null, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == getActivity()) return;
                if (getActivity().isFinishing()) return;
                _startLogin();
            }
        });
        _sendStatusEvent(false);
    }

    private void _showNetError() {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == getActivity()) return;
                if (getActivity().isFinishing()) return;
                // The retry reuses mProjectId, so it re-runs the last successful query target.
                _loadData(mProjectId, false);
            }
        });
        _sendStatusEvent(false);
    }

    private void _showOther() {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        mProgressLayout.showOther();
        _sendStatusEvent(false);
    }

    @Override
    public void onPreExecute() {
        // Do nothing~
    }

    @Override
    public void onCommentListCallback(List<CommentEntity> list, boolean bySend) {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        // Clearing and adding keeps the list instance the adapter holds, so notifyDataSetChanged
        // sees the new data.
        mHotCommentList.clear();
        mHotCommentList.addAll(list);
        mCommentAdapter.notifyDataSetChanged();
        if (mHotCommentList.isEmpty()) {
            _showNone();
        } else {
            _showContent();
            if (bySend) {
                // Posting defers the scroll until after layout, so the scroll range includes the
                // newly bound items.
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(View.FOCUS_DOWN);
                    }
                });
            } else {
                mScrollView.post(new Runnable() {
                    @Override
                    public void run() {
                        mScrollView.fullScroll(View.FOCUS_UP);
                    }
                });
            }
        }
    }

    @Override
    public void onCommentListErrorCallback(int errorCode) {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        // A negative code is treated as a network failure and offers a retry. Zero or a positive
        // code shows the empty state.
        if (errorCode < 0) {
            _showNetError();
        } else {
            _showNone();
        }
    }

    @Override
    public void onCommentSendCallback(BaseEntity<String> entity, boolean bySend) {
        if (null == getActivity()) return;
        if (getActivity().isFinishing()) return;
        // The response body is not inspected. Any send callback triggers a reload, forwarding
        // bySend so the list scrolls down.
        _loadData(mProjectId, bySend);
    }

    @Override
    public void showToast(String message) {
        toast(message);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Together with onPageStart in onResume, this keeps the analytics page session paired with
        // the fragment's visibility.
        MobclickAgent.onPageEnd(Class_Name); // 页面名（即Activity的名字）
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name); // 页面名（即Activity的名字）
    }

}
