/*
 * Shows the hot-comment list of one match and keeps a ProgressLayout in step with the loading
 * state, with the presenter doing the queries and sends. The match id comes in through a
 * MatchHotCommentEvent on the event bus. A load starts only when the fragment is marked visible
 * and the user is logged in, from the event, setUserVisibleHint or onResume, and it is skipped
 * when content is already shown. Presenter callbacks replace the list as a whole. The event
 * handler, visibility changes, onResume and the list callbacks post a MatchCommentEvent. A
 * CommentEvent with filter code 2 sends a new comment, and the list is reloaded afterwards.
 */
package com.lx.competition.ui.fragment.match;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.core.event.CommentEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.MatchCommentEvent;
import com.lx.competition.core.event.match.MatchHotCommentEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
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

@LxStatus("热评")

public class MatchHotReviewFragment extends BaseLXFragment<MatchHotCommentPresenterImpl, MatchHotCommentModelImpl> implements MatchHotCommentContract.View {

    @BindView(R.id.progress_layout_sub)
    ProgressLayout mSubProgressLayout;
    @BindView(R.id.recycler_view_chat)
    RecyclerView mChatView;
    /**
     * The list handed to the adapter in onInitialized. onCommentListCallback clears and refills it
     * in place, and the adapter's view-type lookup also reads it.
     */
    List<CommentEntity> mHotCommentList = new ArrayList<>();
    /**
     * Chooses view type 0 or 1 per row; the two numbers must match the holder classes registered
     * in onInitialized.
     */
    private BaseRecycleViewAdapter<CommentEntity> mCommentAdapter = new BaseRecycleViewAdapter<CommentEntity>() {
        @Override
        protected int getDataItemViewType(int position) {
            // The empty guard returns the default type before get(position) can be reached on an
            // empty list.
            if (mHotCommentList == null || mHotCommentList.isEmpty()) {
                return 0;
            }
            // Comments written by the current user use the self layout (type 1)
            return (TextUtils.equals(LXApplication.getInstance().getStrId(), String.valueOf(mHotCommentList.get(position).getUid()))) ? 1 : 0;
        }
    };

    /**
     * Stays 0 until a MatchHotCommentEvent sets it; any value <= 0 makes _loadData and
     * setUserVisibleHint show the "other" state instead of querying.
     */
    private int mMatchId;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_hot_review;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatView.setLayoutManager(linearLayoutManager);
        mChatView.setNestedScrollingEnabled(false);
        // Type 0 is for other users' comments and type 1 for the current user's, as chosen in
        // getDataItemViewType.
        mCommentAdapter.setViewHolderClass(0, getActivity(), MatchHotCommentHolder.class);
        mCommentAdapter.setViewHolderClass(1, getActivity(), MatchHotSelfCommentHolder.class);
        mCommentAdapter.setList(mHotCommentList);
        mChatView.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Tells the base fragment that this fragment takes event-bus events; the two @Subscribe
        // handlers below depend on it.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CommentEvent event) {
        // Null events, events with any filter code other than 2 and events with empty text are
        // ignored, so no send request is made for them.
        if (event == null || event.getFilterCode() != 2) {
            return;
        }
        String content = event.getFilterContent();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        // onCommentSendCallback reloads the list when the send finishes.
        mProxyPresenter.sendComment(this.getActivity(), buildDialog(R.string.hint_submit, false), mMatchId, content, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailCallback(MatchHotCommentEvent matchCommentEvent) {
        if (matchCommentEvent == null || matchCommentEvent.getFilterCode() != EventAlias.CODE_MATCH_COMMENT_ID) {
            return;
        }
        // The id is stored before the visibility check, so a hidden fragment can still load it
        // later from setUserVisibleHint(true) or onResume.
        this.mMatchId = matchCommentEvent.getProjectId();
        if (!this.getUserVisibleHint()) {
            return;
        }
        if (isLogin()) {
            _loadData();
        } else {
            mSubProgressLayout.showFailed();
        }
        // Runs for both the logged-in and the logged-out branch, so listeners always hear that the
        // page is visible.
        updatePage(true);
    }

    private void _loadData() {
        // Loading is shown first and is replaced straight away by showOther when there is no valid
        // match id.
        mSubProgressLayout.showLoading();
        if (this.mMatchId <= 0) {
            mSubProgressLayout.showOther();
            return;
        }
        // Always asks for page 1 with false; the callback replaces the whole list, so no page
        // counter is kept here.
        mProxyPresenter.queryCommentList(this.getActivity(), this.mMatchId, 1, false);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This callback can run while no activity is attached or while it is finishing; the guard
        // stops any view work in that case.
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return;
        }
        LogUtils.i("~~~isVisibleToUser  " + isVisibleToUser);
        // Checked before the visibility flag, so a fragment without a match id shows the "other"
        // state whether it is shown or hidden.
        if (this.mMatchId <= 0) {
            mSubProgressLayout.showOther();
            return;
        }
        if (isVisibleToUser) {
            if (isLogin()) {
                // Skipping when content is already shown avoids reloading the list on every
                // visibility change.
                if (!mSubProgressLayout.isContent()) {
                    _loadData();
                }
            } else {
                mSubProgressLayout.showFailed();
            }
        }
        updatePage(isVisibleToUser);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the analytics page that onResume starts, so the two calls stay paired.
        MobclickAgent.onPageEnd(Class_Name);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        if (this.getActivity() == null || this.getActivity().isFinishing()) {
            return;
        }
        // Repeats the visible-page logic when the fragment resumes, but only for the fragment
        // marked visible.
        if (this.getUserVisibleHint()) {
            LogUtils.i("~~~onResume");
            if (isLogin()) {
                if (!mSubProgressLayout.isContent()) {
                    _loadData();
                }
            } else {
                mSubProgressLayout.showFailed();
            }
            updatePage(true);
        }
    }

    private void updatePage(boolean isVisibleToUser) {
        // The second flag is true when either content or the empty state is shown, and otherwise
        // takes isNone().
        EventBus.getDefault().post(MatchCommentEvent._init(isVisibleToUser, mSubProgressLayout.isContent() ? true : mSubProgressLayout.isNone()));
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    public void onCommentListCallback(List<CommentEntity> commentList, boolean isMore) {
        if(this.getActivity()==null||this.getActivity().isFinishing()){
            return;
        }
        // The old rows are cleared before the new ones are added, so every callback shows exactly
        // the latest query result.
        mHotCommentList.clear();
        mHotCommentList.addAll(commentList);
        mCommentAdapter.notifyDataSetChanged();
        // An empty result shows the "none" state, whose click retries the load.
        if (mHotCommentList.isEmpty()) {
            mSubProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _loadData();
                }
            });
        } else {
            mSubProgressLayout.showContent();
        }
        updatePage(true);
    }

    @Override
    public void onCommentListErrorCallback(int code) {
        if(this.getActivity()==null||this.getActivity().isFinishing()){
            return;
        }
        // Negative codes show the network-error state and all other codes, 0 included, show
        // "none"; both retry _loadData on click.
        if (code < 0) {
            mSubProgressLayout.showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _loadData();
                }
            });
        } else {
            mSubProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    _loadData();
                }
            });
        }
        updatePage(true);
    }

    @Override
    public void onCommentSendCallback(BaseEntity<String> stringBaseEntity, boolean isHot) {
        // Reloads whatever the send result holds, so a new comment shows up once the query
        // returns.
        _loadData();
    }
}
