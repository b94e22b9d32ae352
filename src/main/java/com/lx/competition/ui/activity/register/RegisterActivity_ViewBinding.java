/*
 * Binds the register layout's views to fields of a RegisterActivity and attaches two click
 * listeners, then undoes all of it in unbind. The constructor looks up each view by id through
 * Utils, which fails on a view that is missing or of the wrong type. The description string passed
 * with each lookup appears in that error. The two clickable views are also kept in this object so
 * unbind can detach their listeners. unbind clears the target before anything else, so a second
 * call throws. A 20-slot coverage probe array marks the steps taken.
 */
package com.lx.competition.ui.activity.register;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class RegisterActivity_ViewBinding implements Unbinder {
    private RegisterActivity target;
    private static transient boolean[] $jacocoData;

    private View mTxtVerifyCodeHintView;
    private View mRlCloseView;

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target) {
        // Binds against the window's decor view, so the layout must already be in the window for
        // the required lookups to succeed.
        this(target, target.getWindow().getDecorView());
        // The probe comes after delegating because a this(...) call has to be the first statement
        // of a constructor.
        boolean[] zs = $jacocoInit();
        zs[0] = true;
    }

    @UiThread
    public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[1] = true;
        target.mEtPwd = Utils.findRequiredViewAsType(source, R.id.et_pwd, "field 'mEtPwd'", EditText.class);
        zs[2] = true;
        target.mEtPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_pwd_again, "field 'mEtPwdAgain'", EditText.class);
        zs[3] = true;
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        zs[4] = true;
        // This view is fetched untyped because it is both a field and a click target; the
        // description names both uses, so a missing-view error mentions each.
        View view = Utils.findRequiredView(source, R.id.txt_hint_verify_code, "field 'mTxtVerifyCodeHint' and method 'onViewClicked'");
        zs[5] = true;
        target.mTxtVerifyCodeHint = Utils.castView(view, R.id.txt_hint_verify_code, "field 'mTxtVerifyCodeHint'", TextView.class);
        // Kept here so unbind can remove the listener later.
        mTxtVerifyCodeHintView = view;
        zs[6] = true;
        view.setOnClickListener(new RegisterActivity_ViewBinding$1(this, target));
        zs[7] = true;
        target.mRegisterLayout = Utils.findRequiredViewAsType(source, R.id.rl_register, "field 'mRegisterLayout'", ScaleLayout.class);
        zs[8] = true;
        target.mHintLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint, "field 'mHintLayout'", RelativeLayout.class);
        zs[9] = true;
        target.mCbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'mCbPwd'", CheckBox.class);
        zs[10] = true;
        target.mHintEnsureLayout = Utils.findRequiredViewAsType(source, R.id.rl_hint_ensure, "field 'mHintEnsureLayout'", RelativeLayout.class);
        zs[11] = true;
        target.mCbPwdEnsure = Utils.findRequiredViewAsType(source, R.id.cb_pwd_eusure, "field 'mCbPwdEnsure'", CheckBox.class);
        zs[12] = true;
        // The close view is used only for its click, so it is neither cast nor stored on the
        // activity.
        view = Utils.findRequiredView(source, R.id.rl_close, "method 'onViewClicked'");
        mRlCloseView = view;
        zs[13] = true;
        view.setOnClickListener(new RegisterActivity_ViewBinding$2(this, target));
        zs[14] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        // A null target means unbind has already run. Reading it into a local first lets the
        // activity's fields still be cleared after this.target is nulled.
        RegisterActivity target = this.target;
        zs[15] = true;
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            zs[16] = true;
            throw e;
        } else {
            // Nulling the target before the fields makes any later unbind call fail at the check
            // above.
            this.target = null;
            target.mEtPwd = null;
            target.mEtPwdAgain = null;
            target.mEtVerifyCode = null;
            target.mTxtVerifyCodeHint = null;
            target.mRegisterLayout = null;
            target.mHintLayout = null;
            target.mCbPwd = null;
            target.mHintEnsureLayout = null;
            target.mCbPwdEnsure = null;
            zs[17] = true;
            // Removing the listeners drops the views' references to listeners that hold the
            // activity.
            mTxtVerifyCodeHintView.setOnClickListener(null);
            mTxtVerifyCodeHintView = null;
            zs[18] = true;
            mRlCloseView.setOnClickListener(null);
            mRlCloseView = null;
            zs[19] = true;
            return;
        }
    }

    private static boolean[] $jacocoInit() {
        boolean[] $jacocoData = RegisterActivity_ViewBinding.$jacocoData;
        if ($jacocoData == null) {
            $jacocoData = RegisterActivity_ViewBinding.$jacocoData = Offline.getProbes(-1259825161854116506L, "com/lx/competition/ui/activity/register/RegisterActivity_ViewBinding", 20);
        }
        return $jacocoData;
    }
}
