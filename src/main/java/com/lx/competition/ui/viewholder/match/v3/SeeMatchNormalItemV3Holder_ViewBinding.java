/*
 * Connects a SeeMatchNormalItemV3Holder to its inflated row. The constructor resolves thirteen
 * views by resource id, each checked against its expected class, and writes them into the holder's
 * public fields. unbind drops the holder reference and sets all thirteen fields back to null. Both
 * lists must stay in step with the holder's @BindView fields: a view added to only one of them
 * would be left unassigned, or would keep pointing at an old view after unbind.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class SeeMatchNormalItemV3Holder_ViewBinding implements Unbinder {
	private static transient boolean[] $jacocoData;
	/**
	 * The holder being bound; it becomes null after unbind, and that null is how a repeated unbind
	 * is detected.
	 */
	private SeeMatchNormalItemV3Holder target;

	@UiThread
	public SeeMatchNormalItemV3Holder_ViewBinding(SeeMatchNormalItemV3Holder target, View source) {
		boolean[] $jacocoInit = $jacocoInit();
		this.target = target;

		$jacocoInit[0] = true;
		// Each lookup throws if the id is missing from the layout or the view is not of the given
		// class. The quoted field name appears in that error, so a layout change shows up at bind
		// time and not as a later NullPointerException.
		target.mTxtTime = Utils.findRequiredViewAsType(source, R.id.txt_time, "field 'mTxtTime'", TextView.class);
		$jacocoInit[1] = true;
		// img_blue and img_red must be RoundedImageView in the layout; a plain ImageView there
		// fails the class check.
		target.mImgBlue = Utils.findRequiredViewAsType(source, R.id.img_blue, "field 'mImgBlue'", RoundedImageView.class);
		$jacocoInit[2] = true;
		target.mTxtBlueName = Utils.findRequiredViewAsType(source, R.id.txt_blue_name, "field 'mTxtBlueName'", TextView.class);
		$jacocoInit[3] = true;
		target.mTxtInfo = Utils.findRequiredViewAsType(source, R.id.txt_info, "field 'mTxtInfo'", TextView.class);
		$jacocoInit[4] = true;
		target.mLayoutInfo = Utils.findRequiredViewAsType(source, R.id.layout_info, "field 'mLayoutInfo'", LinearLayout.class);
		$jacocoInit[5] = true;
		target.mTxtStatus = Utils.findRequiredViewAsType(source, R.id.txt_status, "field 'mTxtStatus'", TextView.class);
		$jacocoInit[6] = true;
		target.mImgStatus = Utils.findRequiredViewAsType(source, R.id.img_status, "field 'mImgStatus'", ImageView.class);
		$jacocoInit[7] = true;
		target.mImgRed = Utils.findRequiredViewAsType(source, R.id.img_red, "field 'mImgRed'", RoundedImageView.class);
		$jacocoInit[8] = true;
		target.mTxtRedName = Utils.findRequiredViewAsType(source, R.id.txt_red_name, "field 'mTxtRedName'", TextView.class);
		$jacocoInit[9] = true;
		target.mLayoutAttention = Utils.findRequiredViewAsType(source, R.id.layout_attention, "field 'mLayoutAttention'", RelativeLayout.class);
		$jacocoInit[10] = true;
		target.mTxtAttention = Utils.findRequiredViewAsType(source, R.id.txt_attention, "field 'mTxtAttention'", TextView.class);
		$jacocoInit[11] = true;
		target.mImgAttention = Utils.findRequiredViewAsType(source, R.id.img_attention, "field 'mImgAttention'", ImageView.class);
		$jacocoInit[12] = true;
		target.mImgMatchLabel = Utils.findRequiredViewAsType(source, R.id.img_match_label, "field 'mImgMatchLabel'", ImageView.class);
		$jacocoInit[13] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] $jacocoInit = $jacocoInit();
		SeeMatchNormalItemV3Holder target = this.target;
		$jacocoInit[14] = true;
		// A second unbind finds target null and throws IllegalStateException rather than clearing
		// fields again.
		if (target == null) {
			$jacocoInit[15] = true;
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		// Nulling every field lets the holder stop referencing the row's views once the binding is
		// released.
		target.mTxtTime = null;
		target.mImgBlue = null;
		target.mTxtBlueName = null;
		target.mTxtInfo = null;
		target.mLayoutInfo = null;
		target.mTxtStatus = null;
		target.mImgStatus = null;
		target.mImgRed = null;
		target.mTxtRedName = null;
		target.mLayoutAttention = null;
		target.mTxtAttention = null;
		target.mImgAttention = null;
		target.mImgMatchLabel = null;
		$jacocoInit[16] = true;
	}

	/**
	 * Fetches the 17-slot flag array once and caches it in the static field for every later call.
	 */
	private static /* synthetic */ boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		} else {
			probes = Offline.getProbes(6437195165172419029L, "com/lx/competition/ui/viewholder/match/v3/SeeMatchNormalItemV3Holder_ViewBinding", 17);
			$jacocoData = probes;
			return probes;
		}
	}
}
