/*
 * Shows a paged list of topics from the "Topic" request, parsed with Gson into SubjectDetailModel
 * objects. The objects are held in mDatas, which the inner adapter reads. requestData posts page
 * and page_size. notifyDataChanged drops replies with another method, replaces rows on page 1 or
 * appends them otherwise, and sets isPageSize once the held rows reach the server count. Each row
 * shows the topic image and title, and a tap starts the detail screen with that topic's id.
 */
package com.lx.competition.ui.fragment.game;

import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lx.competition.R;
import com.lx.competition.entity.game.SubjectDetailModel;
import com.lx.competition.ui.activity.longyagame.SubjectDetailActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏库-专题: the topics; a tap opens the topic (SubjectDetailActivity, extra "subject_id").
 */
public class SubjectFragment extends BaseListFragment {

    /**
     * Shared with SubjectAdapter; only notifyDataChanged changes it, each time followed by a full
     * notifyDataSetChanged.
     */
    private final List<SubjectDetailModel> mDatas = new ArrayList<>();
    private SubjectAdapter mAdapter;

    public static SubjectFragment newInstance() {
        return new SubjectFragment();
    }

    @Override
    protected void setContextView() {
        // Same list layout as the chronicle and recommended tabs.
        activity_LayoutId = R.layout.fragment_game_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        // The base setup runs before mRecyclerView is configured below.
        super.initview(mview, inflater);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mAdapter = new SubjectAdapter();
        mRecyclerView.setAdapter(mAdapter);
    }

    @Override
    protected void loadData() {
        requestData();
    }

    @Override
    public void requestData() {
        RequestParams requestParams = new RequestParams();
        requestParams.put("page", page + "");
        requestParams.put("page_size", pageSize + "");
        // The "Topic" tag comes back as body.method and is what notifyDataChanged checks.
        client.postRequest("Topic", LXURL.URL_Topic, requestParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject bodyjsonObject = object.getJSONObject("body");
            // Other requests' replies are ignored before anything changes.
            if (!bodyjsonObject.getString("method").equals("Topic")) {
                return;
            }
            swipe_refresh_layout.setRefreshing(false);
            JSONObject data = bodyjsonObject.getJSONObject("data");
            // The TypeToken subclass keeps the element type, so Gson builds SubjectDetailModel
            // objects instead of generic maps.
            List<SubjectDetailModel> list = new Gson().fromJson(data.getJSONArray("list").toString(),
                    new TypeToken<List<SubjectDetailModel>>() {
                    }.getType());
            // Page 1 comes from a first load or reload, so earlier rows are cleared before adding.
            if (page == 1) {
                mDatas.clear();
            }
            mDatas.addAll(list);
            mAdapter.notifyDataSetChanged();
            // Worked example: count "12" with page_size 10 gives false after 10 rows and true
            // after the next page brings 12.
            isPageSize = mDatas.size() >= Integer.parseInt(data.getString("count"));
        } catch (JSONException e) {
            // A missing key or wrong type stops the update here.
            e.printStackTrace();
        }
    }

    @Override
    protected void reload() {
        // The next reply then replaces the rows rather than appending.
        page = 1;
        isPageSize = false;
        requestData();
    }

    /**
     * Inner class so it reads the fragment's mDatas and can call startActivity and getActivity.
     */
    class SubjectAdapter extends RecyclerView.Adapter<SubjectAdapter.Holder> {

        @NonNull
        @Override
        public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.subject_item_lay, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull Holder holder, int position) {
            // Final so the click listener below can capture it.
            final SubjectDetailModel subject = mDatas.get(position);
            // SubjectFragment.this ties the image load to the fragment's lifecycle.
            Glide.with(SubjectFragment.this).load(subject.getImage()).into(holder.iv_subject_image);
            holder.tv_subject_title.setText(subject.getTitle());
            // A new listener on each bind, so a recycled row opens the topic it now shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the captured subject rather than the position, so the tap opens the
                    // topic bound to this row.
                    startActivity(new Intent(getActivity(), SubjectDetailActivity.class).putExtra("subject_id", subject.getTopic_id()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDatas.size();
        }

        /**
         * Holds the row's image and title views, looked up once per created row.
         */
        class Holder extends RecyclerView.ViewHolder {
            ImageView iv_subject_image;
            TextView tv_subject_title;

            Holder(@NonNull View itemView) {
                super(itemView);
                iv_subject_image = itemView.findViewById(R.id.iv_subject_image);
                tv_subject_title = itemView.findViewById(R.id.tv_subject_title);
            }
        }
    }
}
