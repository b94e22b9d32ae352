/*
 * Lists up to 100 members of a club, each with a role tag. The club id, club type and viewer role
 * come from the intent. An admin viewer (role 2) gets a right button that opens the audit list for
 * bbsType "2" or the forbidden list otherwise, and can tap any other member to open member
 * operations. Each of these screens starts with request code 1000, and returning from any of them
 * reloads the list.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubDeatilUser_data;
import com.lx.competition.ui.activity.colleges.CollegeAuditingActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱乐部成员列表（"bbs_id"、"bbsType"、"role"）。管理员（role 2）可操作成员，
 * 并进入审核列表（高校）或禁言列表
 */
public class ClubMemberListActivity extends BaseActivity {

    private String bbs_id;
    private String bbsType;
    /**
     * The viewer's role from the intent, 0 when absent; only 2 unlocks the admin actions.
     */
    private int role;
    private TextView tv_text;
    private RecyclerView mRecyclerView;
    private MemberAdapter mMemberAdapter;

    public ClubMemberListActivity() {
        activity_LayoutId = R.layout.activity_club_member_list_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("成员");
        bbs_id = getIntent().getStringExtra("bbs_id");
        bbsType = getIntent().getStringExtra("bbsType");
        role = getIntent().getIntExtra("role", 0);
        tv_text = findViewById(R.id.tv_text);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mMemberAdapter = new MemberAdapter());
        // For other roles the right button keeps its state from the layout.
        if (role == 2) {
            buttonRight.setVisibility(View.VISIBLE);
            buttonRight.setText("2".equals(bbsType) ? "审核" : "禁言列表");
        }
    }

    @Override
    protected void loadData() {
        RequestParams params = new RequestParams();
        params.put("page", "1");
        // One request for page 1 with page_size 100; no further pages are requested.
        params.put("page_size", "100");
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("MemberList", LXURL.CLubMemeberList.replace("type__1", "" + bbs_id), params, getActivityKey());
    }

    @Override
    protected void rightButton(View btn) {
        super.rightButton(btn);
        // Re-checks the role so that a click does nothing for non-admins whatever the button's
        // visibility.
        if (role != 2) {
            return;
        }
        // e.g. bbsType "2" opens CollegeAuditingActivity; any other value, null included, opens
        // ForbiddenMemberActivity.
        Class<?> target = "2".equals(bbsType) ? CollegeAuditingActivity.class : ForbiddenMemberActivity.class;
        startActivityForResult(new Intent(this, target).putExtra("bbs_id", bbs_id).putExtra("bbsType", bbsType).putExtra("role", role), 1000);
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            if (body.getString("method").equals("MemberList")) {
                List<ClubDeatilUser_data> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), ClubDeatilUser_data.class);
                mMemberAdapter.mDataList.clear();
                mMemberAdapter.mDataList.addAll(list);
                mMemberAdapter.notifyDataSetChanged();
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
                // The server's count goes into the title; optString gives "" when it is missing,
                // which shows "成员()".
                txt_top_title.setText("成员(" + body.getJSONObject("data").optString("count") + ")");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 成员被移除或审核通过后刷新
        if (requestCode == 1000) {
            // Reloads whatever resultCode the child screen returned.
            loadData();
        }
    }

    @Override
    protected void reload() {
        loadData();
    }

    /**
     * 显示成员的角色标签
     */
    static void showRole(TextView tv_role, int role) {
        // Role 2 shows an admin tag, 1 a schoolmate tag, and any other value hides the tag.
        if (role == 2) {
            tv_role.setVisibility(View.VISIBLE);
            tv_role.setText("管理员");
            tv_role.setBackgroundResource(R.drawable.club_detail_manager_tag_bg);
        } else if (role == 1) {
            tv_role.setVisibility(View.VISIBLE);
            tv_role.setText("校友");
            tv_role.setBackgroundResource(R.drawable.colleges_detail_schoolfellow_tag_bg);
        } else {
            tv_role.setVisibility(View.GONE);
        }
    }

    /**
     * 成员列表，管理员点击其他成员进入成员操作
     */
    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.MemberHolder> {

        final ArrayList<ClubDeatilUser_data> mDataList = new ArrayList<>();

        @Override
        public MemberHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MemberHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(MemberHolder holder, int position) {
            final ClubDeatilUser_data item = mDataList.get(position);
            holder.tv_name.setText(item.getNickname());
            holder.tv_time.setText(item.getCreate_time());
            showRole(holder.tv_role, item.getRole());
            if (item.getProperties() != null) {
                Glide.with(ClubMemberListActivity.this).load(item.getProperties().getAvatar_url())
                        .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing for non-admin viewers or on the viewer's own row, matched by
                    // uid.
                    if (role != 2 || item.getUid() == LXApplication.getInstance().getUserEntity().getUser().getUid()) {
                        return;
                    }
                    // The member's uid goes as a string, and code 1000 makes the list reload when
                    // the operation screen returns.
                    startActivityForResult(new Intent(ClubMemberListActivity.this, OperationMemberActivity.class)
                            .putExtra("other_uid", "" + item.getUid()).putExtra("bbs_id", bbs_id), 1000);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class MemberHolder extends RecyclerView.ViewHolder {
            ImageView iv_head;
            TextView tv_name, tv_role, tv_time;

            MemberHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_role = itemView.findViewById(R.id.tv_role);
                tv_time = itemView.findViewById(R.id.tv_time);
            }
        }
    }
}
