/*
 * Serves two lists, depending on whether a uid was passed in. With a uid, it pages through that
 * user's follows (type 1) or fans (type 2) from the relation endpoint into UserAdapter. Without
 * one, it pages through the posts of followed users and clubs into PostAdapter. initview creates
 * only the matching adapter, and load_data, onloadMore and notifyDataChanged all branch on uid to
 * use that same adapter, so the other one stays null. Paging works as in the college list: twenty
 * per page, page 1 clears the rows and later pages append.
 */
package com.lx.competition.ui.fragment.community;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubDetailPushishItem;
import com.lx.competition.mvp.model.community.CommunityInfo;
import com.lx.competition.ui.activity.community.CenterCommunityActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseGuseeListFragment;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 关注：带uid时是该用户关注的人（type 1）或粉丝（type 2）；社区的"关注"页（无uid）是所关注的人和俱乐部的动态
 */
public class CommunityFollowFragment extends BaseGuseeListFragment {

    /**
     * Null selects the post feed; any value selects the relation list for that user.
     */
    private String uid;
    /**
     * Relation type sent to the server; the empty-state text treats 1 as follows and anything else
     * as fans.
     */
    private int type;
    /**
     * Page number starting at 1, reset on refresh and reload.
     */
    private int page = 1;
    private TextView tv_text;
    /**
     * Only one of the two adapters is created, chosen by uid in initview.
     */
    private UserAdapter userAdapter;
    private PostAdapter postAdapter;

    public static CommunityFollowFragment newInstance(String uid, int type) {
        Bundle args = new Bundle();
        args.putString("uid", uid);
        args.putInt("type", type);
        CommunityFollowFragment fragment = new CommunityFollowFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void setContextView() {
        activity_LayoutId = R.layout.fragment_club_list_lay;
    }

    @Override
    protected void initview(View mview, LayoutInflater inflater) {
        super.initview(mview, inflater);
        Bundle args = getArguments();
        // Without arguments, uid stays null and the fragment shows the post feed.
        if (args != null) {
            uid = args.getString("uid");
            type = args.getInt("type");
        }
        tv_text = mview.findViewById(R.id.tv_text);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // This choice has to agree with the uid checks in load_data, onloadMore and
        // notifyDataChanged, which only ever touch the adapter created here.
        if (uid == null) {
            tv_text.setText("暂无动态");
            mRecyclerView.setAdapter(postAdapter = new PostAdapter());
        } else {
            tv_text.setText(type == 1 ? "暂无关注" : "暂无粉丝");
            mRecyclerView.setAdapter(userAdapter = new UserAdapter());
        }
    }

    @Override
    protected void loadData() {
        load_data();
    }

    public void load_data() {
        RequestParams params = new RequestParams();
        params.put("page", page + "");
        params.put("page_size", "20");
        params.put("access_token", LXApplication.getInstance().getToken());
        if (uid == null) {
            // follow=1 goes to the post list endpoint under the tag "FollowPosts".
            params.put("follow", "1");
            client.getRequest("FollowPosts", LXURL.Club_Dedtail_List, params, getActivityKey());
        } else {
            // The relation query names the other user and the relation type, under the tag
            // "Relation".
            params.put("other_uid", uid);
            params.put("type", "" + type);
            client.getRequest("Relation", LXURL.Trade_union_relation, params, getActivityKey());
        }
    }

    @Override
    protected void OnRefresh() {
        super.OnRefresh();
        page = 1;
        load_data();
    }

    @Override
    protected void onloadMore() {
        super.onloadMore();
        // The next page comes from the rows held by whichever adapter is active: 20 rows give page
        // 2.
        page = (uid == null ? postAdapter.mDataList.size() : userAdapter.mDataList.size()) / 20 + 1;
        load_data();
    }

    @Override
    protected void reload() {
        page = 1;
        load_data();
    }

    @Override
    public void destoryObject() {
    }

    @Override
    public void notifyDataChanged(JSONObject object) {
        super.notifyDataChanged(object);
        try {
            JSONObject body = object.getJSONObject("body");
            String method = body.getString("method");
            // Responses with other tags are ignored before any data is read.
            if (!method.equals("FollowPosts") && !method.equals("Relation")) {
                return;
            }
            JSONObject data = body.getJSONObject("data");
            String list = data.getJSONArray("list").toString();
            int size;
            // Each branch parses the list into its own model type, clears on page 1, appends, and
            // keeps the total number of rows held in size.
            if (method.equals("FollowPosts")) {
                List<ClubDetailPushishItem> items = MassageUtils.jsonToArrayList(list, ClubDetailPushishItem.class);
                if (page == 1) {
                    postAdapter.mDataList.clear();
                }
                postAdapter.mDataList.addAll(items);
                postAdapter.notifyDataSetChanged();
                size = postAdapter.mDataList.size();
            } else {
                List<CommunityInfo> items = MassageUtils.jsonToArrayList(list, CommunityInfo.class);
                if (page == 1) {
                    userAdapter.mDataList.clear();
                }
                userAdapter.mDataList.addAll(items);
                userAdapter.notifyDataSetChanged();
                size = userAdapter.mDataList.size();
            }
            mRefreshLayout.finishRefresh();
            int count = data.optInt("count");
            // size counts the rows from all pages held, so with a count of 35 the second page
            // brings size to 35 and ends load-more.
            if (size >= count) {
                mRefreshLayout.finishLoadMoreWithNoMoreData();
            } else {
                mRefreshLayout.finishLoadMore();
            }
            // Unlike the college list, the empty text here depends on the rows held, not on the
            // server count.
            tv_text.setVisibility(size == 0 ? View.VISIBLE : View.GONE);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 关注的人和粉丝，点击进入个人中心
     */
    class UserAdapter extends RecyclerView.Adapter<UserAdapter.Holder> {

        final ArrayList<CommunityInfo> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.club_member_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            final CommunityInfo item = mDataList.get(position);
            holder.tv_name.setText(item.getNickname());
            holder.tv_time.setText("粉丝 " + item.getFans_num());
            // Relation 3 shows mutual follow, 1 shows following, and any other value leaves the
            // label blank.
            holder.tv_state.setText(item.getRelation() == 3 ? "互相关注" : item.getRelation() == 1 ? "已关注" : "");
            if (item.getProperties() != null) {
                Glide.with(CommunityFollowFragment.this).load(item.getProperties().getAvatar_url())
                        .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(holder.iv_head);
            }
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the user's personal center, passing the uid as a string.
                    startActivity(new Intent(getActivity(), CenterCommunityActivity.class).putExtra("uid", "" + item.getUid()));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            ImageView iv_head;
            TextView tv_name, tv_time, tv_state;

            Holder(View itemView) {
                super(itemView);
                iv_head = itemView.findViewById(R.id.iv_head);
                tv_name = itemView.findViewById(R.id.tv_name);
                tv_time = itemView.findViewById(R.id.tv_time);
                tv_state = itemView.findViewById(R.id.tv_state);
            }
        }
    }

    /**
     * 关注的动态，点击进入帖子详情
     */
    class PostAdapter extends RecyclerView.Adapter<PostAdapter.Holder> {

        final ArrayList<ClubDetailPushishItem> mDataList = new ArrayList<>();

        @Override
        public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.community_post_item, parent, false));
        }

        @Override
        public void onBindViewHolder(Holder holder, int position) {
            // Binding is handed to CenterCommunityActivity.bindPost, which works on the inflated
            // community_post_item view, so this holder keeps no child views of its own.
            CenterCommunityActivity.bindPost(getActivity(), holder.itemView, mDataList.get(position));
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class Holder extends RecyclerView.ViewHolder {
            Holder(View itemView) {
                super(itemView);
            }
        }
    }
}
