/*
 * Shows a two-page review screen: a pager holds an auditing-list page and a forbidden-member page,
 * both built from the same extras read off the launching intent. Two text labels act as tab
 * headers. Tapping a label moves the pager, and a page-change listener recolors the labels, so
 * taps and swipes leave the same highlight.
 */
package com.lx.competition.ui.activity.colleges;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.club.ForbiddenMemberFragment;
import com.lx.competition.ui.fragment.colleges.AuditingListFragment;

import java.util.ArrayList;
import java.util.List;

/*
 *学联审核列表
 * **/
public class CollegeAuditingActivity extends BaseActivity {
    /**
     * Sets the layout id field inherited from the base activity. Doing it in the constructor puts
     * it in place before onCreate runs.
     */
    public CollegeAuditingActivity() {
        activity_LayoutId = R.layout.activity_college_auditing_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }


    private ViewPager view_page;
    private TextView tv_text_1;
    private TextView tv_text_2;

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("审核列表");
        view_page = findViewById(R.id.view_page);
        tv_text_1 = findViewById(R.id.tv_text_1);
        tv_text_2 = findViewById(R.id.tv_text_2);
        // Header one selects page 0 and takes the highlight color, while header two goes back to
        // the plain dark color; the second listener mirrors this for page 1.
        tv_text_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
        ArrayList<Fragment> fragments = new ArrayList<>();
        // A missing extra comes back as null for the two strings and as 0 for role. Both pages
        // receive the same three values.
        String bbs_id = getIntent().getStringExtra("bbs_id");
        String bbsType = getIntent().getStringExtra("bbsType");
        int role = getIntent().getIntExtra("role",0);
        // List order fixes the page index: the auditing list is page 0 under tv_text_1, and the
        // forbidden-member page is page 1 under tv_text_2.
        fragments.add(AuditingListFragment.newInstance(bbs_id,bbsType,role));
        fragments.add(ForbiddenMemberFragment.newInstance(bbs_id, bbsType,role));
        FragmentAdapter fragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        view_page.setAdapter(fragmentAdapter);
        view_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            // Any position other than 0 highlights the second header, which fits because exactly
            // two fragments are added.
            @Override
            public void onPageSelected(int position) {
                if (position == 0){
                    tv_text_1.setTextColor(getResources().getColor(R.color.ffc132));
                    tv_text_2.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                }else {
                    tv_text_1.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                    tv_text_2.setTextColor(getResources().getColor(R.color.ffc132));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void reload() {

    }
    /**
     * Serves the fragment list by index. getItem hands back the stored instance instead of
     * building a new one, so a page keeps its arguments whenever the pager asks for it again.
     */
    class FragmentAdapter extends FragmentStatePagerAdapter {
        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // Keeps the caller's list itself, replacing the empty list from the field initializer.
            this.mFragments = fragments;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // Reporting every item as gone makes the pager drop and re-add all pages whenever the
            // adapter signals a data change.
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
