/*
 * Lists videos and turns taps on rows into play, pause, resume or switch calls on a listener,
 * keeping one selected row and a playing flag. Each bound row stores its position as a view tag.
 * The shared click handler reads that tag, updates the selection and flag, calls the matching
 * listener method, then redraws every row so that only the selected row shows its status. The
 * toggle methods let outside code change the playing flag without changing the selection.
 */
package com.lx.competition.ui.adapter.schedule;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScheduleVideoListener;
import com.lx.competition.entity.schedule.VideoEntity;
import com.lx.competition.ui.viewholder.schedule.ScheduleVideoHolder;

import java.util.List;

public class ScheduleVideoAdapter extends RecyclerView.Adapter<ScheduleVideoHolder> {

	private List<VideoEntity.VideoUrlBean> mVideoList;
	private Context mContext;
	/**
	 * Index of the selected row, or -1 when no row is selected; the click handler treats any
	 * negative value as no selection.
	 */
	private int mSelectedPosition = -1;
	private boolean mIsPlaying = false;

	public IProxyScheduleVideoListener mIProxyScheduleVideoListener;

	public void setIProxyScheduleVideoListener(IProxyScheduleVideoListener IProxyScheduleVideoListener) {
		mIProxyScheduleVideoListener = IProxyScheduleVideoListener;
	}

	public ScheduleVideoAdapter(Context context, List<VideoEntity.VideoUrlBean> videoList) {
		this.mContext = context;
		this.mVideoList = videoList;
	}

	@NonNull
	@Override
	public ScheduleVideoHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(mContext).inflate(R.layout.layout_schedule_video_item, viewGroup, false);
		ScheduleVideoHolder holder = new ScheduleVideoHolder(view);
		if (null == view) return holder;
		// Without a listener at creation time the row gets no click listener, so the listener must
		// be set before rows are created.
		if (null == mIProxyScheduleVideoListener) return holder;

		view.setOnClickListener(mOnClickListener);
		return holder;
	}

	/**
	 * Key under which each row view keeps its bound position; onBindViewHolder writes it and the
	 * click handler reads it.
	 */
	public final int TAG_INDEX = 0x09000000;
	public View.OnClickListener mOnClickListener = new View.OnClickListener() {

		@Override
		public void onClick(View v) {
			// A row that has not been bound yet has no tag, so taps on it are ignored.
			Object tag = v.getTag(TAG_INDEX);
			if (null == tag) {
				return;
			}

			if (null == mIProxyScheduleVideoListener) {
				return;
			}

			// Unboxes the Integer stored at bind time, so the index is the position from the row's
			// last bind.
			int position = (int) tag;
			String filePath = mVideoList.get(position).getVideo_url();
			// A row without a URL only shows a toast; the selection and playing state stay
			// unchanged.
			if (TextUtils.isEmpty(filePath)){
				mIProxyScheduleVideoListener.showToast(v, position, mContext.getString(R.string.hint_not_has_info));
				return;
			}

			// Example: with no row selected, tapping row 2 selects it and calls toPlay. Tapping
			// row 2 again calls toPause, and a third tap calls toContinuePlay. Tapping row 4 after
			// that calls toSwitch, and row 4 plays.
			if (mSelectedPosition < 0) {// 未选中
				setSelectedPosition(position);
				setPlaying(true);

				String videoUrl = mVideoList.get(position).getVideo_url();
				String videoName = mVideoList.get(position).getVideo_name();
				mIProxyScheduleVideoListener.toPlay(v, position, videoUrl, videoName);
				// A full refresh is needed because the previously selected row must also be
				// redrawn as unselected.
				notifyDataSetChanged();
				return;
			}

			if (mSelectedPosition == position) {// 选中的为同一个
				if (isPlaying()) {// 播放中
					setSelectedPosition(position);
					setPlaying(false);

					String videoUrl = mVideoList.get(position).getVideo_url();
					String videoName = mVideoList.get(position).getVideo_name();
					mIProxyScheduleVideoListener.toPause(v, position, videoUrl, videoName);
				} else {// 已暂停
					setSelectedPosition(position);
					setPlaying(true);

					String videoUrl = mVideoList.get(position).getVideo_url();
					String videoName = mVideoList.get(position).getVideo_name();
					mIProxyScheduleVideoListener.toContinuePlay(v, position, videoUrl, videoName);
				}

				notifyDataSetChanged();
				return;
			}

			// 切换播放
			setSelectedPosition(position);
			setPlaying(true);

			String videoUrl = mVideoList.get(position).getVideo_url();
			String videoName = mVideoList.get(position).getVideo_name();
			mIProxyScheduleVideoListener.toSwitch(v, position, videoUrl, videoName);
			notifyDataSetChanged();
		}
	};

	@Override
	public void onBindViewHolder(@NonNull ScheduleVideoHolder scheduleVideoHolder, int position) {
		if (null != scheduleVideoHolder && null != scheduleVideoHolder.itemView) {
			// Set on every bind so that recycled views carry their current position.
			scheduleVideoHolder.itemView.setTag(TAG_INDEX, position);
		}

		VideoEntity.VideoUrlBean videoEntity = mVideoList.get(position);
		if (null != videoEntity) {
			scheduleVideoHolder.mTxtPosition.setText(mContext.getString(R.string.txt_position, (position + 1)));
			scheduleVideoHolder.mTxtScheduleName.setText(videoEntity.getVideo_name());

			if (position != mSelectedPosition) {
				scheduleVideoHolder.mTxtPosition.setSelected(false);
				scheduleVideoHolder.mTxtScheduleName.setSelected(false);

				scheduleVideoHolder.mImgPlayStatus.setImageResource(R.drawable.ic_play_default);
				scheduleVideoHolder.mTxtStatus.setVisibility(View.INVISIBLE);
			} else {
				scheduleVideoHolder.mTxtPosition.setSelected(true);
				scheduleVideoHolder.mTxtScheduleName.setSelected(true);

				// While playing, the selected row shows ic_video_list_play; when paused, it shows
				// ic_video_list_pause.
				scheduleVideoHolder.mImgPlayStatus.setImageResource(isPlaying() ? R.drawable.ic_video_list_play : R.drawable.ic_video_list_pause);
				scheduleVideoHolder.mTxtStatus.setVisibility(View.VISIBLE);
				scheduleVideoHolder.mTxtStatus.setText(isPlaying() ? mContext.getString(R.string.txt_playing) : mContext.getString(R.string.txt_pause_ing));
			}
		}

		if (getItemCount() > 0) {
			scheduleVideoHolder.mViewLine.setVisibility(View.INVISIBLE);
			return;
		}

		if (position != mVideoList.size() - 1) return;
		scheduleVideoHolder.mViewLine.setVisibility(View.INVISIBLE);
	}

	/**
	 * Keeps the selection and only sets the flag. On an empty list it resets the selection to -1
	 * and playing to false without a redraw.
	 */
	public void toggleStart() {
		if (mVideoList.isEmpty()) {
			mSelectedPosition = -1;
			mIsPlaying = false;
			return;
		}

		setPlaying(true);
		notifyDataSetChanged();
	}

	public void togglePause() {
		if (mVideoList.isEmpty()) {
			mSelectedPosition = -1;
			mIsPlaying = false;
			return;
		}

		setPlaying(false);
		notifyDataSetChanged();
	}

	public void toggleResume() {
		if (mVideoList.isEmpty()) {
			mSelectedPosition = -1;
			mIsPlaying = false;
			return;
		}

		setPlaying(true);
		notifyDataSetChanged();
	}

	public boolean isPlaying() {
		return mIsPlaying;
	}

	public void setPlaying(boolean playing) {
		mIsPlaying = playing;
	}

	public int getSelectedPosition() {
		return mSelectedPosition;
	}

	public void setSelectedPosition(int selectedPosition) {
		mSelectedPosition = selectedPosition;
	}

	@Override
	public int getItemCount() {
		// A null list counts as zero items.
		return mVideoList == null ? 0 : mVideoList.size();
	}
}
