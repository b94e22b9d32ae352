/*
 * Holder for an address row in a RecyclerView. The constructor passes the row to the base class
 * and then binds six public view fields through ButterKnife, so those fields are ready as soon as
 * the holder exists. The holder keeps no other state, and a static probe array records which steps
 * ran.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopAddressHolder extends RecyclerView.ViewHolder {
    private static transient boolean[] $jacocoData;
    /**
     * All six views are assigned during construction and stay bound for the holder's lifetime,
     * since nothing here unbinds them.
     */
    @BindView(R.id.img_address_icon)
    public ImageView mImgAddressIcon;
    @BindView(R.id.txt_receiver_name)
    public TextView mTxtReceiveName;
    @BindView(R.id.txt_phone_number)
    public TextView mTxtPhoneNumber;
    @BindView(R.id.txt_address)
    public TextView mTxtAddress;
    @BindView(R.id.rl_delete)
    public RelativeLayout mDeleteLayout;
    @BindView(R.id.txt_update)
    public TextView mTxtUpdate;

    public ShopAddressHolder(View view) {
        super(view);
        boolean[] $jacocoInit = $jacocoInit();
        $jacocoInit[0] = true;
        // Runs after super so the row is already stored as itemView. If any bound id is missing
        // from the layout, this throws and construction fails.
        ButterKnife.bind(this, view);
        $jacocoInit[1] = true;
    }

    /**
     * Lazily fetches and caches this class's probe array, with 2 slots.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(-480410340594619093L, "com/lx/competition/ui/viewholder/shop/ShopAddressHolder", 2);
        $jacocoData = probes;
        return probes;
    }
}
