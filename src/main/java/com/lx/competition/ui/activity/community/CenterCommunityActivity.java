/*
 * Shows one community user's personal page: the profile, the follow and fan counts, a follow
 * button and the first page of that user's posts. initView reads the "uid" extra and wires the
 * views. loadData sends two GET requests tagged "CenterInfo" and "UserPosts", and
 * notifyDataChanged handles each response by matching body.method against those tags. showInfo
 * fills the header from the shared communityInfo field and sets the follow button text from the
 * relation value. A "GZClub,-1" response shows its message and asks for the profile again, and
 * bindPost is static so other lists can draw the same post row.
 */
package com.lx.competition.ui.activity.community;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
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
import com.lx.competition.app.LXApplication;
import com.lx.competition.mvp.model.club.ClubDetailPushishItem;
import com.lx.competition.mvp.model.community.CommunityInfo;
import com.lx.competition.ui.activity.club.ClubCardDetailActviity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.BaseActivity;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.util.MassageUtils;
import com.lx.competition.widget.picker.share.SharePickerView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 社区个人中心：用户资料、关注数和粉丝数（进入关注/粉丝列表）、关注该用户、分享主页和战绩、用户的帖子
 */
public class CenterCommunityActivity extends BaseActivity {

    /**用户id（"uid"）*/
    String uid = "";

    /**与该用户的关系："0"未关注，"1"已关注，"2"对方关注了我，"3"互相关注；自己的主页为空*/
    String gzType = "";

    /**
     * Replaced by a new picker on every tap of the battle-share text; only the latest one is kept
     * here.
     */
    SharePickerView sharePickerView;

    /**
     * Null until the first "CenterInfo" response arrives; showInfo reads it without a null check,
     * so it must only run after that assignment.
     */
    CommunityInfo communityInfo;

    ImageView iv_head;
    TextView tv_name, tv_follow_num, tv_fans_num, tv_post_num, tv_follow, tv_battle_share, tv_text;
    RecyclerView mRecyclerView;
    PostAdapter mPostAdapter;

    /**
     * The layout is chosen by setting the inherited activity_LayoutId in the constructor, not by
     * calling setContentView here.
     */
    public CenterCommunityActivity() {
        activity_LayoutId = R.layout.activity_center_community_lay;
    }

    @Override
    protected void initView() {
        super.initView();
        txt_top_title.setText("个人中心");
        // Without the extra, uid stays "" and both requests are still sent with an empty id.
        if (getIntent().getStringExtra("uid") != null) {
            uid = getIntent().getStringExtra("uid");
        }
        iv_head = findViewById(R.id.iv_head);
        tv_name = findViewById(R.id.tv_name);
        tv_follow_num = findViewById(R.id.tv_follow_num);
        tv_fans_num = findViewById(R.id.tv_fans_num);
        tv_post_num = findViewById(R.id.tv_post_num);
        tv_follow = findViewById(R.id.tv_follow);
        tv_battle_share = findViewById(R.id.tv_battle_share);
        tv_text = findViewById(R.id.tv_text);
        mRecyclerView = findViewById(R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(mPostAdapter = new PostAdapter());
        // The follow count and the fan count share this listener, so both open
        // CommunityFollowActivity with the same uid and no extra that tells the two apart.
        View.OnClickListener openFollow = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CenterCommunityActivity.this, CommunityFollowActivity.class).putExtra("uid", uid));
            }
        };
        tv_follow_num.setOnClickListener(openFollow);
        tv_fans_num.setOnClickListener(openFollow);
        // The follow button's click logic lives in CenterCommunityFollowListener, which gets this
        // activity.
        tv_follow.setOnClickListener(new CenterCommunityFollowListener(this));
    }

    @Override
    protected void loadData() {
        // The two requests are independent, and each response is handled on its own in
        // notifyDataChanged by its tag.
        load_info();
        load_posts();
    }

    /**
     * 用户资料和与当前用户的关系
     */
    private void load_info() {
        RequestParams params = new RequestParams();
        // The profile endpoint takes the viewed user as "other_uid", while the posts endpoint
        // below takes it as "uid".
        params.put("other_uid", uid);
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("CenterInfo", LXURL.Trade_union_Center_info, params, getActivityKey());
    }

    /**
     * 用户发的帖子
     */
    private void load_posts() {
        RequestParams params = new RequestParams();
        params.put("uid", uid);
        // Only the first page of at most 20 posts is requested; no other page is loaded anywhere
        // in this class.
        params.put("page", "1");
        params.put("page_size", "20");
        params.put("access_token", LXApplication.getInstance().getToken());
        client.getRequest("UserPosts", LXURL.Club_Dedtail_List, params, getActivityKey());
    }

    /**
     * 关注（status "1"）或取消关注（"0"）该用户，未登录时打开intent（登录）
     */
    void loadData(Intent intent, String uid, String status, String tag, String url) {
        // When no one is logged in, the caller's intent is started and no request is sent.
        if (!LXApplication.getInstance().isLogin()) {
            startActivity(intent);
            return;
        }
        RequestParams params = new RequestParams();
        params.put("access_token", LXApplication.getInstance().getToken());
        params.put("follow_uid", uid);
        params.put("status", status);
        // The caller's tag comes back as body.method; only "GZClub,-1" is acted on in
        // notifyDataChanged, and any other tag is ignored.
        client.postRequest(tag, url, params, getActivityKey());
    }

    @Override
    public void notifyDataChanged(JSONObject jo) {
        super.notifyDataChanged(jo);
        try {
            // Responses to every request arrive here, so dispatch goes by the method name that
            // echoes the request tag.
            JSONObject body = jo.getJSONObject("body");
            String method = body.getString("method");
            if (method.equals("CenterInfo")) {
                // Each response replaces the whole profile object, so showInfo always draws the
                // latest state.
                communityInfo = new Gson().fromJson(body.getJSONObject("data").toString(), CommunityInfo.class);
                showInfo();
            } else if (method.equals("UserPosts")) {
                // The list is replaced, not appended. For example, an empty "list" array clears
                // the adapter and shows tv_text as the empty hint.
                List<ClubDetailPushishItem> list = MassageUtils.jsonToArrayList(body.getJSONObject("data").getJSONArray("list").toString(), ClubDetailPushishItem.class);
                mPostAdapter.mDataList.clear();
                mPostAdapter.mDataList.addAll(list);
                mPostAdapter.notifyDataSetChanged();
                tv_text.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            } else if (method.equals("GZClub,-1")) {
                Tost(body.optString("data"));
                load_info();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void showInfo() {
        tv_name.setText(communityInfo.getNickname());
        if (communityInfo.getProperties() != null) {
            Glide.with(this).load(communityInfo.getProperties().getAvatar_url())
                    .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_head);
        }
        tv_follow_num.setText("关注 " + communityInfo.getFollow_num());
        tv_fans_num.setText("粉丝 " + communityInfo.getFans_num());
        tv_post_num.setText("帖子 " + communityInfo.getPost_num());
        // The page counts as "mine" only when logged in and uid matches the current user's uid as
        // text. For example, uid "123" matches a numeric uid 123 because "" + 123 gives "123".
        boolean mine = LXApplication.getInstance().isLogin()
                && uid.equals("" + LXApplication.getInstance().getUserEntity().getUser().getUid());
        if (mine) {
            gzType = "";
            tv_follow.setVisibility(View.GONE);
        } else {
            // gzType holds the relation as text. For example, a relation of 2 gives "2", which is
            // also the "+回关" case below.
            gzType = "" + communityInfo.getRelation();
            tv_follow.setVisibility(View.VISIBLE);
            // Any value other than 1, 2 or 3, such as 0, falls to the default "+关注".
            switch (communityInfo.getRelation()) {
                case 1:
                    tv_follow.setText("已关注");
                    break;
                case 2:
                    tv_follow.setText("+回关");
                    break;
                case 3:
                    tv_follow.setText("互相关注");
                    break;
                default:
                    tv_follow.setText("+关注");
                    break;
            }
        }
        // layout_share comes from the base class. Its listener is rebuilt on each showInfo so it
        // shares the current profile.
        layout_share.setVisibility(View.VISIBLE);
        layout_share.setOnClickListener(new CenterCommunityShareListener(this, communityInfo));
        // Declared final so the click listener below can use it.
        final CommunityInfo.BattleShare battleShare = communityInfo.getBattle_share();
        if (battleShare == null) {
            tv_battle_share.setVisibility(View.GONE);
        } else {
            tv_battle_share.setVisibility(View.VISIBLE);
            tv_battle_share.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share data is read from battleShare when the user taps, and a new picker
                    // is built each time.
                    sharePickerView = new SharePickerView(CenterCommunityActivity.this, new SharePickerView.ShareProxy().setOnItemClickListener(
                            new CenterCommunityBattleShareListener(CenterCommunityActivity.this, battleShare.getType(), battleShare.getShare_url(),
                                    battleShare.getShare_title(), battleShare.getShare_icon())), false);
                    sharePickerView.show();
                }
            });
        }
    }

    @Override
    protected void reload() {
        // A reload repeats both requests, so both the profile and the post list are refreshed.
        loadData();
    }

    /**
     * 用户的帖子，点击进入帖子详情
     */
    class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostHolder> {

        /**
         * The same list instance is kept for the adapter's whole life; notifyDataChanged clears
         * and refills it, then notifies the adapter.
         */
        final ArrayList<ClubDetailPushishItem> mDataList = new ArrayList<>();

        @Override
        public PostHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new PostHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.community_post_item, parent, false));
        }

        @Override
        public void onBindViewHolder(PostHolder holder, int position) {
            final ClubDetailPushishItem item = mDataList.get(position);
            // Row drawing is shared through the static bindPost, so this adapter only supplies the
            // item.
            bindPost(CenterCommunityActivity.this, holder.itemView, item);
        }

        @Override
        public int getItemCount() {
            return mDataList.size();
        }

        class PostHolder extends RecyclerView.ViewHolder {
            PostHolder(View itemView) {
                super(itemView);
            }
        }
    }

    /**
     * 显示一条动态（community_post_item），点击进入帖子详情
     */
    public static void bindPost(final android.content.Context context, View itemView, final ClubDetailPushishItem item) {
        ImageView iv_head = itemView.findViewById(R.id.iv_head);
        TextView tv_name = itemView.findViewById(R.id.tv_name);
        TextView tv_title = itemView.findViewById(R.id.tv_title);
        TextView tv_club_name = itemView.findViewById(R.id.tv_club_name);
        TextView tv_time = itemView.findViewById(R.id.tv_time);
        TextView tv_count = itemView.findViewById(R.id.tv_count);
        // Without user_data, the name and avatar views are not set and keep whatever the row
        // showed before.
        if (item.getUser_data() != null) {
            tv_name.setText(item.getUser_data().getNickname());
            if (item.getUser_data().getProperties() != null) {
                Glide.with(context).load(item.getUser_data().getProperties().getAvatar_url())
                        .apply(new RequestOptions().placeholder(R.mipmap.a).error(R.mipmap.a)).into(iv_head);
            }
        }
        tv_title.setText(item.getTitle());
        // A post with no bbs_data shows an empty club name.
        tv_club_name.setText(item.getBbs_data() == null ? "" : item.getBbs_data().getName());
        // The behavior time is preferred, and the creation time is used only when the behavior
        // time is null.
        tv_time.setText(item.getBehavior_time() == null ? item.getCreate_time() : item.getBehavior_time());
        // For example, 5 likes and 2 comments give "赞 5  评论 2".
        tv_count.setText("赞 " + item.getLike_num() + "  评论 " + item.getComments_num());
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The post id is passed as a String extra. For example, id 42 becomes "42".
                context.startActivity(new Intent(context, ClubCardDetailActviity.class).putExtra("post_id", "" + item.getPost_id()));
            }
        });
    }
}
