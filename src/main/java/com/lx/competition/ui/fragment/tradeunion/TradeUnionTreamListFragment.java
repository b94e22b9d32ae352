/*
 * Shows the teams of one trade union as a paged list, 20 per page, fetched with the union id
 * stored in the fragment arguments. initview sets up the list and asks for page 1. onloadMore
 * increments page and reload resets it to 1, and both send the same request. notifyDataChanged
 * reads each response tagged "Tream", clears the list when page is 1 and then appends. It compares
 * the number of rows held with the server's count to decide whether more can load. The page field
 * is shared by the request and the response handling, so a response is read against whatever page
 * was last requested.
 */
package com.lx.competition.ui.fragment.tradeunion;

import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.lx.competition.mvp.model.tradeunion.TradeDetailTeam;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class TradeUnionTreamListFragment extends BaseGuseeListFragment {
    /**
     * Created in initview; the response handler reads and clears its backing list directly.
     */
    RecyclerAdapter adapter;
    /**
     * One-based page number sent with each request.
     */
    int page = 1;

    private String asso_id;

    private TextView tv_text;

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_tardeunion_tream_list_lay;
    }

    /**
     * The id is kept in the arguments Bundle as well as the field, so a fragment the framework
     * recreates with an empty constructor can still find it.
     */
    public static TradeUnionTreamListFragment newInstance(String asso_id) {
        Bundle args = new Bundle();
        TradeUnionTreamListFragment fragment = new TradeUnionTreamListFragment();
        fragment.asso_id = asso_id;
        args.putString("asso_id", asso_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview,inflater);
        // Restores asso_id from the arguments, which covers a recreated instance whose field was
        // never set by newInstance.
        if (getArguments() != null && getArguments().containsKey("asso_id")) {
            asso_id = getArguments().getString("asso_id");
        }

        tv_text = mview.findViewById(R.id.tv_text);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRecyclerView.setAdapter(adapter = new RecyclerAdapter());

        // Pull-to-refresh is turned off, so new data comes only from this first load, load-more or
        // reload.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setNoMoreData(true);
        load_data();
    }

    @Override
    protected void reload() {
        page = 1;
        load_data();
    }

    @Override
    public void destoryObject() {

    }

    public void load_data() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("asso_id", asso_id);
        requestParams.put("page", page + "");
        requestParams.put("page_size", "20");
        // The "Tream" tag is what notifyDataChanged matches against body.method to pick out this
        // request's responses.
        client.getRequest("Tream", LXURL.Trade_union_Tream, requestParams, getActivityKey());
    }

    @Override
    protected void onloadMore() {
        super.onloadMore();
        page++;
        load_data();
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);

        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            String method = bodyjsonObject.getString("method");

            // Responses for other methods are ignored here.
            if (!method.equals("Tream")) {

            } else {
                List<TradeDetailTeam> clubDetailTops = MassageUtils.jsonToArrayList(bodyjsonObject.getJSONObject("data").getJSONArray("list").toString(), TradeDetailTeam.class);

                // A first-page response replaces the list instead of adding to it, so a reload
                // does not duplicate rows.
                if (page == 1) {
                    adapter.getData().clear();
                    adapter.notifyDataSetChanged();
                }
                adapter.addAll(clubDetailTops);

                // The server's total count is read as a string and compared as text with "0"
                // before being parsed as a number.
                String countSize = bodyjsonObject.getJSONObject("data").getString("count");

                mRefreshLayout.finishRefresh();

                // A zero total shows the empty-state text and stops further load-more attempts.
                if (countSize.equals("0")) {
                    tv_text.setVisibility(View.VISIBLE);
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    tv_text.setVisibility(View.GONE);
                    mRefreshLayout.finishLoadMore();
                }

                // Loading stops once the rows held reach the total; with a count of 45, pages 1
                // and 2 hold 20 and 40 rows and more can load, and page 3 brings 45, which ends
                // loading.
                if (adapter.getData().size() < Integer.parseInt(countSize)) {

                } else {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    class RecyclerAdapter extends RecyclerView.Adapter {
        ArrayList<TradeDetailTeam> tradeDetailChats;
        RecyclerAdapter() {
            tradeDetailChats = new ArrayList<>();
        }

        /**
         * Appends to the existing rows and redraws; clearing is left to the caller.
         */
        public void addAll(List<TradeDetailTeam> tradeDetailChats) {
            this.tradeDetailChats.addAll(tradeDetailChats);
            notifyDataSetChanged();
        }

        public ArrayList<TradeDetailTeam> getData() {
            return tradeDetailChats;
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View mview=View.inflate(getActivity(),R.layout.tarde_union_detail_tream_item,null);
            Holder holder=new Holder(mview);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
            Holder holder=(Holder)viewHolder;
            TradeDetailTeam tradeDetailTops=tradeDetailChats.get(position);
            // The member count and creation time are shown after fixed Chinese labels.
            holder.tv_member_count.setText("成员数: "+tradeDetailTops.getMember_count());
            holder.tv_time.setText("创建时间: "+tradeDetailTops.getCreate_time());
            holder.tv_title.setText(tradeDetailTops.getTeam_name());
            // The team icon and the game logo both use the same placeholder and error image while
            // loading or on failure.
            Glide.with(getContext()).load(tradeDetailTops.getTeam_ico()).apply(new RequestOptions().error(R.mipmap.a).placeholder(R.mipmap.a)).into(holder.iv_left);
            Glide.with(getContext()).load(tradeDetailTops.getGame_properties().getLogo()).apply(new RequestOptions().error(R.mipmap.a).placeholder(R.mipmap.a)).into(holder.iv_image_view);

        }

        @Override
        public int getItemCount() {
            return tradeDetailChats.size();
        }

        class Holder extends RecyclerView.ViewHolder{
            ImageView iv_left,iv_image_view;
            TextView  tv_title,   tv_member_count,  tv_time;

            public Holder(@NonNull View itemView) {
                super(itemView);
                iv_left = itemView.findViewById(R.id.iv_left);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_member_count = itemView.findViewById(R.id.tv_member_count);
                tv_time = itemView.findViewById(R.id.tv_time);
                iv_image_view = itemView.findViewById(R.id.iv_image_view);
            }
        }
    }
}
