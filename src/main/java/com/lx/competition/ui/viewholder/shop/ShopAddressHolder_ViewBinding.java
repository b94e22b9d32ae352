/*
 * Assigns a ShopAddressHolder's six public view fields from views looked up by id in its row, and
 * clears them again in unbind. The constructor uses Utils.findRequiredViewAsType, so a missing id
 * or a view of the wrong type throws during binding. unbind works once: it nulls the fields and
 * the stored holder, and any later call throws IllegalStateException. A static probe array from
 * the JaCoCo Offline runtime records each step.
 */
package com.lx.competition.ui.viewholder.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ShopAddressHolder_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Bound holder. It is non-null until unbind, and null afterwards marks the binding as cleared.
     */
    private ShopAddressHolder target;

    /**
     * Runs on the UI thread. The quoted descriptions only name the field in the error raised for a
     * missing or mismatched view.
     */
    @UiThread
    public ShopAddressHolder_ViewBinding(ShopAddressHolder shopAddressHolder, View view) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = shopAddressHolder;
        $jacocoInit[0] = true;
        shopAddressHolder.mImgAddressIcon = Utils.findRequiredViewAsType(view, R.id.img_address_icon, "field 'mImgAddressIcon'", ImageView.class);
        $jacocoInit[1] = true;
        // The field is named mTxtReceiveName while the id is txt_receiver_name, so a rename must
        // keep both sides matched here.
        shopAddressHolder.mTxtReceiveName = Utils.findRequiredViewAsType(view, R.id.txt_receiver_name, "field 'mTxtReceiveName'", TextView.class);
        $jacocoInit[2] = true;
        shopAddressHolder.mTxtPhoneNumber = Utils.findRequiredViewAsType(view, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        $jacocoInit[3] = true;
        shopAddressHolder.mTxtAddress = Utils.findRequiredViewAsType(view, R.id.txt_address, "field 'mTxtAddress'", TextView.class);
        $jacocoInit[4] = true;
        shopAddressHolder.mDeleteLayout = Utils.findRequiredViewAsType(view, R.id.rl_delete, "field 'mDeleteLayout'", RelativeLayout.class);
        $jacocoInit[5] = true;
        shopAddressHolder.mTxtUpdate = Utils.findRequiredViewAsType(view, R.id.txt_update, "field 'mTxtUpdate'", TextView.class);
        $jacocoInit[6] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        ShopAddressHolder shopAddressHolder = this.target;
        $jacocoInit[7] = true;
        // Null means unbind already ran, so a repeated call fails instead of silently passing.
        if (shopAddressHolder == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[8] = true;
            throw illegalStateException;
        }
        this.target = null;
        // Clearing the fields releases the row's views. Code that reads these fields afterwards
        // gets null.
        shopAddressHolder.mImgAddressIcon = null;
        shopAddressHolder.mTxtReceiveName = null;
        shopAddressHolder.mTxtPhoneNumber = null;
        shopAddressHolder.mTxtAddress = null;
        shopAddressHolder.mDeleteLayout = null;
        shopAddressHolder.mTxtUpdate = null;
        $jacocoInit[9] = true;
    }

    /**
     * Lazily fetches and caches this class's probe array, with 10 slots for indices 0 to 9.
     */
    private static boolean[] $jacocoInit() {
        boolean[] data = $jacocoData;
        if (data != null) {
            return data;
        }
        boolean[] probes = Offline.getProbes(2484192172998811504L, "com/lx/competition/ui/viewholder/shop/ShopAddressHolder_ViewBinding", 10);
        $jacocoData = probes;
        return probes;
    }
}
