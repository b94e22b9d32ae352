/*
 * Shows one pager page per game, each listing teams, plus search and create-team entry points for
 * the game on the current tab. Loading is chained through the presenter: _lazyLoad asks for the
 * game tab list, onMatchTabListCallback stores it and asks for pager items, and
 * onViewPagerItemListCallback installs the adapter and shows content. The create and search clicks
 * both take the game at the pager's current position from mMatchTabList, so they rely on pages
 * lining up with that list by index. _lazyLoad and onViewClicked read mMatchTabList without a null
 * check, so onInitialized must have created it first. EventBus delivers login-refresh and
 * team-hint events on the main thread.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.team.AddTeamHintEvent;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.team.AllTeamContract;
import com.lx.competition.mvp.model.team.AllTeamModelImpl;
import com.lx.competition.mvp.presenter.team.AllTeamPresenterImpl;
import com.lx.competition.ui.activity.team.CreateTeam1Activity;
import com.lx.competition.ui.activity.team.SearchTeamActivity;
import com.lx.competition.ui.adapter.base.BaseViewPagerAdapter;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.lx.competition.widget.viewpager.LXNestedViewPager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 战队
 */
public class WarTeamV3Fragment extends BaseLXFragment<AllTeamPresenterImpl,AllTeamModelImpl> implements AllTeamContract.View {
    //标题布局
    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_right)
    RelativeLayout mRightLayout;
    @BindView(R.id.img_title_right)
    ImageView mImgRight;
    @BindView(R.id.txt_title_right)
    TextView mTxtTitleRight;
    @BindView(R.id.layout_title_root)
    RelativeLayout mLayoutTitleRoot;

    //stateView
    @BindView(R.id.progress_root)
    ProgressLayout mProgressRoot;
    //tab
    @BindView(R.id.sliding_tablayout)
    SlidingTabLayout mSlidingTabLayout;
    @BindView(R.id.view_pager)
    LXNestedViewPager mViewPager;
    /**
     * Create-team button; also the anchor view for the hint snackbar.
     */
    @BindView(R.id.layout_create)
    ScaleLayout mLayoutCreate;

    /**
     * PagerItem GameEntity
     */
    public List<ViewPagerItem> mPagerItemList;
    /**
     * 游戏列表
     */
    public List<MatchTabEntity> mMatchTabList;

    /**
     * PagerAdapter
     */
    private BaseViewPagerAdapter mBaseViewPagerAdapter;
    /**
     * Last hint snackbar, kept so showNotification can dismiss it before showing the next; null
     * until the first hint arrives.
     */
    private Snackbar mSnackbar = null;
    @Override
    protected int getLayoutId() {
        return R.layout.layout_war_team_v3;
    }

    /**
     * Starts in the loading state with the title bar hidden, and creates the tab list that later
     * callbacks refill in place rather than replace.
     */
    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        //初始显示加载中
        mProgressRoot.showLoading();
        mLayoutTitleRoot.setVisibility(View.GONE);
        mBackLayout.setVisibility(View.GONE);
        mTxtTitle.setText(getString(R.string.txt_all_team));
        mMatchTabList = new ArrayList<>();

        // Create-team click: acts only while the activity is alive and the current pager position
        // is a valid index into mMatchTabList, then asks the presenter to check eligibility with a
        // progress dialog; the answer comes back through onHashLoginListCallback.
        mLayoutCreate.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                //创建战队(需先校验)
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                if (mMatchTabList == null || mMatchTabList.isEmpty()) {
                    return;
                }
                int position = mViewPager.getCurrentItem();
                if (position < 0) {
                    return;
                }
                // Example: with 3 games loaded, position 3 is out of range and the click is
                // ignored.
                if (position >= mMatchTabList.size()) {
                    return;
                }
                mProxyPresenter.queryTeamList(getActivity(),
                        buildDialog(getString(R.string.hint_validate_info_ing),false),
                        mMatchTabList.get(position).getId(),
                        mMatchTabList.get(position).getName());
            }
        });

    }


    /**
     * Runs when the page becomes visible: logged in with no tabs yet fetches them, logged in with
     * tabs only refreshes the existing pages, and logged out shows a failed state whose retry
     * opens login.
     */
    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        LogUtils.i("##_lazyLoad~~");
        if (isLogin()) {
            //请求tabGameList
            if (mMatchTabList.isEmpty()) {
                _loadData();
            } else {
                // Pages already exist, so the adapter is only told to refresh instead of fetching
                // again.
                mViewPager.getAdapter().notifyDataSetChanged();
            }

        } else {
            mProgressRoot.showFailed(null, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    //跳转登录
                    _startLogin();
                }
            });
        }
    }

    /**
     * Results arrive in onMatchTabListCallback or onMatchTabListError.
     */
    private void _loadData() {
        mProxyPresenter.queryMatchTabList(getActivity());
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * Stores the fetched games, then either shows the empty state with a reload action or asks the
     * presenter to turn them into pager items, answered by onViewPagerItemListCallback.
     */
    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        // Clear and addAll keep the same list instance that the click handlers read.
        mMatchTabList.clear();
        mMatchTabList.addAll(matchTabList);
        if (matchTabList.isEmpty()) {
            mProgressRoot.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (getActivity() == null || getActivity().isFinishing()) {
                        return;
                    }
                    mProgressRoot.showLoading();
                    _loadData();
                }
            });
        } else {
            mProxyPresenter.flatViewPagerItemList(matchTabList);
        }
    }

    /**
     * Clearing the list makes create and search clicks no-ops and makes the next _lazyLoad fetch
     * again; retry shows loading and reloads.
     */
    @Override
    public void onMatchTabListError() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mMatchTabList.clear();
        mProgressRoot.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() == null || getActivity().isFinishing()) {
                    return;
                }
                mProgressRoot.showLoading();
                _loadData();
            }
        });
    }

    /**
     * Builds a fresh adapter for the given pages and binds the tab strip to the pager before
     * revealing content.
     */
    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> pagerItemList) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        mPagerItemList = pagerItemList;
        mBaseViewPagerAdapter = new BaseViewPagerAdapter(getChildFragmentManager(), getActivity(), mPagerItemList);
        mViewPager.setAdapter(mBaseViewPagerAdapter);
        //绑定TabLayout
        mSlidingTabLayout.setTabSpaceEqual(false);
        mSlidingTabLayout.setViewPager(mViewPager);
        // Keeps every other page alive; with 4 games the limit is 3, so no page is torn down when
        // swiping.
        mViewPager.setOffscreenPageLimit(mPagerItemList.size() - 1);
        //显示content
        mProgressRoot.showContent();
    }

    /**
     * Handles the eligibility check started by the create button: an error shows a failure toast,
     * an allowed result opens team creation for that game, otherwise a toast says the game already
     * has a team.
     */
    @Override
    public void onHashLoginListCallback(boolean isCanCreateTeam, boolean isError, int gameId, String gameTitle) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        if (isError) {
            showToast(getString(R.string.hint_validate_failed));
        } else {
            if (isCanCreateTeam) {
                //跳转创建战队
                CreateTeam1Activity._start(getActivity(), gameId, gameTitle);
            } else {
                showToast(getString(R.string.hint_current_game_has_team));
            }
        }
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /**
     * 接收首页list刷新通知
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onHomeListRefresh(HomeRefreshEvent homeRefreshEvent) {
        if (homeRefreshEvent == null) {
            return;
        }
        int filterCode = homeRefreshEvent.getFilterCode();
        if (filterCode != EventAlias.CODE_HOME_LIST_REFRESH_WHEN_LOGIN_OR_LOGOUT) {
            return;
        }
        String filterContent = homeRefreshEvent.getFilterContent();
        if (!filterContent.equals("com.lx.competition.app.home_list_refresh")) {
            return;
        }
        // Skipped while no adapter is set, i.e. before the tabs have loaded or after a load error.
        if (mViewPager.getAdapter() != null) {
            mViewPager.getAdapter().notifyDataSetChanged();
        }
    }

    /**
     * Shows the event's hint in a snackbar when the event passes validation and its hint is
     * non-empty.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeAddTeam(AddTeamHintEvent event) {
        if (!AddTeamHintEvent._validate(event)) {
            return;
        }
        if (TextUtils.isEmpty(event.getHint())) {
            return;
        }
        showNotification(event.getHint());
    }

    /**
     * Replaces any visible hint with a short snackbar anchored on the create button, recoloring
     * its background and the design library's snackbar_text label.
     */
    private void showNotification(String msg) {
        //先关闭已经显示的
        if (mSnackbar != null && mSnackbar.isShown()) {
            mSnackbar.dismiss();
        }
        mSnackbar = Snackbar.make(mLayoutCreate, msg, Snackbar.LENGTH_SHORT);
        //get view
        mSnackbar.getView().setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.bgColor_overlay1));
        TextView mTxtSnackBar = mSnackbar.getView().findViewById(R.id.snackbar_text);
        int mIntTxtColor = ContextCompat.getColor(getActivity(), R.color.colorPrimary_yellow);
        mTxtSnackBar.setTextColor(mIntTxtColor);
        mSnackbar.show();
    }

    /**
     * Search click, delivered through SearchClickListener: logged-out users go to login; logged-in
     * users open team search for the current tab's game, using the same index checks as the create
     * button.
     */
    @OnClick(R.id.layout_search)
    public void onViewClicked() {
        if (isLogin()) {
            //跳转搜索战队
            if (mMatchTabList.isEmpty()) {
                return;
            }
            int position = mViewPager.getCurrentItem();
            if (position < 0) {
                return;
            }
           if (position >= mMatchTabList.size()) {
               return;
           }
            SearchTeamActivity._start(getActivity(), mMatchTabList.get(position).getId(), mMatchTabList.get(position).getName());
        } else {
            //跳转登录页
            _startLogin();
        }
    }
}
