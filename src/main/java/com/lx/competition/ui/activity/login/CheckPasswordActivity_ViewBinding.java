/*
 * Butter Knife view binding for CheckPasswordActivity. The constructor looks up each required view
 * under a root view, stores five of them in the activity's fields and attaches debounced click
 * listeners that all forward to the activity's onViewClicked. unbind reverses this: it nulls the
 * activity fields and detaches the three listeners, and it may run only once. Every method and
 * each anonymous listener also marks JaCoCo coverage probes through $jacocoInit.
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

public class CheckPasswordActivity_ViewBinding implements Unbinder {
    /**
     * Probe array shared by all methods of this class and loaded lazily by $jacocoInit; each index
     * is set when one spot in the code runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Activity whose fields are filled. It is set to null by unbind, which is how a second unbind
     * call is detected.
     */
    private CheckPasswordActivity target;
    /**
     * Keeps the txt_forget_pwd view so unbind can detach the click listener set on it.
     */
    private View view2131297923;
    /**
     * Keeps the rl_close view so unbind can detach its click listener.
     */
    private View view2131297317;
    /**
     * Keeps the txt_verify_login view so unbind can detach its click listener.
     */
    private View view2131298099;

    @UiThread
    public CheckPasswordActivity_ViewBinding(CheckPasswordActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @UiThread
    public CheckPasswordActivity_ViewBinding(final CheckPasswordActivity target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[1] = true;
        // Finds and casts in one step. The quoted description only appears in the error raised
        // when the view is missing or has another type.
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        $jacocoInit[2] = true;
        // This view is both a field and a click source, so it is looked up once and reused for the
        // cast, the kept reference and the listener.
        View view = Utils.findRequiredView(source, R.id.txt_forget_pwd, "field 'mTxtForgetPwd' and method 'onViewClicked'");
        $jacocoInit[3] = true;
        target.mTxtForgetPwd = Utils.castView(view, R.id.txt_forget_pwd, "field 'mTxtForgetPwd'", TextView.class);
        this.view2131297923 = view;
        $jacocoInit[4] = true;
        // doClick passes the clicked view on, so the activity's single onViewClicked must tell the
        // views apart by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                // Each anonymous listener has its own probe array, keyed by its class name, with 2
                // probes: the initializer and doClick.
                boolean[] probes = Offline.getProbes(-3002940376042706067L, "com/lx/competition/ui/activity/login/CheckPasswordActivity_ViewBinding$1", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[5] = true;
        target.mCompleteLayout = Utils.findRequiredViewAsType(source, R.id.rl_complete, "field 'mCompleteLayout'", ScaleLayout.class);
        $jacocoInit[6] = true;
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'mHintLayout'", RelativeLayout.class);
        $jacocoInit[7] = true;
        target.mCbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'mCbPwd'", CheckBox.class);
        $jacocoInit[8] = true;
        // rl_close and txt_verify_login only get a click handler; no activity field is assigned
        // for them.
        View view2 = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        this.view2131297317 = view2;
        $jacocoInit[9] = true;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(5389618800294999526L, "com/lx/competition/ui/activity/login/CheckPasswordActivity_ViewBinding$2", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[10] = true;
        View view3 = Utils.findRequiredView(source, R.id.txt_verify_login, "method 'onViewClicked'");
        this.view2131298099 = view3;
        $jacocoInit[11] = true;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void doClick(View p0) {
                boolean[] $jacocoInit = $jacocoInit();
                target.onViewClicked(p0);
                $jacocoInit[1] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(572852416308588521L, "com/lx/competition/ui/activity/login/CheckPasswordActivity_ViewBinding$3", 2);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[12] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        // Local copy, because this.target is cleared before the activity's fields are nulled.
        CheckPasswordActivity target = this.target;
        $jacocoInit[13] = true;
        // A repeated unbind finds target already null and throws instead of clearing twice.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[14] = true;
            throw illegalStateException;
        }
        this.target = null;
        target.mEtPwd = null;
        target.mTxtForgetPwd = null;
        target.mCompleteLayout = null;
        target.mHintLayout = null;
        target.mCbPwd = null;
        $jacocoInit[15] = true;
        // Removing the listeners drops the anonymous classes, and the activity they capture, from
        // the views.
        this.view2131297923.setOnClickListener(null);
        this.view2131297923 = null;
        $jacocoInit[16] = true;
        this.view2131297317.setOnClickListener(null);
        this.view2131297317 = null;
        $jacocoInit[17] = true;
        this.view2131298099.setOnClickListener(null);
        this.view2131298099 = null;
        $jacocoInit[18] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // 19 probes, matching indices 0 to 18 used in this class.
        boolean[] probes = Offline.getProbes(1312704223860353296L, "com/lx/competition/ui/activity/login/CheckPasswordActivity_ViewBinding", 19);
        $jacocoData = probes;
        return probes;
    }
}
