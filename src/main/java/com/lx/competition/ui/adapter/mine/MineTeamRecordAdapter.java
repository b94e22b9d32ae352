/*
 * Supplies rows for a team record list in a RecyclerView. It inflates one layout per row, and
 * binding only switches the divider line, so record fields never reach the views. The row count
 * follows the list passed to the constructor.
 */
package com.lx.competition.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.entity.user.UserTeamRecordEntity;
import com.lx.competition.ui.viewholder.mine.MineTeamRecordHolder;

import java.util.List;

public class MineTeamRecordAdapter extends RecyclerView.Adapter<MineTeamRecordHolder> {

    private List<UserTeamRecordEntity> mTeamRecordList;
    private Context mContext ;

    public MineTeamRecordAdapter(Context mContext, List<UserTeamRecordEntity> mTeamRecordList) {
        this.mContext = mContext;
        this.mTeamRecordList = mTeamRecordList;
    }

    @NonNull
    @Override
    public MineTeamRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createRecordHolder(parent, viewType);
    }

    @NonNull
    private MineTeamRecordHolder createRecordHolder(@NonNull ViewGroup parent, int viewType) {
        // 加载布局
        View mItemView = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_team_record_item, parent, false);
        // The holder is built straight from the inflated view, and no click listeners are
        // registered.
        return new MineTeamRecordHolder(mItemView);
    }

    /**
     * With 3 records, position 2 gets an INVISIBLE divider that keeps its space, and positions 0
     * and 1 stay VISIBLE.
     */
    @Override
    public void onBindViewHolder(@NonNull MineTeamRecordHolder holder, int position) {
        // 如果是最后一个
        holder.mViewLine.setVisibility((position == getItemCount() - 1) ? View.INVISIBLE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows.
        return (mTeamRecordList == null) ? 0 : mTeamRecordList.size();
    }
}
