/*
 * Schedule screen that shows a tabbed pager with one ScheduleSingleFragment per page. _start puts
 * a page count into the intent extras. onInitialized reads that count and stores it in mPageCount
 * before the base class carries on, and getPagerList then builds that many items. Each item gets a
 * bundle holding its index and a tab title taken from Constant.mGames at that index. The tab
 * colours, the bold setting and the page title are also supplied here.
 */
package com.lx.competition.ui.activity.schedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;

import com.lx.competition.R;
import com.lx.competition.common.Constant;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.ui.fragment.schedule.ScheduleSingleFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllScheduleActivity extends BaseLXViewPagerActivity {
    /**
     * 页面个数
     */
    protected int mPageCount = 4;
    private static transient boolean[] $jacocoData;

    public AllScheduleActivity() {
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    /**
     * Opens the screen with the given page count under the key that onInitialized reads; for
     * example, count 3 gives tabs with indices 0 to 2.
     */
    public static void _start(Context context, int count) {
        boolean[] zs = $jacocoInit();
        Intent i = new Intent(context, AllScheduleActivity.class);
        zs[1] = true;
        Bundle b = new Bundle();
        zs[2] = true;
        b.putInt("com.lx.competition.app.viewpager_count", count);
        zs[3] = true;
        i.putExtras(b);
        zs[4] = true;
        context.startActivity(i);
        zs[5] = true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle data) {
        boolean[] zs = $jacocoInit();
        // With no extras at all, the default of 4 pages stays.
        if (data == null) {
            zs[6] = true;
        } else {
            zs[7] = true;
            // getInt returns 0 for a missing key, so a bundle without the count keeps the default.
            int count = data.getInt("com.lx.competition.app.viewpager_count");
            // A count of zero or less keeps the default page count, and setup continues.
            if (count <= 0) {
                zs[8] = true;
            } else {
                mPageCount = count;
                zs[9] = true;
            }
        }
        // The count is settled before the base class continues initialisation.
        super.onInitialized(savedInstanceState, data);
        zs[10] = true;
    }

    @Override
    protected List<ViewPagerItem> getPagerList() {
        boolean[] zs = $jacocoInit();
        // Makes mPageCount items in index order. With the default of 4, the indices are 0 to 3,
        // and each index goes into that page's bundle under the list key and, as text, into the
        // item.
        List<ViewPagerItem> list = new ArrayList<>();
        int i = 0;
        zs[11] = true;
        while (i < mPageCount) {
            zs[12] = true;
            Bundle b = new Bundle();
            zs[13] = true;
            b.putInt("com.lx.competition.app.list.bundle", i);
            zs[14] = true;
            // Every index up to mPageCount - 1 is read from Constant.mGames, so the page count has
            // to stay within that array's length.
            list.add(new ViewPagerItem(b, String.valueOf(i), ScheduleSingleFragment.class, Constant.mGames[i]));
            i++;
            zs[15] = true;
        }
        zs[16] = true;
        return list;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout mTabLayout) {
        boolean[] zs = $jacocoInit();
        // Colours are resolved against this activity: primary yellow for the selected tab text,
        // the default tab font colour for the rest.
        mTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        zs[17] = true;
        mTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        zs[18] = true;
        mTabLayout.setTextBold(2);
        zs[19] = true;
    }

    @Override
    protected String getPageTitle() {
        boolean[] zs = $jacocoInit();
        String title = getString(R.string.txt_schedule_title);
        zs[20] = true;
        return title;
    }

    @Override
    protected boolean isBindEventBusHere() {
        boolean[] zs = $jacocoInit();
        zs[21] = true;
        // Returns false for the event-bus question; nothing in this class subscribes to events.
        return false;
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = AllScheduleActivity.$jacocoData;
        if ($jacocoData == null) {
            // Twenty-two probe slots cover the branches and steps of this class.
            $jacocoData = AllScheduleActivity.$jacocoData = Offline.getProbes(2566255059197028091L, "com/lx/competition/ui/activity/schedule/AllScheduleActivity", 22);
        }
        return $jacocoData;
    }
}
