/*
 * Parses an HTTP response body as JSON and acts on its "code" field. A code of "success" or "0"
 * opens the fragment's share dialog with the parsed object. A non-numeric code with msg "err:1101"
 * opens CheckPhoneNumberActivity, and other cases do nothing more. Each normal return hands back
 * the Response, except the err:1101 path, which returns the Integer 1.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONException;
import org.json.JSONObject;

class PlaceholderFragment$32 extends CallBackUtil {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment this$0;

    PlaceholderFragment$32(PlaceholderFragment this$0) {
        boolean[] probes = $jacocoInit();
        this.this$0 = this$0;
        probes[0] = true;
    }

    @Override
    public Object onParseResponse(Call call, Response response) {
        boolean[] probes = $jacocoInit();
        // A status outside 200–299 skips parsing and the Response is returned unread.
        if (!response.isSuccessful()) {
            probes[1] = true;
        } else {
            try {
                probes[2] = true;
                // OkHttp lets a response body be read only once, so the Response returned from
                // this method no longer has a readable body.
                String body = response.body().string();
                probes[3] = true;
                JSONObject jsonObject = new JSONObject(body);
                probes[4] = true;
                // codeStatus and code hold the same "code" value. getString throws JSONException
                // when the key is missing, which lands in the catch below.
                String codeStatus = jsonObject.getString("code");
                probes[5] = true;
                String code = jsonObject.getString("code");
                probes[6] = true;
                if (!code.equals("success")) {
                    probes[7] = true;
                    // A code that is not a number is an error whose text is in "msg"
                    try {
                        // parseInt serves only as a test: "42" or "0" goes on to the numeric
                        // branch, while "fail" throws and moves to the msg check.
                        Integer.parseInt(code);
                    } catch (Exception notNumeric) {
                        probes[11] = true;
                        String errorMessage = jsonObject.getString("msg");
                        probes[12] = true;
                        // Any msg other than "err:1101" returns the Response with nothing shown.
                        if (!"err:1101".equals(errorMessage)) {
                            probes[13] = true;
                            probes[17] = true;
                            return response;
                        }
                        probes[14] = true;
                        // err:1101 sends the user to the login screen
                        this.this$0.startActivity(new Intent(this.this$0.getActivity(), CheckPhoneNumberActivity.class));
                        probes[15] = true;
                        probes[16] = true;
                        // This path returns the Integer 1 rather than the Response, so callers of
                        // onParseResponse must not assume a Response.
                        return 1;
                    }
                    probes[10] = true;
                    // Among numeric codes only "0" opens the share dialog, so "0" and "success"
                    // lead to the same dialog.
                    if (codeStatus.equals("0")) {
                        probes[18] = true;
                        this.this$0.showShareDialog(jsonObject);
                        probes[19] = true;
                    } else {
                        jsonObject.getString("msg");
                        probes[20] = true;
                    }
                    probes[21] = true;
                } else {
                    probes[8] = true;
                    this.this$0.showShareDialog(jsonObject);
                    probes[9] = true;
                    return response;
                }
            } catch (IOException e) {
                probes[22] = true;
                // Read and parse errors are only printed; the method still returns the Response at
                // the end.
                ThrowableExtension.printStackTrace(e);
                probes[23] = true;
            } catch (JSONException e) {
                probes[24] = true;
                ThrowableExtension.printStackTrace(e);
                probes[25] = true;
            }
        }
        probes[26] = true;
        return response;
    }

    @Override
    public void onFailure(Call call, Exception e) {
        // A network failure is ignored here apart from the coverage probe.
        $jacocoInit()[27] = true;
    }

    @Override
    public void onResponse(Object response) {
        $jacocoInit()[28] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-5084424614077591109L, "com/lx/competition/ui/fragment/video/PlaceholderFragment$32",
                    29);
            $jacocoData = probes;
        }
        return probes;
    }
}
