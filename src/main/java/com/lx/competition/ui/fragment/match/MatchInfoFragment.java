/*
 * Fills the match-info screen from a MatchInfoEvent received through EventBus on the main thread.
 * onStickyRefreshInfo replaces a missing GameInfoEntity with an empty one and passes it to
 * refreshView, which writes every bound TextView: sign-up dates, gender and age limits and
 * format/BO parsed from the JSON in match_projects_properties, address, bonus, enrolled team
 * count, and HTML rule and notice texts parsed from the JSON in match_properties. The TextView
 * fields are assigned by MatchInfoFragment_ViewBinding, so refreshView only works while they are
 * bound. onResume and onPause pair MobclickAgent page start and end calls.
 */
package com.lx.competition.ui.fragment.match;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.core.event.match.MatchInfoEvent;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.entity.match.MatchPropertiesEntity;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.DateUtils;
import com.lx.competition.util.LXUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@LxStatus("赛事信息")
public class MatchInfoFragment extends BaseLXFragment {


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
    @BindView(R.id.txt_competition_rule1)
    TextView mTxtCompetitionRule1;
    @BindView(R.id.txt_competition_address)
    TextView mTxtCompetitionAddress;
    @BindView(R.id.txt_match_introduce)
    TextView mTxtMatchIntroduce;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_match_info;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }


    /**
     * Runs on the main thread because refreshView writes to views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onStickyRefreshInfo(MatchInfoEvent event) {

        if (event != null) {

            GameInfoEntity gameInfoEntity;
            // An event without an entity still refreshes the screen: the new empty entity gives
            // zero times and empty strings, so most fields are cleared.
            if (event.getGameInfoEntity() == null) {
                gameInfoEntity = new GameInfoEntity();
            } else {
                gameInfoEntity = event.getGameInfoEntity();
            }


            refreshView(gameInfoEntity);
        }
    }

    /**
     * 刷新数据
     *
     * @param gameInfoEntity
     */
    private void refreshView(GameInfoEntity gameInfoEntity) {

        // Skips the refresh when the fragment has no host activity or that activity is finishing,
        // since getString and the LXUtils call below need a live activity.
        if (getActivity() == null || getActivity().isFinishing()) return;

        // A time of 0 means unset and shows empty text. Both dates share one try, so if the start
        // date throws ParseException, the end date text is also left unchanged.
        try {
            mTxtSignUpTimeStart.setText(gameInfoEntity.getEnroll_start_time() == 0 ? "" : DateUtils.parseCommonDate(gameInfoEntity.getEnroll_start_time()));
            mTxtSignUpTimeEnd.setText(gameInfoEntity.getEnroll_end_time() == 0 ? "" : DateUtils.parseCommonDate(gameInfoEntity.getEnroll_end_time()));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        if (TextUtils.isEmpty(gameInfoEntity.getMatch_projects_properties())) {
            mTxtMatchConditionSexy.setText("");
            mTxtMatchConditionAge.setText("");
        } else {
            // Gson maps the JSON string to MatchInfoEntity; the null check below covers input that
            // Gson turns into null.
            MatchInfoEntity matchInfoEntity = new Gson().fromJson(gameInfoEntity.getMatch_projects_properties(), MatchInfoEntity.class);
            // When parsing yields null, the gender, age and format views keep their previous text.
            if (matchInfoEntity != null) {
                //性别限制
                mTxtMatchConditionSexy.setText(TextUtils.isEmpty(matchInfoEntity.getGender_limit()) ? "" :
                        matchInfoEntity.getGender_limit().equals("0") ? getString(R.string.txt_no_limit) :
                                matchInfoEntity.getGender_limit().equals("1") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_boy)) :
                                        matchInfoEntity.getGender_limit().equals("2") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_girl)) : "");
                //年龄限制
                mTxtMatchConditionAge.setText(TextUtils.isEmpty(matchInfoEntity.getAge_limit()) ? "" :
                        matchInfoEntity.getAge_limit().equals("0") ? getString(R.string.txt_no_limit) : String.format(getString(R.string.txt_age_operate), matchInfoEntity.getAge_limit()));

                //赛制及BO
                LXUtils.parseAndDupRemove(getActivity(), matchInfoEntity.getPattern_list(), new LXUtils.IParseCallback() {
                    // The BO count goes to mTxtCompetitionRule and the rule text goes to
                    // mTxtMatchType, so callbacks and views are paired by this code, not by view
                    // name.
                    @Override
                    public void onBoValueCallback(String value) {
                        //bo局数
                        mTxtCompetitionRule.setText(value);
                    }

                    @Override
                    public void onRuleValueCallback(String value) {
                        //赛制规则
                        mTxtMatchType.setText(value);
                    }
                });

            }
        }

        //比赛地址
        mTxtCompetitionAddress.setText(TextUtils.isEmpty(gameInfoEntity.getMatch_address()) ? "" : gameInfoEntity.getMatch_address());
        //奖金
        mTxtMatchGold.setText(gameInfoEntity.getSub_bonus() == 0 ? ""
                : String.format(getString(R.string.txt_jiangjin), String.valueOf(gameInfoEntity.getSub_bonus())));
        //已报名的队伍数量
        mTxtMatchTeamSignUp.setText(String.format(getString(R.string.txt_sign_up_team), String.valueOf(gameInfoEntity.getHas_enrolled_num())));


        // Unlike the bonus, the enrolled count above is always shown, even when it is 0.
        if (TextUtils.isEmpty(gameInfoEntity.getMatch_properties())) {
            //比赛规则
            mTxtCompetitionRule1.setText("");
            //赛事说明
            mTxtMatchIntroduce.setText("");

        } else {

            // Both texts are rendered as HTML; an empty or missing field passes "" to
            // Html.fromHtml and shows nothing. A null parse result leaves both views unchanged.
            MatchPropertiesEntity matchPropertiesEntity = new Gson().fromJson(gameInfoEntity.getMatch_properties(), MatchPropertiesEntity.class);
            if (matchPropertiesEntity != null) {
                //比赛规则
                mTxtCompetitionRule1.setText(Html.fromHtml(TextUtils.isEmpty(matchPropertiesEntity.getMatch_desc()) ? "" : matchPropertiesEntity.getMatch_desc()));
                //赛事说明
                mTxtMatchIntroduce.setText(Html.fromHtml(TextUtils.isEmpty(matchPropertiesEntity.getMatch_notic()) ? "" : matchPropertiesEntity.getMatch_notic()));
            }
        }


    }

    @Override
    public void onResume() {
        // Calls super first, then starts page tracking under Class_Name; onPause ends the same
        // page, so the two calls stay paired.
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
