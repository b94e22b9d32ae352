/*
 * Supplies a one-row section for a vlayout DelegateAdapter. The constructor picks a
 * TitleEntity.Type by index and builds an entity from it. Binding writes that type's intent title
 * into the inflated row and forwards taps on the row's scale layout to an IProxySubTitleCallback
 * set by the caller. initialize and reset switch the row count between one and zero, so the
 * section can be hidden without losing its entity.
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
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.home.v3.TitleEntity;
import com.lx.competition.ui.viewholder.home.v3.HomeSubTitleV3Holder;

public class HomeV3SubTitleAdapter extends DelegateAdapter.Adapter<HomeSubTitleV3Holder> {

    /**
     * Row count returned by getItemCount; only 1 and 0 are ever assigned, by initialize and reset.
     */
    private int mCount = 1;
    private Context mContext;
    private IProxySubTitleCallback mIProxySubTitleCallback;
    private TitleEntity mTitleEntity;

    public HomeV3SubTitleAdapter(Context context, int position){
        this.mContext = context;
        // 仅在位置有效时创建 TitleEntity
        if(position >= 0 && position < TitleEntity.Type.values().length){
            // Example: with three Type constants, position 2 selects the third, while 3 or -1
            // skips this branch and leaves mTitleEntity null, so binding draws nothing.
            TitleEntity.Type type = TitleEntity.Type.values()[position];
            mTitleEntity = new TitleEntity(
                    type.getTitle(),
                    type.isDefaultShow(),
                    type.getSubTitle(),
                    type
            );
        }

        // The count is already 1 from its initializer; this call also requests a refresh before
        // any RecyclerView is attached.
        initialize();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HomeSubTitleV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_sub_title_v3,viewGroup,false);
        return new HomeSubTitleV3Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeSubTitleV3Holder viewHolder, int i) {
        // 1. 若 viewHolder 为空，则直接终止
        if(viewHolder == null){
            return;
        }

        // 2. 若 TitleEntity 为空，则直接终止
        if(mTitleEntity == null){
            return;
        }

        // The row shows the type's intent title, not the entity's title or subtitle.
        viewHolder.mTxtIntentTitle.setText(mTitleEntity.getType().getIntentTitle());

        // A new callback replaces the old one on every bind of a recycled holder, and it reads the
        // listener field only when tapped, so setIProxySubTitleCallback may be called after
        // binding.
        viewHolder.mLayoutIntent.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // 1. 若 view 为空，则直接终止
                if(view == null){
                    return;
                }

                // 2. 若 IProxySubTitleCallback 为空，则无法回调点击
                if(mIProxySubTitleCallback == null){
                    return;
                }

                mIProxySubTitleCallback.onSubtitleClick(view);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public void setIProxySubTitleCallback(IProxySubTitleCallback listener){
        this.mIProxySubTitleCallback = listener;
    }

    public interface IProxySubTitleCallback{
        void onSubtitleClick(View view);
    }

    /**
     * Hides the section by reporting zero rows; mTitleEntity is kept, so initialize shows the same
     * content again.
     */
    public void reset(){
        this.mCount = 0;
        notifyDataSetChanged();
    }

    public void initialize(){
        this.mCount = 1;
        notifyDataSetChanged();
    }
}
