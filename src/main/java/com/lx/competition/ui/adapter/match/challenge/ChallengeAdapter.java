/*
 * Shows a challenge list as one header row with the combat result, followed by one row per room.
 * `_refreshData` either replaces the header data and rooms (refresh) or appends rooms (load-more),
 * then notifies the RecyclerView. `getItemCount` always reserves row 0 for the header.
 * `onBindViewHolder` therefore shifts each later position down by one to reach its room.
 */
package com.lx.competition.ui.adapter.match.challenge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeBaseHolder;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeSingleHolder;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeUserHolder;
import com.lx.competition.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class ChallengeAdapter extends RecyclerView.Adapter<ChallengeBaseHolder> {

    /**
     * Row 0 is always the header area and every other row is a room item, so these two values are
     * the only view types this adapter produces.
     */
    public final static int TYPE_HEADER_AREA = 0;
    public final static int TYPE_ITEM = TYPE_HEADER_AREA + 1;
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<ChallengeListEntity.RoomListBean.ListBean> mRoomList;
    private ChallengeListEntity.CombatResult mCombatResult;
    //是否是刷新
    private boolean mIsRefresh = true;
    private int mPositionAlias = -1;

    public ChallengeAdapter(Context context, int positionAlias) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mIsRefresh = true;
        mPositionAlias = positionAlias;
        mRoomList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER_AREA : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ChallengeBaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // The argument i is the view type (0 or 1), not a position; passing it through
        // getItemViewType maps 0 to the header and 1 to an item, so the chosen layout matches the
        // type.
        if (getItemViewType(i) == TYPE_HEADER_AREA) {
            View headerAreaView = mLayoutInflater.inflate(R.layout.layout_challenge_single_user_area, viewGroup, false);
            return new ChallengeUserHolder(headerAreaView);
        }
        View view = mLayoutInflater.inflate(R.layout.layout_challenge_single_item, viewGroup, false);
        return new ChallengeSingleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeBaseHolder challengeBaseHolder, int position) {
        if (challengeBaseHolder == null) {
            return;
        }
        /*赋值*/
        if (challengeBaseHolder.itemView == null) {
            return;
        }
        // The header holder receives the combat result, which stays null until a refresh supplies
        // one.
        if (challengeBaseHolder instanceof ChallengeUserHolder) {
            ((ChallengeUserHolder) challengeBaseHolder)._refresh(mContext, false, mCombatResult);
            return;
        } else if (challengeBaseHolder instanceof ChallengeSingleHolder) {
            if (mRoomList.isEmpty()) {
                return;
            }
            // Row p shows room p-1 because row 0 is the header; for example position 3 binds
            // mRoomList.get(2).
            if (position - 1 > mRoomList.size()) {
                return;
            }
            ((ChallengeSingleHolder) challengeBaseHolder)._refresh(mContext,
                    position, mRoomList.get(position - 1));
            return;
        }
    }

    public void _refreshData(boolean isRefresh, ChallengeListEntity challengeEntity) {
        if (challengeEntity == null) {
            return;
        }
        // Stored before the null checks; getItemCount always counts the header row.
        this.mIsRefresh = isRefresh;
        // A refresh replaces the combat result, clears the rooms and notifies even when the new
        // page has no rooms, so the header still redraws. A load-more keeps the combat result and
        // notifies only when it appended at least one room.
        if (isRefresh) {
            mCombatResult = challengeEntity.getCombat_result();
            mRoomList.clear();
            if (challengeEntity.getRoom_list() == null) {
                notifyDataSetChanged();
                return;
            }
            if (challengeEntity.getRoom_list().getList() == null) {
                notifyDataSetChanged();
                return;
            }
            if (challengeEntity.getRoom_list().getList().isEmpty()) {
                notifyDataSetChanged();
                return;
            }
            mRoomList.addAll(challengeEntity.getRoom_list().getList());
            notifyDataSetChanged();
        } else {
            if (challengeEntity.getRoom_list() == null) {
                return;
            }
            if (challengeEntity.getRoom_list().getList() == null) {
                return;
            }
            if (challengeEntity.getRoom_list().getList().isEmpty()) {
                return;
            }
            mRoomList.addAll(challengeEntity.getRoom_list().getList());
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        int count;
        // With no combat result and no rooms, a single header row is still shown.
        if (mCombatResult == null && mRoomList.isEmpty()) {
            return 1;
        }
        LogUtils.i("当前length---->" + (mRoomList.size() + 1));
        // The header is always counted; for example 5 rooms give 6 rows after a refresh or a
        // load-more.
        count = mRoomList.size() + 1;
        return count;
    }

    public ChallengeListEntity.CombatResult getCombatResult() {
        return mCombatResult;
    }

    /**
     * Returns the adapter's own list rather than a copy, so a caller that changes it alters the
     * rows without any notification.
     */
    public List<ChallengeListEntity.RoomListBean.ListBean> getRoomList() {
        return mRoomList;
    }

}
