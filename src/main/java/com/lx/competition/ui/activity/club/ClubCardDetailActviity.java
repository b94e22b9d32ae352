/*
 * Shows one club post with its comments. The post header, with author, title, club and the HTML
 * body in a web view, sits above a paged comment list and a loading footer. A bottom bar holds
 * liking, sharing and the comment box. Requests go out through client with a tag, and
 * notifyDataChanged dispatches each response on body.method. The CardDetail response sets
 * contentDetail before the club is requested, because club, like and follow handling read it.
 * Comments arrive ten per page through page and isPageSize; a sent comment or reply, or a return
 * from comment detail, restarts them at page 1.
 */
package com.lx.competition.ui.activity.club;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.core.alias.PushType;
import com.lx.competition.mvp.model.club.ClubCardDetail;
import com.lx.competition.mvp.model.club.ClubCommentItem;
import com.lx.competition.mvp.model.club.ClubDetailRoot;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewStateUtils;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;
import com.tencent.smtt.export.external.interfaces.IX5WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 帖子详情：帖子内容、作者（个人中心、关注、成员操作）、所在俱乐部、点赞、评论和回复、分享
 */
public class ClubCardDetailActviity extends BaseActivity {

    /**帖子id（"post_id"）*/
    private String post_id = "";

    /**输入类型："0"评论帖子，"2"回复评论，"3"回复回复*/
    private String inputType = "0";

    /**帖子内容*/
    ClubCardDetail contentDetail;

    /**被回复的评论id*/
    public String Pid = "";

    /**被回复的回复id*/
    public String PChinlaid = "";

    public EditText edit_text;

    SharePickerView sharePickerView;

    RecyclerView mRecyclerView;

    /**评论分页*/
    int page = 1;

    /**为true时不再加载下一页*/
    boolean isPageSize;

    View mHeader;
    WebView mWebView;
    ImageView iv_head, iv_club_icon, iv_praise, iv_share;
    TextView tv_name, tv_time, tv_follow, tv_manage, tv_title, tv_club_name, tv_comment_count, tv_praise_count, tv_send;
    View relative_club;
    ScaleLayout layout_write_comment;
    LinearLayout linear_no_soft, linear_show_soft;
    FrameLayout frame_video_full;
    LoadingFooter mLoadingFooter;
    CommentAdapter mCommentAdapter;

    private View mCustomView;
    private IX5WebChromeClient.CustomViewCallback mCustomViewCallback;

    public ClubCardDetailActviity() {
        activity_LayoutId = R.layout.activity_club_card_detail_lay;
    }

    /**
     * The post and the first comment page are requested together; notifyDataChanged handles their
     * responses independently, in whatever order they arrive.
     */
    @Override
    protected void loadData() {
        load_content();
        load_data();
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("帖子详情");
        // Without the extra, post_id stays "" and is sent as is.
        if (getIntent().getStringExtra("post_id") != null) {
            post_id = getIntent().getStringExtra("post_id");
        }

        // The header is inflated without a parent, so the next line gives it RecyclerView layout
        // params by hand before it is added as the list header.
        mHeader = inflater.inflate(R.layout.club_card_detail_header, null);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        iv_head = mHeader.findViewById(R.id.iv_head);
        tv_name = mHeader.findViewById(R.id.tv_name);
        tv_time = mHeader.findViewById(R.id.tv_time);
        tv_follow = mHeader.findViewById(R.id.tv_follow);
        tv_manage = mHeader.findViewById(R.id.tv_manage);
        tv_title = mHeader.findViewById(R.id.tv_title);
        relative_club = mHeader.findViewById(R.id.relative_club);
        iv_club_icon = mHeader.findViewById(R.id.iv_club_icon);
        tv_club_name = mHeader.findViewById(R.id.tv_club_name);
        tv_comment_count = mHeader.findViewById(R.id.tv_comment_count);
        mWebView = mHeader.findViewById(R.id.web_view);
        // JavaScript is enabled so scripts in the post's HTML body can run.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new ClubCardDetailActviity$4(this));
        mWebView.setWebViewClient(new ClubCardDetailActviity$5(this));

        // frame_video_full is the container that showCustomView fills for full-screen web video.
        frame_video_full = findViewById(R.id.frame_video_full);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter();
        // The comment adapter is wrapped so the post header and the loading footer sit before and
        // after the comments.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mCommentAdapter);
        mRecyclerView.setAdapter(headerAndFooterAdapter);
        RecyclerViewUtils.setHeaderView(mRecyclerView, mHeader);
        mLoadingFooter = new LoadingFooter(this);
        mLoadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerAndFooterAdapter.addFooterView(mLoadingFooter);
        mRecyclerView.addOnScrollListener(new EndlessRecyclerOnScrollListener() {
            @Override
            public void onLoadNextPage(View view) {
                super.onLoadNextPage(view);
                // No new page is requested while one is loading, which is the footer state
                // load_data sets, or once all comments are held.
                if (RecyclerViewStateUtils.getFooterViewState(mRecyclerView) == LoadingFooter.State.Loading || isPageSize) {
                    return;
                }
                // page is raised before load_data, which sends it as the page parameter.
                page++;
                load_data();
            }
        });

        linear_no_soft = findViewById(R.id.linear_no_soft);
        linear_show_soft = findViewById(R.id.linear_show_soft);
        layout_write_comment = findViewById(R.id.layout_write_comment);
        edit_text = findViewById(R.id.edit_text);
        tv_send = findViewById(R.id.tv_send);
        iv_praise = findViewById(R.id.iv_praise);
        tv_praise_count = findViewById(R.id.tv_praise_count);
        iv_share = findViewById(R.id.iv_share);
        layout_write_comment.setProxyScaleLayoutCallback(new ClubCardDetailActviity$10(this));
    }

    /**
     * 帖子内容
     */
    public void load_content() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // The post id replaces the "type__1" placeholder in the detail URL; the tag "CardDetail"
        // is the method name notifyDataChanged matches.
        client.getRequest("CardDetail", LXURL.Club_Card_Detail.replace("type__1", post_id), params, getActivityKey());
    }

    /**
     * 帖子所在的俱乐部
     */
    private void load_club() {
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        // Reads contentDetail's club id, so it must run only after a CardDetail response has set
        // contentDetail, as notifyDataChanged does.
        client.getRequest("ClubDetail", LXURL.Club_Detail.replace("type__1", "" + contentDetail.getBbs_id()), params, getActivityKey());
    }

    /**
     * 评论列表的第page页
     */
    public void load_data() {
        // Setting the footer to Loading also keeps the scroll listener from requesting another
        // page until the response sets the footer back.
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        RequestParams params = new RequestParams();
        params.put("post_id", post_id);
        params.put("page", page + "");
        // Fixed page size of 10; the count check in the CommentList branch decides when paging
        // stops.
        params.put("page_size", "10");
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("CommentList", LXURL.ClubCommentList, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            Gson gson = new Gson();
            if (method.equals("CardDetail")) {
                // contentDetail is replaced on every CardDetail response, including the reload
                // after a follow change.
                contentDetail = gson.fromJson(body.getJSONObject("data").toString(), ClubCardDetail.class);
                showContent();
                // The club request is sent only now, because load_club and the ClubDetail branch
                // both read contentDetail.
                load_club();
            } else if (method.equals("ClubDetail")) {
                ClubDetailRoot clubDetailRoot = gson.fromJson(body.getJSONObject("data").toString(), ClubDetailRoot.class);
                relative_club.setOnClickListener(new ClubCardDetailActviity$20(this, clubDetailRoot));
                // 管理员可对作者（自己除外）禁言或移出
                if (clubDetailRoot.getP_status() == 2 && !isMine(contentDetail.getUid())) {
                    tv_manage.setVisibility(View.VISIBLE);
                    tv_manage.setOnClickListener(new ClubCardDetailActviity$9(this));
                } else {
                    tv_manage.setVisibility(View.GONE);
                }
            } else if (method.equals("CommentList")) {
                JSONObject data = body.getJSONObject("data");
                List<ClubCommentItem> list = MassageUtils.jsonToArrayList(data.getJSONArray("list").toString(), ClubCommentItem.class);
                // Page 1 replaces the list and later pages append to it, so any path that restarts
                // the list must set page to 1 first.
                if (page == 1) {
                    mCommentAdapter.mDataList.clear();
                }
                mCommentAdapter.mDataList.addAll(list);
                mCommentAdapter.notifyDataSetChanged();
                int count = data.optInt("count");
                // All comments are held once the list size reaches count. With count 23, the pages
                // give sizes 10, 20 and 23, and isPageSize becomes true only after the third.
                isPageSize = mCommentAdapter.mDataList.size() >= count;
                // The end marker needs a count above zero. With count 0, isPageSize is true
                // because 0 >= 0, so no more pages load, but the footer shows Normal.
                mLoadingFooter.setState(isPageSize && count > 0 ? LoadingFooter.State.TheEnd : LoadingFooter.State.Normal);
                tv_comment_count.setText("评论(" + count + ")");
            } else if (method.equals("priseContext")) {
                // The like state is flipped locally, 0 to 1 and any other value to 0, rather than
                // read from the response.
                contentDetail.setPost_liked(contentDetail.getPost_liked() == 0 ? 1 : 0);
                JSONObject data = body.optJSONObject("data");
                // The count changes only when the response carries data; otherwise the old
                // like_num is shown next to the new icon.
                if (data != null) {
                    contentDetail.setLike_num(data.optInt("like_num"));
                }
                showPraise();
            } else if (method.equals("CommentCommit") || method.equals("CommentReply")) {
                Tost(method.equals("CommentCommit") ? "评论成功" : "回复成功");
                // hideInput resets inputType to "0", and isPageSize is cleared so the reloaded
                // page 1 can lead on to further pages.
                hideInput();
                page = 1;
                isPageSize = false;
                load_data();
            } else if (method.equals("GZClub")) {
                Tost(body.optString("data"));
                // Reloading the post refreshes is_follow, and showContent then redraws the follow
                // button through showFollow.
                load_content();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private boolean isMine(int uid) {
        // A logged-out user owns nothing, so isMine is false and both the follow button and the
        // manage check treat the author as someone else.
        return LXApplication.getInstance().isLogin()
                && uid == LXApplication.getInstance().getUserEntity().getUser().getUid();
    }

    /**
     * Runs on each CardDetail response and rebuilds the share picker and every header and
     * bottom-bar listener each time.
     */
    private void showContent() {
        tv_title.setText(contentDetail.getTitle());
        tv_time.setText(contentDetail.getCreate_time());
        if (contentDetail.getUser_data() != null) {
            tv_name.setText(contentDetail.getUser_data().getNickname());
            if (contentDetail.getUser_data().getProperties() != null) {
                Glide.with(this).load(contentDetail.getUser_data().getProperties().getAvatar_url())
                        .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_head);
            }
        }
        if (contentDetail.getBbs_data() != null) {
            tv_club_name.setText(contentDetail.getBbs_data().getName());
            Glide.with(this).load(contentDetail.getBbs_data().getIcon())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_club_icon);
        }
        // The HTML is loaded with no base URL; a null body shows an empty page.
        mWebView.loadDataWithBaseURL(null, contentDetail.getContent() == null ? "" : contentDetail.getContent(), "text/html", "utf-8", null);
        showFollow();
        showPraise();

        sharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(new OnShareItemClickListener() {
            @Override
            public void onItemClick(View view, int position, String platFormName) {
                // The share link is built from the post id and the Event_Post alias; without club
                // data the share icon is empty.
                sharePickerView._startShare(platFormName, contentDetail.getTitle(), "", contentDetail.getBbs_data() == null ? "" : contentDetail.getBbs_data().getIcon(),
                        LXURL.URL_Contest_Url + "module/download.html#/share/post?post_id=" + contentDetail.getPost_id() + "&event_id=" + PushType.Event_Post.alias);
            }

            @Override
            public void onReportClick(View view, int type) {
            }
        }));
        iv_head.setOnClickListener(new ClubCardDetailActviity$11(this));
        // layout_share becomes visible only once a post has loaded.
        layout_share.setVisibility(View.VISIBLE);
        layout_share.setOnClickListener(new ClubCardDetailActviity$17(this));
        iv_share.setOnClickListener(new ClubCardDetailActviity$16(this));
        iv_praise.setOnClickListener(new ClubCardDetailActviity$18(this));
        tv_send.setOnClickListener(new ClubCardDetailActviity$19(this));
    }

    /**
     * 关注按钮按与作者的关系显示，各状态的点击发送相反的关注状态
     */
    private void showFollow() {
        if (isMine(contentDetail.getUid())) {
            tv_follow.setVisibility(View.GONE);
            return;
        }
        tv_follow.setVisibility(View.VISIBLE);
        // Labels follow is_follow: 1 means followed, 2 follow back, 3 mutual, and any other value
        // plain follow.
        switch (contentDetail.getIs_follow()) {
            case 1:
                tv_follow.setText("已关注");
                tv_follow.setOnClickListener(new ClubCardDetailActviity$13(this));
                break;
            case 2:
                tv_follow.setText("+回关");
                tv_follow.setOnClickListener(new ClubCardDetailActviity$14(this));
                break;
            case 3:
                tv_follow.setText("互相关注");
                tv_follow.setOnClickListener(new ClubCardDetailActviity$15(this));
                break;
            default:
                tv_follow.setText("+关注");
                tv_follow.setOnClickListener(new ClubCardDetailActviity$12(this));
                break;
        }
    }

    private void showPraise() {
        // Only 0 shows the not-liked icon; any other value counts as liked.
        iv_praise.setImageResource(contentDetail.getPost_liked() == 0 ? R.mipmap.home_unlike_heat : R.mipmap.like_home);
        tv_praise_count.setText("" + contentDetail.getLike_num());
    }

    /**
     * 关注或取消关注作者，未登录时打开intent（登录）
     */
    private void loadData(Intent intent, String uid, String followUid, String status, String tag, String url) {
        // A logged-out user gets the given intent started instead, and no request is sent.
        if (!LXApplication.getInstance().isLogin()) {
            startActivity(intent);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        params.put("uid", uid);
        params.put("follow_uid", followUid);
        params.put("status", status);
        client.postRequest(tag, url, params, getActivityKey());
    }

    /**
     * 打开输入框，type为输入类型
     */
    public void showInput(String type) {
        // inputType records what the text box answers until hideInput resets it; other classes
        // read it through access$400.
        inputType = type;
        linear_no_soft.setVisibility(View.GONE);
        linear_show_soft.setVisibility(View.VISIBLE);
        // The edit text is focused first, because the soft keyboard is shown for the focused view.
        edit_text.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit_text, 0);
        }
    }

    private void hideInput() {
        hintInput(edit_text);
        edit_text.setText("");
        linear_show_soft.setVisibility(View.GONE);
        linear_no_soft.setVisibility(View.VISIBLE);
        inputType = "0";
    }

    private void hintInput(View view) {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 网页视频全屏
     */
    private void showCustomView(View view, IX5WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view is kept; a second request is turned down at once through its
        // own callback.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        mCustomView = view;
        mCustomViewCallback = callback;
        frame_video_full.addView(view);
        frame_video_full.setVisibility(View.VISIBLE);
    }

    private void hideCustomView() {
        if (mCustomView == null) {
            return;
        }
        // The view is removed and mCustomView cleared before the callback runs, so calling
        // hideCustomView again just returns early.
        frame_video_full.removeView(mCustomView);
        frame_video_full.setVisibility(View.GONE);
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video and closes the screen only when no video is full
        // screen.
        if (mCustomView != null) {
            hideCustomView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void reload() {
        load_content();
        // page returns to 1 but isPageSize is left as is; the CommentList branch recomputes it
        // from the new response.
        page = 1;
        load_data();
    }

    /**
     * These static methods let other classes in the package reach private members: input handling,
     * the full-screen view, following, and the client.
     */
    static void access$300(ClubCardDetailActviity activity, View view) {
        activity.hintInput(view);
    }

    static String access$400(ClubCardDetailActviity activity) {
        return activity.inputType;
    }

    static void access$1000(ClubCardDetailActviity activity) {
        activity.showInput("0");
    }

    static void access$1100(ClubCardDetailActviity activity, View view, IX5WebChromeClient.CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    static void access$1200(ClubCardDetailActviity activity) {
        activity.hideCustomView();
    }

    static void access$1900(ClubCardDetailActviity activity, Intent intent, String uid, String followUid, String status, String tag, String url) {
        activity.loadData(intent, uid, followUid, status, tag, url);
    }

    static HttpClient access$2000(ClubCardDetailActviity activity) {
        return activity.client;
    }

    static HttpClient access$2100(ClubCardDetailActviity activity) {
        return activity.client;
    }

    static HttpClient access$2200(ClubCardDetailActviity activity) {
        return activity.client;
    }

    static HttpClient access$2300(ClubCardDetailActviity activity) {
        return activity.client;
    }

    static HttpClient access$2400(ClubCardDetailActviity activity) {
        return activity.client;
    }

    /**
     * 评论列表：回复评论，或打开评论详情
     */
    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

        /**
         * The CommentList branch of notifyDataChanged fills this list directly and then notifies
         * the adapter.
         */
        final ArrayList<ClubCommentItem> mDataList = new ArrayList<>();

        @Override
        public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Each row is inflated against the parent without being attached; the RecyclerView
            // attaches it.
            return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentHolder holder, int position) {
            final ClubCommentItem item = mDataList.get(position);
            if (item.getUser_data() != null) {
                holder.tv_name.setText(item.getUser_data().getNickname());
                if (item.getUser_data().getProperties() != null) {
                    Glide.with(ClubCardDetailActviity.this).load(item.getUser_data().getProperties().getAvatar_url())
                            .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
                }
            }
            holder.tv_time.setText(item.getCreate_time());
            holder.tv_content.setText(item.getContent());
            // There is no text when a comment has no replies; 3 replies show as "3条回复".
            holder.tv_reply_count.setText(item.getSon_num() > 0 ? item.getSon_num() + "条回复" : "");
            holder.tv_reply.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Pid is set before showInput("2"), so the open reply box is tied to this
                    // comment.
                    Pid = "" + item.getComments_id();
                    edit_text.setHint("回复" + (item.getUser_data() == null ? "" : item.getUser_data().getNickname()));
                    showInput("2");
                }
            });
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The whole comment is passed under "commentItem"; on return, request code
                    // 1002 reloads the list whatever the result code.
                    startActivityForResult(new Intent(ClubCardDetailActviity.this, ClubDetailCommentActivity.class).putExtra("commentItem", item), 1002);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class CommentHolder extends RecyclerView.ViewHolder {
            ImageView iv_head;
            TextView tv_name, tv_time, tv_content, tv_reply, tv_reply_count;

            CommentHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_reply = itemView.findViewById(R.id.tv_reply);
                tv_reply_count = itemView.findViewById(R.id.tv_reply_count);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 评论详情里的回复改变了回复数
        if (requestCode == 1002) {
            // Both page and isPageSize are reset so the list is fetched again from its first page.
            page = 1;
            isPageSize = false;
            load_data();
        }
    }
}
