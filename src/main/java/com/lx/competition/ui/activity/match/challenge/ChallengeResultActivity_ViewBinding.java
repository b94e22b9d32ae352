/*
 * Connects a ChallengeResultActivity to its layout. The constructor looks up each required view by
 * id, stores eight of them in the activity's fields, and attaches a debouncing click listener to
 * four views, all of which route to onViewClicked. It also keeps those four views here so that
 * unbind can detach their listeners. unbind reverses both steps and works once per binding.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.check.LxSingleCheckLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChallengeResultActivity_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Holds a value from construction until unbind, which then sets it to null and checks for null
     * to detect a second call.
     */
    private ChallengeResultActivity target;
    /**
     * These four fields hold, in order, the blue score, red score, rl_back and layout_chose_thumb
     * views, each of which received a listener, so that unbind can remove those listeners later.
     */
    private View view2131297883;
    private View view2131298032;
    private View view2131297301;
    private View view2131296795;

    @UiThread
    public ChallengeResultActivity_ViewBinding(ChallengeResultActivity target) {
        this(target, target.getWindow().getDecorView());
        boolean[] zArr = $jacocoInit();
        zArr[0] = true;
    }

    @UiThread
    public ChallengeResultActivity_ViewBinding(ChallengeResultActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // findRequiredViewAsType throws if the id is absent or the view has the wrong class, and
        // the quoted text names the field in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[2] = true;
        target.mLayoutSingleCheck = Utils.findRequiredViewAsType(source, R.id.layout_single_check, "field 'mLayoutSingleCheck'", LxSingleCheckLayout.class);
        $jacocoInit[3] = true;
        target.mTxtBlueTeamName = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_name, "field 'mTxtBlueTeamName'", TextView.class);
        $jacocoInit[4] = true;
        // Each score view is both a field and a click source, so it is found once as a plain View,
        // cast for the field, and then that same instance gets the listener.
        View view = Utils.findRequiredView(source, R.id.txt_blue_team_score, "field 'mTxtBlueTeamScore' and method 'onViewClicked'");
        $jacocoInit[5] = true;
        target.mTxtBlueTeamScore = Utils.castView(view, R.id.txt_blue_team_score, "field 'mTxtBlueTeamScore'", TextView.class);
        this.view2131297883 = view;
        $jacocoInit[6] = true;
        view.setOnClickListener(new ChallengeResultActivity_ViewBinding$1(this, target));
        $jacocoInit[7] = true;
        target.mTxtRedTeamName = Utils.findRequiredViewAsType(source, R.id.txt_red_team_name, "field 'mTxtRedTeamName'", TextView.class);
        $jacocoInit[8] = true;
        view = Utils.findRequiredView(source, R.id.txt_red_team_score, "field 'mTxtRedTeamScore' and method 'onViewClicked'");
        $jacocoInit[9] = true;
        target.mTxtRedTeamScore = Utils.castView(view, R.id.txt_red_team_score, "field 'mTxtRedTeamScore'", TextView.class);
        this.view2131298032 = view;
        $jacocoInit[10] = true;
        view.setOnClickListener(new ChallengeResultActivity_ViewBinding$2(this, target));
        $jacocoInit[11] = true;
        target.mImgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'mImgThumb'", ImageView.class);
        $jacocoInit[12] = true;
        target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", ScaleLayout.class);
        $jacocoInit[13] = true;
        // rl_back is needed only for its click, so this binding keeps it but the activity does
        // not.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        this.view2131297301 = view;
        $jacocoInit[14] = true;
        view.setOnClickListener(new ChallengeResultActivity_ViewBinding$3(this, target));
        $jacocoInit[15] = true;
        view = Utils.findRequiredView(source, R.id.layout_chose_thumb, "method 'onViewClicked'");
        this.view2131296795 = view;
        $jacocoInit[16] = true;
        view.setOnClickListener(new ChallengeResultActivity_ViewBinding$4(this, target));
        $jacocoInit[17] = true;
    }

    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ChallengeResultActivity target = this.target;
        $jacocoInit[18] = true;
        // A repeated unbind ends here. Without this check, the listener fields below would already
        // be null when dereferenced.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[19] = true;
            throw e;
        }
        // Clearing target first turns any later call into the exception above. Then all eight
        // activity fields are nulled so the activity releases its views.
        this.target = null;
        target.mTxtTitle = null;
        target.mLayoutSingleCheck = null;
        target.mTxtBlueTeamName = null;
        target.mTxtBlueTeamScore = null;
        target.mTxtRedTeamName = null;
        target.mTxtRedTeamScore = null;
        target.mImgThumb = null;
        target.mLayoutSubmit = null;
        $jacocoInit[20] = true;
        // Each listener is removed before the binding drops the view, so the view stops pointing
        // at a listener that holds the activity.
        this.view2131297883.setOnClickListener(null);
        this.view2131297883 = null;
        $jacocoInit[21] = true;
        this.view2131298032.setOnClickListener(null);
        this.view2131298032 = null;
        $jacocoInit[22] = true;
        this.view2131297301.setOnClickListener(null);
        this.view2131297301 = null;
        $jacocoInit[23] = true;
        this.view2131296795.setOnClickListener(null);
        this.view2131296795 = null;
        $jacocoInit[24] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // Registers 25 probes, indices 0 through 24, which the two constructors and unbind use.
        boolean[] probes = Offline.getProbes(-6298057947254926466L, "com/lx/competition/ui/activity/match/challenge/ChallengeResultActivity_ViewBinding", 25);
        $jacocoData = probes;
        return probes;
    }
}
