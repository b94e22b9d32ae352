/*
 * Binds a list of orders to RecyclerView rows. Each row holds an ExpandableListView, fed by a
 * fresh MineOrderContentAdapter with the order's goods, shop name, status label and order number.
 * A bottom bar of negative and positive buttons is set up according to the order status. The
 * buttons either open another activity or post an OrderOperateEvent to the default EventBus. That
 * event carries the tab id given to the constructor, plus the order number.
 */
package com.lx.competition.ui.adapter.mine;

import android.content.Context;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.order.OrderOperateEvent;
import com.lx.competition.entity.order.OrderEntity;
import com.lx.competition.ui.activity.shop.OrderDetailActivity;
import com.lx.competition.ui.activity.shop.TransportActivity;
import com.lx.competition.ui.viewholder.mine.order.MineOrderHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineOrderAdapter extends RecyclerView.Adapter<MineOrderHolder> {

    private Context mContext;
    /**
     * Kept by reference as passed in. getItemCount treats a null list as empty, while
     * onBindViewHolder reads it by adapter position.
     */
    private List<OrderEntity.ListBean> mOrderList;

    public OnItemClickListener mOnItemClickListener;
    /**
     * Tag key that onClick reads to find an item position; a view with nothing stored under this
     * key is ignored.
     */
    public final int TAG_INDEX = 0x09000000;

    // 当前tab的id
    private int mPosition;

    /**
     * position is the id of the tab showing this list, not an item index. It is stored in
     * mPosition and sent with every cancel, ensure and delete event.
     */
    public MineOrderAdapter(int position, List<OrderEntity.ListBean> orderList, Context context) {
        this.mPosition = position;
        this.mOrderList = orderList;
        this.mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }


    @NonNull
    @Override
    public MineOrderHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches item views itself; parent only
        // supplies the layout params.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_order_item, parent, false);
        MineOrderHolder mineOrderHolder = new MineOrderHolder(itemView);
        if (itemView != null && mOnItemClickListener != null){
        }
        return mineOrderHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineOrderHolder holder, final int position) {

        // A null entry returns early, so a reused holder keeps whatever the previous bind set on
        // it.
        final OrderEntity.ListBean ob = mOrderList.get(position);
        if (ob == null) return;
        int status = ob.getOrder_status();

        // 隐藏分组左侧的指示图标
        holder.mLxExpandView.setGroupIndicator(null);
        // Returning true consumes the tap, so the list never toggles a group on click; with the
        // expandGroup loop below, every group stays open.
        holder.mLxExpandView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {

            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                return true;
            }
        });

        // Status picks the label: 1 gives hint_order_status1, 3 gives hint_order_status3, and any
        // other value outside 1–4 (0, 5, 9) gives hint_order_status5. A new inner adapter is built
        // on every bind.
        holder.mLxExpandView.setAdapter(new MineOrderContentAdapter(mContext, ob.getGoods_list(), ob.getShop_name(),
                status == 1 ? mContext.getString(R.string.hint_order_status1) : status == 2 ? mContext.getString(R.string.hint_order_status2) : status
                        ==3 ? mContext.getString(R.string.hint_order_status3) : status == 4 ? mContext.getString(R.string.hint_order_status4)
                        :mContext.getString(R.string.hint_order_status5), ob.getOrder_num()));

        // setNestedScrollingEnabled is available from API 21 only. Turning it off keeps the inner
        // list out of nested scrolling with the enclosing scroll view.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.mLxExpandView.setNestedScrollingEnabled(false);
        }

        // Expands indices 0 to size-1 of the goods list; for three goods, groups 0, 1 and 2 are
        // opened.
        for (int i = 0; i < ob.getGoods_list().size(); i++){
            holder.mLxExpandView.expandGroup(i);
        }

        // Each case sets the bar and button visibility explicitly because holders are reused
        // across orders. A status outside 1–5 matches no case and leaves the bar as the last bind
        // left it.
        switch (status){
            case 1:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mNegativeLayout.setVisibility(View.VISIBLE);
                holder.mTxtNegative.setText(mContext.getString(R.string.txt_cancel_order));
                // The cancel tap only posts a CANCEL event with the tab id and order number; any
                // change to the list is left to the event's subscribers.
                holder.mNegativeLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View view) {
                        //通知父fragment更新订单所在的页面，并取消订单
                        EventBus.getDefault().post(OrderOperateEvent._default(mPosition, ob.getOrder_num(),
                                OrderOperateEvent.Operate.CANCEL));
                    }
                });
                // 判断是否支付
                if (ob.getPay_status() == 1){
                    // 待支付  付款订单
                    holder.mPositiveLayout.setVisibility(View.VISIBLE);
                    // The pay button opens OrderDetailActivity with the order number and a source
                    // string naming the order list.
                    holder.mTxtPositive.setText(mContext.getString(R.string.txt_pay_immediate));
                    holder.mPositiveLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                        @Override
                        public void onLayoutClickListener(View view) {
                            // 付款订单
                            OrderDetailActivity._start(mContext, ob.getOrder_num(), "com.lx.competition.app.from_order_list");
                        }
                    });
                }else {
                    // 不是待支付状态
                    holder.mPositiveLayout.setVisibility(View.GONE);
                }
                break;
            case 2:
                // Only the outer bar is hidden; the inner button layouts keep their old
                // visibility, which is unseen while the bar is gone.
                holder.mBottomLayout.setVisibility(View.GONE);
                break;
            case 3:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mNegativeLayout.setVisibility(View.VISIBLE);
                holder.mTxtNegative.setText(mContext.getString(R.string.txt_see_logistic));
                holder.mNegativeLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View view) {
                        //查看物流
                        TransportActivity._start(mContext, ob.getOrder_num());
                    }
                });

                // Status 3 shows both buttons: the negative one opens logistics and the positive
                // one posts an ENSURE event for the order.
                holder.mPositiveLayout.setVisibility(View.VISIBLE);
                holder.mTxtPositive.setText(mContext.getString(R.string.txt_ensure_receipt));
                holder.mPositiveLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View view) {
                        //确认收货
                        EventBus.getDefault().post(OrderOperateEvent._default(mPosition, ob.getOrder_num(),
                                OrderOperateEvent.Operate.ENSURE));
                    }
                });
                break;
            case 4:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mNegativeLayout.setVisibility(View.VISIBLE);
                holder.mTxtNegative.setText(mContext.getString(R.string.txt_see_logistic));
                holder.mNegativeLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View view) {
                        //查看物流
                        TransportActivity._start(mContext, ob.getOrder_num());
                    }
                });

                // Status 4 keeps the logistics button but hides the positive one, so no receipt
                // confirmation is offered.
                holder.mPositiveLayout.setVisibility(View.GONE);
                break;
            case 5:
                holder.mBottomLayout.setVisibility(View.VISIBLE);
                holder.mNegativeLayout.setVisibility(View.VISIBLE);
                holder.mTxtNegative.setText(mContext.getString(R.string.txt_del_order));
                holder.mNegativeLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View view) {
                        //通知父fragment更新订单所在的页面，并删除订单
                        EventBus.getDefault().post(OrderOperateEvent._default(mPosition, ob.getOrder_num(),
                                OrderOperateEvent.Operate.DELETE));
                    }
                });
                // Status 5 offers only delete, which posts a DELETE event with the tab id and
                // order number.
                holder.mPositiveLayout.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Reads the position stored under TAG_INDEX and unboxes it to int, so a tag of any type other
     * than Integer throws ClassCastException. It forwards the tap to mOnItemClickListener only
     * when one is set.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object object = v.getTag(TAG_INDEX);
            if (object == null) return;
            int position = (int) object;
            if (mOnItemClickListener != null){
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    @Override
    public int getItemCount() {
        // Returns 0 for a null list, so an adapter built with no data shows no rows.
        return mOrderList == null ? 0 : mOrderList.size();
    }
}
