/*
 * Builds the home screen's single scrolling list out of stacked sections: banner, marquee text,
 * match title and cards, schedule title and list, team title and list. The constructor hands a
 * HomeListManager to DelegateAdapter, then _initialize fills the backing lists with built-in
 * sample data through _createPreData and creates one sub-adapter per section. Each sub-adapter
 * gets its own layout helper, layout resource, data list and recycled-view pool. Sections appear
 * in the order they are added to mAdapterList, which addAdapters registers in one call at the end,
 * and the getters expose the same list objects the sub-adapters were given.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.bumptech.glide.Glide;
import com.lx.competition.R;
import com.lx.competition.common.Constant;
import com.lx.competition.entity.home.Match;
import com.lx.competition.entity.home.Schedule;
import com.lx.competition.entity.team.Team;
import com.lx.competition.ui.manager.HomeListManager;
import com.lx.competition.ui.viewholder.BaseDelegateViewHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.banner.choice.BannerLayout;
import com.lx.competition.widget.marqueeview.MarqueeView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class HomeListAdapter extends DelegateAdapter {

    /**
     * The match, schedule and team title types all use the value 2 and the same
     * layout_home_item_title, so they present one view type, while the other sections use 0, 1, 3,
     * 4 and 5.
     */
    public final static int TYPE_BANNER = 0;
    public final static int TYPE_ADV = 1;
    public final static int TYPE_TITLE_MATCH = 2;
    public final static int TYPE_LIST_MATCH = 3;
    public final static int TYPE_TITLE_SCHEDULE = 2;
    public final static int TYPE_LIST_SCHEDULE = 4;

    public final static int TYPE_TITLE_TEAM = 2;
    public final static int TYPE_LIST_TEAM = 5;

    private HomeBannerAdapter mBannerAdapter;
    private HomeAdvAdapter mAdvAdapter;
    /**
     * The title and match adapters are read from inside their own anonymous bind overrides; those
     * overrides run only after _initialize has assigned the field, so the reference is never null
     * there.
     */
    HomeTitleAdapter mMatchTitleAdapter;
    HomeMatchAdapter mMatchAdapter;
    HomeTitleAdapter mScheduleTitleAdapter;
    private HomeScheduleAdapter mScheduleAdapter;
    HomeTitleAdapter mTeamTitleAdapter;
    private HomeTeamAdapter mTeamAdapter;

    private RecyclerView mRecyclerView;

    /**
     * Backing lists start empty and are filled by _createPreData; each one is passed to its
     * section adapter, so edits made through the getters act on that same list instance.
     */
    private List<String> mBannerList = new ArrayList<>();
    private List<String> mAdvList = new ArrayList<>();

    private List<String> mMatchTitleList = new ArrayList<>();
    private List<Match> mMatchList = new ArrayList<>();

    private List<String> mScheduleTitleList = new ArrayList<>();
    private List<Schedule> mScheduleList = new ArrayList<>();

    private List<String> mTeamTitleList = new ArrayList<>();
    private List<Team> mTeamList = new ArrayList<>();

    /**
     * Insertion order here is the on-screen order of the sections once addAdapters registers them.
     */
    private List<Adapter> mAdapterList = new LinkedList<>();

    public List<String> getBannerList() {
        return mBannerList;
    }

    public List<String> getAdvList() {
        return mAdvList;
    }

    public List<Match> getMatchList() {
        return mMatchList;
    }

    public List<Schedule> getScheduleList() {
        return mScheduleList;
    }

    public List<Team> getTeamList() {
        return mTeamList;
    }

    /**
     * hasConsistItemType goes straight to DelegateAdapter, which uses it to decide whether the
     * section type values above are used as view types as they are. The sections are built during
     * construction, so the adapter is complete when the constructor returns.
     */
    public HomeListAdapter(Context context, RecyclerView recyclerView, boolean hasConsistItemType) {
        super(new HomeListManager(context), hasConsistItemType);
        mRecyclerView = recyclerView;
        _initialize(context, recyclerView);
    }

    /**
     * Clears and refills the banner, marquee, match, schedule and team lists with fixed sample
     * entries. For example, it gives one match card, six schedule rows and six team rows.
     */
    public void _createPreData() {
        mBannerList.clear();
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529643827&di=4b4997e420b4d1854410c92400ba1574&imgtype=jpg&er=1&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F01e94a554988f20000007cc2f12a52.jpg%401280w_1l_2o_100sh.jpg");
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529049116935&di=d9168a9d5bb51a3b6a5dfd11b8489074&imgtype=0&src=http%3A%2F%2Fimg.zcool.cn%2Fcommunity%2F014471590fc7fda8012145502afb5c.jpg%402o.jpg");
        mBannerList.add("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529049116935&di=5439eb6dbb9aedcc0edb52f9fa72aecb&imgtype=0&src=http%3A%2F%2Fpic119.nipic.com%2Ffile%2F20161230%2F18336183_094613692036_2.jpg");

        mAdvList.clear();
        mAdvList.add("Example Studio~");
        mAdvList.add("英雄联盟S8决赛火热进行中~");
        mAdvList.add("2018世界杯开幕赛已结束,俄罗斯5:0轻取对手~");

        mMatchList.clear();
        mMatchList.add(Match._default("英雄联盟S8世界赛火热进行中", "https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1529055841011&di=f45eaf218d2db316190beddb5e064578&imgtype=0&src=http%3A%2F%2Fi1.hdslb.com%2Fbfs%2Farchive%2Fb2e0f48e25eff8f675fe1adb4a65e04a62b70ee4.jpg"));

        mScheduleList.clear();
        // Six schedule entries with ids "0" to "5"; the boolean argument is true for every entry
        // except i == 1.
        for (int i = 0; i < 6; i++) {
            mScheduleList.add(Schedule._default(String.valueOf(i), i != 1));
        }

        mTeamList.clear();
        for (int i = 0; i < 6; i++) {
            mTeamList.add(Team._default("Team" + i, "null"));
        }

        // Reads indexes 0, 1 and 2 of Constant.mTitles, so that array needs at least three
        // entries; after the first call each title list holds one string, giving its section a
        // single item at position 0.
        mMatchTitleList.add(Constant.mTitles[0]);
        mScheduleTitleList.add(Constant.mTitles[1]);
        mTeamTitleList.add(Constant.mTitles[2]);
    }


    /**
     * Data is created first so that every section adapter below is built over already-filled
     * lists. Each section then follows the same steps: make a pool, cap its type, build the
     * adapter, append it to mAdapterList.
     */
    public void _initialize(Context context, RecyclerView recyclerView) {

        _createPreData();

        RecyclerView.RecycledViewPool bannerPool = new RecyclerView.RecycledViewPool();
        // The cap limits how many banner-type views this pool keeps for reuse, here 40; the other
        // sections use 20, 10 or 4.
        bannerPool.setMaxRecycledViews(TYPE_BANNER, 40);
        mBannerAdapter = new HomeBannerAdapter(TYPE_BANNER, new LinearLayoutHelper(), R.layout.layout_home_banner, context, mBannerList, bannerPool) {
            @Override
            public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                BannerLayout bannerLayout = (BannerLayout) holder.getView(R.id.banner_layout);
            }
        };
        mAdapterList.add(mBannerAdapter);

        RecyclerView.RecycledViewPool advPool = new RecyclerView.RecycledViewPool();
        advPool.setMaxRecycledViews(TYPE_ADV, 20);
        mAdvAdapter = new HomeAdvAdapter(TYPE_ADV, new LinearLayoutHelper(), R.layout.layout_home_adv, context, mAdvList, advPool) {
            @Override
            public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                MarqueeView marqueeView = (MarqueeView) holder.getView(R.id.marquee_view);

            }
        };
        mAdapterList.add(mAdvAdapter);


        RecyclerView.RecycledViewPool matchTitlePool = new RecyclerView.RecycledViewPool();
        matchTitlePool.setMaxRecycledViews(TYPE_TITLE_MATCH, 10);

        // Only this helper, the one used by the match title, is watched by the scroll listener.
        // The schedule and team titles each get a separate StickyLayoutHelper that nothing else
        // refers to.
        StickyLayoutHelper stickyLayoutHelper = new StickyLayoutHelper();
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Scroll deltas are logged only while the match title is currently stuck;
                // otherwise each scroll event returns at once.
                if (!stickyLayoutHelper.isStickyNow()) {
                    return;
                } else {
                    LogUtils.i("-->" + dx + "--》" + dy);
                }
            }
        });

        mMatchTitleAdapter = new HomeTitleAdapter(TYPE_TITLE_MATCH, stickyLayoutHelper, R.layout.layout_home_item_title, context, mMatchTitleList, matchTitlePool) {
            @Override
            public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView txtTile = (TextView) holder.getView(R.id.txt_item_title);
                // Position is the index within this section's own list, so with one title it is
                // always 0 here.
                txtTile.setText(mMatchTitleAdapter.getDataList().get(position));
            }

            @Override
            protected void onBindViewHolderWithOffset(BaseDelegateViewHolder holder, int position, int offsetTotal) {
                LogUtils.i("position++" + position + "--offsetTotal===" + offsetTotal);
                super.onBindViewHolderWithOffset(holder, position, offsetTotal);
            }
        };
        mAdapterList.add(mMatchTitleAdapter);

        RecyclerView.RecycledViewPool matchPool = new RecyclerView.RecycledViewPool();
        matchPool.setMaxRecycledViews(TYPE_LIST_MATCH, 20);
        mMatchAdapter = new HomeMatchAdapter(TYPE_LIST_MATCH, new LinearLayoutHelper(), R.layout.layout_match_item, context, mMatchList, matchPool) {
            @Override
            public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                // The cast requires the root view of layout_match_item to be a CardView; any other
                // root type throws ClassCastException on bind.
                CardView cardView = (CardView) holder.itemView;
                RoundedImageView imageView = (RoundedImageView) holder.getView(R.id.img_match_adv);
                RelativeLayout shadowLayout = (RelativeLayout) holder.getView(R.id.rl_shadow);
                TextView txtTite = (TextView) holder.getView(R.id.txt_sub_title);
                // An item without an image shows the placeholder background instead
                if (TextUtils.isEmpty(mMatchAdapter.getDataList().get(position).getDesc())) {
                    // Placeholder branch clears the image and subtitle, so a recycled view does
                    // not show the previous item's picture and text.
                    cardView.setCardBackgroundColor(mMatchAdapter.mContext.getResources().getColor(R.color.bg_preview_load));
                    shadowLayout.setVisibility(View.INVISIBLE);
                    imageView.setImageDrawable(null);
                    txtTite.setText("");
                } else {
                    // An item with an image drops the placeholder colour and shows the shadow
                    // overlay and subtitle again, undoing the placeholder branch when a view is
                    // recycled.
                    cardView.setCardBackgroundColor(Color.TRANSPARENT);
                    shadowLayout.setVisibility(View.VISIBLE);
                    // The desc string is loaded as the image source, so each bind starts a new
                    // Glide request into the same ImageView.
                    Glide.with(mMatchAdapter.mContext)
                            .load(mMatchAdapter.getDataList().get(position).getDesc()).into(imageView);
                    txtTite.setText(mMatchAdapter.getDataList().get(position).getTitle());
                }
            }
        };
        mAdapterList.add(mMatchAdapter);

        RecyclerView.RecycledViewPool scheduleTitlePool = new RecyclerView.RecycledViewPool();
        scheduleTitlePool.setMaxRecycledViews(TYPE_TITLE_SCHEDULE, 4);
        // Same binding as the match title, reading from its own list, but with a fresh
        // StickyLayoutHelper and a pool capped at 4.
        mScheduleTitleAdapter = new HomeTitleAdapter(TYPE_TITLE_SCHEDULE, new StickyLayoutHelper(), R.layout.layout_home_item_title, context, mScheduleTitleList, scheduleTitlePool) {
            @Override
            public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textView = (TextView) holder.getView(R.id.txt_item_title);
                textView.setText(mScheduleTitleAdapter.getDataList().get(position));
            }

        };
        mAdapterList.add(mScheduleTitleAdapter);

        RecyclerView.RecycledViewPool schedulePool = new RecyclerView.RecycledViewPool();
        schedulePool.setMaxRecycledViews(TYPE_LIST_SCHEDULE, 20);
        // No methods are overridden, so row binding comes entirely from HomeScheduleAdapter; the
        // team adapter below works the same way with HomeTeamAdapter.
        mScheduleAdapter = new HomeScheduleAdapter(TYPE_LIST_SCHEDULE, new LinearLayoutHelper(), R.layout.layout_home_schedule_item, context, mScheduleList, schedulePool) {
        };
        mAdapterList.add(mScheduleAdapter);

        RecyclerView.RecycledViewPool teamTitlePool = new RecyclerView.RecycledViewPool();
        teamTitlePool.setMaxRecycledViews(TYPE_TITLE_TEAM, 4);
        mTeamTitleAdapter = new HomeTitleAdapter(TYPE_TITLE_TEAM, new StickyLayoutHelper(), R.layout.layout_home_item_title, context, mTeamTitleList, teamTitlePool) {
            @Override
            public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
                super.onBindViewHolder(holder, position);
                TextView textView = (TextView) holder.getView(R.id.txt_item_title);
                textView.setText(mTeamTitleAdapter.getDataList().get(position));
            }
        };
        mAdapterList.add(mTeamTitleAdapter);

        RecyclerView.RecycledViewPool teamPool = new RecyclerView.RecycledViewPool();
        teamPool.setMaxRecycledViews(TYPE_LIST_TEAM, 20);
        mTeamAdapter = new HomeTeamAdapter(TYPE_LIST_TEAM, new LinearLayoutHelper(), R.layout.layout_team_item, context, mTeamList, teamPool) {
        };
        mAdapterList.add(mTeamAdapter);

        // Registers every section in list order in one call; a section appended to mAdapterList
        // after this line is not part of the registered set.
        addAdapters(mAdapterList);
    }

}
