/*
 * Hosts ForbiddenMemberFragment in a titled screen. The constructor picks the layout. initView
 * sets the title and adds the fragment into lay_content, passing it the bbs_id, bbsType and role
 * extras. reload does nothing besides recording its probe.
 */
package com.lx.competition.ui.activity.club;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.club.ForbiddenMemberFragment;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ForbiddenMemberActivity extends BaseActivity {
    private static transient boolean[] $jacocoData;

    public ForbiddenMemberActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        // Assigned in the constructor, so the field already holds this layout when BaseActivity's
        // onCreate runs.
        this.activity_LayoutId = R.layout.activity_forbidden_member_lay;
        $jacocoInit[0] = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        boolean[] $jacocoInit = $jacocoInit();
        super.onCreate(savedInstanceState);
        $jacocoInit[1] = true;
        cancelFullProgressView();
        $jacocoInit[2] = true;
    }

    @Override
    protected void initView() {
        boolean[] $jacocoInit = $jacocoInit();
        super.initView();
        $jacocoInit[3] = true;
        this.txt_top_title.setText("禁言列表");
        $jacocoInit[4] = true;
        FragmentManager fragmentManager = getSupportFragmentManager();
        $jacocoInit[5] = true;
        // After recreation the FragmentManager restores the earlier fragment into lay_content, and
        // returning here prevents adding a second copy on top of it.
        if (fragmentManager.findFragmentById(R.id.lay_content) != null) {
            return;
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        $jacocoInit[6] = true;
        // role falls back to 1 when the extra is absent, while the two string extras become null
        // instead.
        FragmentTransaction addTransaction = transaction.add(R.id.lay_content, ForbiddenMemberFragment.newInstance(getIntent().getStringExtra("bbs_id"), getIntent().getStringExtra("bbsType"), getIntent().getIntExtra("role", 1)));
        $jacocoInit[7] = true;
        addTransaction.commit();
        $jacocoInit[8] = true;
    }

    @Override
    protected void reload() {
        $jacocoInit()[9] = true;
    }

    /**
     * Fetches this class's JaCoCo probe array from the Offline runtime on first use and caches it
     * in $jacocoData for every later call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes != null) {
            return probes;
        }
        probes = Offline.getProbes(5293485934407253997L, "com/lx/competition/ui/activity/club/ForbiddenMemberActivity", 10);
        $jacocoData = probes;
        return probes;
    }
}
