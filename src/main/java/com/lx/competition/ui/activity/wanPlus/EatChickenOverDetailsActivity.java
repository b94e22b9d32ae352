/*
 * Shows the results of a finished PUBG schedule. loadData reads "schedule_id", wires the share
 * button and posts an EatChicken request. notifyDataChanged parses that reply into
 * eatChickenDetail, fills the header, rebuilds the tabs with initTabs and shows the selected tab.
 * showTab chooses the team and player lists for a tab index and gives both recycler views new
 * adapters. A Share reply builds a SharePickerView whose item click shares an image or a link
 * depending on the reply's type.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.mvp.model.wanPlus.EatChickenDetail;
import com.lx.competition.mvp.model.wanPlus.EatChickenPlayer_top;
import com.lx.competition.mvp.model.wanPlus.EatChickenTeams_top;
import com.lx.competition.mvp.model.wanPlus.EatChickenTeam;
import com.lx.competition.mvp.model.wanPlus.EatChickentMatch;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.umeng.analytics.MobclickAgent;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 吃鸡比赛-比赛结束: the standings of a finished PUBG schedule. The first tab shows the overall
 * team ranking and top players of the schedule, each further tab one game (第N场) of it.
 */
public class EatChickenOverDetailsActivity extends BaseActivity {

    private TextView tv_contest_time, tv_begin_minute, tv_game_explain;
    private LinearLayout linear_match_tab;
    private RecyclerView recycler_team, recycler_player;
    private TextView tv_player_title;
    /**
     * Null until the first EatChicken reply. The tabs, and so every showTab call, exist only after
     * it is set.
     */
    EatChickenDetail eatChickenDetail;
    SharePickerView sharePickerView;
    /**
     * Index of the tab on screen: 0 is the overall ranking, and n is the game at position n-1 of
     * getMatch(). It survives a reload when that tab still exists.
     */
    private int selectedTab = 0;

    public EatChickenOverDetailsActivity() {
        activity_LayoutId = R.layout.activity_eat_chicken_over_detail_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        View realtive_head = findViewById(R.id.realtive_head);
        ViewGroup.LayoutParams rparams = realtive_head.getLayoutParams();
        // Same header height as the not-started page: 20.15% of the screen.
        rparams.height = (int) (MassageUtils.getSceenHeight() * 0.2015F);
        realtive_head.setLayoutParams(rparams);
        tv_contest_time = findViewById(R.id.tv_contest_time);
        tv_begin_minute = findViewById(R.id.tv_begin_minute);
        tv_game_explain = findViewById(R.id.tv_game_explain);
        linear_match_tab = findViewById(R.id.linear_match_tab);
        tv_player_title = findViewById(R.id.tv_player_title);
        recycler_team = findViewById(R.id.recycler_team);
        recycler_team.setLayoutManager(new LinearLayoutManager(this));
        // Each list does no nested scrolling of its own and moves with the page around it.
        recycler_team.setNestedScrollingEnabled(false);
        recycler_player = findViewById(R.id.recycler_player);
        recycler_player.setLayoutManager(new LinearLayoutManager(this));
        recycler_player.setNestedScrollingEnabled(false);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The id is final so the share listener below can capture it.
        final String schedule_id = getIntent().getStringExtra("schedule_id");
        showShare("schedule", schedule_id);
        // The click only asks the server for share data; the picker opens later, when the Share
        // reply reaches notifyDataChanged.
        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("token", LXApplication.getInstance().getToken());
                requestParams.put("mod", "schedule");
                requestParams.put("platform", "1");
                requestParams.put("share_id", schedule_id);
                HashMap<String, String> map = new HashMap<>();
                // The JSON content type header is passed for this share request alone.
                map.put("Content-Type", "application/json");
                client.getPostReqeust("Share", LXURL.URL_do, map, requestParams, getActivityKey());
            }
        });
        txt_top_title.setText(getIntent().getStringExtra("title"));
        RequestParams requestParams = new RequestParams();
        requestParams.put("schedule_id", schedule_id);
        // The tag "EatChicken" is the method name notifyDataChanged matches to fill the page.
        client.postRequest("EatChicken", LXURL.URL_EatChicken, requestParams, getActivityKey());
    }

    @Override
    protected void reload() {
        loadData();
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("EatChicken")) {
                eatChickenDetail = new Gson().fromJson(bodyjsonObject.getJSONObject("data").toString(), EatChickenDetail.class);
                tv_contest_time.setText(eatChickenDetail.getStart_time());
                tv_begin_minute.setText("已结束");
                // The parts are joined with no separator between stage and name: stage "小组赛", name
                // "A组", 6 games and 16 players give "小组赛A组/6GAMES/16排".
                tv_game_explain.setText(eatChickenDetail.getStage_name() + eatChickenDetail.getName() + "/" + eatChickenDetail.getMatch_num() + "GAMES/" + eatChickenDetail.getPlayer_num() + "排");
                initTabs();
                // initTabs runs first so the tab views exist, and selectedTab has been checked
                // against the new tab count before showTab marks it.
                showTab(selectedTab);
            } else if (method.equals("Share")) {
                JSONObject dataObj = bodyjsonObject.getJSONObject("data");
                final String share_url = dataObj.getString("share_url");
                final String share_icon = dataObj.getString("share_icon");
                final String share_title = dataObj.getString("share_title");
                // getString throws when share_url, share_icon or share_title is missing, which
                // ends the share before the picker is built; type uses optString and becomes ""
                // when absent.
                final String type = dataObj.optString("type");
                sharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String platFromName) {
                        // The analytics event is logged for every item click, before the type is
                        // checked.
                        MobclickAgent.onEvent(EatChickenOverDetailsActivity.this, "share_battle_total", platFromName);
                        // An empty type, or any type other than "img" and "url", logs the event
                        // and shares nothing.
                        if (type == null || type.equals("")) {
                        } else if (type.equals("img")) {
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

    /**
     * One tab for the whole schedule, then one per game.
     */
    private void initTabs() {
        // Clearing the tabs first keeps a reload from adding a second set.
        linear_match_tab.removeAllViews();
        List<String> names = new ArrayList<>();
        names.add("总排名");
        if (eatChickenDetail.getMatch() != null) {
            for (EatChickentMatch match : eatChickenDetail.getMatch()) {
                // Labels use each game's match_order, not its position; the click index still maps
                // tab i to getMatch().get(i - 1).
                names.add("第" + match.getMatch_order() + "场");
            }
        }
        // Keeps the saved tab in range after a reload: if tab 4 was selected and the new detail
        // has two games (three tabs), it falls back to 0.
        if (selectedTab >= names.size()) {
            selectedTab = 0;
        }
        for (int i = 0; i < names.size(); i++) {
            // The tab is inflated without a parent, so its size comes only from the params passed
            // to addView below.
            TextView tab = (TextView) View.inflate(this, R.layout.eat_chicken_over_tab_item, null);
            tab.setText(names.get(i));
            final int index = i;
            tab.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showTab(index);
                }
            });
            // Width 0 with weight 1 splits the row evenly, so four tabs each take a quarter.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1);
            linear_match_tab.addView(tab, params);
        }
    }

    private void showTab(int index) {
        selectedTab = index;
        for (int i = 0; i < linear_match_tab.getChildCount(); i++) {
            // The selected flag marks the chosen tab, which the tab layout can use to style it.
            linear_match_tab.getChildAt(i).setSelected(i == index);
        }
        // teams is a new list, so adding converted rows never touches the lists held by the
        // detail.
        List<EatChickenTeams_top> teams = new ArrayList<>();
        List<EatChickenPlayer_top> players;
        if (index == 0) {
            if (eatChickenDetail.getTeams_top() != null) {
                teams.addAll(eatChickenDetail.getTeams_top());
            }
            players = eatChickenDetail.getPlayer_top();
        } else {
            // Tab 0 is the overall ranking, so game tabs are offset by one.
            EatChickentMatch match = eatChickenDetail.getMatch().get(index - 1);
            // A game's own top list takes priority; the stats conversion below runs only when that
            // list is null.
            if (match.getTeam_top() != null) {
                teams.addAll(match.getTeam_top());
            } else if (match.getTeamstats() != null) {
                // A game without its own top list ranks the teams of its team stats.
                for (EatChickenTeam team : match.getTeamstats()) {
                    EatChickenTeams_top top = new EatChickenTeams_top();
                    top.setTeamid(team.getTeamid());
                    top.setTeamname(team.getTeamname());
                    top.setTeam_icon(team.getTeam_icon());
                    top.setRank(team.getRank());
                    top.setPoints(team.getPoints());
                    top.setKill_points(team.getKill_points());
                    top.setRank_points(team.getRank_points());
                    top.setTotal_kills(team.getTotal_kills());
                    teams.add(top);
                }
            }
            // The player list comes straight from the game and may be null; it is handled below.
            players = match.getPlayer_top();
        }
        // Each tab switch builds a new adapter instead of updating the old one.
        recycler_team.setAdapter(new TeamAdapter(teams));
        // A null player list becomes empty, which hides the player title and gives the adapter a
        // list it can size.
        if (players == null) {
            players = new ArrayList<>();
        }
        tv_player_title.setVisibility(players.isEmpty() ? View.GONE : View.VISIBLE);
        recycler_player.setAdapter(new PlayerAdapter(players));
    }

    class TeamAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<EatChickenTeams_top> teamList;

        TeamAdapter(List<EatChickenTeams_top> teamList) {
            this.teamList = teamList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Rows are inflated without a parent, so Holder sets their layout params itself.
            return new Holder(View.inflate(EatChickenOverDetailsActivity.this, R.layout.eat_chicken_over_team_item, null));
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            Holder holder = (Holder) viewHolder;
            EatChickenTeams_top team = teamList.get(i);
            holder.tv_rank.setText(team.getRank());
            holder.tv_team_name.setText(team.getTeamname());
            holder.tv_kills.setText(team.getTotal_kills());
            holder.tv_points.setText(team.getPoints());
            // The team icon loads with no placeholder, so a recycled row can briefly show the
            // previous team's icon.
            Glide.with(EatChickenOverDetailsActivity.this).load(team.getTeam_icon()).into(holder.iv_team_icon);
        }

        @Override
        public int getItemCount() {
            return teamList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_rank, tv_team_name, tv_kills, tv_points;
            ImageView iv_team_icon;

            Holder(@NonNull View itemView) {
                super(itemView);
                // A row inflated without a parent has no RecyclerView params, so this sets full
                // width and content height.
                itemView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                tv_rank = itemView.findViewById(R.id.tv_rank);
                tv_team_name = itemView.findViewById(R.id.tv_team_name);
                tv_kills = itemView.findViewById(R.id.tv_kills);
                tv_points = itemView.findViewById(R.id.tv_points);
                iv_team_icon = itemView.findViewById(R.id.iv_team_icon);
            }
        }
    }

    class PlayerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        List<EatChickenPlayer_top> playerList;

        PlayerAdapter(List<EatChickenPlayer_top> playerList) {
            this.playerList = playerList;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Player rows are plain TextViews built in code, 36dp tall with 15dp side padding.
            TextView textView = new TextView(EatChickenOverDetailsActivity.this);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, MassageUtils.dip2px(36)));
            textView.setPadding(MassageUtils.dip2px(15), 0, MassageUtils.dip2px(15), 0);
            textView.setTextColor(getResources().getColor(R.color.txt_black));
            // ViewHolder is abstract, so an empty anonymous subclass wraps the text view.
            return new RecyclerView.ViewHolder(textView) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            // The rank shown is the position plus one: position 0, name "A" and 5 kills give "1. A
            // 击杀 5".
            EatChickenPlayer_top player = playerList.get(i);
            ((TextView) viewHolder.itemView).setText((i + 1) + ". " + player.getName() + "  击杀 " + player.getKills());
        }

        @Override
        public int getItemCount() {
            return playerList.size();
        }
    }
}
