/*
 * Supplies a sticky header row for a vlayout DelegateAdapter, built from the TitleEntity.Type at
 * the given index. Binding fills the title and shows or hides the right-hand subtitle area
 * according to the entity's defaultShow flag. It also wires two click paths, the relocate button
 * and the subtitle area, to an IProxyTitleCallback, and each fires only when the clicked view is
 * visible and a callback is set. refreshSubTitle changes that flag and asks for a rebind, while
 * initialize and reset switch the row count between one and zero.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.StickyLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.home.v3.TitleEntity;
import com.lx.competition.ui.viewholder.home.v3.HomeTitleV3Holder;

public class HomeV3TitleAdapter extends DelegateAdapter.Adapter<HomeTitleV3Holder> {

    /**
     * Row count for getItemCount; set to 1 by initialize and 0 by reset.
     */
    private int mCount = 1;
    private Context mContext;
    /**
     * Index into TitleEntity.Type.values(); in this class it is read only by the range check in
     * the constructor.
     */
    private int mPosition;

    private TitleEntity mTitleEntity;

    private IProxyTitleCallback mIProxyTitleCallback;

    public HomeV3TitleAdapter(Context context, int position){
        this.mContext = context;
        this.mPosition = position;

        // 仅在位置有效时创建 TitleEntity
        if(mPosition >= 0 && mPosition < TitleEntity.Type.values().length){
            TitleEntity.Type type = TitleEntity.Type.values()[position];
            // The entity starts from the type's title, default-show flag and subtitle;
            // refreshSubTitle later changes the flag on this entity.
            mTitleEntity = new TitleEntity(
                    type.getTitle(),
                    type.isDefaultShow(),
                    type.getSubTitle(),
                    type
            );
        }

        initialize();
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // StickyLayoutHelper keeps this single row pinned at the top edge while the list scrolls
        // past it.
        return new StickyLayoutHelper();
    }

    @NonNull
    @Override
    public HomeTitleV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_home_title_v3,viewGroup,false);
        return new HomeTitleV3Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeTitleV3Holder viewHolder, int i) {
        // 1. 若视图为空，则不做处理
        if(viewHolder == null){
            return;
        }

        // 2. 若 TitleEntity 为空，则无法填充数据
        if(mTitleEntity == null){
            return;
        }

        // 3. 将 Title 放置到 TextView 中
        viewHolder.mTxtTitle.setText(mTitleEntity.getTitleName());

        // 4. 检查是否显示右侧条目
        if(mTitleEntity.isDefaultShow()){
            // 4.1 显示右侧条目
            viewHolder.mLayoutSubTitle.setVisibility(View.VISIBLE);
            // 4.2 将右侧 TextView 显示出来
            viewHolder.mTxtSubTitle.setText(mTitleEntity.getSubTitle());
        }else{
            // INVISIBLE rather than GONE keeps the area's space, so the title does not shift when
            // the subtitle is toggled; the subtitle text is left as it was.
            viewHolder.mLayoutSubTitle.setVisibility(View.INVISIBLE);
        }

        // 5. 设置定位按钮的回调监听器
        viewHolder.mLayoutRelocate.setOnClickListener(new View.OnClickListener() {
            // The listener is replaced on every bind and reads mIProxyTitleCallback only when
            // clicked, so the callback may be set after binding.
            @Override
            public void onClick(View view) {
                // 1. 若 view 为空，则直接终止
                if(view == null){
                    return;
                }

                // 2. 必须保证被点击视图可见时才回调
                if(view.getVisibility() != View.VISIBLE){
                    return;
                }

                // 3. 若回调空，终止
                if(mIProxyTitleCallback == null){
                    return;
                }

                // 4. 将事件回调
                mIProxyTitleCallback.onTitleRelocateCallback(view);
            }
        });
        // On tap, this handler reports the Type this adapter was built from; mTitleEntity is
        // non-null here because binding returns early otherwise.
        viewHolder.mLayoutSubTitle.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // 1. 若 view 为空，则直接终止
                if(view == null){
                    return;
                }

                // 2. 必须保证被点击视图可见时才回调
                if(view.getVisibility() != View.VISIBLE){
                    return;
                }

                // 3. 若回调空，终止
                if(mIProxyTitleCallback == null){
                    return;
                }

                // 4. 将信息点击回调给外界
                mIProxyTitleCallback.onTitleRightCallback(view,mTitleEntity.getType());
            }
        });
    }

    /**
     * -----------------------------------
     *
     * 重置副标题
     *
     * -----------------------------------
     */
    public void refreshSubTitle(boolean openTitle){
        // 1. 若数据为空，则无法重置
        if(mTitleEntity == null){
            // With no entity, from an out-of-range constructor position, there is no flag to
            // change and no refresh is requested.
            return;
        }
        // 2. 将是否开启标志位设置
        mTitleEntity.setDefaultShow(openTitle);

        // 3. 刷新显示
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mCount;
    }

    public void setIProxyTitleCallback(IProxyTitleCallback listener){
        this.mIProxyTitleCallback = listener;
    }

    /**
     * -----------------------------------
     *
     * 回调代理
     *
     * -----------------------------------
     */

    public interface IProxyTitleCallback{
        void onTitleRelocateCallback(View view);
        /**
         * The Type argument tells a listener which title section's right-hand area was tapped.
         */
        void onTitleRightCallback(View view, TitleEntity.Type type);
    }

    public void initialize(){
        this.mCount = 1;
        notifyDataSetChanged();
    }

    /**
     * Reporting zero rows removes the sticky header while keeping the entity and its current flag
     * for a later initialize.
     */
    public void reset(){
        this.mCount = 0;
        notifyDataSetChanged();
    }

}
