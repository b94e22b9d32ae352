/*
 * Renders shipment trace entries as a timeline in a RecyclerView, with each row showing an accept
 * time and a station description. The entry at position 0 is drawn with its time, circle, icon and
 * text in the selected state and its connecting line shown. Every other row is reset to
 * unselected, and the last row hides its line.
 */
package com.lx.competition.ui.adapter.shop;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.entity.shop.TransportEntity;
import com.lx.competition.ui.viewholder.shop.TransportHolder;

import java.util.List;

public class TransportAdapter extends RecyclerView.Adapter<TransportHolder> {
    private Context mContext;

    private List<TransportEntity.TraceBean> mTransportList;

    public TransportAdapter(Context context, List<TransportEntity.TraceBean> transportList) {
        this.mContext = context;
        this.mTransportList = transportList;
    }

    @NonNull
    @Override
    public TransportHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_transport_item, viewGroup, false);
        TransportHolder transportHolder = new TransportHolder(view);
        return transportHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TransportHolder transportHolder, int i) {
        // A null entry leaves the holder exactly as it was last bound.
        TransportEntity.TraceBean transportEntity = mTransportList.get(i);
        if (transportEntity == null) return;
        transportHolder.mTxtTime.setText(transportEntity.getAcceptTime());
        transportHolder.mTxtDesc.setText(transportEntity.getAcceptStation());

        // Whenever a row is being bound the item count is above zero, so in practice this branch
        // runs for position 0 only; it returns early and keeps the line visible even when it is
        // the only entry.
        if (getItemCount() > 0 && i == 0) {
            transportHolder.mTxtTime.setSelected(true);
            //圆圈
            transportHolder.mViewCircle.setSelected(true);
            //图标
            transportHolder.mImgIcon.setSelected(true);
            transportHolder.mTxtDesc.setSelected(true);

            transportHolder.mViewLine.setVisibility(View.VISIBLE);
            return;
        }

        // Selection is reset explicitly because a recycled holder may previously have shown
        // position 0.
        transportHolder.mTxtTime.setSelected(false);
        // With 4 entries, rows 1 and 2 show the line and row 3 hides it.
        transportHolder.mViewLine.setVisibility(i == getItemCount() - 1? View.GONE:View.VISIBLE);
        transportHolder.mViewCircle.setSelected(false);
        transportHolder.mImgIcon.setSelected(false);
        transportHolder.mTxtDesc.setSelected(false);
    }

    @Override
    public int getItemCount() {
        return mTransportList == null ? 0 : mTransportList.size();
    }
}
