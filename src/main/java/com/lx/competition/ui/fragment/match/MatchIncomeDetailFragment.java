/*
 * Shows a match's bonus list in a RecyclerView wrapped in a ProgressLayout that switches between
 * loading, content, none and other states. _lazyLoad creates the list, wires it to the adapter and
 * queues a main-thread message that picks content or none from the list's size. A MatchBonusEvent
 * delivered through EventBus stores its bonus JSON in mBoundsData and, if the page is visible to
 * the user, parses it with Gson into the list. Becoming visible again re-parses the stored JSON,
 * so data that arrived while the page was hidden is shown later.
 */
package com.lx.competition.ui.fragment.match;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.match.MatchBonusEvent;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.match.PrizeHolder;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：奖金明细
 */

@LxStatus(value = "奖金明细")
public class MatchIncomeDetailFragment extends BaseLXFragment {
    @BindView(R.id.scroll_root)
    NestedScrollView mScrollRoot;
    @BindView(R.id.progress_income_layout)
    ProgressLayout mIncomeLayout;
    @BindView(R.id.recycler_view_income)
    RecyclerView mIncomeView;
    /**
     * Bound to the main looper and posted from _lazyLoad, so the empty-or-content choice runs
     * after the adapter setup. It returns early if the fragment is detached or its activity is
     * finishing, so no view is touched then.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            if (getActivity() == null)
                return;

            if (!getActivity().isFinishing()) {
                if (mPrizeList.isEmpty())
                    mIncomeLayout.showNone();
                else
                    mIncomeLayout.showContent();
            }
        }
    };
    /**
     * Shared by reference with mAdapter through setList, so clear, addAll and then
     * notifyDataSetChanged is how new rows reach the screen; null until _lazyLoad runs.
     */
    List<MatchInfoEntity.BonusListsBean> mPrizeList;
    /**
     * Last bonus JSON received by refreshView, kept so setUserVisibleHint can rebuild the list
     * when the page becomes visible.
     */
    private String mBoundsData;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_income_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        mIncomeLayout.showLoading();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser)
            return;

        // mPrizeList is created only in _lazyLoad; a visibility change before the lazy load has
        // run has nothing to render yet.
        if (mPrizeList == null)
            return;
        // Rebuilds from the stored JSON instead of appending, so repeated visibility changes do
        // not duplicate rows. An empty string, a null entity, a null bonus list and an empty bonus
        // list all end in the none state.
        mPrizeList.clear();
        if (TextUtils.isEmpty(mBoundsData))
            mIncomeLayout.showNone();
        else {
            MatchInfoEntity matchInfoEntity = new Gson().fromJson(mBoundsData, MatchInfoEntity.class);
            if (matchInfoEntity == null)
                mIncomeLayout.showNone();
            else {
                if (matchInfoEntity.getBonus_lists() == null)
                    mIncomeLayout.showNone();
                else {
                    if (!matchInfoEntity.getBonus_lists().isEmpty()) {
                        mPrizeList.addAll(matchInfoEntity.getBonus_lists());
                        mIncomeLayout.showContent();
                    } else {
                        mIncomeLayout.showNone();
                    }
                }
            }
        }

        // Runs on every path, including the empty ones, so rows cleared above also disappear from
        // the view.
        mAdapter.notifyDataSetChanged();
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        mIncomeLayout.showLoading();
        // A new list on each lazy load; setList below hands this same instance to the adapter.
        mPrizeList = new ArrayList<>();
        //设置布局管理器
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        linearLayoutManager.setAutoMeasureEnabled(true);
        mIncomeView.setLayoutManager(linearLayoutManager);
        //如果可以确定每个item的高度是固定的，设置这个选项可以提高性能
        mIncomeView.setHasFixedSize(true);
        mIncomeView.setNestedScrollingEnabled(false);

        mAdapter.setList(mPrizeList);
        // View type 0 matches getDataItemViewType, which returns 0 for every position, so each row
        // uses PrizeHolder.
        mAdapter.setViewHolderClass(0, this, PrizeHolder.class);
        mIncomeView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                toast(String.valueOf(position));
            }
        });

        // The message value is ignored; the handler only checks whether mPrizeList is empty.
        mHandler.sendEmptyMessage(0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeIncomeCallback(MatchBonusEvent matchBonusEvent) {
        if (matchBonusEvent == null)
            return;

        // Events arriving while the fragment is not visible are dropped here and never reach
        // mBoundsData.
        if (!isVisible())
            return;

        refreshView(matchBonusEvent.getBonus());
    }

    private void refreshView(String bonus) {
        if (getActivity() == null)
            return;

        if (!getActivity().isFinishing()) {
            // Stored before the user-visibility check so a page that is not user-visible can still
            // show this data later through setUserVisibleHint.
            mBoundsData = bonus;

            if (!getUserVisibleHint())
                return;
            mPrizeList.clear();
            // An empty bonus string here shows the other state, whereas the same case in
            // setUserVisibleHint shows the none state.
            if (TextUtils.isEmpty(bonus))
                mIncomeLayout.showOther();
            else {
                MatchInfoEntity matchInfoEntity = new Gson().fromJson(mBoundsData, MatchInfoEntity.class);
                if (matchInfoEntity == null)
                    mIncomeLayout.showNone();
                else {
                    if (matchInfoEntity.getBonus_lists() == null)
                        mIncomeLayout.showNone();
                    else {
                        if (!matchInfoEntity.getBonus_lists().isEmpty()) {
                            mPrizeList.addAll(matchInfoEntity.getBonus_lists());
                            mIncomeLayout.showContent();
                        } else {
                            mIncomeLayout.showNone();
                        }
                    }
                }
            }

            mAdapter.notifyDataSetChanged();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    private BaseRecycleViewAdapter<MatchInfoEntity.BonusListsBean> mAdapter = new BaseRecycleViewAdapter<MatchInfoEntity.BonusListsBean>() {
        @Override
        protected int getDataItemViewType(int position) {
            return 0;
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Pairs with onPageEnd in onPause under the same Class_Name, so the analytics page
        // duration covers the time between resume and pause.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
