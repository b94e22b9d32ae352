/*
 * Shows payment options in a RecyclerView and keeps a single toggleable choice in
 * mSelectedPosition, where -1 means nothing is chosen. onBindViewHolder stores each row's position
 * on its clickable layout under TAG_INDEX. The shared mOnClickListener reads that position,
 * toggles the choice and rebinds every row so only the chosen checkbox is checked, then forwards
 * the click. The click handler is attached only to holders created after setOnItemClickListener
 * has been called.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.shop.PayEntity;
import com.lx.competition.ui.viewholder.shop.ShopPayChoseHolder;

import java.util.List;

public class ShopPayChoseAdapter extends RecyclerView.Adapter<ShopPayChoseHolder> {
    private Context mContext;

    private List<PayEntity> mPayList;

    /**
     * Position in mPayList of the chosen option, or -1 for none.
     */
    private int mSelectedPosition = -1;

    // view tag key holding the item position
    public final int TAG_INDEX = 150994944;

    public ShopPayChoseAdapter(List<PayEntity> payList, Context context) {
        this.mPayList = payList;
        this.mContext = context;
    }

    public OnItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    @NonNull
    @Override
    public ShopPayChoseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_pay_chose_item, parent, false);
        ShopPayChoseHolder shopPayChoseHolder = new ShopPayChoseHolder(view);
        if (view == null) return shopPayChoseHolder;
        // Holders created while no listener is set never receive the click handler, even if a
        // listener is set later.
        if (mOnItemClickListener == null) return shopPayChoseHolder;
        shopPayChoseHolder.mLayoutPayChose.setOnClickListener(mOnClickListener);
        return shopPayChoseHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ShopPayChoseHolder shopPayChoseHolder, int index) {
        if (shopPayChoseHolder != null && shopPayChoseHolder.itemView != null) {
            // Rewritten on every bind because a recycled holder can move to a different position.
            shopPayChoseHolder.mLayoutPayChose.setTag(TAG_INDEX, index);
        }
        PayEntity mPayEntity = mPayList.get(index);
        if (mPayEntity == null) return;
        shopPayChoseHolder.mImgPayIcon.setImageResource(mPayEntity.getImgResId());
        shopPayChoseHolder.mTxtPayName.setText(mPayEntity.getName());
        // The checkbox state comes only from mSelectedPosition, so at most one row is checked.
        shopPayChoseHolder.mCbAgree.setChecked(mSelectedPosition == index);
        // The divider is hidden on the first and last rows.
        if (index == 0) {
            shopPayChoseHolder.mViewLine.setVisibility(View.GONE);
        } else if (index == getItemCount() - 1) {
            shopPayChoseHolder.mViewLine.setVisibility(View.GONE);
        }
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag(TAG_INDEX);
            if (object == null) return;
            if (mOnItemClickListener == null) return;
            int index = (int) object;
            // Clicking the chosen row clears the choice and clicking any other row moves it: with
            // 1 chosen, clicking 1 gives -1 and clicking 2 gives 2.
            if (mSelectedPosition == index) {
                //取消选中
                mSelectedPosition = -1;
            } else {
                mSelectedPosition = index;
            }
            // A full refresh is needed so the previously chosen row also rebinds and unchecks.
            notifyDataSetChanged();
            // The listener gets the clicked position even on deselection; getSelectedPosition
            // tells whether anything is still chosen.
            mOnItemClickListener.onItemClick(v, index);
        }
    };

    public int getSelectedPosition() {
        return mSelectedPosition;
    }

    @Override
    public int getItemCount() {
        return mPayList == null ? 0 : mPayList.size();
    }
}
