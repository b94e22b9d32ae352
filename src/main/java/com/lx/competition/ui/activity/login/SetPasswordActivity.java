/*
 * Lets a user who arrives with a phone number request a verification code, enter and confirm a
 * password, and submit registration through the presenter. onInitialized reads the number from the
 * bundle, sets up the empty-field validator, the hint visibility watchers, the show-password
 * toggles and a 60-second countdown. Tapping the code label requests a code and starts the
 * countdown; the completion layout checks the inputs and calls doRegister. The callbacks then run
 * in sequence: onRegisterSuccess saves data, onSavedComplete stores the user and fetches profile
 * info, and onUserInfoCallback records analytics, posts refresh events, redirects and finishes.
 */
package com.lx.competition.ui.activity.login;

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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.RegisterStatus;
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.HomeScheduleRefreshEvent;
import com.lx.competition.core.event.RefreshAppInfoEvent;
import com.lx.competition.entity.Status;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.login.SetPwdContract;
import com.lx.competition.mvp.model.login.SetPwdModelImpl;
import com.lx.competition.mvp.presenter.login.SetPwdPresenterImpl;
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
 * description: 设置密码
 */
@LxStatus("设置密码")
public class SetPasswordActivity extends BaseLXActivity<SetPwdPresenterImpl, SetPwdModelImpl>
        implements SetPwdContract.SetPwdView {
    @BindView(R.id.et_verify_code)
    EditText mEtVerifyCode;
    /**
     * Acts as both the request-code button and the countdown display; onTick disables it and
     * onFinish re-enables it.
     */
    @BindView(R.id.txt_hint_verify_code)
    TextView mTxtVerifyCodeHint;
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    @BindView(R.id.cb_pwd)
    CheckBox mCbPwd;
    /**
     * Visible only while mEtPwd has text, driven by the watcher in onInitialized.
     */
    @BindView(R.id.rl_hint)
    RelativeLayout mHintLayout;
    @BindView(R.id.et_pwd_again)
    EditText mEtPwdAgain;
    @BindView(R.id.cb_pwd_eusure)
    CheckBox mCbPwdEnsure;
    @BindView(R.id.rl_hint_ensure)
    RelativeLayout mHintEnsureLayout;
    @BindView(R.id.rl_completion)
    ScaleLayout mCompletionLayout;
    /**
     * Stays null unless the bundle carries a non-empty number; the request-code click checks for
     * this first.
     */
    private String mPhoneNumber;
    private EditTextValidator mValidator;
    /**
     * Created once in onInitialized and started on each code request.
     */
    private CountDownTimer mCountDownTimer;

    /**
     * Stores the number under the same key that onInitialized reads back from mBundle.
     */
    public static void _start(Context context, String phoneNumber) {
        Intent intent = new Intent(context, SetPasswordActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.phone_number", phoneNumber);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_password;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle mBundle) {
        // A missing bundle or an empty number leaves mPhoneNumber unset rather than overwriting it
        // with an empty string.
        if (mBundle != null) {
            String phoneNumber = mBundle.getString("com.lx.competition.phone_number");
            if (!TextUtils.isEmpty(phoneNumber)) {
                this.mPhoneNumber = phoneNumber;
            }
        }
        // 注册表单验证
        mValidator = new EditTextValidator(this)
                .add(new ValidationModel(mEtPwd, new EmptyValidation()))
                .add(new ValidationModel(mEtPwdAgain, new EmptyValidation()))
                .add(new ValidationModel(mEtVerifyCode, new EmptyValidation()))
                .setButton(mCompletionLayout)
                .execute();
        // 输入框文字变化监听
        mEtPwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Uses INVISIBLE rather than GONE, so the hint keeps its space and the form does
                // not shift when the first character is typed.
                mHintLayout.setVisibility(TextUtils.isEmpty(charSequence.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        mEtPwdAgain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Same rule for the confirmation field and its own hint layout.
                mHintEnsureLayout.setVisibility(TextUtils.isEmpty(charSequence.toString()) ? View.INVISIBLE : View.VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // 复选框事件
        mCbPwd.setOnCheckedChangeListener((buttonView, isChecked) -> mEtPwd.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance()
        ));
        // Each checkbox controls only its own field: checked shows plain text, unchecked masks it
        // again.
        mCbPwdEnsure.setOnCheckedChangeListener((buttonView, isChecked) -> mEtPwdAgain.setTransformationMethod(isChecked
                ? HideReturnsTransformationMethod.getInstance()
                : PasswordTransformationMethod.getInstance()
        ));
        // 验证码倒计时
        mCountDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The timer can still tick after finish() has been called, so the label is left
                // alone once the activity is finishing.
                if (SetPasswordActivity.this.isFinishing()) {
                    return;
                }
                // Integer division truncates, so 59,998 ms remaining shows as "59s"; disabling the
                // label blocks a second request during the countdown.
                mTxtVerifyCodeHint.setText(millisUntilFinished / 1000 + "s");
                mTxtVerifyCodeHint.setEnabled(false);
                mTxtVerifyCodeHint.setTextSize(14.0f);
                mTxtVerifyCodeHint.getPaint().setFakeBoldText(true);
            }

            @Override
            public void onFinish() {
                if (SetPasswordActivity.this.isFinishing()) {
                    return;
                }
                // Reverses every change onTick made: idle text, enabled, 12sp, no fake bold.
                mTxtVerifyCodeHint.setText(getString(R.string.get_verify_code));
                mTxtVerifyCodeHint.setEnabled(true);
                mTxtVerifyCodeHint.setTextSize(12.0f);
                mTxtVerifyCodeHint.getPaint().setFakeBoldText(false);
            }
        };
        // 完成
        mCompletionLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // The checks run in this order and each returns early, so only one toast appears:
                // empty password fields, then an empty code, then a mismatch.
                if (TextUtils.isEmpty(mEtPwd.getText().toString().trim())
                        || TextUtils.isEmpty(mEtPwdAgain.getText().toString().trim())
                        ) {
                    SetPasswordActivity.this.toast(getString(R.string.hint_input_password_please));
                    return;
                }
                if (TextUtils.isEmpty(mEtVerifyCode.getText().toString().trim())) {
                    SetPasswordActivity.this.toast(getString(R.string.hint_input_verify_code_please));
                    return;
                }
                // Trimmed values are compared, so "abc " and "abc" count as equal, and the trimmed
                // password is what gets sent.
                if (!mEtPwd.getText().toString().trim().equals(mEtPwdAgain.getText().toString().trim())) {
                    SetPasswordActivity.this.toast(getString(R.string.hint_not_similar_password));
                    return;
                }
                // Arguments are dialog, view, code, phone number, password; in this class,
                // onRegisterSuccess is the next step of this flow.
                mAgencyPresenter.doRegister(buildDialog(R.string.hint_submit, false, false)
                        , SetPasswordActivity.this
                        , mEtVerifyCode.getText().toString().trim()
                        , mPhoneNumber
                        , mEtPwd.getText().toString().trim()
                );
            }
        });
    }

    /**
     * Returns false; this class has no subscriber methods and only posts events.
     */
    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void showToast(String message) {
        toast(message);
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
                // Both checks come before any request, so the countdown starts only once a request
                // has actually been issued.
                if (TextUtils.isEmpty(mPhoneNumber)) {
                    toast(getString(R.string.hint_phone_number_not_exist));
                    return;
                }
                if (!LXUtils.isNetworkAvailable(this)) {
                    toast(getString(R.string.exception_http));
                    return;
                }
                mAgencyPresenter.getVerifyCode(buildDialog(R.string.get_verify_code, false), this, mPhoneNumber);
                // Starts as soon as the request is issued, without waiting for
                // onVerifyCodeCallback.
                mCountDownTimer.start();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Calls onFinish directly rather than cancelling; its isFinishing check decides whether
        // the label is touched.
        if (mCountDownTimer != null) {
            mCountDownTimer.onFinish();
        }
    }

    @Override
    public void onVerifyCodeCallback(Status status) {
        // Shows the returned message whatever the status; the countdown keeps running.
        toast(status.getMsg());
    }

    @Override
    public void onVerifyCodeError() {

    }

    @Override
    public void onRegisterSuccess(String account, RegisterStatus status) {
        // The account returned by registration is saved together with the phone number, and
        // onSavedComplete continues the flow.
        toast(status.getStatusDesc());
        mAgencyPresenter.doDataSave(mPhoneNumber, account);
    }

    @Override
    public void onSavedComplete(UserEntity userEntity) {
        // Stores the user on the application instance before fetching profile details.
        LXApplication.getInstance().setUserEntity(userEntity);
        refreshInfo();
    }

    /**
     * Shared by the saved-user path and the retry button in onUserInfoFailed.
     */
    private void refreshInfo() {
        mAgencyPresenter.getPersonalInfo(this, buildDialog(R.string.hint_get_personal_info, false));
    }

    @Override
    public void onUserInfoCallback(UserInfoEntity userInfoEntity) {
        // A null entity skips the alias and sign-in, but the flow still posts events, redirects
        // and finishes.
        if (userInfoEntity != null) {
            setAlias(userInfoEntity.getUid());
            //系统统计
            MobclickAgent.onProfileSignIn(String.valueOf(userInfoEntity.getUid()));
        }
        // The preference flag makes "regsiter_success" fire only while the flag is absent, whereas
        // "register_count" fires on every completion.
        String isRegisterEvent = SPUtils.getInstance(this).getSP("isRegisterEvent");
        if (TextUtils.isEmpty(isRegisterEvent)) {
            MobclickAgent.onEvent(this, "regsiter_success");
        }
        SPUtils.getInstance(this).putSP("isRegisterEvent", "isRegisterEvent");
        MobclickAgent.onEvent(this, "register_count");
        // Posts app-info, home and schedule refresh events before leaving this screen.
        EventBus.getDefault().post(new RefreshAppInfoEvent()._default());
        EventBus.getDefault().post(new HomeRefreshEvent());
        EventBus.getDefault().post(new HomeScheduleRefreshEvent());
        if (userInfoEntity != null) {
            MobclickAgent.onProfileSignIn(String.valueOf(userInfoEntity.getUid()));
        }

        // Redirects first, then finishes, so this screen does not stay on the back stack.
        loginOrRegisterRedirect(this);
        finish();
    }

    @Override
    public void onUserInfoFailed() {
        // Back and outside touches cannot dismiss the dialog. onAny handles only the positive
        // button, which closes the dialog and retries, and the cancel listener finishes the
        // activity.
        new MaterialDialog.Builder(this)
                .content(getString(R.string.txt_get_personal_info_failed_and_do_retry))
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .positiveText(getString(R.string.txt_retry))
                .negativeText(getString(R.string.txt_cancel))
                .onAny(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                        if (which == DialogAction.POSITIVE) {
                            dialog.dismiss();
                            refreshInfo();
                        }
                    }
                })
                .cancelListener(new DialogInterface.OnCancelListener() {
                    @Override
                    public void onCancel(DialogInterface dialog) {
                        dialog.dismiss();
                        SetPasswordActivity.this.finish();
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause so that page time is measured only while the screen is
        // in the foreground.
        MobclickAgent.onPageStart(Class_Name); //统计页面
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
