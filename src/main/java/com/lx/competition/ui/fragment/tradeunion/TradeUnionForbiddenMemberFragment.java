/*
 * Lists the members of one trade union (asso_id) who are currently muted, and opens a
 * member-operation screen when a row is tapped. newInstance stores the union id and role in the
 * arguments, and initview reads them back and wires up the RecyclerView. load_data sends a GET
 * tagged "ForbiddenList", and notifyDataChanged replaces the adapter's list with the reply.
 * Request code 1000 ties the row click to onActivityResult, so returning from the operation screen
 * reloads the list. Load-more is disabled, so one response carries the whole list.
 */
package com.lx.competition.ui.fragment.tradeunion;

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
import com.lx.competition.mvp.model.tradeunion.TradeDetailUser_Data;
import com.lx.competition.ui.activity.tradeunion.TradeunionOperationMemberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工会的禁言列表，点击进入成员操作
 */
public class TradeUnionForbiddenMemberFragment extends BaseGuseeListFragment {

    /**
     * asso_id fills the URL placeholder and is forwarded to the operation screen; role is only
     * forwarded, never read here.
     */
    private String asso_id;
    private int role;
    private TextView tv_text;
    private MemberAdapter adapter;

    /**
     * initview reads both values through getArguments, so the fragment must be created here or
     * given the same two keys.
     */
    public static TradeUnionForbiddenMemberFragment newInstance(String asso_id, int role) {
        Bundle args = new Bundle();
        args.putString("asso_id", asso_id);
        args.putInt("role", role);
        TradeUnionForbiddenMemberFragment fragment = new TradeUnionForbiddenMemberFragment();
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
        asso_id = getArguments().getString("asso_id");
        role = getArguments().getInt("role");
        tv_text = mview.findViewById(R.id.tv_text);
        tv_text.setText("暂无禁言成员");
        // Pull-to-refresh stays on but load-more is off, because the list has no paging
        // parameters.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter = new MemberAdapter());
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        load_data();
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // The "type__1" token in the URL template is replaced by the union id; a null id becomes
        // the text "null". The "ForbiddenList" tag is what notifyDataChanged matches on.
        client.getRequest("ForbiddenList", LXURL.Trade_union_audingTingList.replace("type__1", "" + asso_id), params, getActivityKey());
    }

    @Override
    protected void OnRefresh() {
        // A pull-to-refresh simply repeats the same request; the refresh indicator is closed in
        // notifyDataChanged.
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
            // Every response of this fragment reaches this callback, so only the reply tagged
            // "ForbiddenList" is handled.
            if (body.getString("method").equals("ForbiddenList")) {
                List<TradeDetailUser_Data> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), TradeDetailUser_Data.class);
                // The list is replaced rather than appended: a refresh that returns 3 members
                // after an earlier 5 leaves exactly 3 rows.
                adapter.mDataList.clear();
                adapter.mDataList.addAll(list);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // The empty-state text shows only when the server returns zero members.
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code used by the row click below, so any return from the operation
        // screen triggers a reload.
        if (requestCode == 1000) {
            load_data();
        }
    }

    class MemberAdapter extends RecyclerView.Adapter<MemberAdapter.Holder> {

        /**
         * Written only by notifyDataChanged; getItemCount and onBindViewHolder read it.
         */
        final ArrayList<TradeDetailUser_Data> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final TradeDetailUser_Data item = mDataList.get(position);
            // member_info and its properties can be absent, so name and avatar are set only when
            // present.
            if (item.getMember_info() != null) {
                holder.tv_name.setText(item.getMember_info().getNickname());
                if (item.getMember_info().getProperties() != null) {
                    Glide.with(TradeUnionForbiddenMemberFragment.this).load(item.getMember_info().getProperties().getAvatar_url())
                            .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
                }
            }
            // The time field shows the role name, and the state text is always the fixed "muted"
            // label, because every row in this list is muted.
            holder.tv_time.setText(item.getRole_name());
            holder.tv_state.setText("禁言中");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The uid goes in as a String extra, with asso_id and role, so the operation
                    // screen knows which member and which permissions apply.
                    startActivityForResult(new Intent(getActivity(), TradeunionOperationMemberActivity.class)
                            .putExtra("asso_id", asso_id).putExtra("other_uid", "" + item.getUid()).putExtra("role", role), 1000);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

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
