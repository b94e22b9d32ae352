/*
 * Sends match results to the server. uploadFile passes a multipart part and the token to the
 * upload service. submitResult builds a JSON body and posts it to one of two match-service
 * endpoints. Both calls return the service's Flowable without subscribing to it.
 */
package com.lx.competition.mvp.model.match.invite;

import com.lx.competition.core.net.LXApiClient;
import com.lx.competition.core.net.restful.IMatchService;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.upload.UploadEntity;
import com.lx.competition.mvp.contract.match.invite.SubmitResultContract;

import io.reactivex.Flowable;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

public class SubmitResultModelImpl implements SubmitResultContract.Model {
    @Override
    public Flowable<BaseEntity<UploadEntity>> uploadFile(String token, MultipartBody.Part multipartBody) {
        return LXApiClient.getInstance().getIUploadService().uploadCallback(token, multipartBody);
    }

    @Override
    public Flowable<BaseEntity<String>> submitResult(boolean isChallenge, String token, int roomId, String winnerId, String leftScore, String rightScore, String vsImg) {
        JSONObject submitParams;
        // Body shape: token and room_id at the top level, with winner_id, left_score, right_score
        // and vs_img nested under a properties object.
        JSONObject jsonParams = new JSONObject();
        try {
            jsonParams.put("token", token);
            jsonParams.put("room_id", roomId);
            submitParams = new JSONObject();
            submitParams.put("winner_id", winnerId);
            submitParams.put("left_score", leftScore);
            submitParams.put("right_score", rightScore);
            submitParams.put("vs_img", vsImg);
            jsonParams.put("properties", submitParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Challenge results go to submitChallengeResult and all others go to uploadResult, each
        // with the same application/json body.
        if (isChallenge) {
            IMatchService iMatchService = LXApiClient.getInstance().getIMatchService();
            MediaType jsonType = MediaType.parse("application/json");
            String bodyText = jsonParams.toString();
            return iMatchService.submitChallengeResult(RequestBody.create(jsonType, bodyText));
        }
        IMatchService iMatchService = LXApiClient.getInstance().getIMatchService();
        MediaType jsonType = MediaType.parse("application/json");
        String bodyText = jsonParams.toString();
        return iMatchService.uploadResult(RequestBody.create(jsonType, bodyText));
    }
}
