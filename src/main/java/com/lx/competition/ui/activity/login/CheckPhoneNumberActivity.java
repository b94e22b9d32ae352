/*
 * Login entry screen that asks for a phone number. A non-empty check gates the next-step layout.
 * On a valid tap the trimmed number goes to the presenter's checkPhoneNumber, and the contract's
 * three result callbacks open registration, password entry or password setup with that number.
 * When opened through _startTokenInvalid, it logs an analytics event, shows a toast and calls the
 * presenter's doTokenInvalid. onTokenInvalid clears the alias and posts logout and home refresh
 * events. Closing the screen then posts refresh events and brings MainActivity forward.
 * mPhoneNumber and mIsTokenInvalid are the state shared between the click handler, the callbacks
 * and finish.
 */
package com.lx.competition.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.CheckPNumStatus;
import com.lx.competition.core.event.HomeRefreshEvent;
import com.lx.competition.core.event.HomeScheduleRefreshEvent;
import com.lx.competition.core.event.LogoutEvent;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.mvp.contract.login.CheckPhoneNumContract;
import com.lx.competition.mvp.model.login.CheckPhoneNumModelImpl;
import com.lx.competition.mvp.presenter.login.CheckPhoneNumberPresenterImpl;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.register.RegisterActivity;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class CheckPhoneNumberActivity extends BaseLXActivity<CheckPhoneNumberPresenterImpl, CheckPhoneNumModelImpl> implements CheckPhoneNumContract.CheckPhoneNumView {
    /**
     * Coverage probe array for this class, loaded lazily by $jacocoInit.
     */
    private static transient boolean[] $jacocoData;
    @BindView(R.id.rl_clear)
    RelativeLayout mClearLayout;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.ll_next_step)
    ScaleLayout mNextStepLayout;
    /**
     * Set from the field only when next step passes validation. The result callbacks forward this
     * stored value, not whatever is typed later.
     */
    private String mPhoneNumber;
    /**
     * Built at the end of onInitialized. The next-step click reads it, so it must be set before
     * the user can tap.
     */
    private EditTextValidator mValidator;
    /**
     * True only after onInitialized saw the token-invalid extra. finish() reads it to decide
     * whether to post refresh events and return to MainActivity.
     */
    private boolean mIsTokenInvalid = false;

    public CheckPhoneNumberActivity() {
        super();
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Equivalent to _start(context, null).
     */
    public static void _start(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        _start(context, null);
        $jacocoInit[1] = true;
    }

    public static void _start(Context context, String wechatOpenid) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent mIntent = new Intent(context, CheckPhoneNumberActivity.class);
        $jacocoInit[2] = true;
        if (TextUtils.isEmpty(wechatOpenid)) {
            $jacocoInit[3] = true;
        } else {
            $jacocoInit[4] = true;
        }
        context.startActivity(mIntent);
        $jacocoInit[5] = true;
    }

    /**
     * The key and value put here are the exact pair onInitialized looks for. The value is compared
     * ignoring case.
     */
    public static void _startTokenInvalid(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent mIntent = new Intent(context, CheckPhoneNumberActivity.class);
        $jacocoInit[6] = true;
        Bundle mBundle = new Bundle();
        $jacocoInit[7] = true;
        mBundle.putString("com.lx.exception.app.token_invalid", "com.lx.competition.token_invalid");
        $jacocoInit[8] = true;
        mIntent.putExtras(mBundle);
        $jacocoInit[9] = true;
        context.startActivity(mIntent);
        $jacocoInit[10] = true;
    }

    @Override
    protected int getLayoutId() {
        // Uses the activity_login layout, which must contain the views bound above.
        $jacocoInit()[11] = true;
        return R.layout.activity_login;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle extras) {
        boolean[] $jacocoInit = $jacocoInit();
        // With no extras, an empty value or any other value, the screen acts as a plain login page
        // and no token handling runs.
        if (extras == null) {
            $jacocoInit[12] = true;
        } else {
            $jacocoInit[13] = true;
            String mTokenInvalid = extras.getString("com.lx.exception.app.token_invalid");
            $jacocoInit[14] = true;
            if (TextUtils.isEmpty(mTokenInvalid)) {
                $jacocoInit[15] = true;
            } else if (!mTokenInvalid.equalsIgnoreCase("com.lx.competition.token_invalid")) {
                $jacocoInit[16] = true;
            } else {
                $jacocoInit[17] = true;
                HashMap<String, String> mMapLoginOut = new HashMap<>();
                $jacocoInit[18] = true;
                // The uid is read from the application instance and converted with String.valueOf
                // before it is logged.
                mMapLoginOut.put("Uid", String.valueOf(LXApplication.getInstance().getStrId()));
                $jacocoInit[19] = true;
                MobclickAgent.onEvent(this, "login_out_by_token_invalid", mMapLoginOut);
                // The flag is set before the toast and the presenter call, so finish() reacts to
                // it however the screen is closed afterwards.
                this.mIsTokenInvalid = true;
                $jacocoInit[20] = true;
                showToast(getString(R.string.exception_token_invalid));
                $jacocoInit[21] = true;
                this.mAgencyPresenter.doTokenInvalid();
                $jacocoInit[22] = true;
            }
        }
        // The watcher only toggles the clear button; only afterTextChanged does work.
        this.mEtPhoneNumber.addTextChangedListener(new TextWatcher() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                $jacocoInit()[1] = true;
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                $jacocoInit()[2] = true;
            }

            @Override
            public void afterTextChanged(Editable s) {
                boolean[] $jacocoInit = $jacocoInit();
                RelativeLayout clearLayout = CheckPhoneNumberActivity.this.mClearLayout;
                // Example: typing "1" makes the length 1, so 0 is passed. Deleting back to empty
                // leaves the default 4.
                int visibility = 4;
                if (s.length() > 0) {
                    visibility = 0;
                    $jacocoInit[3] = true;
                } else {
                    $jacocoInit[4] = true;
                }
                clearLayout.setVisibility(visibility);
                $jacocoInit[5] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(-6008116231824913875L, "com/lx/competition/ui/activity/login/CheckPhoneNumberActivity$1", 6);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[23] = true;
        this.mNextStepLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit = $jacocoInit();
                $jacocoInit[0] = true;
            }

            @Override
            public void onLayoutClickListener(View v) {
                boolean[] $jacocoInit = $jacocoInit();
                // On failed validation nothing is submitted and mPhoneNumber keeps its previous
                // value.
                if (!CheckPhoneNumberActivity.this.mValidator.validate()) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    // Trims surrounding spaces, so " 123 " is sent and stored as "123".
                    CheckPhoneNumberActivity.this.mPhoneNumber = CheckPhoneNumberActivity.this.mEtPhoneNumber.getText().toString().trim();
                    $jacocoInit[3] = true;
                    // Passes a dialog from buildDialog with the verify-number hint, this activity
                    // as the view, and the stored number.
                    CheckPhoneNumberActivity.this.mAgencyPresenter.checkPhoneNumber(CheckPhoneNumberActivity.this.buildDialog(R.string.hint_verify_phone_number, false, false), CheckPhoneNumberActivity.this, CheckPhoneNumberActivity.this.mPhoneNumber);
                    $jacocoInit[4] = true;
                    $jacocoInit[5] = true;
                    $jacocoInit[6] = true;
                }
                $jacocoInit[7] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(489591209924803790L, "com/lx/competition/ui/activity/login/CheckPhoneNumberActivity$2", 8);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[24] = true;
        EditTextValidator editTextValidator = new EditTextValidator(this);
        // The only rule is that the phone field must not be empty. The chain returns the validator
        // that the next-step click calls validate() on.
        ValidationModel validationModel = new ValidationModel(this.mEtPhoneNumber, new EmptyValidation());
        ScaleLayout scaleLayout = this.mNextStepLayout;
        $jacocoInit[25] = true;
        this.mValidator = editTextValidator.add(validationModel).setButton(scaleLayout).execute();
        $jacocoInit[26] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[27] = true;
        // Tells the base class not to bind this screen to EventBus; the screen still posts through
        // EventBus.getDefault().
        return false;
    }

    @OnClick({2131297317, 2131297316})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Clearing the text fires the watcher, which hides the clear button again. rl_close goes
        // through finish() and its token-invalid handling. Any other id does nothing.
        switch (view.getId()) {
            case R.id.rl_clear:
                this.mEtPhoneNumber.getEditableText().clear();
                $jacocoInit[30] = true;
                break;
            case R.id.rl_close:
                finish();
                $jacocoInit[29] = true;
                break;
            default:
                $jacocoInit[28] = true;
                break;
        }
        $jacocoInit[31] = true;
    }

    @Override
    public void onValidateFailedHint(String msg) {
        boolean[] $jacocoInit = $jacocoInit();
        // No toast once the screen is finishing or when the message is null or empty.
        if (isFinishing()) {
            $jacocoInit[32] = true;
        } else if (TextUtils.isEmpty(msg)) {
            $jacocoInit[33] = true;
        } else {
            showToast(msg);
            $jacocoInit[34] = true;
        }
    }

    @Override
    public void onCheckToRegister(BaseEntity<Integer> baseEntity, CheckPNumStatus checkPNumStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        RegisterActivity._start(this, this.mPhoneNumber);
        $jacocoInit[35] = true;
    }

    @Override
    public void onCheckPhoneNumberCallback(BaseEntity<Integer> baseEntityCPN) {
        boolean[] $jacocoInit = $jacocoInit();
        CheckPasswordActivity._start(this, this.mPhoneNumber);
        $jacocoInit[36] = true;
    }

    @Override
    public void onCheckToSetPassword(BaseEntity<Integer> baseEntity, CheckPNumStatus checkPNumStatus) {
        boolean[] $jacocoInit = $jacocoInit();
        SetPasswordActivity._start(this, this.mPhoneNumber);
        $jacocoInit[37] = true;
    }

    @Override
    public void onTokenInvalid() {
        boolean[] $jacocoInit = $jacocoInit();
        // Clears the alias, signs off the analytics profile, then posts LogoutEvent and
        // HomeRefreshEvent for other screens to react to.
        cleanAlias();
        $jacocoInit[38] = true;
        MobclickAgent.onProfileSignOff();
        $jacocoInit[39] = true;
        EventBus.getDefault().post(LogoutEvent._default());
        $jacocoInit[40] = true;
        EventBus.getDefault().post(new HomeRefreshEvent());
        $jacocoInit[41] = true;
    }

    @Override
    public void showToast(String msg) {
        boolean[] $jacocoInit = $jacocoInit();
        toast(msg);
        $jacocoInit[42] = true;
    }

    @Override
    public void onPreExecute() {
        $jacocoInit()[43] = true;
    }

    /**
     * Used only from finish() in the token-invalid case. It starts MainActivity with two intent
     * flags before this screen closes.
     */
    public void tokenInvalidBack() {
        boolean[] $jacocoInit = $jacocoInit();
        Intent tmpIntent = new Intent(this, MainActivity.class);
        $jacocoInit[44] = true;
        tmpIntent.addFlags(67108864);
        $jacocoInit[45] = true;
        tmpIntent.addFlags(536870912);
        $jacocoInit[46] = true;
        startActivity(tmpIntent);
        $jacocoInit[47] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[48] = true;
        // onPageStart and onPageEnd are paired across resume and pause, using the base class's
        // Class_Name as the page name.
        MobclickAgent.onPageStart(this.Class_Name);
        $jacocoInit[49] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[50] = true;
        MobclickAgent.onPageEnd(this.Class_Name);
        $jacocoInit[51] = true;
    }

    @Override
    public void finish() {
        boolean[] $jacocoInit = $jacocoInit();
        // In the normal case only super.finish and popOut run.
        if (!this.mIsTokenInvalid) {
            $jacocoInit[52] = true;
        } else {
            $jacocoInit[53] = true;
            // The refresh events and the start of MainActivity happen before super.finish, so the
            // home screens are told to refresh before this one closes.
            EventBus.getDefault().post(new HomeRefreshEvent());
            $jacocoInit[54] = true;
            EventBus.getDefault().post(new HomeScheduleRefreshEvent());
            $jacocoInit[55] = true;
            tokenInvalidBack();
            $jacocoInit[56] = true;
        }
        super.finish();
        $jacocoInit[57] = true;
        // popOut runs after super.finish on both paths.
        popOut();
        $jacocoInit[58] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        // 63 probes for this class, covering the indices used above.
        boolean[] probes = Offline.getProbes(-4457770178068901196L, "com/lx/competition/ui/activity/login/CheckPhoneNumberActivity", 63);
        $jacocoData = probes;
        return probes;
    }
}
