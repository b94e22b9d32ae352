/*
 * Shows shop delivery addresses in a RecyclerView, one row per AddressListEntity.ListBean. Binding
 * stores the adapter position as a tag under R.id.tag on the row, the edit text and the delete
 * layout, and each click handler reads it back before acting. A row tap goes to the
 * OnItemClickListener, an edit tap goes to the IProxyAddressUpdateCallback with the row's bean,
 * and a delete tap posts a ShopDeleteAddressEvent with the address id on the default EventBus. The
 * item listener must be set before rows are created, since onCreateViewHolder attaches the row
 * handler only when a listener already exists.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddressUpdateCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.shop.ShopDeleteAddressEvent;
import com.lx.competition.entity.shop.AddressListEntity;
import com.lx.competition.ui.viewholder.shop.ShopAddressHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ShopAddressAdapter extends RecyclerView.Adapter<ShopAddressHolder> {

    private Context mContext;
    private List<AddressListEntity.ListBean> mAddressList;
    public final int TAG_INDEX = R.id.tag;
    public OnItemClickListener mOnItemClickListener;
    /**
     * One handler shared by all rows; it does nothing if the view has no position tag or no item
     * listener is set.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            Object tag=v.getTag(TAG_INDEX);

            if(tag==null){
                return;

            }


            if(mOnItemClickListener==null){
                return;
            }

            // The position was stored as an autoboxed Integer, so this cast unboxes it.
            int position=(int)tag;

            mOnItemClickListener.onItemClick(v,position);


        }
    };
    private IProxyAddressUpdateCallback mIProxyAddressUpdateCallback;
    /**
     * The list is kept by reference; a null list makes getItemCount report zero rows.
     */
    public ShopAddressAdapter(Context context, List<AddressListEntity.ListBean> data){

        this.mContext=context;
        this.mAddressList=data;


    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;

    }

    public void setIProxyAddressUpdateCallback(IProxyAddressUpdateCallback iProxyAddressUpdateCallback) {
        mIProxyAddressUpdateCallback = iProxyAddressUpdateCallback;

    }

    @Override
    public int getItemCount() {
        if(mAddressList==null){

            return 0;
        }

        return mAddressList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ShopAddressHolder holder, final int position) {
        if(holder!=null && holder.itemView!=null){

            //为View和position绑定关系
            holder.itemView.setTag(TAG_INDEX,position);
            holder.mTxtUpdate.setTag(TAG_INDEX,position);
            holder.mDeleteLayout.setTag(TAG_INDEX,position);
        }


        // If the bean is null, new click handlers are not attached, but the tags set above already
        // hold the new position.
        final AddressListEntity.ListBean listBean=mAddressList.get(position);

        if(listBean==null){

            return;
        }


        // A default_flag of 1 picks ic_location_new, and any other value picks ic_address_default.
        holder.mImgAddressIcon.setImageResource(listBean.getDefault_flag()==1?R.drawable.ic_location_new:R.drawable.ic_address_default);
        holder.mTxtReceiveName.setText(listBean.getUser_name());
        holder.mTxtPhoneNumber.setText(listBean.getMobile());
        // The parts are joined with no separator, so province "A", city "B", area "C" and detail
        // "D" show as "ABCD".
        holder.mTxtAddress.setText(listBean.getProvince()+listBean.getCity()+listBean.getArea()+listBean.getDetail_addr());

        holder.mDeleteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Object tag=v.getTag(TAG_INDEX);

                if(tag==null){
                    return;

                }


                int tagPosition=(int)tag;

                // The handler captures the position it was bound with, so if the tag now holds a
                // different position, the click is ignored and never acts on another row's bean.
                if(tagPosition!=position){
                    return;
                }

                EventBus.getDefault().post(ShopDeleteAddressEvent._default(listBean.getId()));


            }
        });

        holder.mTxtUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Object tag=v.getTag(TAG_INDEX);

                if(tag==null){
                    return;

                }


                int tagPosition=(int)tag;

                if(tagPosition!=position){
                    return;
                }

                // An edit tap is ignored while no update callback is registered.
                if(mIProxyAddressUpdateCallback==null){
                    return;
                }


                mIProxyAddressUpdateCallback.onShopOrderAddressUpdate(v,listBean);


            }
        });





    }

    @Override
    @NonNull
    public ShopAddressHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(mContext).inflate(R.layout.layout_shop_address_item,parent,false);

        ShopAddressHolder holder=new ShopAddressHolder (view);


        if(view==null){

            return holder;
        }

        // The listener is checked only at creation time, so holders created before it was set
        // never get the row click handler.
        if(mOnItemClickListener==null){

            return holder;
        }

        view.setOnClickListener(mOnClickListener);

        return holder;
    }
}
