/*
 * Shows one event's details on two swipeable pages, each with a tab header and an indicator view
 * underneath. onCreate binds the pager and the two headers: a header click jumps to its page, and
 * the pager's page-selected callback keeps view_1 and view_2 in step with page 0 or 1. loadData
 * posts the event_id from the Intent under the method tag "Integral" and sets the title.
 * notifyDataChanged parses the matching response's body.data into a StageDetail with Gson, builds
 * GameScoreFragment and EatChikenFormat from it, and installs them in the pager through
 * TabFragmentPagerAdapter.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.StageDetail;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.wanPlus.EatChikenFormat;
import com.lx.competition.ui.fragment.wanPlus.GameScoreFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameJediSurvivalDetailsActivity extends BaseActivity {

    ViewPager view_page;
    /**
     * Filled in notifyDataChanged in page order: the score fragment at index 0 and the format
     * fragment at index 1, matching the tab indices used by the click listeners.
     */
    ArrayList<BaseFragment> arrayList = new ArrayList<>();
    /**
     * Indicators under the two tabs; the listeners below keep exactly one of them visible.
     */
    private View view_1;
    private View view_2;
    private LinearLayout lienar_names_playing;
    private LinearLayout linear_format;

    public GameJediSurvivalDetailsActivity() {
        activity_LayoutId = R.layout.activity_game_jedi_survival_detail_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        view_page = (ViewPager) findViewById(R.id.view_page);

        view_1 = findViewById(R.id.view_1);
        view_2 = findViewById(R.id.view_2);
        lienar_names_playing = (LinearLayout) findViewById(R.id.lienar_names_playing);
        linear_format = (LinearLayout) findViewById(R.id.linear_format);

        lienar_names_playing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_1.setVisibility(View.VISIBLE);
                view_2.setVisibility(View.INVISIBLE);

                view_page.setCurrentItem(0);
            }
        });
        linear_format.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_1.setVisibility(View.INVISIBLE);
                view_2.setVisibility(View.VISIBLE);

                view_page.setCurrentItem(1);
            }
        });
        // Keeps the indicators in step when the user swipes rather than taps a tab.
        view_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any position other than 0 is treated as the second tab.
                if (position == 0) {
                    view_1.setVisibility(View.VISIBLE);
                    view_2.setVisibility(View.INVISIBLE);
                } else {
                    view_1.setVisibility(View.INVISIBLE);
                    view_2.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void loadData() {
        String event_id = getIntent().getStringExtra("event_id");
        String title = getIntent().getStringExtra("title_name");
        txt_top_title.setText(title);
        RequestParams requestParams = new RequestParams();
        requestParams.put("event_id", event_id);
        // notifyDataChanged handles a response only when its body.method equals this same
        // "Integral" tag.
        client.postRequest("Integral", LXURL.URL__EatChickenEvent_detail, requestParams, getActivityKey());
    }

    @Override
    protected void reload() {
        // Retries by sending the same request again with the event id from the Intent.
        loadData();
    }

    @Override
    public void notifyDataChanged(JSONObject jsonObject) {
        super.notifyDataChanged(jsonObject);
        try {
            JSONObject bodyjsonObject = jsonObject.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("Integral")) {
                Gson mgson = new Gson();
                // A missing "body", "method" or "data" key throws a JSONException, which is caught
                // and printed, so the pager keeps no adapter.
                JSONObject jsonObj = bodyjsonObject.getJSONObject("data");
                StageDetail stageDetail = mgson.fromJson(jsonObj.toString(), StageDetail.class);
                arrayList.add(GameScoreFragment.newInstance(stageDetail));
                arrayList.add(EatChikenFormat.newInstance(stageDetail));
                // The adapter wraps the shared arrayList, so each page position maps directly to
                // that list's index.
                TabFragmentPagerAdapter adapter = new TabFragmentPagerAdapter(getSupportFragmentManager(), arrayList);
                view_page.setAdapter(adapter);
                view_page.setCurrentItem(0);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * Serves fragments from a fixed list. The page count is the list size, and position n returns
     * the nth fragment.
     */
    public class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mlist;

        public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            this.mlist=list;
        }

        @Override
        public Fragment getItem(int arg0) {
            return mlist.get(arg0);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }
}
