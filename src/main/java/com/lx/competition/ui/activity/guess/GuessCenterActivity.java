/*
 * Builds the guess center as one tab per game plus a leading "全部" tab. loadData posts a
 * "GuessGame" request, and notifyDataChanged parses the game list from the reply. mGames is
 * rebuilt with the "all" entry first, then one GuessCenterFragment is made per entry from its game
 * id. A fresh PageAdapter is installed and linked to the TabLayout. The adapter reads its tab
 * titles from mGames, so mGames must stay in the same order as the fragment list.
 */
package com.lx.competition.ui.activity.guess;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lx.competition.R;
import com.lx.competition.mvp.model.guess.GuessGame;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.guess.GuessCenterFragment;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜中心: the open guesses, one page for all games and one per game. The right button opens my
 * bets (MyGuessActivity).
 */
public class GuessCenterActivity extends BaseActivity {

    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Position i here matches fragment i in the adapter; getPageTitle relies on that.
     */
    private final List<GuessGame> mGames = new ArrayList<>();

    public GuessCenterActivity() {
        activity_LayoutId = R.layout.activity_guess_center_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("竞猜中心");
        buttonRight.setVisibility(View.VISIBLE);
        buttonRight.setText("我的竞猜");
        mTabLayout = findViewById(R.id.tabLayout);
        mViewPager = findViewById(R.id.viewPager);
    }

    @Override
    protected void rightButton(View btn) {
        // The right button, labelled "我的竞猜" in initView, opens MyGuessActivity.
        super.rightButton(btn);
        startActivity(new Intent(this, MyGuessActivity.class));
    }

    @Override
    protected void loadData() {
        super.loadData();
        RequestParams requestParams = new RequestParams();
        // The game list is requested for the "GUESS" environment only.
        requestParams.put("environment", "GUESS");
        client.postRequest("GuessGame", LXURL.URL_GUESS_Game, requestParams, getActivityKey());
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
            // Replies to any other request are ignored here.
            if (!bodyjsonObject.getString("method").equals("GuessGame")) {
                return;
            }
            List<GuessGame> games = new Gson().fromJson(bodyjsonObject.getJSONArray("data").toString(),
                    new TypeToken<List<GuessGame>>() {
                    }.getType());
            mGames.clear();
            // The first page holds the guesses of every game.
            GuessGame all = new GuessGame();
            all.setName("全部");
            mGames.add(all);
            // A null parse result leaves only the "全部" page.
            if (games != null) {
                mGames.addAll(games);
            }
            List<Fragment> fragments = new ArrayList<>();
            for (GuessGame game : mGames) {
                fragments.add(GuessCenterFragment.newInstance(game.getGame_id()));
            }
            // Each reply builds a new adapter and new fragments, so a reload replaces every page.
            mViewPager.setAdapter(new PageAdapter(getSupportFragmentManager(), fragments));
            mTabLayout.setupWithViewPager(mViewPager);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class PageAdapter extends FragmentStatePagerAdapter {
        private final List<Fragment> mFragments;

        PageAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The title comes from mGames, not from the fragment, so it depends on mGames and
            // mFragments keeping the same order.
            return mGames.get(position).getName();
        }
    }
}
