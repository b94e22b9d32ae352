/*
 * Shows the hot comments for one match id inside a ProgressLayout and submits comments received as
 * events. The id arrives through a ScheduleHotCommentEvent, and loading runs only while the page
 * is visible and the user is logged in, started from that event, setUserVisibleHint or onResume,
 * and skipped when content is already on screen. The presenter answers through the list callbacks,
 * which refill the shared comment list or choose an empty or network-error state with a retry
 * click. Most state changes end in updatePage, which posts a ScheduleCommentEvent with the
 * visibility and a content-or-empty flag.
 */
package com.lx.competition.ui.fragment.schedule;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.core.event.CommentEvent;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.ScheduleCommentEvent;
import com.lx.competition.core.event.schedule.ScheduleHotCommentEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.CommentEntity;
import com.lx.competition.mvp.contract.schedule.ScheduleHotCommentContract;
import com.lx.competition.mvp.model.schedule.ScheduleHotCommentModelImpl;
import com.lx.competition.mvp.presenter.schedule.ScheduleHotCommentPresenterImpl;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.match.MatchHotCommentHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ScheduleHotReviewFragment extends BaseLXFragment<ScheduleHotCommentPresenterImpl, ScheduleHotCommentModelImpl> implements ScheduleHotCommentContract.View {

    @BindView(R.id.progress_layout_sub)
    ProgressLayout mSubProgressLayout;

    @BindView(R.id.recycler_view_chat)
    RecyclerView mChatView;

    /**
     * Id sent with both the list query and new comments; zero or below means no id yet, which
     * shows the other state instead of loading.
     */
    private int mMatchId;
    /**
     * Backing list handed to the adapter; the list callback clears and refills this same instance,
     * then calls notifyDataSetChanged.
     */
    private List<CommentEntity> mHotCommentList = new ArrayList<>();
    private BaseRecycleViewAdapter<CommentEntity> mCommentAdapter = new BaseRecycleViewAdapter<CommentEntity>() {
        @Override
        protected int getDataItemViewType(int position) {
            // All rows use view type 0, matching the single holder class registered in
            // onInitialized.
            return 0;
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.layout_schedule_hot_comment;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle mArguments) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setSmoothScrollbarEnabled(true);
        layoutManager.setAutoMeasureEnabled(true);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mChatView.setLayoutManager(layoutManager);
        // Stops the RecyclerView from taking part in nested scrolling with its parent.
        mChatView.setNestedScrollingEnabled(false);
        mCommentAdapter.setViewHolderClass(0, getActivity(), MatchHotCommentHolder.class);
        mCommentAdapter.setList(mHotCommentList);
        mChatView.setAdapter(mCommentAdapter);
        mCommentAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        // True because this class declares @Subscribe handlers for CommentEvent and
        // ScheduleHotCommentEvent.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribe(CommentEvent _event) {
        if (_event == null)
            return;
        // Only events carrying the schedule comment code are handled; comment events with any
        // other code are ignored.
        if (_event.getFilterCode() != EventAlias.CODE_SCHEDULE_COMMENT_ID)
            return;
        //发送评论
        String _msg = _event.getFilterContent();
        if (TextUtils.isEmpty(_msg)) {
            return;
        }
        // A dialog built from the submit hint goes to the presenter with the match id and text; a
        // successful send returns through onCommentSendCallback, which reloads the list.
        mProxyPresenter.sendComment(getActivity(), buildDialog(R.string.hint_submit, false), mMatchId, _msg);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDetailCallback(ScheduleHotCommentEvent _event) {
        if (_event == null)
            return;
        if (_event.getFilterCode() != EventAlias.CODE_SCHEDULE_COMMENT_ID)
            return;
        // The id is stored even while hidden, so a later setUserVisibleHint(true) or onResume can
        // load with it.
        mMatchId = _event.getProjectId();
        if (getUserVisibleHint()) {
            if(isLogin()) {
                // A content view already on screen is kept; any other state triggers a fresh
                // query.
                if (mSubProgressLayout.isContent()) {
                    //内容视图状态无需加载数据
                } else {
                    //其他状态加载数据
                    _loadData();
                }
            }else{
                // Without a login no query is made and the failed state is shown.
                mSubProgressLayout.showFailed();
            }
            updatePage(true);
        }
    }


    /**
     * 加载数据
     */
    private void _loadData() {
        // Loading is shown first, so with an id of zero or less it is replaced at once by the
        // other state.
        mSubProgressLayout.showLoading();
        if (mMatchId <= 0) {
            mSubProgressLayout.showOther();
            return;
        }
        // The presenter answers through onCommentListCallback or onCommentListErrorCallback.
        mProxyPresenter.queryCommentList(getActivity(), mMatchId, 2);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // setUserVisibleHint can run before the fragment is attached, so a missing or finishing
        // activity ends here before any view is touched.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        LogUtils.i("~~~isVisibleToUser  " + isVisibleToUser);
        // With no id yet the other state is shown and updatePage is skipped, so no
        // ScheduleCommentEvent is posted for this change.
        if (mMatchId <= 0) {
            mSubProgressLayout.showOther();
            return;
        }
        //完全可见
        if (isVisibleToUser) {
            if(isLogin()) {
                if (mSubProgressLayout.isContent()) {
                    //内容视图状态无需加载数据
                } else {
                    //其他状态加载数据
                    _loadData();
                }
            }else{
                mSubProgressLayout.showFailed();
            }
        }
        updatePage(isVisibleToUser);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start is recorded before the guards, so each resume pairs with the onPageEnd in
        // onPause.
        MobclickAgent.onPageStart(Class_Name);
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A resumed but hidden page does not load; setUserVisibleHint handles it when it becomes
        // visible.
        if (getUserVisibleHint() == false)
            return;
        LogUtils.i("~~~onResume");
        if(isLogin()) {
            if (mSubProgressLayout.isContent()) {
                //内容视图状态无需加载数据
            } else {
                //其他状态加载数据
                _loadData();
            }
        }else{
            mSubProgressLayout.showFailed();
        }
        updatePage(true);
    }

    /**
     * 页面更新
     */
    private void updatePage(boolean _visible) {
        boolean isUserFlag = mHotCommentList.isEmpty();
        if (isUserFlag == false && mSubProgressLayout.isContent() == false)
            isUserFlag = true;

        // The flag is true whenever content is showing; otherwise it is whatever isNone reports,
        // for example after an empty result switched to the none state.
        EventBus.getDefault().post(ScheduleCommentEvent._init(_visible, mSubProgressLayout.isContent() == true ? true : mSubProgressLayout.isNone()));
    }

    @Override
    public void showToast(String _msg) {
        toast(_msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onCommentListCallback(List<CommentEntity> commentEntityList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mHotCommentList.clear();
        mHotCommentList.addAll(commentEntityList);
        mCommentAdapter.notifyDataSetChanged();
        // An empty result shows the none state, whose click retries _loadData.
        if (mHotCommentList.isEmpty()) {
            mSubProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    _loadData();
                }
            });
        } else {
            mSubProgressLayout.showContent();
        }
        updatePage(true);
    }

    @Override
    public void onCommentListErrorCallback(int _code) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // A negative code is treated as a network error and any other code as no data; both offer
        // a retry that calls _loadData.
        if (_code < 0) {
            //网络错误
            mSubProgressLayout.showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    _loadData();
                }
            });
        } else {
            //空数据
            mSubProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View _view) {
                    _loadData();
                }
            });
        }
        updatePage(true);
    }

    @Override
    public void onCommentSendCallback(BaseEntity<String> _commentSendEntity) {
        // Reloads directly rather than through the visibility paths, which skip loading while
        // content is already shown.
        _loadData();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the page recorded in onResume under the same Class_Name.
        MobclickAgent.onPageEnd(Class_Name);
    }
}
