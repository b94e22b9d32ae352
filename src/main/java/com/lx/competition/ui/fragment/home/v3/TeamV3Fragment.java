/*
 * Shows the team tab as two vertical lists inside a nested scroll view with pull-to-refresh: teams
 * the user has joined and games not yet joined. Loading goes through the presenter's
 * queryTeamList, and the result comes back through either onHashLoginListCallback or
 * onHashLoginErrorListCallback. Each callback refills the backing lists given to the adapters in
 * onInitialized and switches the ProgressLayout state. EventBus events trigger reloads or open the
 * join and create screens, using positions into the not-joined list. Users who are logged out see
 * a failed state whose click starts login.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.MineTeamListRefreshEvent;
import com.lx.competition.core.event.TeamActionEvent;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.mvp.contract.mine.MineTeamContract;
import com.lx.competition.mvp.model.mine.MineTeamModelImpl;
import com.lx.competition.mvp.presenter.mine.MineTeamPresenterImpl;
import com.lx.competition.ui.activity.team.AllTeamActivity;
import com.lx.competition.ui.activity.team.CreateTeam1Activity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.activity.team.TeamSingleListActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.mine.MineTeamCreatedHolder;
import com.lx.competition.ui.viewholder.mine.TeamNoCreatedHolder;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the View side of the mine-team contract; the presenter and model types are passed to the
 * base fragment, and the inherited mProxyPresenter runs the query.
 */
public class TeamV3Fragment extends BaseLXFragment<MineTeamPresenterImpl, MineTeamModelImpl> implements MineTeamContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_title_right)
    TextView mTxtSubTitle;
    @BindView(R.id.rl_right)
    RelativeLayout mLayoutRight;

    /**
     * Both recycler views sit inside mScrollView, and onInitialized turns off their nested
     * scrolling so that the outer scroll view scrolls the whole page.
     */
    @BindView(R.id.recycler_view_joined)
    RecyclerView mJoinedRecyclerView;
    @BindView(R.id.recycler_view_not_joined)
    RecyclerView mNotJoinedRecyclerView;
    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    //已加入的团队
    private List<ChoiceTeamEntity.JoinBean> mJoinedList;
    //未加入的团队
    private List<ChoiceTeamEntity.NotJoinGamesBean> mNotJoinedList;
    /**
     * The adapters are built in the constructor before any view exists. onInitialized gives them a
     * holder class and a list. The callbacks refill those same list objects in place and then call
     * notifyDataSetChanged, instead of assigning new lists.
     */
    private BaseRecycleViewAdapter<ChoiceTeamEntity.JoinBean> mJoinedAdapter;
    private BaseRecycleViewAdapter<ChoiceTeamEntity.NotJoinGamesBean> mNotJoinedAdapter;

    /**
     * Both lists start empty, and _lazyLoad and _loadData read emptiness as the sign that nothing
     * has loaded yet.
     */
    public TeamV3Fragment() {
        this.mJoinedList = new ArrayList<>();
        this.mNotJoinedList = new ArrayList<>();

        // Every row reports view type 0, matching the single holder class that onInitialized
        // registers under type 0.
        this.mJoinedAdapter = new BaseRecycleViewAdapter<ChoiceTeamEntity.JoinBean>() {
            @Override
            protected int getDataItemViewType(int position) {
                return 0;
            }
        };
        this.mNotJoinedAdapter = new BaseRecycleViewAdapter<ChoiceTeamEntity.NotJoinGamesBean>() {
            @Override
            protected int getDataItemViewType(int position) {
                return 0;
            }
        };
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        if (isLogin()) {
            if (!mJoinedList.isEmpty()) return;
            if (!mNotJoinedList.isEmpty()) return;
            mScrollView.scrollTo(0, 0);
            _loadData();
        } else {
            mProgressLayout.showFailed(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // These checks skip starting login once the fragment has no activity or the
                    // activity is finishing.
                    if (getActivity() == null) return;
                    if (getActivity().isFinishing()) return;
                    _startLogin();
                }
            });
        }
    }

    @Override
    protected int getLayoutId() {
        return (R.layout.layout_mine_team);
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // INVISIBLE hides the back button but keeps its space in the header layout; the right-hand
        // "all teams" entry is made visible.
        mRlBack.setVisibility(View.INVISIBLE);
        mTxtTitle.setText(getString(R.string.tab_team));
        mTxtSubTitle.setText(getString(R.string.txt_all_team));
        mLayoutRight.setVisibility(View.VISIBLE);

        // A LayoutManager can be attached to only one RecyclerView, so the second list gets its
        // own manager, _m.
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        mJoinedRecyclerView.setLayoutManager(manager);
        mJoinedRecyclerView.setNestedScrollingEnabled(false);
        mJoinedAdapter.setViewHolderClass(0, this, MineTeamCreatedHolder.class);
        mJoinedAdapter.setList(mJoinedList);
        mJoinedRecyclerView.setAdapter(mJoinedAdapter);
        mJoinedAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                if (getActivity() == null) return;
                if (getActivity().isFinishing()) return;
                // The click position indexes mJoinedList directly, which matches the rows because
                // the adapter displays that same list.
                TeamDetailActivity._start(getActivity(), 0,
                        mJoinedList.get(position).getGroup_id(), mJoinedList.get(position).getGame_id());
            }
        });

        LinearLayoutManager _m = new LinearLayoutManager(getActivity());
        _m.setOrientation(LinearLayoutManager.VERTICAL);
        mNotJoinedRecyclerView.setLayoutManager(_m);
        mNotJoinedRecyclerView.setNestedScrollingEnabled(false);
        mNotJoinedAdapter.setViewHolderClass(0, this, TeamNoCreatedHolder.class);
        mNotJoinedAdapter.setList(mNotJoinedList);
        mNotJoinedRecyclerView.setAdapter(mNotJoinedAdapter);

        // Pull-to-refresh calls _load directly and skips the loading overlay, so the current
        // content stays visible while the query runs.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                _load();
            }
        });
        _loadData();
    }


    /**
     * This is the entry point for the first load and for every retry button. When logged out it
     * shows the same login prompt as _lazyLoad.
     */
    private void _loadData() {
        if (isLogin()) {
            // show the loading state only when nothing is displayed yet
            if (mJoinedList.isEmpty() && mNotJoinedList.isEmpty()) {
                mProgressLayout.showLoading();
            }
            _load();
        } else {
            mProgressLayout.showFailed(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null) return;
                    if (getActivity().isFinishing()) return;
                    _startLogin();
                }
            });
        }
    }

    /**
     * It only issues the query, and the outcome arrives through one of the two callbacks. It does
     * not check login; refresh and event paths call it directly.
     */
    private void _load() {
        mProxyPresenter.queryTeamList(getActivity());
    }

    @Override
    public void onHashLoginListCallback(ChoiceTeamEntity teamLoginEntity) {
        // Results that arrive after the fragment has lost its activity, or while that activity is
        // finishing, are dropped.
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        // Both lists are cleared first, so each response replaces the old data. For example, if
        // join is null and not_join_games holds 3 items, the joined list ends with 0 items, the
        // not-joined list with 3, and content is shown.
        mJoinedList.clear();
        mNotJoinedList.clear();

        // A null section adds nothing, leaving that list empty.
        if (null == teamLoginEntity.getJoin()) ;
        else {
            mJoinedList.addAll(teamLoginEntity.getJoin());
        }

        if (null == teamLoginEntity.getNot_join_games()) ;
        else {
            mNotJoinedList.addAll(teamLoginEntity.getNot_join_games());
        }

        // With both lists empty, the none state's click reruns _loadData, which shows the loading
        // state because both lists are still empty.
        if (mJoinedList.isEmpty() && mNotJoinedList.isEmpty()) {
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _loadData();
                }
            });
            mRefreshLayout.finishRefresh();
            return;
        }
        // Refresh is finished here and on the empty path above, so a pull-to-refresh started by
        // onRefresh or autoRefresh stops in both cases.
        mRefreshLayout.finishRefresh();
        mProgressLayout.showContent();
        // Both adapters are notified after the refill so their rows match the new list contents.
        mJoinedAdapter.notifyDataSetChanged();
        mNotJoinedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHashLoginErrorListCallback(int code) {
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        // Both lists are cleared on error and the adapters are notified, so the recycler views
        // match the empty backing lists; any running refresh is finished.
        mJoinedList.clear();
        mNotJoinedList.clear();
        mJoinedAdapter.notifyDataSetChanged();
        mNotJoinedAdapter.notifyDataSetChanged();
        mRefreshLayout.finishRefresh();
        // A positive code shows the failed state. Zero or a negative code shows the network error
        // state; for example, code 0 gives showNetError. Both retries call _loadData, which shows
        // loading because the lists were just cleared.
        if (code > 0) {
            mProgressLayout.showFailed(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _loadData();
                }
            });
        } else {
            mProgressLayout.showNetError(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    _loadData();
                }
            });
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    /**
     * Nothing runs before the query; any loading state comes from _loadData.
     */
    @Override
    public void onPreExecute() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamOptionsCallback(TeamActionEvent event) {
        if (getActivity() == null) return;
        if (getActivity().isFinishing()) return;
        if (!TeamActionEvent._validate(event)) return;

        if (event.getPosition() != TeamActionEvent.Position.MAIN_PAGE) return;
        if (event.getOperate() == TeamActionEvent.Operate.ADD) {
            // ADD takes the id from mNotJoinedList but the name from mNotJoinedAdapter.getDataItem
            // at the same index.
            TeamSingleListActivity._start(getActivity(),
                    mNotJoinedList.get(event.getActionCode()).getId(),
                    mNotJoinedAdapter.getDataItem(event.getActionCode()).getName());
        } else if (event.getOperate() == TeamActionEvent.Operate.CREATE) {
            // CREATE records the go_team_list analytics event before opening team creation with
            // the item's id and name.
            MobclickAgent.onEvent(getActivity(), "go_team_list");
            CreateTeam1Activity._start(getActivity(), mNotJoinedList.get(event.getActionCode()).getId(),
                    mNotJoinedList.get(event.getActionCode()).getName());
        }
    }

    /**
     * Being sticky, it also receives the latest event of this type posted before registration.
     * autoRefresh(200) starts the refresh after 200 ms, which calls onRefresh and then _load; the
     * callbacks call finishRefresh to end it.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTeamRefreshCallback(MineTeamListRefreshEvent event) {
        if (null == event) return;
        if (event.getFilterCode() != EventAlias.CODE_MINE_TEAM_LIST_REFRESH) return;
        mRefreshLayout.autoRefresh(200);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeListRefresh(HomeRefreshEvent homeRefreshEvent) {
        if (homeRefreshEvent == null) return;
        if (homeRefreshEvent.getFilterCode() != EventAlias.CODE_HOME_LIST_REFRESH_WHEN_LOGIN_OR_LOGOUT) return;
        // A reload happens only when both the filter code and this exact filter content match;
        // _load then runs without the loading overlay.
        String filterContent = homeRefreshEvent.getFilterContent();
        if (!filterContent.equals("com.lx.competition.app.home_list_refresh"))
            return;
        _load();
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns true for the base class's event-bus hook, on which the three @Subscribe methods
        // depend.
        return true;
    }

    @OnClick({R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View view) {
        // The rl_back case takes no action, and rl_right opens AllTeamActivity.
        switch (view.getId()) {
            case R.id.rl_back:
                break;
            case R.id.rl_right:
                Intent maiIntent = new Intent(getActivity(), AllTeamActivity.class);
                startActivity(maiIntent);
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here pairs with onPageEnd in onPause under the same Class_Name, so each
        // visible period of the page is recorded as one start and one end.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
