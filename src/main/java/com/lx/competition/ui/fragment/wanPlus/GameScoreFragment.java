/*
 * Builds a row of tab labels and a ViewPager of per-stage child fragments from the StageDetail
 * passed to newInstance. initview attaches the pager listener and clears the old tabs and
 * fragments. Then, for each stage, it inflates a label, creates a GameIntegrationFragment for that
 * stage's id, and makes a click on the label open the page at the same index. selectPos keeps the
 * label highlight in step with the pager, whether the page changes by a swipe or by a label click.
 * Labels and fragments are added in one loop, so label index i and pager position i always refer
 * to the same stage.
 */
package com.lx.competition.ui.fragment.wanPlus;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.StageDetail;
import com.lx.competition.mvp.model.wanPlus.Stage_data;
import com.lx.competition.ui.fragment.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class GameScoreFragment extends BaseFragment {

    LinearLayout linear_horizontal_scrollview;
    ViewPager viewpage;
    /**
     * Holds one child fragment per stage, in the same order as the labels. The adapter reads this
     * list directly, so a position used by setCurrentItem also picks the matching fragment.
     */
    ArrayList<BaseFragment> baseFragments = new ArrayList<>();
    StageDetail stageDetail;

    public GameScoreFragment() {
    }

    /**
     * The StageDetail is held in a field, not in the arguments Bundle, so it is lost if the system
     * recreates this fragment; initview then shows no tabs.
     */
    public static GameScoreFragment newInstance(StageDetail stageDetail) {
        Bundle args = new Bundle();
        GameScoreFragment fragment = new GameScoreFragment();
        fragment.stageDetail=stageDetail;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        // The layout must contain linear_horizontal_scrollview and viewpage, since initview looks
        // both up by id.
        activity_LayoutId = R.layout.fragment_game_score_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        linear_horizontal_scrollview = (LinearLayout) mview.findViewById(R.id.linear_horizontal_scrollview);
        viewpage = (ViewPager) mview.findViewById(R.id.viewpage);
        // A swipe changes the page without any label click, so this listener moves the highlight
        // to the new position.
        viewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                selectPos(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Both are cleared before the rebuild, so labels and fragments keep equal counts if
        // initview runs again; otherwise a second run would append duplicate tabs.
        linear_horizontal_scrollview.removeAllViews();
        baseFragments.clear();
        // Returning here happens before any adapter is set, so the pager stays empty.
        if (stageDetail == null) {
            return;
        }
        for (int i = 0; i < stageDetail.getStage_data().size(); i++) {
            Stage_data stage_data = stageDetail.getStage_data().get(i);
            View gameLayout = inflater.inflate(R.layout.linear_layout_txt, null);
            TextView gameTxt = (TextView) gameLayout.findViewById(R.id.tv_game_name);
            gameTxt.setText(stage_data.getName());
            baseFragments.add(GameIntegrationFragment.newInstance(stage_data.getStage_id()));
            // The anonymous listener needs an effectively final copy of i. For example, the third
            // label captures 2 and opens page 2.
            final int finalI = i;
            gameTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewpage.setCurrentItem(finalI);
                    // When the clicked label is already the current page, no page change occurs,
                    // so this direct call still refreshes the highlight.
                    selectPos(finalI);
                }
            });
            linear_horizontal_scrollview.addView(gameLayout);
        }
        // The pager starts at position 0, so the first label is highlighted to match. With zero
        // stages there are no children, and nothing changes.
        selectPos(0);
        TabFragmentPagerAdapter tabFragmentPagerAdapter = new GameScoreFragment.TabFragmentPagerAdapter(getChildFragmentManager(), baseFragments);
        viewpage.setAdapter(tabFragmentPagerAdapter);
    }

    /**
     * Gives the label at pos the selected background and every other label the unselected one. A
     * pos outside 0 to childCount-1 leaves all labels unselected. Each child must come from
     * linear_layout_txt, because tv_game_name is looked up in it.
     */
    public void selectPos(int pos) {
        for (int i = 0; i < linear_horizontal_scrollview.getChildCount(); i++) {
            View mview = linear_horizontal_scrollview.getChildAt(i);
            TextView tv_game_name = (TextView) mview.findViewById(R.id.tv_game_name);
            if (i == pos) {
                tv_game_name.setBackgroundResource(R.drawable.game_over_data_item_bg);
            } else {
                tv_game_name.setBackgroundResource(R.drawable.game_over_data_no_select_item_bg);
            }
        }
    }

    @Override
    protected void reload() {

    }


    /**
     * Serves fragments from the list handed in, which is the same baseFragments object, so
     * getCount and getItem follow that list's contents and order.
     */
    class TabFragmentPagerAdapter extends FragmentPagerAdapter {
        private List<BaseFragment> mlist;
        private FragmentManager mfragmentManager;

        public TabFragmentPagerAdapter(FragmentManager fm, List<BaseFragment> list) {
            super(fm);
            mlist = list;

        }

        @Override
        public Fragment getItem(int arg0) {
            // arg0 is a pager position from 0 to getCount()-1, so it indexes the list directly.
            return mlist.get(arg0);
        }

        @Override
        public int getCount() {
            return mlist.size();
        }
    }
}
