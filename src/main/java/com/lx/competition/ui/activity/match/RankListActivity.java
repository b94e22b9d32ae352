/*
 * Shows the ranking lists for one match and game. _start packs the match id, game id and game key
 * into the intent, and onInitialized reads them back. If any value is missing, onInitialized
 * stops; otherwise it sets the title and asks the presenter for tab indicators. The presenter
 * answers through onIndicatorCallback, which fills the pager, links the sliding tabs and shows the
 * filter layout. Tapping the filter opens a two-item period menu. Choosing an item updates the
 * filter layout and posts a RankFilterEvent that carries the current page and the chosen position.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.v2.RankFilterEvent;
import com.lx.competition.mvp.contract.match.RankListContract;
import com.lx.competition.mvp.model.match.RankListModelImpl;
import com.lx.competition.mvp.presenter.match.RankListPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.match.MatchDetailTabAdapter;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.RankListFilterLayout;
import com.lx.competition.widget.menu.LxFilterMenu;
import com.lx.competition.widget.menu.MenuItem;
import com.lx.competition.widget.tablayout.OnTabSelectListener;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

@LxStatus("排行榜")
public class RankListActivity extends BaseLXActivity<RankListPresenterImpl, RankListModelImpl>
        implements RankListContract.View {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    @BindView(R.id.img_title_right)
    ImageView mImgTitleRight;

    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_filter)
    RankListFilterLayout mLayoutFilter;

    /**
     * Rebuilt on every filter tap; it holds the most recently shown menu.
     */
    private LxFilterMenu mFilterMenu;

    /**
     * The three ids stay at their defaults (0 or null) unless onInitialized finds valid values in
     * the intent extras.
     */
    private int mGameId;
    private String mGameKey;
    private int mMatchId;

    /**
     * These extra keys must match the ones read in onInitialized, or the screen stops early.
     */
    public static void _start(Context context, int matchId, int gameId, String gameKey) {
        Intent intent = new Intent(context, RankListActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.rank_list_match_id", matchId);
        bundle.putInt("com.lx.competition.app.rank_list_game_id", gameId);
        bundle.putString("com.lx.competition.app.rank_game_key", gameKey);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rank_list;
    }

    @Override
    protected void onInitialized(@Nullable Bundle savedInstance, @Nullable Bundle intentData) {
        if (null != intentData) {
            // getInt gives 0 for a missing key, so an absent id fails the > 0 check and the field
            // keeps its default.
            int gameId = intentData.getInt("com.lx.competition.app.rank_list_game_id");
            if (gameId > 0) {
                mGameId = gameId;
            }
            String gameKey = intentData.getString("com.lx.competition.app.rank_game_key");
            if (!TextUtils.isEmpty(gameKey)) {
                mGameKey = gameKey;
            }
            int matchId = intentData.getInt("com.lx.competition.app.rank_list_match_id");
            if (matchId > 0) {
                mMatchId = matchId;
            }
        }

        // Example: matchId 5, gameId 3 and an empty key logs and returns here, so the title is
        // never set and the presenter is never asked for tabs.
        if (mGameId <= 0 || mMatchId <= 0 || TextUtils.isEmpty(mGameKey)) {
            LogUtils.i("Params has occur error.");
            return;
        }

        mTxtTitle.setText(getString(R.string.txt_rank_list));
        // The result comes back asynchronously through onIndicatorCallback.
        mAgencyPresenter._initIndicator(mGameKey, mMatchId, mGameId);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }


    private void showFilterMenu() {
        // A fresh menu is built on each tap and anchored below the filter layout with no offset.
        mFilterMenu = new LxFilterMenu(this).setWidth(160)
                .showIcon(false).needAnimationStyle(true)
                .dimBackground(true).setAnimationStyle(R.style.TRM_ANIM_STYLE)
                .addMenuItem(new MenuItem(0, getString(R.string.txt_this_week)))
                .addMenuItem(new MenuItem(1, getString(R.string.txt_last_week)))
                .setOnMenuItemClickListener(new LxFilterMenu.OnMenuItemClickListener() {
                    @Override
                    public void onMenuItemClick(int position) {
                        // The filter layout and the posted event both use the page shown at click
                        // time; on page 1, picking the second item calls toggleType(1, 1) and
                        // posts _default(1, 1).
                        mLayoutFilter.toggleType(mViewPager.getCurrentItem(), position);

                        EventBus.getDefault().post(RankFilterEvent._default(
                                mViewPager.getCurrentItem(), position));
                    }
                }).showAsDropDown(mLayoutFilter, 0, 0);
    }

    @OnClick({R.id.rl_back, R.id.layout_filter})
    public void onViewClicked(View view) {
        // One handler serves both bound views, so it branches on the clicked view's id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.layout_filter:
                showFilterMenu();
                break;
        }
    }

    @Override
    public void onIndicatorCallback(List<ViewPagerItem> viewPagerItemList) {
        // The callback can arrive after the activity has begun finishing; building fragments then
        // is skipped.
        if (isFinishing()) {
            return;
        }
        MatchDetailTabAdapter baseViewPagerAdapter = new MatchDetailTabAdapter(getSupportFragmentManager(),
                RankListActivity.this, viewPagerItemList);

        // Keeps two pages on each side of the current one alive, so swiping nearby does not
        // recreate them.
        mViewPager.setOffscreenPageLimit(2);
        mViewPager.setAdapter(baseViewPagerAdapter);
        // The adapter is set before the tab layout is linked to the pager.
        mSlidingTabLayout.setViewPager(mViewPager);
        // Both tab callbacks are empty; page changes are handled by the pager listener below.
        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the filter layout's state in step with whichever page becomes selected.
                mLayoutFilter._updateStatus(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // The filter layout is made visible only once the pages are in place.
        mLayoutFilter.setVisibility(View.VISIBLE);
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }


}
