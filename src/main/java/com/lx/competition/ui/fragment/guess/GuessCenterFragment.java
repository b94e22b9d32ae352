/*
 * Lists open guesses page by page and runs the bet flow, with each server reply coming back
 * through notifyDataChanged and split by body.method. "GuessList" replies fill the adapter's rows.
 * A team tap calls getMyLoadGold, whose "MyGold" reply builds the popup and enables as many amount
 * chips as the balance allows. A chip tap asks for "ProEarnings", whose reply shows the expected
 * earnings and highlights the chip. The commit button posts "BetsJoin", whose reply closes the
 * popup and updates the row. curMatch_option carries the option across these replies; textViews,
 * tv_my_gold and tv_expect point into the last-built popup.
 */
package com.lx.competition.ui.fragment.guess;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.guess.GuessList;
import com.lx.competition.mvp.model.guess.GuessListDetail;
import com.lx.competition.mvp.model.guess.Match_option;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜中心: the open guesses of one game (all games when game_id is null). Tapping a team of a
 * guess fetches the user's gold and opens the bet popup; a bet marks the team on its row.
 */
public class GuessCenterFragment extends BaseGuseeListFragment {

    /**
     * Null or empty means no game filter in load_data; read back from the arguments in initview.
     */
    private String game_id;
    /**
     * The fragment's own 1-based page counter: loadData and OnRefresh reset it and onloadMore
     * raises it.
     */
    private int page = 1;
    private SimpleAdapter mDataAdapter;
    /**
     * Shown only while the list is empty after a GuessList reply.
     */
    private TextView tv_guessing;

    TextView tv_my_gold, tv_expect;
    /**
     * The option being bet on, set by getMyLoadGold and showPopwin and read by the chip, commit
     * and BetsJoin handlers; its pos is the index of the row to update after a bet.
     */
    Match_option curMatch_option;
    /**
     * The popup currently shown, kept so the BetsJoin reply can dismiss it.
     */
    PopupWindow mpopuWindow;
    /**
     * The six amount chips of the current popup, refilled each time showPopwin runs; setGrade and
     * selectPos index into it, so a grade above 6 would run past its end.
     */
    TextView[] textViews = new TextView[6];

    public static GuessCenterFragment newInstance(String game_id) {
        Bundle args = new Bundle();
        GuessCenterFragment fragment = new GuessCenterFragment();
        // Set both directly and in the arguments; initview re-reads the arguments, so the value
        // survives re-creation of the fragment.
        fragment.game_id = game_id;
        args.putString("game_id", game_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_guess_center_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        // Arguments win over the field, which is empty on a fragment the system re-created.
        if (getArguments() != null) {
            game_id = getArguments().getString("game_id");
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        tv_guessing = mview.findViewById(R.id.tv_text);
        mDataAdapter = new SimpleAdapter(this);
        mRecyclerView.setAdapter(mDataAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // Page goes back to 1 before the request, so the reply replaces the rows.
        page = 1;
        load_data();
    }

    @Override
    protected void OnRefresh() {
        super.OnRefresh();
        // A pull-to-refresh restarts at page 1 so its reply clears the old rows.
        page = 1;
        load_data();
    }

    @Override
    protected void onloadMore() {
        super.onloadMore();
        // Raised before the request so the reply, seen with page above 1, appends.
        page++;
        load_data();
    }

    public void load_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("environment", "GUESS");
        // Leaving game_id out lists the guesses of every game.
        if (!TextUtils.isEmpty(game_id)) {
            requestParams.put("game_id", game_id);
        }
        requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
        requestParams.put("page", "" + page);
        // Page size is fixed at 20 here rather than taken from the base class.
        requestParams.put("page_size", "20");
        client.postRequest("GuessList", LXURL.URL_GUESS_Game_List, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject resultJsonObject) {
        super.notifyDataChanged(resultJsonObject);
        try {
            JSONObject bodyjsonObject = resultJsonObject.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("GuessList")) {
                // The whole data object maps to GuessListDetail, which holds the rows and a count
                // string.
                GuessListDetail guessListDetail = new Gson().fromJson(bodyjsonObject.getJSONObject("data").toString(), GuessListDetail.class);
                if (page == 1) {
                    mDataAdapter.getData().clear();
                }
                // A null list keeps the current rows; on page 1 they were already cleared, which
                // leaves an empty list.
                if (guessListDetail.getList() != null) {
                    mDataAdapter.getData().addAll(guessListDetail.getList());
                }
                mDataAdapter.notifyDataSetChanged();
                // Worked example: count "45" with pages of 20 stops load-more on the third reply,
                // when 45 rows are held.
                if (mDataAdapter.getData().size() >= Integer.parseInt(guessListDetail.getCount())) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                // The empty-state text shows when no guesses remain after this reply.
                tv_guessing.setVisibility(mDataAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            } else if (method.equals("MyGold")) {
                // Gold comes as a plain string. The popup is built first so tv_my_gold and
                // textViews point into it before they are filled.
                String data = bodyjsonObject.getString("data");
                showPopwin(curMatch_option);
                tv_my_gold.setText(data);
                int gold = Integer.parseInt(data);
                // The thresholds pick how many chips to enable: 750 gold passes 500 but not 1000,
                // giving grade 3 and the first three chips. Below 100 no chip is enabled. A
                // non-numeric balance throws NumberFormatException, which the JSONException catch
                // does not take.
                if (gold >= 10000) {
                    setGrade(6);
                } else if (gold >= 5000) {
                    setGrade(5);
                } else if (gold >= 1000) {
                    setGrade(4);
                } else if (gold >= 500) {
                    setGrade(3);
                } else if (gold >= 200) {
                    setGrade(2);
                } else if (gold >= 100) {
                    setGrade(1);
                } else {
                    setGrade(0);
                }
            } else if (method.contains("ProEarnings")) {
                tv_expect.setText(bodyjsonObject.getString("data"));
                String[] methods = method.split(",");
                selectPos(Integer.parseInt(methods[2]), Integer.parseInt(methods[1]));
            } else if (method.equals("BetsJoin")) {
                // Null when no popup has been built yet.
                if (mpopuWindow != null) {
                    mpopuWindow.dismiss();
                }
                Toast.makeText(getActivity(), "下注成功", Toast.LENGTH_SHORT).show();
                JSONObject bodyobj = bodyjsonObject.getJSONObject("data");
                // pos holds the row index as a string; that row is updated in place with the odds
                // the reply returns.
                GuessList guessList = mDataAdapter.getData().get(Integer.parseInt(curMatch_option.getPos()));
                guessList.setOneseed_odds(bodyobj.getString("oneseed"));
                guessList.setTwoseed_odds(bodyobj.getString("twoseed"));
                // The side whose id matches the chosen team is marked; any other id marks the
                // first team.
                if (TextUtils.equals(curMatch_option.getSelect_id(), guessList.getTwoseed_id())) {
                    guessList.setTwoseed_bets("1");
                } else {
                    guessList.setOneseed_bets("1");
                }
                // The mark and the new odds show when the rows rebind.
                mDataAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Fetches the gold balance first; the "MyGold" reply opens the bet popup for this option.
     */
    void getMyLoadGold(Match_option match_option) {
        // Users who are not logged in go to the phone check screen, and no gold request is sent.
        if (!LXBaseApplication.getInstance().isLogin()) {
            startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));
            return;
        }
        // Stored before the request because the MyGold reply carries no option; its handler passes
        // this field to showPopwin.
        curMatch_option = match_option;
        RequestParams requestParams = new RequestParams();
        requestParams.put("environment", "GUESS");
        requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
        client.postRequest("MyGold", LXURL.URL_GUESS_getGold, requestParams, getActivityKey());
    }

    public void showPopwin(final Match_option match_option) {
        curMatch_option = match_option;
        // A fresh view on each call, so chips start gray and unclickable until setGrade enables
        // some.
        View playHolder_commit = View.inflate(getActivity(), R.layout.popwin_guess_center, null);
        int[] ints = new int[]{R.id.tv_golden_1, R.id.tv_golden_2, R.id.tv_golden_3,
                R.id.tv_golden_4, R.id.tv_golden_5, R.id.tv_golden_6};
        // Resets the six chips to their disabled look; the loop covers textViews.length, which
        // matches the six ids above.
        for (int i = 0; i < textViews.length; i++) {
            textViews[i] = playHolder_commit.findViewById(ints[i]);
            textViews[i].setBackgroundResource(R.drawable.guess_settle_gray_item_bg);
            textViews[i].setTextColor(Color.parseColor("#B2B2B2"));
            textViews[i].setClickable(false);
        }
        tv_my_gold = playHolder_commit.findViewById(R.id.tv_my_gold);
        tv_expect = playHolder_commit.findViewById(R.id.tv_expect);
        TextView tv_chip = playHolder_commit.findViewById(R.id.tv_chip);
        // Commit sends the team from select_id and the amount from select_Text, which holds the
        // last tapped chip's text.
        tv_chip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RequestParams requestParams = new RequestParams();
                requestParams.put("environment", "GUESS");
                requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
                requestParams.put("guess_id", curMatch_option.getGuess_id());
                requestParams.put("match_option_id", curMatch_option.getMatch_option_id());
                requestParams.put("bets_team_id", curMatch_option.getSelect_id());
                requestParams.put("bets_num", curMatch_option.getSelect_Text());
                client.postRequest("BetsJoin", LXURL.URL_GUESS_getBetsJoin, requestParams, getActivityKey());
            }
        });
        mpopuWindow = new PopupWindow();
        mpopuWindow.setBackgroundDrawable(new ColorDrawable(0));
        mpopuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mpopuWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Dismissing clears the chosen amount, so the option no longer carries it into a later
        // popup.
        mpopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if (curMatch_option != null) {
                    curMatch_option.setSelect_Text("");
                }
            }
        });
        mpopuWindow.setTouchable(true);
        mpopuWindow.setContentView(playHolder_commit);
        mpopuWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        mpopuWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        mpopuWindow.setAnimationStyle(R.style.popuStyle);
        mpopuWindow.setFocusable(true);
        mpopuWindow.update();
        // Anchored to the fragment's root view along the bottom of the screen.
        mpopuWindow.showAtLocation(getView(), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Enables the first grade chips (the ones the gold balance covers); a tap on one takes its text
     * as the bet and asks for the expected earnings.
     */
    public void setGrade(final int grade) {
        // With no option being bet on, no chip is enabled.
        if (curMatch_option == null) {
            return;
        }
        // Only chips 0 to grade-1 get listeners; the rest keep the gray, unclickable state set in
        // showPopwin.
        for (int i = 0; i < grade; i++) {
            final int finalI = i;
            textViews[i].setTextColor(getResources().getColor(R.color.txt_black));
            textViews[i].setBackgroundResource(R.drawable.guess_item_bg);
            textViews[i].setClickable(true);
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped chip's text becomes the amount the commit button will send.
                    curMatch_option.setSelect_Text(textViews[finalI].getText().toString());
                    RequestParams requestParams = new RequestParams();
                    requestParams.put("environment", "GUESS");
                    requestParams.put("bets_num", textViews[finalI].getText().toString());
                    requestParams.put("guess_id", curMatch_option.getGuess_id());
                    requestParams.put("match_option_id", curMatch_option.getMatch_option_id());
                    requestParams.put("bets_team_id", curMatch_option.getSelect_id());
                    requestParams.put("team_id1", curMatch_option.getOneseed_id());
                    requestParams.put("team_id2", curMatch_option.getTwoseed_id());
                    // The chip index and grade ride in the tag, so the reply can repaint the chips
                    // without other stored state.
                    client.postRequest("ProEarnings" + "," + finalI + "," + grade, LXURL.URL_GUESS_getProEarnings, requestParams, getActivityKey());
                }
            });
        }
    }

    /**
     * Paints chip pos gold and returns the other enabled chips to normal; chips at grade and above
     * are left as they are.
     */
    public void selectPos(int grade, int pos) {
        for (int i = 0; i < grade; i++) {
            if (pos == i) {
                textViews[i].setTextColor(getResources().getColor(R.color.ffc132));
                textViews[i].setBackgroundResource(R.drawable.guess_golden_item_bg);
            } else {
                textViews[i].setTextColor(getResources().getColor(R.color.txt_black));
                textViews[i].setBackgroundResource(R.drawable.guess_item_bg);
            }
        }
    }

    @Override
    protected void reload() {
        // Hands reload to the refresh layout's own refresh instead of calling load_data directly.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void destoryObject() {
    }

    /**
     * Static adapter holding the guess rows; getData hands out the live list, which the fragment
     * clears and fills.
     */
    static class SimpleAdapter extends RecyclerView.Adapter<SimpleAdapter.Holder> {

        /**
         * Used as the Glide lifecycle owner for the team icons.
         */
        final GuessCenterFragment fragment;
        private final List<GuessList> guessLists = new ArrayList<>();

        SimpleAdapter(GuessCenterFragment fragment) {
            this.fragment = fragment;
        }

        List<GuessList> getData() {
            return guessLists;
        }

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.guess_center_item_lay, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            GuessList guessList = guessLists.get(position);
            holder.tv_event_name.setText(guessList.getEvent_name() + " " + guessList.getStage_name());
            holder.tv_start_time.setText(guessList.getStart_time());
            holder.tv_text_left.setText(guessList.getOneseed_name());
            holder.tv_text_right.setText(guessList.getTwoseed_name());
            holder.tv_odds_left.setText(guessList.getOneseed_odds());
            holder.tv_odds_right.setText(guessList.getTwoseed_odds());
            Glide.with(fragment).load(guessList.getOneseed_icon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_left);
            Glide.with(fragment).load(guessList.getTwoseed_icon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_right);
            // "1" marks the side the user bet on; the BetsJoin handler sets it. Any other value
            // gives the plain background, so a recycled row loses a stale mark.
            holder.left_win.setBackgroundResource("1".equals(guessList.getOneseed_bets()) ? R.drawable.guess_golden_item_bg : R.drawable.guess_item_bg);
            holder.right_win.setBackgroundResource("1".equals(guessList.getTwoseed_bets()) ? R.drawable.guess_golden_item_bg : R.drawable.guess_item_bg);
            // New listeners on each bind carry the current row and its position.
            holder.left_win.setOnClickListener(new GuessCenterFragment$SimpleAdapter$1(this, guessList, position));
            holder.right_win.setOnClickListener(new GuessCenterFragment$SimpleAdapter$2(this, guessList, position));
        }

        @Override
        public int getItemCount() {
            return guessLists.size();
        }

        /**
         * Caches the row's views once, when the row is created.
         */
        static class Holder extends RecyclerView.ViewHolder {
            TextView tv_event_name, tv_start_time, tv_text_left, tv_text_right, tv_odds_left, tv_odds_right;
            ImageView iv_left, iv_right;
            RelativeLayout left_win, right_win;

            Holder(@NonNull View itemView) {
                super(itemView);
                tv_event_name = itemView.findViewById(R.id.tv_event_name);
                tv_start_time = itemView.findViewById(R.id.tv_start_time);
                tv_text_left = itemView.findViewById(R.id.tv_text_left);
                tv_text_right = itemView.findViewById(R.id.tv_text_right);
                tv_odds_left = itemView.findViewById(R.id.tv_odds_left);
                tv_odds_right = itemView.findViewById(R.id.tv_odds_right);
                iv_left = itemView.findViewById(R.id.iv_left);
                iv_right = itemView.findViewById(R.id.iv_right);
                left_win = itemView.findViewById(R.id.left_win);
                right_win = itemView.findViewById(R.id.right_win);
            }
        }
    }
}
