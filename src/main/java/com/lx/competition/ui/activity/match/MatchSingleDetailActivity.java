/*
 * Shows the detail screen for one match and drives sign-up, sharing and comment input from it.
 * Data loads in a chain through the presenter: _loadData fetches the match, onMatchDetailCallback
 * and _refreshPage fill the project list, _loadGameInfo fetches that project's games,
 * onGameInfoCallback fills the game list, and _loadItemInfo fetches the tab pages that
 * _refreshViewPager shows. The two horizontal adapters hold the same list objects as the activity,
 * so those lists are always refilled in place. The share, sign-up and input bars are recomputed
 * together by _refreshViewStatus from the lists, the current tab and an input flag that an
 * EventBus event sets.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.alias.SignUpType;
import com.lx.competition.core.event.v3.CommentV3Event;
import com.lx.competition.core.event.v3.InputStatusV3Event;
import com.lx.competition.core.net.ApiAlias;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.entity.share.ShareEntity;
import com.lx.competition.mvp.contract.match.MatchDetailContract;
import com.lx.competition.mvp.model.match.MatchDetailModelImpl;
import com.lx.competition.mvp.presenter.match.MatchDetailPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.mine.MineTeamActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.ui.activity.team.TeamDetailActivity;
import com.lx.competition.ui.adapter.match.MatchChoseAdapter;
import com.lx.competition.ui.adapter.match.MatchDetailTabAdapter;
import com.lx.competition.ui.adapter.match.MatchProjectAdapter;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.input.LxInputLayout;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.lx.competition.widget.tablayout.OnTabSelectListener;
import com.lx.competition.widget.tablayout.SlidingTabLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the MVP view for MatchDetailContract; every network request goes through the inherited
 * mAgencyPresenter and comes back through the contract callbacks further down.
 */
@LxStatus("赛事详情-单赛事")
public class MatchSingleDetailActivity extends BaseLXActivity<MatchDetailPresenterImpl,
        MatchDetailModelImpl> implements MatchDetailContract.View {

    @BindView(R.id.img_match_adv)
    ImageView mMatchAdv;
    @BindView(R.id.txt_match_theme)
    TextView mMatchTheme;
    @BindView(R.id.recycler_view_project)
    RecyclerView mProjectRecyclerView;
    @BindView(R.id.recycler_view_chose)
    RecyclerView mChoseRecyclerView;
    @BindView(R.id.sliding_tab_layout)
    SlidingTabLayout mTabLayout;
    @BindView(R.id.id_match_view_pager)
    ViewPager mViewPager;
    @BindView(R.id.layout_share)
    RelativeLayout mShareLayout;
    /**
     * Made visible only by _refreshViewStatus, on tab 3 while isShowInputLayout is true;
     * _checkInputLayoutPosition can only hide it.
     */
    @BindView(R.id.layout_input)
    LxInputLayout mInputLayout;
    @BindView(R.id.layout_sign_up)
    ScaleLayout mSignUpLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.app_bar_layout)
    AppBarLayout mAppBarLayout;

    /**
     * Backs mProjectAdapter, which holds this same instance, so it is changed only by clear and
     * addAll, never by reassignment.
     */
    private ArrayList<MatchEntity.GameBean> mMatchProjectList = new ArrayList<>();

    /**
     * Backs mChoseAdapter in the same shared way; entries are indexed by mChoseAdapter's check
     * position, which the code clamps to the list size before using it.
     */
    private ArrayList<GameInfoEntity> mGameInfoList = new ArrayList<>();

    /**
     * Handed to MatchDetailTabAdapter when it is created, so later refreshes refill this list and
     * notify the adapter.
     */
    private List<ViewPagerItem> mPagerItemList = new ArrayList<>();
    private MatchProjectAdapter mProjectAdapter;
    private MatchChoseAdapter mChoseAdapter;
    /**
     * First entry of the last detail response; it is null until loaded or when the response is
     * empty, and the sign-up and share paths stop while it is null.
     */
    private MatchEntity mDetailEntity;
    /**
     * Stays -1 when no intent bundle arrives, and onInitialized then skips all setup.
     */
    private int mMatchId = -1;
    /**
     * Created on the first share tap and reused afterwards; onSharePramsCallback needs it to
     * perform the actual share.
     */
    private SharePickerView mSharePickerView;
    // 是否显示input layout
    private boolean isShowInputLayout = false;
    /**
     * Request code for the profile screen opened from onJudgeCaptainCallback; onActivityResult
     * matches on it.
     */
    public final static int CODE_REQUEST_MINE_INFO = 1;

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK so the screen can be started from a non-Activity context; the id
     * goes under the same extra key that onInitialized reads.
     */
    public static void _startByNewTask(Context mContext, int matchId) {
        Intent intent = new Intent(mContext, MatchSingleDetailActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.match.detail", matchId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    /**
     * Same extra without the new-task flag, so the context should be an Activity.
     */
    public static void _start(Context mContext, int matchId) {
        Intent intent = new Intent(mContext, MatchSingleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.match.detail", matchId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_single_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Bundle.getInt returns 0 for a missing key, so only a null bundle (keeping -1) or an
        // explicitly negative id stops initialisation below.
        if (intentData == null) {
        } else {
            mMatchId = intentData.getInt("com.lx.competition.app.match.detail");
        }
        if (mMatchId < 0) {
            LogUtils.i("Params has occur error." + getClass().getName());
            // Returning here leaves the adapters null and no listeners attached, so nothing is
            // ever loaded.
            return;
        }

        mSignUpLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {

                // Sign-up needs the loaded match, at least one game, match state 1 and a visible
                // button; any failed check ignores the tap.
                if (mDetailEntity == null) {
                    return;
                }
                if (mGameInfoList == null) {
                    return;
                } else {
                    if (mGameInfoList.isEmpty()) {
                        return;
                    }
                }

                if (1 != mDetailEntity.getState()) {
                    return;
                }

                // 判断是否可以报名
                if (view.getVisibility() != View.VISIBLE) {
                    return;
                }
                // Login is checked only after the data checks, so taps on an unready screen never
                // open login.
                if (!isLogin()) {
                    _startLogin();
                    return;
                }

                // Clamps a stale selection to the last game; for example, with 3 games and check
                // position 5 the index becomes 2.
                int gamePosition = mChoseAdapter.getCheckPosition();
                if (gamePosition >= mGameInfoList.size()) {
                    gamePosition = mGameInfoList.size() - 1;
                }

                // Chooses the flow: match_type 2 opens MatchFunDetailActivity with both lists;
                // otherwise player_type 1 goes straight to the notice page, and any other
                // player_type first asks the presenter whether the user is already enrolled.
                if (mGameInfoList.get(gamePosition).getMatch_type() == 2) {
                    // 娱乐赛的报名流程
                    MatchFunDetailActivity._start(MatchSingleDetailActivity.this, mProjectAdapter.getCheckPosition(), mDetailEntity
                            , mMatchProjectList, mGameInfoList);
                } else {
                    // 职业赛的报名流程
                    if (mGameInfoList.get(gamePosition).getPlayer_type() == 1) {
                        // true marks an individual sign-up; group id 0 is passed because no team
                        // is involved.
                        _startToMatchToKnowPage(true, 0);
                    } else {
                        // This call indexes with the clamped gamePosition used just above, so
                        // both lookups use the same index.
                        mAgencyPresenter.judgeEnrolled(mGameInfoList.get(gamePosition).getGame_id(),
                                mGameInfoList.get(gamePosition).getProject_id(),
                                MatchSingleDetailActivity.this,
                                buildDialog(R.string.hint_verify_ing, false)
                        );
                    }
                }

            }
        });

        mInputLayout.setIProxyInputCallback(new LxInputLayout.IProxyInputCallback() {
            @Override
            public void onSendInvalidHint() {
                showToast(getString(R.string.hint_content_is_empty));
            }

            @Override
            public void onSendMsg(String msg) {
                LogUtils.i("Send Msg...");
                // The activity does not send the comment itself; it posts the text on EventBus
                // tagged with the match-detail comment page, and then the keyboard is closed.
                EventBus.getDefault().post(CommentV3Event._initialize(CommentV3Event.Page.Match_Detail_Comment, msg));
                LXUtils.closeInput(MatchSingleDetailActivity.this);
            }

            @Override
            public void onInputFocusChanged(boolean isFocus) {
                // Any focus change hides the input when the pager is not on tab 3; gaining focus
                // also collapses the app bar with animation.
                _checkInputLayoutPosition();
                if (!isFocus) {

                } else {
                    mAppBarLayout.setExpanded(false, true);
                }
            }
        });

        // The same drawable serves as placeholder and error image, here and when _refreshPage
        // loads the real picture.
        Glide.with(this).load("")
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_match_single)
                        .error(R.drawable.ic_place_match_single).centerCrop()
                ).into(mMatchAdv);

        // Both adapters must exist before _loadData, because the load callbacks read and reset
        // their check positions.
        initMatchProjectView();
        initMatchAreaChoseView();
        _loadData(true);
    }

    /**
     * Sets up the horizontal project row over mMatchProjectList.
     */
    private void initMatchProjectView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mProjectRecyclerView.setLayoutManager(manager);
        mProjectAdapter = new MatchProjectAdapter(this, mMatchProjectList);
        mProjectRecyclerView.setAdapter(mProjectAdapter);

        mProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mProjectRecyclerView.scrollToPosition(position);
                // Passes the tapped index directly and resets, so the game selection returns to
                // its start and a new game list is fetched for that project.
                _loadGameInfo(position, true);
            }
        });

    }

    /**
     * Sets up the horizontal game row over mGameInfoList.
     */
    private void initMatchAreaChoseView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mChoseRecyclerView.setLayoutManager(manager);
        mChoseAdapter = new MatchChoseAdapter(this, mGameInfoList);
        mChoseRecyclerView.setAdapter(mChoseAdapter);

        mChoseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                mChoseRecyclerView.scrollToPosition(position);
                // Skips the game request and asks only for the tab pages of the tapped game.
                _loadItemInfo(position);
            }
        });
    }

    /**
     * Builds the share picker once; its item click decides the share text, asks the presenter for
     * share parameters, and the answer arrives in onSharePramsCallback.
     */
    private void _startShare() {
        if (mSharePickerView == null) {
            SharePickerView.ShareProxy proxy = new SharePickerView.ShareProxy()
                    .setOnItemClickListener(new OnShareItemClickListener() {
                        @Override
                        public void onItemClick(View view, int position, String name) {
                            if (mChoseAdapter == null) {
                                return;
                            }
                            if (mGameInfoList == null) {
                                return;
                            } else {
                                if (mGameInfoList.isEmpty()) {
                                    return;
                                }
                            }

                            // The check position must point at an existing game; a share is
                            // abandoned rather than clamped here, unlike in sign-up.
                            if (mChoseAdapter.getCheckPosition() < 0) {
                                return;
                            }
                            if (mChoseAdapter.getCheckPosition() >= mGameInfoList.size()) {
                                return;
                            }

                            // The analytics event is sent before the null checks on mDetailEntity
                            // and targetEntity, so it is counted even when the share then stops.
                            MobclickAgent.onEvent(MatchSingleDetailActivity.this, "share_match_total", name);
                            LogUtils.i("----->" + position + "name----->" + name + "id---->" + mGameInfoList.get(mChoseAdapter.getCheckPosition()).getProject_id());
                            String contentDesc;
                            GameInfoEntity targetEntity = mGameInfoList.get(mChoseAdapter.getCheckPosition());
                            if (mDetailEntity == null) {
                                return;
                            }
                            if (targetEntity == null) {
                                return;
                            }
                            // 根据赛事的状态显示不同的文本
                            if (TextUtils.equals(mDetailEntity.getEnrollCode(),
                                    String.valueOf(2))) {
                                contentDesc = getString(R.string.hint_share_desc_sign_ing_match
                                        , targetEntity.getMatch_name());
                            } else {
                                if (TextUtils.equals(mDetailEntity.getStateDesc(), String.valueOf(1))) {
                                    contentDesc = getString(R.string.hint_share_desc_begin_ing_match
                                            , targetEntity.getMatch_name());
                                } else if (TextUtils.equals(mDetailEntity.getStateDesc(), String.valueOf(2))) {
                                    contentDesc = getString(R.string.hint_share_desc_game_ing_match
                                            , targetEntity.getMatch_name());
                                } else {
                                    contentDesc = getString(R.string.hint_share_desc_game_end_match
                                            , targetEntity.getMatch_name());
                                }
                            }

                            // The title joins match and project names with "-", and the project id
                            // is sent as a string.
                            mAgencyPresenter.queryShareParams(MatchSingleDetailActivity.this,
                                    buildDialog(getString(R.string.hint_get_detail), false),
                                    name, getString(R.string.hint_share_title_match_detail
                                            , targetEntity.getMatch_name() + "-" + targetEntity.getProject_name()),
                                    contentDesc,
                                    String.valueOf(targetEntity.getProject_id())
                            );


                        }

                        @Override
                        public void onReportClick(View view, int position) {

                        }

                    });
            mSharePickerView = new SharePickerView(this, proxy);
        }
        // Prevents a second show while the picker is already open.
        if (mSharePickerView.isShowing()) {
            return;
        }
        mSharePickerView.show();
    }

    /**
     * 根据tab页的位置,设置相关的布局显示位置
     */
    private void _checkInputLayoutPosition() {
        // Only hides the input when leaving tab 3; showing it again is left to _refreshViewStatus.
        if (mViewPager.getCurrentItem() == 3) {
        } else {
            mInputLayout.setVisibility(View.INVISIBLE);
        }
    }

    @OnClick({R.id.layout_share, R.id.rl_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.layout_share:
                // Sharing requires login; an anonymous tap opens login instead of the picker.
                if (!isLogin()) {
                    _startLogin();
                } else {
                    _startShare();
                }
                break;
        }
    }

    private void _toggleShareLayoutVisible(boolean isVisible) {
        // INVISIBLE rather than GONE keeps each bar's space in the layout; the two toggles below
        // do the same.
        mShareLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void _toggleInputLayoutVisible(boolean isVisible) {
        mInputLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    private void _toggleSignUpVisible(boolean isVisible) {
        mSignUpLayout.setVisibility(isVisible ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Example: on tab 3 with both lists filled and isShowInputLayout true, share and input show
     * and sign-up hides; if either list is empty, all three hide whatever the tab.
     */
    private void _refreshViewStatus(int tabPosition) {
        boolean isEmpty = mGameInfoList.isEmpty() || mMatchProjectList.isEmpty();
        _toggleShareLayoutVisible(!isEmpty);
        _toggleSignUpVisible((tabPosition == 0) && !isEmpty);
        _toggleInputLayoutVisible((3 == tabPosition) && !isEmpty && isShowInputLayout);
    }

    private void _refreshViewPager(List<ViewPagerItem> itemList) {
        // Refills the shared list in place so the existing tab adapter sees the new pages.
        mPagerItemList.clear();
        mPagerItemList.addAll(itemList);
        if (null != mPagerItemList && mPagerItemList.size() > 0) {
            // When the first page's bundle lacks the match-detail object, the user is told this
            // project has no area, but the pages are still shown.
            if (itemList.get(0).mBundle.getSerializable(
                    "com.lx.competition.match_detail_object") == null) {
                showToast(getString(R.string.hint_current_program_not_has_area));
            }
        }

        // The first call builds the adapter, binds the tabs and attaches listeners; later calls
        // only notify, so listeners are never added twice.
        if (mViewPager.getAdapter() == null) {

            MatchDetailTabAdapter adapter = new MatchDetailTabAdapter(getSupportFragmentManager(), this, mPagerItemList);
            mViewPager.setAdapter(adapter);
            // Keeps up to three pages on each side of the current one alive while swiping.
            mViewPager.setOffscreenPageLimit(3);
            mTabLayout.setViewPager(mViewPager);

            mTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
                @Override
                public void onTabSelect(int position) {
                    LogUtils.i("onTabSelect-》" + position);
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
                    // Every page switch collapses the app bar and recomputes which bars show for
                    // the new tab.
                    mAppBarLayout.setExpanded(false);
                    LogUtils.i("onPageSelected->" + position);
                    _refreshViewStatus(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        } else {
            mViewPager.getAdapter().notifyDataSetChanged();
            LogUtils.i("notifyDataSetChanged->");
        }

        LogUtils.i("Current item position-->" + mViewPager.getCurrentItem());
        // Runs after both branches so the bars match the current tab even when the tab did not
        // change.
        _refreshViewStatus(mViewPager.getCurrentItem());
    }

    private void _refreshPage(List<MatchEntity> matchEntityList, boolean isReset) {
        // A null or empty response clears mDetailEntity, which blocks the sign-up and share paths
        // until a later load succeeds.
        if (null == matchEntityList) {
            mDetailEntity = null;
            return;
        }
        if (matchEntityList.isEmpty()) {
            mDetailEntity = null;
            return;
        }
        mDetailEntity = matchEntityList.get(0);
        if (null == mDetailEntity) {
            return;
        }
        mTxtTitle.setText(mDetailEntity.getTitle());
        mMatchTheme.setText(mDetailEntity.getTitle());
        Glide.with(mContext).load(mDetailEntity.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_match_single)
                        .error(R.drawable.ic_place_match_single)
                        .centerCrop())
                .into(mMatchAdv);
        // Cleared before the game-list checks, so a match without games ends with no projects and
        // no game request.
        mMatchProjectList.clear();
        if (mDetailEntity.getGameList() == null) {
            return;
        }
        if (mDetailEntity.getGameList().isEmpty()) {
            return;
        }
        mMatchProjectList.addAll(mDetailEntity.getGameList());
        // With isReset false the previous project selection is kept; after a successful sign-up
        // this re-fetches the same project.
        if (isReset) {
            mProjectAdapter.resetCheckPosition();
            mProjectAdapter.notifyDataSetChanged();
        }

        LogUtils.i("Current project checkPosition -->" + mProjectAdapter.getCheckPosition());
        // _loadGameInfo clamps this position to the refilled list.
        _loadGameInfo(mProjectAdapter.getCheckPosition(), isReset);
    }

    /**
     * Runs when the running instance is reused; every reload here uses the id read in
     * onInitialized.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (mDetailEntity == null) {
            _loadData(true);
        } else {
            // Whenever the pager was never built, the whole chain reloads from scratch with
            // resets.
            if (mViewPager.getAdapter() == null) {
                _loadData(true);
            } else {
                if (null != intent && intent.getExtras() != null) {
                    // A missing key gives 0, so only status -1 triggers a reload without resets;
                    // any other value, or extras without this key, ignore the intent.
                    int jumpCode = intent.getExtras().getInt("com.lx.competition.app.sign_up_status", 0);
                    if (jumpCode != -1) {
                        return;
                    }
                    LogUtils.i("Sign Up success, should refresh~~");
                    _loadData(false);
                    return;
                }
                // Reached only for an intent without extras: the pages are refreshed and the bars
                // recomputed without fetching.
                mViewPager.getAdapter().notifyDataSetChanged();
                LogUtils.i("onNewIntent~~notifyDataSetChanged->");
                _refreshViewStatus(mViewPager.getCurrentItem());
            }

        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    /*****************************************
     * Eventbus订阅事件
     *****************************************/

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeInputStatusEvent(InputStatusV3Event event) {
        // Events for other pages are ignored, so only the match-detail comment page controls this
        // input.
        if (!InputStatusV3Event._validateEvent(InputStatusV3Event.Page.MATCH_DETAIL_COMMENT, event)) {
            return;
        }
        // Stored so _refreshViewStatus and later tab switches keep honouring it until
        // _loadItemInfo clears it.
        isShowInputLayout = event.isShown();
        LogUtils.i("The input visible->" + isShowInputLayout);
        _refreshViewStatus(mViewPager.getCurrentItem());
    }

    // Presenter相关异步方法
    @Override
    public void onPreExecute() {
    }

    /**
     * isReset travels through the presenter and returns in onMatchDetailCallback or
     * onMatchDetailErrorCallback, deciding whether selections are reset.
     */
    public void _loadData(boolean isReset) {
        mAgencyPresenter.queryMatchDetail(mMatchId, this,
                buildDialog(R.string.hint_get_match_info, false, false), isReset);
    }

    private void _loadGameInfo(int selection, boolean isReset) {
        // Clamps into range; for example, -1 becomes 0, and 7 with 4 projects becomes 3. The list
        // must not be empty, because with size 0 the second clamp yields -1; _refreshPage calls
        // this only after filling it.
        int size = mMatchProjectList.size();
        if (selection < 0

                ) selection = 0;
        if (selection >= size

                ) selection = size - 1;
        mAgencyPresenter.queryGameInfo(mMatchId, mMatchProjectList.get(selection).getId(),
                this, buildDialog(R.string.hint_get_detail, false, false), isReset);
    }

    private void _loadItemInfo(int itemPosition) {
        // 重置input状态
        isShowInputLayout = false;
        // The presenter gets the whole game list and the position, and answers through
        // onViewPagerItemCallback.
        mAgencyPresenter.queryViewPagerItem(mGameInfoList, itemPosition);
    }

    private void _startToMatchToKnowPage(boolean isSingle, int groupId) {

        // Math.min caps the check position at the last game, the same clamp as in the sign-up
        // click.
        GameInfoEntity fluentEntity = mGameInfoList.get(Math.min(mChoseAdapter.getCheckPosition(), mGameInfoList.size() - 1));
        if (fluentEntity == null) {
            return;
        }
        // Project properties are stored as JSON text; Gson returns null for null or empty text,
        // which ends the flow below.
        MatchInfoEntity matchInfoEntity = new Gson().fromJson(fluentEntity.getMatch_projects_properties()
                , MatchInfoEntity.class);

        if (null == matchInfoEntity) {
            return;
        }

        MobclickAgent.onEvent(this, "start_sign_up");
        // A missing notice content is passed as an empty string; isSingle and groupId pass through
        // as given, 0 for individual sign-ups.
        MatchSignUpKnowActivity._start(this
                , matchInfoEntity.getContent() == null ? "" : matchInfoEntity.getContent()
                , fluentEntity.getMatch_id()
                , fluentEntity.getGame_id()
                , fluentEntity.getProject_id()
                , isSingle, groupId);

    }


    // Contract相关回调方法
    @Override
    public void onMatchDetailCallback(List<MatchEntity> matchEntityList, boolean isReset) {
        // Callbacks can arrive after finish(); each callback here returns early in that case so no
        // views are touched.
        if (isFinishing()) {
            return;
        }
        MobclickAgent.onEvent(this, "go_to_match_detail");
        _refreshPage(matchEntityList, isReset);
    }

    @Override
    public void onMatchDetailErrorCallback(final boolean isReset) {
        if (isFinishing()) {
            return;
        }
        // Offers a retry with the same isReset; cancelling the dialog finishes the screen, since
        // there is nothing to show.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_match_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button retries; other buttons do nothing here.
                        if (which != DialogAction.POSITIVE) {
                            return;
                        }
                        dialog.dismiss();
                        _loadData(isReset);
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        finish();
                    }
                })
                .show();

    }

    @Override
    public void onGameInfoCallback(List<GameInfoEntity> gameInfoList, boolean isReset) {
        if (isFinishing()) {
            return;
        }
        // Refilled in place because mChoseAdapter holds this list.
        mGameInfoList.clear();
        mGameInfoList.addAll(gameInfoList);
        // A project change resets the game selection, while a reload after sign-up keeps it.
        if (isReset) {
            mChoseAdapter.resetCheckPosition();
            mChoseAdapter.notifyDataSetChanged();
        }
        LogUtils.i("Begin refresh viewPager~");
        _loadItemInfo(mChoseAdapter.getCheckPosition());
    }

    @Override
    public void onGameInfoErrorCallback(boolean isReset) {
        if (isFinishing()) {
            return;
        }
        // On failure the list is emptied but the page request still runs, so the pager refreshes
        // and _refreshViewStatus hides all bars.
        mGameInfoList.clear();
        if (isReset) {
            mChoseAdapter.resetCheckPosition();
            mChoseAdapter.notifyDataSetChanged();
        }
        _loadItemInfo(mChoseAdapter.getCheckPosition());
    }

    @Override
    public void onViewPagerItemCallback(List<ViewPagerItem> itemList) {
        if (isFinishing()) {
            return;
        }
        // Passes the page list on to _refreshViewPager.
        _refreshViewPager(itemList);
    }

    @Override
    public void onJudgeEnrolledCallback(BaseEntity<Boolean> baseEntity) {
        if (isFinishing()) {
            return;
        }
        // Only code "0" with data true gives a message, saying the user is already signed up;
        // every other outcome shows nothing here.
        if (!baseEntity.getCode().equals(String.valueOf(0))) {

        } else {
            if (baseEntity.getData()) {
                toast(getString(R.string.hint_has_sign_up));
            } else {

            }
        }
    }

    /**
     * 判断战队能否报名
     *
     * @param baseEntity Basebean
     */
    @Override
    public void onJudgeCaptainCallback(BaseEntity<Boolean> baseEntity, int gameId) {
        if (isFinishing()) {
            return;
        }
        // On success with no fail code, data false shows the captain hint and data true opens the
        // notice page as a team sign-up with the returned group id.
        if (baseEntity != null) {
            if (baseEntity.getCode().equals(String.valueOf(ApiAlias.SUCCESS))) {
                if (TextUtils.isEmpty(baseEntity.getFail_code())) {
                    if (!baseEntity.getData()) {
                        toast(getString(R.string.hint_captain_can_sign_up));
                    } else {
                        _startToMatchToKnowPage(false, baseEntity.getGroup_id());
                    }
                } else {
                    // A non-empty fail code is mapped by SignUpType; an unknown code or a null
                    // type ends silently.
                    Pair<Boolean, SignUpType> pair = SignUpType._validateStatus(baseEntity.getFail_code());
                    if (!pair.first) {
                        return;
                    }
                    if (null == pair.second) {
                        return;
                    }
                    // Shows the type's hint first, then sends the user where the problem can be
                    // solved: team detail, team list, or the profile screen for a result.
                    showToast(pair.second.failedHint);
                    switch (pair.second) {
                        case Not_Primary:
                            TeamDetailActivity._start(this, 0, baseEntity.getGroup_id(), gameId);
                            break;
                        case Not_Joined_Team:
                            MineTeamActivity._start(this);
                            break;
                        case Personal_Info_Not_Complete:
                            Intent intent = new Intent(this, PersonalProfileActivity.class);
                            startActivityForResult(intent, CODE_REQUEST_MINE_INFO);
                            break;
                        default:
                            break;
                    }
                }
            }
        }

    }


    @Override
    public void onSharePramsCallback(BaseEntity<ShareEntity> bean
            , String name, String title, String desc, boolean isOpenClient) {
        if (isFinishing()) {
            return;
        }
        // isOpenClient true means parameters came back: share type "img" shares only the image
        // URL, and any other type shares title, description, icon and link.
        if (isOpenClient) {
            if (bean.getData() == null) {
                return;
            }
            ShareEntity entity = bean.getData();
            if (mSharePickerView == null) {
                return;
            }

            if (TextUtils.equals(entity.getType(), "img")) {
                mSharePickerView._startShareImg(name, entity.getShare_url());
            } else {
                mSharePickerView._startShare(name, title, desc
                        , entity.getShare_icon(), entity.getShare_url());
            }

        } else {
            // A false flag shows a retry hint, unless no response body arrived at all.
            if (bean == null) {
                return;
            }
            showToast(getString(R.string.hint_share_validate_failed_and_retry));

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case CODE_REQUEST_MINE_INFO:
                // A completed profile only shows a hint; the user must tap sign-up again.
                if (RESULT_OK == resultCode) {
                    toast(getString(R.string.hint_personal_info_has_complete_and_to_do));
                }
                break;
            default:
                break;
        }
    }

    /**
     * Contract method, answered through the base toast.
     */
    @Override
    public void showToast(String msg) {
        toast(msg);
    }
}
