/*
 * Shows a paged list of chronicle entries fetched from the server and kept as raw JSON objects.
 * The base list fragment supplies the recycler view, refresh layout, page counters and network
 * client. This class sends the "EgameAnnals" request and picks its reply out in notifyDataChanged.
 * A page-1 reply replaces the held entries, later pages append, and isPageSize turns true once the
 * held count reaches the server's total. The inner adapter reads the same mDatas list, so each
 * change to it is followed by a full notifyDataSetChanged.
 */
package com.lx.competition.ui.fragment.game;

import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏库-编年史: the e-sports chronicle, one entry (date, title, text) a row.
 */
public class ChroniclesFragment extends BaseListFragment {

    /**
     * Row data shared with AnnalsAdapter; only notifyDataChanged changes it, so the adapter never
     * owns a copy.
     */
    private final List<JSONObject> mDatas = new ArrayList<>();
    private AnnalsAdapter mAdapter;

    public static ChroniclesFragment newInstance() {
        return new ChroniclesFragment();
    }

    @Override
    protected void setContextView() {
        // The same list layout is used by the recommended and topic tabs.
        activity_LayoutId = R.layout.fragment_game_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        // The base setup runs first, before mRecyclerView is configured here.
        super.initview(mview, inflater);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new AnnalsAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        requestData();
    }

    @Override
    public void requestData() {
        RequestParams requestParams = new RequestParams();
        // Both values go as strings; page is set back to 1 by reload.
        requestParams.put("page", page + "");
        requestParams.put("page_size", pageSize + "");
        // notifyDataChanged matches body.method against this same tag to tell this reply from
        // others on the shared client.
        client.postRequest("EgameAnnals", LXURL.URL_EgameAnnals, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        // The base handling runs for every reply, including replies to other requests.
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            // Replies to other requests end here, before the refresh spinner or the list is
            // touched.
            if (!bodyjsonObject.getString("method").equals("EgameAnnals")) {
                return;
            }
            swipe_refresh_layout.setRefreshing(false);
            JSONObject data = bodyjsonObject.getJSONObject("data");
            JSONArray list = data.getJSONArray("list");
            // Page 1 means a fresh load or reload: a refresh after three loaded pages drops all
            // their rows before the new first page is added.
            if (page == 1) {
                mDatas.clear();
            }
            for (int i = 0; i < list.length(); i++) {
                mDatas.add(list.getJSONObject(i));
            }
            mAdapter.notifyDataSetChanged();
            // Worked example: count "45" with page_size 20 gives false after 20 and 40 rows and
            // true at 45. A non-numeric count throws NumberFormatException, which this catch does
            // not take.
            isPageSize = mDatas.size() >= Integer.parseInt(data.getString("count"));
        } catch (JSONException e) {
            // A missing key or wrong type ends the update here, keeping whatever was added before
            // the failure.
            e.printStackTrace();
        }
    }

    @Override
    protected void reload() {
        // With page back at 1 and isPageSize cleared, the next reply replaces the list instead of
        // appending to it.
        page = 1;
        isPageSize = false;
        requestData();
    }

    /**
     * Inner (non-static) class, so it reads the fragment's mDatas directly.
     */
    class AnnalsAdapter extends RecyclerView.Adapter<AnnalsAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.chronicles_item_lay, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            JSONObject annals = mDatas.get(position);
            // optString returns an empty string for a missing key, so a partial entry still binds
            // instead of throwing.
            holder.tv_annals_date.setText(annals.optString("date"));
            holder.tv_annals_title.setText(annals.optString("title"));
            holder.tv_annals_content.setText(annals.optString("content"));
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            TextView tv_annals_date, tv_annals_title, tv_annals_content;

            Holder(@NonNull View itemView) {
                super(itemView);
                tv_annals_date = itemView.findViewById(R.id.tv_annals_date);
                tv_annals_title = itemView.findViewById(R.id.tv_annals_title);
                tv_annals_content = itemView.findViewById(R.id.tv_annals_content);
            }
        }
    }
}
