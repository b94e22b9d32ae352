/*
 * Shows the verification-code login screen. _start puts a phone number into the launching Intent's
 * extras under a fixed key, and onInitialized reads that same key from its intentData bundle and
 * keeps a non-empty number in mPhoneNumber. The base activity is given the layout to inflate and
 * told that this screen does not bind the event bus. Each method marks JaCoCo coverage probes from
 * a lazily fetched array.
 */
package com.lx.competition.ui.activity.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

@LxStatus("验证码登录")
public class VerifyCodeLoginActivity extends BaseLXActivity {
    private static transient boolean[] $jacocoData;
    /**
     * Number from the launch extras; stays null when no bundle arrives or the number is empty.
     */
    private String mPhoneNumber;

    @Override // com.lx.competition.ui.activity.base.BaseLXActivity
    protected int getLayoutId() {
        boolean[] probes = $jacocoInit();
        probes[6] = true;
        return R.layout.activity_verify_code_login;
    }

    @Override // com.lx.competition.ui.activity.base.BaseLXActivity
    protected boolean isBindEventBusHere() {
        boolean[] probes = $jacocoInit();
        probes[13] = true;
        return false;
    }

    @Override // com.lx.competition.ui.activity.base.BaseLXActivity
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        boolean[] probes = $jacocoInit();
        // TextUtils.isEmpty covers both null and "", so a missing bundle or blank number leaves
        // mPhoneNumber unchanged.
        if (intentData == null) {
            probes[7] = true;
        } else {
            probes[8] = true;
            String phoneNumber = intentData.getString("com.lx.competition.phone_number");
            probes[9] = true;
            if (TextUtils.isEmpty(phoneNumber)) {
                probes[10] = true;
            } else {
                this.mPhoneNumber = phoneNumber;
                probes[11] = true;
            }
        }
        probes[12] = true;
    }

    /**
     * Wraps the phone number in a Bundle under the same key onInitialized reads, then launches
     * this activity through the given context.
     */
    public static void _start(Context context, String phoneNumber, String action) {
        boolean[] probes = $jacocoInit();
        Intent intent = new Intent(context, VerifyCodeLoginActivity.class);
        probes[1] = true;
        Bundle bundle = new Bundle();
        probes[2] = true;
        bundle.putString("com.lx.competition.phone_number", phoneNumber);
        probes[3] = true;
        intent.putExtras(bundle);
        probes[4] = true;
        context.startActivity(intent);
        probes[5] = true;
    }

    public VerifyCodeLoginActivity() {
        $jacocoInit()[0] = true;
    }

    /**
     * Lazily fetches the 14-slot probe array once and caches it in $jacocoData.
     */
    private static boolean[] $jacocoInit() {
        boolean[] cached = $jacocoData;
        if (cached != null) {
            return cached;
        }
        boolean[] probes = Offline.getProbes(6569945636320988426L, "com/lx/competition/ui/activity/login/VerifyCodeLoginActivity", 14);
        $jacocoData = probes;
        return probes;
    }
}
