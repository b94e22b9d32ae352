/*
 * OkHttp callback for a request whose reply carries an image reference. onParseResponse reads the
 * body as a String, and onResponse takes the first entry of its "data" array. It posts
 * ClubDetailActivity$9$1 through tv_gz_count, so setHeadImage runs on the view's thread.
 */
package com.lx.competition.ui.activity.club;

import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class ClubDetailActivity$9 extends CallBackUtil {
    final /* synthetic */ ClubDetailActivity this$0;

    ClubDetailActivity$9(ClubDetailActivity this$0) {
        this.this$0 = this$0;
    }

    public Object onParseResponse(Call call, Response response) {
        try {
            String string = response.body().string();
            return string;
        } catch (IOException e) {
            e.printStackTrace();
            // A failed body read returns null, and onResponse then skips it.
            return null;
        }
    }

    public void onFailure(Call call, Exception e) {
    }

    public void onResponse(Object response) {
        if (response != null) {
            String str = (String) response;
            try {
                JSONArray DataObj = new JSONObject(str).getJSONArray("data");
                // Example: {"data":["a.jpg"]} gives pic "a.jpg"; a missing "data" key or an empty
                // array throws JSONException, which is caught below, and nothing is shown.
                String pic = DataObj.getString(0);
                // show the uploaded image on the UI thread
                if (this.this$0.tv_gz_count != null) {
                    this.this$0.tv_gz_count.post(new ClubDetailActivity$9$1(this, pic));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
