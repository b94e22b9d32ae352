/*
 * Shows a tabbed pager whose tabs come from a match tab list fetched through the presenter.
 * onInitialized and onNewIntent both ask mAgencyPresenter for that list. The answer comes back
 * through onMatchTabListCallback or onMatchTabListError. A non-empty list is passed back to the
 * presenter to be flattened, and pager items delivered to onViewPagerItemListCallback rebuild the
 * tabs. An empty or failed result shows a placeholder whose click shows loading and repeats the
 * same query.
 */
package com.lx.competition.ui.activity.team;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.team.AllTeamContract;
import com.lx.competition.mvp.model.team.AllTeamModelImpl;
import com.lx.competition.mvp.presenter.team.AllTeamPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllTeamActivity extends BaseLXViewPagerActivity<AllTeamPresenterImpl, AllTeamModelImpl> implements AllTeamContract.View {
    /**
     * Coverage flags for this class, created on first use; each index is set once its step has
     * run.
     */
    private static transient boolean[] $jacocoData;

    public AllTeamActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Starts the screen with no extras. No new-task flag is added, so the context passed in must
     * be able to start an activity directly, such as another activity.
     */
    public static void _start(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, AllTeamActivity.class);
        $jacocoInit[1] = true;
        context.startActivity(intent);
        $jacocoInit[2] = true;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        boolean[] $jacocoInit = $jacocoInit();
        // Base setup runs before the first tab query is issued through the presenter.
        super.onInitialized(savedInstanceState, argumentsData);
        $jacocoInit[3] = true;
        this.mAgencyPresenter.queryMatchTabList(this);
        $jacocoInit[4] = true;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        boolean[] $jacocoInit = $jacocoInit();
        // When this instance is reused for a new intent, the tab list is fetched again; the
        // intent's own contents are not read.
        super.onNewIntent(intent);
        $jacocoInit[5] = true;
        this.mAgencyPresenter.queryMatchTabList(this);
        $jacocoInit[6] = true;
    }

    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchTabList) {
        boolean[] $jacocoInit = $jacocoInit();
        // A result may arrive after the screen has started closing; returning here skips all UI
        // work on a finishing activity.
        if (isFinishing()) {
            $jacocoInit[7] = true;
            return;
        }
        // The list is used without a null check, so callers must pass an empty list rather than
        // null to get the empty placeholder.
        if (matchTabList.isEmpty()) {
            $jacocoInit[8] = true;
            showNone(new View.OnClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] $jacocoInit = $jacocoInit();
                    $jacocoInit[0] = true;
                }

                @Override
                public void onClick(View v) {
                    boolean[] $jacocoInit = $jacocoInit();
                    // Loading is shown before the query repeats, so the placeholder is replaced
                    // while the request is pending.
                    AllTeamActivity.this.showLoading();
                    $jacocoInit[1] = true;
                    AllTeamActivity.this.mAgencyPresenter.queryMatchTabList(AllTeamActivity.this);
                    $jacocoInit[2] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes = $jacocoData;
                    if (probes == null) {
                        probes = Offline.getProbes(-5777795084066509793L, "com/lx/competition/ui/activity/team/AllTeamActivity$1", 3);
                        $jacocoData = probes;
                    }
                    return probes;
                }
            });
            $jacocoInit[9] = true;
        } else {
            // Tabs are not built here; they change only when flattened items reach
            // onViewPagerItemListCallback.
            this.mAgencyPresenter.flatViewPagerItemList(matchTabList);
            $jacocoInit[10] = true;
        }
    }

    @Override
    public void onMatchTabListError() {
        boolean[] $jacocoInit = $jacocoInit();
        // Same retry path as the empty case, but behind the network-error placeholder.
        showNetError(new View.OnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onClick(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                AllTeamActivity.this.showLoading();
                $jacocoInit[1] = true;
                AllTeamActivity.this.mAgencyPresenter.queryMatchTabList(AllTeamActivity.this);
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] probes = $jacocoData;
                if (probes == null) {
                    probes = Offline.getProbes(1266337624117950874L, "com/lx/competition/ui/activity/team/AllTeamActivity$2", 3);
                    $jacocoData = probes;
                }
                return probes;
            }
        });
        $jacocoInit[11] = true;
    }

    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> viewPagerItemList) {
        boolean[] $jacocoInit = $jacocoInit();
        // Replaces the tab strip and pages with the given items.
        refreshTab(viewPagerItemList);
        $jacocoInit[12] = true;
    }

    @Override
    public void onHashLoginListCallback(boolean isCanCreateTeam, boolean isError, int gameId, String gameName) {
        $jacocoInit()[13] = true;
    }

    @Override
    public void showToast(String msg) {
        $jacocoInit()[14] = true;
    }

    @Override
    public void onPreExecute() {
        $jacocoInit()[15] = true;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout tabLayout) {
        boolean[] $jacocoInit = $jacocoInit();
        // Selected tabs use the primary yellow, unselected tabs the default tab font color; the
        // bold setting is passed to the widget as it stands.
        tabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        $jacocoInit[16] = true;
        tabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        $jacocoInit[17] = true;
        tabLayout.setTextBold(2);
        $jacocoInit[18] = true;
    }

    @Override
    protected String getPageTitle() {
        boolean[] $jacocoInit = $jacocoInit();
        // Title comes from a string resource, so it follows the device locale.
        String title = getString(R.string.txt_all_team);
        $jacocoInit[19] = true;
        return title;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This screen declares no event-bus handlers, so it answers false to the base class.
        $jacocoInit()[20] = true;
        return false;
    }

    // Lazily fetches and caches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5852581138323651392L, "com/lx/competition/ui/activity/team/AllTeamActivity", 23);
            $jacocoData = probes;
        }
        return probes;
    }
}
