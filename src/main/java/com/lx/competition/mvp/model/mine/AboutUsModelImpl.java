/*
 * Supplies the app version name to the about-us screen as a Flowable. getVersionName wraps
 * LXAppUtils.getVersionName in Flowable.fromCallable, so the version is read only when a
 * subscriber subscribes, on whatever scheduler the caller chooses. Each class keeps a static array
 * of JaCoCo coverage probes, fetched lazily on first use, and marks an entry true as each block
 * runs.
 */
package com.lx.competition.mvp.model.mine;

import android.content.Context;

import com.lx.competition.mvp.contract.mine.AboutUsContract;
import com.lx.competition.util.LXAppUtils;

import io.reactivex.Flowable;

import java.util.concurrent.Callable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * 关于我们 页面的model
 */
public class AboutUsModelImpl implements AboutUsContract.Model {
    private static transient boolean[] $jacocoData;

    @Override
    public Flowable<String> getVersionName(Context context) {
        boolean[] $jacocoInit = $jacocoInit();
        // fromCallable defers the lookup, and the anonymous Callable captures context, so each
        // subscription reads the version again with that same Context.
        Flowable<String> fromCallable = Flowable.fromCallable(new Callable<String>() {
            private static transient boolean[] $jacocoData;

            {
                boolean[] $jacocoInit2 = $jacocoInit();
                $jacocoInit2[0] = true;
            }

            public String loadVersionName() throws Exception {
                boolean[] $jacocoInit2 = $jacocoInit();
                String versionName = LXAppUtils.getVersionName(context);
                $jacocoInit2[1] = true;
                return versionName;
            }

            @Override
            public String call() throws Exception {
                boolean[] $jacocoInit2 = $jacocoInit();
                String loadVersionName = loadVersionName();
                $jacocoInit2[2] = true;
                return loadVersionName;
            }

            // Fetches this anonymous class's probe array from Offline.getProbes once and caches it
            // in the static field, so later calls return the cached array.
            private static boolean[] $jacocoInit() {
                boolean[] zArr = $jacocoData;
                if (zArr != null) {
                    return zArr;
                }
                boolean[] probes = Offline.getProbes(8268915328674366033L, "com/lx/competition/mvp/model/mine/AboutUsModelImpl$1", 3);
                $jacocoData = probes;
                return probes;
            }
        });
        $jacocoInit[1] = true;
        return fromCallable;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(-1083395841197600880L, "com/lx/competition/mvp/model/mine/AboutUsModelImpl", 2);
        $jacocoData = probes;
        return probes;
    }

    public AboutUsModelImpl() {
        $jacocoInit()[0] = true;
    }
}
