/*
 * Shows a tabbed pager of long-video catalogs. initview finds the pager and the tab strip, wires
 * the login icon and calls load_data, which POSTs fixed pid and type values to the long-video
 * class URL; reload sends the same request. notifyDataChanged maps each element of body.data to a
 * LongVideoCatalog with Gson, creates one VideoLongFragment per catalog, installs a new
 * FragmentAdapter and binds the tab strip to it. setTabView then gives each tab a custom title
 * view and recolors the titles when the selection changes. The adapter takes its page titles from
 * marraylist, so that list and the page list share size and order.
 */
package com.lx.competition.ui.fragment.home;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.entity.video.LongVideoCatalog;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.BaseListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.video.VideoLongFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveFragment extends BaseFragment {


    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    BaseListFragment baseFragment;
    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.live_fragment_lay;

    }
    @Override
    protected void initview(View mview, LayoutInflater inflater)
    {

        super.initview(mview, inflater);
        mViewPager = (ViewPager) mview.findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) mview.findViewById(R.id.tabLayout);
        mview.findViewById(R.id.iv_image_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin(v);
            }
        });
        isCheckNet = true;
        load_data();
    }
    public void  load_data(){
        RequestParams params = new RequestParams();
        // Both values are fixed, so every load and reload asks for the same catalog set.
        params.put("pid","-1");
        params.put("type","3");
        client.postRequest("Classify", LXURL.URL_LongVideoClass,params,getActivityKey());
    }


    @Override
    protected void reload() {
        load_data();
    }
    /**
     * Catalogs from the latest response, in server order; the list is cleared only after body.data
     * is found, and FragmentAdapter.getPageTitle indexes it.
     */
    ArrayList<LongVideoCatalog> marraylist = new ArrayList<LongVideoCatalog>() ;
    @Override
    public void notifyDataChanged(JSONObject result) {
        super.notifyDataChanged(result);
        JSONObject bodyObj;
        int i;
        try {
            bodyObj = result.getJSONObject("body");

            // A missing body or data goes straight to the catch, which leaves marraylist and the
            // current pager untouched.
            JSONArray toJsonArray = bodyObj.getJSONArray("data");
            marraylist.clear();
            for(i = 0; i < toJsonArray.length(); ++i) {
                JSONObject mjsonobj = toJsonArray.getJSONObject(i);
                Gson mgson = new Gson();
                LongVideoCatalog mspecialClass = mgson.fromJson(mjsonobj.toString(), LongVideoCatalog.class);
                marraylist.add(mspecialClass);
            }
            List mFragments = new ArrayList<>();
            for (int j = 0;j < marraylist.size();j++ ){
                // One page per catalog, in list order: two catalogs give pages 0 and 1, titled
                // from marraylist.get(0) and marraylist.get(1).
                mFragments.add(VideoLongFragment.newInstance(marraylist.get(j)) );
            }
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments);
            mViewPager.setAdapter(fragmentAdapter);
            // This call creates the tabs from the adapter's titles; setTabView relies on those
            // tabs existing, so it must come after it.
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabsFromPagerAdapter(fragmentAdapter);
            setTabView(marraylist);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }



    /**
     * The last ViewHolder built; each tab setup or selection change replaces it.
     */
    ViewHolder holder = null;
    /**
     * 设置Tab点击事件
     */
    private void setTabView(List<LongVideoCatalog> titles){
        // 为每个tab设置自定义视图和标题
        for (int i = 0; i < titles.size(); i++) {
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);

            tab.setCustomView(R.layout.special_class_choose_icon_tab_bg);
            final TextView mtextTitle  = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            mtextTitle.setText(titles.get(i).getTitle());
            holder = new ViewHolder(tab.getCustomView());
            // Only the tab at the selected position starts in the select color, and every tab uses
            // size 14.
            if (i == mTabLayout.getSelectedTabPosition()) {
                holder.tvTabName.setTextSize(14);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.game_tab_font_select_color));
            }else {
                holder.tvTabName.setTextSize(14);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.tab_font_default_color));
            }
        }
        // 监听tab切换
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                TabLayout.Tab SelectTab = mTabLayout.getTabAt(tab.getPosition());
                holder = new ViewHolder(SelectTab.getCustomView());
                holder.tvTabName.setTextSize(14);
                // A selected tab is colored with colorPrimary_yellow, not the
                // game_tab_font_select_color used for the first highlight in the loop above.
                holder.tvTabName.setTextColor(getResources().getColor(R.color.colorPrimary_yellow));

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection returns to the default color.
                TabLayout.Tab NoSelectTab = mTabLayout.getTabAt(tab.getPosition());
                holder = new ViewHolder(NoSelectTab.getCustomView());
                holder.tvTabName.setTextSize(14);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.tab_font_default_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * Finds tv_tab_name inside a tab's custom view, so it needs tabs that already have the
     * special_class_choose_icon_tab_bg layout.
     */
    class ViewHolder {
        TextView tvTabName;
        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.tv_tab_name);
        }
    }

    /**
     * With no getItemPosition override, FragmentStatePagerAdapter reports each page as unchanged
     * when the data set changes.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragments = new ArrayList<>();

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

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles are read from the outer marraylist, so position must be valid there as well
            // as in mFragments.
            return marraylist.get(position).getTitle();
        }
    }

}
