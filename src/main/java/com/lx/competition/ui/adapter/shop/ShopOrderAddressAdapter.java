/*
 * Shows a single-row address list for a shop order: the row is either an empty placeholder or the
 * first address. getItemViewType picks the layout from whether the list is null or empty, and
 * onCreateViewHolder inflates it and attaches the shared click listener if an item callback is
 * already set. onBindViewHolder stores type and position as view tags, which the listener reads
 * back to report clicks, and wires the update text to a second callback.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyShopOrderAddUpdateCallback;
import com.lx.competition.callback.OnOrderAddItemClickCallback;
import com.lx.competition.entity.shop.AddressListEntity;

import java.util.List;

public class ShopOrderAddressAdapter extends RecyclerView.Adapter<ShopOrderAddressAdapter.BaseHolder> {
    /**
     * Holder基类，绑定View
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {

        public BaseHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields of the subclass, so AddressHolder gets
            // its views here; EmptyHolder has no bound fields.
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 空View的Holder
     */
    public static class EmptyHolder extends BaseHolder {
        public EmptyHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * 地址Holder
     */
    public static class AddressHolder extends BaseHolder {
        @BindView(R.id.img_address_icon)
        public ImageView mImgAddressIcon;
        @BindView(R.id.txt_receiver_name)
        public TextView mTxtReceiveName;
        @BindView(R.id.txt_phone_number)
        public TextView mTxtPhoneNumber;
        @BindView(R.id.txt_address)
        public TextView mTxtAddress;
        @BindView(R.id.txt_update)
        public TextView mTxtUpdate;

        public AddressHolder(View itemView) {
            super(itemView);
        }
    }

    //显示的布局上下文
    private Context mContext;

    //空布局
    private final int TYPE_EMPTY = 0;
    //地址位布局
    private final int TYPE_ADDRESS = 1;

    //数据
    private List<AddressListEntity.ListBean> mAddressList;

    /**
     * Used as keys for View.setTag(int, Object); the click listener reads the same keys that
     * onBindViewHolder writes.
     */
    public final int TAG_TYPE = 75497472;// 用于区分view的类型
    public final int TAG_INDEX = 150994944;// 用于记录当前点击的位置

    public ShopOrderAddressAdapter(Context context, List<AddressListEntity.ListBean> addressList) {
        mContext = context;
        mAddressList = addressList;
    }

    public OnOrderAddItemClickCallback mOnOrderAddItemClickCallback;

    public void setOnOrderAddItemClickCallback(OnOrderAddItemClickCallback onOrderAddItemClickCallback) {
        mOnOrderAddItemClickCallback = onOrderAddItemClickCallback;
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Both tags are set in onBindViewHolder, so a view that was never bound has neither
            // and its click is ignored.
            Object index = v.getTag(TAG_INDEX);
            Object type = v.getTag(TAG_TYPE);
            if (index == null || type == null)// 这里的type就是TYPE_EMPTY或TYPE_ADDRESS
            {
                return;
            }
            if (mOnOrderAddItemClickCallback != null) {
                mOnOrderAddItemClickCallback.onItemClickListener(v, (Integer) index, (Integer) type);
            }
        }
    };

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        BaseHolder baseHolder;
        View contentView;

        if (viewType == TYPE_EMPTY) {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_address_empty, parent, false);
            baseHolder = new EmptyHolder(contentView);
        } else {
            contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_order_address_item, parent, false);
            baseHolder = new AddressHolder(contentView);
        }

        // The listener is attached only if a callback exists at creation time; setting the
        // callback later does not reach rows already created.
        if (contentView != null && mOnOrderAddItemClickCallback != null) {
            contentView.setOnClickListener(mOnClickListener);
        }
        return baseHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {

        if (holder != null && holder.itemView != null) {
            // getItemViewType ignores position, so this tag reflects only whether the list is
            // empty, e.g. TYPE_ADDRESS at position 0 of a two-item list.
            holder.itemView.setTag(TAG_TYPE, getItemViewType(position));
            holder.itemView.setTag(TAG_INDEX, position);
        }

        if (getItemViewType(position) == TYPE_EMPTY) {
        } else {
            // getItemCount is 1, so position is always 0 and only the first address is shown; the
            // cast holds because a non-empty list yields TYPE_ADDRESS, for which an AddressHolder
            // was created.
            AddressListEntity.ListBean bean = mAddressList.get(position);
            AddressHolder addressHolder = (AddressHolder) holder;
            if (bean != null) {
                //地址icon
                addressHolder.mImgAddressIcon.setImageResource(bean.getDefault_flag() == 1 ? R.drawable.ic_location_new : R.drawable.ic_address_default);
                //收货人名字
                addressHolder.mTxtReceiveName.setText(bean.getUser_name());
                //收货人号码
                addressHolder.mTxtPhoneNumber.setText(bean.getMobile());
                //收货地址
                String address = bean.getProvince() + bean.getCity() + bean.getArea() + bean.getDetail_addr();
                // The parts are joined with no separator, and a null part appears as the text
                // null.
                addressHolder.mTxtAddress.setText(address);

                // A new listener replaces the old one on each rebind; isEmpty is checked again at
                // click time.
                addressHolder.mTxtUpdate.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (isEmpty()) {
                            return;
                        }
                        if (mIProxyShopOrderAddUpdateCallback != null) {
                            mIProxyShopOrderAddUpdateCallback.onShopOrderAddressUpdate(v);
                        }
                    }
                });
            }
        }
    }

    /**
     * 传递数据给顶层
     */
    private IProxyShopOrderAddUpdateCallback mIProxyShopOrderAddUpdateCallback;

    /**
     * Returns this so the call can be chained after construction.
     */
    public ShopOrderAddressAdapter setIProxyShopOrderAddUpdateCallback(IProxyShopOrderAddUpdateCallback IProxyShopOrderAddUpdateCallback) {
        mIProxyShopOrderAddUpdateCallback = IProxyShopOrderAddUpdateCallback;
        return this;
    }

    @Override
    public int getItemViewType(int position) {
        // Null and empty lists both give TYPE_EMPTY; the position argument is not used.
        if (mAddressList == null || mAddressList.isEmpty()) {
            return TYPE_EMPTY;
        }
        return TYPE_ADDRESS;
    }

    //判断地址列表是否显示空布局
    public boolean isEmpty() {
        // Position 0 only fills the required argument; the result depends solely on the list.
        return getItemViewType(0) == TYPE_EMPTY;
    }


    @Override
    public int getItemCount() {
        // Exactly one row is shown: the empty layout or the first address.
        return 1;
    }
}
