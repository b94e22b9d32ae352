/*
 * Lists the pending join applications for one college club and lets a role-2 viewer approve or
 * reject each one. load_data GETs the list under the tag "AuditingList". Tapping a row opens
 * CollegesJoinDialog for that applicant, and its buttons call examine with status "2" or "1",
 * which sends a PUT tagged "Examine". notifyDataChanged dispatches on the response's method field.
 * A list response replaces the rows. An Examine response shows a toast, sets the host activity's
 * result to 1000 and reloads the list.
 */
package com.lx.competition.ui.fragment.colleges;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubDetailClass_List;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.dialog.CollegesJoinDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 高校俱乐部的加入申请：管理员（role 2）点击查看申请资料，同意或拒绝
 */
public class AuditingListFragment extends BaseGuseeListFragment {

    /**
     * Club id, used in both the list URL and the examine URL.
     */
    private String bbs_id;
    /**
     * Only role 2 may open the review dialog.
     */
    private int role;
    private TextView tv_text;
    private ApplyAdapter adapter;

    /**
     * initview reads bbs_id and role from these arguments without a null check, so the fragment
     * has to be created through this method.
     */
    public static AuditingListFragment newInstance(String bbs_id, String bbsType, int role) {
        Bundle args = new Bundle();
        args.putString("bbs_id", bbs_id);
        args.putString("bbsType", bbsType);
        args.putInt("role", role);
        AuditingListFragment fragment = new AuditingListFragment();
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
        tv_text.setText("暂无申请");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter = new ApplyAdapter());
        // All applications arrive in one response, so only pull-to-refresh is enabled.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        load_data();
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // The club id fills "type__1", and "AuditingList" is the tag that notifyDataChanged
        // matches.
        client.getRequest("AuditingList", LXURL.Colleges_AudiTingList.replace("type__1", "" + bbs_id), params, getActivityKey());
    }

    /**
     * 审核申请：status "1"同意，"2"拒绝
     */
    private void examine(ClubDetailClass_List item, String status) {
        // Fills three placeholders: the club id goes into type__1, the applicant's uid into
        // type__2 and the status into type__3. For example, status "1" with uid 42 approves user
        // 42 for this club.
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        String url = LXURL.Colleages_Auding_agree_and_cancle.replace("type__1", "" + bbs_id)
                .replace("type__2", "" + item.getUid()).replace("type__3", status);
        // Sent as a PUT under the tag "Examine", and notifyDataChanged reacts to that tag.
        client.putRequest("Examine", url, params, getActivityKey());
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
            String method = body.getString("method");
            if (method.equals("AuditingList")) {
                List<ClubDetailClass_List> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), ClubDetailClass_List.class);
                // Replaces the rows wholesale, since the list request has no paging.
                adapter.mDataList.clear();
                adapter.mDataList.addAll(list);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // The empty text shows only when the server list is empty, for example after the
                // last pending applicant has been handled.
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (method.equals("Examine")) {
                Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
                // Sets the host activity's result code to 1000, so that code is returned to the
                // activity's caller when it finishes.
                getActivity().setResult(1000);
                // Fetching the list again after an approval or rejection brings the shown rows in
                // line with the server.
                load_data();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.Holder> {

        /**
         * Filled only by notifyDataChanged.
         */
        final ArrayList<ClubDetailClass_List> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final ClubDetailClass_List item = mDataList.get(position);
            // Name and date come from the application itself. The avatar needs both user data and
            // properties, so it is skipped when either one is null.
            holder.tv_name.setText(item.getName());
            holder.tv_time.setText(item.getCreate_time());
            // Every row in this list is waiting for review, so the status label is fixed.
            holder.tv_state.setText("待审核");
            if (item.getUser_data() != null && item.getUser_data().getProperties() != null) {
                Glide.with(AuditingListFragment.this).load(item.getUser_data().getProperties().getAvatar_url())
                        .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Non-admin viewers can see the list, but their taps do nothing.
                    if (role != 2) {
                        return;
                    }
                    // Opened with no club name and the applicant item, the reverse of the join
                    // form in CollegesFragment, which passes the name and a null item.
                    new CollegesJoinDialog(getActivity(), null, item, new CollegesJoinDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogCancleClick() {
                            // Cancel rejects the application with status "2".
                            examine(item, "2");
                        }

                        @Override
                        public void onDialogSureClick(String name, String birthday, String gender, String image) {
                            // Confirm approves it with status "1"; the form values the callback
                            // receives are not used here.
                            examine(item, "1");
                        }

                        // No image upload takes place while reviewing.
                        @Override
                        public void imageUpload() {
                        }
                    });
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
