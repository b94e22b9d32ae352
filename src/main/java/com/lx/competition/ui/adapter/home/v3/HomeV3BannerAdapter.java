/*
 * Shows a single vlayout row holding an auto-scrolling banner carousel built from a list of banner
 * entities. refreshData replaces the list and asks for a rebind. onBindViewHolder then sets up the
 * carousel's indicator, click listener and pages, and starts it. The pages are built by the inner
 * BannerViewHolder. Clicks on banners with a local image are routed by position. Other banners go
 * through LxBannerUtils, which can call back to ask for login or team creation. The listener from
 * setIBannerAdapterListener is read at click time, so it can be set after binding.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.v2.IBannerAdapterListener;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.ui.activity.Consultation.ConsulationActviity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.viewholder.home.v3.HomeBannerV3Holder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.util.LxBannerUtils;
import com.lx.competition.widget.banner.shop.MZBannerView;
import com.lx.competition.widget.banner.shop.holder.MZHolderCreator;
import com.lx.competition.widget.banner.shop.holder.MZViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class HomeV3BannerAdapter extends DelegateAdapter.Adapter<HomeBannerV3Holder> {
    private static transient boolean[] $jacocoData;

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * Holds the current banners. The constructor creates it, and refreshData only changes its
     * contents. The carousel and the click handler both read this one list.
     */
    private List<BannerBroadcastV3Entity.BannersBean> mDataList;

    public HomeV3BannerAdapter(Context context) {
        boolean[] probes = $jacocoInit();
        this.mContext = context;
        probes[0] = true;
        this.mDataList = new ArrayList<>();
        probes[1] = true;
        this.mLayoutInflater = LayoutInflater.from(context);
        probes[2] = true;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        boolean[] probes = $jacocoInit();
        SingleLayoutHelper singleLayoutHelper = new SingleLayoutHelper();
        probes[3] = true;
        return singleLayoutHelper;
    }

    @NonNull
    @Override
    public HomeBannerV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position) {
        boolean[] probes = $jacocoInit();
        // Passing false for attach lets the RecyclerView attach the item view itself, while the
        // parent still supplies the layout parameters.
        View itemView = mLayoutInflater.inflate(R.layout.layout_v3_home_banner, viewGroup, false);
        probes[4] = true;
        HomeBannerV3Holder holder = new HomeBannerV3Holder(itemView);
        probes[5] = true;
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final HomeBannerV3Holder holder, final int position) {
        boolean[] probes = $jacocoInit();
        // Binding does nothing when there is no holder, no item view or no data. An empty list
        // leaves the row unconfigured until refreshData brings banners and notifies.
        if (holder == null) {
            probes[6] = true;
        } else if (holder.itemView == null) {
            probes[7] = true;
        } else if (mDataList.isEmpty()) {
            probes[8] = true;
        } else {
            probes[9] = true;
            holder.mBannerView.setIndicatorVisible(true);
            probes[10] = true;
            // The listener reads mDataList at click time, not at bind time. A click after a
            // refresh therefore sees the new list.
            holder.mBannerView.setBannerPageClickListener(new MZBannerView.BannerPageClickListener() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] data = $jacocoData;
                    if (data != null) {
                        probes = data;
                    } else {
                        probes = Offline.getProbes(8736865161716947278L, "com/lx/competition/ui/adapter/home/v3/HomeV3BannerAdapter$1", 20);
                        $jacocoData = probes;
                    }
                    return probes;
                }

                @Override
                public void onPageClick(View view, int pos) {
                    boolean[] probes = $jacocoInit();
                    // Positions outside 0..size-1 and empty data are ignored, so get(pos) below
                    // never goes out of range.
                    if (mDataList == null) {
                        probes[1] = true;
                        probes[3] = true;
                    } else if (mDataList.isEmpty()) {
                        probes[2] = true;
                        probes[3] = true;
                    } else if (pos < 0) {
                        probes[4] = true;
                        probes[6] = true;
                    } else if (pos >= mDataList.size()) {
                        probes[5] = true;
                        probes[6] = true;
                    } else {
                        // local banners: 0 opens a match, 1 creates a team, the rest open a consultation
                        if (mDataList.get(pos).getLocalImg() > 0) {
                            if (pos != 0) {
                                if (pos == 1) {
                                    probes[11] = true;
                                    if (mIBannerAdapterListener == null) {
                                        probes[12] = true;
                                    } else {
                                        probes[13] = true;
                                        mIBannerAdapterListener.toCreateTeam(IBannerAdapterListener.From.HOME);
                                        probes[14] = true;
                                    }
                                } else {
                                    Context context = mContext;
                                    // Starts the consultation screen with the URL of the item at
                                    // index 2 as the "id" extra, whichever position above 1 was
                                    // clicked.
                                    Intent intent = new Intent(mContext, ConsulationActviity.class).putExtra("id", mDataList.get(2).getUrl());
                                    probes[15] = true;
                                    probes[16] = true;
                                    context.startActivity(intent);
                                    probes[17] = true;
                                }
                            } else {
                                probes[7] = true;
                                Context context = mContext;
                                probes[8] = true;
                                // The first banner's URL must be a decimal integer match id. A
                                // non-numeric value makes parseInt throw NumberFormatException
                                // inside the click.
                                int matchId = Integer.parseInt(mDataList.get(0).getUrl());
                                probes[9] = true;
                                MatchSingleDetailActivity._start(context, matchId);
                                probes[10] = true;
                            }
                        } else {
                            // LxBannerUtils decides the destination from the banner's properties.
                            // The callbacks below are only used when it needs login or a team to
                            // be created.
                            LxBannerUtils._handleBannerIntent(mContext, mDataList.get(pos).getProperties(), new LxBannerUtils.IBannerIntentListener() {
                                private static transient boolean[] $jacocoData;

                                {
                                    boolean[] probes = $jacocoInit();
                                    probes[0] = true;
                                }

                                private static boolean[] $jacocoInit() {
                                    boolean[] probes;
                                    boolean[] data = $jacocoData;
                                    if (data != null) {
                                        probes = data;
                                    } else {
                                        probes = Offline.getProbes(5437613236422639932L, "com/lx/competition/ui/adapter/home/v3/HomeV3BannerAdapter$1$1", 9);
                                        $jacocoData = probes;
                                    }
                                    return probes;
                                }

                                @Override
                                public void toStartLogin() {
                                    boolean[] probes = $jacocoInit();
                                    // Without a registered listener, a login request is dropped
                                    // silently.
                                    if (mIBannerAdapterListener == null) {
                                        probes[1] = true;
                                    } else {
                                        probes[2] = true;
                                        mIBannerAdapterListener.handleStartLogin();
                                        probes[3] = true;
                                    }
                                    probes[4] = true;
                                }

                                @Override
                                public void onReIntent(int index) {
                                    boolean[] probes = $jacocoInit();
                                    // The index argument is ignored, and any re-intent always asks
                                    // for team creation from HOME.
                                    if (mIBannerAdapterListener == null) {
                                        probes[5] = true;
                                    } else {
                                        probes[6] = true;
                                        mIBannerAdapterListener.toCreateTeam(IBannerAdapterListener.From.HOME);
                                        probes[7] = true;
                                    }
                                    probes[8] = true;
                                }
                            });
                            probes[18] = true;
                        }
                        // Runs for every valid position, whichever branch was taken.
                        LogUtils.i("-->" + pos);
                        probes[19] = true;
                    }
                }
            });
            probes[11] = true;
            // Hands the carousel the adapter's own list, together with a creator that makes one
            // fresh BannerViewHolder per page view.
            holder.mBannerView.setPages(mDataList, new MZHolderCreator() {
                private static transient boolean[] $jacocoData;

                {
                    boolean[] probes = $jacocoInit();
                    probes[0] = true;
                }

                private static boolean[] $jacocoInit() {
                    boolean[] probes;
                    boolean[] data = $jacocoData;
                    if (data != null) {
                        probes = data;
                    } else {
                        probes = Offline.getProbes(6198291641333864235L, "com/lx/competition/ui/adapter/home/v3/HomeV3BannerAdapter$2", 4);
                        $jacocoData = probes;
                    }
                    return probes;
                }

                @Override
                public BannerViewHolder createViewHolder() {
                    boolean[] probes = $jacocoInit();
                    LogUtils.i("~~~createViewHolder~~");
                    probes[1] = true;
                    BannerViewHolder bannerViewHolder = new BannerViewHolder();
                    probes[2] = true;
                    return bannerViewHolder;
                }
            });
            probes[12] = true;
            // Starts the carousel's automatic paging after its pages have been set.
            holder.mBannerView.start();
            probes[13] = true;
        }
        probes[14] = true;
    }

    /**
     * Stays null until setIBannerAdapterListener is called. Every use checks for null first, so
     * clicks without a listener start no login or team flow.
     */
    private IBannerAdapterListener mIBannerAdapterListener;

    public void setIBannerAdapterListener(IBannerAdapterListener listener) {
        boolean[] probes = $jacocoInit();
        this.mIBannerAdapterListener = listener;
        probes[15] = true;
    }

    /**
     * A null list counts as empty. An empty update returns early and keeps the previous banners,
     * so refreshData(empty) after three banners still shows those three.
     */
    public void refreshData(List<BannerBroadcastV3Entity.BannersBean> newData) {
        boolean[] probes = $jacocoInit();
        if (mDataList != null) {
            probes[16] = true;
        } else {
            probes[17] = true;
            mDataList = new ArrayList<>();
            probes[18] = true;
        }
        if (newData != null) {
            probes[19] = true;
        } else {
            probes[20] = true;
            newData = new ArrayList<>();
            probes[21] = true;
        }
        if (newData.isEmpty()) {
            probes[22] = true;
            return;
        }
        // Clearing before adding replaces the list instead of appending. notifyDataSetChanged then
        // triggers a new onBindViewHolder.
        mDataList.clear();
        probes[23] = true;
        mDataList.addAll(newData);
        probes[24] = true;
        notifyDataSetChanged();
        probes[25] = true;
    }

    /**
     * True when the list is null or has no items. Otherwise false.
     */
    public boolean isEmpty() {
        boolean[] probes = $jacocoInit();
        if (mDataList == null) {
            probes[26] = true;
            probes[28] = true;
            probes[30] = true;
            return true;
        } else if (mDataList.isEmpty()) {
            probes[27] = true;
            probes[28] = true;
            probes[30] = true;
            return true;
        } else {
            probes[29] = true;
            probes[30] = true;
            return false;
        }
    }

    @Override
    public int getItemCount() {
        $jacocoInit()[31] = true;
        return 1;
    }

    /**
     * An inner (non-static) class, so each page holder belongs to an adapter instance. Its image
     * field is filled by ButterKnife through the generated binding class.
     */
    public class BannerViewHolder implements MZViewHolder {
        private static transient boolean[] $jacocoData;
        @BindView(R.id.img_shop_banner_item)
        public RoundedImageView mRoundedImageView;

        public BannerViewHolder() {
            boolean[] probes = $jacocoInit();
            probes[0] = true;
        }

        @Override
        public View createView(Context context) {
            boolean[] probes = $jacocoInit();
            // Inflates with a null parent because the carousel attaches the page view itself.
            // Binding then fills mRoundedImageView.
            View itemView = LayoutInflater.from(context).inflate(R.layout.shop_banner_item, null);
            probes[1] = true;
            ButterKnife.bind(this, itemView);
            probes[2] = true;
            return itemView;
        }

        @Override
        public void onBind(Context context, int position, Object data) {
            boolean[] probes = $jacocoInit();
            // Casts the carousel's item to a banner entity. Any other type fails here with
            // ClassCastException.
            onBind(context, position, (BannerBroadcastV3Entity.BannersBean) data);
            probes[11] = true;
        }

        public void onBind(Context context, int position, BannerBroadcastV3Entity.BannersBean bannersBean) {
            boolean[] probes = $jacocoInit();
            // A positive local image value is loaded as a drawable resource, with no placeholder.
            // Otherwise the remote image is loaded, with a placeholder and error drawable.
            if (bannersBean.getLocalImg() > 0) {
                probes[3] = true;
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(bannersBean.getLocalImg()).apply(new RequestOptions().fitCenter());
                RoundedImageView roundedImageView = this.mRoundedImageView;
                probes[4] = true;
                requestBuilder.into(roundedImageView);
                probes[5] = true;
            } else {
                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(bannersBean.getImg());
                probes[6] = true;
                RequestBuilder<Drawable> appliedBuilder = requestBuilder.apply(new RequestOptions().error(R.drawable.ic_place_home_banner).placeholder(R.drawable.ic_place_home_banner).fitCenter());
                probes[7] = true;
                RoundedImageView roundedImageView = this.mRoundedImageView;
                probes[8] = true;
                appliedBuilder.into(roundedImageView);
                probes[9] = true;
            }
            probes[10] = true;
        }

        private static boolean[] $jacocoInit() {
            boolean[] probes;
            boolean[] data = $jacocoData;
            if (data != null) {
                probes = data;
            } else {
                probes = Offline.getProbes(6071888764366547897L, "com/lx/competition/ui/adapter/home/v3/HomeV3BannerAdapter$BannerViewHolder", 12);
                $jacocoData = probes;
            }
            return probes;
        }
    }

    /**
     * Caches the probe array for the adapter class in $jacocoData on first use.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-3855307187806286726L, "com/lx/competition/ui/adapter/home/v3/HomeV3BannerAdapter", 37);
        $jacocoData = probes;
        return probes;
    }
}
