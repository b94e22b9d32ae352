/*
 * Model for the second create-team page, which loads the country list and submits a new team.
 * Submission packs the form fields into a PostTeamParams object, serializes it to JSON with Gson
 * and sends it as the request body, while the country query uses an empty parameter map. Both
 * requests go through the team service from LXApiClient.
 */
package com.lx.competition.mvp.model.team;

import com.google.gson.Gson;
import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.team.PostTeamParams;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.mvp.contract.team.CreateTeam2Contract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 创建战队页面2model层实现
 */
public class CreateTeam2ModelImpl implements CreateTeam2Contract.Model {
    private static transient boolean[] $jacocoData;

    public CreateTeam2ModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<List<CountryEntity>>> queryCountryList() {
        boolean[] probes = $jacocoInit();
        // No filters are sent, so the country list request has no parameters.
        HashMap<String, String> params = new HashMap<>();
        probes[1] = true;
        Flowable<BaseEntity<List<CountryEntity>>> countryList = LXApiClient.getInstance().getITeamService().queryCountryList(params);
        probes[2] = true;
        return countryList;
    }

    @Override
    public Flowable<BaseEntity<String>> submitTeamInfo(String countryId, String gameId, String name, String desc, String logo, String token) {
        boolean[] probes = $jacocoInit();
        // gameId is already a String, so String.valueOf only changes the null case: a null gameId
        // becomes the text "null", while the other fields keep their null.
        PostTeamParams postTeamParams = new PostTeamParams(countryId, String.valueOf(gameId), name, token);
        probes[3] = true;
        // The description and logo go into a nested Properties object, not into top-level fields.
        postTeamParams.setProperties(new PostTeamParams.Properties(desc, logo));
        probes[4] = true;
        // With a default Gson, null fields are left out of the JSON instead of being written as
        // null.
        String json = new Gson().toJson(postTeamParams);
        probes[5] = true;
        probes[6] = true;
        // The JSON is sent as a raw UTF-8 body of type application/json, not as form or query
        // parameters.
        Flowable<BaseEntity<String>> submitTeamInfo = LXApiClient.getInstance().getITeamService().submitTeamInfo(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json));
        probes[9] = true;
        return submitTeamInfo;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-3167234258741705788L, "com/lx/competition/mvp/model/team/CreateTeam2ModelImpl", 10);
        $jacocoData = probes;
        return probes;
    }
}
