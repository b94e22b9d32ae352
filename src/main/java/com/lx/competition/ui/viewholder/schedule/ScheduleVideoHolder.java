/*
 * Holds the views of one video schedule row for a RecyclerView. ButterKnife.bind fills the five
 * public fields marked with BindView in the constructor, looking up each id in the row view
 * through the matching ScheduleVideoHolder_ViewBinding.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ScheduleVideoHolder extends RecyclerView.ViewHolder {
	private static transient boolean[] $jacocoData;

	@BindView(R.id.txt_position)
	public TextView mTxtPosition;

	@BindView(R.id.txt_schedule_name)
	public TextView mTxtScheduleName;

	@BindView(R.id.img_play_status)
	public ImageView mImgPlayStatus;

	@BindView(R.id.txt_status)
	public TextView mTxtStatus;

	@BindView(R.id.view_line)
	public View mViewLine;

	public ScheduleVideoHolder(@NonNull View itemView) {
		super(itemView);
		boolean[] probes = ScheduleVideoHolder.$jacocoInit();
		probes[0] = true;
		// Binding runs after super has stored itemView. If an id is missing, bind throws and
		// construction fails.
		ButterKnife.bind(this, itemView);
		probes[1] = true;
	}

	/**
	 * Lazily fetches and caches the two-slot coverage array shared by all instances.
	 */
	private static boolean[] $jacocoInit() {
		boolean[] probes = $jacocoData;
		if (probes == null) {
			probes = $jacocoData = Offline.getProbes(1083501838262063868L, "com/lx/competition/ui/viewholder/schedule/ScheduleVideoHolder", 2);
		}
		return probes;
	}
}
