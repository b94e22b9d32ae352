package com.lx.competition.ui.adapter.base;

/**
 * @content 多 type ViewHolder 生成工厂
 */
public interface ViewHolderCreator<ItemDataType> {

    /**
     * Returns a holder for the given view type; the type value comes from the adapter's
     * getItemViewType.
     */
    ViewHolderBase<ItemDataType> createViewHolder(int type);
}
