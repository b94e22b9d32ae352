/*
 * Shows the members of one club who are barred from posting or replying, fetched as one unpaged
 * list. newInstance packs the club id and the viewer's role into the arguments, and initview reads
 * them and wires the adapter. load_data sends a GET tagged "ForbiddenList", and notifyDataChanged
 * replaces the adapter's rows with the response. When the viewer has role 2, tapping a row opens
 * OperationMemberActivity with request code 1000, and onActivityResult reloads the list when that
 * screen returns.
 */
package com.lx.competition.ui.fragment.club;

import android.content.Intent;
import android.os.Bundle;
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
import com.lx.competition.mvp.model.club.ClubPermission;
import com.lx.competition.ui.activity.club.OperationMemberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱乐部的禁言列表：被禁止发帖或回帖的成员，管理员（role 2）点击可解除
 */
public class ForbiddenMemberFragment extends BaseGuseeListFragment {

    /**
     * Club id, put into the request URL and passed on to the member operation screen; set in
     * initview from the arguments.
     */
    private String bbs_id;
    /**
     * Viewer's role from the arguments; only the value 2 makes rows clickable.
     */
    private int role;
    private TextView tv_text;
    private MemberAdapter adapter;

    /**
     * The arguments must be set here, because initview reads bbs_id and role from getArguments
     * without a null check.
     */
    public static ForbiddenMemberFragment newInstance(String bbs_id, String bbsType, int role) {
        Bundle args = new Bundle();
        args.putString("bbs_id", bbs_id);
        args.putString("bbsType", bbsType);
        args.putInt("role", role);
        ForbiddenMemberFragment fragment = new ForbiddenMemberFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_club_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        bbs_id = getArguments().getString("bbs_id");
        role = getArguments().getInt("role");
        tv_text = mview.findViewById(R.id.tv_text);
        tv_text.setText("暂无禁言成员");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter = new MemberAdapter());
        // The forbidden list arrives in one response, so load-more is switched off and only
        // pull-to-refresh applies.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        load_data();
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // The club id replaces the "type__1" placeholder in the URL template, and "ForbiddenList"
        // is the tag that notifyDataChanged looks for in the response body's method field.
        client.getRequest("ForbiddenList", LXURL.Club_forBiddenMember.replace("type__1", "" + bbs_id), params, getActivityKey());
    }

    @Override
    protected void OnRefresh() {
        super.OnRefresh();
        load_data();
    }

    @Override
    protected void reload() {
        load_data();
    }

    @Override
    public void destoryObject() {
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject body = object.getJSONObject("body");
            // Responses with other tags pass through without touching the list.
            if (body.getString("method").equals("ForbiddenList")) {
                List<ClubPermission> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), ClubPermission.class);
                // Each response replaces the whole list instead of appending, which matches the
                // single unpaged request.
                adapter.mDataList.clear();
                adapter.mDataList.addAll(list);
                adapter.notifyDataSetChanged();
                // Stops the refresh indicator, whether the load came from a pull or from the first
                // load.
                mRefreshLayout.finishRefresh();
                // The empty-state text set in initview shows only when the server returned zero
                // entries.
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any return from the request-1000 launch reloads the list, whatever its result code, so
        // the list matches the server after a member has been handled.
        if (requestCode == 1000) {
            load_data();
        }
    }

    /**
     * Adapter backed by mDataList, which notifyDataChanged fills directly.
     */
    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

        final ArrayList<ClubPermission> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ClubPermission item = mDataList.get(position);
            // Name, time and avatar are set only when the entry carries user data, and the avatar
            // also needs the nested properties.
            if (item.getUser_data() != null) {
                holder.tv_name.setText(item.getUser_data().getNickname());
                holder.tv_time.setText(item.getUser_data().getCreate_time());
                if (item.getUser_data().getProperties() != null) {
                    Glide.with(ForbiddenMemberFragment.this).load(item.getUser_data().getProperties().getAvatar_url())
                            .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
                }
            }
            // 0为被禁言
            String state = "";
            // Builds the label from the two flags. Post 0 alone gives "禁止发帖", reply 0 alone gives
            // "禁止回帖", both give "禁止发帖 禁止回帖", and neither gives an empty label.
            if (item.getPost() == 0) {
                state = "禁止发帖";
            }
            if (item.getReply() == 0) {
                state = state.isEmpty() ? "禁止回帖" : state + " 禁止回帖";
            }
            holder.tv_state.setText(state);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Taps do nothing for non-admin viewers, or for rows without user data, since
                    // those have no uid to act on.
                    if (role != 2 || item.getUser_data() == null) {
                        return;
                    }
                    // Type "1", the member's uid and the club id go to OperationMemberActivity,
                    // and request code 1000 is the code onActivityResult checks for.
                    startActivityForResult(new Intent(getActivity(), OperationMemberActivity.class)
                            .putExtra("other_uid", "" + item.getUser_data().getUid()).putExtra("bbs_id", bbs_id).putExtra("type", "1"), 1000);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        /**
         * Caches the four child views of club_member_item so that binding does not look them up
         * again.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView iv_head;
            TextView tv_name, tv_time, tv_state;

            Holder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_state = itemView.findViewById(R.id.tv_state);
            }
        }
    }
}
