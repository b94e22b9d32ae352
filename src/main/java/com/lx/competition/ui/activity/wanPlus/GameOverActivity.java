/*
 * Shows the result page of a finished schedule. loadData reads schedule_id from the launching
 * Intent and posts a "ScheduleContent" request. notifyDataChanged branches on the response's
 * body.method: it parses the content into contestMDataInfo, fills the header, builds one GAME tab
 * per match and selects the first. setGameDataInfo then fills that game's kills, golds, duration,
 * bans, picks and player list. The share button posts a "Share" request, and its response opens a
 * SharePickerView. Click listeners read contestMDataInfo, event_id and schedule_id when tapped, so
 * they see the latest loaded content, and every view used by the callbacks is looked up in
 * initView.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.mvp.model.wanPlus.ContestMDataOverInfo;
import com.lx.competition.mvp.model.wanPlus.HerOneteam;
import com.lx.competition.mvp.model.wanPlus.HeroTwoteam;
import com.lx.competition.mvp.model.wanPlus.Match;
import com.lx.competition.mvp.model.wanPlus.PlayersOneteam;
import com.lx.competition.mvp.model.wanPlus.PlayersTwoteam;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameOverActivity extends BaseActivity{

    RecyclerView recycler_view;

    RecyclerView recycler_view_hero;

    private LinearLayout linearyout_game;

    private  RelativeLayout realtive_head;
    private  LinearLayout linear_wleft;
    private  ImageView iv_left;
    private ProgressBar progressBar_1;
    private ProgressBar prrogressbar_2;

    private TextView tv_left_name;
    private LinearLayout linear_wright;
    private ImageView iv_right;
    private TextView tv_right_name;
    private TextView tv_contest_name;
    private TextView tv_score;
    private TextView tv_contest_time;
    private TextView tv_begin_minute;

    private TextView tv_text_context_data_left;
    private TextView tv_text_context_data_right;
    private TextView tv_text_context_data;
    private TextView tv_sng;
    private TextView tv_sng_data;
    private TextView tv_ig;
    private TextView tv_ig_data;
    private TextView tv_text_context;

    private TextView tv_more_data;
    private TextView tv_more_contest_video_data;
    private ImageView iv_left_imageview;
    private ImageView iv_right_imageview;

    /**
     * Each ImageView array is filled from the id array declared beside it, slot by slot. The left
     * and right ban and pick arrays all have six slots.
     */
    ImageView[] iv_left_ban = new ImageView[6];
    int[] id_left_bans =new int []{R.id.iv_circle_view_1,R.id.iv_circle_view_2,R.id.iv_circle_view_3,R.id.iv_circle_view_4,R.id.iv_circle_view_5,R.id.iv_circle_view_21};

    ImageView[] iv_right_ban = new ImageView[6];
    int[] id_right_bans =new int []{R.id.iv_circle_view_6,R.id.iv_circle_view_7,R.id.iv_circle_view_8,R.id.iv_circle_view_9,R.id.iv_circle_view_10,R.id.iv_circle_view_22};

    ImageView[] iv_left_select = new ImageView[6];
    int[] id_left_select =new int []{R.id.iv_circle_view_11,R.id.iv_circle_view_12,R.id.iv_circle_view_13,R.id.iv_circle_view_14,R.id.iv_circle_view_15,R.id.iv_circle_view_23};

    ImageView[] iv_right_select = new ImageView[6];
    int[] id_right_select =new int []{R.id.iv_circle_view_16,R.id.iv_circle_view_17,R.id.iv_circle_view_18,R.id.iv_circle_view_19,R.id.iv_circle_view_20,R.id.iv_circle_view_24};

    /**
     * Read from the Intent in loadData. It is used in the share request, the content request and
     * the "more data" web link.
     */
    String schedule_id="";
    /**
     * Copied from the parsed content. It is used when a team header is tapped and when a player
     * link is built.
     */
    String event_id="";

    /**
     * Set to true when any match has a non-empty video url. Nothing shown resets it. If it is
     * still false after parsing, the video list is hidden and the no-video label is shown instead.
     */
    boolean ismatch =false;
    public GameOverActivity() {
        super();
        // Stores the layout resource in the inherited activity_LayoutId field before any lifecycle
        // callback runs.
        activity_LayoutId = R.layout.activity_game_over_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    protected void initView() {
        super.initView();
        // The page title comes from the Intent's "title" extra.
        String title = getIntent().getStringExtra("title");
        txt_top_title.setText(title);

        recycler_view = findViewById(R.id.recycler_view);
        recycler_view_hero = findViewById(R.id.recycler_view_hero);
        linearyout_game = findViewById(R.id.linearyout_game);

        iv_left_imageview = findViewById(R.id.iv_left_imageview);
        iv_right_imageview = findViewById(R.id.iv_right_imageview);

        tv_more_data = findViewById(R.id.tv_more_data);
        tv_more_contest_video_data = findViewById(R.id.tv_more_contest_video_data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // LinearLayout.HORIZONTAL has the same value (0) as the RecyclerView horizontal
        // orientation, so both lists scroll sideways.
        linearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recycler_view.setLayoutManager(linearLayoutManager);


        LinearLayoutManager herlinearLayoutManager = new LinearLayoutManager(this);
        herlinearLayoutManager.setOrientation(LinearLayout.HORIZONTAL);
        recycler_view_hero.setLayoutManager(herlinearLayoutManager);

        linear_wleft = findViewById(R.id.linear_wleft);
        linear_wright = findViewById(R.id.linear_wright);

        RelativeLayout.LayoutParams left = (RelativeLayout.LayoutParams)linear_wleft.getLayoutParams();
        // The team blocks are inset by a fixed fraction of the screen width. For example, a 1080
        // px wide screen gives (int)(1080 * 0.1946) = 210 px on each side.
        left.leftMargin=(int)(MassageUtils.getSceenWidth()*0.1946);
        linear_wleft.setLayoutParams(left);

        RelativeLayout.LayoutParams right = (RelativeLayout.LayoutParams)linear_wright.getLayoutParams();
        right.rightMargin=(int)(MassageUtils.getSceenWidth()*0.1946);
        linear_wright.setLayoutParams(right);

        realtive_head = findViewById(R.id.realtive_head);
        RelativeLayout.LayoutParams realparams = (RelativeLayout.LayoutParams)realtive_head.getLayoutParams();
        // The header height scales with the screen height. For example, a 1920 px tall screen
        // gives (int)(1920 * 0.2015) = 386 px.
        realparams.height=(int)(MassageUtils.getSceenHeight()*0.2015f);
        realtive_head.setLayoutParams(realparams);

        iv_left = findViewById(R.id.iv_left);
        tv_left_name = findViewById(R.id.tv_left_name);
        iv_right = findViewById(R.id.iv_right);
        tv_right_name = findViewById(R.id.tv_right_name);
        tv_contest_name = findViewById(R.id.tv_contest_name);
        tv_score = findViewById(R.id.tv_score);
        tv_contest_time = findViewById(R.id.tv_contest_time);
        tv_begin_minute = findViewById(R.id.tv_begin_minute);

        tv_text_context_data = findViewById(R.id.tv_text_context_data);

        tv_sng = findViewById(R.id.tv_sng);
        tv_ig = findViewById(R.id.tv_ig);
        tv_sng_data = findViewById(R.id.tv_sng_data);
        tv_ig_data = findViewById(R.id.tv_ig_data);

        tv_sng = findViewById(R.id.tv_sng);
        tv_ig = findViewById(R.id.tv_ig);
        tv_text_context = findViewById(R.id.tv_text_context);
        progressBar_1 =findViewById(R.id.prrogressbar_1);
        prrogressbar_2 = findViewById(R.id.prrogressbar_2);
        tv_text_context_data_left = findViewById(R.id.tv_text_context_data_left);
        tv_text_context_data_right = findViewById(R.id.tv_text_context_data_right);

        // All four id arrays hold six ids, so using the left-ban id count as the loop bound covers
        // every slot in each array.
        for(int i=0;i<id_left_bans.length;i++){
            iv_left_ban[i] = findViewById(id_left_bans[i]);
        }

        for(int i=0;i<id_left_bans.length;i++){
            iv_right_ban[i] = findViewById(id_right_bans[i]);
        }

        for(int i=0;i<id_left_bans.length;i++){
            iv_left_select[i] = findViewById(id_left_select[i]);
        }

        for(int i=0;i<id_left_bans.length;i++){
            iv_right_select[i] = findViewById(id_right_select[i]);
        }
    }

    @Override
    protected void reload() {
        // Retrying simply runs the whole load again, including the content request.
        loadData();
    }
    @Override
    protected void loadData() {
        super.loadData();

        // schedule_id must be read here, before the share listener and the content request use it.
        schedule_id = getIntent().getStringExtra("schedule_id");
        showShare("schedule", schedule_id);
        // The share request sends the app token, mod "schedule", platform "1" and the schedule id
        // as JSON. Its reply returns to notifyDataChanged under method "Share".
        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("token", LXApplication.getInstance().getToken());
                requestParams.put("mod","schedule");
                requestParams.put("platform", "1");
                requestParams.put("share_id",schedule_id);
                HashMap<String,String> headers = new HashMap<>();
                headers.put("Content-Type","application/json");
                client.getPostReqeust("Share", LXURL.URL_do, headers, requestParams, getActivityKey());

            }
        });

        // The tag "ScheduleContent" is the same string that notifyDataChanged compares against
        // body.method to pick the parsing branch.
        RequestParams requestParams = new RequestParams();
        requestParams.put("schedule_id",schedule_id);
        client.postRequest("ScheduleContent", LXURL.URl_Content, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject responseResult) {
        super.notifyDataChanged(responseResult);
        // Any missing required key (body, method, data, or a share field) throws JSONException.
        // That skips the rest of the handling and only prints the stack trace.
        try {
            JSONObject bodyjsonObject = responseResult.getJSONObject("body");
            final String method = bodyjsonObject.getString("method");
            if(method.equals("ScheduleContent")){
                Gson mgson = new Gson();
                JSONObject dataobj =bodyjsonObject.getJSONObject("data");
                // Gson maps the whole data object onto ContestMDataOverInfo. Everything below
                // reads from this field, as do the adapters and click listeners.
                contestMDataInfo  = mgson.fromJson(dataobj.toString(), ContestMDataOverInfo.class);
                event_id = contestMDataInfo.getEvent_id();

                tv_left_name.setText(contestMDataInfo.getOneseed_name());
                tv_right_name.setText(contestMDataInfo.getTwoseed_name());

                Glide.with(this).load(contestMDataInfo.getOneseed_icon()).into(iv_left);

                // The listener reads contestMDataInfo and event_id when tapped, not when it is
                // attached.
                linear_wleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MassageUtils.jumpTeam(GameOverActivity.this,event_id,contestMDataInfo.getOneseed_id());
                    }
                });
                Glide.with(this).load(contestMDataInfo.getTwoseed_icon()).into(iv_right);

                linear_wright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MassageUtils.jumpTeam(GameOverActivity.this,event_id,contestMDataInfo.getTwoseed_id());
                    }
                });

                // The header shows the series length and the score. For example, bonum 3 with wins
                // 2 and 1 displays "BO3" and "2:1".
                tv_contest_name.setText("BO"+contestMDataInfo.getBonum());
                tv_score.setText(contestMDataInfo.getOnewin()+":"+contestMDataInfo.getTwowin());
                tv_contest_time.setText(contestMDataInfo.getStart_dm());
                // The status label always gets a grey colour and a fixed ended text, because this
                // page only handles finished schedules.
                tv_begin_minute.setTextColor(getResources().getColor(R.color.wanplus_B5B5B5));
                tv_begin_minute.setText("已结束");
                // The video list gets every match. Matches without a video url are bound but
                // hidden by the adapter.
                Adapter adapter =new Adapter(contestMDataInfo.getMatch());
                recycler_view.setAdapter(adapter);

                // This pass only decides whether any match has a video. The getMatch() null check
                // in the loop condition makes a missing match list skip the loop.
                for (int j=0;contestMDataInfo.getMatch()!=null && j<contestMDataInfo.getMatch().size();j++){
                    Match match =contestMDataInfo.getMatch().get(j);
                    if(TextUtils.isEmpty(match.getVideo_url())){


                    }else{
                        ismatch = true;
                    }

                }

                // Each tab is appended to linearyout_game in match order. A tab's index therefore
                // equals its match index, which setGameDataInfo relies on when it highlights
                // position pos.
                for(int i=0;contestMDataInfo.getMatch()!=null && i<contestMDataInfo.getMatch().size();i++){
                    final Match match =contestMDataInfo.getMatch().get(i);
                    View mview = inflater.inflate(R.layout.linear_layout_txt,null);
                    TextView tv_game_name = mview.findViewById(R.id.tv_game_name);
                    tv_game_name.setText("GAME"+match.getMatch_order());
                    // finalI captures this iteration's index, so each tab selects its own match
                    // and its own highlight slot.
                    final int finalI = i;
                    tv_game_name.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setGameDataInfo(match, finalI);
                        }
                    });
                    linearyout_game.addView(mview);
                    // The first match is shown by default, so the game details are filled without
                    // a tap.
                    if(i==0){
                        setGameDataInfo(match, i);
                    }
                }
            // This runs after the tabs are built. When there are no matches, it replaces the "more
            // data" text that no tab has set.
            no_more_data();

            // Only the no-video case changes visibility here. When videos exist, the list keeps
            // the visibility it had.
            if(ismatch){

            }else{
                tv_more_contest_video_data.setVisibility(View.VISIBLE);
                recycler_view.setVisibility(View.GONE);
            }


            }
            else if(method.equals("Share")){
                JSONObject dataObj = bodyjsonObject.getJSONObject("data");
                final String share_url = dataObj.getString("share_url");
                final String share_icon = dataObj.getString("share_icon");
                final String share_title = dataObj.getString("share_title");
                // optString yields an empty string when the key is missing. In that case neither
                // the "img" nor the "url" branch runs, and nothing is shared.
                final String   type = dataObj.optString("type");
                SharePickerView.ShareProxy builder = new SharePickerView.ShareProxy();
                builder = builder.setOnItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position, String platName) {
                        // Every platform choice is counted as an analytics event tagged with the
                        // platform name, before the share type is checked.
                        MobclickAgent.onEvent(GameOverActivity.this,"share_battle_total",platName);
                        if(type==null){

                        }else if(type.equals("img")){
                            // Image shares send only the url and then return, so the link share
                            // below is not also started.
                            sharePickerView._startShareImg(platName, share_url);
                            return;
                        }

                        if(type.equals("url")){

                            // Link shares pass the title, an empty third argument, the icon and
                            // the url.
                            sharePickerView._startShare(platName,share_title,"",share_icon,share_url);
                        }

                    }

                    @Override
                    public void onReportClick(View view, int type) {

                    }
                });
                // A new picker is built for each Share reply and kept in the field, so the item
                // listener above can reach it when tapped.
                sharePickerView = new SharePickerView(GameOverActivity.this,builder);
                sharePickerView.show();

            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Three cases show the placeholder text, clear the tap action and show the no-video label: no
     * parsed content, a null match list, or an empty match list. When matches exist, the state set
     * by setGameDataInfo is left alone.
     */
    private void no_more_data(){
        // The early return keeps the getMatch() calls below from running on a null object. This
        // case happens when the first load fails.
        if(contestMDataInfo==null){
            tv_more_data.setText("数据统计中...");
            tv_more_data.setOnClickListener(null);
            tv_more_contest_video_data.setVisibility(View.VISIBLE);
            return;
        }
        if(contestMDataInfo.getMatch()==null){
            tv_more_data.setText("数据统计中...");
            tv_more_data.setOnClickListener(null);
            tv_more_contest_video_data.setVisibility(View.VISIBLE);
        }else if(contestMDataInfo.getMatch().size()==0){
            tv_more_data.setText("数据统计中...");
            tv_more_data.setOnClickListener(null);
            tv_more_contest_video_data.setVisibility(View.VISIBLE);
        }

    }
    @Override
    public int handleErrorMessage(Message msg) {
        // On a failed request the placeholder state is applied before the base class handles the
        // error.
        no_more_data();
        return super.handleErrorMessage(msg);
    }

    /**
     * Fills the statistics area for match number pos. pos must be the match's index in the list,
     * because it selects the highlighted tab and forms the game number in the web link.
     */
    public void setGameDataInfo(final  Match match, final int pos){
        if(match==null){
            return;
        }
        // Exactly one tab gets the selected background and all the others get the unselected one,
        // so switching games moves the highlight.
        for(int i=0;i<linearyout_game.getChildCount();i++){
            View mview = linearyout_game.getChildAt(i);
            TextView tv_game_name = mview.findViewById(R.id.tv_game_name);
            if(i==pos){
                tv_game_name.setBackgroundResource(R.drawable.game_over_data_item_bg);
            }else{
                tv_game_name.setBackgroundResource(R.drawable.game_over_data_no_select_item_bg);
            }
        }



        // The tab is highlighted before this check, so a game without team statistics still shows
        // as selected. Its old figures stay on screen.
        if(match.getTeamstats().getOneteam() == null){
            return;
        }
        tv_sng.setText(contestMDataInfo.getOneseed_name());
        tv_ig.setText(contestMDataInfo.getTwoseed_name());
        tv_text_context_data_left.setText(match.getTeamstats().getOneteam().getKills());
        tv_text_context_data_right.setText(match.getTeamstats().getTwoteam().getKills());

        tv_sng_data.setText(match.getTeamstats().getOneteam().getGolds());
        tv_ig_data.setText(match.getTeamstats().getTwoteam().getGolds());

        tv_text_context_data.setText(match.getDuration_time());

        // The two bars are always set to 100 and 0, whatever the kills or golds are.
        prrogressbar_2.setProgress(100);
        progressBar_1.setProgress(0);
        // The winner id is matched against each team's seed id. If it matches neither, both winner
        // markers keep their previous visibility.
        if(match.getWinner().equals(contestMDataInfo.getOneseed_id())) {
            iv_left_imageview.setVisibility(View.VISIBLE);
            iv_right_imageview.setVisibility(View.GONE);
        }else if (match.getWinner().equals(contestMDataInfo.getTwoseed_id())) {
            iv_left_imageview.setVisibility(View.GONE);
            iv_right_imageview.setVisibility(View.VISIBLE);
        }
        List<HerOneteam> heroneTeams = match.getHero().getBans().getOneteam();
        // An empty left-ban list is treated as "no data for this game". All 24 ban and pick slots
        // are reset to the same placeholder image, and the more-data link is disabled.
        if(heroneTeams.size()==0){
                for(int k=0;k<iv_left_ban.length;k++){
                    iv_left_ban[k].setVisibility(View.VISIBLE);
                    iv_right_ban[k].setVisibility(View.VISIBLE);
                    iv_left_select[k].setVisibility(View.VISIBLE);
                    iv_right_select[k].setVisibility(View.VISIBLE);
                    iv_left_ban[k].setImageResource(R.mipmap.a);
                    iv_right_ban[k].setImageResource(R.mipmap.a);
                    iv_left_select[k].setImageResource(R.mipmap.a);
                    iv_right_select[k].setImageResource(R.mipmap.a);
                }

            tv_more_data.setText("数据统计中...");
            tv_more_data.setOnClickListener(null);

        }else{
            tv_more_data.setText("查看更多数据");
            // The link carries the schedule id and a 1-based game number. For example, pos 0 opens
            // ".../game/detail/<schedule_id>/1/AppType".
            tv_more_data.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startActivity(new Intent(GameOverActivity.this, WebViewActivity.class)
                            .putExtra("url", LXURL.URL_Contest_Url +"/module/team.html#/game/detail/"+schedule_id+"/"+(pos+1)+"/AppType"));
                }
            });
        }

        // Left bans fill slots from the first onward. Each list here indexes a six-slot array, so
        // at most six entries are expected.
        for(int i=0;i<heroneTeams.size();i++){
            iv_left_ban[i].setVisibility(View.VISIBLE);
            Glide.with(this).load(heroneTeams.get(i).getHero_icon()).into(iv_left_ban[i]);

        }

        // right-side bans fill from the last slot backwards
        List<HeroTwoteam> RightheroneTeams = match.getHero().getBans().getTwoteam();
        // With three right-side bans, j = 0, 1, 2 load into slots 5, 4 and 3. The lower slots keep
        // whatever they showed before.
        for(int j=0;j<RightheroneTeams.size();j++){
            iv_right_ban[iv_right_ban.length-j-1].setVisibility(View.VISIBLE);
            Glide.with(this).load(RightheroneTeams.get(j).getHero_icon()).into(iv_right_ban[iv_right_ban.length-j-1]);

        }

        List<PlayersOneteam> LeftheroneTeams = match.getPlayers().getOneteam();
        for(int j=0;j<LeftheroneTeams.size();j++){
            iv_left_select[j].setVisibility(View.VISIBLE);
            Glide.with(this).load(LeftheroneTeams.get(j).getHero_icon()).into(iv_left_select[j]);
        }
        List<PlayersTwoteam> RightherTwoteam = match.getPlayers().getTwoteam();

        // The loop runs from last to first but writes slot j from entry j, so the slots end up the
        // same as with an ascending pass.
        for(int j=RightherTwoteam.size()-1;j>=0;j--){
            iv_right_select[j].setVisibility(View.VISIBLE);
            Glide.with(this).load(RightherTwoteam.get(j).getHero_icon()).into(iv_right_select[j]);
        }

        // A new adapter is attached on every game switch, which rebinds the player list for the
        // selected game.
        HerAdapter herAdapter = new HerAdapter(LeftheroneTeams,RightherTwoteam);
        recycler_view_hero.setAdapter(herAdapter);
    }

    /**
     * One card per match in the video list. The whole match list is bound, and cards without a
     * video url are hidden.
     */
    class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{
        List<Match> matches;

        public Adapter(List<Match>  matches){
            super();
            this.matches=matches;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mview = View.inflate(GameOverActivity.this,R.layout.game_over_video_lay,null);
            Holder holder = new Holder(mview);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            Holder myholder = (Holder)holder;
            final Match match = matches.get(position);

            // The game_id values "6", "2" and "1" each select a different image resource. Any
            // other value sets no image in this method.
            if(contestMDataInfo.getGame_id().equals("6")){
                myholder.iv_imageview.setImageResource(R.mipmap.iv_glory_kngs);

            }else if(contestMDataInfo.getGame_id().equals("2")){
                myholder.iv_imageview.setImageResource(R.drawable.iv_legends);

            }else if(contestMDataInfo.getGame_id().equals("1")){
                myholder.iv_imageview.setImageResource(R.drawable.iv_dota_2);
            }

            // A tap on a card without a video does nothing. Otherwise it opens the video url in
            // WebViewActivity with type "3".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(TextUtils.isEmpty(match.getVideo_url())){
                        return;
                    }else{
                        startActivity(
                                new Intent(GameOverActivity.this, WebViewActivity.class)
                                        .putExtra("url", match.getVideo_url()).putExtra("type","3"));
                    }
                }
            });

            // Hidden cards still count in getItemCount, so positions stay aligned with match
            // indexes.
            if(TextUtils.isEmpty(match.getVideo_url())){
                holder.itemView.setVisibility(View.GONE);
            }else{
                holder.itemView.setVisibility(View.VISIBLE);
            }
            myholder.tv_text_name.setText("GAME"+match.getMatch_order());
        }

        @Override
        public int getItemCount() {
            // A null match list yields an empty list instead of failing.
            return matches == null ? 0 : matches.size();
        }

        class Holder extends RecyclerView.ViewHolder{
            ImageView iv_imageview;
            TextView tv_text_name;
            public Holder(@NonNull View itemView) {
                super(itemView);

                iv_imageview = itemView.findViewById(R.id.iv_imageview);
                LinearLayout.LayoutParams params_imageview = (LinearLayout.LayoutParams) iv_imageview.getLayoutParams();

                // The thumbnail is sized from the screen width with a fixed 0.55 aspect ratio. For
                // example, 1080 px gives a width of 316 and a height of (int)(316 * 0.55) = 173.
                params_imageview.width=(int)(MassageUtils.getSceenWidth()*0.2933);
                params_imageview.height=(int)(params_imageview.width*0.55f);
                iv_imageview.setLayoutParams(params_imageview);
                tv_text_name = itemView.findViewById(R.id.tv_text_name);


            }
        }
    }

    /**
     * Lists both teams' players in one row. Positions 0 to L-1 are the left team and positions L
     * onward are the right team, where L is the left list's size.
     */
    class HerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>{

        List<PlayersOneteam> LeftheroneTeams;

        List<PlayersTwoteam> playersTwoteams;

        public HerAdapter(List<PlayersOneteam> LeftheroneTeams, List<PlayersTwoteam> playersTwoteams){
            super();

            this.LeftheroneTeams=LeftheroneTeams;
            this.playersTwoteams= playersTwoteams;
        }


        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mview = View.inflate(GameOverActivity.this,R.layout.game_over_hero_item,null);
            Holder holder = new Holder(mview);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
            Holder myholder = (Holder)holder;
            // For example, with five players a side, position 7 falls past the left list and binds
            // right-team entry 7 - 5 = 2.
            if(position<LeftheroneTeams.size()){
                Glide.with(GameOverActivity.this).load(LeftheroneTeams.get(position).getHero_icon()).into(myholder.imageView);
                Glide.with(GameOverActivity.this).load(LeftheroneTeams.get(position).getPlayer_icon()).into(myholder.iv_heo);


                myholder.tv_text_name.setText(LeftheroneTeams.get(position).getPlayername());

                // Tapping the hero image opens that player's performance page for the current
                // event_id.
                myholder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    GameOverActivity.this.startActivity(new Intent(GameOverActivity.this, WebViewActivity.class)
                            .putExtra("url", LXURL.URL_Contest_Url +"/module/team.html#/player/"+LeftheroneTeams.get(position).getPlayerid()+"/"+event_id+"/performance/AppType"));
                    }
                });
            }else{

                // The same offset, position minus the left size, is used for the icons, the name
                // and the link, so all of them describe the same right-team player.
                Glide.with(GameOverActivity.this).load(playersTwoteams.get(position-LeftheroneTeams.size()).getHero_icon()).into(myholder.imageView);
                Glide.with(GameOverActivity.this).load(playersTwoteams.get(position-LeftheroneTeams.size()).getPlayer_icon()).into(myholder.iv_heo);

                myholder.tv_text_name.setText(playersTwoteams.get(position-LeftheroneTeams.size()).getPlayername());

                myholder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    GameOverActivity.this.startActivity(
                    new Intent(GameOverActivity.this, WebViewActivity.class).
                            putExtra("url", LXURL.URL_Contest_Url +"/module/team.html#/player/"+playersTwoteams.get(position-LeftheroneTeams.size()).getPlayerid()+"/"+event_id+"/performance/AppType"));
                    }
                });
            }
        }

        @Override
        public int getItemCount() {
            // The count is the sum of both lists, so both must be non-null when the adapter is
            // built.
            return LeftheroneTeams.size()+playersTwoteams.size();
        }


        class Holder extends RecyclerView.ViewHolder{

            ImageView imageView;
            TextView tv_text_name;

            ImageView iv_heo;
            public Holder(@NonNull View itemView) {
                super(itemView);
                imageView = itemView.findViewById(R.id.iv_imageview);
                tv_text_name = itemView.findViewById(R.id.tv_text_name);
                iv_heo = itemView.findViewById(R.id.iv_heo);
            }
        }
    }

    /**
     * Set only by the ScheduleContent reply. It stays null until then, and no_more_data checks for
     * that case.
     */
    ContestMDataOverInfo contestMDataInfo;

    /**
     * Holds the picker from the latest Share reply, so its item listener can start the chosen
     * share.
     */
    SharePickerView sharePickerView;
}
