/*
 * Shows the signed-in user's teams in two vertical lists inside one scrolling page: the entries
 * from the result's join section, and the games in its not-joined section. Both lists are filled
 * from a single presenter query. The query runs on resume, on a new intent, on pull-to-refresh, on
 * a retry tap and on a sticky refresh event. The two backing lists are shared with their adapters,
 * so each result is written into them in place and then the adapters are notified. EventBus events
 * raised from the list rows open the pages for joining or creating a team.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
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
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.MineTeamListRefreshEvent;
import com.lx.competition.core.event.TeamActionEvent;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.mvp.contract.mine.MineTeamContract;
import com.lx.competition.mvp.model.mine.MineTeamModelImpl;
import com.lx.competition.mvp.presenter.mine.MineTeamPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.team.AllTeamActivity;
import com.lx.competition.ui.activity.team.CreateTeam1Activity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.activity.team.TeamSingleListActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.viewholder.mine.MineTeamCreatedHolder;
import com.lx.competition.ui.viewholder.mine.MineTeamNoCreatedHolder;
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
 * 我的战队
 */
@LxStatus("我的战队")
public class MineTeamActivity
        extends BaseLXActivity<MineTeamPresenterImpl, MineTeamModelImpl>
        implements MineTeamContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;

    @BindView(R.id.rl_right)
    RelativeLayout mLayoutRight;

    @BindView(R.id.layout_title_root)
    RelativeLayout mLayoutTitleRoot;

    @BindView(R.id.txt_title)
    TextView mTxtTitle;

    @BindView(R.id.txt_title_right)
    TextView mTxtSubTitle;

    @BindView(R.id.scroll_view)
    NestedScrollView mScrollView;

    @BindView(R.id.recycler_view_joined)
    RecyclerView mJoinedRecyclerView;

    @BindView(R.id.recycler_view_not_joined)
    RecyclerView mNotJoinedRecyclerView;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;

    /**
     * Backing list for mJoinedAdapter, which gets this same instance through setList. Clearing and
     * refilling it followed by notifyDataSetChanged is how the display updates, and _loadData
     * reads its emptiness to decide whether to show the loading page.
     */
    private List<ChoiceTeamEntity.JoinBean> mJoinedList = new ArrayList<>();

    private List<ChoiceTeamEntity.NotJoinGamesBean> mNotJoinedList = new ArrayList<>();

    /**
     * Every row uses view type 0, which matches the holder class registered under type 0 in
     * onInitialized.
     */
    private BaseRecycleViewAdapter<ChoiceTeamEntity.JoinBean> mJoinedAdapter = new BaseRecycleViewAdapter<ChoiceTeamEntity.JoinBean>() {

        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }

    };

    private BaseRecycleViewAdapter<ChoiceTeamEntity.NotJoinGamesBean> mNotJoinedAdapter = new BaseRecycleViewAdapter<ChoiceTeamEntity.NotJoinGamesBean>() {

        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }

    };


    /**
     * Starts this page from any Context with a plain intent that carries no extras.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, MineTeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // When the existing instance is brought back, it returns to the top before reloading so
        // the refreshed lists are seen from their start.
        mScrollView.scrollTo(0, 0);
        _loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        // Reloads every time the page comes to the front, so changes made on the detail, join or
        // create pages show up on return.
        _loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    /**
     * 查询MINE_Team列表数据回调
     */
    @Override
    public void onHashLoginListCallback(ChoiceTeamEntity teamLoginEntity) {
        // Results that arrive after the page began finishing are dropped instead of touching its
        // views.
        if (this.isFinishing()) {
            return;
        }
        // Clear then refill, so each result replaces the previous one rather than appending; a
        // null section leaves its list empty.
        mJoinedList.clear();
        mNotJoinedList.clear();
        if (teamLoginEntity.getJoin() != null) {
            mJoinedList.addAll(teamLoginEntity.getJoin());
        }
        if (teamLoginEntity.getNot_join_games() != null) {
            mNotJoinedList.addAll(teamLoginEntity.getNot_join_games());
        }
        // The "none" page is shown only when both sections are empty. For example, 0 joined
        // entries and 2 not-joined games still falls through to the content view.
        if (mJoinedList.isEmpty()) {
            if (mNotJoinedList.isEmpty()) {
                mRefreshLayout.finishRefresh();
                mProgressLayout.showNone(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        _loadData();
                    }

                });
                return;
            }
        }
        // The refresh indicator is stopped on this path and on the empty path, so pull-to-refresh
        // never stays spinning.
        mRefreshLayout.finishRefresh();
        mProgressLayout.showContent();
        mJoinedAdapter.notifyDataSetChanged();
        mNotJoinedAdapter.notifyDataSetChanged();
    }

    @Override
    public void onHashLoginErrorListCallback(int errorCode) {
        if (this.isFinishing()) {
            return;
        }
        // Emptying the lists here means the next _loadData will show the full loading page again.
        mJoinedList.clear();
        mNotJoinedList.clear();
        mRefreshLayout.finishRefresh();
        // A positive code shows the failed page, and zero or a negative code shows the
        // network-error page. Both pages retry through _loadData.
        if (errorCode > 0) {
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
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_team;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // The right-hand title button is made visible here and opens AllTeamActivity in
        // onViewClicked.
        mLayoutTitleRoot.setVisibility(View.VISIBLE);
        mTxtTitle.setText(getString(R.string.tab_team));
        mTxtSubTitle.setText(getString(R.string.txt_all_team));
        mLayoutRight.setVisibility(View.VISIBLE);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mJoinedRecyclerView.setLayoutManager(linearLayoutManager);
        // Nested scrolling is off, so both lists scroll with the outer NestedScrollView as one
        // page.
        mJoinedRecyclerView.setNestedScrollingEnabled(false);
        mJoinedAdapter.setViewHolderClass(0, this, MineTeamCreatedHolder.class);
        mJoinedAdapter.setList(mJoinedList);
        mJoinedRecyclerView.setAdapter(mJoinedAdapter);
        // 点击已加入的战队，根据group_id和game_id打开战队详情
        mJoinedAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View v, int position) {
                // position indexes mJoinedList directly, because that list is the adapter's own
                // data.
                TeamDetailActivity._start(MineTeamActivity.this, 0,
                        mJoinedList.get(position).getGroup_id(),
                        mJoinedList.get(position).getGame_id());
            }

        });
        LinearLayoutManager notJoinedLayoutManager = new LinearLayoutManager(MineTeamActivity.this);
        notJoinedLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mNotJoinedRecyclerView.setLayoutManager(notJoinedLayoutManager);
        mNotJoinedRecyclerView.setNestedScrollingEnabled(false);
        mNotJoinedAdapter.setViewHolderClass(0, this, MineTeamNoCreatedHolder.class);
        mNotJoinedAdapter.setList(mNotJoinedList);
        mNotJoinedRecyclerView.setAdapter(mNotJoinedAdapter);
        // Pull-to-refresh calls _load rather than _loadData, so the loading page never covers the
        // list while the refresh indicator is already showing.
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                _load();
            }
        });
    }

    @OnClick({ R.id.rl_back, R.id.rl_right})
    public void onViewClicked(View v) {
        switch (v.getId()) {
            case R.id.rl_right:
                Intent intent = new Intent(MineTeamActivity.this, AllTeamActivity.class);
                MineTeamActivity.this.startActivity(intent);
                break;
            case R.id.rl_back:
                MineTeamActivity.this.finish();
                break;
            default:
                break;
        }
    }

    /**
     * Shared entry point for lifecycle reloads and retry taps. Existing content stays visible
     * while new data is fetched.
     */
    private void _loadData() {
        // 只有在没有任何数据时才显示加载页
        if (mJoinedList.isEmpty() && mNotJoinedList.isEmpty()) {
            mProgressLayout.showLoading();
        }
        this._load();
    }

    /**
     * 查询MINE_Team列表数据
     */
    private void _load() {
        // The view passes itself so the presenter can report back through the two callbacks of
        // MineTeamContract.View.
        mAgencyPresenter.queryTeamList(this);
    }

    /**
     * 战队操作事件回调
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTeamOptionsCallback(TeamActionEvent event) {
        // Only valid events for the MINE_TEAM position with a non-null operation are handled, so
        // events meant for other team pages are ignored.
        if (!TeamActionEvent._validate(event)) {
            return;
        }
        if (event.getPosition() != TeamActionEvent.Position.MINE_TEAM) {
            return;
        }
        if (event.getOperate() == null) {
            return;
        }
        // actionCode is used as a row index into mNotJoinedList. ADD opens the single-team list
        // for that game's id and name, and CREATE logs an analytics event before opening the
        // create-team flow with the same id and name.
        if (event.getOperate() == TeamActionEvent.Operate.ADD) {
            TeamSingleListActivity._start(MineTeamActivity.this,
                    mNotJoinedList.get(event.getActionCode()).getId(),
                    mNotJoinedAdapter.getDataItem(event.getActionCode()).getName());
        } else if (event.getOperate() == TeamActionEvent.Operate.CREATE) {
            MobclickAgent.onEvent(MineTeamActivity.this, "go_team_list");
            CreateTeam1Activity._start(MineTeamActivity.this,
                    mNotJoinedList.get(event.getActionCode()).getId(),
                    mNotJoinedList.get(event.getActionCode()).getName());
        }
    }

    /**
     * As a sticky subscription, this also receives a refresh event posted before the page
     * registered. autoRefresh with a 200 ms delay triggers the OnRefreshListener, which runs
     * _load.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onTeamRefreshCallback(MineTeamListRefreshEvent event) {
        if (event == null) {
            return;
        }
        // Refresh events carrying any other filter code are meant for other lists and are ignored.
        if (event.getFilterCode() != EventAlias.CODE_MINE_TEAM_LIST_REFRESH) {
            return;
        }
        mRefreshLayout.autoRefresh(200);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

}
