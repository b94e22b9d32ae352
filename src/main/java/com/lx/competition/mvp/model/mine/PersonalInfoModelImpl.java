/*
 * Fetches the country list for the personal profile screen by sending the token in a map to the
 * user service's queryCountryList. The Flowable is returned without subscribing, so no request is
 * made until the caller subscribes. The class keeps no state beyond its static coverage probe
 * array.
 */
package com.lx.competition.mvp.model.mine;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.mvp.contract.mine.PersonalProfileContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class PersonalInfoModelImpl implements PersonalProfileContract.Model {
    private static transient boolean[] $jacocoData;

    @Override
    public Flowable<BaseEntity<List<CountryEntity>>> queryCountryList(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[1] = true;
        hashMap.put("token", token);
        $jacocoInit[2] = true;
        // ProfileModelImpl.queryCountryList calls the team service with an empty map; this version
        // goes through the user service and includes the token.
        Flowable<BaseEntity<List<CountryEntity>>> queryCountryList = LXApiClient.getInstance().getIUserService().queryCountryList(hashMap);
        $jacocoInit[3] = true;
        return queryCountryList;
    }

    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(8486628479717971682L, "com/lx/competition/mvp/model/mine/PersonalInfoModelImpl", 4);
        $jacocoData = probes;
        return probes;
    }

    public PersonalInfoModelImpl() {
        $jacocoInit()[0] = true;
    }
}
