/*
 * Wires the view fields of SignUpMatchActivity2 to views found under a root view, and later
 * releases them. The constructor looks up each required view by resource id, checks its type and
 * assigns it onto the activity. The back layout view also gets a click listener that calls back
 * into the activity. unbind may run once after binding: it nulls every field the constructor
 * assigned, detaches that listener and drops this object's own references. Each step sets a probe
 * in one shared coverage array with indexes 0 to 19.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SignUpMatchActivity2_ViewBinding implements Unbinder {
    // JaCoCo offline-instrumentation probes
    private static transient boolean[] $jacocoData;
    /**
     * Becomes null in unbind, and doubles as the flag that the bindings were already cleared.
     */
    private SignUpMatchActivity2 target;
    /**
     * The back layout view is kept only so that unbind can take its click listener off again.
     */
    private View view2131297301;

    @UiThread
    public SignUpMatchActivity2_ViewBinding(SignUpMatchActivity2 target) {
        // Binds against the window's decor view, so the activity's content view must already be
        // set. Java requires the this() call to come first, so probe 0 is set only after the
        // two-argument constructor has set probes 1 to 15.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @UiThread
    public SignUpMatchActivity2_ViewBinding(SignUpMatchActivity2 target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Throws IllegalStateException, with this description in the message, if no view has this
        // id. The castView on the next line throws if the view is not a RelativeLayout.
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onViewClicked'");
        $jacocoInit[2] = true;
        target.mBackLayout = Utils.castView(findRequiredView, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
        this.view2131297301 = findRequiredView;
        $jacocoInit[3] = true;
        // The listener holds the activity, and the view holds the listener, so unbind must remove
        // it.
        findRequiredView.setOnClickListener(new SignUpMatchActivity2_ViewBinding$1(this, target));
        $jacocoInit[4] = true;
        // Each remaining lookup finds and type-checks in one call and fails the same way. If one
        // throws, the fields after it stay unset.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[5] = true;
        target.mTxtMatchIntroduce = Utils.findRequiredViewAsType(source, R.id.txt_match_introduce, "field 'mTxtMatchIntroduce'", TextView.class);
        $jacocoInit[6] = true;
        target.mTxtPersonNumber = Utils.findRequiredViewAsType(source, R.id.txt_person_number, "field 'mTxtPersonNumber'", TextView.class);
        $jacocoInit[7] = true;
        target.mRecyclerInfoView = Utils.findRequiredViewAsType(source, R.id.recycler_view_team_info, "field 'mRecyclerInfoView'", RecyclerView.class);
        $jacocoInit[8] = true;
        target.mInfoLayout = Utils.findRequiredViewAsType(source, R.id.ll_info, "field 'mInfoLayout'", LinearLayout.class);
        $jacocoInit[9] = true;
        target.mTxtNickName = Utils.findRequiredViewAsType(source, R.id.txt_nick_name, "field 'mTxtNickName'", TextView.class);
        $jacocoInit[10] = true;
        target.mTxtGameNickName = Utils.findRequiredViewAsType(source, R.id.txt_game_nick_name, "field 'mTxtGameNickName'", TextView.class);
        $jacocoInit[11] = true;
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        $jacocoInit[12] = true;
        target.mTxtQQNumber = Utils.findRequiredViewAsType(source, R.id.txt_qq_number, "field 'mTxtQQNumber'", TextView.class);
        $jacocoInit[13] = true;
        target.mInviteToTeamLayout = Utils.findRequiredViewAsType(source, R.id.rl_invite_to_team, "field 'mInviteToTeamLayout'", ScaleLayout.class);
        $jacocoInit[14] = true;
        target.mSubmitLayout = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'mSubmitLayout'", ScaleLayout.class);
        $jacocoInit[15] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SignUpMatchActivity2 signUpMatchActivity2 = this.target;
        $jacocoInit[16] = true;
        // A second call finds target null and throws rather than touching fields and a listener it
        // has already released.
        if (signUpMatchActivity2 == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[17] = true;
            throw illegalStateException;
        }
        // Clearing target first makes any later call hit the check above.
        this.target = null;
        signUpMatchActivity2.mBackLayout = null;
        signUpMatchActivity2.mTxtTitle = null;
        signUpMatchActivity2.mTxtMatchIntroduce = null;
        signUpMatchActivity2.mTxtPersonNumber = null;
        signUpMatchActivity2.mRecyclerInfoView = null;
        signUpMatchActivity2.mInfoLayout = null;
        signUpMatchActivity2.mTxtNickName = null;
        signUpMatchActivity2.mTxtGameNickName = null;
        signUpMatchActivity2.mTxtPhoneNumber = null;
        signUpMatchActivity2.mTxtQQNumber = null;
        signUpMatchActivity2.mInviteToTeamLayout = null;
        signUpMatchActivity2.mSubmitLayout = null;
        $jacocoInit[18] = true;
        // Removing the listener breaks the chain from the view, through the listener, to the
        // activity.
        this.view2131297301.setOnClickListener(null);
        this.view2131297301 = null;
        $jacocoInit[19] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count 20 matches probe indexes 0 to 19. A new probe index needs a larger count here.
        boolean[] probes = Offline.getProbes(2285836813572388841L, "com/lx/competition/ui/activity/match/SignUpMatchActivity2_ViewBinding", 20);
        $jacocoData = probes;
        return probes;
    }
}
