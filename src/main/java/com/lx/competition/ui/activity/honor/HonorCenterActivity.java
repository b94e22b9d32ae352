/*
 * Shows honor categories as swipeable tabs, one HonorCenterFragment per category. initView finds
 * the pager and tab layout, sets the title and calls load_data, which sends a GET tagged
 * "CENTER_CATALOG" with the activity key. notifyDataChanged parses body.data into HonorCatalog
 * entries and fragments, installs a fresh adapter, binds the tabs, then styles them through
 * setTabView. arrayList is shared state: the adapter's titles and the tab styling both read it by
 * position, so it must stay aligned with the fragment list. reload repeats the same request.
 */
package com.lx.competition.ui.activity.honor;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.mvp.model.honor.HonorCatalog;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.honor.HonorCenterFragment;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 荣誉中心
 */
public class HonorCenterActivity extends BaseActivity{


    /**列表*/
    ArrayList<HonorCatalog> arrayList  = new ArrayList<HonorCatalog>();

    /**tablayout*/
    private TabLayout mTabLayout;

    /**View pager*/
    private ViewPager mViewPager;


    /**启动该activity方法*/
    public static void _start(Context pContext){
        Intent intent = new Intent(pContext,HonorCenterActivity.class);
        pContext.startActivity(intent);
    }

    /**初始化布局*/
    {
        // Instance initializer, so the layout id is set during construction, before any lifecycle
        // method of this instance runs.
        activity_LayoutId=R.layout.honor_center__main_lay;
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        // notifyDataChanged expects the response to carry a body.data array whose entries each
        // have a name and a category_id.
        client.getRequest("CENTER_CATALOG", LXURL.honro_center_catalog,params,getActivityKey());
    }

    @Override
    protected void initView() {
        super.initView();


        //初始化控件
        mViewPager = (ViewPager) findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) findViewById(R.id.tabLayout);
        txt_top_title.setText("荣誉中心");//设置标题栏标题
        // Called only after both views are found, because notifyDataChanged uses mViewPager and
        // mTabLayout when the data arrives.
        load_data();
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        // A missing body, data, name or category_id throws JSONException, which is caught and
        // printed below.
        try {
            //得到body对象
            JSONObject body = jo.getJSONObject("body");
            //得到data
            JSONArray data = body.getJSONArray("data");
            List<Fragment> fragments = new ArrayList<>();
            // Cleared before the loop so a repeated response does not append to the old catalog;
            // two responses of 3 entries leave 3 entries, not 6.
            arrayList.clear();
            for (int j = 0; j < data.length(); j++) {
                HonorCatalog catalog = new HonorCatalog();
                catalog.setName(data.getJSONObject(j).getString("name"));
                catalog.setCategory_id(data.getJSONObject(j).getInt("category_id"));
                arrayList.add(catalog);
                HonorCenterFragment mHonorCenterFragment = new HonorCenterFragment();
                Bundle mBundle = new Bundle();
                // Each fragment gets its own category id as an argument under this key.
                mBundle.putInt("com.lx.competition.app.list.bundle", catalog.getCategory_id());
                mHonorCenterFragment.setArguments(mBundle);
                fragments.add(mHonorCenterFragment);
            }

            // A new adapter is built for every response, wrapping the fragment list just filled.
            FragmentAdapter mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
            mViewPager.setAdapter(mFragmentAdapter);
            // Tabs are created from the adapter here, so setTabView must run afterwards; it calls
            // getTabAt(i) once per catalog entry and relies on the tab count matching the entry
            // count.
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabsFromPagerAdapter(mFragmentAdapter);
            //设置TabLayout中textview在选中/未选中时的大小和颜色
            setTabView(arrayList);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();
        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.mFragments = fragments;
        }
        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes ViewPager treat every page as gone on a data change, so pages
            // are rebuilt rather than kept.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the same pre-built instance for a position each time it is asked.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Titles come from arrayList, not the fragment list, so arrayList must hold one entry
            // per fragment in the same order; arrayList is cleared on each response, so titles
            // come from the latest response.
            return arrayList.get(position).getName();
        }

    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1000 with result 1000 is acted on: the same result goes back to this
        // activity's caller and the activity closes. Any other code is ignored.
        switch (requestCode) {
            case 1000:
                if(resultCode==1000){
                    setResult(1000);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Shared holder that is reassigned for each tab styled and in every selection callback, so it
     * only refers to the last tab touched.
     */
    ViewHolder holder = null;
    /**
     * 设置TabLayout中textview在选中/未选中时的大小和颜色
     */

    private void setTabView(List<HonorCatalog> titles) {
        for (int i = 0; i < titles.size(); i++) {
            TabLayout.Tab mTab = mTabLayout.getTabAt(i);
            mTab.setCustomView(R.layout.honor_choose_icon_tab_bg);
            TextView mtextTitle = mTab.getCustomView().findViewById(R.id.tv_tab_name);
            mtextTitle.setText(titles.get(i).getName());
            holder = new ViewHolder(mTab.getCustomView());

            // Every tab uses size 16; only the colour depends on whether the tab is the currently
            // selected one.
            if (i == mTabLayout.getSelectedTabPosition()) {
                holder.tvTabName.setTextSize(16);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.game_tab_font_select_color));
            } else {
                holder.tvTabName.setTextSize(16);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.tab_font_default_color));
            }
        }
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {//选中时
                TabLayout.Tab SelectTab = mTabLayout.getTabAt(tab.getPosition());
                holder = new ViewHolder(SelectTab.getCustomView());
                holder.tvTabName.setTextSize(16);
                // On selection the tab turns colorPrimary_yellow, which is a different colour from
                // the game_tab_font_select_color used for the first styling pass.
                holder.tvTabName.setTextColor(getResources().getColor(R.color.colorPrimary_yellow));
                // Tab 0 is reset to the default colour whenever any other tab is selected, in
                // addition to the reset done in onTabUnselected.
                if (tab.getPosition() == 0) {
                } else {
                    TextView mtextview = mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name);
                    mtextview.setTextColor(getResources().getColor(R.color.tab_font_default_color));
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {//未选中
                TabLayout.Tab NoSelectTab = mTabLayout.getTabAt(tab.getPosition());
                holder = new ViewHolder(NoSelectTab.getCustomView());
                holder.tvTabName.setTextSize(16);
                holder.tvTabName.setTextColor(getResources().getColor(R.color.tab_font_default_color));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }
    @Override
    protected void reload() {
        // Sends the same catalog request again; its response rebuilds the pager and tabs from
        // scratch.
        load_data();
    }
    class ViewHolder {
        TextView tvTabName;
        public ViewHolder(View tabView) {
            // Looks up the title text inside the custom tab view inflated in setTabView.
            tvTabName = tabView.findViewById(R.id.tv_tab_name);
        }
    }
}
