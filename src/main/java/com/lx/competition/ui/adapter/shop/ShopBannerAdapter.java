/*
 * Feeds a one-row vlayout section that shows a paging banner carousel. refreshData copies a
 * non-empty list into the shared mBannerList and triggers a rebind. onBindViewHolder then gives
 * the holder's MZBannerView that list, a click handler and a page-holder creator, and starts it.
 * Clicks on local-image banners pick an action by page position, while remote banners go through
 * LxBannerUtils, with callbacks to the optional IBannerAdapterListener. The inner BannerViewHolder
 * loads each page's image with Glide.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.v2.IBannerAdapterListener;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.viewholder.shop.ShopBannerHolder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.LxBannerUtils;
import com.lx.competition.widget.banner.shop.MZBannerView;
import com.lx.competition.widget.banner.shop.holder.MZHolderCreator;
import com.lx.competition.widget.banner.shop.holder.MZViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ShopBannerAdapter extends DelegateAdapter.Adapter {

    /**
     * Bridges the RecyclerView contract to the typed overload; the cast holds because
     * createShopBannerHolder is the only source of holders here.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ShopBannerHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createShopBannerHolder(parent, viewType);
    }


    public ShopBannerAdapter(Context context) {
        mContext = context;
        mBannerList = new ArrayList<>();

    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // SingleLayoutHelper lays out exactly one item, which matches getItemCount returning 1.
        return new SingleLayoutHelper();
    }


    @NonNull
    public ShopBannerHolder createShopBannerHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_banner, parent, false);
        return new ShopBannerHolder(view);
    }


    public void onBindViewHolder(@NonNull ShopBannerHolder holder, int position) {
        // With an empty list the carousel is left unconfigured; the notifyDataSetChanged in
        // refreshData brings the bind back once banners exist.
        if (holder == null || holder.itemView == null || mBannerList.isEmpty()) {
            return;
        }
        holder.mBannerView.setIndicatorVisible(true);
        holder.mBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {

            @Override
            public void onPageClick(View view, int position) {
                // position is the page index into mBannerList, and out-of-range indexes are
                // ignored.
                if (mBannerList == null || mBannerList.isEmpty() || position < 0
                        || position >= mBannerList.size()) {
                    return;
                }
                BannerBroadcastV3Entity.BannersBean bannersBean = mBannerList.get(position);

                // Local banners: first opens a match, second creates a team, the rest open a consultation
                if (bannersBean.getLocalImg() > 0) {
                    if (position == 0) {
                        // The first local banner's url is parsed as an integer match id, so a
                        // non-numeric url makes parseInt throw NumberFormatException.
                        MatchSingleDetailActivity._start(mContext, Integer.parseInt(mBannerList.get(0).getUrl()));
                    } else if (position == 1) {
                        if (mIBannerAdapterListener != null) {
                            mIBannerAdapterListener.toCreateTeam(IBannerAdapterListener.From.SHOP);
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, ConsulationActviity.class)
                                .putExtra("id", mBannerList.get(2).getUrl()));
                    }
                } else {
                    // Remote banners pass their properties to LxBannerUtils, which calls back when
                    // it needs a login or a re-intent; both callbacks do nothing if no listener is
                    // set.
                    LxBannerUtils._handleBannerIntent(mContext, mBannerList.get(position).getProperties(), new LxBannerUtils.IBannerIntentListener() {
                        @Override
                        public void toStartLogin() {
                            if (mIBannerAdapterListener == null) {
                                return;
                            }
                            mIBannerAdapterListener.handleStartLogin();

                        }

                        @Override
                        public void onReIntent(int position) {
                            if (mIBannerAdapterListener == null) {
                                return;
                            }
                            // The callback's position argument is ignored, and every re-intent
                            // becomes a team-creation request tagged as coming from the shop.
                            mIBannerAdapterListener.toCreateTeam(IBannerAdapterListener.From.SHOP);
                        }
                    });
                }

                LogUtils.i("-->" + position);

            }


        });

        // The creator makes a fresh BannerViewHolder for each page, and MZBannerView calls
        // createView and then onBind on it.
        holder.mBannerView.setPages(mBannerList, new MZHolderCreator() {
            @Override
            public MZViewHolder createViewHolder() {
                return newBannerViewHolder();
            }

            public BannerViewHolder newBannerViewHolder() {
                return new BannerViewHolder();
            }


        });

        // Autoplay starts only after the pages and click listener are in place.
        holder.mBannerView.start();
    }

    /**
     * Null or empty input keeps the current banners: for example, refreshData(null) becomes an
     * empty list and returns before clear, so the old pages stay visible. A non-empty list
     * replaces the contents of the same list object.
     */
    public void refreshData(List<BannerBroadcastV3Entity.BannersBean> bannerList) {
        if (mBannerList != null) {
        } else {
            mBannerList = new ArrayList<BannerBroadcastV3Entity.BannersBean>();
        }
        if (bannerList != null) {

        } else {
            bannerList = new ArrayList<>();
        }
        if (bannerList.isEmpty()) {
            return;
        }
        mBannerList.clear();
        mBannerList.addAll(bannerList);
        notifyDataSetChanged();


    }

    @Override
    public int getItemViewType(int position) {
        // Every row uses one view type, because the whole carousel is a single row.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always one row; the individual banners are pages inside the carousel, not adapter items.
        return 1;
    }

    public class BannerViewHolder implements MZViewHolder<BannerBroadcastV3Entity.BannersBean> {
        @BindView(R.id.img_shop_banner_item)
        public RoundedImageView mRoundedImageView;

        @Override
        public View createView(Context context) {
            // The page is inflated without a parent and then bound by ButterKnife, which fills
            // mRoundedImageView through the ViewBinding class.
            View view = LayoutInflater.from(context).inflate(R.layout.shop_banner_item, null);
            ButterKnife.bind(this, view);
            return view;
        }

        @Override
        public void onBind(Context context, int position, BannerBroadcastV3Entity.BannersBean data) {
            // A positive getLocalImg is loaded as a resource directly. Otherwise the remote img
            // url is loaded, with the home banner drawable shown while loading and on error.
            if (data.getLocalImg() > 0) {
                Glide.with(context).load(data.getLocalImg()).apply(new RequestOptions().fitCenter()).into(mRoundedImageView);
            } else {
                LogUtils.i("--->" + "position=" + position + "data=" + data.getImg());
                Glide.with(context).load(data.getImg()).apply(new RequestOptions().error(R.drawable.ic_place_home_banner).placeholder(R.drawable.ic_place_home_banner).fitCenter())
                        .into(mRoundedImageView);
            }

        }

    }

    private Context mContext;

    private List<BannerBroadcastV3Entity.BannersBean> mBannerList;

    /**
     * Optional; while null, the login and team-creation requests raised by clicks are dropped.
     */
    private IBannerAdapterListener mIBannerAdapterListener;

    public void setIBannerAdapterListener(IBannerAdapterListener iBannerAdapterListener) {
        mIBannerAdapterListener = iBannerAdapterListener;
    }


}
