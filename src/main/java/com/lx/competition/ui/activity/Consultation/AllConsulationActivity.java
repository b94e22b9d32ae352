/*
 * Shows an all-news screen. The constructor picks the layout, and onCreate hides the full-screen
 * progress view. initView then sets the top title and places a FindFragment into
 * fragment_container, and reload does nothing.
 */
package com.lx.competition.ui.activity.Consultation;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.home.FindFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllConsulationActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;

    public AllConsulationActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        // Set in the constructor, so the layout id is already in place before the lifecycle
        // reaches onCreate.
        this.activity_LayoutId = R.layout.activity_all_video_lay;
        $jacocoInit[0] = true;
    }

    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        // Runs right after super.onCreate, so the progress overlay is hidden once the base setup
        // has finished.
        cancelFullProgressView();
        $jacocoInit[2] = true;
    }

    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.initView();
        $jacocoInit[3] = true;
        this.txt_top_title.setText("全部资讯");
        $jacocoInit[4] = true;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        $jacocoInit[5] = true;
        if (supportFragmentManager.findFragmentById(R.id.fragment_container) != null) {
            return;
        }
        FragmentTransaction transaction = supportFragmentManager.beginTransaction();
        // A new FindFragment is added only when the container does not already hold one, such as
        // one restored by the fragment manager.
        FindFragment findFragment = new FindFragment();
        $jacocoInit[6] = true;
        FragmentTransaction addTransaction = transaction.add(R.id.fragment_container, findFragment);
        $jacocoInit[7] = true;
        // commit schedules the add rather than running it at once, so the fragment is attached
        // only when the main thread handles the transaction.
        addTransaction.commit();
        $jacocoInit[8] = true;
    }

    protected void reload() {
        // Does nothing beyond marking probe 9, so a reload request leaves the fragment as it is.
        $jacocoInit()[9] = true;
    }

    /**
     * Fetches this class's probe array from the agent on first use and caches it in $jacocoData;
     * the size 10 covers indices 0 to 9 used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-6610599806017995523L, "com/lx/competition/ui/activity/Consultation/AllConsulationActivity", 10);
        $jacocoData = probes;
        return probes;
    }
}
