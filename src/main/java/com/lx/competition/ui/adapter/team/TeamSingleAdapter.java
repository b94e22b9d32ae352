/*
 * Shows team entries as RecyclerView rows from one item layout, each with the team's logo, name,
 * creation date, member count and join status. On bind, the row position is written under
 * TAG_INDEX to the row view and to its add layout. Row clicks read the position back and pass it
 * to an OnItemClickListener. Add-layout clicks read it to post an AddTeamSingleListEvent on the
 * default EventBus for a team the user has not joined.
 */
package com.lx.competition.ui.adapter.team;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.team.AddTeamSingleListEvent;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceTeamHolder;
import com.lx.competition.util.LXTimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class TeamSingleAdapter extends RecyclerView.Adapter<ChoiceTeamHolder> {


    /**
     * <pre>
     *     前端对应的id
     * </pre>
     */
    private int mPageId = 0;


    /**
     * <pre>
     *     上下文对象
     * </pre>
     */
    private Context mContext;

    /**
     * <pre>
     *     符合条件的列表
     * </pre>
     */
    private List<TeamListEntity.ListBean> mTeamList = new ArrayList<>();

    /**
     * <pre>
     *     点击事件
     * </pre>
     */
    public OnItemClickListener mOnItemClickListener;


    /**
     * Tag key that holds the bound position on the row and the add layout; both click handlers
     * look the position up with it.
     */
    public final int TAG_INDEX = 150994944;

    /**
     * Set this before any holder is created: onCreateViewHolder wires mOnClickListener only if
     * this is non-null at that moment, so earlier holders never forward row clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;


    }

    /**
     * Stores the caller's list by reference, so edits made through either side, including reset(),
     * change the rows shown.
     */
    public TeamSingleAdapter(Context context, int id, List<TeamListEntity.ListBean> teamList) {
        mContext = context;
        mPageId = id;
        mTeamList = teamList;

    }

    /**
     * Shared across all rows: the position is read from the view's tag, not captured, so a single
     * instance works for every holder; it returns early on a missing tag or when no listener is
     * set.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag(TAG_INDEX);
            if (tag == null) return;
            int position = (int) tag;
            if (TeamSingleAdapter.this.mOnItemClickListener == null) {
                return;
            }

            mOnItemClickListener.onItemClick(view, position);
        }
    };


    @NonNull
    @Override
    public ChoiceTeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row view itself.
        View mHolderView = LayoutInflater.from(mContext).inflate(R.layout.layout_team_single_item, parent, false);
        ChoiceTeamHolder choiceTeamHolder = new ChoiceTeamHolder(mHolderView);
        if (mHolderView == null) return choiceTeamHolder;
        if (mOnItemClickListener == null) {
            return choiceTeamHolder;
        }
        mHolderView.setOnClickListener(mOnClickListener);
        return choiceTeamHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceTeamHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // Refreshed on each bind so a recycled view carries its new position, e.g. reused from
            // row 1 for row 9, it now reports 9.
            holder.itemView.setTag(TAG_INDEX, position);

            holder.mLayoutAdd.setTag(TAG_INDEX, position);
        }

        TeamListEntity.ListBean bean = mTeamList.get(position);
        if (bean == null) return;
        // Team properties come as a JSON string; a null parse result loads an empty path, leaving
        // ic_place_logo, which is both the placeholder and the error image.
        TeamPropertiesEntity teamPropertiesEntity = new Gson().fromJson(bean.getTeam_properties(), TeamPropertiesEntity.class);

        //加载队标
        Glide.with(mContext).load(teamPropertiesEntity == null ? "" : teamPropertiesEntity.getLogo())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop()).
                into(holder.mImgTeamIcon);
        //加载队名
        holder.mTXTeamName.setText(bean.getTeam_name());

        //时间
        try {
            // If parsing fails the exception is only printed, and the time view keeps the text
            // from an earlier bind.
            holder.mTxtTeamTime.setText(LXTimeUtils._getDate(bean.getCreate_date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        //队员数量
        holder.mTxtTeammateNumber.setText(String.valueOf(bean.getPlayers()));
        //申请加入状态 0=显示加入 1=显示已加入、2=审核中
        holder.mTxtAddStatus.setText(
                bean.getJoin_flag() == 0 ? mContext.getString(R.string.txt_addition) :
                        (bean.getJoin_flag() == 1 ? mContext.getString(R.string.txt_has_addition) :
                                (bean.getJoin_flag() == 2 ? mContext.getString(R.string.txt_examine_ing) : "")));


        // Replaced on every bind; the callback closes over this bind's position and bean.
        holder.mLayoutAdd.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (view.getVisibility() != View.VISIBLE) return;
                Object tag = view.getTag(TAG_INDEX);
                if (tag == null) return;
                // Ignores the click when the view tag differs from the captured position, e.g.
                // captured 4 but tagged 6.
                if (position != (int) tag) return;
                // Posts only for join flag 0, the add label; joined (1), pending (2) and unknown
                // values are ignored.
                if (bean.getJoin_flag() != 0) return;

                // Sends the team name, the page id as a string, the game id and the group id.
                EventBus.getDefault().post(AddTeamSingleListEvent._init(
                        bean.getTeam_name(),
                        String.valueOf(mPageId),
                        bean.getGame_id(),
                        bean.getGroup_id()));
            }
        });


    }

    /**
     * Empties the list shared with the caller; no notify call is made here, so the RecyclerView
     * refreshes only once the caller notifies it.
     */
    public void reset() {
        mTeamList.clear();
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items.
        return mTeamList == null ? 0 : mTeamList.size();
    }

}
