/*
 * Looks up five required child views by id inside the address row view and stores them in the
 * holder's public fields, where the adapter later fills them; unbind clears those same fields and
 * may be called only once per binding.
 */
package com.lx.competition.ui.adapter.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ShopOrderAddressAdapter$AddressHolder_ViewBinding implements Unbinder {
	private ShopOrderAddressAdapter.AddressHolder target;

	@UiThread
	public ShopOrderAddressAdapter$AddressHolder_ViewBinding(ShopOrderAddressAdapter.AddressHolder target, View source) {
		this.target = target;

		// findRequiredViewAsType fails when the id is missing from the layout or the view is not
		// of the given class; the quoted field name goes into that failure message.
		target.mImgAddressIcon = Utils.findRequiredViewAsType(source, R.id.img_address_icon, "field 'mImgAddressIcon'", ImageView.class);
		target.mTxtReceiveName = Utils.findRequiredViewAsType(source, R.id.txt_receiver_name, "field 'mTxtReceiveName'", TextView.class);
		target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
		target.mTxtAddress = Utils.findRequiredViewAsType(source, R.id.txt_address, "field 'mTxtAddress'", TextView.class);
		target.mTxtUpdate = Utils.findRequiredViewAsType(source, R.id.txt_update, "field 'mTxtUpdate'", TextView.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ShopOrderAddressAdapter.AddressHolder target = this.target;
		// A second unbind finds target already null and throws, so each binding is released only
		// once.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mImgAddressIcon = null;
		target.mTxtReceiveName = null;
		target.mTxtPhoneNumber = null;
		target.mTxtAddress = null;
		target.mTxtUpdate = null;
	}
}
