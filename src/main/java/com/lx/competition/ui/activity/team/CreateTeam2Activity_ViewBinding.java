/*
 * Binds the views of CreateTeam2Activity's layout to its fields and sends clicks on the back
 * button and the nationality row to the activity's onViewClicked. The constructor looks up each
 * required view by id under the source view, casts it and assigns it. It keeps the two clickable
 * views in its own fields so that unbind can later detach their listeners. unbind nulls everything
 * and must run at most once after construction; a second call throws. Each step also marks a slot
 * in a static JaCoCo coverage probe array.
 */
package com.lx.competition.ui.activity.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CreateTeam2Activity_ViewBinding implements Unbinder {
    /**
     * Coverage probe flags for this class, fetched once by $jacocoInit from the JaCoCo offline
     * runtime and shared by all instances because the field is static; the constructor and unbind
     * set slots 0 to 19 as their steps run.
     */
    private static  transient boolean[] $jacocoData;

    private CreateTeam2Activity target;
    /**
     * Held only so unbind can remove the click listener set on the back view;
     * llChoseNationalityView plays the same role for the nationality row.
     */
    private View rlBackView;
    private View llChoseNationalityView;

    @UiThread
    public CreateTeam2Activity_ViewBinding(CreateTeam2Activity target) {
        // Uses the window's decor view as the root, so every id lookup below searches the whole
        // activity window.
        this(target, target.getWindow().getDecorView());

        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @UiThread
    public CreateTeam2Activity_ViewBinding(CreateTeam2Activity target, View source) {
        boolean[] zArr = $jacocoInit();
        this.target = target;
        zArr[1] = true;
        // findRequiredView throws instead of returning null when the id is absent; the description
        // string names the field and method for that error message.
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        zArr[2] = true;
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        zArr[3] = true;
        rlBackView = view;
        // ButterKnife's DebouncingOnClickListener ignores further clicks until its re-enable
        // runnable, posted to the main thread, has run, so a rapid double tap calls onViewClicked
        // once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static  transient boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            public void doClick(View p0) {
                boolean[] zArr2 = $jacocoInit();
                target.onViewClicked(p0);
                zArr2[1] = true;
            }

            private static  boolean[] $jacocoInit() {
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                // The probe count of 2 matches the two slots this listener uses: its initializer
                // and doClick.
                boolean[] probes = Offline.getProbes(-2021587357544205643L, "com/lx/competition/ui/activity/team/CreateTeam2Activity_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[4] = true;
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        zArr[5] = true;
        target.mRlBackStep = Utils.findRequiredViewAsType(source, R.id.rl_back_step, "field 'mRlBackStep'", ScaleLayout.class);
        zArr[6] = true;
        target.mRlNextStep = Utils.findRequiredViewAsType(source, R.id.rl_next_step, "field 'mRlNextStep'", ScaleLayout.class);
        zArr[7] = true;
        target.mEtTeamName = Utils.findRequiredViewAsType(source, R.id.et_team_name, "field 'mEtTeamName'", EditText.class);
        zArr[8] = true;
        target.mEtChoseNationality = Utils.findRequiredViewAsType(source, R.id.et_chose_nationality, "field 'mEtChoseNationality'", EditText.class);
        zArr[9] = true;
        target.mTxtNationality = Utils.findRequiredViewAsType(source, R.id.txt_nationality, "field 'mTxtNationality'", TextView.class);
        zArr[10] = true;
        // The local variable is reused for the second clickable view; rlBackView already holds the
        // first one.
        view = Utils.findRequiredView(source, R.id.ll_chose_nationality, "field 'mLlChoseNationality' and method 'onViewClicked'");
        zArr[11] = true;
        target.mLlChoseNationality = Utils.castView(view, R.id.ll_chose_nationality, "field 'mLlChoseNationality'", LinearLayout.class);
        zArr[12] = true;
        llChoseNationalityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static  transient boolean[] $jacocoData;

            {
                boolean[] zArr2 = $jacocoInit();
                zArr2[0] = true;
            }

            public void doClick(View p0) {
                boolean[] zArr2 = $jacocoInit();
                target.onViewClicked(p0);
                zArr2[1] = true;
            }

            private static  boolean[] $jacocoInit() {
                boolean[] zArr2 = $jacocoData;
                if (zArr2 != null) {
                    return zArr2;
                }
                boolean[] probes = Offline.getProbes(-2259050436134864510L, "com/lx/competition/ui/activity/team/CreateTeam2Activity_ViewBinding$2", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        zArr[13] = true;
        target.mEtTeamInfo = Utils.findRequiredViewAsType(source, R.id.et_team_info, "field 'mEtTeamInfo'", EditText.class);
        zArr[14] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] zArr = $jacocoInit();
        CreateTeam2Activity target = this.target;
        zArr[15] = true;
        // A null target means unbind already ran, so a repeated call fails with
        // IllegalStateException.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            zArr[16] = true;
            throw illegalStateException;
        }
        // Clearing target first marks this binding as spent, and the activity fields are then
        // nulled so the activity no longer holds these views.
        this.target = null;
        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mRlBackStep = null;
        target.mRlNextStep = null;
        target.mEtTeamName = null;
        target.mEtChoseNationality = null;
        target.mTxtNationality = null;
        target.mLlChoseNationality = null;
        target.mEtTeamInfo = null;
        zArr[17] = true;
        // Removing the listeners also drops the anonymous listeners, which hold the activity
        // through the captured target.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
        zArr[18] = true;
        this.llChoseNationalityView.setOnClickListener(null);
        this.llChoseNationalityView = null;
        zArr[19] = true;
    }

    private static  boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Creates the 20-slot probe array for this class on the first call; later calls return the
        // cached static array.
        boolean[] probes = Offline.getProbes(-3117316808813945371L, "com/lx/competition/ui/activity/team/CreateTeam2Activity_ViewBinding", 20);
        $jacocoData = probes;
        return probes;
    }
}
