/*
 * Shows one match schedule, identified by the "schedule_id" intent extra, with a header for start
 * time, status and game summary above a four-column grid of team names. The constructor picks the
 * layout. initView sizes the header from the screen height and finds the views. loadData sends the
 * "EatChicken" request and wires the share button. Replies arrive in notifyDataChanged, which
 * branches on body.method to fill the header and grid or open a share picker. notifyDataChanged
 * writes to views found in initView, so it needs initView to have run first.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.mvp.model.wanPlus.EatChickenDetail;
import com.lx.competition.mvp.model.wanPlus.EatChickenTeam;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.util.UIUtils;
import com.lx.competition.widget.GridSpacingItemDecoration;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EatChickenMinuteDetailsActivity extends BaseActivity {

    private RelativeLayout realtive_head;
    private TextView tv_contest_time, tv_begin_minute, tv_game_explain;
    private RecyclerView recycler_view;
    /**
     * Holds the most recent parsed "EatChicken" reply; each new reply replaces it.
     */
    EatChickenDetail eatChickenDetail;
    /**
     * Rebuilt on every "Share" reply; the item listener calls back into this same instance to
     * start sharing.
     */
    SharePickerView sharePickerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public EatChickenMinuteDetailsActivity() {
        // Set in the constructor so the inherited field already holds the layout id before
        // onCreate runs.
        activity_LayoutId = R.layout.activity_eat_chicken_munute_detail_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        realtive_head = findViewById(R.id.realtive_head);
        RelativeLayout.LayoutParams rparams = (RelativeLayout.LayoutParams) realtive_head.getLayoutParams();
        // The header is 20.15% of the screen height, for example 1920 * 0.2015 = 386.88, truncated
        // to 386 px.
        rparams.height = (int) (MassageUtils.getSceenHeight() * 0.2015F);
        realtive_head.setLayoutParams(rparams);
        
        tv_contest_time = findViewById(R.id.tv_contest_time);
        RelativeLayout.LayoutParams tv_contest_timeParams = (RelativeLayout.LayoutParams) tv_contest_time.getLayoutParams();
        // The text margins are fractions of the header height, not the screen height; with a 386
        // px header this gives 42 px here, 62 px for the status line and 30 px for the
        // explanation.
        tv_contest_timeParams.topMargin = (int) (rparams.height * 0.10909F);
        tv_contest_time.setLayoutParams(tv_contest_timeParams);


        tv_begin_minute = findViewById(R.id.tv_begin_minute);
        RelativeLayout.LayoutParams tv_begin_minute_timeParams = (RelativeLayout.LayoutParams) tv_begin_minute.getLayoutParams();
        tv_begin_minute_timeParams.topMargin = (int) (rparams.height * 0.1618F);
        tv_begin_minute.setLayoutParams(tv_begin_minute_timeParams);

        tv_game_explain = findViewById(R.id.tv_game_explain);
        RelativeLayout.LayoutParams game_explaintimeParams = (RelativeLayout.LayoutParams) tv_game_explain.getLayoutParams();
        game_explaintimeParams.topMargin = (int) (rparams.height * 0.08F);
        tv_game_explain.setLayoutParams(game_explaintimeParams);


        recycler_view = findViewById(R.id.recycler_view);
        GridLayoutManager layoutmanager = new GridLayoutManager(this, 4);
        int dip2px = UIUtils.dip2px(getActivity(), 15.0F);
        // Uses the same span count of 4 as the layout manager so the 15dp spacing lines up with
        // the columns.
        GridSpacingItemDecoration gridSpacingItemDecoration = new GridSpacingItemDecoration(4, dip2px, true);
        recycler_view.addItemDecoration(gridSpacingItemDecoration);
        recycler_view.setLayoutManager(layoutmanager);

    }

    @Override
    protected void loadData() {
        super.loadData();
        // The same id drives both the share request and the detail request, and the click listener
        // below captures it.
        String schedule_id = getIntent().getStringExtra("schedule_id");
        showShare("schedule",schedule_id);
        // Each click posts a share request named "Share", matching the method name that the Share
        // branch of notifyDataChanged checks.
        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("token", LXApplication.getInstance().getToken());
                requestParams.put("mod", "schedule");
                requestParams.put("platform", "1");
                requestParams.put("share_id", schedule_id);
                HashMap<String, String> map = new HashMap<>();
                map.put("Content-Type", "application/json");
                client.getPostReqeust("Share", LXURL.URL_do, map, requestParams, getActivityKey());
            }
        });
        String title = getIntent().getStringExtra("title");
        txt_top_title.setText(title);
        RequestParams requestParams = new RequestParams();
        requestParams.put("schedule_id", schedule_id);
        client.postRequest("EatChicken", LXURL.URL_EatChicken, requestParams, getActivityKey());
    }

    @Override
    protected void reload() {
        // Repeats all of loadData: it reads the intent extras again, registers a new share
        // listener and re-requests the details.
        loadData();
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        // A missing "body", "method", "data" or share key throws JSONException, which is only
        // printed; views updated before the throw keep their new values.
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("EatChicken")) {
                Gson mgson = new Gson();
                eatChickenDetail = mgson.fromJson(bodyjsonObject.getJSONObject("data").toString(), EatChickenDetail.class);
                tv_contest_time.setText(eatChickenDetail.getStart_time());
                // is_over "2", "1" and "0" map to ended, in progress and starting soon; any other
                // value leaves the previous status text in place.
                if (eatChickenDetail.getIs_over().equals("2")) {
                    tv_begin_minute.setText("已结束");
                } else if (eatChickenDetail.getIs_over().equals("1")) {
                    tv_begin_minute.setText("进行中");
                } else if (eatChickenDetail.getIs_over().equals("0")) {
                    tv_begin_minute.setText("即将开始");
                }
                // For example stage "Final", name "Day1", match_num 6 and player_num 4 give
                // "FinalDay1/6GAMES/4排".
                tv_game_explain.setText(eatChickenDetail.getStage_name() + eatChickenDetail.getName() + "/" + eatChickenDetail.getMatch_num() + "GAMES/" + eatChickenDetail.getPlayer_num() + "排");
                // A fresh adapter is attached on every reply, so the grid always shows the latest
                // team list.
                Adapter adapter = new Adapter(eatChickenDetail.getTeams());
                recycler_view.setAdapter(adapter);
            } else if (method.equals("Share")) {
                JSONObject dataObj = bodyjsonObject.getJSONObject("data");
                String share_url = dataObj.getString("share_url");
                String share_icon = dataObj.getString("share_icon");
                String share_title = dataObj.getString("share_title");
                // optString returns "" instead of throwing when "type" is absent, unlike the three
                // getString calls above.
                String type = dataObj.optString("type");
                sharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String platFromName) {

                        // The analytics event is logged with the platform name before the type
                        // check, so it is recorded even when nothing is shared.
                        MobclickAgent.onEvent(EatChickenMinuteDetailsActivity.this, "share_battle_total", platFromName);

                        // An empty type makes the click do nothing beyond the analytics event.
                        if (type == null || type.equals("")) {

                        } else if (type.equals("img")) {
                            // For "img", share_url is passed as the image to share; title and icon
                            // are not used.
                            sharePickerView._startShareImg(platFromName, share_url);

                        } else if (type.equals("url")) {
                            sharePickerView._startShare(platFromName, share_title, "", share_icon, share_url);
                        }
                    }

                    @Override
                    public void onReportClick(View view, int type) {
                    }
                }));
                sharePickerView.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<EatChickenTeam> teamList;

        public Adapter(List<EatChickenTeam> teamList) {
            this.teamList = teamList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the item's root layout parameters come from the
            // decoration and grid rather than the parent.
            View mview = View.inflate(EatChickenMinuteDetailsActivity.this, R.layout.eat_chicken_txt_item, null);
            Holder holder = new Holder(mview);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            Holder holder = (Holder) viewHolder;
            // Only the team name is bound to each cell.
            holder.tv_text_name.setText(teamList.get(i).getTeamname());
        }

        @Override
        public int getItemCount() {
            return teamList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView imageView;
            TextView tv_text_name;

            public Holder(@NonNull View itemView) {
                super(itemView);
                tv_text_name = itemView.findViewById(R.id.tv_text_name);
            }
        }
    }

}
