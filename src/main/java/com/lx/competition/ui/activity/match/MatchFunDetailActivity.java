/*
 * Shows the detail page of one fun-match event and lets the user pick a game, then an area, before
 * entering that area's hall. _start packs the event, its game list, an area list and a preselected
 * game index into extras. onInitialized checks them, draws the banner and builds the horizontal
 * game row, which at once asks the presenter for the chosen game's areas. Results come back
 * through onGameInfoCallback and onGameInfoListCallback, which refill mGameInfoList and rebuild
 * the area row, and every area selection redraws the info panel through _refreshInfo. The
 * go-to-match handler reads mGameInfoList together with mChoseAdapter's check position.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.entity.match.MatchPropertiesEntity;
import com.lx.competition.mvp.contract.match.v2.MatchFunV2Contract;
import com.lx.competition.mvp.model.match.v2.MatchFunModelImpl;
import com.lx.competition.mvp.presenter.match.v2.MatchFunV2PresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.adapter.match.MatchChoseAdapter;
import com.lx.competition.ui.adapter.match.MatchProjectAdapter;
import com.lx.competition.util.DateUtils;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.ScaleLayout;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

/**
 * 娱乐赛
 * */
@LxStatus("娱乐赛-赛事详情")
public class MatchFunDetailActivity extends BaseLXActivity<MatchFunV2PresenterImpl, MatchFunModelImpl>
        implements MatchFunV2Contract.View {

    /**
     * Adapter for the area row. It is null until _initGameInfoList first runs, and that method
     * replaces it with a new instance each time it runs.
     */
    private MatchChoseAdapter mChoseAdapter;

    @BindView(R.id.layout_fun_match)
    RelativeLayout mLayoutFunMatch;
    @BindView(R.id.layout_personal_match)
    RelativeLayout mLayoutPersonalMatch;
    @BindView(R.id.img_match_adv)
    ImageView mImgMatchAdv;
    @BindView(R.id.txt_match_theme)
    TextView mTxtMatchTheme;
    @BindView(R.id.recycler_view_project)
    RecyclerView mRecyclerViewProject;
    @BindView(R.id.txt_match_time)
    TextView mTxtMatchTime;
    @BindView(R.id.txt_match_sign_up_number)
    TextView mTxtMatchSignUpNumber;
    @BindView(R.id.img_match_sign)
    View mImgMatchSign;
    @BindView(R.id.recycler_view_area)
    RecyclerView mRecyclerViewArea;
    @BindView(R.id.txt_match_status)
    TextView mTxtMatchStatus;
    @BindView(R.id.layout_go_match)
    ScaleLayout mLayoutGoMatch;
    @BindView(R.id.txt_sign_up_time_start)
    TextView mTxtSignUpTimeStart;
    @BindView(R.id.txt_sign_up_time_end)
    TextView mTxtSignUpTimeEnd;
    @BindView(R.id.txt_match_condition_sexy)
    TextView mTxtMatchConditionSexy;
    @BindView(R.id.txt_match_condition_age)
    TextView mTxtMatchConditionAge;
    @BindView(R.id.txt_match_gold)
    TextView mTxtMatchGold;
    @BindView(R.id.txt_match_team_sign_up)
    TextView mTxtMatchTeamSignUp;
    @BindView(R.id.txt_match_type)
    TextView mTxtMatchType;
    @BindView(R.id.txt_competition_rule)
    TextView mTxtCompetitionRule;
    @BindView(R.id.txt_competition_address)
    TextView mTxtCompetitionAddress;
    @BindView(R.id.txt_competition_rule1)
    TextView mTxtCompetitionRule1;
    @BindView(R.id.txt_match_introduce)
    TextView mTxtMatchIntroduce;
    @BindView(R.id.layout_bottom)
    LinearLayout mLayoutBottom;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;


    /**
     * Event passed in by _start; its id goes with every game-info query and its image becomes the
     * banner.
     */
    private MatchEntity mDetailEntity;
    /**
     * Games shown in the top row. They are filled once from the extras and not changed afterwards,
     * so positions from the game adapter index straight into this list.
     */
    private List<MatchEntity.GameBean> mGameList =  new ArrayList<>();
    private MatchProjectAdapter mProjectAdapter;

    /**
     * Areas for the selected game. The copy from the extras only has to pass the check in
     * onInitialized; each query result clears and refills this same list, which is then handed to
     * a new mChoseAdapter.
     */
    private List<GameInfoEntity> mGameInfoList = new ArrayList<>();

    /**
     * Index of the game preselected by the caller. It must be below mGameList's size, because
     * _initGameList calls mGameList.get with it.
     */
    private int mProjectCheckPosition = 0;

    /**
     * Builds and starts the detail screen. The four keys must match those read in onInitialized.
     * The lists are ArrayList so they can go into the bundle as Serializable, and they should be
     * non-empty, since onInitialized closes the screen otherwise.
     */
    public static void _start(Context context,
                              int checkPosition,
                              MatchEntity entity,
                              ArrayList<MatchEntity.GameBean> gamesList,
                              ArrayList<GameInfoEntity> gameInfoList) {
        Intent intent = new Intent(context, MatchFunDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.fun_match_check_position", checkPosition);
        bundle.putSerializable("com.lx.competition.app.fun_match_detail", entity);
        bundle.putSerializable("com.lx.competition.app.fun_match_program", gamesList);
        bundle.putSerializable("com.lx.competition.app.fun_match_area", gameInfoList);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_fun_detail;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle paramsData) {
        // When the bundle is null, the position stays 0 and the entity and lists stay empty, so
        // the check below closes the screen.
        if (paramsData != null) {
            mProjectCheckPosition = paramsData.getInt("com.lx.competition.app.fun_match_check_position");

            MatchEntity entity = (MatchEntity) paramsData.getSerializable("com.lx.competition.app.fun_match_detail");
            if (entity != null) mDetailEntity = entity;

            List<MatchEntity.GameBean> gamesList = (ArrayList<MatchEntity.GameBean>) paramsData.getSerializable("com.lx.competition.app.fun_match_program");
            if (gamesList != null) mGameList.addAll(gamesList);

            List<GameInfoEntity> gameInfoList = (ArrayList<GameInfoEntity>) paramsData.getSerializable("com.lx.competition.app.fun_match_area");
            if (gameInfoList != null) mGameInfoList.addAll(gameInfoList);
        }

        // Without the event, a game or an area list the game row and its first query cannot work,
        // so the user is asked to retry and the activity closes before any view is filled.
        if (mDetailEntity == null || mGameList.isEmpty() || mGameInfoList.isEmpty()) {
            showToast(getString(R.string.hint_please_chose_retry));
            finish();
            return;
        }

        // Banner and click handler come first, then the game row, whose setup fires the first
        // query.
        _refreshPage(mDetailEntity);
        _initGameList();
    }

    /**
     * Builds the horizontal game row. A tap scrolls to that game and queries its areas. Example: a
     * checkPosition of 2 marks the third game and queries mGameList.get(2).getId() without any
     * tap.
     */
    private void _initGameList() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerViewProject.setLayoutManager(linearLayoutManager);
        mProjectAdapter = new MatchProjectAdapter(this, mGameList);
        mRecyclerViewProject.setAdapter(mProjectAdapter);
        mProjectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mRecyclerViewProject.scrollToPosition(position);
                _queryGameInfoList(mGameList.get(position).getId());
            }
        });

        mProjectAdapter.setCheckPosition(mProjectCheckPosition);
        _queryGameInfoList(mGameList.get(mProjectCheckPosition).getId());
    }

    /**
     * Asks the presenter for the areas of one game in this event, passing this activity as the
     * view for the result callbacks and a dialog built from the hint_get_detail text.
     */
    private void _queryGameInfoList(int gameId) {
        mAgencyPresenter.queryGameInfo(mDetailEntity.getId(), gameId,
                this, buildDialog(R.string.hint_get_detail, false, false));
    }

    /**
     * Runs on every list result, so the new adapter wraps the refreshed mGameInfoList. A tap on an
     * area scrolls to it and redraws the panel, and the panel is also drawn once here for the
     * adapter's current check position.
     */
    private void _initGameInfoList() {

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(OrientationHelper.HORIZONTAL);
        mRecyclerViewArea.setLayoutManager(linearLayoutManager);
        mChoseAdapter = new MatchChoseAdapter(this,mGameInfoList);
        mRecyclerViewArea.setAdapter(mChoseAdapter);
        mChoseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                mRecyclerViewArea.scrollToPosition(position);
                _refreshInfo();
            }
        });

        _refreshInfo();
    }

    /**
     * Loads the banner with the same placeholder shown while loading and on error, and keeps its
     * URL for the hall screen.
     */
    private void _refreshPage(MatchEntity matchEntity) {
        Glide.with(this)
                .load(matchEntity.getImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_match_single).error(R.drawable.ic_place_match_single).centerCrop()).into(mImgMatchAdv);
        mMatchAdvUrl = matchEntity.getImg();

        mLayoutGoMatch.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // This class enables the layout only in _refreshInfo's status-2 branch, which runs
                // after mChoseAdapter exists and its check position has passed the bounds guard,
                // so the lookup below reads an existing area.
                if (v.isEnabled()) {
                    GameInfoEntity infoEntity = mGameInfoList.get(mChoseAdapter.getCheckPosition());
                    // The hall receives the banner URL plus the selected area's project name, game
                    // key, and game, project and match ids.
                    MatchFunHallActivity._start(MatchFunDetailActivity.this, mMatchAdvUrl,
                            infoEntity.getProject_name(), infoEntity.getGame_key(),
                            infoEntity.getGame_id(), infoEntity.getProject_id(), infoEntity.getMatch_id());
                }
            }
        });
    }

    /**
     * Fills the info panel from the area at mChoseAdapter's check position. With no areas, no
     * adapter, or a position past the end of the list, it blanks the texts, shows zero joined and
     * disables both the sign view and the go button.
     */
    private void _refreshInfo() {
        if (mGameInfoList.isEmpty()
                || mChoseAdapter == null
                || mChoseAdapter.getCheckPosition() >= mGameInfoList.size()
                || mChoseAdapter.getCheckPosition() >= mGameInfoList.size()) {

            mTxtTitle.setText("");
            mTxtMatchTheme.setText("");
            mTxtMatchTime.setText("");
            mTxtMatchSignUpNumber.setText(getString(R.string.hint_n_joined, 0));
            mImgMatchSign.setEnabled(false);
            mTxtMatchStatus.setText("");
            mLayoutGoMatch.setEnabled(false);

            resetInfo();

            return;
        }

        // The guard above keeps this index inside the list.
        GameInfoEntity entity = mGameInfoList.get(mChoseAdapter.getCheckPosition());

        String matchName = entity.getMatch_name();
        mTxtTitle.setText(matchName);
        mTxtMatchTheme.setText(matchName);

        // The same enrolled count also fills mTxtMatchTeamSignUp below, through a different format
        // string.
        mTxtMatchSignUpNumber.setText(getString(R.string.hint_n_joined, entity.getHas_enrolled_num()));

        // If the end time fails to parse, only the time text keeps its previous value; the rest of
        // the panel is still filled.
        try {

            mTxtMatchTime.setText(getString(R.string.hint_match_end_time,
                    DateUtils.parseMatchEndTime(entity.getEnd_time())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        try {
            // The sign view starts enabled, and only status 1 (not begun) or 3 (ended) disables
            // it; those two also disable the go button. Status 2 enables the button only when
            // enroll_status is 2, showing the signing-up text, and otherwise shows the under-way
            // text and disables it. Any other status keeps the previous status text and button
            // state.
            mImgMatchSign.setEnabled(true);

            if (entity.getMatch_status() == 1) {
                mTxtMatchStatus.setText(getString(R.string.txt_no_begin));
                mImgMatchSign.setEnabled(false);
                mLayoutGoMatch.setEnabled(false);
            } else if (entity.getMatch_status() == 2) {
                if (entity.getEnroll_status() == 2) {
                    mTxtMatchStatus.setText(getString(R.string.txt_sign_up_ing));
                    mLayoutGoMatch.setEnabled(true);
                } else {
                    mTxtMatchStatus.setText(getString(R.string.txt_under_way));
                    mLayoutGoMatch.setEnabled(false);
                }
            } else if (entity.getMatch_status() == 3) {
                mTxtMatchStatus.setText(getString(R.string.txt_has_end));
                mImgMatchSign.setEnabled(false);
                mLayoutGoMatch.setEnabled(false);
            }

            // A zero timestamp shows blank. Both dates sit in one try block, so a ParseException
            // on the start date leaves the end date unset as well.
            mTxtSignUpTimeStart.setText(entity.getEnroll_start_time() == 0 ? "" :
                    DateUtils.parseCommonDate(entity.getEnroll_start_time()));
            mTxtSignUpTimeEnd.setText(entity.getEnroll_end_time() == 0 ? "" :
                    DateUtils.parseCommonDate(entity.getEnroll_end_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        if (TextUtils.isEmpty(entity.getMatch_projects_properties())) {
            mTxtMatchConditionSexy.setText("");
            mTxtMatchConditionAge.setText("");
        } else {
            // match_projects_properties is a JSON string that Gson decodes into MatchInfoEntity,
            // which holds the entry conditions and the pattern list.
            MatchInfoEntity infoEntity =
                    new Gson().fromJson(entity.getMatch_projects_properties(), MatchInfoEntity.class);
            if (infoEntity != null) {

                // Gender code "0" shows the no-limit text; "1" and "2" format txt_sexy_operate
                // with the boy or the girl word; any other value shows blank. Example: "2" yields
                // txt_sexy_operate filled with txt_girl.
                mTxtMatchConditionSexy.setText(TextUtils.isEmpty(infoEntity.getGender_limit()) ? "" :
                        (infoEntity.getGender_limit().equals("0") ? getString(R.string.txt_no_limit) :
                        (infoEntity.getGender_limit().equals("1") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_boy)) :
                        (infoEntity.getGender_limit().equals("2") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_girl)) : ""))));

                // An empty or "0" age limit shows blank; any other value, for example "18", goes
                // as it is into txt_age_operate.
                mTxtMatchConditionAge.setText(TextUtils.isEmpty(infoEntity.getAge_limit()) ? "" :
                        (infoEntity.getAge_limit().equals("0") ? "" :
                                String.format(getString(R.string.txt_age_operate), infoEntity.getAge_limit())));

                // The callback's bo value fills the competition rule text and its rule value fills
                // the match type text.
                LXUtils.parseAndDupRemove(this, infoEntity.getPattern_list(), new LXUtils.IParseCallback() {
                    @Override
                    public void onBoValueCallback(String boValue) {
                        mTxtCompetitionRule.setText(boValue);
                    }

                    @Override
                    public void onRuleValueCallback(String ruleValue) {
                        mTxtMatchType.setText(ruleValue);
                    }
                });
            }
        }

        mTxtCompetitionAddress.setText(TextUtils.isEmpty(entity.getMatch_address()) ? "" : entity.getMatch_address());
        // A zero bonus shows blank; any other amount is formatted into txt_jiangjin.
        mTxtMatchGold.setText(entity.getSub_bonus() == 0 ? "" : String.format(getString(R.string.txt_jiangjin), String.valueOf(entity.getSub_bonus())));

        mTxtMatchTeamSignUp.setText(String.format(getString(R.string.txt_sign_up_people), String.valueOf(entity.getHas_enrolled_num())));

        // match_properties is a second JSON string, holding the description and the notice. Both
        // are rendered as HTML, and an empty field renders as empty text.
        if (TextUtils.isEmpty(entity.getMatch_properties())) {
            mTxtCompetitionRule1.setText("");
            mTxtMatchIntroduce.setText("");
        } else {
            MatchPropertiesEntity propertiesEntity = new Gson().fromJson(entity.getMatch_properties(), MatchPropertiesEntity.class);
            if (propertiesEntity == null) return;

            mTxtCompetitionRule1.setText(Html.fromHtml(TextUtils.isEmpty(propertiesEntity.getMatch_desc()) ? "" : propertiesEntity.getMatch_desc()));
            mTxtMatchIntroduce.setText(Html.fromHtml(TextUtils.isEmpty(propertiesEntity.getMatch_notic()) ? "" : propertiesEntity.getMatch_notic()));
        }
    }

    /**
     * Clears the texts that the early-return path of _refreshInfo does not set itself, so details
     * of an earlier area do not remain after the list empties.
     */
    private void resetInfo() {
        mTxtSignUpTimeStart.setText("");
        mTxtSignUpTimeEnd.setText("");

        mTxtMatchConditionSexy.setText("");
        mTxtMatchConditionAge.setText("");

        mTxtMatchGold.setText("");
        mTxtMatchTeamSignUp.setText("");

        mTxtMatchType.setText("");
        mTxtCompetitionRule.setText("");
        mTxtCompetitionRule1.setText("");

        mTxtMatchIntroduce.setText("");
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * The back control closes the screen.
     */
    @OnClick(R.id.layout_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * Banner URL saved by _refreshPage and forwarded to the hall screen; it stays null until then.
     */
    private String mMatchAdvUrl = null;

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    /**
     * Once the activity is finishing the result is ignored, so it does not touch a closing screen.
     * Otherwise the result replaces the area list in place and the row is rebuilt, which also
     * redraws the panel.
     */
    @Override
    public void onGameInfoListCallback(List<GameInfoEntity> gameInfoList) {
        if (isFinishing()) return;

        mGameInfoList.clear();
        mGameInfoList.addAll(gameInfoList);

        _initGameInfoList();
    }

    @Override
    public void onGameInfoCallback(List<GameInfoEntity> gameInfoList) {
        // A non-empty result goes to the presenter's _transformGameInfoList rather than straight
        // to the screen. A null or empty one clears the areas, resets the selection on an existing
        // adapter and lets _refreshInfo blank the panel.
        if (isFinishing()) return;

        if (gameInfoList == null || gameInfoList.isEmpty()) {
            mGameInfoList.clear();
            // mChoseAdapter stays null until _initGameInfoList has run at least once.
            if (mChoseAdapter != null) {
                mChoseAdapter.resetCheckPosition();
                mChoseAdapter.notifyDataSetChanged();
            }
            _refreshInfo();
        } else {
            ((MatchFunV2PresenterImpl) mAgencyPresenter)._transformGameInfoList(gameInfoList);
        }
    }

    @Override
    public void onGameInfoErrorCallback() {
        if (isFinishing()) return;
    }

    @Override
    public void onPreExecute() {

    }

    /**
     * The page start here and the page end in onPause are paired analytics calls under the same
     * Class_Name.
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
