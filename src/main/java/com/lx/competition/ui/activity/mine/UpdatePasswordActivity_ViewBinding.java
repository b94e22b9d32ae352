/*
 * Binds the password-update screen's views to fields of an UpdatePasswordActivity and routes
 * clicks on its back control to the activity's onViewClicked handler. The constructor looks up
 * each required view under a root view, casts it to the expected widget type and stores it on the
 * target. unbind() reverses this by clearing those fields and the back listener; it works once,
 * and a second call throws.
 */
package com.lx.competition.ui.activity.mine;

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

public class UpdatePasswordActivity_ViewBinding implements Unbinder {
    private UpdatePasswordActivity target;

    /**
     * Kept so unbind() can still detach the click listener after the target's field for the same
     * view is cleared.
     */
    private View rlBackView;

    @UiThread
    public UpdatePasswordActivity_ViewBinding(UpdatePasswordActivity target) {
        // Uses the window's decor view as the root, so every id looked up below must exist
        // somewhere in the activity's whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdatePasswordActivity_ViewBinding(final UpdatePasswordActivity target, View source) {
        this.target = target;

        View view;
        // A missing view makes the lookup throw, and this description names the field and handler
        // that needed it.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'",
                RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener ignores a click that arrives before an earlier one has finished
        // being posted, so rapid taps call onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // Each lookup here both finds and casts, so a view of the wrong class throws now rather
        // than failing later.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'",
                TextView.class);
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        target.mEtVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'mEtVerifyCode'", EditText.class);
        target.mTxtHintVerifyCode = Utils.findRequiredViewAsType(source, R.id.txt_hint_verify_code, "field 'mTxtHintVerifyCode'", TextView.class);
        target.mRlGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.rl_get_verify_code, "field 'mRlGetVerifyCode'", ScaleLayout.class);
        target.mEtNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'mEtNewPwd'", EditText.class);
        target.mEtSureNewPwd = Utils.findRequiredViewAsType(source, R.id.et_sure_new_pwd, "field 'mEtSureNewPwd'", EditText.class);
        target.mRlSubmit = Utils.findRequiredViewAsType(source, R.id.rl_submit, "field 'mRlSubmit'", ScaleLayout.class);
        target.mCbPwd = Utils.findRequiredViewAsType(source, R.id.cb_pwd, "field 'mCbPwd'", CheckBox.class);
        target.mCbPwdEnsure = Utils.findRequiredViewAsType(source, R.id.cb_pwd_ensure, "field 'mCbPwdEnsure'", CheckBox.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdatePasswordActivity target = this.target;
        // The target field doubles as the bound flag: null means the bindings were already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mTxtPhoneNumber = null;
        target.mEtVerifyCode = null;
        target.mTxtHintVerifyCode = null;
        target.mRlGetVerifyCode = null;
        target.mEtNewPwd = null;
        target.mEtSureNewPwd = null;
        target.mRlSubmit = null;
        target.mCbPwd = null;
        target.mCbPwdEnsure = null;

        // Removing the listener drops the anonymous class's hold on the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
