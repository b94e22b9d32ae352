/*
 * Shows a tabbed pager of information categories fetched from the server. initview finds the
 * pager, the tab strip and the login icon, then load_data sends a GET for the category list, and
 * reload sends it again. notifyDataChanged turns each element of the response's body.data array
 * into an InformationClass, builds one ConsultationListFragment per entry, installs a new
 * FragmentAdapter and binds the tab strip to it. setTabView then gives each tab a custom title
 * view and recolors the titles as tabs are selected or unselected. The adapter reads page titles
 * from the shared marraylist field, so that list must match the page list in size and order.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.NonNull;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.entity.information.InformationClass;
import com.lx.competition.ui.fragment.Consultation.ConsultationListFragment;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@LxStatus("咨询界面")
public class FindFragment extends BaseFragment {


    private TabLayout mTabLayout;
    private ViewPager mViewPager;
    /**
     * Parsed categories of the latest response, in server order; cleared and refilled on each
     * response and read by FragmentAdapter.getPageTitle, so index i names page i.
     */
    ArrayList<InformationClass> marraylist = new ArrayList<InformationClass>() ;
    /**
     * The last ViewHolder built; every tab setup or selection change overwrites it, so it only
     * refers to the most recent tab view.
     */
    ViewHolder holder = null;
    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.find_fragment_lay;
    }

    ImageView iv_image_icon;
    @Override
    protected void initview(View mview, LayoutInflater inflater)
    {

        super.initview(mview, inflater);
        mViewPager = (ViewPager) mview.findViewById(R.id.viewPager);
        mTabLayout = (TabLayout) mview.findViewById(R.id.tabLayout);
        iv_image_icon = (ImageView)mview.findViewById(R.id.iv_image_icon);
        iv_image_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startLogin(v);
            }
        });
        isCheckNet = true;
        // The category request starts as soon as the views are found, and the pager has no adapter
        // until notifyDataChanged runs.
        load_data();

    }

    public void  load_data(){
        RequestParams params = new RequestParams();
        client.getRequest("Classify", LXURL.URL_ClassTaxonomy,params,getActivityKey());
    }


    @Override
    protected void reload() {
        load_data();
    }

    @Override
    public void notifyDataChanged(JSONObject result) {
        super.notifyDataChanged(result);
        JSONObject bodyObj;
        int i;
        try {
            bodyObj = result.getJSONObject("body");

            // If body or data is missing, the JSONException jumps to the catch before marraylist
            // is cleared, so the previous list and pager stay in place.
            JSONArray toJsonArray = bodyObj.getJSONArray("data");
            marraylist.clear();
            for(i = 0; i < toJsonArray.length(); ++i) {
                JSONObject mjsonobj = toJsonArray.getJSONObject(i);
                Gson mgson = new Gson();
                // Each element is turned back into a string and handed to Gson, which maps its
                // fields onto InformationClass; a new Gson is made for each element.
                InformationClass mspecialClass = mgson.fromJson(mjsonobj.toString(), InformationClass.class);
                marraylist.add(mspecialClass);
            }
            List mFragments = new ArrayList<>();
            // Pages are built in the same order as marraylist: a data array of three objects gives
            // three ConsultationListFragment pages, titled from marraylist indexes 0 to 2.
            for (int j = 0;j < marraylist.size();j++ ){
                mFragments.add(ConsultationListFragment.newInstance(marraylist.get(j)));
            }
            // A new adapter is made for every response rather than the old one being updated.
            FragmentAdapter fragmentAdapter = new FragmentAdapter(getChildFragmentManager(), mFragments);
            mViewPager.setAdapter(fragmentAdapter);
            // setupWithViewPager creates one tab per adapter page from getPageTitle; it must run
            // before setTabView, because getTabAt(i) returns null for tabs that do not exist yet.
            mTabLayout.setupWithViewPager(mViewPager);
            mTabLayout.setTabsFromPagerAdapter(fragmentAdapter);
            setTabView(marraylist);
        } catch (JSONException e) {
            ThrowableExtension.printStackTrace(e);
        }
    }



    /**
     * 设置Tab点击事件
     */
    private void setTabView(List<InformationClass> titles){
        // 为每个tab设置自定义视图和标题
        for (int i = 0; i < titles.size(); i++) {

            // Tab i exists because the strip was just built from an adapter whose page count
            // equals titles.size().
            final TabLayout.Tab tab = mTabLayout.getTabAt(i);

            tab.setCustomView(R.layout.special_class_choose_icon_tab_bg);
            final TextView mtextTitle  = (TextView) tab.getCustomView().findViewById(R.id.tv_tab_name);
            mtextTitle.setText(titles.get(i).getTitle());
            holder = new ViewHolder(tab.getCustomView());
            // Only the tab at the currently selected position gets the select color; both branches
            // use a text size of 14.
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
                holder.tvTabName.setTextColor(getResources().getColor(R.color.colorPrimary_yellow));
                if(tab.getPosition() == 0)
                {

                }
                else
                {
                    // When any tab other than the first is chosen, the first tab's title is also
                    // set to the default color, no matter which tab was unselected.
                    TextView mtextview = (TextView)mTabLayout.getTabAt(0).getCustomView().findViewById(R.id.tv_tab_name);
                    mtextview.setTextColor(getResources().getColor(R.color.tab_font_default_color));
                }

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                // The tab losing selection goes back to the default color at size 14.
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
     * Looks up tv_tab_name inside a tab's custom view, so it only works on tabs that already have
     * the special_class_choose_icon_tab_bg layout.
     */
    class ViewHolder {
        TextView tvTabName;
        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.tv_tab_name);
        }
    }

    class FragmentAdapter extends FragmentStatePagerAdapter {

        /**
         * Refers to the list passed in; the constructor replaces this initial empty list.
         */
        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Returning POSITION_NONE makes ViewPager treat every existing page as removed
            // whenever the adapter is notified of a change, so the pages are rebuilt through
            // getItem.
            return POSITION_NONE;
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
            // Titles come from the outer marraylist, not from mFragments, so position must be
            // valid in both lists.
            return marraylist.get(position).getTitle();
        }
    }

}
