/*
 * Fills a match information page from a GameInfoEntity passed in the fragment arguments: sign-up
 * times, gender and age limits, match type and rules, address, prize, enrolled team count, rule
 * text and notice. Work starts in _lazyLoad, which reads the arguments and calls _refreshPage;
 * onInitialized does nothing, so the views keep their layout defaults until then. Two JSON strings
 * on the entity are parsed with Gson, one into MatchInfoEntity for limits and patterns and one
 * into MatchPropertiesEntity for HTML text. Analytics page start and end follow onResume and
 * onPause.
 */
package com.lx.competition.ui.fragment.match.detail;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.MatchInfoEntity;
import com.lx.competition.entity.match.MatchPropertiesEntity;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.DateUtils;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.LogUtils;
import com.umeng.analytics.MobclickAgent;

import java.text.ParseException;

public class MatchInfoV3Fragment extends BaseLXFragment {
    @BindView(R.id.txt_match_condition_sexy)
    TextView mTxtMatchConditionSexy;
    @BindView(R.id.txt_match_condition_age)
    TextView mTxtMatchConditionAge;
    @BindView(R.id.txt_match_type)
    TextView mTxtMatchType;
    @BindView(R.id.txt_match_gold)
    TextView mTxtMatchGold;
    @BindView(R.id.txt_competition_rule)
    TextView mTxtCompetitionRule;
    @BindView(R.id.txt_competition_rule1)
    TextView mTxtCompetitionRule1;
    @BindView(R.id.txt_match_team_sign_up)
    TextView mTxtMatchTeamSignUp;
    @BindView(R.id.txt_competition_address)
    TextView mTxtCompetitionAddress;
    @BindView(R.id.txt_sign_up_time_start)
    TextView mTxtSignUpTimeStart;
    @BindView(R.id.txt_sign_up_time_end)
    TextView mTxtSignUpTimeEnd;
    @BindView(R.id.txt_match_introduce)
    TextView mTxtMatchIntroduce;

    private String mPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_fragment_match_info;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle bundle) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void _lazyLoad() {
        super._lazyLoad();

        LogUtils.i("Match info _lazyLoad()");
        _handleArguments();
    }

    /**
     * Stops silently when the host is finishing or there are no arguments; the entity key is the
     * same one MatchIncomeV3Fragment reads.
     */
    private void _handleArguments() {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        Bundle bundle = getArguments();
        if (bundle == null) {
            return;
        }

        mPosition = bundle.getString("com.lx.competition.app.list.bundle");

        _refreshPage((GameInfoEntity) bundle.getSerializable("com.lx.competition.match_detail_object"));
    }

    /**
     * A null entity or a finishing host leaves every view unchanged; otherwise each view gets
     * text, with blanks where data is missing.
     */
    private void _refreshPage(GameInfoEntity entity) {
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        if (entity == null) {
            return;
        }

        LogUtils.i("begin refresh match info page~");
        // A time of 0 means unset and yields just the label prefix. Both lines share one try, so a
        // ParseException on the start time also skips setting the end time.
        try {
            mTxtSignUpTimeStart.setText("开始: " + (entity.getEnroll_start_time() == 0 ? "" : DateUtils.parseCommonDate(entity.getEnroll_start_time())));
            mTxtSignUpTimeEnd.setText("截止: " + (entity.getEnroll_end_time() == 0 ? "" : DateUtils.parseCommonDate(entity.getEnroll_end_time())));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // Without project properties the limit views are cleared, but the type and rule views keep
        // their earlier text.
        if (TextUtils.isEmpty(entity.getMatch_projects_properties())) {
            mTxtMatchConditionSexy.setText("");
            mTxtMatchConditionAge.setText("");
        } else {
            MatchInfoEntity infoEntity = new Gson().fromJson(entity.getMatch_projects_properties(), MatchInfoEntity.class);
            if (infoEntity != null) {
                // Gender code mapping: empty or "0" gives the no-limit string, "1" the boy string
                // and "2" the girl string, each inserted into txt_sexy_operate; any other code
                // blanks the view.
                mTxtMatchConditionSexy.setText(TextUtils.isEmpty(infoEntity.getGender_limit()) ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_no_limit)) : infoEntity.getGender_limit().equals("0") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_no_limit)) : infoEntity.getGender_limit().equals("1") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_boy)) : infoEntity.getGender_limit().equals("2") ? String.format(getString(R.string.txt_sexy_operate), getString(R.string.txt_girl)) : "");
                // Age: empty or "0" shows no limit; any other value is inserted as is, so "18"
                // formats txt_age_operate with "18".
                mTxtMatchConditionAge.setText(TextUtils.isEmpty(infoEntity.getAge_limit()) ? String.format(getString(R.string.txt_age_operate), getString(R.string.txt_no_limit)) : infoEntity.getAge_limit().equals("0") ? String.format(getString(R.string.txt_age_operate), getString(R.string.txt_no_limit)): String.format(getString(R.string.txt_age_operate), infoEntity.getAge_limit()));

                // LXUtils parses the pattern list and removes duplicates; its rule value goes to
                // the match type view and its bo value to the competition rule view.
                LXUtils.parseAndDupRemove(getActivity(), infoEntity.getPattern_list(), new LXUtils.IParseCallback() {
                    @Override
                    public void onRuleValueCallback(String ruleValue) {
                        mTxtMatchType.setText(ruleValue);
                    }

                    @Override
                    public void onBoValueCallback(String boValue) {
                        mTxtCompetitionRule.setText(boValue);
                    }
                });
            }
        }

        mTxtCompetitionAddress.setText(TextUtils.isEmpty(entity.getMatch_address()) ? "" : entity.getMatch_address());
        // A zero prize shows blank; otherwise the amount is formatted into txt_jiangjin.
        mTxtMatchGold.setText(entity.getSub_bonus() == 0 ? "" : String.format(getString(R.string.txt_jiangjin), String.valueOf(entity.getSub_bonus())));
        // The enrolled count is always shown, 0 included.
        mTxtMatchTeamSignUp.setText(String.format(getString(R.string.txt_sign_up_team), String.valueOf(entity.getHas_enrolled_num())));

        if (TextUtils.isEmpty(entity.getMatch_properties())) {
            mTxtCompetitionRule1.setText("");
            mTxtMatchIntroduce.setText("");
        } else {
            MatchPropertiesEntity mpEntity = new Gson().fromJson(entity.getMatch_properties(), MatchPropertiesEntity.class);
            // Nothing follows this return, so a null parse only leaves the two text views as they
            // were.
            if (mpEntity == null) {
                return;
            }

            // Html.fromHtml renders the stored markup as styled text; missing fields become empty
            // strings first.
            mTxtCompetitionRule1.setText(Html.fromHtml(TextUtils.isEmpty(mpEntity.getMatch_desc()) ? "" : mpEntity.getMatch_desc()));
            mTxtMatchIntroduce.setText(Html.fromHtml(TextUtils.isEmpty(mpEntity.getMatch_notic()) ? "" : mpEntity.getMatch_notic()));
        }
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
