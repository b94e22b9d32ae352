/*
 * Shows a user's follow lists as two swipeable pages, one CommunityFollowFragment each, with two
 * text tabs above them. initView reads the "uid" extra, picks own-profile or other-user labels by
 * comparing it with the logged-in user's uid, and builds the pager. Tab clicks move the pager, and
 * page changes recolor the tabs. Both routes keep the selected tab in R.color.ffc132 and the other
 * in R.color.wanplus_1d1d1d.
 */
package com.lx.competition.ui.activity.community;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.community.CommunityFollowFragment;

import java.util.ArrayList;
import java.util.List;

public class CommunityFollowActivity extends BaseActivity {

    private ViewPager view_page;
    /**
     * Id of the user whose lists are shown. initView replaces it with the intent's "uid" extra,
     * which must be present for the comparison there.
     */
    private String uid = "";
    private TextView tv_text_1;
    private TextView tv_text_2;

    public CommunityFollowActivity() {
        // Set in the constructor so the layout id is in place before super.onCreate runs.
        this.activity_LayoutId = R.layout.community_follow_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void initView() {
        super.initView();
        uid = getIntent().getStringExtra("uid");
        view_page = findViewById(R.id.view_page);
        tv_text_1 = findViewById(R.id.tv_text_1);
        tv_text_2 = findViewById(R.id.tv_text_2);
        // The logged-in uid is turned into a string with + "" so it compares by text with the
        // extra. For example, extra "42" and uid 42 give "42" equals "42", which selects the
        // own-profile labels.
        if (uid.equals(LXBaseApplication.getInstance().getUserEntity().getUser().getUid() + "")) {
            txt_top_title.setText("我关注的人");
            tv_text_1.setText("我关注的人");
            tv_text_2.setText("我的粉丝");
        } else {
            txt_top_title.setText("TA关注的人");
            tv_text_1.setText("TA关注的人");
            tv_text_2.setText("TA的粉丝");
        }
        tv_text_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Changing the page here also fires onPageSelected when the page actually changes,
                // and that listener sets the same colors.
                view_page.setCurrentItem(0);
                tv_text_1.setTextColor(getResources().getColor(R.color.ffc132));
                tv_text_2.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
            }
        });
        tv_text_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                view_page.setCurrentItem(1);
                tv_text_1.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                tv_text_2.setTextColor(getResources().getColor(R.color.ffc132));
            }
        });
        ArrayList<Fragment> list = new ArrayList();
        // Page order must match the tabs: index 0 (type 1) belongs to tv_text_1 and index 1 (type
        // 2) to tv_text_2.
        list.add(CommunityFollowFragment.newInstance(uid, 1));
        list.add(CommunityFollowFragment.newInstance(uid, 2));
        view_page.setAdapter(new FragmentAdapter(getSupportFragmentManager(), list));
        view_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist, so any position other than 0 is the second tab.
                if (position == 0) {
                    tv_text_1.setTextColor(getResources().getColor(R.color.ffc132));
                    tv_text_2.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                } else {
                    tv_text_1.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                    tv_text_2.setTextColor(getResources().getColor(R.color.ffc132));
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }


    @Override
    protected void reload() {

    }


    /**
     * Serves the fixed fragment list handed in by initView; the constructor argument replaces the
     * empty list from the field initializer.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            mFragments = fragments;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager treat every page as changed on notifyDataSetChanged,
            // so it destroys and re-creates them instead of keeping the existing ones.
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
    }
}
