/*
 * Single-item vlayout delegate adapter that shows a filter bar and turns its callbacks into a
 * numeric sort code plus an EventBus event. Filter position 0 maps FILTER status to 7 and any
 * other status to 8. Position 1 maps FILTER to 1 and others to 2. Any other position leaves the
 * sort code unchanged, but the event is still posted. getSortType returns the latest code, or 0
 * before any callback.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyFilterCallback;
import com.lx.competition.core.event.shop.ShopFilterEvent;
import com.lx.competition.ui.viewholder.shop.ShopFilterHolder;
import com.lx.competition.widget.filter.FilterLayout;

import org.greenrobot.eventbus.EventBus;

public class ShopFilterAdapter extends DelegateAdapter.Adapter<ShopFilterHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Lives on the adapter rather than the holder, so rebinding the row keeps the last chosen sort
     * code.
     */
    private int mSortType = 0;

    public ShopFilterAdapter(Context context, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ShopFilterHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View container = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_filter, parent, false);

        ShopFilterHolder holder = new ShopFilterHolder(container);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopFilterHolder holder, int position) {
        if (holder == null) {
            return;
        }
        // Binding replaces any earlier listener on the filter layout.
        holder.mFilterLayout.setIProxyFilterCallback(new IProxyFilterCallback() {
            @Override
            public void onFilterCallback(int position, FilterLayout.Status status) {
                switch (position) {
                    case 0:
                        setSortType((status == FilterLayout.Status.FILTER ? 7 : 8));
                        break;
                    case 1:
                        setSortType((status == FilterLayout.Status.FILTER ? 1 : 2));
                        break;
                    default:

                        break;
                }
                // Posted for every position, including ones that do not change the sort code, so
                // subscribers receive the raw position and status.
                EventBus.getDefault().post(ShopFilterEvent._default(position, status));
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant view type matches the single item returned by getItemCount.
        return 1;
    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public int getSortType() {
        return mSortType;
    }

    public void setSortType(int sortType) {
        this.mSortType = sortType;
    }
}
