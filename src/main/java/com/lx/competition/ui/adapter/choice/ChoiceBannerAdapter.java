/*
 * Supplies the home banner as a one-row vlayout section. The constructor stores the image list and
 * the LayoutHelper, and onCreateLayoutHelper hands that helper to vlayout to place the row. Each
 * bind tags the row view with its adapter position and then configures the holder's banner layout
 * in one builder chain: page transformer, indicator gravity, style, the stored image list and a
 * Glide-backed image loader. The chain ends with start(), so the banner is restarted with the
 * current list every time the row is bound.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.ui.viewholder.choice.ChoiceBannerHolder;
import com.lx.competition.widget.banner.choice.listener.OnBannerListener;
import com.lx.competition.widget.banner.choice.loader.GlideImageLoader;
import com.lx.competition.widget.banner.choice.transformer.ForegroundToBackgroundTransformer;

import java.util.List;

/**
 * @content 首页 Banner
 */

public class ChoiceBannerAdapter extends DelegateAdapter.Adapter<ChoiceBannerHolder> {

    /**
     * View.setTag(int, Object) rejects keys whose top byte is below 2. The top byte of 0x09000000
     * is 9, so the key is accepted.
     */
    private final int TAG_INDEX = 0x09000000;

    Context mContext;
    private List<String> mBannerList;
    private OnItemClickListener mOnItemClickListener;
    private LayoutHelper mLayoutHelper;
    private Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (mContext == null) {
                return;
            }
        }
    };

    public ChoiceBannerAdapter(Context context, List<String> bannerList, LayoutHelper layoutHelper) {
        mContext = context;
        mBannerList = bannerList;
        mLayoutHelper = layoutHelper;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ChoiceBannerHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_banner, viewGroup, false);
        ChoiceBannerHolder choiceBannerHolder = new ChoiceBannerHolder(view);
        return choiceBannerHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceBannerHolder holder, final int position) {
        if (holder.itemView != null) {
            // Stores the adapter position, boxed as an Integer, under TAG_INDEX so code that has
            // only the view can recover which row it is.
            holder.itemView.setTag(TAG_INDEX, position);
        }

        // Every setting is applied again and start() is called on each bind, including when a
        // recycled holder is bound again.
        holder.mBannerLayout
                .setBannerAnimation(ForegroundToBackgroundTransformer.class)
                .setIndicatorGravity(6)
                .setBannerStyle(1)
                .setImages(mBannerList)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(new OnBannerListener() {
                    @Override
                    public void OnBannerClick(int position) {
                    }
                }).start();
    }

    @Override
    public void onViewRecycled(@NonNull ChoiceBannerHolder holder) {
        super.onViewRecycled(holder);
    }

    @Override
    public int getItemViewType(int position) {
        // Type 0 keeps the banner apart from the advertisement section's type 1 when both sections
        // share one DelegateAdapter.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Always a single banner row whatever the size of mBannerList. An empty list still
        // produces a row.
        return 1;
    }
}
