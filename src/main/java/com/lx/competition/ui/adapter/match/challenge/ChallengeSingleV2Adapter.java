/*
 * Builds the challenge-room list from three parts: an optional header row with the player's combat
 * result, the room rows, and a single status row. The status row stands in for the rooms only
 * while the room list is empty and the state is not NORMAL. getItemCount and getItemViewType both
 * derive from _headerCount and _isShowStatus, so every mutator ends with notifyDataSetChanged to
 * keep them in step. Rooms arrive through _refreshItem, which replaces or appends them and sets
 * the state back to NORMAL, while _toggleListState records loading, empty or error states.
 */
package com.lx.competition.ui.adapter.match.challenge;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.entity.challenge.ChallengeListEntity;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeBaseHolder;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeSingleHolder;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeStatusHolder;
import com.lx.competition.ui.viewholder.match.challenge.ChallengeUserHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 约战房间列表(2.0): 第一行是玩家的战绩(可选)，其后每个房间一行；
 * 没有房间时，战绩之后显示一行列表状态(加载中、暂无数据、加载失败、网络错误)，点击状态行交给 IProxyStatusCallback。
 */
public class ChallengeSingleV2Adapter extends RecyclerView.Adapter<ChallengeBaseHolder> {

    /**
     * The types chain from the header's 0, so header, item and status are 0, 1 and 2.
     */
    public final static int TYPE_HEADER_AREA = 0;
    public final static int TYPE_ITEM = TYPE_HEADER_AREA + 1;
    public final static int TYPE_STATUS = TYPE_ITEM + 1;

    /**
     * 列表状态，NORMAL 时不显示状态行
     */
    public enum ListState {
        /**
         * NORMAL's id 0 is never shown, because _isShowStatus is false for NORMAL and so no status
         * row is made.
         */
        NORMAL(0),
        LOADING(R.string.progress_state_loading),
        NONE(R.string.progress_state_none),
        LOAD_ERROR(R.string.progress_state_failed),
        NET_ERROR(R.string.progress_state_net_error);

        public final int descId;

        ListState(int descId) {
            this.descId = descId;
        }
    }

    /**
     * 状态行的点击事件
     */
    public interface IProxyStatusCallback {
        void onStatusClick(View statusView, ListState listState);
    }

    /**
     * 房间行的点击事件
     */
    public interface IProxyItemV2Callback {
        void onItemClick(View view, int roomId, String itemName, int gameId);
    }

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private boolean mIsLogin;
    //是否显示战绩
    private boolean mIsShowHeader;
    /**
     * Null until _refreshHeader is called; it is passed to the header holder as it stands.
     */
    private ChallengeListEntity.CombatResult mCombatResult;
    private List<ChallengeListEntity.RoomListBean.ListBean> mRoomList;
    /**
     * Starts as LOADING, so with no rooms the list first shows the header, if enabled, and a
     * loading row.
     */
    private ListState mListState = ListState.LOADING;
    private IProxyStatusCallback mIProxyStatusCallback;
    private IProxyItemV2Callback mIProxyItemV2Callback;

    public ChallengeSingleV2Adapter(Context context, boolean isLogin, boolean isShowHeader) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mIsLogin = isLogin;
        mIsShowHeader = isShowHeader;
        mRoomList = new ArrayList<>();
    }

    private int _headerCount() {
        return mIsShowHeader ? 1 : 0;
    }

    private boolean _isShowStatus() {
        // Stored rooms win over the state: while any room is stored, a LOAD_ERROR from a failed
        // load-more adds no status row.
        return mRoomList.isEmpty() && mListState != ListState.NORMAL;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 can be the header, and only when the header is shown.
        if (position < _headerCount()) {
            return TYPE_HEADER_AREA;
        }
        return _isShowStatus() ? TYPE_STATUS : TYPE_ITEM;
    }

    @NonNull
    @Override
    public ChallengeBaseHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEADER_AREA) {
            View headerAreaView = mLayoutInflater.inflate(R.layout.layout_challenge_single_user_area, viewGroup, false);
            return new ChallengeUserHolder(headerAreaView);
        }
        if (viewType == TYPE_STATUS) {
            View statusView = mLayoutInflater.inflate(R.layout.layout_challenge_single_status, viewGroup, false);
            return new ChallengeStatusHolder(statusView);
        }
        View view = mLayoutInflater.inflate(R.layout.layout_challenge_single_item, viewGroup, false);
        return new ChallengeSingleHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ChallengeBaseHolder holder, int position) {
        if (holder instanceof ChallengeUserHolder) {
            ((ChallengeUserHolder) holder)._refresh(mContext, mIsLogin, mCombatResult);
            return;
        }
        if (holder instanceof ChallengeStatusHolder) {
            // The state is captured at bind time, so the callback gets the state the row showed
            // and not a later one.
            final ListState listState = mListState;
            ((TextView) holder.itemView).setText(listState.descId);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIProxyStatusCallback == null) {
                        return;
                    }
                    mIProxyStatusCallback.onStatusClick(v, listState);
                }
            });
            return;
        }
        if (holder instanceof ChallengeSingleHolder) {
            // Room rows sit after the header, so with the header shown, position 3 reads room 2;
            // the bounds check skips a bind that no longer matches the list.
            int index = position - _headerCount();
            if (index < 0 || index >= mRoomList.size()) {
                return;
            }
            final ChallengeListEntity.RoomListBean.ListBean itemBean = mRoomList.get(index);
            ((ChallengeSingleHolder) holder)._refresh(mContext, position, itemBean);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIProxyItemV2Callback == null) {
                        return;
                    }
                    mIProxyItemV2Callback.onItemClick(v, itemBean.getId(), itemBean.getRoom_name(), itemBean.getGame_id());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Worked counts: header shown, no rooms, LOADING gives 2 rows; header shown, five rooms
        // gives 6; header hidden, no rooms, NORMAL gives 0.
        return _headerCount() + (_isShowStatus() ? 1 : mRoomList.size());
    }

    /**
     * 刷新战绩
     */
    public void _refreshHeader(ChallengeListEntity.CombatResult combatResult) {
        mCombatResult = combatResult;
        notifyDataSetChanged();
    }

    /**
     * 刷新时替换房间，加载更多时追加房间
     */
    public void _refreshItem(List<ChallengeListEntity.RoomListBean.ListBean> roomList, boolean pullToRefresh) {
        if (pullToRefresh) {
            mRoomList.clear();
        }
        if (roomList != null) {
            mRoomList.addAll(roomList);
        }
        // The state goes to NORMAL even when the new page is empty, so an empty refresh shows no
        // status row; the "none" row comes only through _toggleListState.
        mListState = ListState.NORMAL;
        notifyDataSetChanged();
    }

    /**
     * 切换列表状态，刷新时清空已有房间
     */
    public void _toggleListState(boolean pullToRefresh, ListState listState) {
        if (pullToRefresh) {
            // Without pullToRefresh the stored rooms stay, and while any exist they hide the new
            // state's row.
            mRoomList.clear();
        }
        // A null state counts as NORMAL, which hides the status row.
        mListState = listState == null ? ListState.NORMAL : listState;
        notifyDataSetChanged();
    }

    /**
     * 清空房间
     */
    public void _reset() {
        // The list state is left as it was, so after clearing, a state other than NORMAL shows its
        // status row again.
        mRoomList.clear();
        notifyDataSetChanged();
    }

    public List<ChallengeListEntity.RoomListBean.ListBean> getRoomList() {
        // The live list is returned; changes made through it show only after a notify call.
        return mRoomList;
    }

    public void setIProxyStatusCallback(IProxyStatusCallback iProxyStatusCallback) {
        mIProxyStatusCallback = iProxyStatusCallback;
    }

    public void setIProxyItemV2Callback(IProxyItemV2Callback iProxyItemV2Callback) {
        mIProxyItemV2Callback = iProxyItemV2Callback;
    }
}
