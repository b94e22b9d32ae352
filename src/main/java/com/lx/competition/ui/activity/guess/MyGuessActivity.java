/*
 * Shows the user's bets as a paged list, with a header row for their earnings. Refresh resets the
 * page to 1, and load-more works out the next page from the rows already held. Both post a myBets
 * request with the access token. The reply comes back through notifyDataChanged, which branches on
 * body.method: a myBets reply replaces or extends the adapter's list and decides whether more
 * pages remain. Tapping a row posts a Status request whose reply opens one of three match screens,
 * and the right title button posts GuessIntroduction, whose reply feeds a dialog.
 */
package com.lx.competition.ui.activity.guess;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.guess.MyGuduessDetail;
import com.lx.competition.mvp.model.guess.MyGuduessDetailList;
import com.lx.competition.ui.activity.wanPlus.GameContestIngActivity;
import com.lx.competition.ui.activity.wanPlus.GameContestMinuteDetailActivity;
import com.lx.competition.ui.activity.wanPlus.GameOverActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseListActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.dialog.GuessIntroductionDialog;
import com.lx.competition.widget.recycleviewlist.RecyclerListHeadview.HeaderRecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MyGuessActivity extends BaseListActivity {
    HeaderRecyclerView headerRecyclerView;
    /**
     * 1-based page number sent with myBets; notifyDataChanged reads it when the reply arrives to
     * decide whether the reply replaces the list (page 1) or is appended to it.
     */
    int page = 1;
    DataAdapter mDataAdapter;
    /**
     * tv_gold lives in the list header view, while tv_guessing is found in the activity layout and
     * is shown only when the server reports zero bets.
     */
    TextView tv_gold, tv_guessing;

    public MyGuessActivity() {
        super();
        // Set in the constructor so the layout id is already in place before onCreate runs.
        activity_LayoutId = R.layout.activity_guess_my_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }


    @Override
    protected void initView() {
        super.initView();
        // The list supplied by the layout must be a HeaderRecyclerView, otherwise this cast throws
        // ClassCastException.
        headerRecyclerView = (HeaderRecyclerView) mRecyclerView;
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        headerRecyclerView.setLayoutManager(manager);
        tv_guessing = findViewById(R.id.tv_text);
        // Inflated without a parent and added as a header, so the earnings row scrolls together
        // with the bet rows.
        View mview = View.inflate(this, R.layout.my_guess_head_lay, null);
        tv_gold = mview.findViewById(R.id.tv_gold);
        txt_top_title.setText("我的竞猜");
        buttonRight.setText("竞猜说明");
        headerRecyclerView.addHeaderView(mview);
        mDataAdapter = new DataAdapter();
        headerRecyclerView.setAdapter(mDataAdapter);

        // Triggers the refresh layout so the first page is requested when the screen opens; reload
        // makes the same call.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 显示弹框
     */
    @Override
    protected void rightButton(View btn) {
        super.rightButton(btn);
        // This request carries no access token; its reply's guess_guide text is shown in a dialog.
        RequestParams requestParams = new RequestParams();
        requestParams.put("environment", "GUESS");
        client.postRequest("GuessIntroduction", LXURL.URL_GuessIntroduction, requestParams, getActivityKey());
    }

    public void load_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("environment", "GUESS");
        requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
        // page is sent as a string, and page_size 20 must match the divisor used in onloadMore.
        requestParams.put("page", "" + page);
        requestParams.put("page_size", "20");
        client.postRequest("myBets", LXURL.URL_myBets, requestParams, getActivityKey());
    }

    @Override
    protected void OnRefresh() {
        super.OnRefresh();
        // Reset before the request so the reply clears the old rows instead of appending to them.
        page = 1;
        load_data();
    }

    @Override
    protected void onloadMore() {
        super.onloadMore();
        // The page number is derived from the rows already shown, so a load-more after a failed
        // request asks for the same page again.
        page = mDataAdapter.getData().size() / 20 + 1;
        // Example: with 45 rows shown, 45 / 20 is 2 by integer division, so page 3 is requested;
        // with 40 rows shown, page 3 is also requested.
        load_data();
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            // The method values tested below match the tags passed to postRequest. A missing key
            // throws JSONException, which is caught at the end, and the rest of that branch is
            // skipped.
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("myBets")) {

                Gson mgson = new Gson();
                MyGuduessDetail myGuduessDetail = mgson.fromJson(bodyjsonObject.getJSONObject("data").toString(), MyGuduessDetail.class);
                if (myGuduessDetail != null) {
                    tv_gold.setText(myGuduessDetail.getReap_profit()); //我的收益
                }

                // getData returns the adapter's own list, so clearing it here empties the adapter
                // before the first page is added.
                if (page == 1) {
                    mDataAdapter.getData().clear();
                    mDataAdapter.notifyDataSetChanged();
                }
                mDataAdapter.addAll(myGuduessDetail.getList());

                // Load-more stays enabled while the rows held are fewer than the server's total
                // count. Example: count "45" after three pages of 20, 20 and 5 gives size 45,
                // which is not below 45, so no more data is signalled.
                if (mDataAdapter.getData().size() < Integer.parseInt(myGuduessDetail.getCount())) {
                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }

                // count is compared as the string "0" to decide whether the empty-list text is
                // shown.
                if(myGuduessDetail.getCount().equals("0")){
                    tv_guessing.setVisibility(View.VISIBLE);
                }else {
                    tv_guessing.setVisibility(View.GONE);
                }

            } else if (method.equals("GuessIntroduction")) {
                JSONObject jsonObject = bodyjsonObject.getJSONObject("data");
                // The guide text is handed to the dialog, and both of its click callbacks do
                // nothing.
                String data = jsonObject.getString("guess_guide");
                new GuessIntroductionDialog(this, data, new GuessIntroductionDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogSureClick() {

                    }

                    @Override
                    public void onDialogCancleClick() {

                    }
                });

            } else if (method.equals("Status")) {
                JSONObject mJSONObject = bodyjsonObject.getJSONObject("data");
                // Only is_over values "0", "1" and "2" open a screen, and all three screens get
                // the same schedule_id, title and bocai extras; any other value opens nothing.
                String is_over = mJSONObject.getString("is_over");
                mJSONObject.getString("game_id");
                String bocai = mJSONObject.getString("bocai");
                String title = mJSONObject.getString("schedule_name");

                if (is_over.equals("0")) { //未开始
                    Intent intent = new Intent(this, GameContestMinuteDetailActivity.class);
                    intent.putExtra("schedule_id", mJSONObject.getString("schedule_id"));
                    intent.putExtra("title", title);
                    intent.putExtra("bocai", bocai);
                    startActivity(intent);
                } else if (is_over.equals("1")) { //进行中
                    Intent intent = new Intent(this, GameContestIngActivity.class);
                    intent.putExtra("schedule_id", mJSONObject.getString("schedule_id"));
                    intent.putExtra("title", title);
                    intent.putExtra("bocai", bocai);
                    startActivity(intent);
                } else if (is_over.equals("2")) { //已结束
                    Intent intent = new Intent(this, GameOverActivity.class);
                    intent.putExtra("schedule_id", mJSONObject.getString("schedule_id"));
                    intent.putExtra("title", title);
                    intent.putExtra("bocai", bocai);
                    startActivity(intent);
                }

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Owns the bet rows. The activity mutates them through getData and addAll, and both page-1
     * clearing and appending go through this single list.
     */
    class DataAdapter extends RecyclerView.Adapter {
        ArrayList<MyGuduessDetailList> guessLists;

        DataAdapter() {
            super();
            guessLists = new ArrayList<>();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
            // Inflated with no parent, the same way as the header view.
            View mview = View.inflate(MyGuessActivity.this, R.layout.guess_item_lay, null);
            MyHodler myHodler = new MyHodler(mview);

            return myHodler;
        }

        /**
         * Appends the page and rebinds the whole list rather than only the inserted range.
         */
        public void addAll(List<MyGuduessDetailList> items) {
            guessLists.addAll(items);
            notifyDataSetChanged();
        }

        public List<MyGuduessDetailList> getData() {
            return guessLists;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            final MyHodler myHodler = (MyHodler) viewHolder;
            // position is used directly as an index into guessLists.
            final MyGuduessDetailList myGuduessDetailList = guessLists.get(position);
            myHodler.tv_time_data.setText(myGuduessDetailList.getSchedule_date());
            myHodler.tv_left.setText(myGuduessDetailList.getOneseed_name());
            myHodler.tv_right.setText(myGuduessDetailList.getTwoseed_name());
            // Written as "0".equals(...) so that a null option id falls to the else branch instead
            // of throwing.
            if ("0".equals(myGuduessDetailList.getMatch_option_id())) { //等于0是主客队
                myHodler.tv_left_win.setText(myGuduessDetailList.getOneseed_name() + " vs " + myGuduessDetailList.getTwoseed_name() + "谁会获胜?");
            } else {
                myHodler.tv_left_win.setText(myGuduessDetailList.getOption_name());
            }
            myHodler.tv_my_speculate.setText("我猜: " + myGuduessDetailList.getBet_team_name());
            myHodler.tv_betting_time.setText("下注时间: " + myGuduessDetailList.getBets_time());
            myHodler.tv_chip_coin.setText(myGuduessDetailList.getBets_num() + "珑蛋");
            myHodler.tv_income.setText(myGuduessDetailList.getGold() + "珑蛋");

            // A fresh listener replaces the old one on every bind, so a reused holder always posts
            // the schedule id of the row it now shows. The Status reply is handled in
            // notifyDataChanged.
            myHodler.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("environment", "GUESS");
                    requestParams.put("schedule_id", myGuduessDetailList.getSchedule_id());
                    client.postRequest("Status", LXURL.URL_getStatus, requestParams, getActivityKey());
                }
            });

            // Each status branch sets the visibility of the same views itself because holders are
            // reused across rows. Statuses 2 and 3 differ only in the icon, and 4 and 5 only in
            // the label text.
            if (myGuduessDetailList.getStatus().equals("1")) { //待结算
                myHodler.tv_text.setText("预期收益: ");
                myHodler.tv_odds.setText("当前赔率: " + myGuduessDetailList.getOdds_str());
                myHodler.iv_image_deficit_icon.setVisibility(View.GONE);
                myHodler.tv_betting_time.setVisibility(View.VISIBLE);
                myHodler.tv_settle.setVisibility(View.VISIBLE);
                myHodler.tv_settle.setText("待结算");
                myHodler.tv_settle.setTextColor(getResources().getColor(R.color.color_cc6e03));
                myHodler.tv_settle.setBackgroundResource(R.drawable.guess_settle_item_bg);

            } else if (myGuduessDetailList.getStatus().equals("2")) { //有收益
                myHodler.tv_betting_time.setVisibility(View.GONE);
                myHodler.tv_odds.setText("答案: " + myGuduessDetailList.getOdds_str());
                myHodler.tv_text.setText("收益: ");
                myHodler.iv_image_deficit_icon.setVisibility(View.VISIBLE);
                myHodler.tv_settle.setVisibility(View.GONE);
                myHodler.iv_image_deficit_icon.setImageResource(R.mipmap.iv_profit_icon);

            } else if (myGuduessDetailList.getStatus().equals("3")) { //负
                myHodler.tv_betting_time.setVisibility(View.GONE);
                myHodler.tv_text.setText("收益: ");
                myHodler.tv_odds.setText("答案: " + myGuduessDetailList.getOdds_str());
                myHodler.iv_image_deficit_icon.setVisibility(View.VISIBLE);
                myHodler.tv_settle.setVisibility(View.GONE);
                myHodler.iv_image_deficit_icon.setImageResource(R.mipmap.iv_deficit_icon);

            } else if (myGuduessDetailList.getStatus().equals("4")) { //流局
                myHodler.tv_text.setText("返还: ");
                myHodler.tv_betting_time.setVisibility(View.GONE);
                myHodler.iv_image_deficit_icon.setVisibility(View.GONE);
                myHodler.tv_settle.setVisibility(View.VISIBLE);
                myHodler.tv_odds.setText("当前赔率: " + myGuduessDetailList.getOdds_str());
                myHodler.tv_settle.setText("流局");
                myHodler.tv_settle.setTextColor(getResources().getColor(R.color.wanplus_666666));
                myHodler.tv_settle.setBackgroundResource(R.drawable.guess_settle_gray_item_bg);

            } else if (myGuduessDetailList.getStatus().equals("5")) { //流盘
                myHodler.tv_text.setText("返还: ");
                myHodler.tv_betting_time.setVisibility(View.GONE);
                myHodler.tv_odds.setText("当前赔率: " + myGuduessDetailList.getOdds_str());
                myHodler.iv_image_deficit_icon.setVisibility(View.GONE);
                myHodler.tv_settle.setVisibility(View.VISIBLE);
                myHodler.tv_settle.setText("流盘");
                myHodler.tv_settle.setTextColor(getResources().getColor(R.color.wanplus_666666));
                myHodler.tv_settle.setBackgroundResource(R.drawable.guess_settle_gray_item_bg);

            }

        }

        @Override
        public int getItemCount() {
            return guessLists.size();
        }

        class MyHodler extends RecyclerView.ViewHolder {
            ImageView iv_image_deficit_icon;
            TextView tv_time_data, tv_left, tv_right, tv_left_win, tv_right_win, tv_my_speculate, tv_betting_time,
            tv_odds, tv_income, tv_chip_coin, tv_settle, tv_text;

            public MyHodler(@NonNull View itemView) {
                super(itemView);
                iv_image_deficit_icon = itemView.findViewById(R.id.iv_image_deficit_icon);
                tv_time_data = itemView.findViewById(R.id.tv_time_data);
                tv_left = itemView.findViewById(R.id.tv_left);
                tv_right = itemView.findViewById(R.id.tv_right);
                tv_left_win = itemView.findViewById(R.id.tv_left_win);
                tv_right_win = itemView.findViewById(R.id.tv_right_win);
                tv_my_speculate = itemView.findViewById(R.id.tv_my_speculate);
                tv_odds = itemView.findViewById(R.id.tv_odds);
                tv_betting_time = itemView.findViewById(R.id.tv_betting_time);
                tv_income = itemView.findViewById(R.id.tv_income);
                tv_chip_coin = itemView.findViewById(R.id.tv_chip_coin);
                tv_settle = itemView.findViewById(R.id.tv_settle);
                tv_text = itemView.findViewById(R.id.tv_text);
            }
        }
    }

    @Override
    protected void reload() {
        // Goes through the refresh layout again, so the page resets to 1 the same way as on first
        // load.
        mRefreshLayout.autoRefresh();
    }
}
