/*
 * Shows one club announcement. initView reads the notice id and role from the intent and finds the
 * views, and loadData requests the notice with the access token. When a response tagged "Notice"
 * arrives, notifyDataChanged fills the title, time and HTML content. For role "2" the right button
 * becomes an edit action that opens PublishCardActivity with the loaded announcement, and a
 * matching result reloads it.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubAnnouncement;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱乐部公告（"notice_id"）；管理员（"role"为"2"）可编辑
 */
public class AnnouncementDetailActivity extends BaseActivity {

    private String notice_id;
    private String role;
    private ClubAnnouncement clubAnnouncement;
    private TextView tv_title, tv_time, tv_content;

    public AnnouncementDetailActivity() {
        activity_LayoutId = R.layout.activity_announcement_detail_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("公告");
        notice_id = getIntent().getStringExtra("notice_id");
        role = getIntent().getStringExtra("role");
        tv_title = findViewById(R.id.tv_title);
        tv_time = findViewById(R.id.tv_time);
        tv_content = findViewById(R.id.tv_content);
    }

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // The notice id replaces the "type__1" placeholder in the URL, and the request is tagged
        // "Notice", the method name notifyDataChanged checks.
        client.getRequest("Notice", LXURL.Club_notice.replace("type__1", "" + notice_id), params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            if (body.getString("method").equals("Notice")) {
                clubAnnouncement = new Gson().fromJson(body.getJSONObject("data").toString(), ClubAnnouncement.class);
                tv_title.setText(clubAnnouncement.getTitle());
                tv_time.setText(clubAnnouncement.getUpdate_time());
                // Content is parsed as HTML; a null content becomes an empty string first.
                tv_content.setText(Html.fromHtml(clubAnnouncement.getContent() == null ? "" : clubAnnouncement.getContent()));
                // The edit button appears only after the notice has loaded, which is also when
                // rightButton can act.
                if ("2".equals(role)) {
                    buttonRight.setText("编辑");
                    buttonRight.setVisibility(View.VISIBLE);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void rightButton(View btn) {
        super.rightButton(btn);
        // Nothing happens before the notice has loaded or for roles other than "2".
        if (clubAnnouncement == null || !"2".equals(role)) {
            return;
        }
        // Type "1" and the loaded announcement go to the editor; request code 1001 is the one
        // onActivityResult checks.
        startActivityForResult(new Intent(this, PublishCardActivity.class).putExtra("type", "1").putExtra("clubAnnouncement", clubAnnouncement), 1001);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 编辑成功（1001）后重新加载
        if (requestCode == 1001 && resultCode == 1001) {
            loadData();
        }
    }

    @Override
    protected void reload() {
        loadData();
    }
}
