/*
 * Single-row vlayout section that shows broadcast entries in a MarqueeView. refreshData copies
 * non-empty updates into the adapter's own list and requests a rebind. Binding then starts the
 * marquee with that list and attaches a click handler that only logs the clicked entry's id. The
 * row is counted even with no data, and in that case binding leaves the marquee untouched.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.entity.home.v3.BannerBroadcastV3Entity;
import com.lx.competition.ui.viewholder.home.v3.HomeAdvV3Holder;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.marqueeview.MarqueeView;

import java.util.ArrayList;
import java.util.List;

public class HomeV3AdvAdapter extends DelegateAdapter.Adapter<HomeAdvV3Holder> {
    private Context mContext;

    /**
     * Null until the first refreshData call.
     */
    private List<BannerBroadcastV3Entity.BroadcastsBean> mDataList;

    public HomeV3AdvAdapter(Context context) {
        mContext = context;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new SingleLayoutHelper();
    }

    @NonNull
    @Override
    public HomeAdvV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_home_adv_v3, viewGroup, false);
        return new HomeAdvV3Holder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdvV3Holder holder, int position) {
        if (holder == null) return;
        // With no entries the marquee is never started.
        if (mDataList == null) return;
        if (mDataList.isEmpty()) return;
        holder.mMarqueeView.startWithList(mDataList);
        holder.mMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, BannerBroadcastV3Entity.BroadcastsBean entity) {
                LogUtils.i("Id: " + entity.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        // One row regardless of data, matching the SingleLayoutHelper.
        return 1;
    }

    public void refreshData(List<BannerBroadcastV3Entity.BroadcastsBean> dataList) {
        if (dataList == null) {
            dataList = new ArrayList<>();
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // Null or empty updates are ignored and the previous entries stay; for example, a first
        // refreshData(null) creates an empty mDataList, so isEmpty still returns true.
        if (dataList.isEmpty()) return;

        // Copying instead of keeping the caller's list means later changes to the argument don't
        // affect what is shown.
        mDataList.clear();
        mDataList.addAll(dataList);

        notifyDataSetChanged();
    }

    public boolean isEmpty() {
        if (mDataList == null) {
            return true;
        }
        return mDataList.isEmpty();
    }
}
