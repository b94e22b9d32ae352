/*
 * Binds a list of schedule entries into RecyclerView rows by loading three images with Glide and
 * filling the match text fields. Each bind stores the row's position as a view tag under
 * TAG_INDEX, both on the row and on its attention button. A row click reads that tag back and
 * hands it to the item click listener. An attention click posts a ScheduleCollectEvent on the
 * default EventBus with the entry's ids and the page id given to the constructor. The item click
 * listener must be set before rows are created, because onCreateViewHolder attaches it only if it
 * is already present.
 */
package com.lx.competition.ui.adapter.schedule;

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
import com.lx.competition.core.event.ScheduleCollectEvent;
import com.lx.competition.entity.home.ScheduleEntity;
import com.lx.competition.ui.viewholder.schedule.ScheduleSingleHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ScheduleSingleAdapter extends RecyclerView.Adapter<ScheduleSingleHolder>
{
    /**
     * Key for View.setTag(int, Object). Android rejects keys whose top byte is below 2, and
     * 0x09000000 passes that check.
     */
    public final int TAG_INDEX = 0x09000000;
    public OnItemClickListener mOnItemClickListener;
    public List<ScheduleEntity> mScheduleList;
    /**
     * Copied unchanged into every attention event this adapter posts.
     */
    private int mPageId = 0;
    private ScrollState mScrollState = ScrollState.IDLE;
    public Context mContext;

    public ScheduleSingleAdapter(Context context, List<ScheduleEntity> scheduleEntityList, int pageId)
    {
        mContext = context;
        mScheduleList = scheduleEntityList;
        mPageId = pageId;
    }

    public void setScrollState(ScrollState scrollState)
    {
        mScrollState = scrollState;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener)
    {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * One instance is shared by all rows. A view with no tag under TAG_INDEX, meaning it was never
     * bound, ignores the click.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener()
    {
        @Override
        public void onClick(View v)
        {
            Object tag = v.getTag(TAG_INDEX);
            if (tag == null)
            {
                return;
            }
            int position = (int) tag;
            if (mOnItemClickListener != null)
            {
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    @NonNull
    @Override
    public ScheduleSingleHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int position)
    {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View view = layoutInflater.inflate(R.layout.layout_schedule_single_item, viewGroup, false);
        ScheduleSingleHolder holder = new ScheduleSingleHolder(view);

        // The click listener is attached only here, so a listener set after holders already exist
        // never reaches those rows.
        if (view != null && mOnItemClickListener != null)
        {
            view.setOnClickListener(mOnClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull final ScheduleSingleHolder holder, final int position)
    {
        if (holder != null && holder.itemView != null)
        {
            // Recycled holders move between positions, so the tags are rewritten on every bind to
            // keep click positions in step with the data.
            holder.itemView.setTag(TAG_INDEX, position);
            holder.mAttentionLayout.setTag(TAG_INDEX, position);
        }

        final ScheduleEntity scheduleEntity = mScheduleList.get(position);

        // The placeholder logo shows while loading and the same logo shows on failure. Each image
        // is center-cropped into its view.
        Glide.with(mContext).load(scheduleEntity.getMatchImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mIconSchedule);
        Glide.with(mContext).load(scheduleEntity.getLteamLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgBlue);
        Glide.with(mContext).load(scheduleEntity.getRteamLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgRed);
        holder.mTxtDate.setText(scheduleEntity.getDate());
        holder.mTxtTime.setText(scheduleEntity.getTime());
        holder.mTxtBlueName.setText(scheduleEntity.getLteamName());
        // For example, 12 attentions displays as "12" followed by the txt_focus string.
        holder.mTxtFocus.setText(scheduleEntity.getAttentions() + mContext.getString(R.string.txt_focus));
        holder.mTxtScheduleRule.setText(scheduleEntity.getBoDesc());
        // For example, left praise 3 and right praise 5 display as "3--5".
        holder.mTxtScheduleInfo.setText(scheduleEntity.getLeftPraise() + "--" + scheduleEntity.getRightPraise());
        holder.mTxtRedName.setText(scheduleEntity.getRteamName());
        holder.mTxtScheduleStatus.setText(scheduleEntity.getStatus());

        //是否关注
        if (scheduleEntity.getAttentionFlag() == 0)
        {
            //未关注 + 的样式的布局
            holder.mAttentionLayout.setBackgroundResource(R.drawable.ic_attention_bg_new);
            // A flag of 0 means not followed, and any other value takes the followed branch. The
            // selected state feeds the background drawable's state.
            holder.mAttentionLayout.setSelected(false);
            holder.mImgAttention.setVisibility(View.INVISIBLE);
            holder.mTxtAttention.setVisibility(View.VISIBLE);
        }
        else
        {
            //已关注，selected选中
            holder.mAttentionLayout.setBackgroundResource(R.drawable.dr_schedule_attention_status);
            holder.mAttentionLayout.setSelected(true);
            holder.mImgAttention.setVisibility(View.VISIBLE);
            holder.mTxtAttention.setVisibility(View.INVISIBLE);
        }
        //关注
        holder.mAttentionLayout.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Object tag = v.getTag(TAG_INDEX);
                if (tag == null)
                {
                    return;
                }

                int itemIndex = (int) tag;
                // The event is posted only if the tag still equals the position captured when this
                // listener was made.
                if (position == itemIndex)
                {
                    EventBus.getDefault().post(new ScheduleCollectEvent("com.lx.competition.app.schedule_signle_follow",
                            (byte) 16, scheduleEntity.getGameId(), scheduleEntity.getProjectId(), scheduleEntity.getVsId(), mPageId));
                }
            }
        });

    }


    @Override
    public int getItemCount()
    {
        // A null list gives zero rows. With a non-null list, onBindViewHolder indexes it directly
        // by position.
        return mScheduleList == null ? 0 : mScheduleList.size();
    }
}
