/*
 * Fills a vlayout section with ten static placeholder cells laid out in a grid while real goods
 * load. The count is the only state: initialize sets it back to ten and redraws, reset drops it to
 * zero so the section disappears, and getItemCount reports it to the DelegateAdapter.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.util.UIUtils;

/**
 * 加载时显示的占位列表
 **/
public class ShopGoodLoadingAdapter extends DelegateAdapter.Adapter<ShopGoodLoadingAdapter.ShopGoodLoadingHolder>{

    private int mCount = 0;
    private Context mContext;
    private LayoutInflater mLayoutInflater;

    public ShopGoodLoadingAdapter(Context context) {

        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        this.mCount = 10;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        // Two spans with 10dp gaps and a 10dp margin on every side; auto expand is off, so a last
        // row holding one cell keeps that cell at one span's width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, 2);
        gridLayoutHelper.setGap(UIUtils.dip2px(mContext, 10));
        gridLayoutHelper.setAutoExpand(false);
        gridLayoutHelper.setMargin(UIUtils.dip2px(mContext, 10), UIUtils.dip2px(mContext, 10), UIUtils.dip2px(mContext, 10), UIUtils.dip2px(mContext, 10));

        return gridLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {

        return 2;
    }

    @NonNull
    @Override
    public ShopGoodLoadingHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View containerView = mLayoutInflater.inflate(R.layout.layout_shop_good_loading, viewGroup, false);
        ShopGoodLoadingHolder shopGoodLoadingHolder = new ShopGoodLoadingHolder(containerView);
        return shopGoodLoadingHolder;
    }

    /**
     * Nothing to bind here: the placeholder layout looks the same at every position.
     */
    @Override
    public void onBindViewHolder(@NonNull ShopGoodLoadingHolder shopGoodLoadingHolder, int i) {

    }

    @Override
    public int getItemCount() {

        return mCount;
    }

    public void initialize() {

        this.mCount = 10;
        notifyDataSetChanged();
    }

    public void reset() {

        // The notify is skipped when the count is already zero, avoiding a redundant full redraw;
        // initialize has no such check and always notifies.
        if (this.mCount == 0) {

            return;
        }

        this.mCount = 0;
        notifyDataSetChanged();
    }

    public static class ShopGoodLoadingHolder extends RecyclerView.ViewHolder {

        public ShopGoodLoadingHolder(@NonNull View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
