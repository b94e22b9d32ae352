/*
 * Shows a two-column grid of game categories for the user to pick one. On initialization it shows
 * the loading state, attaches the adapter to the shared mDataList and asks the presenter to query
 * the list. The result callback replaces the list contents and switches the progress layout to
 * content, an empty view or a network error view, each with a retry that reloads. Tapping an item
 * whose game key passes GameType._isPossibleToJump logs an analytics event and opens the LOL or
 * PUBG role binding screen, passing the item's id as a string and its name.
 */
package com.lx.competition.ui.activity.game;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.game.GameChoseContract;
import com.lx.competition.mvp.model.game.GameChoseModelImpl;
import com.lx.competition.mvp.presenter.game.GameChosePresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.base.BaseRecycleViewAdapter;
import com.lx.competition.ui.adapter.game.GameChoseAdapter;
import com.lx.competition.ui.viewholder.game.GameChoseHolder;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.lx.competition.widget.ProgressLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏列表
 */
public class GameChoseActivity extends BaseLXActivity<GameChosePresenterImpl, GameChoseModelImpl> implements GameChoseContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * One list instance for the screen's lifetime: it is cleared and refilled in place and never
     * reassigned, so the reference passed to the adapter through setList stays current.
     */
    private List<MatchTabEntity> mDataList;

    private GameChoseAdapter mGameChoseAdapter;

    /**
     * Starts this screen with no extras.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, GameChoseActivity.class);
        context.startActivity(intent);
    }

    /**
     * Built in the constructor so the list exists before onInitialized hands it to the adapter and
     * before any callback reaches it.
     */
    public GameChoseActivity() {
        mDataList = new ArrayList<>();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_game_chose;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Loading is shown first; a result or error callback later replaces it.
        mProgressLayout.showLoading();

        mTxtTitle.setText(getString(R.string.txt_chose_game));

        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        // Two columns, matching the span count of the layout manager above, with 10dp of spacing
        // converted to pixels for this device.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(2, UIUtils.dip2px(this, 10), true);
        mRecyclerView.addItemDecoration(gridSpacingItemDecoration);
        mGameChoseAdapter = new GameChoseAdapter();
        // Registers GameChoseHolder as the holder for view type 0.
        mGameChoseAdapter.setViewHolderClass(0, this, GameChoseHolder.class);
        mGameChoseAdapter.setList(mDataList);
        mRecyclerView.setAdapter(mGameChoseAdapter);
        mGameChoseAdapter.setOnItemClickListener(new BaseRecycleViewAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, int position) {
                // Guards against a click that does not match the current list, such as one
                // arriving after the list was emptied or refilled with fewer items; these cases do
                // nothing.
                if (mDataList.isEmpty()) {
                } else if (position >= mDataList.size()) {
                } else {
                    String gameKey = mDataList.get(position).getGameKey();
                    if (TextUtils.isEmpty(gameKey)) {
                    } else {
                        // Only keys that GameType accepts lead further, so the game_chose event is
                        // counted only for those taps.
                        boolean result = GameType._isPossibleToJump(gameKey);
                        if (result == false) {
                        } else {
                            MobclickAgent.onEvent(GameChoseActivity.this, "game_chose");
                            // The key is compared against each alias in turn. For example, an item
                            // with id 3 and a key equal to GameType.LOL.alias opens
                            // LOLRoleBindActivity with "3" and the item's name.
                            if (TextUtils.equals(gameKey, GameType.LOL.alias)) {
                                LOLRoleBindActivity._new(GameChoseActivity.this, String.valueOf(mDataList.get(position).getId()), mDataList.get(position).getName(), LOLRoleBindActivity.class);
                            } else if (TextUtils.equals(gameKey, GameType.PUBG.alias)) {
                                PUBGRoleBindActivity._new(GameChoseActivity.this, String.valueOf(mDataList.get(position).getId()), mDataList.get(position).getName(), PUBGRoleBindActivity.class);
                            } else if (TextUtils.equals(gameKey, GameType.WZRY.alias)) {
                            } else if (TextUtils.equals(gameKey, GameType.DOTA2.alias)) {
                            } else {
                            }

                        }
                    }
                }
            }
        });

        // The page-open event is logged once per initialization, before the first query.
        MobclickAgent.onEvent(this, "game_chose_page");
        _loadData();
    }

    /**
     * Shared by the first load and by both retry handlers, so every path issues the same query.
     */
    private void _loadData() {
        mAgencyPresenter.queryMatchTabList(this);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.rl_back)

    public void onViewClicked() {
        finish();
    }

    /**
     * 赛事分类列表回调
     *
     * @param matchTabList
     */
    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        // The result can arrive after the user has left the screen; the views of a finishing
        // activity are not touched.
        if (isFinishing() == true) {
            return;
        }

        // The contents are replaced rather than appended, so a retry never duplicates items;
        // notifyDataSetChanged then redraws the grid.
        mDataList.clear();
        mDataList.addAll(matchTabList);
        mGameChoseAdapter.notifyDataSetChanged();

        // An empty result shows the empty view, and tapping it returns to loading and queries
        // again.
        if (mDataList.isEmpty() == true) {
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        } else {
            mProgressLayout.showContent();
        }
    }

    @Override
    public void onMatchTabListError() {
        if (isFinishing() == true) {
            return;
        }
        // On failure mDataList keeps its previous items, and the error view offers the same retry
        // as the empty case.
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                _loadData();
            }
        });
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Analytics page timing is paired: it starts here and ends in onPause.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

}
