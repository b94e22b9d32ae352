/*
 * Supplies the data calls behind the profile edit screen: match tabs, personal info, the country
 * list, file upload and saving the profile, each returning the service Flowable from LXApiClient
 * unsubscribed. doSaveUserInfo builds a JSON body with the basic fields at the top level and nests
 * QQ, the campus details and a game list under properties. _validate builds that game list from
 * the entries that have a nickname. getPersonalInfo and reGetPersonalInfo issue the same request.
 * Beyond a static coverage probe array, the class holds no state.
 */
package com.lx.competition.mvp.model.mine;

import android.text.TextUtils;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IUserService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.entity.user.UserInfoEntity;
import com.lx.competition.mvp.contract.mine.ProfileContract;

import io.reactivex.Flowable;

import java.util.HashMap;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProfileModelImpl implements ProfileContract.Model {
    private static transient boolean[] $jacocoData;

    /**
     * 获取查询赛事tab列表
     */
    @Override
    public Flowable<BaseEntity<List<MatchTabEntity>>> getMatchTabList() {
        boolean[] $jacocoInit = $jacocoInit();
        // The tab list is requested with an empty parameter map.
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[1] = true;
        Flowable<BaseEntity<List<MatchTabEntity>>> queryMatchTabList = LXApiClient.getInstance().getIMatchService().queryMatchTabList(hashMap);
        $jacocoInit[2] = true;
        return queryMatchTabList;
    }

    /**
     * 查询个人信息
     */
    @Override
    public Flowable<BaseEntity<UserInfoEntity>> getPersonalInfo(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        Flowable<BaseEntity<UserInfoEntity>> queryPersonalInfo = LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
        $jacocoInit[3] = true;
        return queryPersonalInfo;
    }

    /**
     * 文件上传
     */
    @Override
    public Flowable<BaseEntity<UploadEntity>> uploadFile(String token, MultipartBody.Part image) {
        boolean[] $jacocoInit = $jacocoInit();
        // The caller builds the image part, and it is forwarded unchanged along with the token.
        Flowable<BaseEntity<UploadEntity>> uploadCallback = LXApiClient.getInstance().getIUploadService().uploadCallback(token, image);
        $jacocoInit[4] = true;
        return uploadCallback;
    }

    /**
     * 查询国家列表
     */
    @Override
    public Flowable<BaseEntity<List<CountryEntity>>> queryCountryList() {
        boolean[] $jacocoInit = $jacocoInit();
        HashMap<String, String> hashMap = new HashMap<>();
        $jacocoInit[5] = true;
        // This country list goes through the team service with an empty map, so no token is sent.
        Flowable<BaseEntity<List<CountryEntity>>> queryCountryList = LXApiClient.getInstance().getITeamService().queryCountryList(hashMap);
        $jacocoInit[6] = true;
        return queryCountryList;
    }

    /**
     * 保存用户信息
     */
    @Override
    public Flowable<BaseEntity<String>> doSaveUserInfo(String avatar, String personal_name, String nick_name, String gender, String country_id, String card_type, String card_no, String token, String qqNumber, String mobile, String campus, String campus_img, List<MatchTabEntity> mGameNicknameList) {
        boolean[] $jacocoInit = $jacocoInit();
        // The top-level fields and the token travel in the JSON body rather than as form fields.
        // In org.json, put with a null value removes the key, so null arguments are left out of
        // the body.
        JSONObject body = new JSONObject();
        try {
            $jacocoInit[7] = true;
            body.put("avatar", avatar);
            $jacocoInit[8] = true;
            body.put("personal_name", personal_name);
            $jacocoInit[9] = true;
            body.put("nick_name", nick_name);
            $jacocoInit[10] = true;
            body.put("gender", gender);
            $jacocoInit[11] = true;
            body.put("country_id", country_id);
            $jacocoInit[12] = true;
            body.put("card_type", card_type);
            $jacocoInit[13] = true;
            body.put("card_no", card_no);
            $jacocoInit[14] = true;
            body.put("token", token);
            $jacocoInit[15] = true;
            // properties nests QQ, campus, campus_img and game_list, for example
            // {"QQ":"12345","campus":"...","campus_img":"...","game_list":[...]}.
            JSONObject properties = new JSONObject();
            $jacocoInit[16] = true;
            properties.put("QQ", qqNumber);
            $jacocoInit[17] = true;
            properties.put("campus", campus);
            $jacocoInit[18] = true;
            properties.put("campus_img", campus_img);
            $jacocoInit[19] = true;
            properties.put("game_list", _validate(mGameNicknameList));
            $jacocoInit[20] = true;
            body.put("properties", properties);
            $jacocoInit[21] = true;
        } catch (JSONException e) {
            $jacocoInit[22] = true;
            e.printStackTrace();
            $jacocoInit[23] = true;
        }
        IUserService iUserService = LXApiClient.getInstance().getIUserService();
        $jacocoInit[24] = true;
        // The body is sent as application/json through RequestBody.create.
        MediaType jsonType = MediaType.parse("application/json");
        String bodyText = body.toString();
        $jacocoInit[25] = true;
        Flowable<BaseEntity<String>> doSaveUserInfo = iUserService.doSaveUserInfo(RequestBody.create(jsonType, bodyText));
        $jacocoInit[26] = true;
        return doSaveUserInfo;
    }

    /**
     * Returns a JSONArray with one object for each entry whose nick_name is non-empty, each
     * carrying id, name, logo and nick_name; null or empty input yields an empty array. For
     * example, entries A with nickname foo and B with an empty nickname give one object for A with
     * nick_name foo, and B is skipped.
     */
    public JSONArray _validate(List<MatchTabEntity> mGameNicknameList) throws JSONException {
        boolean[] $jacocoInit = $jacocoInit();
        JSONArray gameArray = new JSONArray();
        $jacocoInit[27] = true;
        if (mGameNicknameList == null) {
            $jacocoInit[28] = true;
        } else if (mGameNicknameList.isEmpty()) {
            $jacocoInit[29] = true;
        } else {
            $jacocoInit[31] = true;
            for (int i = 0; i < mGameNicknameList.size(); i++) {
                $jacocoInit[32] = true;
                MatchTabEntity matchTabEntity = mGameNicknameList.get(i);
                $jacocoInit[33] = true;
                // Entries without a nickname are skipped, so only games that have a nickname end
                // up in game_list.
                if (TextUtils.isEmpty(matchTabEntity.getNick_name())) {
                    $jacocoInit[34] = true;
                } else {
                    $jacocoInit[35] = true;
                    JSONObject gameJson = new JSONObject();
                    $jacocoInit[36] = true;
                    gameJson.put("id", matchTabEntity.getId());
                    $jacocoInit[37] = true;
                    gameJson.put("name", matchTabEntity.getName());
                    $jacocoInit[38] = true;
                    gameJson.put("logo", matchTabEntity.getLogo());
                    $jacocoInit[39] = true;
                    gameJson.put("nick_name", matchTabEntity.getNick_name());
                    $jacocoInit[40] = true;
                    gameArray.put(gameJson);
                    $jacocoInit[41] = true;
                }
                $jacocoInit[42] = true;
            }
            $jacocoInit[43] = true;
            // The loop exit and the null or empty path both return the same array; they differ
            // only in which probe is set.
            return gameArray;
        }
        $jacocoInit[30] = true;
        return gameArray;
    }

    /**
     * 重新查询个人信息
     */
    @Override
    public Flowable<BaseEntity<UserInfoEntity>> reGetPersonalInfo(String token) {
        boolean[] $jacocoInit = $jacocoInit();
        // Issues the same queryPersonalInfo request as getPersonalInfo.
        Flowable<BaseEntity<UserInfoEntity>> queryPersonalInfo = LXApiClient.getInstance().getIUserService().queryPersonalInfo(token);
        $jacocoInit[44] = true;
        return queryPersonalInfo;
    }

    /**
     * Fetches this class's probe array from Offline.getProbes on the first call and caches it in
     * the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zArr = $jacocoData;
        if (zArr != null) {
            return zArr;
        }
        boolean[] probes = Offline.getProbes(879140660944302220L, "com/lx/competition/mvp/model/mine/ProfileModelImpl", 45);
        $jacocoData = probes;
        return probes;
    }

    public ProfileModelImpl() {
        $jacocoInit()[0] = true;
    }
}
