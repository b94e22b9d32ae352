/*
 * Loads JSON text from the app's assets and turns it into objects with Gson. getJson reads an
 * asset as UTF-8 lines. The three-argument JsonToObject feeds that text straight into Gson, while
 * the two-argument form parses a string the caller already has.
 */
package com.lx.competition.util;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class LocalJsonAnalyzeUtil {
    private static transient boolean[] $jacocoData;

    public LocalJsonAnalyzeUtil() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Joins the lines without separators, so line breaks vanish, which JSON tolerates between
     * tokens. On an IOException, including a missing asset, the stack trace is printed and
     * whatever was read so far is returned, possibly an empty string.
     */
    public static String getJson(Context context, String fileName) {
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder stringBuilder = new StringBuilder();
        $jacocoInit[1] = true;
        AssetManager assetManager = context.getAssets();
        try {
            $jacocoInit[2] = true;
            $jacocoInit[3] = true;
            BufferedReader bf = new BufferedReader(new InputStreamReader(assetManager.open(fileName), "utf-8"));
            $jacocoInit[4] = true;
            while (true) {
                String line = bf.readLine();
                if (line == null) {
                    break;
                }
                $jacocoInit[5] = true;
                stringBuilder.append(line);
                $jacocoInit[6] = true;
            }
            $jacocoInit[7] = true;
        } catch (IOException e) {
            $jacocoInit[8] = true;
            ThrowableExtension.printStackTrace(e);
            $jacocoInit[9] = true;
        }
        String json = stringBuilder.toString();
        $jacocoInit[10] = true;
        return json;
    }

    /**
     * Creates a new Gson on each call; malformed JSON makes fromJson throw JsonSyntaxException.
     */
    public static <T> T JsonToObject(String json, Class<T> cls) {
        boolean[] $jacocoInit = $jacocoInit();
        Gson gson = new Gson();
        $jacocoInit[11] = true;
        T result = gson.fromJson(json, cls);
        $jacocoInit[12] = true;
        return result;
    }

    /**
     * When getJson fails before reading anything it returns an empty string, and Gson then returns
     * null rather than throwing.
     */
    public static <T> T JsonToObject(Context context, String fileName, Class<T> cls) {
        boolean[] $jacocoInit = $jacocoInit();
        Gson gson = new Gson();
        $jacocoInit[13] = true;
        T result = gson.fromJson(getJson(context, fileName), cls);
        $jacocoInit[14] = true;
        return result;
    }

    // Lazily fetches the coverage probe array for this class.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4769519965282890673L, "com/lx/competition/util/LocalJsonAnalyzeUtil", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
