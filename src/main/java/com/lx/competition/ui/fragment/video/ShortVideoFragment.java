/*
 * Shows short videos in a two-column grid, ten per page, and opens the vertical player when one is
 * tapped. load posts a request tagged "ShortVideoList". notifyDataChanged replaces the list on
 * page 1 or appends to it, then compares the list size with the server's total count to set
 * isLastPage. Static accessors give code outside the class access to page, isLastPage, load and
 * the RecyclerView; the next page needs page advanced before load is called. A tap saves the whole
 * loaded list under "doulongData" and passes position, page and total count to the player.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.lx.competition.entity.video.HomeListInfo;
import com.lx.competition.entity.video.HomeVideo;
import com.lx.competition.ui.activity.video.PlayHomeActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 短视频列表（两列），滑到底加载下一页，点一个视频进入竖向播放页
 */
public class ShortVideoFragment extends BaseFragment {

    private RecyclerView mRecyclerView;
    private int page = 1;
    private boolean isLastPage;
    private int countSize;
    View linear_no_info;
    /**
     * Shared by the adapter and openPlayer, and filled only in notifyDataChanged.
     */
    final ArrayList<HomeVideo> mDataList = new ArrayList<>();
    VideoAdapter mVideoAdapter;

    public static ShortVideoFragment newInstance() {
        return new ShortVideoFragment();
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.short_video_fragment_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        isCheckNet = true;
        linear_no_info = mview.findViewById(R.id.linear_no_info);
        mRecyclerView = mview.findViewById(R.id.recyclerView);
        // The grid has two columns, so position 3 is the second item of the second row.
        mRecyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        mVideoAdapter = new VideoAdapter();
        mRecyclerView.setAdapter(mVideoAdapter);
        mRecyclerView.addOnScrollListener(new ShortVideoFragment$2(this));
    }

    @Override
    protected void loadData() {
        load();
    }

    private void load() {
        RequestParams params = new RequestParams();
        params.put("page", page + "");
        params.put("page_size", "10");
        // The confirmation flag and type filters are fixed; only the page changes between
        // requests.
        params.put("is_confirm", "1");
        params.put("type", "1");
        client.postRequest("ShortVideoList", LXURL.URL_HomeListVideo, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject result) {
        super.notifyDataChanged(result);
        try {
            JSONObject body = result.getJSONObject("body");
            // Replies to other requests also reach this callback, so any method other than
            // "ShortVideoList" is ignored.
            if (!body.getString("method").equals("ShortVideoList")) {
                return;
            }
            HomeListInfo homeListInfo = new Gson().fromJson(body.getJSONObject("data").toString(), HomeListInfo.class);
            // count is the server's total across all pages and is used below to detect the end of
            // the list.
            countSize = Integer.parseInt(homeListInfo.getCount());
            if (page == 1) {
                mDataList.clear();
            }
            if (homeListInfo.getList() != null) {
                mDataList.addAll(homeListInfo.getList());
            }
            // With a count of 25, the list holds 20 after page 2 (not last) and 25 after page 3,
            // which sets isLastPage.
            isLastPage = mDataList.size() >= countSize;
            mVideoAdapter.notifyDataSetChanged();
            // The empty-state view shows only when nothing at all has been loaded.
            linear_no_info.setVisibility(mDataList.isEmpty() ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 播放页从本地读列表，从position开始播放
     */
    void openPlayer(int position) {
        // The whole loaded list is saved under "doulongData" before the player starts. The
        // position, page and total count are sent as String extras.
        MassageUtils.saveDataToLocate(getActivity(), "doulongData", mDataList);
        startActivity(new Intent(getActivity(), PlayHomeActivity.class)
                .putExtra("pos", position + "")
                .putExtra("page", page + "")
                .putExtra("countSize", countSize + ""));
    }

    @Override
    protected void reload() {
        // Resetting to page 1 makes notifyDataChanged clear the list before adding the fresh
        // results.
        page = 1;
        load();
    }

    /**
     * This is a post-increment: with page 2 it returns 2 and leaves page at 3.
     */
    static int access$408(ShortVideoFragment fragment) {
        return fragment.page++;
    }

    static boolean access$700(ShortVideoFragment fragment) {
        return fragment.isLastPage;
    }

    static void access$800(ShortVideoFragment fragment) {
        fragment.load();
    }

    static RecyclerView access$900(ShortVideoFragment fragment) {
        return fragment.mRecyclerView;
    }

    /**
     * 短视频列表
     */
    class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoHolder> {

        @Override
        public VideoHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new VideoHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.short_video_item, parent, false));
        }

        @Override
        public void onBindViewHolder(VideoHolder holder, final int position) {
            // Items come straight from the fragment's shared list, so position matches the index
            // that openPlayer passes on.
            HomeVideo video = mDataList.get(position);
            Glide.with(ShortVideoFragment.this).load(video.getCover_img())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_find_short_video).error(R.drawable.ic_place_find_short_video).centerCrop())
                    .into(holder.iv_imageview);
            holder.tv_title.setText(video.getTitle());
            holder.tv_play_frequency.setText(video.getPlay_count());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is the index into mDataList that the
                    // player starts from.
                    openPlayer(position);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class VideoHolder extends RecyclerView.ViewHolder {
            ImageView iv_imageview;
            TextView tv_title, tv_play_frequency;

            VideoHolder(View itemView) {
                super(itemView);
                iv_imageview = itemView.findViewById(R.id.iv_imageview);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_play_frequency = itemView.findViewById(R.id.tv_play_frequency);
            }
        }
    }
}
