/*
 * A fragment that lists the betting options for one scheduled match and lets a logged-in user
 * wager gold on either side of each option. load_data posts the schedule id, and replies come back
 * through notifyDataChanged, which picks a branch by the body's method tag. Tapping a side stores
 * that option in curMatch_option and asks for the user's gold balance. The balance reply opens a
 * bottom popup whose six amount buttons are enabled by balance tier; tapping an amount fetches an
 * expected-earnings figure, and the chip button submits the bet. The steps share curMatch_option,
 * textViews, tv_my_gold and tv_expect, so each reply relies on the previous step having set them.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.mvp.model.guess.GuessList;
import com.lx.competition.mvp.model.guess.Match_option;
import com.lx.competition.ui.activity.guess.GuessCenterActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameContestMinuteGuessFragment extends BaseGuseeListFragment {
    /**
     * Created in initview; its list is cleared and refilled by each schedule reply.
     */
    MyAdapter mDataAdapter;
    private TextView tv_guessing;
    /**
     * Filled by newInstance; load_data prefers the copy kept in the fragment arguments when one
     * exists.
     */
    String schedule_id = "";
    /**
     * Reset to 1 before each load; a reply handled while it is 1 replaces the list instead of
     * appending to it.
     */
    int page = 1;
    private TextView tv_guess_center;

    @Override
    protected void setContextView() {

        activity_LayoutId = R.layout.fragment_game_minute_lay;
    }

    /**
     * The id goes into both the arguments bundle and the field, so a load still has an id
     * whichever of the two survives.
     */
    public static GameContestMinuteGuessFragment newInstance(String schedule_id) {
        Bundle args = new Bundle();
        GameContestMinuteGuessFragment fragment = new GameContestMinuteGuessFragment();
        // schedule_id is also kept in args so it survives when the fragment is recreated.
        args.putString("schedule_id", schedule_id);
        fragment.schedule_id = schedule_id;

        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
//判断fragment是否可见  当前fragment可见时执行加载数据或者其他操作
        if (isVisibleToUser) {
            if(!LXBaseApplication.getInstance().isLogin()){
                startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));
                return;
            }
            if(contentView==null){
                return;
            }
            if (mDataAdapter.getItemCount()!=0){
                return;
            }
            page=1;
            load_data();
        } else {
//不可见时不执行操作
        }
    }

    @Override
    protected void OnRefresh() {
        // Restarts from page 1, so the reply clears the existing rows before adding the new ones.
        super.OnRefresh();
        page = 1;
        load_data();

    }
    @Override
    protected void onloadMore() {
        super.onloadMore();
        // All options arrive in one reply, so a load-more gesture only marks the list as complete.
        mRefreshLayout.finishLoadMoreWithNoMoreData();


    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        //列表展示
        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(getActivity());
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(gridLayoutManager);
        tv_guessing=mview.findViewById(R.id.tv_text);

        tv_guess_center=mview.findViewById(R.id.tv_guess_center);
        tv_guess_center.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(getActivity(), GuessCenterActivity.class));

            }
        });
        mDataAdapter = new MyAdapter();
        mRecyclerView.setAdapter(mDataAdapter);
        // Pull-to-refresh is turned off, and load-more is left on but finishes at once.
        mRefreshLayout.setNoMoreData(false);
        mRefreshLayout.setEnableRefresh(false);
    }





    /**
     * Sends schedule_id, the GUESS environment and the user's token under the tag "scheduleguess".
     * The reply arrives later in notifyDataChanged, which matches it by that tag.
     */
    public void load_data() {

        RequestParams requestParams = new RequestParams();

        Bundle args = getArguments();
        if (args != null) {
            schedule_id = args.getString("schedule_id", schedule_id);
        }
        requestParams.put("schedule_id", schedule_id);
        requestParams.put("environment", "GUESS");
        requestParams.put("access_token", LXBaseApplication.getInstance().getToken());

        client.postRequest("scheduleguess", LXURL.URL_scheduleGuess, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject resultJsonObject) {
        super.notifyDataChanged(resultJsonObject);
        try {

            JSONObject bodyjsonObject = resultJsonObject.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("scheduleguess")) {
                Gson mgson = new Gson();
                // The data object is mapped with Gson onto GuessList. It holds the whole-match
                // fields plus a list of per-game options.
                GuessList guessListDetail = mgson.fromJson(bodyjsonObject.getJSONObject("data").toString(), GuessList.class);

                if (page != 1) {

                } else {
                    // On page 1 the existing rows are dropped first, so a refresh does not
                    // duplicate the list.
                    mDataAdapter.getData().clear();
                    mDataAdapter.notifyDataSetChanged();
                }


                // Builds a whole-match row from the top-level fields. It uses match_option_id "0"
                // and a name such as "A vs B谁会获胜?", and the adapter shows row 0 without a
                // game-number prefix.
                Match_option match_option=new Match_option();
                match_option.setGuess_id(guessListDetail.getGuess_id());
                match_option.setTwoseed_id(guessListDetail.getTwoseed_id());
                match_option.setOneseed_id(guessListDetail.getOneseed_id());
                match_option.setMatch_option_id("0");
                match_option.setOption_name(guessListDetail.getOneseed_name()+" vs "+guessListDetail.getTwoseed_name()+"谁会获胜?");
                match_option.setOneseed_odds(guessListDetail.getOneseed_odds());
                match_option.setTwoseed_odds(guessListDetail.getTwoseed_odds());
                match_option.setOneseed_name(guessListDetail.getOneseed_name());
                match_option.setTwoseed_name(guessListDetail.getTwoseed_name());
                match_option.setOneseed_bets(guessListDetail.getOneseed_bets());
                match_option.setTwoseed_bets(guessListDetail.getTwoseed_bets());


                // A missing option list is replaced by an empty one so the insert at index 0 below
                // cannot hit null.
                if (guessListDetail.getMatch_option()!=null){

                }else {

                    List<Match_option> listnullOption=new ArrayList<>();
                    guessListDetail.setMatch_option(listnullOption);

                }
                guessListDetail.getMatch_option().add(0,match_option);
                mDataAdapter.addAll(guessListDetail.getMatch_option());
                // Because page 1 cleared the adapter, its size now equals the option list size.
                // For example, 3 options plus the inserted row gives 4 and 4, so load-more is
                // marked finished.
                if (mDataAdapter.getData().size()<guessListDetail.getMatch_option().size()){

                }else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                if (guessListDetail.getMatch_option().size()==0){

                    tv_guessing.setVisibility(View.VISIBLE);


                }else {

                    tv_guessing.setVisibility(View.GONE);

                }
                mDataAdapter.notifyDataSetChanged();

            } else  if (method.equals("MyGold")){
                // The data is the user's gold balance. The popup is built first because it rebinds
                // tv_my_gold and textViews, which are written right after.
                String data = bodyjsonObject.getString("data");
                showPopwin(curMatch_option);
                tv_my_gold.setText(data);

                // Maps the balance to how many amount buttons become tappable. For example, 750
                // fails the 1000 check and passes the 500 check, so setGrade(3) enables the first
                // three buttons. The balance must parse as an int; the catch below handles only
                // JSONException.
                if(Integer.parseInt(data)>=10000){//6
                    setGrade(6);
                }else if(Integer.parseInt(data)>=5000){//5
                    setGrade(5);
                }else if(Integer.parseInt(data)>=1000){//4
                    setGrade(4);
                }else if(Integer.parseInt(data)>=500){//3
                    setGrade(3);
                }else if(Integer.parseInt(data)>=200){//2
                    setGrade(2);
                }else if(Integer.parseInt(data)>=100){//1
                    setGrade(1);
                }else{
                    setGrade(0);
                }


            }else  if (method.contains("ProEarnings")){
                // The tag has the form "ProEarnings,index,grade", which is why contains is used
                // instead of equals. For "ProEarnings,1,3", the split gives index 1 and grade 3,
                // and selectPos(3, 1) highlights the second of three enabled buttons.
                tv_expect.setText(bodyjsonObject.getString("data"));
                String[] methods = method.split(",");
                selectPos(Integer.parseInt(methods[2]),Integer.parseInt(methods[1]));

            }else  if (method.equals("BetsJoin")){
                // Dismissing the popup also runs its dismiss listener, which clears the chosen
                // amount on curMatch_option.
                if(	mpopuWindow==null){}
                else{
                    mpopuWindow.dismiss();
                }

                Toast.makeText(getActivity(),"下注成功",Toast.LENGTH_SHORT).show();
                JSONObject bodyobj = bodyjsonObject.getJSONObject("data");


                // The server returns the new odds for both sides, and these overwrite the row's
                // odds shown in the list.
                String  onessed = bodyobj.getString("oneseed");
                String  twoseed = bodyobj.getString("twoseed");
                curMatch_option.setOneseed_odds(onessed);
                curMatch_option.setTwoseed_odds(twoseed);
                // Marking the chosen side's bets as "1" makes the adapter paint that side gold.
                // Any selection that is not team two counts as team one.
                if(curMatch_option.getSelect_id().equals(curMatch_option.getTwoseed_id())){
                    curMatch_option.setTwoseed_bets("1");
                }else {
                    curMatch_option.setOneseed_bets("1");
                }
             mDataAdapter.notifyDataSetChanged();


            }else {

            }


        } catch (JSONException e) {
            e.printStackTrace();

        }

    }



    /**
     * Row 0 is always the inserted whole-match option, and the rows after it are the per-game
     * options in reply order.
     */
    class MyAdapter extends RecyclerView.Adapter {
        ArrayList<Match_option> guessLists;

        MyAdapter() {
            this.guessLists = new ArrayList<Match_option>();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            View mview = View.inflate(getActivity(), R.layout.fragment_contest_minute_guess_lay, null);
            MyHolder myHolder = new MyHolder(mview);
            return myHolder;
        }


        /**
         * Appends after any existing rows; the schedule reply clears the list first on page 1.
         */
        public void addAll(List<Match_option> mCities) {

            guessLists.addAll(mCities);
            notifyDataSetChanged();
        }
        /**
         * Returns the live list, so a caller that clears it must notify the adapter itself.
         */
        public  List<Match_option> getData(){

            return guessLists;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
            MyHolder myHolder = (MyHolder) viewHolder;
            final Match_option match_option = guessLists.get(i);
            // Per-game rows get a game prefix from match_order, so order 2 shows "第2局" before the
            // option name. Row 0 shows its name unchanged.
            if(i!=0){
                myHolder.tv_context_txt.setText("第"+match_option.getMatch_order()+"局"+match_option.getOption_name());
            }else {
                myHolder.tv_context_txt.setText(match_option.getOption_name());
            }
            myHolder.tv_text_left.setText(match_option.getOneseed_name());
            myHolder.tv_text_right.setText(match_option.getTwoseed_name());
            myHolder.tv_odds_left.setText(match_option.getOneseed_odds());
            myHolder.tv_odds_right.setText(match_option.getTwoseed_odds());

            // A bets value of "1" marks the side the user has bet on. The else branches restore
            // the plain look because recycled holders would otherwise keep a previous row's
            // colours.
            if ("1".equals(match_option.getOneseed_bets())){
                myHolder.left_win.setBackgroundResource(R.drawable.guess_golden_item_bg);
                myHolder.tv_text_left.setTextColor( getResources().getColor(R.color.ffc132));
                myHolder.tv_odds_left.setTextColor(Color.parseColor("#99ffc132"));


            }else {


                myHolder.left_win.setBackgroundResource(R.drawable.guess_item_bg);
                myHolder.tv_text_left.setTextColor( getResources().getColor(R.color.txt_black));
                myHolder.tv_odds_left.setTextColor(Color.parseColor("#000000"));

            }
            if ("1".equals(match_option.getTwoseed_bets())){
                myHolder.right_win.setBackgroundResource(R.drawable.guess_golden_item_bg);
                myHolder.tv_text_right.setTextColor( getResources().getColor(R.color.ffc132));
                myHolder.tv_odds_right.setTextColor(Color.parseColor("#99ffc132"));


            }else {


                myHolder.right_win.setBackgroundResource(R.drawable.guess_item_bg);
                myHolder.tv_text_right.setTextColor( getResources().getColor(R.color.txt_black));
                myHolder.tv_odds_right.setTextColor(Color.parseColor("#000000"));

            }

            // A tap records the chosen team id on this row's option, then fetches the gold
            // balance; the balance reply opens the betting popup.
            myHolder.left_win.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    match_option.setSelect_id(match_option.getOneseed_id());
                    getMyLoadGold(match_option);
                }
            });
            myHolder.right_win.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    match_option.setSelect_id(match_option.getTwoseed_id());
                    getMyLoadGold(match_option);
                }
            });
        }

        @Override
        public int getItemCount() {
            return guessLists.size();
        }

        class MyHolder extends RecyclerView.ViewHolder {


            TextView tv_context_txt,tv_text_left,tv_text_right,tv_status,tv_odds_left,tv_odds_right;
            RelativeLayout left_win,right_win;

            public MyHolder(@NonNull View itemView) {
                super(itemView);
                tv_context_txt = itemView.findViewById(R.id.tv_context_txt);
                left_win = itemView.findViewById(R.id.left_win);
                right_win = itemView.findViewById(R.id.right_win);
                tv_status = itemView.findViewById(R.id.tv_status);
                tv_text_left = itemView.findViewById(R.id.tv_text_left);
                tv_text_right = itemView.findViewById(R.id.tv_text_right);
                tv_odds_left = itemView.findViewById(R.id.tv_odds_left);
                tv_odds_right = itemView.findViewById(R.id.tv_odds_right);
            }
        }


    }

    @Override
    protected void reload() {
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void destoryObject() {

    }


    /**
     * Rebound to views in each new popup by showPopwin; null until the first popup is built.
     */
    TextView tv_my_gold,tv_expect;
    /**
     * The option the current bet is about. It is set when a side is tapped and read by the
     * balance, earnings and bet replies that follow.
     */
    Match_option curMatch_option;
    /**
     * Stops and sends a logged-out user to login before anything is stored. Otherwise it keeps the
     * option for the later replies and posts a "MyGold" request carrying only the environment and
     * token.
     */
    public void getMyLoadGold(final Match_option match_option) {

        if(!LXBaseApplication.getInstance().isLogin()){
            startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));
            return;
        }
        curMatch_option =match_option;

        RequestParams requestParams = new RequestParams();

        requestParams.put("environment", "GUESS");
        requestParams.put("access_token", LXBaseApplication.getInstance().getToken());


        client.postRequest("MyGold", LXURL.URL_GUESS_getGold, requestParams, getActivityKey() );
    }

    /**
     * Holds the latest popup so the bet reply can dismiss it; each showPopwin replaces it.
     */
    PopupWindow mpopuWindow;
    /**
     * The six amount buttons of the current popup, in layout order. setGrade and selectPos index
     * into this array.
     */
    TextView[] textViews = new TextView[6];

    /**
     * Builds a fresh popup on every call. All six amount buttons start grey and untappable until
     * setGrade enables them by balance tier.
     */
    public void showPopwin(final Match_option match_option) {

        curMatch_option =match_option;
        View playHolder_commit = View.inflate(getActivity(), R.layout.popwin_guess_center, null);
        int [] ints = new int []{R.id.tv_golden_1,R.id.tv_golden_2,R.id.tv_golden_3
                ,R.id.tv_golden_4,R.id.tv_golden_5,R.id.tv_golden_6};

        for (int i = 0; i < textViews.length; i++) {
            textViews[i] = playHolder_commit.findViewById(ints[i]);
            textViews[i].setBackgroundResource(R.drawable.guess_settle_gray_item_bg);
            textViews[i].setTextColor(Color.parseColor("#B2B2B2"));
            textViews[i].setClickable(false);

        }

        tv_my_gold=playHolder_commit.findViewById(R.id.tv_my_gold);
        tv_expect=playHolder_commit.findViewById(R.id.tv_expect);
        TextView tv_chip=playHolder_commit.findViewById(R.id.tv_chip);

        // Submits the bet. The amount is the text of the last amount button tapped, which the
        // dismiss listener resets to empty.
        tv_chip.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                RequestParams requestParams = new RequestParams();

                requestParams.put("environment", "GUESS");
                requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
                requestParams.put("guess_id", curMatch_option.getGuess_id());
                requestParams.put("match_option_id", curMatch_option.getMatch_option_id());
                requestParams.put("bets_team_id", curMatch_option.getSelect_id());
                requestParams.put("bets_num",curMatch_option.getSelect_Text());


                client.postRequest("BetsJoin", LXURL.URL_GUESS_getBetsJoin, requestParams, getActivityKey() );

            }
        });
        mpopuWindow = new PopupWindow();
        // A ColorDrawable with color 0 is fully transparent. A background is set here so the
        // focusable popup can be dismissed by touches outside it.
        ColorDrawable dw = new ColorDrawable(0);
        mpopuWindow.setBackgroundDrawable(dw);
        mpopuWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        mpopuWindow.setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // Clears the chosen amount so a later popup for the same option does not reuse an old
        // amount.
        mpopuWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                if( curMatch_option==null){}else{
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

        // Shown full width at the bottom of the window, with its height fitted to its content.
        mpopuWindow.showAtLocation(
                playHolder_commit,
                Gravity.BOTTOM,
                0,
                0);
    }

    /**
     * Enables the first grade buttons, so grade 0 leaves all six disabled; grade must not exceed
     * 6, the array length. Each enabled button stores its own amount text and requests the
     * expected earnings for that amount. The button index and the grade are carried in the request
     * tag.
     */
    public void setGrade(final int grade) {
        if( curMatch_option==null){return;}
        for (int i = 0; i < grade; i++) {
            // An effectively final copy of the loop index is needed so the click listener can
            // capture it.
            final int finalI = i;
            textViews[i].setTextColor(getResources().getColor(R.color.txt_black));
            textViews[i].setBackgroundResource(R.drawable.guess_item_bg);
            textViews[i].setClickable(true);
            textViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    curMatch_option.setSelect_Text(textViews[finalI].getText().toString());
                    RequestParams requestParams = new RequestParams();

                    requestParams.put("environment", "GUESS");
                    requestParams.put("bets_num", textViews[finalI].getText().toString());
                    requestParams.put("guess_id", curMatch_option.getGuess_id());
                    requestParams.put("match_option_id", curMatch_option.getMatch_option_id());
                    requestParams.put("bets_team_id", curMatch_option.getSelect_id());
                    requestParams.put("team_id1", curMatch_option.getOneseed_id());
                    requestParams.put("team_id2",curMatch_option.getTwoseed_id());
                    // the chosen index and grade travel in the method tag and are read back in notifyDataChanged
                    client.postRequest("ProEarnings"+","+finalI+","+grade, LXURL.URL_GUESS_getProEarnings, requestParams, getActivityKey() );
                }
            });

        }
    }
    /**
     * Highlights button pos in gold and resets the other enabled buttons to the plain style.
     * Buttons at grade and above are not touched, so they stay grey and disabled.
     */
    public  void selectPos(int grade,int pos){

        for (int i = 0; i < grade; i++) {
            if(pos==i){
                textViews[i].setTextColor(getResources().getColor(R.color.ffc132));
                textViews[i].setBackgroundResource(R.drawable.guess_golden_item_bg);

            }else {
                textViews[i].setTextColor(getResources().getColor(R.color.txt_black));
                textViews[i].setBackgroundResource(R.drawable.guess_item_bg);
            }

        }
    }
}
