/*
 * Lets the signed-in user change their password using an SMS verification code sent to the phone
 * number held in the application's user entity. Tapping the get-code area sends a code request
 * through the presenter and starts a 60-second countdown. While the countdown runs, the hint text
 * is disabled, and the click handler reads that enabled state to ignore repeat taps. Submitting
 * passes the validator and local checks, then sends code, phone and new password to the presenter.
 * Success chains through data save, storing the user entity and a profile refresh, and the screen
 * closes once the profile fetch succeeds.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.RegisterStatus;
import com.lx.competition.entity.Status;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.UpdatePwdContract;
import com.lx.competition.mvp.model.mine.UpdatePwdModelImpl;
import com.lx.competition.mvp.presenter.mine.UpdatePwdPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

/**
 * Implements the presenter's view callbacks; every network call here goes through the inherited
 * mAgencyPresenter, and results come back through the overridden contract methods below.
 */
public class UpdatePasswordActivity extends BaseLXActivity<UpdatePwdPresenterImpl, UpdatePwdModelImpl>
        implements UpdatePwdContract.View {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.et_sure_new_pwd)
    EditText mEtSureNewPwd;
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.txt_hint_verify_code)
    TextView mTxtHintVerifyCode;
    @BindView(R.id.rl_get_verify_code)
    ScaleLayout mRlGetVerifyCode;
    @BindView(R.id.et_new_pwd)
    EditText mEtNewPwd;
    @BindView(R.id.rl_submit)
    ScaleLayout mRlSubmit;
    @BindView(R.id.txt_phone_number)
    TextView mTxtPhoneNumber;
    @BindView(R.id.cb_pwd)
    CheckBox mCbPwd;
    @BindView(R.id.cb_pwd_ensure)
    CheckBox mCbPwdEnsure;

    /**
     * Starts the screen with a bare Intent and no extras, because the phone number is read from
     * application state, not from intent data.
     */
    public static void _start(Context mContext) {
        Intent intent = new Intent(mContext, UpdatePasswordActivity.class);
        mContext.startActivity(intent);
    }

    /**
     * Built in onInitialized and linked to mRlSubmit; the submit handler checks it first on each
     * tap.
     */
    private EditTextValidator mFormValidator;
    /**
     * Created in onInitialized and started only by the get-code tap, after the request has been
     * sent.
     */
    private CountDownTimer mCountDownTimer;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_update_password;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {


        mTxtTitle.setText(getString(R.string.txt_update_password));
        // The formatted number is for display only; the raw getPhone_number() value is what the
        // code request, submit and data save send.
        mTxtPhoneNumber.setText(LXUtils.getMobileFormat(LXApplication.getInstance().getUserEntity().getPhone_number()));

        // 60 秒验证码倒计时，每秒刷新一次
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Ticks can still arrive after finish(), so the views are left alone once the
                // activity is finishing.
                if (isFinishing()) return;
                // Integer division truncates, so 45300 ms remaining shows as "45s".
                mTxtHintVerifyCode.setText((millisUntilFinished / 1000) + "s");
                // Keeping the hint disabled on every tick is what the get-code click handler
                // checks to reject taps during the countdown.
                mTxtHintVerifyCode.setEnabled(false);
                mTxtHintVerifyCode.setTextSize(14.0f);
                mTxtHintVerifyCode.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onFinish() {
                if (isFinishing()) return;
                // Restoring the label and enabled state here is what allows the next get-code tap.
                mTxtHintVerifyCode.setText(getString(R.string.get_verify_code));
                mTxtHintVerifyCode.setEnabled(true);
                mTxtHintVerifyCode.setTextSize(12.0f);
                mTxtHintVerifyCode.getPaint().setFakeBoldText(false);
            }
        };
        // Each of the three fields has only an emptiness rule; password matching is checked
        // separately in the submit handler.
        this.mFormValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtVerifyCode, new EmptyValidation()))
                .add(new ValidationModel(mEtNewPwd, new EmptyValidation()))
                .add(new ValidationModel(mEtSureNewPwd, new EmptyValidation()))
                .setButton(mRlSubmit)
                .execute();

        mRlGetVerifyCode.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // The hint text stays disabled while the countdown runs, so taps are ignored then.
                if (!mTxtHintVerifyCode.isEnabled()) return;
                // The offline check runs before the countdown starts, so the user can tap again at
                // once after a network toast.
                if (!LXUtils.isNetworkAvailable(UpdatePasswordActivity.this)) {
                    toast(getString(R.string.exception_http));
                    return;
                }
                mAgencyPresenter.getVerifyCode(buildDialog(R.string.get_verify_code, false),
                        UpdatePasswordActivity.this, LXApplication.getInstance().getUserEntity().getPhone_number());
                // From here on the countdown runs the full 60 s whatever the request returns,
                // since onVerifyCodeError does nothing to reset it.
                mTxtHintVerifyCode.setEnabled(false);
                mCountDownTimer.start();
            }
        });

        mRlSubmit.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                if (!mFormValidator.validate()) return;
                // These checks trim first, so a field holding only spaces is stopped here with a
                // toast.
                if (TextUtils.isEmpty(mEtNewPwd.getText().toString().trim())) {
                    toast(getString(R.string.hint_input_password_please));
                    return;
                }

                if (TextUtils.isEmpty(mEtSureNewPwd.getText().toString().trim())) {
                    toast(getString(R.string.hint_input_password_please));
                    return;
                }

                if (TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())){
                    toast(getString(R.string.hint_input_verify_code_please));
                    return;
                }

                // Both values are trimmed before comparing, so "abc " and "abc" match, and the
                // trimmed text is what gets submitted.
                if (!mEtNewPwd.getText().toString().trim().equals(mEtSureNewPwd.getText().toString().trim())) {
                    toast(getString(R.string.hint_not_similar_password));
                    return;
                }

                // Sends verification code, stored phone number and new password; a successful
                // result arrives in onRegisterSuccess.
                mAgencyPresenter.doRegister(buildDialog(R.string.hint_submit,
                        false, false),
                        UpdatePasswordActivity.this,
                        mEtVerifyCode.getText().toString().trim(),
                        LXApplication.getInstance().getUserEntity().getPhone_number(),
                        mEtNewPwd.getText().toString().trim());

            }
        });

        mEtNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The show-password checkbox appears only while the field has text and is hidden
                // again when it is cleared.
                mCbPwd.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtSureNewPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mCbPwdEnsure.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mCbPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                mEtNewPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });

        mCbPwdEnsure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Same toggle as above, applied to the confirmation field.
                mEtSureNewPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Runs the countdown's reset step on destroy; its isFinishing guard makes it return
        // without touching views whenever the activity is finishing.
        if (mCountDownTimer != null) {
            mCountDownTimer.onFinish();
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returning false tells the base class this screen does not bind to the event bus.
        return false;
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * 获取验证码回调
     */
    @Override
    public void onVerifyCodeCallback(Status mPojo) {
        // Shows whatever message the server returned for the code request.
        toast(mPojo.getMsg());
    }

    /**
     * 获取验证码异常回调
     */
    @Override
    public void onVerifyCodeError() {

    }

    /**
     * 修改密码成功后的回调
     */
    @Override
    public void onRegisterSuccess(String data, RegisterStatus mPojo) {
        toast(getString(R.string.hint_update_pwd_success));
        // The string returned by the password change goes with the phone number to doDataSave,
        // whose result arrives in onSavedComplete.
        mAgencyPresenter.doDataSave(LXApplication.getInstance().getUserEntity().getPhone_number(), data);
    }

    @Override
    public void onSavedComplete(final UserEntity entity) {
        // Storing the new entity first means the profile refresh and later getUserEntity() reads
        // use the saved data.
        LXApplication.getInstance().setUserEntity(entity);
        refreshInfo();
    }

    private void refreshInfo(){
        // Its result comes back in onUserInfoCallback or onUserInfoFailed; the retry button in the
        // failure dialog calls this again.
        mAgencyPresenter.getPersonalInfo(this, buildDialog(R.string.hint_get_personal_info, false));
    }

    @Override
    public void onUserInfoCallback(UserInfoEntity infoEntity) {
        // The fetched profile is not used here; the screen simply closes once the fetch succeeds.
        finish();
    }

    @Override
    public void onUserInfoFailed() {
        // Back presses and outside touches cannot dismiss this dialog, so the user must choose
        // retry or cancel.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button is handled here; retry dismisses the dialog and
                        // refetches, which can bring this dialog back if it fails again.
                        if (which == DialogAction.POSITIVE) {
                            dialog.dismiss();
                            refreshInfo();
                        }
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        // Cancelling also closes the screen.
                        dialog.dismiss();
                        finish();
                    }
                }).show();

    }

    /**
     * 显示Android Toast
     *
     * @param message 要显示的信息
     */
    @Override
    public void showToast(String message) {
        toast(message);
    }

    /**
     * API执行开始时调用此方法
     */
    @Override
    public void onPreExecute() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page tracking is paired with onPageEnd in onPause, using the same Class_Name key.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
