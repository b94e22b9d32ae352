/*
 * Connects a SetPasswordActivity to its layout. The constructor looks up each required view by id
 * and stores it in the activity's fields, then attaches click listeners to the verification-code
 * hint text and the close area. unbind reverses this by nulling those fields and detaching both
 * listeners, so binding must come before unbind, and unbind may run only once. Every method also
 * marks JaCoCo coverage probes in a per-class boolean array that is fetched once from the offline
 * agent.
 */
package com.lx.competition.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SetPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Coverage probe array for this class, filled lazily by $jacocoInit; transient keeps it out of
     * serialization, and each index marks one point the code has reached.
     */
    private static transient boolean[] $jacocoData;

    /**
     * Activity being bound; it becomes null in unbind, which is how a second unbind is detected.
     */
    private SetPasswordActivity target;

    /**
     * Kept so unbind can detach the hint text's click listener.
     */
    private View toView;

    /**
     * Kept so unbind can detach the close area's click listener; the activity has no field for
     * this view.
     */
    private View closeView;

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target) {
        this(target, target.getWindow().getDecorView());
        // The probe is recorded only after the delegated constructor returns, because the
        // this(...) call must be the first statement.
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @UiThread
    public SetPasswordActivity_ViewBinding(SetPasswordActivity target, View source) {
        boolean[] probes = $jacocoInit();
        this.target = target;
        probes[1] = true;
        // Each required lookup throws an exception quoting the description string if the id is
        // absent from source or the view has another type, so a layout change that drops or
        // retypes one of these ids fails at bind time.
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        probes[2] = true;
        target.mEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'mEtPwdAgain'", EditText.class);
        probes[3] = true;
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        probes[4] = true;
        // This view is both a field and a click source, so it is fetched untyped first, kept in
        // toView for unbind, and only then cast to TextView.
        View view = Utils.findRequiredView(source, R.id.txt_hint_verify_code, "field 'mTxtVerifyCodeHint' and method 'onViewClicked'");
        probes[5] = true;
        target.mTxtVerifyCodeHint = Utils.castView(view, R.id.txt_hint_verify_code, "field 'mTxtVerifyCodeHint'", TextView.class);
        this.toView = view;
        probes[6] = true;
        view.setOnClickListener(new HintVerifyCodeClickListener(target));
        probes[7] = true;
        target.mCompletionLayout = Utils.findRequiredViewAsType(source, R.id.rl_completion, "field 'mCompletionLayout'", ScaleLayout.class);
        probes[8] = true;
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'mHintLayout'", RelativeLayout.class);
        probes[9] = true;
        target.mCbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'mCbPwd'", CheckBox.class);
        probes[10] = true;
        target.mHintEnsureLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint_ensure, "field 'mHintEnsureLayout'", RelativeLayout.class);
        probes[11] = true;
        target.mCbPwdEnsure = Utils.findRequiredViewAsType(source, R.id.cb_pwd_eusure, "field 'mCbPwdEnsure'", CheckBox.class);
        probes[12] = true;
        // Only a listener is bound for the close area, so the untyped view is kept just for
        // unbind.
        View view2 = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        this.closeView = view2;
        probes[13] = true;
        view2.setOnClickListener(new CloseClickListener(target));
        probes[14] = true;
    }

    /**
     * Works in a fixed order: target is nulled first so a repeated call hits the null check, then
     * the activity fields are cleared, then both listeners are removed so the views no longer
     * reach the activity through them.
     */
    @Override // butterknife.Unbinder
    @CallSuper
    public void unbind() {
        boolean[] probes = $jacocoInit();
        SetPasswordActivity target = this.target;
        probes[15] = true;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            probes[16] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mEtPwd = null;
        target.mEtPwdAgain = null;
        target.mEtVerifyCode = null;
        target.mTxtVerifyCodeHint = null;
        target.mCompletionLayout = null;
        target.mHintLayout = null;
        target.mCbPwd = null;
        target.mHintEnsureLayout = null;
        target.mCbPwdEnsure = null;
        probes[17] = true;
        this.toView.setOnClickListener(null);
        this.toView = null;
        probes[18] = true;
        this.closeView.setOnClickListener(null);
        this.closeView = null;
        probes[19] = true;
    }

    /**
     * Returns the cached array, or asks the offline agent for a 20-slot array keyed by this
     * class's id and name; slots 0 to 19 match the probe indices used above.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(-7121277292349345543L, "com/lx/competition/ui/activity/login/SetPasswordActivity_ViewBinding", 20);
        $jacocoData = probes;
        return probes;
    }

    /**
     * Forwards clicks on the hint text to the activity's onViewClicked, passing the clicked view;
     * the ButterKnife debouncing base drops repeat clicks that arrive before clicking is
     * re-enabled on the main thread.
     */
    private static class HintVerifyCodeClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        private final SetPasswordActivity target;

        HintVerifyCodeClickListener(SetPasswordActivity target) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override // butterknife.internal.DebouncingOnClickListener
        public void doClick(View clickedView) {
            boolean[] probes = $jacocoInit();
            target.onViewClicked(clickedView);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(3618852394448036968L, "com/lx/competition/ui/activity/login/SetPasswordActivity_ViewBinding$1", 2);
            $jacocoData = probes;
            return probes;
        }
    }

    /**
     * Same forwarding for the close area, so both bound views reach the one onViewClicked method,
     * with the clicked view as the argument.
     */
    private static class CloseClickListener extends DebouncingOnClickListener {
        private static transient boolean[] $jacocoData;

        private final SetPasswordActivity target;

        CloseClickListener(SetPasswordActivity target) {
            boolean[] probes = $jacocoInit();
            this.target = target;
            probes[0] = true;
        }

        @Override // butterknife.internal.DebouncingOnClickListener
        public void doClick(View clickedView) {
            boolean[] probes = $jacocoInit();
            target.onViewClicked(clickedView);
            probes[1] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] cached = $jacocoData;
            if (cached != null) {
                return cached;
            }
            boolean[] probes = Offline.getProbes(-5234721689114427365L, "com/lx/competition/ui/activity/login/SetPasswordActivity_ViewBinding$2", 2);
            $jacocoData = probes;
            return probes;
        }
    }
}
