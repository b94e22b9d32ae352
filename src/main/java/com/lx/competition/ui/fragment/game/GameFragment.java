/*
 * Game screen that picks its tabs from a server flag. loadData sends a request tagged isShowGame,
 * and notifyDataChanged acts on that reply by calling setData with data.longya_enable. A JSON
 * parse error in that reply, or an error message in handleErrorMessage, falls back to
 * setData(true). setData rebuilds the title list and a matching fragment list, hands them to a
 * FragmentAdapter on the ViewPager and links the TabLayout to it. setTabView then swaps in custom
 * tab views and restyles tabs as the selection changes.
 */
package com.lx.competition.ui.fragment.game;

import android.content.Intent;
import android.os.Message;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.activity.wanPlus.GameContestActivity;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.BaseListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.LXAppUtils;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GameFragment extends BaseFragment{

    private TabLayout mTabLayout;
    private ViewPager mViewPager;

    private String type = "0";
    private String JType = "";
    /**
     * Tab titles rebuilt by setData; FragmentAdapter.getPageTitle reads them by page index, so
     * this list must keep the same length and order as the adapter's fragment list.
     */
    ArrayList<String> arrayList = new ArrayList<>();

    /**
     * Holds the last tab view wrapped for styling; each styling step replaces it, so it carries no
     * state from one call to the next.
     */
    ViewHolder holder = null;

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.layout_game;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        mViewPager = (ViewPager) mview.findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) mview.findViewById(R.id.tabLayout);
        // The icon opens GameContestActivity no matter which tab is showing.
        mview.findViewById(R.id.iv_image_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getActivity().startActivity(new Intent(getActivity(),GameContestActivity.class));
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();

        RequestParams requestParams = new RequestParams();
        requestParams.put("version","" + LXAppUtils.getVersionCode(LXApplication.getInstance()));
        requestParams.put("plat", MassageUtils.getChannel());
        // notifyDataChanged acts only on replies whose body.method equals this tag.
        client.getRequest("isShowGame","http://platform.api.example/inv/app/cfg",requestParams,getActivityKey());
    }


    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");
            if (method.equals("isShowGame")){
                JSONObject data = bodyjsonObject.getJSONObject("data");
                setData(data.getBoolean("longya_enable"));
            }
        } catch (JSONException e) {
            // A missing or malformed field in the reply shows all the tabs, so the pager is still
            // filled.
            setData(true);
            e.printStackTrace();
        }
    }


    @Override
    public int handleErrorMessage(Message msg) {
        // A failed request also falls back to showing the recommend tab.
        setData(true);
        return super.handleErrorMessage(msg);
    }

    public  void setData(boolean show) {

        // Titles and fragments are appended in the same order, so index i of each describes the
        // same page. With show true there are 3 pages; with false there are 2, starting at 专题.
        List<BaseListFragment> fragments = new ArrayList<>();
        arrayList.clear();
        // the recommend tab is only added when the server config enables it
        if (show) {
            arrayList.add("推荐");
            fragments.add(RecommendGame.newInstance());
        }
        arrayList.add("专题");
        arrayList.add("编年史");
        fragments.add(SubjectFragment.newInstance());
        fragments.add(ChroniclesFragment.newInstance());
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(),fragments);
        mViewPager.setAdapter(fragmentAdapter);
        // setupWithViewPager creates one tab per adapter page, and setTabView below fetches those
        // tabs with getTabAt to give them custom views.
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(fragmentAdapter);

        setTabView(arrayList);
    }

    private void setTabView(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            // Setting this layout is what provides the tv_tab_name and tv_view children that
            // ViewHolder looks up.
            tab.setCustomView(R.layout.special_class_choose_icon_tab_bg);
            TextView mtextTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            mtextTitle.setText(titles.get(i));
            holder = new ViewHolder(tab.getCustomView());
            // Tab 0 is styled as selected by hand here, because no onTabSelected call is made for
            // it at this point.
            if (i == 0) {
                holder.tvTabName.setTextSize(15);
                holder.mview.setVisibility(View.VISIBLE);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.game_tab_font_select_color));
                holder.mview.setBackgroundColor(getResources().getColor(R.color.game_tab_font_select_color));
            }
        }

        // A selected tab gets size 15 text in the highlight colour with tv_view shown. An
        // unselected tab drops to size 12 with white text and tv_view hidden.
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Looking up the tab at the event's own position gives back the same tab that was
                // passed in.
                TabLayout.Tab SelectTab = mTabLayout.getTabAt(tab.getPosition());
                holder = new ViewHolder(SelectTab.getCustomView());
                holder.tvTabName.setTextSize(15);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.game_tab_font_select_color));
                holder.mview.setBackgroundColor(getResources().getColor(R.color.game_tab_font_select_color));
                holder.mview.setVisibility(View.VISIBLE);

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                TabLayout.Tab NoSelectTab = mTabLayout.getTabAt(tab.getPosition());
                holder = new ViewHolder(NoSelectTab.getCustomView());
                holder.tvTabName.setTextSize(12);
                holder.mview.setVisibility(View.INVISIBLE);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.txt_white));
                holder.mview.setBackgroundColor(getResources().getColor(R.color.game_tab_font_select_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }

    class ViewHolder {
        TextView tvTabName;
        View mview;
        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.tv_tab_name);
            mview = (View) tabView.findViewById(R.id.tv_view);
        }
    }


    @Override
    protected void reload() {

    }

    class FragmentAdapter extends FragmentStatePagerAdapter {
        private final List<BaseListFragment> mFragments;

        public FragmentAdapter(FragmentManager fm, List<BaseListFragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in setData, so the adapter itself never creates page
            // fragments.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Reads the outer title list, which setData fills in step with mFragments.
            return arrayList.get(position);
        }
    }

}
