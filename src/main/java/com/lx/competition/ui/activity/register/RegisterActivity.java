/*
 * Registration screen that takes a phone number from its launching intent, collects a password
 * typed twice plus an SMS verification code, and passes them to the presenter. Requesting a code
 * starts a 60-second countdown on the hint text, and the submit button runs local checks before
 * calling doRegister. Success then runs a chain of presenter callbacks: onRegisterSuccess saves
 * the token, onSavedComplete stores the user, and onUserInfoCallback posts refresh events, records
 * analytics, redirects and finishes. If fetching the personal info fails, a dialog offers a retry
 * of only that last step.
 */
package com.lx.competition.ui.activity.register;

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
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.HomeScheduleRefreshEvent;
import com.lx.competition.core.event.RefreshAppInfoEvent;
import com.lx.competition.entity.Status;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.register.RegisterContract;
import com.lx.competition.mvp.model.register.RegisterModelImpl;
import com.lx.competition.mvp.presenter.register.RegisterPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXUtils;
import com.lx.competition.util.SPUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>注册界面</p>
 *
 */
public class RegisterActivity extends BaseLXActivity<RegisterPresenterImpl, RegisterModelImpl> implements RegisterContract.View {


    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    @BindView(R.id.txt_hint_verify_code)
    TextView mTxtVerifyCodeHint;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.cb_pwd)
    CheckBox mCbPwd;
    @BindView(R.id.rl_hint)
    RelativeLayout mHintLayout;
    @BindView(R.id.et_pwd_again)
    EditText mEtPwdAgain;
    @BindView(R.id.rl_hint_ensure)
    RelativeLayout mHintEnsureLayout;
    @BindView(R.id.cb_pwd_eusure)
    CheckBox mCbPwdEnsure;
    @BindView(R.id.rl_register)
    ScaleLayout mRegisterLayout;

    /**
     * Stays null unless the intent carries a non-empty number; both the code request and the
     * register call read it, and only the code request refuses to go on when it is empty.
     */
    private String mPhoneNumber;

    /**
     * 参数验证器
     */
    private EditTextValidator mValidator;

    /**
     * 计时器
     */
    private CountDownTimer mCountDownTimer;

    /**
     * 跳转方法
     *
     * @param context     context
     * @param phoneNumber phoneNumber
     */
    public static void _start(Context context, String phoneNumber) {
        // The extra key must match the one read in onInitialized, or the screen opens with no
        // phone number.
        Intent intent = new Intent(context, RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.phone_number", phoneNumber);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Returns false; this screen posts EventBus events but declares no subscriber methods of
        // its own.
        return false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        if (intentData != null) {
            String phoneNumber = intentData.getString("com.lx.competition.phone_number");
            if (!TextUtils.isEmpty(phoneNumber)) {
                // An empty string is ignored, so mPhoneNumber stays null rather than "".
                mPhoneNumber = phoneNumber;
            }
        }


        // The three fields get empty-value checks and the register layout is attached to the
        // validator; the click handler below still repeats its own empty checks before submitting.
        mValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtPwd, new EmptyValidation()))
                .add(new ValidationModel(mEtPwdAgain, new EmptyValidation()))
                .add(new ValidationModel(mEtVerifyCode, new EmptyValidation()))
                .setButton(mRegisterLayout)
                .execute();

        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // INVISIBLE rather than GONE keeps the hint's space, so the row does not shift as
                // the first character is typed or the last one is deleted.
                mHintLayout.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mEtPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                mHintEnsureLayout.setVisibility(TextUtils.isEmpty(s.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mCbPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checked shows the password as plain text; unchecked masks it again.
                mEtPwd.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });

        mCbPwdEnsure.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEtPwdAgain.setTransformationMethod(isChecked ? HideReturnsTransformationMethod.getInstance() : PasswordTransformationMethod.getInstance());
            }
        });

        // Runs 60000 ms in total, ticking about once per second; integer division turns, for
        // example, 59999 ms left into "59s".
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips view updates once the activity is finishing, since nothing in this class
                // cancels the timer.
                if (RegisterActivity.this.isFinishing()) {
                    return;
                }
                mTxtVerifyCodeHint.setText(millisUntilFinished / 1000 + "s");
                // A disabled view receives no clicks, so a new code cannot be requested until
                // onFinish enables the hint again.
                mTxtVerifyCodeHint.setEnabled(false);
                mTxtVerifyCodeHint.setTextSize(14);
                mTxtVerifyCodeHint.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onFinish() {
                if (RegisterActivity.this.isFinishing()) {
                    return;
                }
                // Restores the label, the clickable state, the 12sp size and the normal weight
                // that onTick changed.
                mTxtVerifyCodeHint.setText(getString(R.string.get_verify_code));
                mTxtVerifyCodeHint.setEnabled(true);
                mTxtVerifyCodeHint.setTextSize(12);
                mTxtVerifyCodeHint.getPaint().setFakeBoldText(false);
            }

        };

        mRegisterLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                // Checks run in a fixed order: any empty password, then an empty code, then a
                // mismatch. Only the first failure is toasted. Values are trimmed, so "abc " and
                // "abc" count as equal, and the trimmed password is the one sent.
                if (TextUtils.isEmpty(mEtPwd.getText().toString().trim()) ||
                        TextUtils.isEmpty(mEtPwdAgain.getText().toString().trim())) {
                    toast(getString(R.string.hint_input_password_please));
                    return;
                }

                if (TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())) {
                    toast(getString(R.string.hint_input_verify_code_please));
                    return;
                }

                if (!mEtPwd.getText().toString().trim().equals(mEtPwdAgain.getText().toString().trim())) {
                    toast(getString(R.string.hint_not_similar_password));
                    return;
                }
                // Arguments are the progress dialog, this view, the code, the phone number (which
                // may be null here) and the password; the result comes back through
                // onRegisterSuccess.
                mAgencyPresenter.doRegister(buildDialog(R.string.hint_submit, false), RegisterActivity.this, mEtVerifyCode.getText()
                        .toString().trim(), mPhoneNumber, mEtPwd.getText().toString().trim());
            }
        });
    }


    /**
     * Left empty, so a code error leaves any running countdown untouched.
     */
    @Override
    public void onVerifyCodeError() {

    }


    @Override
    public void onVerifyCodeCallback(Status status) {
        // Only shows the server message; the countdown keeps running whatever the status.
        toast(status.getMsg());
    }

    @Override
    public void onRegisterSuccess(String token, RegisterStatus status) {
        toast(status.getStatusDesc());
        // Saves the phone and token through the presenter; completion arrives in onSavedComplete.
        mAgencyPresenter.doDataSave(mPhoneNumber, token);

        LXApplication.getInstance().clearActivity();
    }

    @Override
    public void onSavedComplete(UserEntity loginEntity) {
        LXApplication.getInstance().setUserEntity(loginEntity);

        // The user entity is set on the application before the info request, so that request runs
        // after the save has finished.
        refreshInfo();
    }


    /**
     * 刷新基础信息
     */
    private void refreshInfo() {
        mAgencyPresenter.getPersonalInfo(this, buildDialog(R.string.hint_get_personal_info, false));
    }

    @Override
    public void onUserInfoCallback(UserInfoEntity userInfoEntity) {
        // A null entity skips only the alias and the analytics sign-in; the refresh events,
        // redirect and finish below still run.
        if (!(userInfoEntity == null)) {
            setAlias(userInfoEntity.getUid());
        }
        EventBus.getDefault().post(new RefreshAppInfoEvent()._default());
        EventBus.getDefault().post(new HomeRefreshEvent());
        EventBus.getDefault().post(new HomeScheduleRefreshEvent());

        if (userInfoEntity != null) {
            MobclickAgent.onProfileSignIn(String.valueOf(userInfoEntity.getUid()));
        }


        // "regsiter_success" is sent only while this stored value is empty; it is written right
        // after, so later successes skip it, while "register_count" below is sent every time.
        String isRegisterEvnet = SPUtils.getInstance(this).getSP("isRegisterEvent");
        if (TextUtils.isEmpty(isRegisterEvnet)) {
            // UMeng custom event
            MobclickAgent.onEvent(this, "regsiter_success");
        }
        SPUtils.getInstance(this).putSP("isRegisterEvent", "isRegisterEvent");

        MobclickAgent.onEvent(this, "register_count");
        // Redirects before finishing so that this screen is removed only after the next one is
        // started.
        loginOrRegisterRedirect(this);
        finish();
    }

    @Override
    public void onUserInfoFailed() {
        // cancelable(false) and no outside-touch cancel keep the user from dismissing the dialog
        // without choosing a button.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        // Only the positive button retries the info fetch; the negative branch
                        // takes no action here.
                        if (which == DialogAction.POSITIVE) {
                            dialog.dismiss();
                            refreshInfo();
                        }
                    }
                }).cancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // Leaving through a cancel closes the register screen without retrying.
                dialog.dismiss();
                finish();
            }
        }).show();
    }

    @Override
    public void showToast(String text) {
        toast(text);
    }

    @Override
    public void onPreExecute() {

    }

    @OnClick({R.id.rl_close, R.id.txt_hint_verify_code})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                break;
            case R.id.txt_hint_verify_code:

                // A code cannot be requested without the number passed at launch.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    toast(getString(R.string.hint_phone_number_not_exist));
                    return;
                }

                // Checked before any request, so no dialog opens and the countdown does not start
                // while offline.
                if (!LXUtils.isNetworkAvailable(this)) {
                    toast(getString(R.string.exception_http));
                    return;
                }

                /**
                 * ============获取验证码==============
                 */
                mAgencyPresenter.getVerifyCode(buildDialog(R.string.hint_get_verify_code, false), this, mPhoneNumber);
                // The countdown starts as soon as the request is sent, not when the server
                // answers, so a failed request still locks the button for 60 s.
                mCountDownTimer.start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page start here pairs with page end in onPause, both keyed by the Class_Name from the
        // base class.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
