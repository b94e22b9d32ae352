/*
 * Screen for setting the phone number, opened with _start, which packs the current number into the
 * launch intent. The base activity uses the layout from getLayoutId, and onInitialized then sets
 * the title text; the screen declines event bus binding. Clicks on the back and confirm bars
 * arrive through onViewClicked. onResume and onPause bracket each visible period with analytics
 * page start and end calls.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.umeng.analytics.MobclickAgent;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@LxStatus("\u8bbe\u7f6e\u624b\u673a\u53f7\u7801")
public class SetPhoneNumberActivity extends BaseLXActivity {
    private static transient boolean[] $jacocoData;
    private String mPhoneNumber;
    /**
     * These four are filled by SetPhoneNumberActivity_ViewBinding and set back to null by its
     * unbind, so they are valid only between those calls.
     */
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_ensure)
    RelativeLayout mRlEnsure;
    @BindView(R.id.et_input)
    EditText mEtInput;

    public SetPhoneNumberActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * The number is stored under a fixed key string, and any reader of the extras must use the
     * same key; a null number is stored as a null extra.
     */
    public static void _start(Context context, String phoneNumber) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, SetPhoneNumberActivity.class);
        $jacocoInit[1] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[2] = true;
        bundle.putString("com.lx.competition.app.profile_set_phone_number", phoneNumber);
        $jacocoInit[3] = true;
        intent.putExtras(bundle);
        $jacocoInit[4] = true;
        context.startActivity(intent);
        $jacocoInit[5] = true;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[6] = true;
        return R.layout.activity_set_phone_number;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] $jacocoInit = $jacocoInit();
        mTxtTitle.setText(getString(R.string.txt_set_phone_number));
        $jacocoInit[7] = true;
    }

    @Override
    protected boolean isBindEventBusHere() {
        $jacocoInit()[8] = true;
        return false;
    }

    @OnClick({R.id.rl_back, R.id.rl_ensure})
    public void onViewClicked(View view) {
        boolean[] $jacocoInit = $jacocoInit();
        // Probe 10 records a back-bar click and probe 9 any other id, including the confirm bar;
        // probe 11 records leaving the method.
        switch (view.getId()) {
            case R.id.rl_back:
                $jacocoInit[10] = true;
                break;
            default:
                $jacocoInit[9] = true;
                break;
        }
        $jacocoInit[11] = true;
    }

    @Override
    protected void onResume() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onResume();
        $jacocoInit[12] = true;
        // Paired with onPageEnd in onPause, so each visit is reported as one start and end pair
        // under the same page name.
        MobclickAgent.onPageStart(Class_Name);
        $jacocoInit[13] = true;
    }

    @Override
    protected void onPause() {
        boolean[] $jacocoInit = $jacocoInit();
        super.onPause();
        $jacocoInit[14] = true;
        MobclickAgent.onPageEnd(Class_Name);
        $jacocoInit[15] = true;
    }

    // Coverage probes, fetched once and cached.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-6709235621254187805L, "com/lx/competition/ui/activity/mine/SetPhoneNumberActivity", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
