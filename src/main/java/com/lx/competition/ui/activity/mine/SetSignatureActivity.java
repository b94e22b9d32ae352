/*
 * Screen for setting the personal signature, opened with _start, which puts the current signature
 * into the launch intent. The base activity uses the layout from getLayoutId, then onInitialized
 * sets the title text; event bus binding is declined. Taps on the back and confirm bars reach
 * onViewClicked through the generated binding. onResume and onPause report the screen's visible
 * period to analytics.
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

@LxStatus("\u8bbe\u7f6e\u4e2a\u6027\u7b7e\u540d")
public class SetSignatureActivity extends BaseLXActivity {
    private static transient boolean[] $jacocoData;

    /**
     * Filled by SetSignatureActivity_ViewBinding and set back to null by its unbind; they are
     * valid only between those calls.
     */
    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_ensure)
    RelativeLayout mRlEnsure;
    @BindView(R.id.et_input)
    EditText mEtInput;
    private String mSignature;

    public SetSignatureActivity() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    @Override
    protected int getLayoutId() {
        $jacocoInit()[1] = true;
        return R.layout.activity_set_signature;
    }

    /**
     * The signature is stored under a fixed key string that readers of the extras must match; a
     * null signature is stored as a null extra.
     */
    public static void _start(Context context, String signature) {
        boolean[] $jacocoInit = $jacocoInit();
        Intent intent = new Intent(context, SetSignatureActivity.class);
        $jacocoInit[2] = true;
        Bundle bundle = new Bundle();
        $jacocoInit[3] = true;
        bundle.putString("com.lx.competition.app.profile_set_signature", signature);
        $jacocoInit[4] = true;
        intent.putExtras(bundle);
        $jacocoInit[5] = true;
        context.startActivity(intent);
        $jacocoInit[6] = true;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] $jacocoInit = $jacocoInit();
        mTxtTitle.setText(getString(R.string.txt_set_signature));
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
        // Probe 10 marks a back-bar click and probe 9 any other id, such as the confirm bar; probe
        // 11 marks the method's exit.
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
        // Matched by onPageEnd in onPause, so each visit is reported as one start and end pair for
        // the same page.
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
            probes = Offline.getProbes(4093269590443546692L, "com/lx/competition/ui/activity/mine/SetSignatureActivity", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
