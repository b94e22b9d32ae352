/*
 * Shows a side-by-side statistics comparison of two teams, built entirely from a ContestMDataInfo
 * passed in the launching Intent under "contestMDataInfo". initView reads that object, sizes the
 * header to a fraction of the screen height, and fills in team names, icons loaded with Glide, and
 * each team's stat texts. Each team's win-rate bar is set straight from its own rate. For the
 * other stats, bars 1_3 to 1_11 get the left team's share of the two teams' combined value through
 * setDataInt, and each matching even bar shows the remainder up to 100. Tapping a team icon opens
 * that team through MassageUtils.jumpTeam.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.Compare;
import com.lx.competition.mvp.model.wanPlus.CompareOneteam;
import com.lx.competition.mvp.model.wanPlus.CompareTwoteam;
import com.lx.competition.mvp.model.wanPlus.ContestMDataInfo;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.util.MassageUtils;

import java.math.BigDecimal;

public class GameDataCompareActivity extends BaseActivity {
    RelativeLayout realtive_head;
    TextView tv_left_name;
    TextView tv_right_name;
    ImageView iv_left;
    ImageView iv_right;
    TextView tv_text_left_1;
    /**
     * Odd-numbered bars belong to the left team: 1_1 is its win rate, and 1_3 to 1_11 are its
     * share of each paired stat.
     */
    ProgressBar prrogressbar_1_1;
    ProgressBar prrogressbar_1_3;
    ProgressBar prrogressbar_1_5;
    ProgressBar prrogressbar_1_7;
    ProgressBar prrogressbar_1_9;
    ProgressBar prrogressbar_1_11;
    TextView tv_text_right_1;
    /**
     * Even-numbered bars belong to the right team: 1_2 is its own win rate, and 1_4 to 1_12 each
     * complement the odd bar just before them.
     */
    ProgressBar prrogressbar_1_2;
    ProgressBar prrogressbar_1_4;
    ProgressBar prrogressbar_1_6;
    ProgressBar prrogressbar_1_8;
    ProgressBar prrogressbar_1_10;
    ProgressBar prrogressbar_1_12;
    TextView tv_left_mean_field_length;
    TextView tv_left_mean_field_attack;
    TextView tv_left_kda;
    TextView tv_left_mean_death_attack;
    TextView tv_left_damage_per_minute;
    TextView tv_left_one_blood_rate;
    TextView tv_right_mean_field_length;
    TextView tv_right_mean_field_attack;
    TextView tv_right_kda;
    TextView tv_right_mean_death_attack;
    TextView tv_right_damage_per_minute;
    /**
     * Assigned once in initView from the Intent extra and read again later by the icon click
     * listeners.
     */
    ContestMDataInfo contestMDataInfo;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content is built from Intent data in initView, so the base class's full-screen
        // progress view is dismissed right away.
        cancelFullProgressView();
    }

    public GameDataCompareActivity() {
        // The layout id is assigned in the constructor, so it is already set before any lifecycle
        // method of the base class runs.
        activity_LayoutId = R.layout.activity_game_data_compare_lay;
    }

    /**
     * Left empty because the page shows only the data passed in the Intent.
     */
    @Override
    protected void reload() {

    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("数据对比");
        // If the extra is missing, this is null and the first getter call below throws a
        // NullPointerException.
        contestMDataInfo = (ContestMDataInfo) getIntent().getSerializableExtra("contestMDataInfo");

        realtive_head= (RelativeLayout) findViewById(R.id.realtive_head);
        RelativeLayout.LayoutParams params= (RelativeLayout.LayoutParams) realtive_head.getLayoutParams();
        // The header is 19.15% of the screen height, truncated: for a 1920 px screen, 1920 ×
        // 0.1915 = 367.68, which gives 367.
        params.height= (int) (MassageUtils.getSceenHeight()*0.1915f);
        realtive_head.setLayoutParams(params);

        tv_left_name= (TextView) findViewById(R.id.tv_left_name);
        tv_right_name= (TextView) findViewById(R.id.tv_right_name);
        iv_left= (ImageView) findViewById(R.id.iv_left);
        iv_right= (ImageView) findViewById(R.id.iv_right);

        tv_left_name.setText(contestMDataInfo.getOneseed_name());
        tv_right_name.setText(contestMDataInfo.getTwoseed_name());

        Glide.with(this).load(contestMDataInfo.getOneseed_icon()).into(iv_left);
        Glide.with(this).load(contestMDataInfo.getTwoseed_icon()).into(iv_right);

        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the event id together with the left team's id, while the right icon below
                // passes the right team's id.
                MassageUtils.jumpTeam(GameDataCompareActivity.this,contestMDataInfo.getEvent_id(),contestMDataInfo.getOneseed_id());
            }
        });
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MassageUtils.jumpTeam(GameDataCompareActivity.this,contestMDataInfo.getEvent_id(),contestMDataInfo.getTwoseed_id());
            }
        });

        tv_text_left_1 = (TextView) findViewById(R.id.tv_text_left_1);
        prrogressbar_1_1 = (ProgressBar) findViewById(R.id.prrogressbar_1_1);
        prrogressbar_1_2 = (ProgressBar) findViewById(R.id.prrogressbar_1_2);

        prrogressbar_1_3 = (ProgressBar) findViewById(R.id.prrogressbar_1_3);
        prrogressbar_1_4 = (ProgressBar) findViewById(R.id.prrogressbar_1_4);

        prrogressbar_1_5 = (ProgressBar) findViewById(R.id.prrogressbar_1_5);
        prrogressbar_1_6 = (ProgressBar) findViewById(R.id.prrogressbar_1_6);

        prrogressbar_1_7 = (ProgressBar) findViewById(R.id.prrogressbar_1_7);
        prrogressbar_1_8 = (ProgressBar) findViewById(R.id.prrogressbar_1_8);

        prrogressbar_1_9 = (ProgressBar) findViewById(R.id.prrogressbar_1_9);
        prrogressbar_1_10 = (ProgressBar) findViewById(R.id.prrogressbar_1_10);

        prrogressbar_1_11 = (ProgressBar) findViewById(R.id.prrogressbar_1_11);
        prrogressbar_1_12 = (ProgressBar) findViewById(R.id.prrogressbar_1_12);

        tv_left_mean_field_length = (TextView) findViewById(R.id.tv_left_mean_field_length);
        tv_left_mean_field_attack = (TextView) findViewById(R.id.tv_left_mean_field_attack);
        tv_left_kda = (TextView) findViewById(R.id.tv_left_kda);
        tv_left_mean_death_attack = (TextView) findViewById(R.id.tv_left_mean_death_attack);
        tv_left_damage_per_minute = (TextView) findViewById(R.id.tv_left_damage_per_minute);

        tv_text_right_1 = (TextView) findViewById(R.id.tv_text_right_1);

        tv_right_mean_field_length = (TextView) findViewById(R.id.tv_right_mean_field_length);
        tv_right_mean_field_attack = (TextView) findViewById(R.id.tv_right_mean_field_attack);
        tv_right_kda = (TextView) findViewById(R.id.tv_right_kda);
        tv_right_mean_death_attack = (TextView) findViewById(R.id.tv_right_mean_death_attack);
        tv_right_damage_per_minute = (TextView) findViewById(R.id.tv_right_damage_per_minute);
        // Every stat below is a String parsed with Float.parseFloat, so any non-numeric value
        // throws a NumberFormatException and a null one throws a NullPointerException.
        Compare compare = contestMDataInfo.getCompare();
        CompareOneteam compareOneteam = compare.getOneteam();
        CompareTwoteam compareTwoteam = compare.getTwoteam();
        // The win rate is stored as a fraction; getModel turns, for example, "0.6" into 60.00
        // before the percent sign is added.
        tv_text_left_1.setText(getModel(compareOneteam.getWinrate()) + "%");
        // The value is parsed as a float, as the bar below does, and truncated to whole seconds:
        // "1850.5" gives 1850.
        tv_left_mean_field_length.setText(MassageUtils.getMin((int) Float.parseFloat(compareOneteam.getDurationpermatch())));
        tv_left_kda.setText(compareOneteam.getKda());
        tv_left_mean_field_attack.setText(compareOneteam.getKillspermatch());
        tv_left_mean_death_attack.setText(compareOneteam.getDeathspermatch());
        tv_left_damage_per_minute.setText(compareOneteam.getDamagetoheropermin());

        // The fraction is scaled to 0–100 and truncated: "0.655" gives 65.
        prrogressbar_1_1.setProgress((int) (Float.parseFloat(compareOneteam.getWinrate()) * 100));

        // Each call stores the left team's share on a 0–100 scale: durations of 1800 and 2200 give
        // 1800 / 4000 = 45.
        setDataInt(prrogressbar_1_3, Float.parseFloat(compareOneteam.getDurationpermatch()), Float.parseFloat(compareTwoteam.getDurationpermatch()));
        setDataInt(prrogressbar_1_5, Float.parseFloat(compareOneteam.getKda()), Float.parseFloat(compareTwoteam.getKda()));
        setDataInt(prrogressbar_1_7, Float.parseFloat(compareOneteam.getKillspermatch()), Float.parseFloat(compareTwoteam.getKillspermatch()));
        setDataInt(prrogressbar_1_9, Float.parseFloat(compareOneteam.getDeathspermatch()), Float.parseFloat(compareTwoteam.getDeathspermatch()));
        setDataInt(prrogressbar_1_11, Float.parseFloat(compareOneteam.getDamagetoheropermin()), Float.parseFloat(compareTwoteam.getDamagetoheropermin()));

        tv_text_right_1.setText(getModel(compareTwoteam.getWinrate()) + "%");
        // Parsed and truncated the same way as the left duration text.
        tv_right_mean_field_length.setText(MassageUtils.getMin((int) Float.parseFloat(compareTwoteam.getDurationpermatch())));
        tv_right_kda.setText(compareTwoteam.getKda());
        tv_right_mean_field_attack.setText(compareTwoteam.getKillspermatch());
        tv_right_mean_death_attack.setText(compareTwoteam.getDeathspermatch());
        tv_right_damage_per_minute.setText(compareTwoteam.getDamagetoheropermin());

        // The two win-rate bars are set independently, so unlike the stat pairs they need not add
        // up to 100.
        prrogressbar_1_2.setProgress((int) (Float.parseFloat(compareTwoteam.getWinrate()) * 100));
        // Each even bar reads the progress already set on its odd partner, so these lines must run
        // after the setDataInt calls; with 45 on the left this gives 55, and each pair always adds
        // up to 100.
        prrogressbar_1_4.setProgress(100 - prrogressbar_1_3.getProgress());
        prrogressbar_1_6.setProgress(100 - prrogressbar_1_5.getProgress());
        prrogressbar_1_8.setProgress(100 - prrogressbar_1_7.getProgress());
        prrogressbar_1_10.setProgress(100 - prrogressbar_1_9.getProgress());
        prrogressbar_1_12.setProgress(100 - prrogressbar_1_11.getProgress());
    }

    // Shows the share of top in (top + bottom) as a percentage
    public void setDataInt(ProgressBar progressBar, float top, float bottom) {
        // Multiplying bottom by 1.0 makes the division a double one. The result is truncated, so 1
        // and 2 give 33. If both values are 0, the result is NaN and the int cast turns it into 0.
        double progress = top / (top + bottom * 1.0);
        progressBar.setProgress((int) (100 * progress));
    }

    /**
     * Scales a fraction string to a percentage rounded half-up to two decimals. The BigDecimal is
     * built from the float's binary value, so 0.6f × 100 is about 60.0000024 before rounding and
     * is shown as 60.00.
     */
    public BigDecimal getModel(String s) {
        return new BigDecimal(Float.parseFloat(s) * 100).setScale(2, BigDecimal.ROUND_HALF_UP);
    }
}
