/*
 * Adapts a list of ScheduleEntity items into ScheduleSingleHolder rows, loading three images with
 * Glide and filling the date, time, team, praise and status text. Each bind stores the row's
 * position as a tag under TAG_INDEX on both the row view and its attention layout. The shared
 * mOnClickListener reads the row tag and forwards the position to mOnItemClickListener. Tapping
 * the attention layout posts a MineAttentionEvent on the default EventBus with the entity's ids
 * and the constructor's page id. setOnItemClickListener must be called before rows are created,
 * since onCreateViewHolder only wires row clicks when a listener is already set.
 */
package com.lx.competition.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.ScrollState;
import com.lx.competition.core.event.mine.MineAttentionEvent;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.ui.viewholder.schedule.ScheduleSingleHolder;
import com.lx.competition.util.LXTimeUtils;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MineFollowAdapter extends RecyclerView.Adapter<ScheduleSingleHolder> {
    public List<ScheduleEntity> mScheduleList;
    public Context mContext;
    /**
     * Resource id used as the tag key; the value stored under it is always the bound position as
     * an Integer.
     */
    public final int TAG_INDEX = R.id.item_click;
    public OnItemClickListener mOnItemClickListener;
    // 随关注事件一起发送的页面id
    private int mPageId = 0;
    //代表RecyclerView当前的滑动状态，默认为空闲状态
    private ScrollState mScrollState = ScrollState.IDLE;

    /**
     * The list is kept by reference, so later changes to it show up after a notify call; pageId is
     * sent with every attention event.
     */
    public MineFollowAdapter(Context mContext, List<ScheduleEntity> mScheduleList, int pageId) {
        this.mContext = mContext;
        this.mScheduleList = mScheduleList;
        this.mPageId = pageId;

    }

    public void setScrollState(ScrollState scrollState) {
        mScrollState = scrollState;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ScheduleSingleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_schedule_single_item, parent, false);
        ScheduleSingleHolder scheduleSingleHolder = new ScheduleSingleHolder(view);

        if (view == null) {
            return scheduleSingleHolder;
        }

        // The listener is checked only when a holder is created, so holders made before
        // setOnItemClickListener never get row clicks.
        if (mOnItemClickListener == null) {
            return scheduleSingleHolder;
        }

        view.setOnClickListener(mOnClickListener);

        return scheduleSingleHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleSingleHolder holder, final int position) {
        if (holder != null && holder.itemView != null) {
            // Tags are rewritten on every bind because recycled holders move between positions.
            holder.itemView.setTag(TAG_INDEX, position);
            holder.mAttentionLayout.setTag(TAG_INDEX,position);
        }
        // A null entry returns early and leaves the holder showing its previous row's content.
        final ScheduleEntity scheduleEntity = mScheduleList.get(position);
        if (scheduleEntity == null){
            return;
        }

        Glide.with(mContext).load(scheduleEntity.getMatchImg()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(holder.mIconSchedule);
        Glide.with(mContext).load(scheduleEntity.getLteamLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(holder.mImgBlue);
        Glide.with(mContext).load(scheduleEntity.getRteamLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(holder.mImgRed);

        try {
            // The date and time fields are set only when at least two parts come back: part 0 is
            // the date and part 1 the time; otherwise, or on ParseException, both keep their old
            // text.
            String[] times = LXTimeUtils._getTime1(scheduleEntity.getStartTime());
            if (times == null) {

            } else if (times.length < 2) {

            } else {
                holder.mTxtDate.setText(times[0]);
                holder.mTxtTime.setText(times[1]);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }

        holder.mTxtBlueName.setText(scheduleEntity.getLteamName());
        // For example, 12 attentions becomes "12" followed by the localized txt_focus string.
        holder.mTxtFocus.setText(scheduleEntity.getAttentions() + mContext.getString(R.string.txt_focus));
        holder.mTxtScheduleRule.setText(scheduleEntity.getBoDesc());
        holder.mTxtScheduleInfo.setText(scheduleEntity.getLeftPraise() + "--" + scheduleEntity.getRightPraise());
        holder.mTxtRedName.setText(scheduleEntity.getRteamName());
        holder.mTxtScheduleStatus.setText(scheduleEntity.getStatus());

        // A flag of 0 means not followed: layout unselected, text shown and icon hidden; any other
        // value does the reverse.
        if (scheduleEntity.getAttentionFlag() == 0) {
            holder.mAttentionLayout.setSelected(false);
            holder.mImgAttention.setVisibility(View.INVISIBLE);
            holder.mTxtAttention.setVisibility(View.VISIBLE);
        } else {
            holder.mAttentionLayout.setSelected(true);
            holder.mImgAttention.setVisibility(View.VISIBLE);
            holder.mTxtAttention.setVisibility(View.INVISIBLE);
        }

        holder.mAttentionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Object tag = v.getTag(TAG_INDEX);
                if (tag == null){
                    return;
                }

                int positionNew = (Integer)tag;
                // The listener captured this bind's position, so it posts only while the tag still
                // holds that same position.
                if (position != positionNew){
                    return;
                }

                // The event carries a fixed action string and type byte plus the game, project and
                // vs ids of the bound entity.
                EventBus.getDefault().post(new MineAttentionEvent("com.lx.competition.app.schedule_signle_follow", (byte) 16, scheduleEntity.getGameId(), scheduleEntity.getProjectId(), scheduleEntity.getVsId(), mPageId));
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        int count = (mScheduleList == null) ? 0 : mScheduleList.size();
        return count;
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // A view with no position tag is ignored.
            Object tag = v.getTag(TAG_INDEX);
            if (tag == null) {
                return;
            }
            int positionNew = (Integer) tag;

            if (mOnItemClickListener == null) {
                return;
            }

            mOnItemClickListener.onItemClick(v, positionNew);
        }
    };
}
