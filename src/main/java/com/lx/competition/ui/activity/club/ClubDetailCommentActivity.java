/*
 * Shows one comment as a list header with its replies paged below, and a bottom bar that switches
 * between a placeholder text and an input box. load_data fetches ten replies for the current page;
 * notifyDataChanged clears on page 1, appends otherwise, and compares the list size with the
 * server's count to set isPageSize and the footer state. Tapping reply on the header sets
 * inputType "0", and tapping reply on a row also stores that row's comments_id in PChinlaid and
 * sets "3". A "CommentReply" response hides the input, sets RESULT_OK for the caller and reloads
 * from page 1.
 */
package com.lx.competition.ui.activity.club;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.lx.competition.mvp.model.club.ClubCommentItem;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.HttpClient;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.recycleviewlist.HeaderAndFooterRecyclerViewAdapter;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 评论详情：一条评论和它的回复，可回复这条评论（"0"）或其中一条回复（"3"）
 */
public class ClubDetailCommentActivity extends BaseActivity {

    /**显示的评论（"commentItem"）*/
    ClubCommentItem commentItem;

    /**输入类型："0"回复评论，"3"回复回复*/
    private String inputType = "0";

    /**被回复的回复id*/
    public String PChinlaid = "";

    public EditText edit_text;

    RecyclerView mRecyclerView;

    /**回复分页*/
    int page = 1;

    /**为true时不再加载下一页*/
    boolean isPageSize;

    /**
     * The header reuses the club_comment_item row layout, so bindComment fills the header and the
     * reply rows the same way.
     */
    View mHeader;
    TextView tv_text_show_soft, tv_send, tv_reply_count;
    LinearLayout linear_no_soft, linear_show_soft;
    LoadingFooter mLoadingFooter;
    ReplyAdapter mReplyAdapter;

    public ClubDetailCommentActivity() {
        activity_LayoutId = R.layout.activity_club_comment_detail_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("评论详情");
        commentItem = (ClubCommentItem) getIntent().getSerializableExtra("commentItem");

        mHeader = inflater.inflate(R.layout.club_comment_item, null);
        mHeader.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The header is bound once from the intent's comment and is not refreshed by later loads.
        bindComment(mHeader, commentItem);
        // Only the header's reply counter is used; rows hide theirs.
        tv_reply_count = mHeader.findViewById(R.id.tv_reply_count);
        mHeader.findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInput("0", commentItem);
            }
        });

        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mReplyAdapter = new ReplyAdapter();
        HeaderAndFooterRecyclerViewAdapter headerAndFooterAdapter = new HeaderAndFooterRecyclerViewAdapter(mReplyAdapter);
        mRecyclerView.setAdapter(headerAndFooterAdapter);
        RecyclerViewUtils.setHeaderView(mRecyclerView, mHeader);
        // The footer shows Loading, Normal or TheEnd depending on the paging state.
        mLoadingFooter = new LoadingFooter(this);
        mLoadingFooter.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        headerAndFooterAdapter.addFooterView(mLoadingFooter);
        mRecyclerView.addOnScrollListener(new ClubDetailCommentActivity$7(this));

        linear_no_soft = findViewById(R.id.linear_no_soft);
        linear_show_soft = findViewById(R.id.linear_show_soft);
        tv_text_show_soft = findViewById(R.id.tv_text_show_soft);
        edit_text = findViewById(R.id.edit_text);
        tv_send = findViewById(R.id.tv_send);
        tv_text_show_soft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bottom placeholder also replies to the main comment, not to a reply.
                showInput("0", commentItem);
            }
        });
        tv_send.setOnClickListener(new ClubDetailCommentActivity$8(this));
    }

    @Override
    protected void loadData() {
        load_data();
    }

    /**
     * 回复列表的第page页
     */
    public void load_data() {
        // The footer switches to Loading before each request; notifyDataChanged sets it back once
        // the list response arrives.
        mLoadingFooter.setState(LoadingFooter.State.Loading);
        RequestParams params = new RequestParams();
        // page is not advanced here; callers set it before calling.
        params.put("page", page + "");
        params.put("page_size", "10");
        params.put("access_token", LXApplication.getInstance().getToken());
        // The main comment's id replaces "type__1" in the URL template.
        client.getRequest("ChildCommentList", LXURL.CLubChilerCommentList.replace("type__1", "" + commentItem.getComments_id()), params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("ChildCommentList")) {
                JSONObject data = body.getJSONObject("data");
                List<ClubCommentItem> list = MassageUtils.jsonToArrayList(data.getJSONArray("list").toString(), ClubCommentItem.class);
                // Page 1 starts a fresh list; later pages are appended to it.
                if (page == 1) {
                    mReplyAdapter.mDataList.clear();
                }
                mReplyAdapter.mDataList.addAll(list);
                mReplyAdapter.notifyDataSetChanged();
                int count = data.optInt("count");
                // Example with count 25: after pages 1, 2 and 3 the list holds 10, 20, 25, so
                // isPageSize is false, false, true. With count 0 (also when the key is missing, as
                // optInt returns 0), size 0 >= 0 makes isPageSize true, but the footer stays
                // Normal because count > 0 fails.
                isPageSize = mReplyAdapter.mDataList.size() >= count;
                mLoadingFooter.setState(isPageSize && count > 0 ? LoadingFooter.State.TheEnd : LoadingFooter.State.Normal);
                // The counter is left empty when there are no replies.
                tv_reply_count.setText(count > 0 ? count + "条回复" : "");
            } else if (method.equals("CommentReply")) {
                Tost("回复成功");
                hideInput();
                // RESULT_OK tells the screen that opened this one that a reply was added.
                setResult(RESULT_OK);
                // Page and flag are reset so the next load takes the page-1 branch, clears the
                // list and shows the new reply.
                page = 1;
                isPageSize = false;
                load_data();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the views inside itemView on every call, so it works for the header and for each
     * row. The name becomes "A 回复 B" when reply_nickname is set; if user_data is null, the name
     * and avatar views keep whatever they held before.
     */
    private void bindComment(View itemView, ClubCommentItem item) {
        ImageView iv_head = itemView.findViewById(R.id.iv_head);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_content = itemView.findViewById(R.id.tv_content);
        if (item.getUser_data() != null) {
            String name = item.getUser_data().getNickname();
            if (!TextUtils.isEmpty(item.getReply_nickname())) {
                name = name + " 回复 " + item.getReply_nickname();
            }
            tv_name.setText(name);
            if (item.getUser_data().getProperties() != null) {
                Glide.with(this).load(item.getUser_data().getProperties().getAvatar_url())
                        .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_head);
            }
        }
        tv_time.setText(item.getCreate_time());
        tv_content.setText(item.getContent());
    }

    /**
     * 打开输入框回复item，type为输入类型
     */
    private void showInput(String type, ClubCommentItem item) {
        inputType = type;
        // The hint names the target's nickname, or is just "回复" when user_data is null.
        edit_text.setHint("回复" + (item.getUser_data() == null ? "" : item.getUser_data().getNickname()));
        linear_no_soft.setVisibility(View.GONE);
        linear_show_soft.setVisibility(View.VISIBLE);
        // The EditText takes focus first because showSoftInput targets that view.
        edit_text.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(edit_text, 0);
        }
    }

    /**
     * Closes the keyboard, clears the text, restores the placeholder bar and resets inputType to
     * "0"; PChinlaid is left as it was.
     */
    private void hideInput() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(edit_text.getWindowToken(), 0);
        }
        edit_text.setText("");
        linear_show_soft.setVisibility(View.GONE);
        linear_no_soft.setVisibility(View.VISIBLE);
        inputType = "0";
    }

    @Override
    protected void reload() {
        // Restarts at page 1, whose branch in notifyDataChanged clears the old replies.
        page = 1;
        load_data();
    }

    /**
     * Static accessors giving other classes this activity's inputType and client.
     */
    static String access$200(ClubDetailCommentActivity activity) {
        return activity.inputType;
    }

    static HttpClient access$800(ClubDetailCommentActivity activity) {
        return activity.client;
    }

    static HttpClient access$900(ClubDetailCommentActivity activity) {
        return activity.client;
    }

    /**
     * 回复列表，点击回复其中一条
     */
    class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyHolder> {

        final ArrayList<ClubCommentItem> mDataList = new ArrayList<>();

        @Override
        public ReplyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReplyHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_comment_item, parent, false));
        }

        @Override
        public void onBindViewHolder(ReplyHolder holder, int position) {
            final ClubCommentItem item = mDataList.get(position);
            bindComment(holder.itemView, item);
            // Rows hide the reply counter that only the header uses.
            holder.itemView.findViewById(R.id.tv_reply_count).setVisibility(View.GONE);
            holder.itemView.findViewById(R.id.tv_reply).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped reply's id is stored for a type "3" reply and stays until another
                    // row is tapped.
                    PChinlaid = "" + item.getComments_id();
                    showInput("3", item);
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class ReplyHolder extends RecyclerView.ViewHolder {
            ReplyHolder(View itemView) {
                super(itemView);
            }
        }
    }
}
