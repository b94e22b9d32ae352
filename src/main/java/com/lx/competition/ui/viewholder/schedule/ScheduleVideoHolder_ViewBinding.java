/*
 * Fills and clears the five view fields of a ScheduleVideoHolder. The constructor resolves each id
 * inside source and stores the view on the holder. Unbind nulls those fields and the target, and
 * can succeed only once per binding.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleVideoHolder_ViewBinding implements Unbinder {
	private static transient boolean[] $jacocoData;

	private ScheduleVideoHolder target;

	/**
	 * The row view passed in must contain all five ids. Every lookup is required and throws if its
	 * id is missing or has the wrong type.
	 */
	@UiThread
	public ScheduleVideoHolder_ViewBinding(ScheduleVideoHolder target, View source) {
		boolean[] probes = ScheduleVideoHolder_ViewBinding.$jacocoInit();
		this.target = target;
		probes[0] = true;
		target.mTxtPosition = Utils.findRequiredViewAsType(source, R.id.txt_position, "field 'mTxtPosition'",
				TextView.class);
		probes[1] = true;
		target.mTxtScheduleName = Utils.findRequiredViewAsType(source, R.id.txt_schedule_name, "field 'mTxtScheduleName'",
				TextView.class);
		probes[2] = true;
		target.mImgPlayStatus = Utils.findRequiredViewAsType(source, R.id.img_play_status, "field 'mImgPlayStatus'",
				ImageView.class);
		probes[3] = true;
		target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
		probes[4] = true;
		// The divider is typed as a plain View, so no cast is checked here; only its presence is
		// required.
		target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
		probes[5] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] probes = ScheduleVideoHolder_ViewBinding.$jacocoInit();
		ScheduleVideoHolder target = this.target;
		probes[6] = true;
		// A null target means the bindings were already cleared, so calling unbind again throws.
		if (target == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			probes[7] = true;
			throw illegalStateException;
		}
		this.target = null;
		target.mTxtPosition = null;
		target.mTxtScheduleName = null;
		target.mImgPlayStatus = null;
		target.mTxtStatus = null;
		target.mViewLine = null;
		probes[8] = true;
	}

	/**
	 * Returns the nine-slot coverage array, created on the first call through the JaCoCo offline
	 * runtime and reused after that.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = $jacocoData = Offline.getProbes(3262312460190331893L, "com/lx/competition/ui/viewholder/schedule/ScheduleVideoHolder_ViewBinding", 9);
		}
		return probes;
	}
}
