/*
 * Shows a match's bonus list in a vertical RecyclerView, switching a ProgressLayout between
 * loading, empty and content states. onInitialized sets up the list and adapter while the spinner
 * shows. Later, _lazyLoad reads the serialized GameInfoEntity from the fragment arguments, parses
 * its match-projects JSON with Gson and hands the bonus entries to the adapter. A missing activity
 * or missing arguments leave the spinner up; a missing entity, empty JSON, null parse or empty
 * bonus list ends in the empty state. Analytics page start and end are paired with onResume and
 * onPause.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.ui.viewholder.match.PrizeHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

public class MatchIncomeV3Fragment extends BaseLXFragment {
    @BindView(R.id.recycler_view_income)
    RecyclerView mRecyclerViewIncome;
    @BindView(R.id.txt_income_title)
    TextView mTxtIncomeTitle;
    @BindView(R.id.progress_income_layout)
    ProgressLayout mProgressIncomeLayout;

    /**
     * Created in the constructor so it exists before the views are bound; its item type is fixed
     * at 0, the type that onInitialized registers to PrizeHolder.
     */
    BaseRecycleViewAdapter<MatchInfoEntity.BonusListsBean> mAdapter;

    public MatchIncomeV3Fragment() {
        mAdapter = new BaseRecycleViewAdapter<MatchInfoEntity.BonusListsBean>() {
            @Override
            protected int getDataItemViewType(int position) {
                return 0;
            }
        };
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_income_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {
        // Loading state holds until _refreshPage chooses either the empty or the content state.
        mProgressIncomeLayout.showLoading();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        mRecyclerViewIncome.setLayoutManager(linearLayoutManager);
        // Item changes never resize the RecyclerView itself, so layout can skip re-measuring it.
        mRecyclerViewIncome.setHasFixedSize(true);
        mRecyclerViewIncome.setNestedScrollingEnabled(true);

        // Registers PrizeHolder for view type 0, the only type this adapter reports.
        mAdapter.setViewHolderClass(0, this, PrizeHolder.class);
        mRecyclerViewIncome.setAdapter(mAdapter);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();

        _handleArguments();
    }

    /**
     * Returns early, leaving the loading view up, when the host is gone or no arguments were set;
     * the entity key is the same one MatchInfoV3Fragment reads.
     */
    private void _handleArguments() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        LogUtils.i("Match income refresh~~~");

        _refreshPage((GameInfoEntity) bundle.getSerializable("com.lx.competition.match_detail_object"));
    }

    /**
     * Every early exit after the activity check shows the empty state; only a non-empty bonus list
     * reaches showContent. Example: properties JSON whose bonus_lists is [] gives showNone.
     */
    private void _refreshPage(GameInfoEntity entity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (entity == null) {
            mProgressIncomeLayout.showNone();
            return;
        }

        if (TextUtils.isEmpty(entity.getMatch_projects_properties())) {
            mProgressIncomeLayout.showNone();
            return;
        }

        LogUtils.i("Begin refresh match income page~~");

        // Gson returns null for input holding no JSON value, such as only whitespace, which passes
        // the isEmpty check above.
        MatchInfoEntity matchInfoEntity = new Gson().fromJson(entity.getMatch_projects_properties(), MatchInfoEntity.class);
        if (matchInfoEntity == null) {
            LogUtils.i("Income empty~~");
            mProgressIncomeLayout.showNone();
            return;
        }

        if (matchInfoEntity.getBonus_lists() == null || matchInfoEntity.getBonus_lists().isEmpty()) {
            LogUtils.i("Income empty~~");
            mProgressIncomeLayout.showNone();
            return;
        }

        LogUtils.i("Income refresh~~");

        // Hands the list to the adapter and redraws all rows before switching from loading to
        // content.
        mAdapter.setList(matchInfoEntity.getBonus_lists());
        mAdapter.notifyDataSetChanged();
        mProgressIncomeLayout.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so the analytics library records the time spent on this
        // page.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
