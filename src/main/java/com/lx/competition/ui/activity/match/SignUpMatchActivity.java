/*
 * Form screen for entering real name, nationality, certificate type and number, phone number and
 * game id. onInitialized shows a loading state and, 1.5 seconds later, an empty state whose click
 * reveals the form. It then builds a country picker and a certificate picker, each of which writes
 * the chosen name into a matching EditText and TextView. Last, it registers all six EditTexts with
 * empty-checks tied to the submit layout, whose click runs the validator. Clicks on the back row
 * and the two chooser rows go through onViewClicked, and the back key closes an open picker before
 * any default handling.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IPickerCommonCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.Certificate;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.CertifyPickerView;
import com.lx.competition.widget.picker.CountryPickerView;
import com.lx.competition.widget.validation.EditTextValidator;
import com.lx.competition.widget.validation.EmptyValidation;
import com.lx.competition.widget.validation.ValidationModel;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@LxStatus("报名参赛")
public class SignUpMatchActivity extends BaseLXActivity {
    /**
     * Probe array shared by the class, filled lazily by $jacocoInit; each slot turns true once its
     * point has run.
     */
    private static transient boolean[] $jacocoData;
    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_nationality)
    TextView mTxtNationality;
    @BindView(R.id.et_chose_nationality)
    EditText mEtChoseNationality;
    @BindView(R.id.ll_chose_nationality)
    LinearLayout mLlChoseNationality;
    @BindView(R.id.txt_verify_type)
    TextView mTxtVerifyType;
    @BindView(R.id.et_verify_type)
    EditText mEtVerifyType;
    @BindView(R.id.ll_chose_verify_type)
    LinearLayout mLlChoseVerifyType;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;
    @BindView(R.id.et_true_name)
    EditText mEtTrueName;
    @BindView(R.id.et_certify_code)
    EditText mEtCertifyCode;
    @BindView(R.id.et_phone_number)
    EditText mEtPhoneNumber;
    @BindView(R.id.et_game_id)
    EditText mEtGameId;
    @BindView(R.id.rl_submit)
    ScaleLayout mRlSubmit;
    /**
     * Null until onInitialized creates it, which is why onKeyDown checks for null before asking
     * whether it is showing.
     */
    private CountryPickerView mCountryPickerView;
    private CertifyPickerView mCerifyPickerView;
    /**
     * Holds the six empty-check rules; its validate() result decides whether the submit branch
     * runs.
     */
    private EditTextValidator mValidator;

    public SignUpMatchActivity() {
        $jacocoInit()[0] = true;
    }

    /**
     * Builds a plain intent with no extras or flags, so the activity receives no intent data from
     * this launcher.
     */
    public static void _start(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, SignUpMatchActivity.class);
        $jacocoInit[1] = true;
        context.startActivity(intent);
        $jacocoInit[2] = true;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[3] = true;
        // The layout must contain every id bound with @BindView above, including progress_layout
        // and rl_submit, before onInitialized touches them.
        return R.layout.activity_sign_up_match;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[19] = true;
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] $jacocoInit = $jacocoInit();
        this.mTxtTitle.setText(getString(R.string.txt_sign_up_to_match));
        $jacocoInit[4] = true;
        // The loading state shows first; the runnable posted below replaces it after the delay.
        this.mProgressLayout.showLoading();
        $jacocoInit[5] = true;
        // The view's handler runs this on the main thread after 1500 ms, so the loading state
        // lasts about 1.5 seconds.
        this.mProgressLayout.postDelayed(new Runnable() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void run() {
                boolean[] $jacocoInit = $jacocoInit();
                // If the activity is already finishing when the delay ends, nothing is changed, so
                // the state of a screen being torn down is left alone.
                if (SignUpMatchActivity.this.isFinishing()) {
                    $jacocoInit[1] = true;
                    return;
                }
                // The click handler passed here is the only path in this class from the empty
                // state to the form, so the form stays hidden until the user taps.
                SignUpMatchActivity.this.mProgressLayout.showNone(new View.OnClickListener() {
                    private static transient boolean[] $jacocoData;

                    {
                        $jacocoInit()[0] = true;
                    }

                    @Override
                    public void onClick(View view) {
                        SignUpMatchActivity.this.mProgressLayout.showContent();
                        $jacocoInit()[1] = true;
                    }

                    private static boolean[] $jacocoInit() {
                        boolean[] data = $jacocoData;
                        if (data != null) {
                            return data;
                        }
                        boolean[] probes = Offline.getProbes(1845155009128955850L, "com/lx/competition/ui/activity/match/SignUpMatchActivity$1$1", 2);
                        $jacocoData = probes;
                        return probes;
                    }
                });
                $jacocoInit[2] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-4028293600843953176L, "com/lx/competition/ui/activity/match/SignUpMatchActivity$1", 3);
                $jacocoData = probes;
                return probes;
            }
        }, 1500);
        $jacocoInit[6] = true;
        this.mCountryPickerView = new CountryPickerView(this);
        $jacocoInit[7] = true;
        this.mCountryPickerView.setCancelable(true);
        $jacocoInit[8] = true;
        this.mCountryPickerView.setCountryIPickerCommonCallback(new IPickerCommonCallback() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onListRefreshCallback(View view) {
                $jacocoInit()[1] = true;
            }

            @Override
            public void onPickerCommonCallback(Object obj, View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // Bridges the untyped callback to the typed overload; obj must be a CountryEntity
                // or this cast throws ClassCastException.
                onPickerCommonCallback((CountryEntity) obj, view);
                $jacocoInit[5] = true;
            }

            public void onPickerCommonCallback(CountryEntity country, View view) {
                boolean[] $jacocoInit = $jacocoInit();
                SignUpMatchActivity.this.toast(country.getNameChinese());
                $jacocoInit[2] = true;
                // The Chinese name goes into the EditText that the validator checks as well as the
                // TextView, so picking a country is what fills the nationality field for
                // validation.
                SignUpMatchActivity.this.mEtChoseNationality.setText(country.getNameChinese());
                $jacocoInit[3] = true;
                SignUpMatchActivity.this.mTxtNationality.setText(country.getNameChinese());
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(5836033134619560794L, "com/lx/competition/ui/activity/match/SignUpMatchActivity$2", 6);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[9] = true;
        this.mCerifyPickerView = new CertifyPickerView(this);
        $jacocoInit[10] = true;
        this.mCerifyPickerView.setCancelable(true);
        $jacocoInit[11] = true;
        this.mCerifyPickerView.setCountryIPickerCommonCallback(new IPickerCommonCallback() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onListRefreshCallback(View view) {
                $jacocoInit()[4] = true;
            }

            @Override
            public void onPickerCommonCallback(Object obj, View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // obj must be a Certificate; another type makes this cast throw.
                onPickerCommonCallback((Certificate) obj, view);
                $jacocoInit[5] = true;
            }

            public void onPickerCommonCallback(Certificate certificate, View view) {
                boolean[] $jacocoInit = $jacocoInit();
                SignUpMatchActivity.this.toast(certificate.getName());
                $jacocoInit[1] = true;
                // The certificate name fills mEtVerifyType, one of the six validated fields, so
                // choosing a type satisfies that field's empty check.
                SignUpMatchActivity.this.mEtVerifyType.setText(certificate.getName());
                $jacocoInit[2] = true;
                SignUpMatchActivity.this.mTxtVerifyType.setText(certificate.getName());
                $jacocoInit[3] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(6440972797844607692L, "com/lx/competition/ui/activity/match/SignUpMatchActivity$3", 6);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[12] = true;
        // The calls chain on one validator: setButton ties it to the submit layout, each add pairs
        // a field with an EmptyValidation in the order name, nationality, type, code, phone, game
        // id, and execute comes last after all rules are added.
        this.mValidator = new EditTextValidator(this).setButton(this.mRlSubmit).add(new ValidationModel(this.mEtTrueName, new EmptyValidation())).add(new ValidationModel(this.mEtChoseNationality, new EmptyValidation())).add(new ValidationModel(this.mEtVerifyType, new EmptyValidation())).add(new ValidationModel(this.mEtCertifyCode, new EmptyValidation())).add(new ValidationModel(this.mEtPhoneNumber, new EmptyValidation())).add(new ValidationModel(this.mEtGameId, new EmptyValidation())).execute();
        $jacocoInit[17] = true;
        this.mRlSubmit.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            private static transient boolean[] $jacocoData;

            {
                $jacocoInit()[0] = true;
            }

            @Override
            public void onLayoutClickListener(View view) {
                boolean[] $jacocoInit = $jacocoInit();
                // When validate() returns false, this method does nothing more; only a passing
                // form reaches the else branch.
                if (!SignUpMatchActivity.this.mValidator.validate()) {
                    $jacocoInit[1] = true;
                } else {
                    $jacocoInit[2] = true;
                    SignUpMatchActivity.this.toast("~~~~~~");
                    $jacocoInit[3] = true;
                }
                $jacocoInit[4] = true;
            }

            private static boolean[] $jacocoInit() {
                boolean[] data = $jacocoData;
                if (data != null) {
                    return data;
                }
                boolean[] probes = Offline.getProbes(-8547155139480759402L, "com/lx/competition/ui/activity/match/SignUpMatchActivity$4", 5);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[18] = true;
    }

    @OnClick({R.id.rl_back, R.id.ll_chose_nationality, R.id.ll_chose_verify_type})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // The switch dispatches on the clicked view's id; any id outside the three in @OnClick
        // falls to default and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                $jacocoInit[21] = true;
                break;
            case R.id.ll_chose_nationality:
                // Only shows the picker; the selection itself is handled by the callback set in
                // onInitialized.
                this.mCountryPickerView.show();
                $jacocoInit[22] = true;
                break;
            case R.id.ll_chose_verify_type:
                this.mCerifyPickerView.show();
                $jacocoInit[23] = true;
                break;
            default:
                $jacocoInit[20] = true;
                break;
        }
        $jacocoInit[24] = true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean[] $jacocoInit = $jacocoInit();
        switch (keyCode) {
            // Key code 4 is Android's back key. The country picker is checked first, and returning
            // true consumes the key so the activity is not closed. For example, with both pickers
            // open, the first press dismisses only the country picker and the second dismisses the
            // certificate picker.
            case 4:
                $jacocoInit[26] = true;
                if (this.mCountryPickerView == null) {
                    $jacocoInit[27] = true;
                } else if (this.mCountryPickerView.isShowing()) {
                    $jacocoInit[29] = true;
                    this.mCountryPickerView.dismiss();
                    $jacocoInit[30] = true;
                    return true;
                } else {
                    $jacocoInit[28] = true;
                }
                // Reached when the country picker is null or hidden, so a back press can still
                // close the certificate picker.
                if (this.mCerifyPickerView == null) {
                    $jacocoInit[31] = true;
                    break;
                } else if (this.mCerifyPickerView.isShowing()) {
                    $jacocoInit[33] = true;
                    this.mCerifyPickerView.dismiss();
                    $jacocoInit[34] = true;
                    return true;
                } else {
                    $jacocoInit[32] = true;
                    break;
                }
            default:
                $jacocoInit[25] = true;
                break;
        }
        // A back press with neither picker showing, and every other key, gets the base class's
        // handling.
        boolean handled = super.onKeyDown(keyCode, event);
        $jacocoInit[35] = true;
        return handled;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        // Fetches this class's 37-slot probe array on first call and caches it in the static
        // field.
        boolean[] probes = Offline.getProbes(-4643457973113794528L, "com/lx/competition/ui/activity/match/SignUpMatchActivity", 37);
        $jacocoData = probes;
        return probes;
    }
}
