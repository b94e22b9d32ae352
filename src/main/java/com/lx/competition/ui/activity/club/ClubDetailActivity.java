/*
 * Shows a club's home page: a header with the club's profile, follow and join buttons, first
 * notice and pinned posts, above a list of the newest posts. loadData sends two requests,
 * "ClubDetail" and "PostList", and notifyDataChanged routes each response by its body method name.
 * The detail response fills clubDetailRoot and redraws the header through showDetail, while the
 * post response replaces the adapter's list. Follow and join responses only toast and then reload
 * the detail, so the header shows the new state. Any screen started with request code 1001 reloads
 * both on return, and an image picked with code 188 is uploaded through onGetAvatar.
 */
package com.lx.competition.ui.activity.club;

import android.content.Intent;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubDetailNewest;
import com.lx.competition.mvp.model.club.ClubDetailNotice;
import com.lx.competition.mvp.model.club.ClubDetailRoot;
import com.lx.competition.mvp.model.club.ClubDetailTop;
import com.lx.competition.mvp.model.club.ClubListItem;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.ui.fragment.base.okhttp.OkhttpUtil;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.dialog.CollegesJoinDialog;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 俱乐部主页：资料、关注/取消关注、申请加入（高校）、公告、成员、置顶帖和最新帖子、发帖
 */
public class ClubDetailActivity extends BaseActivity {

    /**进入时传入的俱乐部（"clubListItem"），加载后补全名称*/
    ClubListItem clubListItem;

    /**俱乐部主页数据*/
    ClubDetailRoot clubDetailRoot;

    /**加入高校的申请框，上传证件照后显示图片*/
    CollegesJoinDialog collegesJoinDialog;

    /**关注人数*/
    TextView tv_gz_count;

    /**
     * Header inflated from club_detail_header and attached above the posts, so it scrolls with
     * them; the header widgets below are looked up inside this view, not in the activity layout.
     */
    View mHeader;
    ImageView iv_club_icon;
    TextView tv_club_name, tv_description, tv_member_count, tv_follow, tv_join, tv_notice, tv_publish, tv_text;
    View relative_notice;
    LinearLayout linear_top;
    RecyclerView mRecyclerView;
    PostAdapter mPostAdapter;

    /**
     * Setting the layout id in the constructor puts it in place before any lifecycle method of the
     * activity runs.
     */
    public ClubDetailActivity() {
        activity_LayoutId = R.layout.activity_club_detail_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        // Precondition: the intent must carry a ClubListItem under "clubListItem"; this method and
        // both load methods dereference it. Until the detail arrives, the title falls back to
        // "俱乐部" when the name is null.
        clubListItem = (ClubListItem) getIntent().getSerializableExtra("clubListItem");
        txt_top_title.setText(clubListItem.getName() == null ? "俱乐部" : clubListItem.getName());

        // Inflated without a parent, so the view has no layout params; the next statement gives it
        // full width and wrapped height as RecyclerView params.
        mHeader = inflater.inflate(R.layout.club_detail_header, null);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iv_club_icon = mHeader.findViewById(R.id.iv_club_icon);
        tv_club_name = mHeader.findViewById(R.id.tv_club_name);
        tv_description = mHeader.findViewById(R.id.tv_description);
        tv_gz_count = mHeader.findViewById(R.id.tv_gz_count);
        tv_member_count = mHeader.findViewById(R.id.tv_member_count);
        tv_follow = mHeader.findViewById(R.id.tv_follow);
        tv_join = mHeader.findViewById(R.id.tv_join);
        relative_notice = mHeader.findViewById(R.id.relative_notice);
        tv_notice = mHeader.findViewById(R.id.tv_notice);
        linear_top = mHeader.findViewById(R.id.linear_top);
        tv_text = mHeader.findViewById(R.id.tv_text);

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mPostAdapter = new PostAdapter();
        // The posts adapter is wrapped so the header view can be attached; mPostAdapter stays the
        // object whose list and notifications the activity drives.
        mRecyclerView.setAdapter(new HeaderAndFooterRecyclerViewAdapter(mPostAdapter));
        RecyclerViewUtils.setHeaderView(mRecyclerView, mHeader);
        // tv_publish lives in the activity layout, not the header, and its click is only wired in
        // showDetail, so it does nothing until the detail has loaded once.
        tv_publish = findViewById(R.id.tv_publish);
    }

    @Override
    protected void loadData() {
        // Two independent requests; each response is told apart by its method name in
        // notifyDataChanged.
        load_detail();
        load_posts();
    }

    /**
     * 俱乐部资料和当前用户的身份
     */
    private void load_detail() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // The club's bbs_id replaces the "type__1" placeholder in the URL template; the first
        // argument is the name later matched against body.method.
        client.getRequest("ClubDetail", LXURL.Club_Detail.replace("type__1", "" + clubListItem.getBbs_id()), params, getActivityKey());
    }

    /**
     * 最新帖子
     */
    private void load_posts() {
        RequestParams params = new RequestParams();
        params.put("bbs_id", "" + clubListItem.getBbs_id());
        // Only page 1 with 20 posts is requested; each load replaces the list rather than paging.
        params.put("page", "1");
        params.put("page_size", "20");
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("PostList", LXURL.Club_Dedtail_List, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("ClubDetail")) {
                // The whole "data" object is mapped by Gson onto ClubDetailRoot, then the header
                // is redrawn from it.
                clubDetailRoot = new Gson().fromJson(body.getJSONObject("data").toString(), ClubDetailRoot.class);
                showDetail();
            } else if (method.equals("PostList")) {
                List<ClubDetailNewest> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), ClubDetailNewest.class);
                // Clearing before addAll makes every reload replace the list, so refreshing after
                // code 1001 does not duplicate posts.
                mPostAdapter.mDataList.clear();
                mPostAdapter.mDataList.addAll(list);
                mPostAdapter.notifyDataSetChanged();
                // The empty-state text shows only when the server returns zero posts.
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (method.equals("GZClub,-1")) {
                Tost(body.optString("data"));
                load_detail();
            } else if (method.equals("Auditing")) {
                Tost("申请已提交，请等待审核");
                load_detail();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redraws the entire header from clubDetailRoot and rebinds every click listener, so it can
     * run again after each detail reload.
     */
    private void showDetail() {
        // 从帖子进入时只带了id等字段，名称等以主页数据为准
        clubListItem.setName(clubDetailRoot.getName());
        clubListItem.setIcon(clubDetailRoot.getIcon());
        clubListItem.setP_status(clubDetailRoot.getP_status());
        clubListItem.setIs_follow(clubDetailRoot.getIs_follow());
        clubListItem.setBbs_type(clubDetailRoot.getBbs_type());
        txt_top_title.setText(clubDetailRoot.getName());
        tv_club_name.setText(clubDetailRoot.getName());
        tv_description.setText(clubDetailRoot.getDescription());
        Glide.with(this).load(clubDetailRoot.getIcon())
                .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_club_icon);
        tv_gz_count.setText("关注 " + clubDetailRoot.getFollow_num());
        tv_member_count.setText("成员 " + clubDetailRoot.getMember_num());
        tv_member_count.setOnClickListener(new ClubDetailActivity$3(this));
        // is_follow 0 shows "+关注"; any other value shows "已关注".
        tv_follow.setText(clubDetailRoot.getIs_follow() == 0 ? "+关注" : "已关注");
        tv_follow.setOnClickListener(new ClubDetailActivity$4(this));
        // 高校俱乐部的非校友可申请加入
        if (clubDetailRoot.getBbs_type() == 2 && clubDetailRoot.getP_status() == 0) {
            tv_join.setVisibility(View.VISIBLE);
            // apply_status 1 marks a pending application: the button reads "审核中" and its listener
            // is removed so it cannot be pressed again; any other status offers "加入校友".
            if (clubDetailRoot.getApply_status() == 1) {
                tv_join.setText("审核中");
                tv_join.setOnClickListener(null);
            } else {
                tv_join.setText("加入校友");
                tv_join.setOnClickListener(new ClubDetailActivity$5(this));
            }
        } else {
            tv_join.setVisibility(View.GONE);
        }
        List<ClubDetailNotice> notice = clubDetailRoot.getNotice();
        if (notice != null && notice.size() > 0) {
            ClubDetailNotice first = notice.get(0);
            // The notice title is preferred; if it is null or empty, the content is parsed as HTML
            // and reduced to trimmed plain text, e.g. title "" with content "<p> Hi </p>" shows
            // "Hi". Null content yields an empty string.
            tv_notice.setText(first.getTitle() == null || first.getTitle().isEmpty() ? Html.fromHtml(first.getContent() == null ? "" : first.getContent()).toString().trim() : first.getTitle());
        } else {
            tv_notice.setText("暂无公告");
        }
        relative_notice.setOnClickListener(new ClubDetailActivity$6(this));
        // Old pinned rows are removed first; otherwise every reload would append another copy of
        // them.
        linear_top.removeAllViews();
        if (clubDetailRoot.getTop() != null) {
            for (ClubDetailTop clubDetailTop : clubDetailRoot.getTop()) {
                // Inflated against linear_top with attachToRoot false so the row gets LinearLayout
                // params, then added explicitly.
                TextView textView = (TextView) inflater.inflate(R.layout.club_detail_top_item, linear_top, false);
                textView.setText(clubDetailTop.getTitle());
                textView.setOnClickListener(new ClubDetailActivity$8(this, clubDetailTop));
                linear_top.addView(textView);
            }
        }
        tv_publish.setOnClickListener(new ClubDetailActivity$7(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Code 1001 reloads the detail and the posts whatever resultCode is.
        if (requestCode == 1001) {
            // 发帖或看帖回来后刷新
            loadData();
        } else if (requestCode == 188 && resultCode == RESULT_OK) {
            // Only a successful pick with code 188 is handled, and only the first selected file is
            // uploaded.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            if (selectList != null && selectList.size() > 0) {
                onGetAvatar(new File(selectList.get(0).getPath()));
            }
        }
    }

    /**
     * 上传证件照，结果显示在申请框里
     */
    public void onGetAvatar(File mfile) {
        // Uploads the file under the field name "file" with type "image" to the upload URL
        // resolved by MassageUtils.environment; the response goes to the callback object built
        // with this activity.
        HashMap<String, String> params = new HashMap<>();
        params.put("name", "上传");
        OkhttpUtil.okHttpUploadFile(MassageUtils.environment(LXURL.Club_Member_Upload), mfile, "file", "image", params, new ClubDetailActivity$9(this));
    }

    @Override
    protected void reload() {
        loadData();
    }

    /**
     * Static accessors returning this activity's client to other classes.
     */
    static HttpClient access$100(ClubDetailActivity activity) {
        return activity.client;
    }

    static HttpClient access$200(ClubDetailActivity activity) {
        return activity.client;
    }

    static HttpClient access$300(ClubDetailActivity activity) {
        return activity.client;
    }

    /**
     * 最新帖子，点击进入帖子详情
     */
    class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostHolder> {

        /**
         * Owned by the adapter but filled directly by notifyDataChanged, which must call
         * notifyDataSetChanged after changing it.
         */
        final ArrayList<ClubDetailNewest> mDataList = new ArrayList<>();

        @Override
        public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_detail_post_item, parent, false));
        }

        @Override
        public void onBindViewHolder(PostHolder holder, int position) {
            final ClubDetailNewest item = mDataList.get(position);
            holder.tv_title.setText(item.getTitle());
            holder.tv_time.setText(item.getCreate_time());
            holder.tv_count.setText("赞 " + item.getLike_num() + "  评论 " + item.getComments_num());
            holder.tv_tag.setVisibility(item.getIs_quality() == 1 ? View.VISIBLE : View.GONE);
            // A new listener is set on every bind, so a recycled row always opens the post it
            // currently shows.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The post id is sent as a string, and request code 1001 makes this page
                    // reload when the detail screen returns.
                    startActivityForResult(new Intent(ClubDetailActivity.this, ClubCardDetailActviity.class).putExtra("post_id", "" + item.getPost_id()), 1001);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class PostHolder extends RecyclerView.ViewHolder {
            TextView tv_title, tv_time, tv_count, tv_tag;

            PostHolder(View itemView) {
                super(itemView);
                tv_title = itemView.findViewById(R.id.tv_title);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_count = itemView.findViewById(R.id.tv_count);
                tv_tag = itemView.findViewById(R.id.tv_tag);
            }
        }
    }
}
