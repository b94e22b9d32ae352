/*
 * Binds the view fields of SignUpMatchActivity's sign-up form to views found under a root view,
 * and releases them again. The constructor looks up each required view by resource id, checks its
 * type and assigns it onto the activity. Three views, the back layout and the nationality and
 * verify-type chooser rows, also get click listeners that all call onViewClicked with the clicked
 * view. unbind may run once: it nulls all fourteen assigned fields, removes the three listeners
 * and drops its own references. Each step sets a probe in one coverage array with indexes 0 to 27.
 */
package com.lx.competition.ui.activity.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SignUpMatchActivity_ViewBinding implements Unbinder {
    // JaCoCo offline-instrumentation probes
    private static transient boolean[] $jacocoData;
    /**
     * Set to null by unbind, and then the marker that bindings are already cleared.
     */
    private SignUpMatchActivity target;
    /**
     * Each of these three fields holds one clickable view so that unbind can detach its listener.
     * They stay non-null from a finished constructor until unbind.
     */
    private View view2131297301;
    private View view2131297022;
    private View view2131297023;

    @UiThread
    public SignUpMatchActivity_ViewBinding(SignUpMatchActivity target) {
        // Uses the window's decor view as root, so setContentView must already have run. Probe 0
        // is set after the delegated constructor's probes 1 to 21, because this() must come first.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @UiThread
    public SignUpMatchActivity_ViewBinding(SignUpMatchActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Throws IllegalStateException, naming the field and method, if the id is missing.
        // castView then throws if the view is not a RelativeLayout.
        View findRequiredView = Utils.findRequiredView(source, R.id.rl_back, "field 'mBackLayout' and method 'onViewClicked'");
        $jacocoInit[2] = true;
        target.mBackLayout = Utils.castView(findRequiredView, R.id.rl_back, "field 'mBackLayout'", RelativeLayout.class);
        this.view2131297301 = findRequiredView;
        $jacocoInit[3] = true;
        // Each clickable view gets its own listener instance. Every listener holds the activity,
        // which is why unbind removes all three.
        findRequiredView.setOnClickListener(new SignUpMatchActivity_ViewBinding$1(this, target));
        $jacocoInit[4] = true;
        // Find-and-cast in one call; a missing id or a wrong type throws. Fields after a failing
        // lookup stay unassigned.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[5] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        $jacocoInit[6] = true;
        target.mEtTrueName = Utils.findRequiredViewAsType(source, R.id.et_true_name, "field 'mEtTrueName'", EditText.class);
        $jacocoInit[7] = true;
        target.mEtChoseNationality = Utils.findRequiredViewAsType(source, R.id.et_chose_nationality, "field 'mEtChoseNationality'", EditText.class);
        $jacocoInit[8] = true;
        target.mTxtNationality = Utils.findRequiredViewAsType(source, R.id.txt_nationality, "field 'mTxtNationality'", TextView.class);
        $jacocoInit[9] = true;
        // The local variable is reused for the next clickable view. The previous view is already
        // saved in view2131297301, so nothing is lost.
        findRequiredView = Utils.findRequiredView(source, R.id.ll_chose_nationality, "field 'mLlChoseNationality' and method 'onViewClicked'");
        $jacocoInit[10] = true;
        target.mLlChoseNationality = Utils.castView(findRequiredView, R.id.ll_chose_nationality, "field 'mLlChoseNationality'", LinearLayout.class);
        // This is saved before the listener is attached, so the field always refers to the view
        // that carries listener $2.
        this.view2131297022 = findRequiredView;
        $jacocoInit[11] = true;
        findRequiredView.setOnClickListener(new SignUpMatchActivity_ViewBinding$2(this, target));
        $jacocoInit[12] = true;
        target.mEtVerifyType = Utils.findRequiredViewAsType(source, R.id.et_verify_type, "field 'mEtVerifyType'", EditText.class);
        $jacocoInit[13] = true;
        target.mTxtVerifyType = Utils.findRequiredViewAsType(source, R.id.txt_verify_type, "field 'mTxtVerifyType'", TextView.class);
        $jacocoInit[14] = true;
        findRequiredView = Utils.findRequiredView(source, R.id.ll_chose_verify_type, "field 'mLlChoseVerifyType' and method 'onViewClicked'");
        $jacocoInit[15] = true;
        target.mLlChoseVerifyType = Utils.castView(findRequiredView, R.id.ll_chose_verify_type, "field 'mLlChoseVerifyType'", LinearLayout.class);
        // Saved before listener $3 is attached, so unbind can reach this view's listener.
        this.view2131297023 = findRequiredView;
        $jacocoInit[16] = true;
        findRequiredView.setOnClickListener(new SignUpMatchActivity_ViewBinding$3(this, target));
        $jacocoInit[17] = true;
        target.mEtCertifyCode = Utils.findRequiredViewAsType(source, R.id.et_certify_code, "field 'mEtCertifyCode'", EditText.class);
        $jacocoInit[18] = true;
        target.mEtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.et_phone_number, "field 'mEtPhoneNumber'", EditText.class);
        $jacocoInit[19] = true;
        target.mEtGameId = Utils.findRequiredViewAsType(source, R.id.et_game_id, "field 'mEtGameId'", EditText.class);
        $jacocoInit[20] = true;
        target.mRlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'mRlSubmit'", ScaleLayout.class);
        $jacocoInit[21] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        SignUpMatchActivity signUpMatchActivity = this.target;
        $jacocoInit[22] = true;
        // A repeated unbind throws here, before any field or listener is touched again.
        if (signUpMatchActivity == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[23] = true;
            throw illegalStateException;
        }
        // Nulling target first makes a later call fail at the check above.
        this.target = null;
        signUpMatchActivity.mBackLayout = null;
        signUpMatchActivity.mTxtTitle = null;
        signUpMatchActivity.mProgressLayout = null;
        signUpMatchActivity.mEtTrueName = null;
        signUpMatchActivity.mEtChoseNationality = null;
        signUpMatchActivity.mTxtNationality = null;
        signUpMatchActivity.mLlChoseNationality = null;
        signUpMatchActivity.mEtVerifyType = null;
        signUpMatchActivity.mTxtVerifyType = null;
        signUpMatchActivity.mLlChoseVerifyType = null;
        signUpMatchActivity.mEtCertifyCode = null;
        signUpMatchActivity.mEtPhoneNumber = null;
        signUpMatchActivity.mEtGameId = null;
        signUpMatchActivity.mRlSubmit = null;
        $jacocoInit[24] = true;
        // The three listeners are removed in the order they were attached. Each clickable view
        // loses its link to the activity through its listener.
        this.view2131297301.setOnClickListener(null);
        this.view2131297301 = null;
        $jacocoInit[25] = true;
        this.view2131297022.setOnClickListener(null);
        this.view2131297022 = null;
        $jacocoInit[26] = true;
        this.view2131297023.setOnClickListener(null);
        this.view2131297023 = null;
        $jacocoInit[27] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // The count 28 covers probe indexes 0 to 27. Adding a probe index requires raising it.
        boolean[] probes = Offline.getProbes(-5367764377723209673L, "com/lx/competition/ui/activity/match/SignUpMatchActivity_ViewBinding", 28);
        $jacocoData = probes;
        return probes;
    }
}
