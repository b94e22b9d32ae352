package com.lx.competition.ui.adapter.match;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.lx.competition.core.ViewPagerItem;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Pager for the tabs on the match detail screen; each page is built from a ViewPagerItem that
 * supplies the fragment class, its arguments and its title.
 */
public class MatchDetailTabAdapter extends FragmentStatePagerAdapter {
    private static transient boolean[] $jacocoData;

    /**
     * 页面列表
     */
    private List<ViewPagerItem> mPagerItemList;
    /**
     * 上下文
     */
    private Context mContext;

    /**
     * 构造函数
     *
     * @param fm               FragmentManager
     * @param context          上下文
     * @param pagerItemList    Fragment列表
     */
    public MatchDetailTabAdapter(FragmentManager fm, Context context, List<ViewPagerItem> pagerItemList) {
        // FragmentStatePagerAdapter saves and destroys pages that are off-screen, so getItem must
        // be able to recreate a page from the item at any time.
        super(fm);
        mContext = context;
        mPagerItemList = pagerItemList;
        $jacocoInit()[0] = true;
    }

    /**
     * Return the Fragment associated with a specified position.
     *
     * @param position 位置
     * @return 对应Fragment
     */
    @Override
    public Fragment getItem(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        ViewPagerItem viewPagerItem = mPagerItemList.get(position);
        $jacocoInit[1] = true;
        // The fragment is created by class name with the item's bundle as arguments, so a page can
        // be rebuilt after its state has been restored.
        Fragment fragment = Fragment.instantiate(mContext, viewPagerItem.mCls.getName(), viewPagerItem.mBundle);
        $jacocoInit[2] = true;
        return fragment;
    }

    /**
     * 返回Fragment个数
     *
     * @return Fragment个数
     */
    @Override
    public int getCount() {
        int count;
        boolean[] $jacocoInit = $jacocoInit();
        if (mPagerItemList == null) {
            count = 0;
            $jacocoInit[3] = true;
        } else {
            count = mPagerItemList.size();
            $jacocoInit[4] = true;
        }
        $jacocoInit[5] = true;
        return count;
    }

    /**
     * Determine whether the given <code>object</code> corresponds to the page at
     * the given <code>position</code>.
     *
     * @param object    item
     * @return POSITION_NONE
     */
    @Override
    public int getItemPosition(@NonNull Object object) {
        $jacocoInit()[6] = true;
        // Always returning POSITION_NONE makes notifyDataSetChanged drop and recreate every page,
        // so a changed page list is picked up, at the cost of rebuilding fragments.
        return POSITION_NONE;
    }

    /**
     * This method may be called by the ViewPager to obtain a title string
     * to describe the specified page. This method may return null
     * indicating no title for this page. The default implementation returns
     * null.
     *
     * @param position The position of the title requested
     * @return A title for the requested page
     */
    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // Throws if the position is outside the list; the ViewPager asks only for positions below
        // getCount().
        CharSequence title = mPagerItemList.get(position).mTitle;
        $jacocoInit[7] = true;
        return title;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-2445551155294768698L, "com/lx/competition/ui/adapter/match/MatchDetailTabAdapter", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
