/*
 * Shows a team's record list and a three-column grid of recent schedule entries inside a
 * pull-to-refresh container, filling both with entries generated in code. onInitialized creates
 * the two lists, hands them to their adapters and wires the refresh listener. From then on, data
 * reaches the screen only by mutating those same list objects and calling notifyDataSetChanged.
 * Both the lazy-load hook and a pull-to-refresh post a delayed message to a main-looper Handler.
 * The Handler rebuilds both lists, swaps the loading view for content and ends the refresh. It
 * relies on onInitialized having created both lists before the first message is handled.
 */
package com.lx.competition.ui.fragment.mine.team;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.entity.user.UserScheduleEntity;
import com.lx.competition.entity.user.UserTeamRecordEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.adapter.mine.MineTeamRecordAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.mine.MineRecentScheduleHolder;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 记录
 */
public class MineTeamRecordFragment extends BaseLXFragment {

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout mRefreshLayout;
    @BindView(R.id.scrollview_root)
    NestedScrollView mScrollViewRoot;
    @BindView(R.id.recycler_view_record)
    RecyclerView mRecyclerRecord;
    @BindView(R.id.rl_join_match)
    RelativeLayout mRlJoinMatch;
    @BindView(R.id.recycler_view_schedule_recent)
    RecyclerView mRecyclerScheduleRecent;

    /**
     * Built over mTeamRecordList; the Handler changes that list in place and then notifies, so the
     * list object must not be reassigned after construction.
     */
    MineTeamRecordAdapter mTeamRecordAdapter;

    /**
     * Created in onInitialized, then cleared and refilled by the Handler on every load or refresh.
     */
    private List<UserTeamRecordEntity> mTeamRecordList;
    private List<UserScheduleEntity> mUserScheduleList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_mine_team_record;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // The loading view stays up until the first Handler message calls showContent.
        mProgressLayout.showLoading();

        mTeamRecordList = new ArrayList<>();

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerRecord.setLayoutManager(linearLayoutManager);
        // Turns off this list's own nested scrolling so the enclosing NestedScrollView handles the
        // scroll as one surface.
        mRecyclerRecord.setNestedScrollingEnabled(false);

        mTeamRecordAdapter = new MineTeamRecordAdapter(getActivity(), mTeamRecordList);
        mRecyclerRecord.setAdapter(mTeamRecordAdapter);


        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {

                // Waits 1500 ms; the Handler's finishRefresh call is what ends the pull indicator.
                mHandler.sendEmptyMessageDelayed(0, 1500);

            }
        });

        //最近该球队成员赛程的信息
        mRecyclerScheduleRecent.setNestedScrollingEnabled(false);
        //初始化  mUserScheduleList
        mUserScheduleList = new ArrayList<>();
        // Three columns, so the ten schedule entries from createData1 lay out as four rows: 3, 3,
        // 3 and 1.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerScheduleRecent.setLayoutManager(gridLayoutManager);
        // Registers the holder for view type 0, the only type getDataItemViewType ever returns, so
        // every cell uses MineRecentScheduleHolder.
        mAdapter.setViewHolderClass(0, this, MineRecentScheduleHolder.class);
        mAdapter.setList(mUserScheduleList);
        mRecyclerScheduleRecent.setAdapter(mAdapter);


        mAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

                // Shows the adapter position, for example "4" for the fifth cell.
                toast(String.valueOf(position));

            }
        });

    }

    /**
     * 最近赛程列表适配器
     */
    BaseRecycleViewAdapter<UserScheduleEntity> mAdapter = new BaseRecycleViewAdapter<UserScheduleEntity>() {

        // Single view type for every position; it must match the type registered in onInitialized.
        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }
    };


    /**
     * Appends ten entries without clearing, so callers clear first; it throws NullPointerException
     * if called before onInitialized creates the list.
     */
    public void createData1() {

        for (int i = 0; i < 10; i++) {
            UserScheduleEntity u = new UserScheduleEntity("Silence" + i, "2018-06-26 18:04:19", "null");
            mUserScheduleList.add(u);
        }

    }

    /**
     * Bound to the main looper, so list changes and adapter notifications run on the UI thread
     * whichever thread sends the message.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Drops a message that arrives after the host activity is gone or finishing, so no
            // views are touched then.
            if (getActivity() == null || getActivity().isFinishing()) {
                return;
            }

            // Each refresh replaces rather than appends, so both lists hold one record row and ten
            // schedule rows after every run.
            mTeamRecordList.clear();
            mUserScheduleList.clear();
            createData();
            createData1();
            mTeamRecordAdapter.notifyDataSetChanged();
            mAdapter.notifyDataSetChanged();
            mProgressLayout.showContent();
            //刷新状态位
            mRefreshLayout.finishRefresh();
        }
    };

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();

        // Uses what = 0, the same as refresh, so a refresh pulled during this delay queues a
        // second message and rebuilds data twice.
        mHandler.sendEmptyMessageDelayed(0, 1500);

    }

    /**
     * The loop runs once, so each call adds exactly one empty record entry.
     */
    final void createData() {

        for (int i = 0; i < 1; i++) {
            mTeamRecordList.add(new UserTeamRecordEntity());
        }

    }
}
