/*
 * Shows one long-video category: newInstance puts the LongVideoCatalog in the arguments, initview
 * reads it back and finds the views, and loadData sends a banner request and a column request,
 * both keyed by the catalog's category_id. Replies arrive in notifyDataChanged, which picks a
 * branch by the body's method string, the tag given when the request was sent, and passes the data
 * to showBanner or showColumns. Tapping a column's share icon sends a request tagged "Share," plus
 * the column title; its reply is matched by that prefix and opens a SharePickerView built from the
 * returned data. onPause pauses the banner, and reload repeats loadData.
 */
package com.lx.competition.ui.fragment.video;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.entity.video.LongVideoBanner;
import com.lx.competition.entity.video.LongVideoCatalog;
import com.lx.competition.entity.video.LongVideoColumn;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.banner.shop.MZBannerView;
import com.lx.competition.widget.picker.share.SharePickerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 长视频的一个分类：横幅和栏目列表，点栏目进入栏目详情，可分享栏目
 */
public class VideoLongFragment extends BaseFragment {

    /**
     * Set in initview from the arguments; loadData reads its category_id, so initview must have
     * run before any request is sent.
     */
    LongVideoCatalog mCatalog;
    MZBannerView<LongVideoBanner> mBannerView;
    LinearLayout linear_columns;
    View linear_no_info;
    /**
     * Kept from initview so showColumns can inflate one row per column.
     */
    LayoutInflater mInflater;
    /**
     * Replaced by a new picker on each share reply, so it only holds the most recent one.
     */
    SharePickerView sharePickerView;

    public static VideoLongFragment newInstance(LongVideoCatalog catalog) {
        VideoLongFragment fragment = new VideoLongFragment();
        Bundle bundle = new Bundle();
        // The key "LongVideoCatalog" must match the one initview reads back.
        bundle.putSerializable("LongVideoCatalog", catalog);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.video_long_fragment_lay;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        mInflater = inflater;
        // Arguments exist only when the fragment was made through newInstance; otherwise
        // getArguments() returns null here.
        mCatalog = (LongVideoCatalog) getArguments().getSerializable("LongVideoCatalog");
        mBannerView = (MZBannerView<LongVideoBanner>) mview.findViewById(R.id.banner_view);
        linear_columns = mview.findViewById(R.id.linear_columns);
        linear_no_info = mview.findViewById(R.id.linear_no_info);
        isCheckNet = true;
    }

    @Override
    protected void loadData() {
        RequestParams bannerParams = new RequestParams();
        bannerParams.put("category_id", mCatalog.getCategory_id());
        // The first argument is a tag that comes back as body.method in notifyDataChanged and must
        // match the strings tested there.
        client.postRequest("LongVideoBanner", LXURL.URL_Banner, bannerParams, getActivityKey());
        RequestParams columnParams = new RequestParams();
        columnParams.put("category_id", mCatalog.getCategory_id());
        // Each reply is handled on its own branch in notifyDataChanged, so the banner and the
        // column list are shown independently of each other.
        client.postRequest("LongVideoColumn", LXURL.URL_subColumn, columnParams, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject result) {
        super.notifyDataChanged(result);
        try {
            // A missing body, method or data field throws JSONException, which is only printed, so
            // the screen keeps what it showed before.
            JSONObject body = result.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("LongVideoBanner")) {
                ArrayList<LongVideoBanner> banners = MassageUtils.jsonToArrayList(body.getJSONArray("data").toString(), LongVideoBanner.class);
                showBanner(banners);
            } else if (method.equals("LongVideoColumn")) {
                ArrayList<LongVideoColumn> columns = MassageUtils.jsonToArrayList(body.getJSONArray("data").toString(), LongVideoColumn.class);
                showColumns(columns);
            } else if (method.startsWith("Share,")) {
                JSONObject data = body.getJSONObject("data");
                sharePickerView = new SharePickerView(getActivity(), new SharePickerView.ShareProxy().setOnItemClickListener(
                        new VideoLongFragment$1(this, data.optString("type"), data.optString("share_url"), method, data.optString("share_icon"))), false);
                sharePickerView.show();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showBanner(ArrayList<LongVideoBanner> banners) {
        // An empty list hides the banner entirely, and start is then not called.
        if (banners.isEmpty()) {
            mBannerView.setVisibility(View.GONE);
            return;
        }
        // Made visible again because an earlier empty reply may have hidden it.
        mBannerView.setVisibility(View.VISIBLE);
        mBannerView.setBannerPageClickListener(new VideoLongFragment$2(this, banners));
        mBannerView.setPages(banners, new VideoLongFragment$3(this));
        mBannerView.start();
    }

    private void showColumns(ArrayList<LongVideoColumn> columns) {
        // Old rows are removed first so a reload replaces the list instead of appending to it.
        linear_columns.removeAllViews();
        // The empty-state view shows only when no column came back: 0 columns shows it, 3 columns
        // hide it and add 3 rows.
        linear_no_info.setVisibility(columns.isEmpty() ? View.VISIBLE : View.GONE);
        for (final LongVideoColumn column : columns) {
            // attachToRoot is false so the row gets linear_columns' layout params but is added
            // explicitly at the end of the loop.
            View item = mInflater.inflate(R.layout.video_long_column_item, linear_columns, false);
            ImageView iv_cover = item.findViewById(R.id.iv_cover);
            Glide.with(this).load(column.getCover())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_discovery_video).error(R.drawable.ic_place_discovery_video).centerCrop())
                    .into(iv_cover);
            ((TextView) item.findViewById(R.id.tv_title)).setText(column.getTitle());
            ((TextView) item.findViewById(R.id.tv_brief)).setText(TextUtils.isEmpty(column.getBrief_intro()) ? "" : column.getBrief_intro());
            item.setOnClickListener(new VideoLongFragment$4(this, column));
            // The share icon has its own listener, so a tap on it runs shareColumn rather than the
            // row's VideoLongFragment$4 listener.
            item.findViewById(R.id.iv_share).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shareColumn(column);
                }
            });
            linear_columns.addView(item);
        }
    }

    /**
     * 记录分享，结果里带分享的内容
     */
    void shareColumn(LongVideoColumn column) {
        RequestParams params = new RequestParams();
        params.put("token", LXApplication.getInstance().getToken());
        params.put("mod", "column");
        params.put("platform", "1");
        // share_id is the column's column_id; the reply's data holds the type, share_url and
        // share_icon read in notifyDataChanged.
        params.put("share_id", column.getColumn_id());
        HashMap<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "application/json");
        // Unlike the other requests this one goes through getPostReqeust with a JSON Content-Type
        // header; the tag embeds the title so the reply can be matched by its "Share," prefix.
        client.getPostReqeust("Share," + column.getTitle(), LXURL.URL_do, headers, params, getActivityKey());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Null when onPause runs before initview has found the views.
        if (mBannerView != null) {
            mBannerView.pause();
        }
    }

    @Override
    protected void reload() {
        loadData();
    }
}
