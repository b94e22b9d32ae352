/*
 * Binds the single text view of a ChallengeRegionHolder and clears it again. The constructor fills
 * mTxtItem from the source view; unbind nulls it and throws if called a second time.
 */
package com.lx.competition.ui.viewholder.match.challenge;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class ChallengeRegionHolder_ViewBinding implements Unbinder {
	private ChallengeRegionHolder target;
	
	@UiThread
	public ChallengeRegionHolder_ViewBinding(ChallengeRegionHolder target, View source) {
		this.target = target;
		
		// Throws when txt_item is absent from the layout or is not a TextView.
		target.mTxtItem = Utils.findRequiredViewAsType(source, R.id.txt_item, "field 'mTxtItem'", TextView.class);
	}
	
	@Override
	@CallSuper
	public void unbind() {
		ChallengeRegionHolder target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		
		this.target = null;
		
		target.mTxtItem = null;
	}
}
