/*
 * Binds a list of shop goods into cells of a vlayout DelegateAdapter section, using the
 * LayoutHelper passed in rather than building one. Each bound cell stores its position as a view
 * tag, and one shared click listener reads that tag back and passes view and position to the item
 * click callback. The click listener is attached only when a holder is created, so
 * setOnItemClickListener must be called before the first holders are made. reset empties the same
 * list object the constructor received and redraws.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.shop.ShopListEntity;
import com.lx.competition.ui.viewholder.shop.ShopGoodHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

public class ShopGoodAdapter extends DelegateAdapter.Adapter<ShopGoodHolder> {

    /**
     * Held by reference, not copied, so reset clears the caller's own list and changes the caller
     * makes show up after a notify.
     */
    private List<ShopListEntity.ShopBean> mShopList;
    private LayoutHelper mLayoutHelper;
    private Context mContext;

    public ShopGoodAdapter(Context context, LayoutHelper layoutHelper, List<ShopListEntity.ShopBean> shopList) {

        mContext = context;
        mLayoutHelper = layoutHelper;
        mShopList = shopList;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {

        return mLayoutHelper;
    }

    @Override
    public int getItemViewType(int position) {

        // Every item reports one fixed type, so all cells share the same holder layout; the
        // loading placeholder adapter reports 2 instead.
        return 3;
    }

    @NonNull
    @Override
    public ShopGoodHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        final View containerView = LayoutInflater.from(mContext).inflate(R.layout.layout_shop_good_item, viewGroup, false);
        final ShopGoodHolder shopGoodHolder = new ShopGoodHolder(containerView);
        if (containerView == null) {

            return shopGoodHolder;
        }

        // Without a callback no listener is attached, and setting one later does not reach holders
        // already created; those cells stay unclickable until new holders are made.
        if (mOnItemClickListener == null) {

            return shopGoodHolder;
        }

        containerView.setOnClickListener(mOnClickListener);
        return shopGoodHolder;
    }

    // view tag key under which the item position is stored
    public final int TAG_INDEX = 0x09000000;
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            // The tag is null until the cell has been bound; otherwise it holds the boxed Integer
            // position that is unboxed below.
            final Object object = v.getTag(TAG_INDEX);
            if (object == null) {

                return;
            }

            if (mOnItemClickListener == null) {

                return;
            }

            int position = (int) object;
            mOnItemClickListener.onItemClick(v, position);
        }
    };

    @Override
    public void onBindViewHolder(@NonNull ShopGoodHolder shopGoodHolder, int position) {

        if (shopGoodHolder != null && shopGoodHolder.itemView != null) {

            // The position is stored before the null-item check, so even a skipped item carries a
            // current tag for the click listener.
            shopGoodHolder.itemView.setTag(TAG_INDEX, position);
        }

        // getItemCount reports 0 for a null list, so binding only runs when the list exists.
        ShopListEntity.ShopBean shop = mShopList.get(position);
        if (shop == null) {

            return;
        }

        // The same drawable serves as placeholder and error image, so a missing or failed image
        // shows the logo; centerCrop fills the icon view.
        RequestBuilder<Drawable> builder = Glide.with(mContext).load(shop.getPreview_img());
        RequestOptions options = new RequestOptions().error(R.drawable.ic_place_logo);
        options = options.placeholder(R.drawable.ic_place_logo);
        options = options.centerCrop();
        builder.apply(options).into(shopGoodHolder.mImgGoodsIcon);
        // An empty name hides the name; price and detail are still set for this item.
        if (TextUtils.isEmpty(shop.getGoods_name())) {

            shopGoodHolder.mTxtGoodsName.setVisibility(View.GONE);
        } else {
            shopGoodHolder.mTxtGoodsName.setVisibility(View.VISIBLE);
            shopGoodHolder.mTxtGoodsName.setText(shop.getGoods_name());
        }

        // The price text arrives ready-made from getShowPrice, unlike the order adapter, which
        // formats a double.
        shopGoodHolder.mTxtGoodsPrice.setText(shop.getShowPrice());
        shopGoodHolder.mTxtDetail.setText(mContext.getString(R.string.txt_detail));
    }

    public OnItemClickListener mOnItemClickListener;

    public void reset() {

        // Null and empty lists still trigger a redraw, so every call to reset refreshes the
        // section even when nothing was removed.
        if (mShopList == null) {

            notifyDataSetChanged();
            return;
        }

        if (mShopList.isEmpty()) {

            notifyDataSetChanged();
            return;
        }

        mShopList.clear();
        notifyDataSetChanged();;
    }

    @Override
    public int getItemCount() {

        return mShopList == null ? 0 : mShopList.size();
    }

}
