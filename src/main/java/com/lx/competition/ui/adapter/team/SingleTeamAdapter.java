/*
 * Binds a list of team entries to RecyclerView rows, all built from one item layout, and shows
 * each team's logo, name, creation date, member count and join status. Each bind stores the row's
 * position under TAG_INDEX on both the row view and its add layout. The shared row click listener
 * reads that position back and forwards the click to an OnItemClickListener. The add layout's
 * callback reads it to post an AddTeamListEvent on the default EventBus, but only for a team not
 * yet joined.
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
import com.lx.competition.core.event.team.AddTeamListEvent;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.entity.team.TeamListEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceTeamHolder;
import com.lx.competition.util.LXTimeUtils;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SingleTeamAdapter extends RecyclerView.Adapter<ChoiceTeamHolder> {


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
     * Key under which onBindViewHolder stores the adapter position on the row and on the add
     * layout; both click paths read the position back with this same key.
     */
    public final int TAG_INDEX = 150994944;

    /**
     * Must be called before rows are created: onCreateViewHolder attaches mOnClickListener only
     * when this listener is already non-null, so holders created earlier never report row clicks.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {

        mOnItemClickListener = onItemClickListener;


    }

    /**
     * Keeps the given list by reference, so the caller's later changes and reset() act on the very
     * list being displayed.
     */
    public SingleTeamAdapter(Context context, int id, List<TeamListEntity.ListBean> teamList) {
        mContext = context;
        mPageId = id;
        mTeamList = teamList;

    }

    /**
     * One instance serves every row, because the position comes from the clicked view's tag rather
     * than from a captured variable; untagged views and clicks with no listener set are ignored.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object tag = view.getTag(TAG_INDEX);
            if (tag == null) return;
            int position = (int) tag;
            if (SingleTeamAdapter.this.mOnItemClickListener == null) {
                return;
            }

            mOnItemClickListener.onItemClick(view, position);
        }
    };


    @NonNull
    @Override
    public ChoiceTeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Inflated against parent for layout params but not attached, since RecyclerView adds the
        // view itself.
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
            // Re-tagged on every bind so a recycled view reports its current position, e.g. a view
            // moved from row 3 to row 7 now reports 7.
            holder.itemView.setTag(TAG_INDEX, position);

            holder.mLayoutAdd.setTag(TAG_INDEX, position);
        }

        TeamListEntity.ListBean bean = mTeamList.get(position);
        if (bean == null) return;
        // Team properties arrive as a JSON string; if they parse to null, an empty path is loaded
        // below, and ic_place_logo, set as both placeholder and error image, stays visible.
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
            // On a ParseException the error is only printed, so the time view keeps whatever text
            // it held from an earlier bind.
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


        // A new callback is set on every bind and captures this bind's position and bean.
        holder.mLayoutAdd.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (view.getVisibility() != View.VISIBLE) return;
                Object tag = view.getTag(TAG_INDEX);
                if (tag == null) return;
                // Drops a click whose view tag no longer matches the position captured at bind
                // time, e.g. captured 2 but tagged 5.
                if (position != (int) tag) return;
                // Only join flag 0, the add label, posts a join request; joined (1), pending (2)
                // and any other value do nothing.
                if (bean.getJoin_flag() != 0) return;

                // The page id goes out as a string, along with the team's name, game id and group
                // id.
                EventBus.getDefault().post(AddTeamListEvent._init(
                        bean.getTeam_name(),
                        String.valueOf(mPageId),
                        bean.getGame_id(),
                        bean.getGroup_id()));


            }
        });


    }

    /**
     * Clears the constructor's list, which the caller also holds; no notify call is made here, so
     * the RecyclerView refreshes only when the caller notifies it.
     */
    public void reset() {
        mTeamList.clear();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero items.
        return mTeamList == null ? 0 : mTeamList.size();
    }

}
