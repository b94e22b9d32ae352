/*
 * Shows team members in a RecyclerView, each row with an avatar, a name with an optional role
 * suffix, and examine and operate buttons. Every holder registers one shared click callback on
 * both buttons. Binding stores the row position as a view tag under TAG_INDEX, and the callback
 * reads it back, ignores row 0, checks that member's examine flag and then forwards to the outside
 * callback. Whether a row's buttons appear depends on the isCaptain switch set through
 * toggleCaptain and on that member's examine flag.
 */
package com.lx.competition.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.IProxyMineTeamAdapterCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.ui.viewholder.mine.MineTeamMemberHolder;

import java.util.List;

public class MineTeamMemberAdapter extends RecyclerView.Adapter<MineTeamMemberHolder> {

    /**
     * Key under which each row's position is stored on both button views in onBindViewHolder and
     * read back in the shared click callback; both sides must use this same key.
     */
    public final int TAG_INDEX = 150994944;
    /**
     * Held by reference as passed in, and its indexes are the adapter positions; index 0 is
     * handled as the user's own entry, with no buttons and clicks ignored.
     */
    private List<TeammateEntity> mTeammateList;
    private Context mContext ;
    /**
     * Starts false, so until toggleCaptain(true) is called every row hides both buttons.
     */
    private boolean isCaptain = false;
    /**
     * May stay null; while it is null the click callback drops every click.
     */
    private IProxyMineTeamAdapterCallback mIProxyMineTeamAdapterCallback ;

    public MineTeamMemberAdapter(Context mContext, List<TeammateEntity> mTeammateList) {
        this.mContext = mContext;
        this.mTeammateList = mTeammateList;
    }

    public void setIProxyMineTeamAdapterCallback(IProxyMineTeamAdapterCallback IProxyMineTeamAdapterCallback) {
        mIProxyMineTeamAdapterCallback = IProxyMineTeamAdapterCallback;
    }

    @NonNull
    @Override
    public MineTeamMemberHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMemberHolder(parent, viewType);
    }

    @NonNull
    private MineTeamMemberHolder createMemberHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_team_member_item, parent, false);
        MineTeamMemberHolder mRecyclerHolder = new MineTeamMemberHolder(mItemView);
        if (mItemView == null) {
            return mRecyclerHolder;
        }
        // 注册回调接口
        mRecyclerHolder.mRlOperate.setProxyScaleLayoutCallback(mOnClickListener);
        mRecyclerHolder.mRlExamine.setProxyScaleLayoutCallback(mOnClickListener);
        return mRecyclerHolder;
    }

    /**
     * Order of checks: missing tag, then missing outside callback, then row 0, then the member's
     * flag. Any failed check ends the click silently.
     */
    private IProxyScaleLayoutCallback mOnClickListener = new IProxyScaleLayoutCallback() {
        @Override
        public void onLayoutClickListener(View v) {
            Object object = v.getTag(TAG_INDEX);
            // 如果没有取到对应的键值
            if (object == null) {
                return;
            }
            // 如果回调接口为空
            if (mIProxyMineTeamAdapterCallback == null) {
                return;
            }

            // The tag holds the boxed int position from onBindViewHolder, so this cast unboxes it.
            int mIndex = (int) object;
            // 队长是自己本身, 不需要处理
            if (mIndex == 0) {
                return;
            }

            // 回调
            int mViewID = v.getId();
            switch (mViewID) {
                // 通过按钮
                case R.id.rl_examine:
                    // 如果不是待通过状态
                    if(mTeammateList.get(mIndex).getExamineFlag() != 0) {
                        break;
                    }
                    mIProxyMineTeamAdapterCallback.onClickExamine(mIndex, mTeammateList.get(mIndex));
                    break;
                // 操作按钮
                case R.id.rl_operate:
                    // 如果不是操作状态
                    if(mTeammateList.get(mIndex).getExamineFlag() != 1) {
                        break;
                    }
                    // The third argument is recomputed on every click by scanning the whole list.
                    mIProxyMineTeamAdapterCallback.onClickOperate(mIndex, mTeammateList.get(mIndex), returnCaptainNumber());
                    break;
            }
        }
    };

    @Override
    public void onBindViewHolder(@NonNull final MineTeamMemberHolder holder, int position) {
        if (holder.itemView == null) {
            return;
        }

        // Tags are rewritten on every bind because recycled holders would otherwise still carry an
        // earlier row's position.
        holder.mRlExamine.setTag(TAG_INDEX, position);
        holder.mRlOperate.setTag(TAG_INDEX, position);

        // 普通队员头像
        TeammateEntity mTeammateEntity = mTeammateList.get(position);
        if (mTeammateEntity != null) {
            // 设置头像
            Glide.with(mContext).load(mTeammateEntity.getAvatar()).apply(new RequestOptions().
                    placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).
                    into(holder.mImgTeamMemberIcon);
            // 设置昵称
            String mName = mTeammateEntity.getNickName();
            // 判断角色名是否存在
            if (TextUtils.isEmpty(mTeammateEntity.getRoleName())) {
                // For example, nickname "Tom" with an empty role shows "Tom", and with role "Mid"
                // the else branch shows "Tom(Mid)".
                holder.mTxtTeamMemberName.setText(mTeammateEntity.getNickName());
            }else {
                holder.mTxtTeamMemberName.setText(mName + "(" + mTeammateEntity.getRoleName() + ")");
            }

            // 如果是普通队员
            if (position != 0) {
                // 如果操作区域显示
                if (isCaptain) {
                    // 如果是待通过状态
                    if(mTeammateEntity.getExamineFlag() == 0) {
                        holder.mRlOperate.setVisibility(View.GONE);
                        holder.mRlExamine.setVisibility(View.VISIBLE);
                        // 如果是操作状态
                    }else if(mTeammateEntity.getExamineFlag() == 1) {
                        holder.mRlOperate.setVisibility(View.VISIBLE);
                        holder.mRlExamine.setVisibility(View.GONE);
                    }
                }else {
                    holder.mRlOperate.setVisibility(View.GONE);
                    holder.mRlExamine.setVisibility(View.GONE);
                }
            }else {
                holder.mRlOperate.setVisibility(View.GONE);
                holder.mRlExamine.setVisibility(View.GONE);
            }
        }
        // Only the first row shows the primary icon, and INVISIBLE keeps its space in the layout.
        // The next line hides the divider on the last row only, for example position 4 of 5.
        holder.mImgPrimaryIcon.setVisibility((position == 0) ? View.VISIBLE : View.INVISIBLE);

        // 如果是最后一个
        holder.mViewLine.setVisibility((position == getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * 设置是否显示待通过和操作按钮
     */
    public void toggleCaptain(boolean isCaptain) {
        // Triggers no refresh, so rows already bound keep their buttons until they are bound
        // again.
        this.isCaptain = isCaptain;
    }

    /**
     * 获取队长个数
     */
    public int returnCaptainNumber() {
        // Counts entries whose role id is "2"; for example, role ids "2", "1", "2" give 2, and a
        // null or empty list gives 0.
        int mCaptainNumber = 0;
        // 如果队员列表为空
        if(mTeammateList == null) {
            return mCaptainNumber;
        }

        // 如果队员列表为空
        if(mTeammateList.isEmpty()) {
            return mCaptainNumber;
        }

        int mTeamNumber = mTeammateList.size();

        for (int i = 0; i < mTeamNumber; i++) {
            // The role id is compared as text, so only a value exactly equal to "2" is counted.
            if(!mTeammateList.get(i).getRoleId().equals(String.valueOf(2))) {
                continue;
            }
            mCaptainNumber ++;
        }
        return mCaptainNumber;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty list rather than causing an error.
        return (mTeammateList == null) ? 0 : mTeammateList.size();
    }
}
