/*
 * Connects the ten view fields of a ScheduleNormalHolder to the views of an inflated row, and
 * later releases them. The constructor looks up each id in source, checks its type and writes the
 * view into the holder. Unbind reverses this by nulling the target and every field. One instance
 * serves one holder, and unbind can succeed only once.
 */
package com.lx.competition.ui.viewholder.schedule.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleNormalHolder_ViewBinding implements Unbinder {
	private static transient boolean[] $jacocoData;

	/**
	 * Holder whose fields this binding fills. It is set in the constructor and nulled by the first
	 * unbind.
	 */
	private ScheduleNormalHolder target;

	/**
	 * Annotated to run on the UI thread. The name and time fields come from the ids
	 * txt_name_normal and txt_time_normal, so those field names do not match their ids.
	 */
	@UiThread
	public ScheduleNormalHolder_ViewBinding(ScheduleNormalHolder target, View source) {
		boolean[] probes = ScheduleNormalHolder_ViewBinding.$jacocoInit();
		this.target = target;
		probes[0] = true;
		// A missing id, or a view of another class, makes the lookup throw with the quoted field
		// name. The row layout must therefore define all ten ids with these types.
		target.mTxtName = Utils.findRequiredViewAsType(source, R.id.txt_name_normal, "field 'mTxtName'", TextView.class);
		probes[1] = true;
		target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time_normal, "field 'mTxtTime'", TextView.class);
		probes[2] = true;
		target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'",
				RoundedImageView.class);
		probes[3] = true;
		target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'",
				TextView.class);
		probes[4] = true;
		target.mTxtNormalInfo = Utils.findRequiredViewAsType(source, R.id.txt_normal_info, "field 'mTxtNormalInfo'",
				TextView.class);
		probes[5] = true;
		target.mLayoutNormalInfo = Utils.findRequiredViewAsType(source, R.id.layout_normal_info, "field 'mLayoutNormalInfo'",
				LinearLayout.class);
		probes[6] = true;
		target.mTxtNormalStatus = Utils.findRequiredViewAsType(source, R.id.txt_normal_status, "field 'mTxtNormalStatus'",
				TextView.class);
		probes[7] = true;
		target.mImgNormalStatus = Utils.findRequiredViewAsType(source, R.id.img_normal_status, "field 'mImgNormalStatus'",
				ImageView.class);
		probes[8] = true;
		target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
		probes[9] = true;
		target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'",
				TextView.class);
		probes[10] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] probes = ScheduleNormalHolder_ViewBinding.$jacocoInit();
		ScheduleNormalHolder target = this.target;
		probes[11] = true;
		// A second unbind finds target null and throws instead of clearing again.
		if (target == null) {
			IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
			probes[12] = true;
			throw illegalStateException;
		}
		// The target is dropped first. Each field is then nulled, so the holder keeps no
		// references to the row's views.
		this.target = null;
		target.mTxtName = null;
		target.mTxtTime = null;
		target.mImgBlue = null;
		target.mTxtBlueName = null;
		target.mTxtNormalInfo = null;
		target.mLayoutNormalInfo = null;
		target.mTxtNormalStatus = null;
		target.mImgNormalStatus = null;
		target.mImgRed = null;
		target.mTxtRedName = null;
		probes[13] = true;
	}

	/**
	 * Returns the shared 14-slot coverage array, fetched on the first call and cached after that.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = $jacocoData = Offline.getProbes(-1614511807068103181L, "com/lx/competition/ui/viewholder/schedule/v3/ScheduleNormalHolder_ViewBinding", 14);
		}
		return probes;
	}
}
