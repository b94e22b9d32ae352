/*
 * HTTP callback for the colleges fragment. onParseResponse reads the whole reply body as text.
 * onResponse then parses it as JSON, takes the first entry of its data array and posts a
 * CollegesFragment$2$1 that hands that value to the join dialog's head image.
 */
package com.lx.competition.ui.fragment.colleges;

import com.lx.competition.ui.fragment.base.okhttp.CallBackUtil;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CollegesFragment$2 extends CallBackUtil {
    final CollegesFragment fragment;

    CollegesFragment$2(CollegesFragment collegesFragment) {
        this.fragment = collegesFragment;
    }

    public Object onParseResponse(Call call, Response response) {
        try {
            return response.body().string();
        } catch (IOException e) {
            e.printStackTrace();
            // A failed body read gives null, which onResponse then skips.
            return null;
        }
    }

    public void onFailure(Call call, Exception e) {
    }

    public void onResponse(Object response) {
        if (response != null) {
            try {
                JSONArray dataArray = new JSONObject((String) response).getJSONArray("data");
                // getString(0) throws JSONException on an empty data array, and the catch below
                // only logs it.
                String pic = dataArray.getString(0);
                // The runnable is posted only when access$200 returns non-null.
                if (CollegesFragment.access$200(this.fragment) != null) {
                    CollegesFragment.access$300(this.fragment).post(new CollegesFragment$2$1(this, pic));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }
}
