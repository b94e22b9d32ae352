/*
 * Model for the first create-team page, which uploads a file through the upload service. The
 * caller builds the multipart part, and this class forwards it with the token and returns the
 * resulting Flowable.
 */
package com.lx.competition.mvp.model.team;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.team.CreateTeam1Contract;

import io.reactivex.Flowable;

import okhttp3.MultipartBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

/**
 * <ul>
 * <li>文件名称: 创建战队页面model层实现
 */
public class CreateTeam1ModelImpl implements CreateTeam1Contract.Model {
    private static transient boolean[] $jacocoData;

    public CreateTeam1ModelImpl(){$jacocoInit()[0]=true;
    }

    @Override
    public Flowable<BaseEntity<UploadEntity>> uploadFile(String token, MultipartBody.Part multipartBody) {
        boolean[] probes = $jacocoInit();
        // Both arguments are passed through unchecked, so the part must already hold the file
        // content and form field name that the upload service expects.
        Flowable<BaseEntity<UploadEntity>> uploadCallback = LXApiClient.getInstance().getIUploadService().uploadCallback(token, multipartBody);
        probes[1] = true;
        return uploadCallback;
    }

    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(3839494753009232450L, "com/lx/competition/mvp/model/team/CreateTeam1ModelImpl", 2);
        $jacocoData = probes;
        return probes;
    }
}
