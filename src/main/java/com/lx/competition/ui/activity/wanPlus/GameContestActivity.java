/*
 * Shows a tabbed screen for one contest event. initView reads the title and event id from the
 * launching intent and builds two index-aligned lists, tab labels and fragments. It hands the
 * fragments to a FragmentStatePagerAdapter and links the ViewPager to the TabLayout. The adapter
 * takes its tab titles from arrayList, so both lists must keep the same length and order.
 * setTabView then gives every tab a custom layout, highlights the first, and adds a listener that
 * restyles tabs as the selection changes, reusing the shared holder field.
 */
package com.lx.competition.ui.activity.wanPlus;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.wanPlus.ContestFragment;
import com.lx.competition.ui.fragment.wanPlus.TroopsFragment;
import com.lx.competition.ui.fragment.wanPlus.WebViewFragment;

import java.util.ArrayList;
import java.util.List;

public class GameContestActivity extends BaseActivity {

    /**
     * Tab labels, read by FragmentAdapter.getPageTitle and setTabView; entry i must describe
     * fragment i.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    private ViewPager mViewPager;
    private TabLayout mTabLayout;

    private String event_id = "";
    /**
     * Overwritten for every tab styled, so it only ever points at the most recently touched tab's
     * views.
     */
    ViewHolder holder = null;

    public GameContestActivity() {
        // Layout resource id passed to BaseActivity through its inherited field.
        activity_LayoutId = R.layout.activity_game_contest_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void initView() {
        super.initView();
        String title = getIntent().getStringExtra("title_name");
        // The intent must carry event_id, since equals is called on it below.
        event_id = getIntent().getStringExtra("event_id");
        txt_top_title.setText(title);
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);

        arrayList.add("比赛");
        arrayList.add("队伍");
        // Event "709" gets an extra label at index 2; the matching check below adds its fragment
        // at the same index. For 709 there are four labels and four pages, otherwise three and
        // three.
        if (event_id.equals("709")) {
            arrayList.add("淘汰赛");
        }
        arrayList.add("数据");

        //fragment集合
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(ContestFragment.newInstance(event_id, title));
        fragments.add(TroopsFragment.newInstance(event_id));
        if (event_id.equals("709")) {
            // Knockout page for the event, reached through a hash route on the contest web module.
            fragments.add(WebViewFragment.newInstance(LXURL.URL_Contest_Url + "module/event.html#/knockout/" + event_id));
        }
        // Data page for the event; the route ends in team/0.
        fragments.add(WebViewFragment.newInstance(LXURL.URL_Contest_Url + "module/event.html#/data/" + event_id + "/team/0"));

        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        mViewPager.setAdapter(fragmentAdapter);
        //将TabLayout和ViewPager关联起来。
        mTabLayout.setupWithViewPager(mViewPager);
        mTabLayout.setTabsFromPagerAdapter(fragmentAdapter);//给Tabs设置适配器
        // Must run after the tabs exist, because setTabView fetches them by index.
        setTabView(arrayList);

    }

    public void load_data() {
    }

    @Override
    protected void reload() {
        handleSuccessMessage(null);
    }

    //自定义FragmentStatePagerAdapter
    class FragmentAdapter extends FragmentStatePagerAdapter {
        /**
         * The constructor replaces this empty list with the caller's list, so the adapter keeps
         * that same list object.
         */
        private List<Fragment> mFragments = new ArrayList<Fragment>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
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

        //ViewPager与TabLayout绑定后，这里获取到PageTitle就是Tab的Text
        @Override
        public CharSequence getPageTitle(int position) {
            // Indexes the outer activity's label list by page position; a page without a matching
            // label would throw IndexOutOfBoundsException.
            return arrayList.get(position);
        }
    }

    private void setTabView(List<String> mArryList) {
        for (int i = 0; i < mArryList.size(); i++) {
            // Assumes one tab per label, which holds because the tabs were built from an adapter
            // with as many pages as labels.
            TabLayout.Tab tab = mTabLayout.getTabAt(i);
            tab.setCustomView(R.layout.contest_class_choose_icon_tab_bg);
            TextView mtextTitle = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            mtextTitle.setText(mArryList.get(i));
            holder = new ViewHolder(tab.getCustomView());
            // Only tab 0 gets selected styling here, matching the ViewPager's first page; the
            // other tabs keep the custom layout's own look.
            if (i != 0) {
                continue;
            }
            holder.tvTabName.setTextSize(14);
            holder.tvTabName.setTextColor(getResources().getColor(R.color.game_tab_font_select_color));
            holder.mview.setBackgroundColor(getResources().getColor(R.color.game_tab_font_select_color));
        }
        mTabLayout.addOnTabSelectedListener(new
                                                    TabLayout.OnTabSelectedListener() {
                                                        @Override
                                                        public void onTabSelected(TabLayout.Tab tab) {
                                                            // Looks the tab up again by its position, then wraps
                                                            // its custom view in a fresh ViewHolder to reach the
                                                            // label and bar.
                                                            TabLayout.Tab SelectTab = mTabLayout.getTabAt(tab.getPosition());
                                                            holder = new ViewHolder(SelectTab.getCustomView());
                                                            holder.tvTabName.setTextSize(14);
                                                            // The bar under the label shows only on the selected
                                                            // tab.
                                                            holder.mview.setVisibility(View.VISIBLE);
                                                            holder.tvTabName.setTextColor(getResources().getColor(R.color.game_tab_font_select_color));
                                                            holder.mview.setBackgroundColor(getResources().getColor(R.color.game_tab_font_select_color));
                                                        }

                                                        @Override
                                                        public void onTabUnselected(TabLayout.Tab tab) {
                                                            TabLayout.Tab NoSelectTab = mTabLayout.getTabAt(tab.getPosition());
                                                            holder = new ViewHolder(NoSelectTab.getCustomView());
                                                            holder.tvTabName.setTextSize(14);
                                                            // INVISIBLE rather than GONE keeps the bar's space,
                                                            // so the tab's height stays the same when it loses
                                                            // selection.
                                                            holder.mview.setVisibility(View.INVISIBLE);
                                                            holder.tvTabName.setTextColor(getResources().getColor(R.color.game_detail_gamename_color));
                                                            // The bar keeps the selection colour; only its
                                                            // visibility marks the state.
                                                            holder.mview.setBackgroundColor(getResources().getColor(R.color.game_tab_font_select_color));

                                                        }

                                                        @Override
                                                        public void onTabReselected(TabLayout.Tab tab) {

                                                        }
                                                    });
    }

    /**
     * Holds the label and bar views of one tab's custom layout, found once by id in the
     * constructor.
     */
    class ViewHolder {
        TextView tvTabName;
        View mview;

        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.tv_tab_name);
            mview = tabView.findViewById(R.id.tv_view);
        }
    }
}
