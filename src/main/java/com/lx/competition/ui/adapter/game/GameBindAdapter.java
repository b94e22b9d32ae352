/*
 * Lists the user's bound game roles, with a single state cell standing in for the data. While the
 * status is LOADING, EMPTY or ERROR the adapter reports one row whose view type comes from the
 * status alone. Only COMPLETE turns the caller's list into one row per binding. Callers drive it
 * through toggleStatus, toggle and resetToggle, each of which calls notifyDataSetChanged so the
 * count, the types and the visibility of the operate bar are read again. Taps go to one
 * IMineBindGameListener, which the click handlers read when the tap happens.
 */
package com.lx.competition.ui.adapter.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.ui.viewholder.mine.game.GameBindHolder;

import java.util.List;

/**
 * 我的: 已绑定游戏角色列表. One loading, empty (tap to bind a game) or error (tap to reload) cell
 * until the bindings are COMPLETE, then one cell per binding. toggle() switches the cells into the
 * managing state, where each shows its change and delete buttons.
 */
public class GameBindAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * These are the four view types; each one other than TYPE_NORMAL only ever fills the single
     * row shown before COMPLETE.
     */
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_LOADING = 1;
    private static final int TYPE_EMPTY = 2;
    private static final int TYPE_ERROR = 3;

    public enum Status {
        LOADING, EMPTY, ERROR, COMPLETE
    }

    /**
     * Taps on the cells.
     */
    public interface IMineBindGameListener {
        /**
         * a binding was tapped outside the managing state: show its role details.
         */
        void onBindGameUnitOnClick(View view, int position, GameBindEntity.ListBean entity);

        /**
         * the delete button of a binding was tapped.
         */
        void onOperateDelete(View view, int position, GameBindEntity.ListBean entity);

        /**
         * the change button of a binding was tapped.
         */
        void onOperateChange(View view, int position, GameBindEntity.ListBean entity);

        /**
         * the empty cell was tapped: bind a first game.
         */
        void onStartBindGame(View view);

        /**
         * the error cell was tapped.
         */
        void onErrorClickToReLoad(View view);
    }

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    private List<GameBindEntity.ListBean> mDataList;
    /**
     * Starts as LOADING, so a new adapter shows the loading cell until toggleStatus is called.
     */
    private Status mStatus = Status.LOADING;
    /**
     * True while the managing state is on; it is read at bind time for the operate bar and at tap
     * time to block the row tap.
     */
    private boolean mToggle = false;
    private IMineBindGameListener mIMineBindGameListener;

    public GameBindAdapter(Context context, List<GameBindEntity.ListBean> dataList) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        // The list is kept, not copied, so rows read straight from the caller's list, and changes
        // to it show only after a notify call.
        mDataList = dataList;
    }

    public void setIMineBindGameListener(IMineBindGameListener listener) {
        mIMineBindGameListener = listener;
    }

    public Status getStatus() {
        return mStatus;
    }

    public void toggleStatus(Status status) {
        // The row count and every view type depend on mStatus, so the whole list is rebuilt; e.g.
        // switching EMPTY to COMPLETE with three bindings goes from one empty cell to three
        // binding rows.
        mStatus = status;
        notifyDataSetChanged();
    }

    /**
     * switches the managing state on or off.
     */
    public void toggle() {
        mToggle = !mToggle;
        notifyDataSetChanged();
    }

    /**
     * leaves the managing state.
     */
    public void resetToggle() {
        mToggle = false;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Ignores position, because outside COMPLETE there is only one row and in COMPLETE every
        // row is a binding.
        switch (mStatus) {
            case LOADING:
                return TYPE_LOADING;
            case EMPTY:
                return TYPE_EMPTY;
            case ERROR:
                return TYPE_ERROR;
            default:
                return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOADING:
                return new StateHolder(mLayoutInflater.inflate(R.layout.layout_mine_game_loading, parent, false));
            case TYPE_EMPTY:
                return new StateHolder(mLayoutInflater.inflate(R.layout.layout_mine_game_empty, parent, false));
            case TYPE_ERROR:
                return new StateHolder(mLayoutInflater.inflate(R.layout.layout_mine_game_error, parent, false));
            default:
                return new GameBindHolder(mLayoutInflater.inflate(R.layout.layout_mine_game_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof StateHolder) {
            // The type is read again from mStatus at bind time and captured, so a tap acts on the
            // status the cell was bound under; the loading cell gets a listener that calls
            // nothing.
            final int type = getItemViewType(position);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIMineBindGameListener == null) {
                        return;
                    }
                    if (type == TYPE_EMPTY) {
                        mIMineBindGameListener.onStartBindGame(v);
                    } else if (type == TYPE_ERROR) {
                        mIMineBindGameListener.onErrorClickToReLoad(v);
                    }
                }
            });
            return;
        }
        // Index and entity are captured at bind time, so after the list changes the callbacks
        // report the old values until a notify call binds the rows again.
        final int index = position;
        final GameBindEntity.ListBean entity = mDataList.get(position);
        GameBindHolder bindHolder = (GameBindHolder) holder;
        bindHolder.refresh(mContext, entity);
        // The bar holding change and delete shows only in the managing state; the two buttons'
        // callbacks themselves do not check mToggle.
        bindHolder.mLayoutOperate.setVisibility(mToggle ? View.VISIBLE : View.GONE);
        bindHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In the managing state a tap on the row body is dropped, so only change and
                // delete act.
                if (mToggle || mIMineBindGameListener == null) {
                    return;
                }
                mIMineBindGameListener.onBindGameUnitOnClick(v, index, entity);
            }
        });
        bindHolder.mLayoutChange.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                if (mIMineBindGameListener != null) {
                    mIMineBindGameListener.onOperateChange(v, index, entity);
                }
            }
        });
        bindHolder.mLayoutDelete.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View v) {
                if (mIMineBindGameListener != null) {
                    mIMineBindGameListener.onOperateDelete(v, index, entity);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // Exactly one row before COMPLETE, whatever the list holds; e.g. ERROR with five stored
        // bindings still shows a single error cell.
        return mStatus == Status.COMPLETE ? mDataList.size() : 1;
    }

    /**
     * Plain holder for the three state cells; all their behaviour is set in onBindViewHolder.
     */
    static class StateHolder extends RecyclerView.ViewHolder {
        StateHolder(@NonNull View itemView) {
            super(itemView);
        }
    }
}
