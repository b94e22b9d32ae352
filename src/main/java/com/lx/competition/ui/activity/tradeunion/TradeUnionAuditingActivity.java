/*
 * Shows two swipeable pages for an association id, the auditing list and the forbidden-member
 * list, with two text tabs above them. Both fragments are built in initView from the asso_id and
 * role intent extras and handed to a FragmentStatePagerAdapter. Tapping a tab moves the pager and
 * recolors the tabs, and a page change by swipe recolors them the same way, so the selected tab
 * stays highlighted.
 */
package com.lx.competition.ui.activity.tradeunion;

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
import com.lx.competition.ui.fragment.tradeunion.TradeUnionAuditingListFragment;
import com.lx.competition.ui.fragment.tradeunion.TradeUnionForbiddenMemberFragment;

import java.util.ArrayList;
import java.util.List;

public class TradeUnionAuditingActivity extends BaseActivity {

    private ViewPager view_page;
    private TextView tv_text_1;
    private TextView tv_text_2;

    public TradeUnionAuditingActivity() {
        // activity_LayoutId is inherited from BaseActivity; assigning it in the constructor puts
        // the layout choice in place before onCreate runs.
        this.activity_LayoutId = R.layout.activity_college_auditing_lay;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelFullProgressView();
    }

    @Override
    protected void reload() {
    }

    @Override
    protected void initView()

    {
        super.initView();
        view_page = findViewById(R.id.view_page);
        tv_text_1 = findViewById(R.id.tv_text_1);
        tv_text_2 = findViewById(R.id.tv_text_2);
        // txt_top_title is inherited from BaseActivity and is not looked up in this method.
        txt_top_title.setText("审核列表");
        tv_text_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Index 0 is the auditing-list fragment, matching the order in which the fragments
                // are added below.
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
        List<Fragment> fragments = new ArrayList<>();
        // asso_id is null if the extra is missing, while role falls back to 1; both are passed
        // unchanged to each fragment.
        String asso_id = getIntent().getStringExtra("asso_id");
        int role = getIntent().getIntExtra("role", 1);
        fragments.add(TradeUnionAuditingListFragment.newInstance(asso_id,role));
        fragments.add(TradeUnionForbiddenMemberFragment.newInstance(asso_id,role));

        view_page.setAdapter(new FragmentAdapter(getSupportFragmentManager(), fragments));
        view_page.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Keeps the tab colors in step after a swipe; after a tab tap it sets the same
                // colors that the tap handler already set.
                if (position == 0) {
                    tv_text_1.setTextColor(getResources().getColor(R.color.ffc132));
                    tv_text_2.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                } else {
                    tv_text_1.setTextColor(getResources().getColor(R.color.wanplus_1d1d1d));
                    tv_text_2.setTextColor(getResources().getColor(R.color.ffc132));
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }


        });


    }

    class FragmentAdapter extends FragmentStatePagerAdapter {

        private List<Fragment> mFragments = new ArrayList<>();

        public FragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            // The caller's list is used directly, not copied, so later changes to it alter the
            // pages shown.
            this.mFragments = fragments;
        }

        @Override
        public int getItemPosition(@NonNull Object object) {

            // Returning POSITION_NONE makes the pager treat every page as changed, so
            // notifyDataSetChanged rebuilds all pages instead of keeping the current ones.
            return POSITION_NONE;
        }

        @Override
        public Fragment getItem(int position) {
            // position ranges from 0 to getCount() - 1, here 0 or 1.
            return mFragments.get(position);
        }

        @Override
        public int getCount() {
            return mFragments.size();
        }

    }
}
