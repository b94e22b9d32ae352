/*
 * Shows a list of team entries (logo, name, creation time, member count and an add button) as one
 * section of a vlayout DelegateAdapter. The login state is read on each bind: logged-in rows read
 * team_name and team_properties and format the date, while logged-out rows read name and
 * properties and show the raw date. Tapping the add button posts an AddTeamHomeEvent on the
 * default EventBus. Tapping the whole row calls the external OnItemClickListener with the position
 * kept in a view tag. That listener must be set before holders are created, because the row click
 * is wired only at creation.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.lx.competition.R;
import com.lx.competition.app.LXApplication;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.core.event.team.AddTeamHomeEvent;
import com.lx.competition.entity.home.ChoiceTeamEntity;
import com.lx.competition.entity.home.TeamPropertiesEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceTeamHolder;
import com.lx.competition.util.LXTimeUtils;

import java.text.ParseException;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * @ClassName: ChoiceTeamUnLoginAdapter
 * @Description: (精选Team，未登录广告栏适配器)
 */
public class ChoiceTeamUnLoginAdapter extends DelegateAdapter.Adapter<ChoiceTeamHolder> {

    private Context mContext;
    private LayoutHelper mLayoutHelper;
    /**
     * 对外加点击事件的listener
     */
    private OnItemClickListener mOnItemClickListener;

    /**
     * 整个tag的key
     */
    public final int TAG_INDEX = R.id.include_recycler_view;

    /**
     * The constructor keeps the caller's list reference itself, so reset() empties that same list.
     */
    private List<ChoiceTeamEntity.NotJoinBean> mTeamList;

    /**
     * 构造参数
     *
     * @param context
     * @param layoutHelper
     */
    public ChoiceTeamUnLoginAdapter(Context context, List<ChoiceTeamEntity.NotJoinBean> teamList, LayoutHelper layoutHelper) {
        mContext = context;
        mTeamList = teamList;
        mLayoutHelper = layoutHelper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ChoiceTeamHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChoiceTeamHolder(parent, viewType);
    }

    @NonNull
    public ChoiceTeamHolder createChoiceTeamHolder(@NonNull ViewGroup parent, int viewType) {
        //填充矩形布局
        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_team_item, parent, false);
        final ChoiceTeamHolder holder = new ChoiceTeamHolder(view);
        // Holders created while no listener is set never get the row click handler, even if
        // setOnItemClickListener is called later.
        if (view == null || mOnItemClickListener == null) {
            return holder;
        }
        //给item本身设置onclickListener
        view.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceTeamHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // 添加当前holder的下标在父布局中
            holder.itemView.setTag(TAG_INDEX, position);
            holder.mLayoutAdd.setTag(TAG_INDEX, position);
        }
        // Queried on every bind, so a change in login state shows up only when rows are bound
        // again.
        boolean isLogin = LXApplication.getInstance().isLogin();
        final ChoiceTeamEntity.NotJoinBean bean = mTeamList.get(position);
        // A null entry returns early and leaves whatever a recycled holder showed before.
        if (bean == null) {
            return;
        }
        if (isLogin) {
            // team_properties is a JSON string parsed again on each bind. A null result loads an
            // empty string instead of a logo URL.
            TeamPropertiesEntity properties = new Gson().fromJson(bean.getTeam_properties(), TeamPropertiesEntity.class);
            //加载网络图片
            Glide.with(mContext).load(properties == null ? "" : properties.getLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(holder.mImgTeamIcon);
            holder.mTXTeamName.setText(bean.getTeam_name());
            try {
                // If the date cannot be parsed, the time text is left unchanged, which may be
                // stale content from a recycled holder.
                holder.mTxtTeamTime.setText(LXTimeUtils._getDate(bean.getCreate_date()));
            } catch (ParseException e) {
                e.printStackTrace();
            }
            holder.mTxtTeammateNumber.setText(String.valueOf(bean.getPlayers()));
            // When the status equals the txt_not_joined string, the txt_addition text is shown
            // instead; any other status, such as in review, is shown as is.
            holder.mTxtAddStatus.setText(bean.getExamine_desc().equals(mContext.getString(R.string.txt_not_joined)) ? mContext.getString(R.string.txt_addition) : bean.getExamine_desc());
              /*
             * 添加 按钮 事件
             */
            holder.mLayoutAdd.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                @Override
                public void onLayoutClickListener(View childView) {
                    //获取当前Item下标
                    int index;
                    Object tag = childView.getTag(TAG_INDEX);
                    if (tag == null) {
                        return;
                    }
                    index = (int) tag;
                    // position is captured at bind time. A click whose tag no longer matches it is
                    // ignored.
                    if (position != index) {
                        return;
                    }
                    // Only the in-review status posts nothing; every other status sends the join
                    // event with the team's group id.
                    if (bean.getExamine_desc().equals(mContext.getString(R.string.txt_examine_ing))) {
                        // 审核中时不处理
                    } else {
                        EventBus.getDefault().post(AddTeamHomeEvent._init(bean.getTeam_name(), "Silence", bean.getGame_id(), bean.getGroup_id()));
                    }
                }
            });
        } else {
            TeamPropertiesEntity properties = new Gson().fromJson(bean.getProperties(), TeamPropertiesEntity.class);
            //加载网络图片
            Glide.with(mContext).load(properties == null ? "" : properties.getLogo())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(holder.mImgTeamIcon);
            holder.mTXTeamName.setText(bean.getName());
            // The date is shown unformatted, and mTxtAddStatus is not set in this branch.
            holder.mTxtTeamTime.setText(bean.getCreate_date());
            holder.mTxtTeammateNumber.setText(String.valueOf(bean.getPlayers()));
              /*
             * 添加 按钮 事件
             */
            holder.mLayoutAdd.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                @Override
                public void onLayoutClickListener(View childView) {
                    //获取当前Item下标
                    int index;
                    Object tag = childView.getTag(TAG_INDEX);
                    if (tag == null) {
                        return;
                    }
                    index = (int) tag;
                    if (position != index) {
                        return;
                    }
                    // The logged-out branch passes the entry's id where the logged-in branch
                    // passes group_id.
                    EventBus.getDefault().post(AddTeamHomeEvent._init(bean.getName(), "Silence", bean.getGame_id(), bean.getId()));
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return mTeamList == null ? 0 : mTeamList.size();
    }

    /**
     * Every row reports view type 5.
     */
    @Override
    public int getItemViewType(int position) {
        //由于不同的viewtype拥有不同的布局，所以需要不同的viewtype实现多布局
        return 5;
    }

    /**
     * One instance is shared by all rows. It forwards the tagged position, so it relies on
     * onBindViewHolder having set TAG_INDEX.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int index;
            Object tag = view.getTag(TAG_INDEX);
            if (tag == null) {
                return;
            }
            if (mOnItemClickListener == null) {
                return;
            }
            index = (int) tag;
            mOnItemClickListener.onItemClick(view, index);
        }
    };

    /**
     * Clears the list without notifying the adapter; the caller must refresh the view itself.
     */
    public void reset() {
        mTeamList.clear();
    }

}
