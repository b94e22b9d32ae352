/*
 * Password step of the phone login: it takes the phone number from the starting intent, checks the
 * typed password and passes both to the presenter to log in. After success, onCheckPwdCallback
 * records analytics and gives the returned data to doDataSave. onSavedComplete stores the user on
 * the application and requests the personal profile, and onUserInfoCallback or onUserInfoFailed
 * ends the flow. A loaded profile leads to refresh events, a redirect and finish(), while a failed
 * one offers a retry dialog. mPhoneNumber and mValidator are set in onInitialized and read later
 * by the click handlers.
 */
package com.lx.competition.ui.activity.login;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.text.method.TransformationMethod;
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
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.HomeScheduleRefreshEvent;
import com.lx.competition.core.event.RefreshAppInfoEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.login.CheckPasswordContract;
import com.lx.competition.mvp.model.login.CheckPwdLoginModelImpl;
import com.lx.competition.mvp.presenter.login.CheckPwdLoginPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.SPUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.PwdValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * Plays the view role of CheckPasswordContract; the presenter and model come in as generic
 * arguments of BaseLXActivity, and the presenter is reached through the inherited
 * mAgencyPresenter.
 */
@LxStatus("输入密码")
public class CheckPasswordActivity extends BaseLXActivity<CheckPwdLoginPresenterImpl, CheckPwdLoginModelImpl> implements CheckPasswordContract.CheckPwdView {

    /**
     * Coverage probe array for this class, shared by all instances and filled lazily by
     * $jacocoInit; each anonymous listener keeps its own array the same way.
     */
    private static transient boolean[] $jacocoData;

    /**
     * 手机号码
     */
    private String mPhoneNumber;
    /**
     * Password input whose text controls the hint visibility, is checked by the validator and is
     * sent trimmed with the login request.
     */
    @BindView(R.id.et_pwd)
    EditText mEtPwd;
    /**
     * When checked, the password shows as plain text; when unchecked, it is masked.
     */
    @BindView(R.id.cb_pwd)
    CheckBox mCbPwd;
    /**
     * Serves as the login button: the validator is tied to it through setButton, and its proxy
     * click callback starts the check.
     */
    @BindView(R.id.rl_complete)
    ScaleLayout mCompleteLayout;
    @BindView(R.id.txt_forget_pwd)
    TextView mTxtForgetPwd;
    /**
     * Shown while the password field has any text, and invisible (still taking space) when the
     * field is empty.
     */
    @BindView(R.id.rl_hint)
    RelativeLayout mHintLayout;

    /**
     * Created in onInitialized before the button callback is set; that callback calls validate()
     * on it before any request is made.
     */
    private EditTextValidator mValidator;

    public CheckPasswordActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The phone number travels under the key that onInitialized reads. A null or empty number is
     * not rejected here, only later when the user taps the login button.
     */
    public static void _start(Context context, String phoneNumber) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, CheckPasswordActivity.class);
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putString("com.lx.competition.phone_number", phoneNumber);
        $jacocoInit[3] = true;
        intent.putExtras(bundle);
        $jacocoInit[4] = true;
        context.startActivity(intent);
        $jacocoInit[5] = true;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[6] = true;
        return R.layout.activity_check_password;
    }

    /**
     * Reads the phone number first, then wires the text watcher, the validator, the visibility
     * checkbox and the login button, in that order.
     */
    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] $jacocoInit = $jacocoInit();
        // A missing bundle or an empty number leaves mPhoneNumber null; the login click then shows
        // a toast instead of sending a request.
        if (intentData == null) {
            $jacocoInit[7] = true;
        } else {
            $jacocoInit[8] = true;
            String phoneNumber = intentData.getString("com.lx.competition.phone_number");
            $jacocoInit[9] = true;
            if (TextUtils.isEmpty(phoneNumber)) {
                $jacocoInit[10] = true;
            } else {
                this.mPhoneNumber = phoneNumber;
                $jacocoInit[11] = true;
            }
        }
        // Only onTextChanged does any work; the other two callbacks just mark coverage.
        this.mEtPwd.addTextChangedListener(new TextWatcher() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                $jacocoInit()[1] = true;
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean[] $jacocoInit2 = $jacocoInit();
                int visibility;
                // Empty text gives 4 (View.INVISIBLE) and any text gives 0 (View.VISIBLE). For
                // example, typing one character shows the hint, and deleting it hides the hint
                // again.
                if (TextUtils.isEmpty(s.toString())) {
                    $jacocoInit2[2] = true;
                    visibility = 4;
                } else {
                    visibility = 0;
                    $jacocoInit2[3] = true;
                }
                CheckPasswordActivity.this.mHintLayout.setVisibility(visibility);
                $jacocoInit2[4] = true;
            }

            public void afterTextChanged(Editable s) {
                $jacocoInit()[5] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = this.$jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-3010459958569241098L, "com/lx/competition/ui/activity/login/CheckPasswordActivity$1", 6);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[12] = true;
        // Registers the password field with PwdValidation and ties the validator to the complete
        // layout. The validator returned by the chain is kept for the click handler's validate()
        // call.
        this.mValidator = new EditTextValidator(this).add(new ValidationModel(this.mEtPwd, new PwdValidation())).setButton(this.mCompleteLayout).execute();
        $jacocoInit[13] = true;
        $jacocoInit[14] = true;
        this.mCbPwd.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                TransformationMethod transformationMethod;
                boolean[] $jacocoInit = $jacocoInit();
                EditText pwdEditText = CheckPasswordActivity.this.mEtPwd;
                // HideReturnsTransformationMethod shows the characters as typed, while
                // PasswordTransformationMethod masks them, so the checkbox toggles between the
                // two.
                if (isChecked) {
                    transformationMethod = HideReturnsTransformationMethod.getInstance();
                    $jacocoInit[1] = true;
                } else {
                    transformationMethod = PasswordTransformationMethod.getInstance();
                    $jacocoInit[2] = true;
                }
                pwdEditText.setTransformationMethod(transformationMethod);
                $jacocoInit[3] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = this.$jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(8065324200433191111L, "com/lx/competition/ui/activity/login/CheckPasswordActivity$2", 4);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[15] = true;
        this.mCompleteLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onLayoutClickListener(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // A failed validation does nothing further. Otherwise the password is trimmed, so
                // leading and trailing spaces are dropped before the request.
                if (CheckPasswordActivity.this.mValidator.validate()) {
                    $jacocoInit[2] = true;
                    String password = CheckPasswordActivity.this.mEtPwd.getText().toString().trim();
                    $jacocoInit[3] = true;
                    // Handles the case where no phone number came with the intent; the login is
                    // stopped with a toast.
                    if (TextUtils.isEmpty(CheckPasswordActivity.this.mPhoneNumber)) {
                        $jacocoInit[4] = true;
                        CheckPasswordActivity.this.toast(CheckPasswordActivity.this.getString(R.string.hint_phone_number_not_exist));
                        $jacocoInit[5] = true;
                        return;
                    }
                    CheckPwdLoginPresenterImpl checkPwdLoginPresenterImpl = CheckPasswordActivity.this.mAgencyPresenter;
                    // A new non-cancelable progress dialog is built for each attempt and passed
                    // along. The phone number goes before the password, and since both are
                    // Strings, swapping them would still compile.
                    MaterialDialog dialog = CheckPasswordActivity.this.buildDialog(R.string.hint_login, false, false);
                    $jacocoInit[6] = true;
                    String phoneNumber = CheckPasswordActivity.this.mPhoneNumber;
                    $jacocoInit[7] = true;
                    checkPwdLoginPresenterImpl.doCheckPwdAndLogin(CheckPasswordActivity.this, dialog, phoneNumber, password);
                    $jacocoInit[8] = true;
                } else {
                    $jacocoInit[1] = true;
                }
                $jacocoInit[9] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = this.$jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-6581218670515909132L, "com/lx/competition/ui/activity/login/CheckPasswordActivity$3", 10);
                this.$jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[16] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[17] = true;
        return false;
    }

    @Override
    public void onCheckPwdCallback(BaseEntity<String> baseEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        toast(getString(R.string.hint_login_success));
        $jacocoInit[18] = true;
        // The isRegisterEvent preference is a marker that the registration event was already sent.
        // When it is empty, "regsiter_success" is sent, and the marker written next stops it on
        // every later login, so only the first successful login on this install counts.
        String isRegister = SPUtils.getInstance(this).getSP("isRegisterEvent");
        $jacocoInit[19] = true;
        if (!TextUtils.isEmpty(isRegister)) {
            $jacocoInit[20] = true;
        } else {
            $jacocoInit[21] = true;
            MobclickAgent.onEvent(this, "regsiter_success");
            $jacocoInit[22] = true;
        }
        SPUtils.getInstance(this).putSP("isRegisterEvent", "isRegisterEvent");
        $jacocoInit[23] = true;
        MobclickAgent.onEvent(this, "login_event");
        $jacocoInit[24] = true;
        // Passes the phone number and the returned data string to the presenter's save step;
        // onSavedComplete takes the resulting user and continues the flow.
        this.mAgencyPresenter.doDataSave(this.mPhoneNumber, baseEntity.getData());
        $jacocoInit[25] = true;
        LXApplication.getInstance().clearActivity();
        $jacocoInit[26] = true;
    }

    /**
     * Stores the user on the application before asking for the profile, so the profile request
     * runs with this user already set.
     */
    public void onSavedComplete(UserEntity userEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        LXApplication.getInstance().setUserEntity(userEntity);
        $jacocoInit[27] = true;
        refreshInfo();
        $jacocoInit[28] = true;
    }

    /**
     * Also reached from the retry button of the failure dialog; each call builds a fresh progress
     * dialog for the request.
     */
    private void refreshInfo() {
        boolean[] $jacocoInit = $jacocoInit();
        this.mAgencyPresenter.getPersonalInfo(this, buildDialog(R.string.hint_get_personal_info, false));
        $jacocoInit[29] = true;
    }

    public void onUserInfoCallback(UserInfoEntity userInfoEntity) {
        boolean[] $jacocoInit = $jacocoInit();
        // A null profile skips the alias and the analytics sign-in, but the refresh events, the
        // redirect and finish() still run.
        if (userInfoEntity == null) {
            $jacocoInit[30] = true;
        } else {
            $jacocoInit[31] = true;
            setAlias(userInfoEntity.getUid());
            $jacocoInit[32] = true;
        }
        EventBus instance = EventBus.getDefault();
        new RefreshAppInfoEvent();
        instance.post(RefreshAppInfoEvent._default());
        $jacocoInit[33] = true;
        EventBus.getDefault().post(new HomeRefreshEvent());
        $jacocoInit[34] = true;
        EventBus.getDefault().post(new HomeScheduleRefreshEvent());
        $jacocoInit[35] = true;
        // The sign-in id is the uid as text; for example, uid 42 becomes "42".
        if (userInfoEntity != null) {
            MobclickAgent.onProfileSignIn(String.valueOf(userInfoEntity.getUid()));
        }
        $jacocoInit[36] = true;
        // The redirect is started before finish(), so the next screen is launched while this one
        // is still open.
        loginOrRegisterRedirect(this);
        $jacocoInit[37] = true;
        finish();
        $jacocoInit[38] = true;
    }

    public void onUserInfoFailed() {
        boolean[] $jacocoInit = $jacocoInit();
        // This dialog is not cancelable by the back key or by touching outside it, so it normally
        // closes through one of its two buttons.
        MaterialDialog.Builder builder = new MaterialDialog.Builder(this).content(getString(R.string.txt_get_personal_info_failed_and_do_retry));
        $jacocoInit[39] = true;
        MaterialDialog.Builder negativeText = builder.cancelable(false).canceledOnTouchOutside(false).positiveText(getString(R.string.txt_retry)).negativeText(getString(R.string.txt_cancel));
        $jacocoInit[40] = true;
        MaterialDialog.Builder onAny = negativeText.onAny(new MaterialDialog.SingleButtonCallback() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            public void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which) {
                boolean[] $jacocoInit = $jacocoInit();
                // Only the positive button retries: it dismisses this dialog and calls refreshInfo
                // again. The negative button falls through without further work here.
                if (which != DialogAction.POSITIVE) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    dialog.dismiss();
                    $jacocoInit[3] = true;
                    CheckPasswordActivity.this.refreshInfo();
                    $jacocoInit[4] = true;
                }
                $jacocoInit[5] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = this.$jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(5000795681069659815L, "com/lx/competition/ui/activity/login/CheckPasswordActivity$5", 6);
                this.$jacocoData = probes;
                return probes;
            }
        });
        DialogInterface.OnCancelListener onCancelListener = new DialogInterface.OnCancelListener() {
            private transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            // When the dialog is cancelled, it closes both the dialog and this screen, which ends
            // the login flow without a profile.
            public void onCancel(DialogInterface dialog) {
                boolean[] $jacocoInit = $jacocoInit();
                dialog.dismiss();
                $jacocoInit[1] = true;
                CheckPasswordActivity.this.finish();
                $jacocoInit[2] = true;
            }

            private boolean[] $jacocoInit() {
                boolean[] zArr = this.$jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-8921562259746401751L, "com/lx/competition/ui/activity/login/CheckPasswordActivity$4", 3);
                this.$jacocoData = probes;
                return probes;
            }
        };
        $jacocoInit[41] = true;
        MaterialDialog.Builder cancelListener = onAny.cancelListener(onCancelListener);
        $jacocoInit[42] = true;
        cancelListener.show();
        $jacocoInit[43] = true;
    }

    public void showToast(String msg) {
        boolean[] $jacocoInit = $jacocoInit();
        toast(msg);
        $jacocoInit[44] = true;
    }

    public void onPreExecute() {
        $jacocoInit()[45] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[46] = true;
        // Page start here pairs with page end in onPause under the same Class_Name, so analytics
        // measures the time the screen spends in front.
        MobclickAgent.onPageStart(this.Class_Name);
        $jacocoInit[47] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[48] = true;
        MobclickAgent.onPageEnd(this.Class_Name);
        $jacocoInit[49] = true;
    }

    @OnClick({2131297317, 2131297923, 2131298099})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Handles the close button and the forgot-password link; any other bound id takes the
        // default branch and does nothing.
        switch (view.getId()) {
            case R.id.rl_close:
                finish();
                $jacocoInit[51] = true;
                break;
            case R.id.txt_forget_pwd:
                // Moves on to SetPasswordActivity with the same phone number, which may be null if
                // none was passed in. This screen is not finished, so it stays on the stack.
                SetPasswordActivity._start(this, this.mPhoneNumber);
                $jacocoInit[52] = true;
                break;
            default:
                $jacocoInit[50] = true;
                break;
        }
        $jacocoInit[53] = true;
    }

    /**
     * Fetches this class's 58 coverage probes from the JaCoCo agent once and caches them in the
     * static array for all later calls.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(5833504494863800512L, "com/lx/competition/ui/activity/login/CheckPasswordActivity", 58);
        $jacocoData = probes;
        return probes;
    }
}
