/*
 * Wires a ProjectV3Holder to its row view. The constructor looks up the root RelativeLayout and
 * the rounded project image by resource id and stores them in the holder's public fields. unbind
 * nulls those fields and the holder reference. Each method first fetches a static array of
 * coverage flags and marks the steps it reaches.
 */
package com.lx.competition.ui.viewholder.match.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ProjectV3Holder_ViewBinding implements Unbinder {
	private static transient boolean[] $jacocoData;
	private ProjectV3Holder target;

	@UiThread
	public ProjectV3Holder_ViewBinding(ProjectV3Holder target, View source) {
		boolean[] $jacocoInit = $jacocoInit();
		this.target = target;

		$jacocoInit[0] = true;
		// findRequiredViewAsType throws if the id is absent or the view has another class, so a
		// layout without these views fails at bind time rather than at first use.
		target.mProjectRootLayout = Utils.findRequiredViewAsType(source, R.id.rl_project_root, "field 'mProjectRootLayout'", RelativeLayout.class);
		$jacocoInit[1] = true;
		target.mImgProjectItem = Utils.findRequiredViewAsType(source, R.id.img_match_project_item, "field 'mImgProjectItem'", RoundedImageView.class);
		$jacocoInit[2] = true;
	}

	@Override
	@CallSuper
	public void unbind() {
		boolean[] $jacocoInit = $jacocoInit();
		ProjectV3Holder target = this.target;
		$jacocoInit[3] = true;
		// A second unbind sees target already null and throws, so each binding can be released
		// only once.
		if (target == null) {
			$jacocoInit[4] = true;
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mProjectRootLayout = null;
		target.mImgProjectItem = null;
		$jacocoInit[5] = true;
	}

	private static /* synthetic */ boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes != null) {
			return probes;
		} else {
			probes = Offline.getProbes(-683489424023702639L, "com/lx/competition/ui/viewholder/match/v3/ProjectV3Holder_ViewBinding", 6);
			$jacocoData = probes;
			return probes;
		}
	}
}
