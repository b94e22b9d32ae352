/*
 * Shows one article with its likes, comments, reporting and sharing. initView builds a list whose
 * header holds the article (title, source, time, summary, HTML body in a WebView and recommended
 * links), whose rows are comments and whose footer shows the paging state. loadData sends the
 * article request and the first comment request. notifyDataChanged then reads each server reply
 * and acts on the name in body.method. The fields page and isPageSize steer comment paging, and
 * refreshComments resets them after any change. inputType records what the shared input box is
 * currently for, and contentDetailInfo holds the loaded article for the like display and the like
 * reply.
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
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
import com.lx.competition.entity.information.ConsultComment;
import com.lx.competition.entity.information.ContentDetail;
import com.lx.competition.entity.information.ContentInfoDetail;
import com.lx.competition.entity.information.My;
import com.lx.competition.entity.information.Recommend;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.ConsulationDetailHeader;
import com.lx.competition.widget.picker.share.SharePickerView;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 资讯详情：文章正文、点赞、评论列表（点赞、回复、删除、评论详情）、举报和分享
 */
public class ConsulationActviity extends BaseActivity {

    /**文章id（"id"），分享、点赞、评论都用它*/
    private String id = "";

    /**输入类型："0"评论文章，"1"修改评论，"2"回复评论，"3"回复回复*/
    private String inputType = "0";

    /**文章内容*/
    ContentInfoDetail contentDetailInfo;

    /**被回复的评论id*/
    public String Pid = "";

    /**被回复的回复id*/
    public String PChinlaid = "";

    /**
     * One input box serves every inputType; its text is cleared only by hideInput.
     */
    public EditText edit_text;

    RecyclerView mRecyclerView;

    /**评论分页*/
    int page = 1;

    /**为true时不再加载下一页*/
    boolean isPageSize;

    ConsulationDetailHeader mHeader;
    WebView mWebView;
    TextView tv_title, tv_source, tv_time, tv_content, tv_comment_count, tv_praise_count, tv_send, tv_text_show_soft;
    ImageView iv_praise, iv_share;
    LinearLayout linear_recommend, linear_no_soft, linear_show_soft;
    FrameLayout frame_video_full;
    LoadingFooter mLoadingFooter;
    CommentAdapter mCommentAdapter;
    SharePickerView sharePickerView;
    JSONObject shareData;

    /**
     * Non-null exactly while a full-screen web video view sits in frame_video_full;
     * showCustomView, hideCustomView and onBackPressed all use it as that flag.
     */
    private View mCustomView;
    private WebChromeClient.CustomViewCallback mCustomViewCallback;

    public ConsulationActviity() {
        // Picks this screen's layout through the base class field.
        activity_LayoutId = R.layout.activity_consulation_lay;
    }

    @Override
    protected void loadData() {
        // Both requests go out together and their replies may come back in either order; each
        // reply is handled in notifyDataChanged under the same name passed as the first argument
        // of getRequest.
        load_content();
        load_data();
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("资讯详情");
        // Without an "id" extra, id stays "" and every request is sent with an empty id.
        if (getIntent().getStringExtra("id") != null) {
            id = getIntent().getStringExtra("id");
        }
        layout_share.setVisibility(View.VISIBLE);
        layout_share.setOnClickListener(new ConsulationActviity$11(this));

        // The article views are looked up on the header, not the activity, because the header is
        // placed inside the list rather than in the activity layout.
        mHeader = new ConsulationDetailHeader(this);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv_title = mHeader.findViewById(R.id.tv_title);
        tv_source = mHeader.findViewById(R.id.tv_source);
        tv_time = mHeader.findViewById(R.id.tv_time);
        tv_content = mHeader.findViewById(R.id.tv_content);
        tv_comment_count = mHeader.findViewById(R.id.tv_comment_count);
        linear_recommend = mHeader.findViewById(R.id.linear_recommend);
        mWebView = mHeader.findViewById(R.id.web_view);
        // JavaScript is switched on so the article HTML loaded in showContent can run its scripts.
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.setWebChromeClient(new ConsulationActviity$3(this));
        mWebView.setWebViewClient(new ConsulationActviity$4(this));

        // Container for the full-screen video view added by showCustomView.
        frame_video_full = findViewById(R.id.frame_video_full);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mCommentAdapter = new CommentAdapter();
        // The wrapper places the header before the comment rows and the footer after them, so list
        // positions are offset by one from mDataList indexes.
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mCommentAdapter);
        mRecyclerView.setAdapter(headerAndFooterAdapter);
        RecyclerViewUtils.setHeaderView(mRecyclerView, mHeader);
        mLoadingFooter = new LoadingFooter(this);
        mLoadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerAndFooterAdapter.addFooterView(mLoadingFooter);
        mRecyclerView.addOnScrollListener(new ConsulationActviity$9(this));

        linear_no_soft = findViewById(R.id.linear_no_soft);
        linear_show_soft = findViewById(R.id.linear_show_soft);
        tv_text_show_soft = findViewById(R.id.tv_text_show_soft);
        edit_text = findViewById(R.id.edit_text);
        tv_send = findViewById(R.id.tv_send);
        iv_praise = findViewById(R.id.iv_praise);
        tv_praise_count = findViewById(R.id.tv_praise_count);
        iv_share = findViewById(R.id.iv_share);
        // The placeholder bar opens the input box in type "0", a new comment on the article.
        tv_text_show_soft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput("0");
            }
        });
        tv_send.setOnClickListener(new ConsulationActviity$17(this, null));
        iv_praise.setOnClickListener(new ConsulationActviity$12(this));
        iv_share.setOnClickListener(new ConsulationActviity$10(this));
    }

    /**
     * 文章内容
     */
    public void load_content() {
        RequestParams params = new RequestParams();
        params.put("id", id);
        params.put("access_token", LXApplication.getInstance().getToken());
        // Sends the user's token so the server can report whether this user already liked the
        // article.
        client.getRequest("ContentDetail", LXURL.URL_getContent, params, getActivityKey());
    }

    /**
     * 评论列表的第page页
     */
    public void load_data() {
        // The footer shows Loading until the CommentList reply sets it to TheEnd or Normal.
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        RequestParams params = new RequestParams();
        params.put("target_id", id);
        params.put("mod", "news");
        params.put("page", page + "");
        params.put("page_size", "10");
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("CommentList", LXURL.URL_CommentList, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        // The base class sees each reply first; a missing body or method throws JSONException,
        // which is caught and printed below, so that reply changes nothing on screen.
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            Gson gson = new Gson();
            if (method.equals("ContentDetail")) {
                ContentDetail contentDetail = gson.fromJson(body.getJSONObject("data").toString(), ContentDetail.class);
                // contentDetailInfo must be assigned before showContent, which reads the field
                // rather than its argument for the article fields.
                contentDetailInfo = contentDetail.getContent();
                showContent(contentDetail);
            } else if (method.equals("CommentList")) {
                ConsultComment consultComment = gson.fromJson(body.getJSONObject("data").toString(), ConsultComment.class);
                List<My> list = consultComment.getComments().getList();
                // A null list is treated as empty so the clear and footer logic below still run.
                if (list == null) {
                    list = new ArrayList<>();
                }
                // Page 1 replaces the list and any other page appends to it, so a refresh never
                // duplicates rows.
                if (page == 1) {
                    mCommentAdapter.mDataList.clear();
                }
                mCommentAdapter.mDataList.addAll(list);
                mCommentAdapter.notifyDataSetChanged();
                isPageSize = consultComment.getComments().isLastPage();
                // TheEnd is shown only for a last page with at least one comment; for example a
                // last page with 0 comments in total leaves the footer Normal.
                mLoadingFooter.setState(isPageSize && mCommentAdapter.mDataList.size() > 0 ? LoadingFooter.State.TheEnd : LoadingFooter.State.Normal);
                tv_comment_count.setText("评论(" + consultComment.getComments().getTotalRow() + ")");
            } else if (method.equals("priseContext")) {
                // The liked state is set locally; the count is taken from the reply only when data
                // is present, otherwise the old count stays.
                contentDetailInfo.setVoted(true);
                JSONObject data = body.optJSONObject("data");
                if (data != null) {
                    contentDetailInfo.setVoteCount(data.optString("voteCount"));
                }
                showPraise();
                Tost("点赞成功");
            } else if (method.equals("CommentCommit") || method.equals("CommentReply") || method.equals("update")) {
                // All three names close the input and reload; only CommentCommit shows the comment
                // toast, and both CommentReply and update show the reply toast.
                Tost(method.equals("CommentCommit") ? "评论成功" : "回复成功");
                hideInput();
                refreshComments();
            } else if (method.equals("Praise,-1")) {
                refreshComments();
            } else if (method.equals("deleteComment")) {
                Tost("删除成功");
                refreshComments();
            } else if (method.equals("Report")) {
                Tost("举报成功");
            } else if (method.equals("Share,-1")) {
                // The reply to a share request carries the share URL, icon and text, and opens the
                // share panel with them.
                showShareDialog(body.getJSONObject("data"));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void refreshComments() {
        // Page 1 makes load_data replace the list, and clearing isPageSize lets paging start again
        // after a previous last page.
        page = 1;
        isPageSize = false;
        load_data();
    }

    private void showContent(ContentDetail contentDetail) {
        tv_title.setText(contentDetailInfo.getTitle());
        tv_source.setText(contentDetailInfo.getAuthor());
        tv_time.setText(contentDetailInfo.getModified());
        // An empty or null summary hides the summary view entirely instead of showing a blank
        // line.
        if (TextUtils.isEmpty(contentDetailInfo.getSummary())) {
            tv_content.setVisibility(View.GONE);
        } else {
            tv_content.setVisibility(View.VISIBLE);
            tv_content.setText(contentDetailInfo.getSummary());
        }
        // A null body is loaded as an empty page; the null base URL means relative links in the
        // HTML have no base to resolve against.
        mWebView.loadDataWithBaseURL(null, contentDetailInfo.getText() == null ? "" : contentDetailInfo.getText(), "text/html", "utf-8", null);
        showPraise();
        // Old links are removed first so that reload does not stack a second copy of the
        // recommendations.
        linear_recommend.removeAllViews();
        if (contentDetail.getRecommend() != null) {
            for (final Recommend recommend : contentDetail.getRecommend()) {
                TextView textView = (TextView) inflater.inflate(R.layout.consulation_recommend_item, linear_recommend, false);
                textView.setText(recommend.getTitle());
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Each recommended item opens a new copy of this screen for that item's
                        // id, on top of the current one.
                        startActivity(new Intent(ConsulationActviity.this, ConsulationActviity.class).putExtra("id", recommend.getId() + ""));
                    }
                });
                linear_recommend.addView(textView);
            }
        }
    }

    private void showPraise() {
        // An empty or null vote count is shown as "0".
        iv_praise.setImageResource(contentDetailInfo.isVoted() ? R.mipmap.like_home : R.mipmap.home_unlike_heat);
        tv_praise_count.setText(TextUtils.isEmpty(contentDetailInfo.getVoteCount()) ? "0" : contentDetailInfo.getVoteCount());
    }

    /**
     * 打开输入框，type为输入类型
     */
    public void showInput(String type) {
        // The type is kept for the send button handler, which reads it back through access$400.
        inputType = type;
        linear_no_soft.setVisibility(View.GONE);
        linear_show_soft.setVisibility(View.VISIBLE);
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
        // Resetting to "0" means the next send without a fresh showInput call is treated as a new
        // article comment.
        inputType = "0";
    }

    private void hintInput(View view) {
        // Uses the given view's window token, so the view must be attached to a window for the
        // keyboard to close.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * 分享记录的结果：弹出分享面板
     */
    private void showShareDialog(JSONObject data) {
        // Kept so shareType can read share_title and share_content later; type, URL and icon are
        // instead fixed into the item listener when the panel is built.
        shareData = data;
        sharePickerView = new SharePickerView(this, new SharePickerView.ShareProxy().setOnItemClickListener(
                new ConsulationActviity$18(this, data.optString("type"), data.optString("share_url"), data.optString("share_icon"))));
        sharePickerView.show();
    }

    /**
     * 分享到platform
     */
    public void shareType(String type, String platform, String shareUrl, String shareIcon) {
        // Does nothing until showShareDialog has built a panel.
        if (sharePickerView == null) {
            return;
        }
        // "img" shares only the image URL; every other type also sends the title and content from
        // shareData and the icon.
        if ("img".equals(type)) {
            sharePickerView._startShareImg(platform, shareUrl);
        } else {
            sharePickerView._startShare(platform, shareData.optString("share_title"), shareData.optString("share_content"), shareIcon, shareUrl);
        }
    }

    /**
     * 网页视频全屏
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // Only one full-screen view is allowed: a second request is turned down at once through
        // its own callback, and the current view stays.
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
        // The field is cleared before the callback runs, so a nested call to hideCustomView
        // returns early.
        frame_video_full.removeView(mCustomView);
        frame_video_full.setVisibility(View.GONE);
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
    }

    @Override
    public void onBackPressed() {
        // Back first leaves full-screen video and only closes the screen when no video is full
        // screen.
        if (mCustomView != null) {
            hideCustomView();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void reload() {
        // Reloads the article and restarts comments from page 1.
        load_content();
        refreshComments();
    }

    /**
     * Static helpers that give code holding only an activity reference access to its private
     * methods and fields.
     */
    static void access$300(ConsulationActviity activity, View view) {
        activity.hintInput(view);
    }

    static String access$400(ConsulationActviity activity) {
        return activity.inputType;
    }

    static void access$500(ConsulationActviity activity, View view, WebChromeClient.CustomViewCallback callback) {
        activity.showCustomView(view, callback);
    }

    static void access$600(ConsulationActviity activity) {
        activity.hideCustomView();
    }

    static String access$900(ConsulationActviity activity) {
        return activity.id;
    }

    /**
     * This one and each accessor after it return the same client as the activity uses for its own
     * requests.
     */
    static HttpClient access$1000(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1100(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1200(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1300(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1400(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1500(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1600(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1700(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$1800(ConsulationActviity activity) {
        return activity.client;
    }

    static HttpClient access$2000(ConsulationActviity activity) {
        return activity.client;
    }

    /**
     * 评论列表
     */
    class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentHolder> {

        /**
         * The list is filled and cleared directly by notifyDataChanged; the adapter itself never
         * changes it.
         */
        final ArrayList<My> mDataList = new ArrayList<>();

        @Override
        public CommentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new CommentHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.consulation_comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(CommentHolder holder, int position) {
            My my = mDataList.get(position);
            // The default avatar shows while loading and also when the URL fails or is missing.
            Glide.with(ConsulationActviity.this)
                    .load(my.getAvatar_url())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user_logo_default).error(R.drawable.ic_user_logo_default))
                    .into(holder.iv_head);
            holder.tv_name.setText(my.getAuthor());
            holder.tv_time.setText(my.getPost_time());
            holder.tv_content.setText(my.getContent());
            holder.tv_like_count.setText(my.getVote_up() + "");
            holder.iv_like.setImageResource(my.isVoted() ? R.mipmap.icon_paraise : R.drawable.ic_unpraise);
            // Comments with no replies show an empty reply count.
            holder.tv_reply_count.setText(my.getReply_num() > 0 ? my.getReply_num() + "条回复" : "");
            // The delete action is shown only on the user's own comments.
            holder.tv_delete.setVisibility(my.isIs_mine() ? View.VISIBLE : View.GONE);
            // Listeners are rebuilt on every bind with the current item, so a recycled row always
            // acts on the comment it now shows.
            holder.iv_like.setOnClickListener(new ConsulationActviity$13(ConsulationActviity.this, my));
            holder.itemView.setOnClickListener(new ConsulationActviity$14(ConsulationActviity.this, my));
            holder.tv_delete.setOnClickListener(new ConsulationActviity$15(ConsulationActviity.this, my));
            holder.tv_reply.setOnClickListener(new ConsulationActviity$16(ConsulationActviity.this, my));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class CommentHolder extends RecyclerView.ViewHolder {
            ImageView iv_head, iv_like;
            TextView tv_name, tv_time, tv_content, tv_like_count, tv_reply, tv_delete, tv_reply_count;

            CommentHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                iv_like = itemView.findViewById(R.id.iv_like);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_content = itemView.findViewById(R.id.tv_content);
                tv_like_count = itemView.findViewById(R.id.tv_like_count);
                tv_reply = itemView.findViewById(R.id.tv_reply);
                tv_delete = itemView.findViewById(R.id.tv_delete);
                tv_reply_count = itemView.findViewById(R.id.tv_reply_count);
            }
        }
    }
}
