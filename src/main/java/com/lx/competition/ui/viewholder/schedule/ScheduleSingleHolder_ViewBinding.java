/*
 * Binds the row views of a ScheduleSingleHolder to its fields, and clears them again, through the
 * ButterKnife Unbinder interface. The constructor looks up fourteen views in the given source view
 * by resource id and assigns each one to the matching holder field, setting a coverage probe after
 * each step. Later, unbind nulls the same fields and the stored target. An instance therefore
 * holds one target from construction until its first unbind, and any later unbind fails.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleSingleHolder_ViewBinding implements Unbinder {
	/**
	 * Coverage flags shared by every instance and filled lazily by $jacocoInit. Slots 0 to 17 are
	 * set to true as execution passes each point.
	 */
	private static transient boolean[] $jacocoData;

	/**
	 * Holder being bound. It is non-null until unbind runs, and its null value is what marks the
	 * bindings as cleared.
	 */
	private ScheduleSingleHolder target;

	@UiThread
	public ScheduleSingleHolder_ViewBinding(ScheduleSingleHolder target, View source) {
		boolean[] probes = ScheduleSingleHolder_ViewBinding.$jacocoInit();
		this.target = target;
		probes[0] = true;
		// Each lookup is required. If the id is absent from source, or the view is not of the
		// given class, ButterKnife throws and puts the quoted field name in the error. So the
		// layout must contain all fourteen ids with these types.
		target.mIconSchedule = Utils.findRequiredViewAsType(source, R.id.icon_schedule, "field 'mIconSchedule'",
				RoundedImageView.class);
		probes[1] = true;
		target.mTxtDate = Utils.findRequiredViewAsType(source, R.id.txt_date, "field 'mTxtDate'", TextView.class);
		probes[2] = true;
		target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
		probes[3] = true;
		target.mTxtFocus = Utils.findRequiredViewAsType(source, R.id.txt_focus, "field 'mTxtFocus'", TextView.class);
		probes[4] = true;
		target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'",
				RoundedImageView.class);
		probes[5] = true;
		target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'",
				TextView.class);
		probes[6] = true;
		target.mTxtScheduleRule = Utils.findRequiredViewAsType(source, R.id.txt_schedule_rule, "field 'mTxtScheduleRule'",
				TextView.class);
		probes[7] = true;
		target.mTxtScheduleInfo = Utils.findRequiredViewAsType(source, R.id.txt_schedule_info, "field 'mTxtScheduleInfo'",
				TextView.class);
		probes[8] = true;
		target.mTxtScheduleStatus = Utils.findRequiredViewAsType(source, R.id.txt_schedule_status, "field 'mTxtScheduleStatus'",
				TextView.class);
		probes[9] = true;
		target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
		probes[10] = true;
		target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'", TextView.class);
		probes[11] = true;
		// This field's name does not match its id, rl_attention. Renaming the id in the layout
		// means changing this line as well.
		target.mAttentionLayout = Utils.findRequiredViewAsType(source, R.id.rl_attention, "field 'mAttentionLayout'",
				RelativeLayout.class);
		probes[12] = true;
		target.mImgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'mImgAttention'",
				ImageView.class);
		probes[13] = true;
		target.mTxtAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'mTxtAttention'",
				TextView.class);
		probes[14] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] probes = ScheduleSingleHolder_ViewBinding.$jacocoInit();
		ScheduleSingleHolder target = this.target;
		probes[15] = true;
		// A null target means unbind has already run, so a second call throws instead of silently
		// doing nothing.
		if (target == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			probes[16] = true;
			throw illegalStateException;
		}
		// The stored target is cleared before the fields. Afterwards this binding no longer
		// references the holder, and the holder no longer references the views.
		this.target = null;
		target.mIconSchedule = null;
		target.mTxtDate = null;
		target.mTxtTime = null;
		target.mTxtFocus = null;
		target.mImgBlue = null;
		target.mTxtBlueName = null;
		target.mTxtScheduleRule = null;
		target.mTxtScheduleInfo = null;
		target.mTxtScheduleStatus = null;
		target.mImgRed = null;
		target.mTxtRedName = null;
		target.mAttentionLayout = null;
		target.mImgAttention = null;
		target.mTxtAttention = null;
		probes[17] = true;
	}

	/**
	 * Returns the shared probe array. On first use it asks the JaCoCo offline runtime for an
	 * 18-slot array and caches it in $jacocoData.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = $jacocoData = Offline.getProbes(7379574988974318073L, "com/lx/competition/ui/viewholder/schedule/ScheduleSingleHolder_ViewBinding", 18);
		}
		return probes;
	}
}
