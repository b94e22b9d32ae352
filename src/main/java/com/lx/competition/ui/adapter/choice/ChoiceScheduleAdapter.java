/*
 * Binds a list of schedule entries into vlayout rows. DelegateAdapter asks for the layout helper
 * and the view holders, onCreateItemViewHolder inflates each row, and the typed onBindViewHolder
 * fills in logos, date, team names and follow state. Each bound row and its collect area store
 * their position under TAG_INDEX, and both click listeners read it back. A row click goes to the
 * OnItemClickListener, a collect click posts a ScheduleCollectEvent on the default EventBus, and
 * changeStatus flips the stored follow flag and rebinds that row.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.ScheduleCollectEvent;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceScheduleHolder;
import com.lx.competition.util.LXTimeUtils;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * dec 赛程adapter
 */

public class ChoiceScheduleAdapter extends DelegateAdapter.Adapter{

    public Context mContext;
    public LayoutHelper mLayoutHelper;
    /**
     * The caller's list is stored by reference, not copied, so changes the caller makes to it show
     * up here; a null list makes the adapter report zero rows.
     */
    public List<ScheduleEntity> mScheduleList;
    public OnItemClickListener mOnItemClickListener;

    /**
     * Key for the position tag on row and collect views; View.setTag(int, Object) rejects keys
     * whose top byte is below 2, and 0x09 clears that check.
     */
    public final int TAG_INDEX = 0x09000000;
    /**
     * One listener is shared by every row and finds the row through the tag written at bind time,
     * so a view with no tag is ignored.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            Object object = v.getTag(TAG_INDEX);
            if(object == null) {
                return;
            }
            if(mOnItemClickListener != null) {
                int position = (Integer)object;
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    public void setOnItemClickListener(OnItemClickListener onItemClickListener){
        this.mOnItemClickListener = onItemClickListener;
    }

    public ChoiceScheduleAdapter(Context context, List<ScheduleEntity> scheduleEntityList, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mScheduleList = scheduleEntityList;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ChoiceScheduleHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return onCreateItemViewHolder(parent,viewType);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    public ChoiceScheduleHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType){
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.layout_home_schedule_item,parent,false);
        ChoiceScheduleHolder viewHolder = new ChoiceScheduleHolder(itemView);
        // The row listener is attached only here, so holders created while mOnItemClickListener
        // was still null never get it; setOnItemClickListener has to come before rows are
        // inflated.
        if(itemView != null && mOnItemClickListener != null) {
            itemView.setOnClickListener(mOnClickListener);
        }

        return viewHolder;
    }

    public void onBindViewHolder(@NonNull ChoiceScheduleHolder holder, int position){
        if(holder != null && holder.itemView != null) {
            // Tags are rewritten on every bind, so a recycled holder reports the position it shows
            // now and not the one it was created for.
            holder.itemView.setTag(TAG_INDEX, position);
            holder.mCollectLayout.setTag(TAG_INDEX, position);
        }
        ScheduleEntity scheduleEntity = mScheduleList.get(position);
        if(scheduleEntity == null) {
            return;
        }
        Glide.with(mContext)
                .load(scheduleEntity.getMatchImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mIconSchedule);
        try {
            // Only the first two entries are used, as date and time; on a ParseException or a
            // shorter array both text views keep whatever text they already had.
            String [] timeArray = LXTimeUtils._getTime(scheduleEntity.getCreateTime());
            if (timeArray != null && timeArray.length >= 2){
                holder.mTxtDate.setText(timeArray[0]);
                holder.mTxtTime.setText(timeArray[1]);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Glide.with(mContext)
                .load(scheduleEntity.getLteamLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgBlue);
        holder.mTxtBlueName.setText(scheduleEntity.getLteamName());
        // The attention count is prefixed to the localized suffix, e.g. 12 gives "12" followed by
        // the R.string.txt_focus text.
        holder.mTxtFocus.setText(scheduleEntity.getAttentions() + mContext.getString(R.string.txt_focus));
        holder.mTxtScheduleRule.setText(scheduleEntity.getBoDesc());
        // The two praise counts are joined with a double dash, e.g. 3 and 5 give "3--5".
        holder.mTxtScheduleInfo.setText(scheduleEntity.getLeftPraise() + "--" +scheduleEntity.getRightPraise());

        Glide.with(mContext)
                .load(scheduleEntity.getRteamLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgRed);
        holder.mTxtRedName.setText(scheduleEntity.getRteamName());
        holder.mTxtScheduleStatus.setText(scheduleEntity.getStatus());
        // A flag of 0 shows ic_follow; any other value shows ic_follow_allow.
        holder.mImgCollect.setImageResource((scheduleEntity.getAttentionFlag() == 0)?R.drawable.ic_follow:R.drawable.ic_follow_allow);
        holder.mCollectLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object object = v.getTag(TAG_INDEX);
                if(object == null) {
                    return;
                }
                // The event is posted only when the view's tag equals the position captured at
                // this bind, so it carries this row's game, project and vs ids.
                if(position == (int)object) {
                    EventBus.getDefault().post(new ScheduleCollectEvent("com.lx.competition.app.schedule_follow",
                            (byte) 9,scheduleEntity.getGameId(),
                            scheduleEntity.getProjectId(),scheduleEntity.getVsId(),111111));
                }
            }
        });

    }

    @Override
    public int getItemViewType(int position) {
        // Every row of this adapter reports the same view type, so one holder layout serves all of
        // them.
        return 0x4;
    }

    //修改状态
    public void changeStatus(int positions){
        // A flag of 0 becomes 1 and any other value becomes 0, e.g. 2 becomes 0; notifyItemChanged
        // then rebinds the row so the follow icon is redrawn. positions must be a valid index into
        // the list.
        mScheduleList.get(positions).setAttentionFlag(mScheduleList.get(positions).getAttentionFlag() == 0 ? 1 : 0);
        notifyItemChanged(positions);
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty, not as an error.
        return mScheduleList == null ? 0 : mScheduleList.size();
    }
}
