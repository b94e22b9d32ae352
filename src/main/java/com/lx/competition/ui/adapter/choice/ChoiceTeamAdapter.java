/*
 * Shows teams that have not been joined as vlayout rows, using the same create-then-bind flow:
 * DelegateAdapter obtains the layout helper and holders, onCreateItemViewHolder inflates the team
 * row, and the typed onBindViewHolder fills in logo, name, creation date, player count and join
 * status. Each row and its add layout store their position under TAG_INDEX. A row click reaches
 * the OnItemClickListener, which must be set before rows are created. Pressing the add layout
 * posts an AddTeamHomeEvent on the default EventBus, built from the team name, game id and group
 * id.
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
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.team.AddTeamHomeEvent;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceTeamHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * des 队伍适配器
 */
public class ChoiceTeamAdapter extends DelegateAdapter.Adapter{

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * Stored by reference, so reset clears the caller's list as well.
     */
    private List<ChoiceTeamEntity.NotJoinBean> mTeamList;

    private OnItemClickListener mOnItemClickListener;
    /**
     * Position-tag key; its top byte of 0x09 passes View.setTag's check that rejects keys whose
     * top byte is below 2.
     */
    public final int TAG_INDEX = 0x09000000;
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


    public ChoiceTeamAdapter(Context context, List<ChoiceTeamEntity.NotJoinBean> notJoinBeanList, LayoutHelper layoutHelper){
        this.mContext = context;
        this.mTeamList = notJoinBeanList;
        this.mLayoutHelper = layoutHelper;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        onBindViewHolder((ChoiceTeamHolder) holder,position);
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
    public ChoiceTeamHolder onCreateItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View itemView = layoutInflater.inflate(R.layout.layout_team_item,parent,false);
        ChoiceTeamHolder viewHolder = new ChoiceTeamHolder(itemView);
        // Holders built before a listener is set never get the row click handler.
        if(itemView != null && mOnItemClickListener != null) {
            itemView.setOnClickListener(mOnClickListener);
        }

        return viewHolder;
    }

    public void onBindViewHolder(@NonNull ChoiceTeamHolder holder, int position){
        if(holder != null && holder.itemView != null) {
            // Rewritten on every bind, so recycled rows and their add layout report their current
            // position.
            holder.itemView.setTag(TAG_INDEX, position);
            holder.mLayoutAdd.setTag(TAG_INDEX, position);
        }
        ChoiceTeamEntity.NotJoinBean bean = mTeamList.get(position);
        if(bean == null) {
            return;
        }
        // team_properties is a JSON string; Gson turns it into TeamPropertiesEntity to reach the
        // logo URL, and when the result is null an empty string is loaded instead of dereferencing
        // it.
        TeamPropertiesEntity teamPropertiesEntity = new Gson().
                fromJson(bean.getTeam_properties(),TeamPropertiesEntity.class);
        Glide.with(mContext)
                .load(teamPropertiesEntity == null ? "" : teamPropertiesEntity.getLogo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgTeamIcon);
        holder.mTXTeamName.setText(bean.getTeam_name());
        holder.mTxtTeamTime.setText(bean.getCreate_date());
        // String.valueOf is needed because TextView.setText(int) would treat the player count as a
        // string resource id.
        holder.mTxtTeammateNumber.setText(String.valueOf(bean.getPlayers()));
        // A status equal to the localized "not joined" text is shown as the "addition" text; any
        // other status is shown as it is.
        holder.mTxtAddStatus.setText(bean.getExamine_desc().equals(mContext.getString(R.string.txt_not_joined)) ?
                mContext.getString(R.string.txt_addition) : bean.getExamine_desc());
        // The add layout reports presses through its own proxy callback, not setOnClickListener; a
        // fresh callback is set on every bind, so it captures this position's bean.
        holder.mLayoutAdd.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                Object object = v.getTag(TAG_INDEX);
                if(object == null) {
                    return;
                }
                // The event is posted only while the tag still matches the position captured at
                // this bind.
                if(position == (int)object) {
                    EventBus.getDefault().post(AddTeamHomeEvent._init(bean.getTeam_name(),"Silence",
                            bean.getGame_id(),bean.getGroup_id()));
                }
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // All rows share one view type, so every row uses the team item layout.
        return 0x5;
    }

    public void reset(){
        // Clears the list in place without notifying the adapter, after which getItemCount returns
        // 0.
        mTeamList.clear();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return mTeamList == null ? 0 : mTeamList.size();
    }

}
