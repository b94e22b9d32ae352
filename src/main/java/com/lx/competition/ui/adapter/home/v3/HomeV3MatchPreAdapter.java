/*
 * Shows blank loading rows for a match section of a vlayout DelegateAdapter list until the real
 * match cards are ready. The row count alone decides what is drawn: it starts at 3, `initialize()`
 * restores 3, `reset()` sets 0 to hide the section, and each change triggers a full redraw.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.ui.viewholder.home.v3.match.HomeMatchLoadingV3Holder;
import com.lx.competition.util.UIUtils;

public class HomeV3MatchPreAdapter extends DelegateAdapter.Adapter<HomeMatchLoadingV3Holder> {

    private Context    mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The initial 0 is overwritten by the constructor, so the section starts with three
     * placeholder rows.
     */
    private int mCount = 0;

    public HomeV3MatchPreAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mCount = 3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Insets the section by 10dp on the left, right and bottom, in pixels for this context's
        // density, leaving a gap below the last placeholder.
        linearLayoutHelper.setMargin(UIUtils.dip2px(mContext, 10), 0,UIUtils.dip2px(mContext, 10), UIUtils.dip2px(mContext, 10));
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeMatchLoadingV3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = mLayoutInflater.inflate(R.layout.layout_home_match_loading_v3, parent, false);
        return new HomeMatchLoadingV3Holder(root);
    }

    /**
     * Nothing is bound because each placeholder uses the same static loading layout.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeMatchLoadingV3Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public void reset() {
        mCount = 0;
        notifyDataSetChanged();
    }

    /**
     * Restores the constructor's three rows after a `reset()`.
     */
    public void initialize() {
        mCount = 3;
        notifyDataSetChanged();
    }
}
