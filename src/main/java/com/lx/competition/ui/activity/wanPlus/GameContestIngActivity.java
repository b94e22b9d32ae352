/*
 * Shows one match that is in progress: the schedule id from the intent drives a request, and the
 * parsed reply fills the team header, the score, three proportional comparison bars and a strip of
 * past war records. Network replies come back through notifyDataChanged, which branches on the
 * method name echoed in the reply body. The same callback therefore serves both the
 * "ScheduleContent" load and the "Share" request sent from the share button. contestMDataInfo,
 * event_id and schedule_id are shared between these handlers and the click listeners they install,
 * and the listeners read them only when tapped.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.mvp.model.wanPlus.CompareOneteam;
import com.lx.competition.mvp.model.wanPlus.CompareTwoteam;
import com.lx.competition.mvp.model.wanPlus.ContestMDataInfo;
import com.lx.competition.mvp.model.wanPlus.Record;
import com.lx.competition.mvp.model.wanPlus.RecordInfo;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The layout is chosen through activity_LayoutId, and views are bound in initView. loadData and
 * reload start the content request, and notifyDataChanged applies each reply to the bound views.
 */
public class GameContestIngActivity extends BaseActivity {

    private ImageView iv_left;
    TextView tv_left_name;
    private ImageView iv_right;
    TextView tv_right_name;
    TextView tv_contest_name;
    TextView tv_score;
    TextView tv_contest_time;
    TextView tv_begin_minute;

    private LinearLayout linear_layouthorizontail_scroll;
    TextView tv_ranks_name_top;
    TextView tv_ranks_name_bottom;
    private TextView iv_all_record;
    /**
     * Holds the last parsed content reply. The team, record and compare click listeners read it at
     * tap time, so a later reply replaces what they open.
     */
    ContestMDataInfo contestMDataInfo;
    private String title;
    private LinearLayout linear_wleft;
    private LinearLayout linear_wright;
    private RelativeLayout realtive_head;
    TextView tv_money_left;
    TextView tv_money_right;
    private View tv_top;
    private View tv_top_adc;
    private View tv_top_output;
    private LinearLayout linear_layout_adc;
    TextView tv_adc_left;
    TextView tv_adc_right;
    private TextView tv_left_contest_name;
    private TextView tv_right_contest_name;
    TextView tv_output_left;
    TextView tv_output_right;
    private TextView tv_data_compare;
    ScrollView scroll_view;
    SharePickerView sharePickerView;
    private LinearLayout linear_layout2;

    {
        // Set in an instance initializer, so the value is in place once the object is built,
        // before any lifecycle callback runs.
        activity_LayoutId = R.layout.activity_game_contest_ing_lay;
    }

    /**
     * Starts as empty text; loadData overwrites it with the intent extra, which is null when the
     * caller did not supply one.
     */
    String schedule_id = "";
    String event_id = "";

    @Override
    protected void loadData() {
        super.loadData();
        schedule_id = getIntent().getStringExtra("schedule_id");

        com.lx.competition.ui.fragment.base.RequestParams requestParams = new com.lx.competition.ui.fragment.base.RequestParams();
        requestParams.put("schedule_id", schedule_id);
        // The "ScheduleContent" tag comes back as body.method and selects the content branch of
        // notifyDataChanged.
        client.postRequest("ScheduleContent", LXURL.URl_Content, requestParams, getActivityKey());
    }


    @Override
    public void notifyDataChanged(JSONObject jsonObject) {
        super.notifyDataChanged(jsonObject);
        try {
            // A missing "body", "method" or "data" key throws JSONException, which the catch at
            // the end only prints, so views set before the failing step keep their values.
            JSONObject characterObj = jsonObject.getJSONObject("body");
            String method = characterObj.getString("method");
            if (method.equals("ScheduleContent")) {
                Gson mgson = new Gson();
                JSONObject dataObj = characterObj.getJSONObject("data");
                contestMDataInfo = mgson.fromJson(dataObj.toString(), ContestMDataInfo.class);
                // Kept in a field because both team click listeners pass it to
                // MassageUtils.jumpTeam along with that side's seed id.
                event_id = contestMDataInfo.getEvent_id();
                tv_left_name.setText(contestMDataInfo.getOneseed_name());
                tv_right_name.setText(contestMDataInfo.getTwoseed_name());
                Glide.with(this).load(contestMDataInfo.getOneseed_icon()).into(iv_left);
                Glide.with(this).load(contestMDataInfo.getTwoseed_icon()).into(iv_right);
                linear_wleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MassageUtils.jumpTeam(GameContestIngActivity.this, event_id, contestMDataInfo.getOneseed_id());
                    }
                });
                linear_wright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        MassageUtils.jumpTeam(GameContestIngActivity.this, event_id, contestMDataInfo.getTwoseed_id());
                    }
                });
                // The series length is prefixed, so a bonum of 3 shows as "BO3".
                tv_contest_name.setText("BO" + contestMDataInfo.getBonum());
                // Wins are joined with a colon, so onewin 1 and twowin 2 show as "1:2".
                tv_score.setText(contestMDataInfo.getOnewin() + ":" + contestMDataInfo.getTwowin());
                tv_contest_time.setText(contestMDataInfo.getStart_dm());
                tv_begin_minute.setTextColor(getResources().getColor(R.color.wanplus_AC3F3F));
                tv_begin_minute.setText("进行中");
                tv_left_contest_name.setText(contestMDataInfo.getOneseed_name());
                tv_right_contest_name.setText(contestMDataInfo.getTwoseed_name());
                CompareOneteam compareOneteam = contestMDataInfo.getCompare().getOneteam();
                tv_money_left.setText(compareOneteam.getGoldpermatch());
                CompareTwoteam compareTwoteam = contestMDataInfo.getCompare().getTwoteam();
                tv_money_right.setText(compareTwoteam.getGoldpermatch());
                // Each per-team value must be numeric text for Float.parseFloat. Otherwise it
                // throws NumberFormatException, which the JSONException handler does not catch.
                setDataInt(tv_top, Float.parseFloat(compareOneteam.getGoldpermatch()), Float.parseFloat(compareTwoteam.getGoldpermatch()));
                tv_adc_left.setText(compareOneteam.getLasthitpermin());
                tv_adc_right.setText(compareTwoteam.getLasthitpermin());
                // The labels and the bar both show last hits per minute.
                // Each bar follows its own field.
                setDataInt(tv_top_adc, Float.parseFloat(compareOneteam.getLasthitpermin()), Float.parseFloat(compareTwoteam.getLasthitpermin()));
                linear_layout_adc.setVisibility(View.VISIBLE);
                tv_output_left.setText(compareOneteam.getDamagetoheropermin());
                tv_output_right.setText(compareTwoteam.getDamagetoheropermin());
                // Likewise, the labels and the bar both use hero damage per minute.
                setDataInt(tv_top_output, Float.parseFloat(compareOneteam.getDamagetoheropermin()), Float.parseFloat(compareTwoteam.getDamagetoheropermin()));
                tv_ranks_name_top.setText(contestMDataInfo.getOneseed_name());
                tv_ranks_name_bottom.setText(contestMDataInfo.getTwoseed_name());
                // With an empty record list, the section is hidden and the placeholder text is
                // shown. No listener is set on iv_all_record, so tapping it opens nothing.
                if (contestMDataInfo.getWar_record().getRecord().size() == 0) {
                    linear_layout2.setVisibility(View.GONE);
                    iv_all_record.setText("暂时没有交战记录");
                } else {
                    linear_layout2.setVisibility(View.VISIBLE);
                    iv_all_record.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            startActivity(new Intent(GameContestIngActivity.this, EventRecordActivity.class).putExtra("contestMDataInfo", contestMDataInfo));
                        }
                    });
                }
                tv_data_compare.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(GameContestIngActivity.this, GameDataCompareActivity.class).putExtra("contestMDataInfo", contestMDataInfo));
                    }
                });
                // The limit is checked once per record, before that record's items are added, so
                // the strip can pass six views. For example, with four items per record, the first
                // record leaves 4 children and the second brings it to 8. The check before the
                // third record then returns from the whole method.
                for (int i = 0; i < contestMDataInfo.getWar_record().getRecord().size(); i++) {
                    Record mrecord = contestMDataInfo.getWar_record().getRecord().get(i);
                    // The container is not cleared here, so after reload the existing children
                    // count toward this limit and may stop any new items from being added.
                    if (linear_layouthorizontail_scroll.getChildCount() > 5) {
                        return;
                    }
                    for (int j = 0; j < mrecord.getList().size(); j++) {
                        RecordInfo recordInfo = mrecord.getList().get(j);
                        // These locals shadow the fields with the same names, so only the inflated
                        // item's views are filled, not the page header.
                        View mview = View.inflate(this, R.layout.activity_game_record_item, null);
                        TextView tv_ranks_text_time = mview.findViewById(R.id.tv_ranks_text_time);
                        TextView tv_ranks_name_top = mview.findViewById(R.id.tv_ranks_name_top_1);
                        TextView tv_ranks_name_bottom = mview.findViewById(R.id.tv_ranks_name_top_2);
                        tv_ranks_text_time.setText(recordInfo.getStart_dm());
                        tv_ranks_name_top.setText(recordInfo.getOnewin());
                        tv_ranks_name_bottom.setText(recordInfo.getTwowin());
                        linear_layouthorizontail_scroll.addView(mview);
                    }
                }
            } else if (method.equals("Share")) {
                JSONObject dataObj = characterObj.getJSONObject("data");
                String share_url = dataObj.getString("share_url");
                String share_icon = dataObj.getString("share_icon");
                String share_title = dataObj.getString("share_title");
                // optString gives empty text when "type" is absent. Empty or any other value
                // matches neither branch below, so a tap then only logs the analytics event.
                String type = dataObj.optString("type");
                SharePickerView.ShareProxy shareProxy = new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String platFormName) {
                        // Logged before the type checks, so every platform tap is counted, even
                        // when nothing is shared.
                        MobclickAgent.onEvent(GameContestIngActivity.this, "share_battle_total", platFormName);
                        if (type == null) {
                            return;
                        }
                        if (type.equals("img")) {
                            // With "img", the share_url value itself is handed over as the image
                            // to share; title and icon are not used.
                            sharePickerView._startShareImg(platFormName, share_url);
                        }
                        if (type.equals("url")) {
                            sharePickerView._startShare(platFormName, share_title, "", share_icon, share_url);
                        }
                    }

                    @Override
                    public void onReportClick(View view, int position) {

                    }
                });
                // The listener above reads this field when tapped, by which time it holds this new
                // picker. Each Share reply builds and shows a fresh picker.
                sharePickerView = new SharePickerView(this, shareProxy);
                sharePickerView.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    @Override
    protected void initView() {
        super.initView();
        title = getIntent().getStringExtra("title");
        txt_top_title.setText(title);
        realtive_head = findViewById(R.id.realtive_head);
        RelativeLayout.LayoutParams rparams = (RelativeLayout.LayoutParams) realtive_head.getLayoutParams();
        // Header height is 20.15% of screen height, truncated; for example, 1920 px gives 386.88,
        // stored as 386.
        rparams.height = (int) (0.2015f * MassageUtils.getSceenHeight());
        realtive_head.setLayoutParams(rparams);
        linear_wleft = findViewById(R.id.linear_wleft);
        linear_wright = findViewById(R.id.linear_wright);
        linear_layout_adc = findViewById(R.id.linear_layout_adc);
        RelativeLayout.LayoutParams leftParams = (RelativeLayout.LayoutParams) linear_wleft.getLayoutParams();
        // Both team blocks are inset by 19.46% of screen width, mirrored on each side; for
        // example, 1080 px gives 210.168, so 210 px.
        leftParams.leftMargin = (int) (MassageUtils.getSceenWidth() * 0.1946);
        linear_wleft.setLayoutParams(leftParams);
        RelativeLayout.LayoutParams rightParams = (RelativeLayout.LayoutParams) linear_wright.getLayoutParams();
        rightParams.rightMargin = (int) (MassageUtils.getSceenWidth() * 0.1946);
        linear_wright.setLayoutParams(rightParams);
        iv_all_record = findViewById(R.id.iv_all_record);
        tv_data_compare = findViewById(R.id.tv_data_compare);
        linear_layout2 = findViewById(R.id.linear_layout2);
        iv_left = findViewById(R.id.iv_left);
        tv_left_name = findViewById(R.id.tv_left_name);
        iv_right = findViewById(R.id.iv_right);
        tv_right_name = findViewById(R.id.tv_right_name);
        tv_contest_name = findViewById(R.id.tv_contest_name);
        tv_score = findViewById(R.id.tv_score);
        tv_contest_time = findViewById(R.id.tv_contest_time);
        tv_begin_minute = findViewById(R.id.tv_begin_minute);
        tv_ranks_name_top = findViewById(R.id.tv_ranks_name_top);
        tv_ranks_name_bottom = findViewById(R.id.tv_ranks_name_bottom);
        linear_layouthorizontail_scroll = findViewById(R.id.linear_layouthorizontail_scroll);
        scroll_view = findViewById(R.id.scroll_view);
        tv_money_left = findViewById(R.id.tv_money_left);
        tv_money_right = findViewById(R.id.tv_money_right);
        tv_top = findViewById(R.id.tv_top);
        tv_top_adc = findViewById(R.id.tv_top_adc);
        tv_top_output = findViewById(R.id.tv_top_output);
        tv_adc_left = findViewById(R.id.tv_adc_left);
        tv_adc_right = findViewById(R.id.tv_adc_right);
        tv_output_left = findViewById(R.id.tv_output_left);
        tv_output_right = findViewById(R.id.tv_output_right);
        tv_left_contest_name = findViewById(R.id.tv_left_contest_name);
        tv_right_contest_name = findViewById(R.id.tv_right_contest_name);
        scroll_view = findViewById(R.id.scroll_view);
        showShare("schedule", schedule_id);
        // The listener reads schedule_id when tapped, so it sends whatever value loadData has
        // stored by then.
        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                com.lx.competition.ui.fragment.base.RequestParams shareParams = new com.lx.competition.ui.fragment.base.RequestParams();
                // The token comes from the application singleton, so the request carries the
                // current login state.
                shareParams.put("token", LXApplication.getInstance().getToken());
                shareParams.put("mod", "schedule");
                shareParams.put("platform", "1");
                shareParams.put("share_id", schedule_id);
                HashMap<String, String> maprs = new HashMap<>();
                maprs.put("Content-Type", "application/json");
                // The "Share" tag returns as body.method and is handled by the Share branch of
                // notifyDataChanged, which opens the picker.
                client.getPostReqeust("Share", LXURL.URL_do, maprs, shareParams, getActivityKey());

            }
        });
    }

    @Override
    protected void reload() {
        // Re-reads the intent extra and sends a new content request. The reply re-fills every
        // field and appends to the record strip.
        loadData();
    }


    /**
     * Sets the view's width to its team's share of the track. The track is the screen width minus
     * dip2px(20), scaled by rar1 / (rar1 + rar2). For example, with a 1080 px screen, dip2px(20)
     * returning 60, rar1 30 and rar2 10, the width is 1020 * 30 / 40 = 765. If both values are 0,
     * the division gives NaN, which the int cast turns into 0.
     */
    public void setDataInt(View tv, float rar1, float rar2) {
        View tv_main = tv;
        // The view's parent must be a FrameLayout; any other layout params type makes this cast
        // throw ClassCastException.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) tv_main.getLayoutParams();
        params.width = (int) ((MassageUtils.getSceenWidth() - MassageUtils.dip2px(20)) * rar1 / (rar1 + rar2));
        tv_main.setLayoutParams(params);
    }
}
