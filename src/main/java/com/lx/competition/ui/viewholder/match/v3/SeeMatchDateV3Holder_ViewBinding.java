/*
 * Binds and releases the single date text view of a SeeMatchDateV3Holder. The constructor finds
 * txt_date in the source view and stores it in mTxtDate, and unbind clears both that field and its
 * own holder reference.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchDateV3Holder_ViewBinding implements Unbinder {
	private static transient boolean[] $jacocoData;
	private SeeMatchDateV3Holder target;

	@UiThread
	public SeeMatchDateV3Holder_ViewBinding(SeeMatchDateV3Holder target, View source) {
		boolean[] $jacocoInit = $jacocoInit();
		this.target = target;

		$jacocoInit[0] = true;
		// Throws if txt_date is missing or is not a TextView; the quoted field name appears in
		// that error.
		target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
		$jacocoInit[1] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] $jacocoInit = $jacocoInit();
		SeeMatchDateV3Holder target = this.target;
		$jacocoInit[2] = true;
		// After the first unbind target is null, so calling it again throws instead of passing
		// silently.
		if (target == null) {
			$jacocoInit[3] = true;
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mTxtDate = null;
		$jacocoInit[4] = true;
	}

	private static /* synthetic */ boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		} else {
			probes = Offline.getProbes(-4235222902152111247L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchDateV3Holder_ViewBinding", 5);
			$jacocoData = probes;
			return probes;
		}
	}
}
