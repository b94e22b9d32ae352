/*
 * Handles the reply to the image upload started by PublishCardActivity.onGetAvatar. The body is
 * read as a string and parsed as JSON, and the first entry of its data array goes to
 * InsertImageRunnable. Transport failures and bad JSON lead to UploadFailedRunnable. Both
 * runnables are posted through the activity's publish button so they run on the UI thread.
 */
package com.lx.competition.ui.activity.club;

import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class UploadImageCallBack extends CallBackUtil {

    final PublishCardActivity activity;

    UploadImageCallBack(PublishCardActivity activity) {
        this.activity = activity;
    }

    @Override
    public Object onParseResponse(Call call, Response response) {
        try {
            // Returns null if the body cannot be read; onResponse then does nothing.
            String jsonString = response.body().string();
            return jsonString;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onFailure(Call call, Exception e) {
        this.activity.getPublishButton().post(new UploadFailedRunnable(this));
    }

    @Override
    public void onResponse(Object response) {
        if (response == null) {
        } else {
            try {
                JSONObject Obje = new JSONObject((String) response);
                JSONArray DataObj = Obje.getJSONArray("data");
                // The image address is data[0]. An empty array or a missing key throws
                // JSONException, which is reported as a failed insert.
                String pic = DataObj.getString(0);
                if (this.activity.getPublishButton() == null) {
                } else {
                    this.activity.getPublishButton().post(new InsertImageRunnable(this, pic));
                }
            } catch (JSONException e) {
                e.printStackTrace();
                if (this.activity.getPublishButton() != null) {
                    this.activity.getPublishButton().post(new UploadFailedRunnable(this));
                }
            }
        }
    }
}
