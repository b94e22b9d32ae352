/*
 * Shows the home banner as a single item in a vlayout section, built on the raw
 * BaseDelegateAdapter type so the list is untyped. Binding is left to the base class. When the
 * item view is a ViewPager and gets recycled, its pager adapter is cleared.
 */
package com.lx.competition.ui.adapter.home;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.ui.adapter.base.BaseDelegateAdapter;
import com.lx.competition.ui.viewholder.BaseDelegateViewHolder;

import java.util.List;

public class HomeBannerAdapter extends BaseDelegateAdapter{
    public HomeBannerAdapter(int viewType,
                             LayoutHelper layoutHelper,
                             int layoutId,
                             Context mContext,
                             List mList,
                             RecyclerView.RecycledViewPool recycledViewPool) {
        super(viewType, layoutHelper, layoutId, mContext, mList, recycledViewPool);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseDelegateViewHolder holder, int position) {
        super.onBindViewHolder(holder, position);
    }

    @Override
    public void onViewRecycled(@NonNull BaseDelegateViewHolder holder) {
        super.onViewRecycled(holder);
        // Setting the adapter to null removes the pager's page views, so a reused holder does not
        // keep the old banner pages.
        if (holder.itemView instanceof ViewPager) {//判断当前的viewPager
            ((ViewPager) holder.itemView).setAdapter(null);//移出所有的view
        }
    }

    /**
     * A count of one means the whole list feeds a single banner view, not one view per entry.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}
