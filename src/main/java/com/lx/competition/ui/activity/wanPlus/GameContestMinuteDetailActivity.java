/*
 * Shows the detail screen for one scheduled match. initView reads the title, schedule id and a
 * flag from the launching Intent, sizes the header, and builds a pager. The pager always holds a
 * detail page, and holds a guess page only when the flag is "1". It then requests the match
 * content. Every server reply arrives in notifyDataChanged, which branches on body.method:
 * "ScheduleContent" fills the team header and passes the parsed model to the detail page, and
 * "Share" opens a share picker. The views it fills are looked up in initView, so replies are only
 * handled safely after initView has run.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.mvp.model.wanPlus.ContestMDataInfo;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.wanPlus.GameContestMinuteDetailFragment;
import com.lx.competition.ui.fragment.wanPlus.GameContestMinuteGuessFragment;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛事分钟直播详情
 */
public class GameContestMinuteDetailActivity extends BaseActivity {

    private TextView tv_summarize, tv_guess, tv_contest_name, tv_contest_time, tv_begin_minute, tv_score;
    private ViewPager view_page;
    View include;
    private TextView tv_left_name, tv_right_name;
    ImageView iv_left, iv_right;
    private LinearLayout linear_wleft, linear_wright;
    String schedule_id = "";
    /**
     * Pages for the pager, in order: index 0 is always the detail fragment, and index 1 is the
     * guess fragment only when guessing is enabled. notifyDataChanged casts index 0, so the detail
     * fragment must stay first.
     */
    ArrayList<Fragment> gameContestMinuteDetailFragments = new ArrayList<>();
    RelativeLayout show_pressbar;
    private RelativeLayout realtive_head;//舞台高度
    FrameLayout tab_frame_lay;
    SharePickerView sharePickerView;

    public GameContestMinuteDetailActivity() {
        // Assigns the layout resource field inherited from BaseActivity; it is set in the
        // constructor so it holds the value before onCreate runs.
        this.activity_LayoutId = R.layout.activity_game_contest_finish_detail_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    /**
     * 初始化View
     */
    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title");
        txt_top_title.setText(title);
        // Stays null if the Intent has no "schedule_id" extra, and that null is then sent in both
        // the content and share requests.
        schedule_id = getIntent().getStringExtra("schedule_id");
        showShare("schedule", schedule_id);
        String bocai = getIntent().getStringExtra("bocai");
        // A missing flag is treated as "0", which means a single page and a hidden tab bar.
        if (bocai == null) {
            bocai = "0";
        }
        include = findViewById(R.id.include);
        tv_summarize = (TextView) findViewById(R.id.tv_summarize);
        tv_guess = (TextView) findViewById(R.id.tv_guess);
        linear_wleft = (LinearLayout) findViewById(R.id.linear_wleft);
        linear_wright = (LinearLayout) findViewById(R.id.linear_wright);
        show_pressbar = (RelativeLayout) findViewById(R.id.show_pressbar);
        tab_frame_lay = (FrameLayout) findViewById(R.id.tab_frame_lay);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) linear_wleft.getLayoutParams();
        // Each team block is inset by 19.46% of the screen width, truncated to int; a 1080 px wide
        // screen gives 1080 × 0.1946 = 210.17, so a 210 px margin.
        layoutParams.leftMargin = (int) (MassageUtils.getSceenWidth() * 0.1946);
        linear_wleft.setLayoutParams(layoutParams);
        RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) linear_wright.getLayoutParams();
        layoutParams1.rightMargin = (int) (0.1946 * MassageUtils.getSceenWidth());
        linear_wright.setLayoutParams(layoutParams1);
        realtive_head = (RelativeLayout) findViewById(R.id.realtive_head);
        RelativeLayout.LayoutParams rparams = (RelativeLayout.LayoutParams) realtive_head.getLayoutParams();
        // The header is 20.15% of the screen height; on a 1920 px screen that is 386.88, truncated
        // to 386 px.
        rparams.height = (int) (MassageUtils.getSceenHeight() * 0.2015F);
        realtive_head.setLayoutParams(rparams);
        view_page = (ViewPager) findViewById(R.id.view_page);
        gameContestMinuteDetailFragments.add(GameContestMinuteDetailFragment.newInstance());
        //开启竞猜时才加入竞猜页,否则隐藏切换栏
        if ("1".equals(bocai)) {
            gameContestMinuteDetailFragments.add(GameContestMinuteGuessFragment.newInstance(schedule_id));
        } else {
            // With only the detail page in the pager, the tab bar is hidden because it would have
            // nothing to switch to.
            include.setVisibility(View.GONE);
        }
        // The adapter keeps the same list object, so the pages it serves are exactly the ones
        // added above.
        view_page.setAdapter(new PageAdapter(getSupportFragmentManager(), gameContestMinuteDetailFragments));
        iv_left = (ImageView) findViewById(R.id.iv_left);
        tv_left_name = (TextView) findViewById(R.id.tv_left_name);
        iv_right = (ImageView) findViewById(R.id.iv_right);
        tv_right_name = (TextView) findViewById(R.id.tv_right_name);
        tv_contest_name = (TextView) findViewById(R.id.tv_contest_name);
        tv_score = (TextView) findViewById(R.id.tv_score);
        tv_contest_time = (TextView) findViewById(R.id.tv_contest_time);
        tv_begin_minute = (TextView) findViewById(R.id.tv_begin_minute);
        // Highlights the summary tab, greys the guess tab and shows page 0.
        tv_summarize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_summarize.setBackgroundResource(R.drawable.wanpl_bg);
                tv_guess.setBackgroundResource(R.drawable.wanpl_gray_bg);
                view_page.setCurrentItem(0);
            }
        });
        tv_guess.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //判断用户是否登录
                if (!LXBaseApplication.getInstance().isLogin()) {
                    startActivity(new Intent(GameContestMinuteDetailActivity.this, CheckPhoneNumberActivity.class));
                    return;
                }
                tv_summarize.setBackgroundResource(R.drawable.wanpl_gray_bg);
                tv_guess.setBackgroundResource(R.drawable.wanpl_bg);
                view_page.setCurrentItem(1);
            }
        });
        layout_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the share request for this schedule; its reply comes back through
                // notifyDataChanged under method "Share".
                RequestParams params = new RequestParams();
                params.put("token", LXApplication.getInstance().getToken());
                params.put("mod", "schedule");
                params.put("platform", "1");
                params.put("share_id", schedule_id);
                HashMap<String, String> headers = new HashMap<>();
                headers.put("Content-Type", "application/json");
                // The header marks the body as JSON for this request, unlike load_data, which
                // sends no headers.
                client.getPostReqeust("Share", LXURL.URL_do, headers, params, getActivityKey());
            }
        });
        load_data();
    }

    /**
     * Requests the match content for schedule_id; the reply is handled in the "ScheduleContent"
     * branch. reload calls this again.
     */
    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("schedule_id", schedule_id);
        client.postRequest("ScheduleContent", LXURL.URl_Content, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            // A missing "body", "method" or "data" key throws JSONException, which is caught below
            // and only printed, so the screen keeps its previous state.
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("ScheduleContent")) {
                Gson mgson = new Gson();
                JSONObject dataobj = bodyjsonObject.getJSONObject("data");
                // Declared final so the team click listeners below can capture it.
                final ContestMDataInfo contestMDataInfo = mgson.fromJson(dataobj.toString(), ContestMDataInfo.class);
                tv_left_name.setText(contestMDataInfo.getOneseed_name());
                tv_right_name.setText(contestMDataInfo.getTwoseed_name());
                Glide.with(this).load(contestMDataInfo.getOneseed_icon()).into(iv_left);
                Glide.with(this).load(contestMDataInfo.getTwoseed_icon()).into(iv_right);
                // Each content reply installs new listeners, which replace those from any earlier
                // reply.
                linear_wleft.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击战队跳转到战队页
                        MassageUtils.jumpTeam(GameContestMinuteDetailActivity.this.getActivity(), contestMDataInfo.getEvent_id(), contestMDataInfo.getOneseed_id());
                    }
                });
                linear_wright.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        //点击战队跳转到战队页
                        MassageUtils.jumpTeam(GameContestMinuteDetailActivity.this.getActivity(), contestMDataInfo.getEvent_id(), contestMDataInfo.getTwoseed_id());
                    }
                });
                // The series length becomes a label, for example bonum 3 gives "BO3". The score
                // joins both win counts with a colon, for example 2 and 1 give "2:1".
                tv_contest_name.setText("BO" + contestMDataInfo.getBonum());
                tv_score.setText(contestMDataInfo.getOnewin() + ":" + contestMDataInfo.getTwowin());
                tv_contest_time.setText(contestMDataInfo.getStart_dm());
                // The status line gets a fixed colour and fixed text whatever the reply contains.
                tv_begin_minute.setTextColor(getResources().getColor(R.color.wanplus_ffc645));
                tv_begin_minute.setText("即将开始");
                // Hides the loading overlay once the header has been filled.
                show_pressbar.setVisibility(View.GONE);
                GameContestMinuteDetailFragment gameContestMinuteDetailFragment = (GameContestMinuteDetailFragment) gameContestMinuteDetailFragments.get(0);
                // Hands the whole parsed model to the detail page to render.
                gameContestMinuteDetailFragment.setData(contestMDataInfo);
            } else if (method.equals("Share")) {
                //分享
                JSONObject dataObj = bodyjsonObject.getJSONObject("data");
                final String share_url = dataObj.getString("share_url");
                final String share_icon = dataObj.getString("share_icon");
                final String share_title = dataObj.getString("share_title");
                // optString returns "" when "type" is absent. getString is used for the three
                // fields above, so a missing one of those ends the branch in the catch.
                final String type = dataObj.optString("type");
                // A new picker is built for each share reply; the click callback captures the four
                // values read above.
                sharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
                    @Override
                    public void onItemClick(View v, int position, String platFormName) {
                        // Records an analytics event tagged with the chosen platform name before
                        // sharing.
                        MobclickAgent.onEvent(GameContestMinuteDetailActivity.this, "share_battle_total", platFormName);
                        // "img" shares share_url as an image. "url" passes the title, an empty
                        // string, the icon and the url. Any other value, including "", shares
                        // nothing.
                        if (type != null && type.equals("img")) {
                            sharePickerView._startShareImg(platFormName, share_url);
                        } else if (type.equals("url")) {
                            sharePickerView._startShare(platFormName, share_title,
                                    "", share_icon, share_url);
                        }
                    }

                    @Override
                    public void onReportClick(View v, int position) {
                    }
                }));
                sharePickerView.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void reload() {
        // Retrying simply repeats the content request with the current schedule_id.
        load_data();
    }

    /**
     * Serves pages by position from the list passed in. getCount is the list size, so it is 1 or 2
     * depending on the guessing flag.
     */
    class PageAdapter extends FragmentPagerAdapter {
        private List<Fragment> mFragments;

        public PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }


        @Override
        public int getCount() {
            return mFragments.size();
        }
    }
}
