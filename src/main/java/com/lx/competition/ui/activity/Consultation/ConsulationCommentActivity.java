/*
 * Shows one comment, passed in the "comment" extra, as the list header, with its replies below it
 * loaded ten per page. initView builds the header, the list and the reply bar, and loadData asks
 * for the first page. notifyDataChanged fills the list on ReplyList replies; on CommentReply
 * replies it closes the input and reloads from page 1. showInput sets replyType and, when given a
 * reply, PChinlaid; the send handler reads them through getReplyType and the public field. The
 * "mod" extra picks the module the replies belong to, "news" by default.
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.entity.information.CommentItem;
import com.lx.competition.entity.information.My;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.ConsulationCommentDetailHeader;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论详情：一条评论和它的回复，回复评论或回复某条回复
 */
public class ConsulationCommentActivity extends BaseActivity {

    /**评论所属模块（"mod"）：news资讯，doulong短视频*/
    private String mod = "news";

    /**回复类型："0"回复评论，"3"回复某条回复*/
    private String replyType = "0";

    /**评论*/
    CommentItem comment;

    /**被回复的回复id*/
    public String PChinlaid = "";

    public EditText edit_text;

    RecyclerView mRecyclerView;

    int page = 1;

    boolean isPageSize;

    ConsulationCommentDetailHeader mHeader;
    TextView tv_send, tv_text_show_soft;
    LinearLayout linear_no_soft, linear_show_soft;
    LoadingFooter mLoadingFooter;
    ReplyAdapter mReplyAdapter;

    public ConsulationCommentActivity() {
        // Picks this screen's layout through the base class field.
        activity_LayoutId = R.layout.activity_consulation_comment_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("评论详情");
        // The screen needs this extra: the comment is read straight away for the header, the bar
        // text and the reply URL.
        comment = (CommentItem) getIntent().getSerializableExtra("comment");
        if (getIntent().getStringExtra("mod") != null) {
            mod = getIntent().getStringExtra("mod");
        }
        mHeader = new ConsulationCommentDetailHeader(this);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView iv_head = mHeader.findViewById(R.id.iv_head);
        Glide.with(this)
                .load(comment.getAvatar_url())
                .apply(new RequestOptions().placeholder(R.drawable.ic_user_logo_default).error(R.drawable.ic_user_logo_default))
                .into(iv_head);
        ((TextView) mHeader.findViewById(R.id.tv_name)).setText(comment.getAuthor());
        ((TextView) mHeader.findViewById(R.id.tv_time)).setText(comment.getPost_time());
        ((TextView) mHeader.findViewById(R.id.tv_content)).setText(comment.getContent());
        ((TextView) mHeader.findViewById(R.id.tv_like)).setText((comment.isVoted() ? "已赞 " : "赞 ") + comment.getVote_up());

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mReplyAdapter = new ReplyAdapter();
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mReplyAdapter);
        mRecyclerView.setAdapter(headerAndFooterAdapter);
        RecyclerViewUtils.setHeaderView(mRecyclerView, mHeader);
        mLoadingFooter = new LoadingFooter(this);
        mLoadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerAndFooterAdapter.addFooterView(mLoadingFooter);
        mRecyclerView.addOnScrollListener(new ConsulationCommentActivity$7(this));

        linear_no_soft = findViewById(R.id.linear_no_soft);
        linear_show_soft = findViewById(R.id.linear_show_soft);
        // The shared bottom bar keeps only the reply input on this screen; the like and share
        // controls are hidden.
        findViewById(R.id.iv_praise).setVisibility(View.GONE);
        findViewById(R.id.tv_praise_count).setVisibility(View.GONE);
        findViewById(R.id.iv_share).setVisibility(View.GONE);
        tv_text_show_soft = findViewById(R.id.tv_text_show_soft);
        tv_text_show_soft.setText("回复" + comment.getAuthor());
        edit_text = findViewById(R.id.edit_text);
        tv_send = findViewById(R.id.tv_send);
        tv_text_show_soft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null reply means the reply is aimed at the comment itself, not at one of its
                // replies.
                showInput("0", null);
            }
        });
        tv_send.setOnClickListener(new ConsulationCommentActivity$8(this));
    }

    @Override
    protected void loadData() {
        load_data();
    }

    /**
     * 回复列表的第page页
     */
    public void load_data() {
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        RequestParams params = new RequestParams();
        params.put("mod", mod);
        params.put("page", page + "");
        params.put("page_size", "10");
        params.put("access_token", LXApplication.getInstance().getToken());
        // The comment id is appended to the base URL, so replies are fetched per comment, with the
        // module sent as "mod".
        client.getRequest("ReplyList", LXURL.URL_CommentReplyList + comment.getId(), params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        // The base class sees each reply first; JSON errors below are caught and printed, and that
        // reply changes nothing.
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("ReplyList")) {
                JSONArray data = body.getJSONArray("data");
                ArrayList<My> replies = MassageUtils.jsonToArrayList(data.toString(), My.class);
                // Page 1 replaces the list and any other page appends to it.
                if (page == 1) {
                    mReplyAdapter.mDataList.clear();
                }
                mReplyAdapter.mDataList.addAll(replies);
                mReplyAdapter.notifyDataSetChanged();
                // The end is guessed from the page size: 7 replies gives true and TheEnd, while
                // exactly 10 on the real last page gives false, so one more request is needed
                // before its empty result ends paging.
                isPageSize = replies.size() < 10;
                mLoadingFooter.setState(isPageSize && mReplyAdapter.mDataList.size() > 0 ? LoadingFooter.State.TheEnd : LoadingFooter.State.Normal);
            } else if (method.equals("CommentReply")) {
                Tost("回复成功");
                // Closes the input the same way hideInput does on the article screen, then reloads
                // the replies from page 1 so the new reply shows.
                hintInput(edit_text);
                edit_text.setText("");
                linear_show_soft.setVisibility(View.GONE);
                linear_no_soft.setVisibility(View.VISIBLE);
                replyType = "0";
                page = 1;
                isPageSize = false;
                load_data();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 打开输入框：type "0"回复评论，"3"回复reply这条回复
     */
    void showInput(String type, My reply) {
        // PChinlaid changes only when a reply is given; with null it keeps its old value while
        // replyType becomes "0".
        replyType = type;
        if (reply != null) {
            PChinlaid = reply.getId();
            // The hint names whoever is being answered, so the user can see the target before
            // sending.
            edit_text.setHint("回复" + reply.getAuthor());
        } else {
            edit_text.setHint("回复" + comment.getAuthor());
        }
        linear_no_soft.setVisibility(View.GONE);
        linear_show_soft.setVisibility(View.VISIBLE);
        edit_text.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit_text, 0);
        }
    }

    private void hintInput(View view) {
        // Needs a view attached to a window, since its token is used to close the keyboard.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    protected void reload() {
        // Restarts the reply list from page 1, which replaces the current rows.
        page = 1;
        load_data();
    }

    /**
     * Static helpers that let code holding only an activity reference read replyType, mod and the
     * shared client.
     */
    static String getReplyType(ConsulationCommentActivity activity) {
        return activity.replyType;
    }

    static String getMod(ConsulationCommentActivity activity) {
        return activity.mod;
    }

    static HttpClient getDataRequest(ConsulationCommentActivity activity) {
        return activity.client;
    }

    static HttpClient getReplyDataRequest(ConsulationCommentActivity activity) {
        return activity.client;
    }

    /**
     * 回复列表，点一条回复即回复它
     */
    class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {

        /**
         * Filled and cleared directly by notifyDataChanged.
         */
        final ArrayList<My> mDataList = new ArrayList<>();

        @Override
        public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Reuses the comment row layout; the holder hides the like and reply controls that
            // replies do not use.
            return new ReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.consulation_comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ReplyHolder holder, int position) {
            final My reply = mDataList.get(position);
            Glide.with(ConsulationCommentActivity.this)
                    .load(reply.getAvatar_url())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_user_logo_default).error(R.drawable.ic_user_logo_default))
                    .into(holder.iv_head);
            holder.tv_name.setText(reply.getAuthor());
            holder.tv_time.setText(reply.getPost_time());
            holder.tv_content.setText(reply.getContent());
            // Tapping a reply opens the input aimed at that reply, with type "3".
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showInput("3", reply);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class ReplyHolder extends RecyclerView.ViewHolder {
            ImageView iv_head;
            TextView tv_name, tv_time, tv_content;

            ReplyHolder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_content = itemView.findViewById(R.id.tv_content);
                // These controls belong to the shared row layout but are not used for replies, so
                // they are hidden once when the holder is built.
                itemView.findViewById(R.id.iv_like).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_like_count).setVisibility(View.GONE);
                itemView.findViewById(R.id.tv_reply).setVisibility(View.GONE);
            }
        }
    }
}
