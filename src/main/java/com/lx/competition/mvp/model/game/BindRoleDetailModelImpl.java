/*
 * Builds web page URLs for showing a bound game role. The base page is chosen by the application's
 * debug flag, and the signed-in user's avatar plus the caller's identifiers are appended as query
 * parameters. No request is made here: each query method wraps the finished string in a one-item
 * Flowable. getUserAvatar reads the user entity held by LXApplication on every call, so a URL
 * reflects whoever is signed in at the moment it is built.
 */
package com.lx.competition.mvp.model.game;

import com.lx.competition.app.LXApplication;
import com.lx.competition.entity.user.UserEntity;
import com.lx.competition.mvp.contract.game.bind.BindRoleDetailContract;

import io.reactivex.Flowable;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class BindRoleDetailModelImpl implements BindRoleDetailContract.Model {
    private static transient /* synthetic */ boolean[] $jacocoData;

    public BindRoleDetailModelImpl() {
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
    }

    /**
     * Returns "" when there is no user entity or it holds no user, so a missing login never puts
     * the text "null" after "avatar=". Otherwise the avatar value is passed back as it is.
     */
    public String getUserAvatar() {
        String avatar;
        boolean[] $jacocoInit = $jacocoInit();
        if (LXApplication.getInstance().getUserEntity() == null) {
            avatar = "";
            $jacocoInit[1] = true;
        } else {
            $jacocoInit[2] = true;
            if (LXApplication.getInstance().getUserEntity().getUser() == null) {
                avatar = "";
                $jacocoInit[3] = true;
            } else {
                UserEntity userEntity = LXApplication.getInstance().getUserEntity();
                $jacocoInit[4] = true;
                avatar = userEntity.getUser().getAvatar();
                $jacocoInit[5] = true;
            }
        }
        $jacocoInit[6] = true;
        return avatar;
    }

    /**
     * gameId is not used. The result has the form base?avatar=A&userId=U. For example, avatar
     * "a.png" and userId "42" give base?avatar=a.png&userId=42.
     */
    @Override // com.lx.competition.mvp.contract.game.bind.BindRoleDetailContract.Model
    public Flowable<String> queryPUBGGameUrl(String gameId, String userId) {
        String pageUrl;
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        // The debug flag is the only thing that picks the base page. The query string that follows
        // is the same in both cases.
        if (LXApplication.getInstance().isDebug()) {
            pageUrl = "http://172.28.3.106:8080/roleDataPUBG.html";
            $jacocoInit[7] = true;
        } else {
            pageUrl = "http://m.game-portal.example/plugin/game_character/pubg";
            $jacocoInit[8] = true;
        }
        StringBuilder urlBuilder = sb.append(pageUrl).append("?avatar=");
        $jacocoInit[9] = true;
        String url = urlBuilder.append(getUserAvatar()).append("&userId=").append(userId).toString();
        $jacocoInit[10] = true;
        Flowable<String> just = Flowable.just(url);
        $jacocoInit[11] = true;
        return just;
    }

    /**
     * gameId is not used here either. areaId follows the avatar, and qqlun goes under the third
     * key. For example, areaId "1" and qqlun "9" end the URL with &areaId=1 and then that key set
     * to 9.
     */
    @Override // com.lx.competition.mvp.contract.game.bind.BindRoleDetailContract.Model
    public Flowable<String> queryLOLGameUrl(String gameId, String areaId, String qqlun) {
        String pageUrl;
        boolean[] $jacocoInit = $jacocoInit();
        StringBuilder sb = new StringBuilder();
        if (LXApplication.getInstance().isDebug()) {
            pageUrl = "http://172.28.3.106:8080/roleDataLOL.html";
            $jacocoInit[12] = true;
        } else {
            pageUrl = "http://m.game-portal.example/plugin/game_character/lol";
            $jacocoInit[13] = true;
        }
        StringBuilder urlBuilder = sb.append(pageUrl).append("?avatar=");
        $jacocoInit[14] = true;
        String url = urlBuilder.append(getUserAvatar()).append("&areaId=").append(areaId).append("&qquin=").append(qqlun).toString();
        $jacocoInit[15] = true;
        Flowable<String> just = Flowable.just(url);
        $jacocoInit[16] = true;
        return just;
    }

    /**
     * Caches the probe array on first use. Its 17 slots cover the indices 0 to 16 that the three
     * methods set.
     */
    private static /* synthetic */ boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(4718787652724663917L, "com/lx/competition/mvp/model/game/BindRoleDetailModelImpl", 17);
        $jacocoData = probes;
        return probes;
    }
}
