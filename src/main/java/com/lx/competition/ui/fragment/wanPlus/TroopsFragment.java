/*
 * Lists the teams and standings of one event in a RecyclerView. reload posts a ScoreList request
 * for event_id; notifyDataChanged maps the reply with Gson onto TroopSRoot and flattens it into
 * mDataList, where each lettered group gives a header row followed by its team rows. Each row's
 * type field tells TroopsAdapter which layout to use. The adapter reads mDataList directly, so the
 * list is only changed on the reply path, followed by notifyDataSetChanged. Team rows get a
 * TroopsFragmentClickListener; header rows get none.
 */
package com.lx.competition.ui.fragment.wanPlus;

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
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.mvp.model.wanPlus.ScoreList;
import com.lx.competition.mvp.model.wanPlus.TroopData;
import com.lx.competition.mvp.model.wanPlus.TroopSRoot;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事-队伍: the teams of one event with their standings, grouped by letter when the event has
 * groups. A tap on a team opens its performance page (TroopsFragmentClickListener).
 */
public class TroopsFragment extends BaseFragment {

    /**
     * View types stored in each ScoreList's type field; a header row is a ScoreList with only type
     * and teamname set.
     */
    private static final int TYPE_GROUP = 0;
    private static final int TYPE_TEAM = 1;

    /**
     * Kept both in this field and in the arguments; reload prefers the argument value, so the id
     * survives the fragment being recreated from its arguments, when this field starts again as
     * "".
     */
    private String event_id = "";
    private RecyclerView recyclerView;
    private List<ScoreList> mDataList = new ArrayList<>();
    private TroopsAdapter mAdapter;

    public static TroopsFragment newInstance(String event_id) {
        Bundle args = new Bundle();
        TroopsFragment fragment = new TroopsFragment();
        fragment.event_id = event_id;
        args.putString("event_id", event_id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_troops_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        recyclerView = mview.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new TroopsAdapter();
        recyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // The first load is the same request as a retry, so both go through reload.
        reload();
    }

    @Override
    protected void reload() {
        if (getArguments() != null) {
            // The current field value is the fallback when the key is absent.
            event_id = getArguments().getString("event_id", event_id);
        }
        RequestParams requestParams = new RequestParams();
        requestParams.put("event_id", event_id);
        client.postRequest("ScoreList", LXURL.URl_ScoreList, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            // Replies with other tags also reach this method and are ignored here.
            if (!bodyjsonObject.getString("method").equals("ScoreList")) {
                return;
            }
            // The whole body, not only its data array, is mapped onto TroopSRoot.
            TroopSRoot troopSRoot = new Gson().fromJson(bodyjsonObject.toString(), TroopSRoot.class);
            // Cleared before refilling so a repeated reply replaces the rows instead of
            // duplicating them; a reply with null data leaves the list empty.
            mDataList.clear();
            if (troopSRoot.getData() != null) {
                for (TroopData troopData : troopSRoot.getData()) {
                    // A lettered group gets its own header row before its teams.
                    if (troopData.getLetterindex() != null && !troopData.getLetterindex().isEmpty()) {
                        ScoreList group = new ScoreList();
                        group.setType(TYPE_GROUP);
                        // E.g. letterindex "A" gives a header reading "A组".
                        group.setTeamname(troopData.getLetterindex() + "组");
                        mDataList.add(group);
                    }
                    // A group without scores still keeps its header row.
                    if (troopData.getScoreList() == null) {
                        continue;
                    }
                    for (ScoreList scoreList : troopData.getScoreList()) {
                        // The objects from the server are tagged as team rows so getItemViewType
                        // can tell them from the headers added above.
                        scoreList.setType(TYPE_TEAM);
                        mDataList.add(scoreList);
                    }
                }
            }
            mAdapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    class TroopsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public int getItemViewType(int position) {
            // The type set in notifyDataChanged is used directly as the RecyclerView view type.
            return mDataList.get(position).getType();
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // Any type other than TYPE_GROUP gets the team layout.
            int layout = viewType == TYPE_GROUP ? R.layout.troops_item_group : R.layout.troops_item_team;
            View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
            // An anonymous holder is enough because onBindViewHolder looks up its views by id on
            // every bind.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ScoreList scoreList = mDataList.get(position);
            View itemView = holder.itemView;
            ((TextView) itemView.findViewById(R.id.tv_team_name)).setText(scoreList.getTeamname());
            // Both layouts must contain tv_team_name, set just above; header rows stop here, so
            // only the team layout needs the rank, win/lose (shown as e.g. "3/1"), points and icon
            // views.
            if (scoreList.getType() == TYPE_GROUP) {
                return;
            }
            ((TextView) itemView.findViewById(R.id.tv_rank)).setText(scoreList.getRank());
            ((TextView) itemView.findViewById(R.id.tv_win_lose)).setText(scoreList.getWin() + "/" + scoreList.getLose());
            ((TextView) itemView.findViewById(R.id.tv_points)).setText(scoreList.getScore());
            Glide.with(TroopsFragment.this).load(scoreList.getTeam_icon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a))
                    .into((ImageView) itemView.findViewById(R.id.iv_team_icon));
            // Set on every bind so a recycled view always refers to the row now at this position.
            itemView.setOnClickListener(new TroopsFragmentClickListener(TroopsFragment.this, scoreList));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }
    }
}
