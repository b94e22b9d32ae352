/*
 * Shows blank loading rows for an info section of a vlayout DelegateAdapter list until real
 * content replaces them. Only the row count changes what is drawn: it starts at 3, `initialize()`
 * raises it to 4 and `reset()` drops it to 0, and each change triggers a full redraw.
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
import com.lx.competition.ui.viewholder.home.v3.info.HomeInfoLoadingV3Holder;
import com.lx.competition.util.UIUtils;

public class HomeV3InfoPreAdapter extends DelegateAdapter.Adapter<HomeInfoLoadingV3Holder> {

    private Context           mContext;
    private LayoutInflater    mLayoutInflater;
    /**
     * Number of placeholder rows reported to the layout; 0 hides the whole section.
     */
    private int               mCount;

    public HomeV3InfoPreAdapter(Context context) {
        this.mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mCount = 3;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearLayoutHelper = new LinearLayoutHelper();
        // Adds a 10dp inset on the left and right, converted to pixels for this context's screen
        // density, with no top or bottom inset.
        linearLayoutHelper.setMargin(UIUtils.dip2px(mContext, 10), 0,UIUtils.dip2px(mContext, 10), 0);
        return linearLayoutHelper;
    }

    @NonNull
    @Override
    public HomeInfoLoadingV3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = mLayoutInflater.inflate(R.layout.layout_home_info_loading_v3, parent, false);
        return new HomeInfoLoadingV3Holder(root);
    }

    /**
     * Nothing is bound because every row is the same static loading layout.
     */
    @Override
    public void onBindViewHolder(@NonNull HomeInfoLoadingV3Holder holder, int position) {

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
     * Shows one more row than the constructor's count of 3, so the section can grow after the
     * first display.
     */
    public void initialize() {
        mCount = 4;
        notifyDataSetChanged();
    }
}
