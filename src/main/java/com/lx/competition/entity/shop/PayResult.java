/*
 * Unpacks a string map of payment response fields into three values that cannot be changed
 * afterwards. The constructor scans every key once and keeps only resultStatus, result and memo.
 * The getters and toString then read those fields, and the class has no setters.
 */
package com.lx.competition.entity.shop;

import android.text.TextUtils;

import java.util.Map;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PayResult {
    private static transient boolean[] $jacocoData;
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(Map<String, String> rawResult) {
        boolean[] probes = $jacocoInit();
        // A null map leaves all three fields null rather than throwing.
        if (rawResult == null) {
            probes[0] = true;
        } else {
            probes[1] = true;
            for (String key : rawResult.keySet()) {
                probes[2] = true;
                // TextUtils.equals compares by value and accepts null. A null key therefore
                // matches none of the three names and is skipped like any other unknown key.
                if (TextUtils.equals(key, "resultStatus")) {
                    probes[3] = true;
                    this.resultStatus = rawResult.get(key);
                    probes[4] = true;
                } else if (TextUtils.equals(key, "result")) {
                    probes[5] = true;
                    this.result = rawResult.get(key);
                    probes[6] = true;
                } else if (TextUtils.equals(key, "memo")) {
                    probes[8] = true;
                    this.memo = rawResult.get(key);
                    probes[9] = true;
                } else {
                    probes[7] = true;
                }
                probes[10] = true;
            }
            probes[11] = true;
        }
    }

    @Override
    public String toString() {
        boolean[] probes = $jacocoInit();
        // A missing field prints as the word null. For example, a map holding only resultStatus A
        // gives resultStatus={A};memo={null};result={null}.
        String text = "resultStatus={" + this.resultStatus + "};memo={" + this.memo + "};result={" + this.result + "}";
        probes[12] = true;
        return text;
    }

    public String getResultStatus() {
        $jacocoInit()[13] = true;
        return this.resultStatus;
    }

    public String getMemo() {
        $jacocoInit()[14] = true;
        return this.memo;
    }

    public String getResult() {
        $jacocoInit()[15] = true;
        return this.result;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4344295280825818382L, "com/lx/competition/entity/shop/PayResult", 16);
            $jacocoData = probes;
        }
        return probes;
    }
}
