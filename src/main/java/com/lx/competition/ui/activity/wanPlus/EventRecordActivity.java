/*
 * Builds a screen that compares two seeds of an event, using only a ContestMDataInfo passed in as
 * a Serializable intent extra. initView finds every view and sizes the header and side columns
 * from the screen dimensions. It then fills three sections in order: team one's recent stats and
 * match rows, team two's, and the head-to-head record. Each section inflates one
 * event_belligerent_record_item row for every RecordInfo in every Record group, and hides the
 * divider under the final row. An empty list swaps its section for a placeholder text, and tapping
 * either team logo opens that team's page.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.ContestMDataInfo;
import com.lx.competition.mvp.model.wanPlus.Oneseed_record;
import com.lx.competition.mvp.model.wanPlus.Record;
import com.lx.competition.mvp.model.wanPlus.RecordInfo;
import com.lx.competition.mvp.model.wanPlus.Team_data;
import com.lx.competition.mvp.model.wanPlus.WarOneteam;
import com.lx.competition.mvp.model.wanPlus.WarTwoteam;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.util.MassageUtils;

import java.util.List;

/**
 * Activity with no state of its own beyond view references and the single data object; all filling
 * happens once in initView.
 */
public class EventRecordActivity extends BaseActivity {
    /**
     * Stat labels. Names describe layout position, not which team they show; the mapping of data
     * to label is set in initView, so check it there before moving a value.
     */
    private TextView tv_event_fight;
    private TextView tv_recent_one;
    private TextView tv_recent_two;
    private TextView tv_left_top_bottom_etc;
    private TextView tv_left_top_bottom_per;
    private TextView tv_left_top_per;
    private TextView tv_left_top_etc;
    private TextView tv_left_bottom_etc;
    private TextView tv_left_bottom_per;
    private TextView tv_left_bottom_bottom_etc;
    private TextView tv_left_bottom_bottom_per;
    private TextView tv_right_top_bottom_per;
    private TextView tv_right_top_bottom_etc;
    private TextView tv_right_top_per;
    private TextView tv_right_top_etc;
    private TextView tv_right_bottom_etc;
    private TextView tv_right_bottom_per;
    private TextView tv_right_bottom_bottom_etc;
    private TextView tv_right_bottom_bottom_per;
    private TextView tv_right_name;
    private TextView tv_left_name;
    private TextView tv_center_left_top_bottom_per;
    private TextView tv_center_left_top_bottom_etc;
    private TextView tv_center_left_top_bottom_bottom_per;
    private TextView tv_center_left_top_bottom_bottom_etc;
    private TextView tv_center_right_bottom_bottom_per;
    private TextView tv_center_right_bottom_bottom_etc;
    private TextView tv_center_right_bottom_bottom_bottom_per;
    private TextView tv_center_right_bottom_bottom_bottom_etc;
    /**
     * Header text for team one's recent section, in the form "近N场交战记录" with N taken from its
     * all_schedule.
     */
    private TextView tv_all_schecm_count;
    /**
     * Same header for team two; it is looked up later than the other views, just before its first
     * use.
     */
    private TextView tv_all_schecm_count_bottom;
    /**
     * Placeholder for team one's section, shown only when its record list exists but is empty.
     */
    private TextView tv_full_record_1;
    /**
     * Placeholder for team two's section, under the same rule as tv_full_record_1.
     */
    private TextView tv_full_record2;
    /**
     * Placeholder shown when the head-to-head all_schedule is "0".
     */
    private TextView tv_all_record;

    /**
     * Holds the intent extra read in initView; the logo click listeners read it again at tap time,
     * so it must stay assigned for the life of the activity.
     */
    ContestMDataInfo contestMDataInfo;
    private ImageView iv_left;
    private ImageView iv_right;
    /**
     * Container that receives team two's inflated record rows.
     */
    private LinearLayout linear_belligerent_two;
    /**
     * Container that receives team one's inflated record rows.
     */
    private LinearLayout linear_belligerent_one;
    private RelativeLayout realtive_head;
    /**
     * Emptied by removeAllViews when team two has an empty record list.
     */
    private LinearLayout linear_vertical_2;
    /**
     * Emptied by removeAllViews when team one has an empty record list.
     */
    private LinearLayout linear_vertical_1;
    /**
     * Container that receives the head-to-head rows.
     */
    private LinearLayout linear_belligerent_record;
    /**
     * Right column; its right margin is set from the screen width in initView.
     */
    private LinearLayout linear_wright;
    private LinearLayout linear_wleft;
    /**
     * Whole head-to-head block, cleared when there is no head-to-head record.
     */
    private LinearLayout linearlayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All data comes with the intent, so the inherited full-screen progress view is hidden
        // straight after creation.
        cancelFullProgressView();
    }

    {
        // Instance initializer, run at construction, so the inherited layout id is already set
        // before onCreate runs.
        activity_LayoutId = R.layout.activity_event_record_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        // Title text meaning "record comparison".
        txt_top_title.setText("战绩对比");
        linear_wleft = (LinearLayout) findViewById(R.id.linear_wleft);
        linear_wright = (LinearLayout) findViewById(R.id.linear_wright);
        tv_all_record = (TextView) findViewById(R.id.tv_all_record);
        tv_full_record_1 = (TextView) findViewById(R.id.tv_full_record_1);
        tv_event_fight = (TextView) findViewById(R.id.tv_event_fight);
        tv_left_top_bottom_etc = (TextView) findViewById(R.id.tv_left_top_bottom_etc);
        tv_left_top_bottom_per = (TextView) findViewById(R.id.tv_left_top_bottom_per);
        tv_right_bottom_bottom_per = (TextView) findViewById(R.id.tv_right_bottom_bottom_per);
        tv_right_bottom_bottom_etc = (TextView) findViewById(R.id.tv_right_bottom_bottom_etc);
        tv_right_top_bottom_per = (TextView) findViewById(R.id.tv_right_top_bottom_per);
        tv_left_top_per = (TextView) findViewById(R.id.tv_left_top_per);
        tv_left_top_etc = (TextView) findViewById(R.id.tv_left_top_etc);
        tv_right_bottom_per = (TextView) findViewById(R.id.tv_right_bottom_per);
        tv_right_bottom_etc = (TextView) findViewById(R.id.tv_right_bottom_etc);
        tv_right_top_etc = (TextView) findViewById(R.id.tv_right_top_etc);
        tv_right_top_per = (TextView) findViewById(R.id.tv_right_top_per);
        tv_left_bottom_etc = (TextView) findViewById(R.id.tv_left_bottom_etc);
        tv_left_bottom_per = (TextView) findViewById(R.id.tv_left_bottom_per);
        tv_recent_one = (TextView) findViewById(R.id.tv_recent_one);
        linear_belligerent_record = (LinearLayout) findViewById(R.id.linear_belligerent_record);
        tv_center_left_top_bottom_per = (TextView) findViewById(R.id.tv_center_left_top_bottom_per);
        tv_center_left_top_bottom_etc = (TextView) findViewById(R.id.tv_center_left_top_bottom_etc);
        linear_belligerent_one = (LinearLayout) findViewById(R.id.linear_belligerent_one);
        tv_all_schecm_count = (TextView) findViewById(R.id.tv_all_schecm_count);
        tv_center_right_bottom_bottom_per = (TextView) findViewById(R.id.tv_center_right_bottom_bottom_per);
        tv_center_right_bottom_bottom_etc = (TextView) findViewById(R.id.tv_center_right_bottom_bottom_etc);
        tv_recent_two = (TextView) findViewById(R.id.tv_recent_two);
        tv_center_left_top_bottom_bottom_etc = (TextView) findViewById(R.id.tv_center_left_top_bottom_bottom_etc);
        tv_center_left_top_bottom_bottom_per = (TextView) findViewById(R.id.tv_center_left_top_bottom_bottom_per);
        tv_center_right_bottom_bottom_bottom_etc = (TextView) findViewById(R.id.tv_center_right_bottom_bottom_bottom_etc);
        linearlayout = (LinearLayout) findViewById(R.id.linearlayout);
        tv_left_name = (TextView) findViewById(R.id.tv_left_name);
        tv_right_name = (TextView) findViewById(R.id.tv_right_name);
        tv_left_bottom_bottom_per = (TextView) findViewById(R.id.tv_left_bottom_bottom_per);
        iv_left = (ImageView) findViewById(R.id.iv_left);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        tv_full_record2 = (TextView) findViewById(R.id.tv_full_record2);
        tv_right_top_bottom_etc = (TextView) findViewById(R.id.tv_right_top_bottom_etc);
        tv_left_bottom_bottom_etc = (TextView) findViewById(R.id.tv_left_bottom_bottom_etc);
        linear_vertical_2 = (LinearLayout) findViewById(R.id.linear_vertical_2);
        linear_vertical_1 = (LinearLayout) findViewById(R.id.linear_vertical_1);
        linear_belligerent_two = (LinearLayout) findViewById(R.id.linear_belligerent_two);


        // Read without a null check just below, so the launching intent must carry this object
        // under the key "contestMDataInfo".
        contestMDataInfo = (ContestMDataInfo) getIntent().getSerializableExtra("contestMDataInfo");

        RelativeLayout.LayoutParams liparamadf = (RelativeLayout.LayoutParams) linear_wleft.getLayoutParams();
        // Margins scale with screen width: for example, 1080 px times 0.1946 is 210.168, and the
        // int cast truncates it to 210 px. The same factor on the right keeps both columns
        // symmetric.
        liparamadf.leftMargin = (int) (MassageUtils.getSceenWidth() * 0.1946);
        linear_wleft.setLayoutParams(liparamadf);
        RelativeLayout.LayoutParams liparamadf1 = (RelativeLayout.LayoutParams) linear_wright.getLayoutParams();
        liparamadf1.rightMargin = (int) (MassageUtils.getSceenWidth() * 0.1946);
        linear_wright.setLayoutParams(liparamadf1);
        realtive_head = (RelativeLayout) findViewById(R.id.realtive_head);
        RelativeLayout.LayoutParams rparams = (RelativeLayout.LayoutParams) realtive_head.getLayoutParams();
        // Header height is 0.1915 of the screen height; for example, 1920 px gives 367.68,
        // truncated to 367 px.
        rparams.height = (int) (MassageUtils.getSceenHeight() * 0.1915f);
        realtive_head.setLayoutParams(rparams);
        tv_left_name.setText(contestMDataInfo.getOneseed_name());
        tv_right_name.setText(contestMDataInfo.getTwoseed_name());

        // Glide.with(this) ties each image load to this activity's lifecycle; team one's logo goes
        // left and team two's goes right.
        Glide.with(this).load(contestMDataInfo.getOneseed_icon()).into(iv_left);
        Glide.with(this).load(contestMDataInfo.getTwoseed_icon()).into(iv_right);
        // The listener reads contestMDataInfo when tapped and passes the event id plus this seed's
        // id to MassageUtils.jumpTeam.
        iv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MassageUtils.jumpTeam(EventRecordActivity.this, contestMDataInfo.getEvent_id(), contestMDataInfo.getOneseed_id());
            }
        });
        // Mirror of the left listener, using team two's seed id.
        iv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MassageUtils.jumpTeam(EventRecordActivity.this, contestMDataInfo.getEvent_id(), contestMDataInfo.getTwoseed_id());
            }
        });
        tv_left_top_bottom_etc = (TextView) findViewById(R.id.tv_left_top_bottom_etc);

        // Section title "近期表现-" ("recent performance -") followed by team one's name.
        tv_recent_one.setText("近期表现-" + contestMDataInfo.getOneseed_name());
        // getOneseed_record() may be null; its stats and rows are then skipped. Its team data is
        // dereferenced with no null check.
        Oneseed_record oneseed_record = contestMDataInfo.getOneseed_record();
        if (oneseed_record != null) {
            Team_data oneseedteam_data = oneseed_record.getTeam_data();

            tv_center_left_top_bottom_per.setText(oneseedteam_data.getWin_schedule_rate());
            // Series summary in the form total场(winsW-lossesL); for example, all 10, win 7, lose 3
            // gives "10场(7W-3L)".
            tv_center_left_top_bottom_etc.setText(oneseedteam_data.getAll_schedule() + "场(" + oneseedteam_data.getWin_schedule() + "W-" + oneseedteam_data.getLose_schedule() + "L)");
            // The header count reuses all_schedule, so it always matches the total in the summary
            // above.
            tv_all_schecm_count.setText("近" + oneseedteam_data.getAll_schedule() + "场交战记录");
            tv_center_right_bottom_bottom_per.setText(oneseedteam_data.getWin_matches_rate());
            // Game-level summary uses 局 with the matches counters; for example, 25, 16, 9 gives
            // "25局(16W-9L)".
            tv_center_right_bottom_bottom_etc.setText(oneseedteam_data.getAll_matches() + "局(" + oneseedteam_data.getWin_matches() + "W-" + oneseedteam_data.getLose_matches() + "L)");
        }

        // The null test sits in the loop condition, so no row is built without team one's record;
        // once the record exists, getRecord() is read without a guard.
        for (int i = 0; oneseed_record != null && i < contestMDataInfo.getOneseed_record().getRecord().size(); i++) {
            Record mrecord = contestMDataInfo.getOneseed_record().getRecord().get(i);
            for (int j = 0; j < mrecord.getList().size(); j++) {
                RecordInfo recordInfo = mrecord.getList().get(j);
                // Inflated with a null parent, so the item root's own layout params are dropped
                // and the container's default params apply when it is added.
                View mview = inflater.inflate(R.layout.event_belligerent_record_item, null);
                ImageView top_icon = mview.findViewById(R.id.iv_left_top_top_icon);
                ImageView bottom_icon = mview.findViewById(R.id.iv_left_top_bottom_icon);
                TextView tv_wan_topname = mview.findViewById(R.id.tv_wan_name);
                TextView tv_bottom_name = mview.findViewById(R.id.tv_bottom_name);
                TextView tv_top_contrast = mview.findViewById(R.id.tv_top_contrast);
                TextView tv_bottom_contrast = mview.findViewById(R.id.tv_bottom_contrast);
                TextView tv_text_time = mview.findViewById(R.id.tv_text_time);
                Glide.with(this).load(recordInfo.getOneseed_icon()).into(top_icon);
                Glide.with(this).load(recordInfo.getTwoseed_icon()).into(bottom_icon);
                tv_wan_topname.setText(recordInfo.getOneseed_name());
                tv_bottom_name.setText(recordInfo.getTwoseed_name());
                tv_top_contrast.setText(recordInfo.getOnewin());
                tv_bottom_contrast.setText(recordInfo.getTwowin());
                tv_text_time.setText(recordInfo.getStart_dm());
                // The divider is hidden only under the very last item
                View view_3 = mview.findViewById(R.id.view_3);
                // Trace with groups of sizes [2, 1]: (0,0) and (0,1) keep the divider because
                // group 0 is not last, and (1,0) hides it. A divider therefore still appears
                // between groups.
                if (j != mrecord.getList().size() - 1) {
                    view_3.setVisibility(View.VISIBLE);
                } else {
                    // Reached only for the last row of a group; only the last group loses the
                    // divider.
                    if (i == contestMDataInfo.getOneseed_record().getRecord().size() - 1) {
                        view_3.setVisibility(View.GONE);
                    } else {
                        view_3.setVisibility(View.VISIBLE);
                    }
                }
                // Rows are appended in group then item order, so the on-screen order follows the
                // server lists.
                linear_belligerent_one.addView(mview);
            }

        }

        // These two views are found here rather than with the rest; they must be found before the
        // team-two block below uses them.
        tv_all_schecm_count_bottom = (TextView) findViewById(R.id.tv_all_schecm_count_bottom);
        tv_center_right_bottom_bottom_bottom_per = (TextView) findViewById(R.id.tv_center_right_bottom_bottom_bottom_per);

        // Null when team two has no record; the block below is entered only when the record
        // exists, so twoseedTeamData is never used while null.
        Team_data twoseedTeamData = contestMDataInfo.getTwoseed_record() == null ? null : contestMDataInfo.getTwoseed_record().getTeam_data();
        tv_recent_two.setText("近期表现-" + contestMDataInfo.getTwoseed_name());
        if (contestMDataInfo.getTwoseed_record() != null) {
            // Team two's labels use the same formats as team one's, for example "10场(7W-3L)" and
            // "25局(16W-9L)".
            tv_all_schecm_count_bottom.setText("近" + twoseedTeamData.getAll_schedule() + "场交战记录");
            tv_center_left_top_bottom_bottom_per.setText(twoseedTeamData.getWin_schedule_rate());
            tv_center_right_bottom_bottom_bottom_etc.setText(twoseedTeamData.getAll_matches() + "局(" + twoseedTeamData.getWin_matches() + "W-" + twoseedTeamData.getLose_matches() + "L)");
            tv_center_left_top_bottom_bottom_etc.setText(twoseedTeamData.getAll_schedule() + "场(" + twoseedTeamData.getWin_schedule() + "W-" + twoseedTeamData.getLose_schedule() + "L)");
            tv_center_right_bottom_bottom_bottom_per.setText(twoseedTeamData.getWin_matches_rate());
        }
        // Same guard pattern as team one's loop: the record's null test is re-checked on each pass
        // through the loop condition.
        for (int i = 0; contestMDataInfo.getTwoseed_record() != null && i < contestMDataInfo.getTwoseed_record().getRecord().size(); i++) {
            Record mrecord = contestMDataInfo.getTwoseed_record().getRecord().get(i);
            for (int j = 0; j < mrecord.getList().size(); j++) {
                RecordInfo recordInfo = mrecord.getList().get(j);
                View mview = inflater.inflate(R.layout.event_belligerent_record_item, null);
                ImageView top_icon = mview.findViewById(R.id.iv_left_top_top_icon);
                ImageView bottom_icon = mview.findViewById(R.id.iv_left_top_bottom_icon);
                TextView tv_wan_topname = mview.findViewById(R.id.tv_wan_name);
                TextView tv_bottom_name = mview.findViewById(R.id.tv_bottom_name);
                TextView tv_top_contrast = mview.findViewById(R.id.tv_top_contrast);
                TextView tv_bottom_contrast = mview.findViewById(R.id.tv_bottom_contrast);
                TextView tv_text_time = mview.findViewById(R.id.tv_text_time);
                Glide.with(this).load(recordInfo.getOneseed_icon()).into(top_icon);
                Glide.with(this).load(recordInfo.getTwoseed_icon()).into(bottom_icon);
                tv_wan_topname.setText(recordInfo.getOneseed_name());
                tv_bottom_name.setText(recordInfo.getTwoseed_name());
                tv_top_contrast.setText(recordInfo.getOnewin());
                tv_bottom_contrast.setText(recordInfo.getTwowin());
                tv_text_time.setText(recordInfo.getStart_dm());
                View view_3 = mview.findViewById(R.id.view_3);
                // The same divider rule as team one's section, written as one condition: hide only
                // when both the item and its group are last.
                if (j == mrecord.getList().size() - 1
                        && i == contestMDataInfo.getTwoseed_record().getRecord().size() - 1) {
                    view_3.setVisibility(View.GONE);
                } else {
                    view_3.setVisibility(View.VISIBLE);
                }
                linear_belligerent_two.addView(mview);
            }
        }
        // A null record leaves the section as built; only a non-null, empty list shows the
        // placeholder.
        if (contestMDataInfo.getOneseed_record() == null) {
        } else {
            if (contestMDataInfo.getOneseed_record().getRecord() == null) {
            } else {
                if (contestMDataInfo.getOneseed_record().getRecord().size() == 0) {
                    // Placeholder "暂时没有记录" ("no records for now"); clearing linear_vertical_1
                    // removes that section's content.
                    tv_full_record_1.setVisibility(View.VISIBLE);
                    tv_full_record_1.setText("暂时没有记录");
                    linear_vertical_1.removeAllViews();
                } else {
                }
            }
        }
        if (contestMDataInfo.getTwoseed_record() == null) {
        } else {
            if (contestMDataInfo.getTwoseed_record().getRecord() == null) {
            } else {
                // Same empty-list handling for team two, using tv_full_record2 and
                // linear_vertical_2.
                if (contestMDataInfo.getTwoseed_record().getRecord().size() == 0) {
                    tv_full_record2.setVisibility(View.VISIBLE);
                    tv_full_record2.setText("暂时没有记录");
                    linear_vertical_2.removeAllViews();
                } else {
                }
            }
        }


        // The count is compared as the string "0": exactly "0" removes the whole head-to-head
        // block and shows "暂无交战记录" ("no head-to-head record yet"); any other string fills the
        // block.
        if (contestMDataInfo.getWar_record().getOneteam().getAll_schedule().equals("0")) {
            linearlayout.removeAllViews();
            tv_all_record.setVisibility(View.VISIBLE);
            tv_all_record.setText("暂无交战记录");
        } else {
            WarOneteam warOneteam = contestMDataInfo.getWar_record().getOneteam();
            // Section header "近N场比赛" with N from team one's head-to-head series count.
            tv_event_fight.setText("近" + warOneteam.getAll_schedule() + "场比赛");
            // Team one's head-to-head series stats go to the left_top_bottom labels, and its game
            // stats go to right_bottom_bottom.
            tv_left_top_bottom_etc.setText(warOneteam.getAll_schedule() + "场(" + warOneteam.getWin_schedule() + "W-" + warOneteam.getLose_schedule() + "L)");
            tv_left_top_bottom_per.setText(warOneteam.getWin_schedule_rate());
            tv_right_bottom_bottom_per.setText(warOneteam.getWin_matches_rate());
            tv_right_bottom_bottom_etc.setText(warOneteam.getAll_matches() + "局(" + warOneteam.getWin_matches() + "W-" + warOneteam.getLose_matches() + "L)");

            // Team one's recent overall stats are repeated here next to the head-to-head figures,
            // with the same values as the labels filled earlier.
            Oneseed_record oneseedrecord = contestMDataInfo.getOneseed_record();
            if (oneseedrecord != null) {
                Team_data team_data = oneseedrecord.getTeam_data();
                tv_left_top_per.setText(team_data.getWin_schedule_rate());
                tv_left_top_etc.setText(team_data.getAll_schedule() + "场(" + team_data.getWin_schedule() + "W-" + team_data.getLose_schedule() + "L)");
                tv_right_bottom_per.setText(team_data.getWin_matches_rate());
                tv_right_bottom_etc.setText(team_data.getAll_matches() + "局(" + team_data.getWin_matches() + "W-" + team_data.getLose_matches() + "L)");
            }

            // Team two's head-to-head series stats go to right_top_bottom, and its game stats go
            // to left_bottom_bottom.
            WarTwoteam twoteam = contestMDataInfo.getWar_record().getTwoteam();
            tv_right_top_bottom_etc.setText(twoteam.getAll_schedule() + "场(" + twoteam.getWin_schedule() + "W-" + twoteam.getLose_schedule() + "L)");
            tv_right_top_bottom_per.setText(twoteam.getWin_schedule_rate());

            tv_left_bottom_bottom_etc.setText(twoteam.getAll_matches() + "局(" + twoteam.getWin_matches() + "W-" + twoteam.getLose_matches() + "L)");
            tv_left_bottom_bottom_per.setText(twoteam.getWin_matches_rate());

            // Team two's recent overall stats are shown only when its record exists, so these
            // labels keep their layout text otherwise.
            if (contestMDataInfo.getTwoseed_record() != null) {
                Team_data Twoteam_data = contestMDataInfo.getTwoseed_record().getTeam_data();
                tv_right_top_etc.setText(Twoteam_data.getAll_schedule() + "场(" + Twoteam_data.getWin_schedule() + "W-" + Twoteam_data.getLose_schedule() + "L)");
                tv_right_top_per.setText(Twoteam_data.getWin_schedule_rate());

                tv_left_bottom_etc.setText(Twoteam_data.getAll_matches() + "局(" + Twoteam_data.getWin_matches() + "W-" + Twoteam_data.getLose_matches() + "L)");
                tv_left_bottom_per.setText(Twoteam_data.getWin_matches_rate());
            }

            // Head-to-head rows come from the war record's own Record list, separate from the two
            // teams' recent lists.
            List<Record> record = contestMDataInfo.getWar_record().getRecord();
            for (int i = 0; i < record.size(); i++) {
                Record mrecord = record.get(i);
                for (int j = 0; j < record.get(i).getList().size(); j++) {
                    RecordInfo recordInfo = record.get(i).getList().get(j);
                    View mview = inflater.inflate(R.layout.event_belligerent_record_item, null);
                    ImageView top_icon = mview.findViewById(R.id.iv_left_top_top_icon);
                    ImageView bottom_icon = mview.findViewById(R.id.iv_left_top_bottom_icon);
                    TextView tv_wan_topname = mview.findViewById(R.id.tv_wan_name);
                    TextView tv_bottom_name = mview.findViewById(R.id.tv_bottom_name);
                    TextView tv_top_contrast = mview.findViewById(R.id.tv_top_contrast);
                    TextView tv_bottom_contrast = mview.findViewById(R.id.tv_bottom_contrast);
                    TextView tv_text_time = mview.findViewById(R.id.tv_text_time);
                    Glide.with(this).load(recordInfo.getOneseed_icon()).into(top_icon);
                    Glide.with(this).load(recordInfo.getTwoseed_icon()).into(bottom_icon);
                    tv_wan_topname.setText(recordInfo.getOneseed_name());
                    tv_bottom_name.setText(recordInfo.getTwoseed_name());
                    tv_top_contrast.setText(recordInfo.getOnewin());
                    tv_bottom_contrast.setText(recordInfo.getTwowin());
                    tv_text_time.setText(recordInfo.getStart_dm());
                    // The row is added before its divider is set; this is harmless because
                    // visibility is applied before the next layout pass.
                    linear_belligerent_record.addView(mview);
                    View view_3 = mview.findViewById(R.id.view_3);
                    // Same last-item, last-group rule: in a single group of 3, only the third row
                    // hides its divider.
                    if (j == mrecord.getList().size() - 1 && i == record.size() - 1) {
                        view_3.setVisibility(View.GONE);
                    } else {
                        view_3.setVisibility(View.VISIBLE);
                    }
                }
            }
        }


    }


    @Override
    protected void reload() {
        // Retry makes no request of its own; it only passes a null message to the inherited
        // handleSuccessMessage, since the data already came with the intent.
        handleSuccessMessage(null);
    }

}
