/*
 * Shows one ranking list for a match, chosen by game key, rank type and week, plus a bottom row
 * with the current user's own entry. onInitialized reads the match id, page position, game key and
 * type from the arguments, and shows a failure page that closes the activity if any of match id,
 * game key or type is missing. Lazy loading asks the presenter for the ranks, and the success or
 * error callback fills the list and bottom row. RankFilterEvent posts on the main thread switch
 * mWeek between this week and last week for the page whose position matches, then query again.
 */
package com.lx.competition.ui.fragment.base.lx;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.RankTimeType;
import com.lx.competition.core.alias.RankType;
import com.lx.competition.core.event.v2.RankFilterEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.v2.RankListEntity;
import com.lx.competition.mvp.contract.match.v2.RankSingleListContract;
import com.lx.competition.mvp.model.match.v2.RankSingleListModelImpl;
import com.lx.competition.mvp.presenter.match.v2.RankSingleListPresenterImpl;
import com.lx.competition.ui.adapter.match.v2.RankListAdapter;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.indicator.RankListIndicatorLayout;
import com.makeramen.roundedimageview.RoundedImageView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class BaseLxRankListFragment extends BaseLXFragment<RankSingleListPresenterImpl, RankSingleListModelImpl>
        implements RankSingleListContract.View {

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    @BindView(R.id.layout_rank_indicator)
    RankListIndicatorLayout mLayoutRankIndicator;

    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;

    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;

    @BindView(R.id.img_mine_position)
    ImageView mImgMinePosition;

    @BindView(R.id.txt_mine_position)
    TextView mTxtMinePosition;

    @BindView(R.id.img_mine_header)
    RoundedImageView mImgMineHeader;

    @BindView(R.id.txt_mine_name)
    TextView mTxtMineName;

    @BindView(R.id.txt_mine_count)
    TextView mTxtMineCount;

    @BindView(R.id.txt_mine_score)
    TextView mTxtMineScore;


    /**
     * Rebuilt on every successful, non-empty response. The error callback reads mRankList to
     * decide whether the last good list can stay on screen.
     */
    private RankListAdapter mRankListAdapter;
    private List<RankListEntity.RanksBean> mRankList;

    /**
     * Stays 0 unless the arguments hold a positive id. Zero or below is treated as missing, both
     * at start-up and in _loadData.
     */
    private int mMatchId;
    private String mGameKey;
    /**
     * Holds the params value of a RankTimeType. It is read by the query, the adapter and the
     * bottom row, so all three follow the same week.
     */
    private String mWeek;
    private String mType;
    /**
     * Page index compared with RankFilterEvent.getPagePosition(). Only a positive argument
     * overwrites the default 0, so a page passed as 0 or with no position keeps 0.
     */
    private int mPosition;


    /**
     * Defaults to the current week, so the first query and bottom row use it before any filter
     * event arrives.
     */
    public BaseLxRankListFragment() {
        mWeek = RankTimeType.WEEK_THIS.params;
    }


    @Override
    protected int getLayoutId() {
        return R.layout.layout_base_lx_rank_list;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Each argument replaces the field only when it is positive or non-empty, so invalid
        // values leave the field at its default.
        if (argumentsData != null) {
            int position = argumentsData.getInt("com.lx.competition.app.list.bundle");
            if (position > 0) {
                mPosition = position;
            }
            int matchId = argumentsData.getInt("com.lx.competition.app.rank_list_match_id");
            if (matchId > 0) {
                mMatchId = matchId;
            }
            String gameKey = argumentsData.getString("com.lx.competition.app.rank_game_key");
            if (!TextUtils.isEmpty(gameKey)) {
                mGameKey = gameKey;
            }
            String type = argumentsData.getString("com.lx.competition.app.rank_list_type");
            if (!TextUtils.isEmpty(type)) {
                mType = type;
            }
        }
        // Checks run in order: match id, then game key, then type. The first one missing shows a
        // failure page whose click closes the hosting activity. Only when all three are present
        // does the loading state start and the indicator get set to this week.
        if (mMatchId <= 0) {
            mProgressLayout.showFailed(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    checkIfRecycle();
                    getActivity().finish();
                }
            });
        } else {
            if (TextUtils.isEmpty(mGameKey)) {
                mProgressLayout.showFailed(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        checkIfRecycle();
                        getActivity().finish();
                    }
                });
            } else {
                if (!TextUtils.isEmpty(mType)) {
                    mProgressLayout.showLoading();
                    mLayoutRankIndicator.refreshStatus(getActivity(), RankTimeType.WEEK_THIS, mGameKey, mType);
                } else {
                    mProgressLayout.showFailed(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            checkIfRecycle();
                            getActivity().finish();
                        }
                    });
                }
            }
        }
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();
        _loadData();
    }

    /**
     * Skips the query when no valid match id was set. An empty mWeek falls back to the
     * current-week params, the same rule _refreshBottom uses.
     */
    private void _loadData() {
        if (mMatchId > 0) {
            mProxyPresenter.queryRankList(getActivity(), mType, mMatchId, mGameKey,
                    TextUtils.isEmpty(mWeek) ? RankTimeType.WEEK_THIS.params : mWeek, 5);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeFilterEvent(RankFilterEvent event) {
        // Several pages share the bus, so an event is used only if ifBelongTo accepts it and its
        // page position equals this fragment's.
        if (RankFilterEvent.ifBelongTo(event)) {
            if (mPosition == event.getPagePosition()) {
                // Filter position 0 means this week and any other value means last week. For
                // example, filterPosition 1 on page 2 sets WEEK_PREV on the indicator, stores its
                // params in mWeek and queries again.
                mLayoutRankIndicator.refreshStatus(getActivity(),
                        event.getFilterPosition() == 0 ? RankTimeType.WEEK_THIS : RankTimeType.WEEK_PREV,
                        mGameKey, mType);
                mWeek = event.getFilterPosition() == 0 ? RankTimeType.WEEK_THIS.params : RankTimeType.WEEK_PREV.params;
                _loadData();
            }
        }
    }

    /**
     * A null entry hides the whole bottom row. Otherwise my.getUser() must be non-null, because
     * its avatar and character are read without a check.
     */
    private void _refreshBottom(RankListEntity.MyBean my) {
        if (my == null) {
            mLayoutBottom.setVisibility(View.GONE);
        } else {
            mLayoutBottom.setVisibility(View.VISIBLE);
            // Ranks up to 3 show a medal image instead of the number: 1 gets ic_first, 2 gets
            // ic_second, and any other value in that range, including 0 or below, gets ic_third.
            if (my.getRank() <= 3) {
                int position = my.getRank();
                mImgMinePosition.setVisibility(View.VISIBLE);
                mImgMinePosition.setBackgroundResource(position == 1 ? R.drawable.ic_first : (position == 2) ? R.drawable.ic_second : R.drawable.ic_third);
                mTxtMinePosition.setVisibility(View.INVISIBLE);
            } else {
                mImgMinePosition.setVisibility(View.INVISIBLE);
                mTxtMinePosition.setVisibility(View.VISIBLE);
                mTxtMinePosition.setText(String.valueOf(my.getRank()));
            }
            // An empty avatar is loaded as "", so Glide shows the ic_place_logo error drawable in
            // the rounded header.
            Glide.with(this)
                    .load(TextUtils.isEmpty(my.getUser().getAvatar()) ? "" : my.getUser().getAvatar())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                    .into(mImgMineHeader);
            mTxtMineName.setText(TextUtils.isEmpty(my.getUser().getGame_character()) ? "" : my.getUser().getGame_character());
            // An empty or current-week mWeek clears the count text and shows only the score for
            // the rank type. Any other week also shows the match count with txt_n_chang. A game
            // key that matches neither branch leaves both texts as they were.
            if (TextUtils.isEmpty(mWeek) || (TextUtils.equals(mWeek, RankTimeType.WEEK_THIS.params))) {
                if (TextUtils.equals(mGameKey, GameType.PUBG.alias)) {
                    if (TextUtils.equals(mType, RankType.HARM.alias)) {
                        mTxtMineCount.setText("");
                        mTxtMineScore.setText(getString(R.string.txt_n_harm, my.getHarm()));
                    } else if (TextUtils.equals(mType, RankType.EAT.alias)) {
                        mTxtMineCount.setText("");
                        mTxtMineScore.setText(getString(R.string.txt_n_ci, my.getEat()));
                    } else {
                        mTxtMineCount.setText("");
                        mTxtMineScore.setText(my.getAlive() + getString(R.string.txt_n_miao));
                    }
                } else if (TextUtils.equals(mGameKey, GameType.WZRY.alias) || TextUtils.equals(mGameKey, GameType.LOL.alias)) {
                    if (TextUtils.equals(mType, RankType.COUNT.alias)) {
                        mTxtMineCount.setText("");
                        mTxtMineScore.setText(getString(R.string.txt_n_chang, my.getCount()));
                    } else if (TextUtils.equals(mType, RankType.KDA.alias)) {
                        mTxtMineCount.setText("");
                        mTxtMineScore.setText(String.valueOf(my.getKda()));
                    } else {
                        mTxtMineCount.setText("");
                        mTxtMineScore.setText(getString(R.string.txt_n_ci, my.getMvp()));
                    }
                }
            } else {
                if (TextUtils.equals(mGameKey, GameType.PUBG.alias)) {
                    if (TextUtils.equals(mType, RankType.HARM.alias)) {
                        mTxtMineCount.setText(getString(R.string.txt_n_chang, my.getCount()));
                        mTxtMineScore.setText(getString(R.string.txt_n_harm, my.getHarm()));
                    } else if (TextUtils.equals(mType, RankType.EAT.alias)) {
                        mTxtMineCount.setText(getString(R.string.txt_n_chang, my.getCount()));
                        mTxtMineScore.setText(getString(R.string.txt_n_ci, my.getEat()));
                    } else {
                        mTxtMineCount.setText(getString(R.string.txt_n_chang, my.getCount()));
                        mTxtMineScore.setText(my.getAlive() + getString(R.string.txt_n_miao));
                    }
                } else if (TextUtils.equals(mGameKey, GameType.WZRY.alias) || TextUtils.equals(mGameKey, GameType.LOL.alias)) {
                    if (TextUtils.equals(mType, RankType.COUNT.alias)) {
                        mTxtMineCount.setText(getString(R.string.txt_n_chang, my.getCount()));
                        // For WZRY and LOL in a past week, the COUNT type shows getScore() with
                        // txt_n_money. In the current week the same type shows getCount().
                        mTxtMineScore.setText(getString(R.string.txt_n_money, my.getScore()));
                    } else if (TextUtils.equals(mType, RankType.KDA.alias)) {
                        mTxtMineCount.setText(getString(R.string.txt_n_chang, my.getCount()));
                        mTxtMineScore.setText(String.valueOf(my.getKda()));
                    } else {
                        mTxtMineCount.setText(getString(R.string.txt_n_chang, my.getCount()));
                        mTxtMineScore.setText(getString(R.string.txt_n_ci, my.getMvp()));
                    }
                }
            }
        }
    }

    @Override
    public void onQueryRankListCallback(BaseEntity<RankListEntity> entity) {
        // Clears the layout manager and adapter on each success and copies the ranks into a new
        // list, so an earlier result is fully replaced.
        checkIfRecycle();
        if (entity != null && entity.getData() != null && entity.getData().getRanks() != null &&
                !entity.getData().getRanks().isEmpty()) {
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            mRecyclerView.setLayoutManager(layoutManager);
            mRankList = new ArrayList<>();
            mRankList.addAll(entity.getData().getRanks());
            mRankListAdapter = new RankListAdapter(getActivity(), mRankList, mGameKey,
                    mWeek, mType);
            mRecyclerView.setAdapter(mRankListAdapter);
            mProgressLayout.showContent();
        } else {
            // A null entity, null data or empty rank list shows the empty page. Its click switches
            // to loading and queries again with the current filters.
            mProgressLayout.showNone(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    checkIfRecycle();
                    mProgressLayout.showLoading();
                    _loadData();
                }
            });
        }
        // 刷新用户自己的数据
        _refreshBottom(entity == null ? null : (entity.getData() == null ? null : entity.getData().getMy()));
    }

    @Override
    public void onQueryRankListErrorCallback(BaseEntity<RankListEntity> entity) {
        // When the entity is non-null and an earlier response filled mRankList, the old list stays
        // on screen. Otherwise the network-error page offers a retry through _loadData.
        checkIfRecycle();
        if (entity != null) {
            if (mRankList != null && !mRankList.isEmpty()) {
                mProgressLayout.showContent();
                return;
            }
        }
        mProgressLayout.showNetError(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                checkIfRecycle();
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

    /**
     * onPageStart here and onPageEnd in onPause bracket each visible period of the page, using the
     * inherited Class_Name.
     */
    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
