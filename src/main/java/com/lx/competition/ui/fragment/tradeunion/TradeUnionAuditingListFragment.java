/*
 * Lists the pending join requests for the asso_id passed to newInstance and lets a row's dialog
 * approve one. load_data asks for page 1 with up to 100 entries, tagged "AuditingList"; confirm
 * posts an approval tagged "Confirm". Both replies come back through notifyDataChanged, which
 * tells them apart by the body's method field. A list reply refills the adapter, and an approval
 * reply shows a toast and reloads. Pull-to-refresh and the base class's reload and loadData hooks
 * all call load_data.
 */
package com.lx.competition.ui.fragment.tradeunion;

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
import com.lx.competition.mvp.model.tradeunion.TradeDetailMember;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.dialog.TradeUnionAuditingDialog;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 工会的入会申请：点击查看申请人和所选游戏并通过
 */
public class TradeUnionAuditingListFragment extends BaseGuseeListFragment {

    private String asso_id;
    private int role;
    private TextView tv_text;
    private ApplyAdapter adapter;

    /**
     * The values travel in the arguments so they survive re-creation of the fragment. initview
     * reads them back from getArguments, so the fragment must be built through this method.
     */
    public static TradeUnionAuditingListFragment newInstance(String asso_id, int role) {
        Bundle args = new Bundle();
        args.putString("asso_id", asso_id);
        args.putInt("role", role);
        TradeUnionAuditingListFragment fragment = new TradeUnionAuditingListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        // The base class inflates this layout id.
        activity_LayoutId = R.layout.fragment_club_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        asso_id = getArguments().getString("asso_id");
        role = getArguments().getInt("role");
        tv_text = mview.findViewById(R.id.tv_text);
        // tv_text is the empty-state text, made visible only when a loaded list is empty.
        tv_text.setText("暂无申请");
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter = new ApplyAdapter());
        // Only one page is ever fetched, so load-more is turned off.
        mRefreshLayout.setEnableLoadMore(false);
    }

    @Override
    protected void loadData() {
        load_data();
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("asso_id", asso_id);
        // A single page of 100; requests beyond the first 100 are not loaded.
        params.put("page", "1");
        params.put("page_size", "100");
        params.put("access_token", LXApplication.getInstance().getToken());
        // The first argument is the tag compared with body.method in notifyDataChanged. A reply
        // whose method matches neither tag is ignored.
        client.getRequest("AuditingList", LXURL.Trade_union_AudiTingList, params, getActivityKey());
    }

    /**
     * 通过申请
     */
    private void confirm(TradeDetailMember member) {
        RequestParams params = new RequestParams();
        params.put("asso_id", asso_id);
        params.put("other_uid", "" + member.getUid());
        params.put("status", "1");
        params.put("access_token", LXApplication.getInstance().getToken());
        // A successful approval is handled in notifyDataChanged, which shows a toast and fetches
        // the list again.
        client.postRequest("Confirm", LXURL.Trade_union_AudiTingList_confirm, params, getActivityKey());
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
            // A reply missing body, method, data or list throws JSONException. The exception is
            // only printed, and the shown list stays unchanged.
            JSONObject body = object.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("AuditingList")) {
                List<TradeDetailMember> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), TradeDetailMember.class);
                // The list is replaced as a whole, since each load fetches the complete first
                // page.
                adapter.mDataList.clear();
                adapter.mDataList.addAll(list);
                adapter.notifyDataSetChanged();
                mRefreshLayout.finishRefresh();
                // The empty text shows only when the new list has no entries.
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (method.equals("Confirm")) {
                Toast.makeText(getActivity(), "操作成功", Toast.LENGTH_SHORT).show();
                load_data();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class ApplyAdapter extends RecyclerView.Adapter<ApplyAdapter.Holder> {

        /**
         * Owned by the adapter and filled only by notifyDataChanged.
         */
        final ArrayList<TradeDetailMember> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, final int position) {
            final TradeDetailMember item = mDataList.get(position);
            // The name and avatar are set only when member_info is present, and the avatar also
            // needs properties.
            if (item.getMember_info() != null) {
                holder.tv_name.setText(item.getMember_info().getNickname());
                if (item.getMember_info().getProperties() != null) {
                    Glide.with(TradeUnionAuditingListFragment.this).load(item.getMember_info().getProperties().getAvatar_url())
                            .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
                }
            }
            holder.tv_time.setText(item.getCreate_time());
            holder.tv_state.setText("待审核");
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The dialog receives the item and its position and hands the position back on
                    // confirm. The approval then uses the row at that position in mDataList.
                    new TradeUnionAuditingDialog(getActivity(), item, position, new TradeUnionAuditingDialog.OnDialogClickListener() {
                        @Override
                        public void onDialogSureClick(String ids, int pos) {
                            confirm(mDataList.get(pos));
                        }

                        @Override
                        public void onDialogCancleClick() {
                        }
                    });
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        /**
         * Looks up the four item views once per inflated row, so binding only sets their contents.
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
