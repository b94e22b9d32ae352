/*
 * Shows match types as rows with a check box and lets the user toggle any number of them. Each
 * bound row carries its position as a view tag. The shared click listener reads that tag, flips
 * the position in mSelectArray, redraws all rows so the boxes match the set, and then tells the
 * outside listener. Callers read the selection back as a comma-separated id string or as the first
 * selected name, and reset clears it.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.match.v2.MatchType;

import java.util.List;

public class ChoseMatchAdapter extends RecyclerView.Adapter<ChoseMatchAdapter.ChoseMatchHolder> {

    private Context mContext;

    public OnItemClickListener mOnItemClickListener;

    private List<MatchType> mDataList;

    private LayoutInflater mLayoutInflater;

    /**
     * Positions of selected rows. A key being present is what marks a row as selected; the stored
     * value is always true.
     */
    private SparseBooleanArray mSelectArray;

    /**
     * Key under which each row view stores its adapter position for the click listener.
     */
    public final int TAG_INDEX = 150994944;

    public ChoseMatchAdapter(Context context, List<MatchType> list) {
        mContext = context;
        mDataList = list;
        mLayoutInflater = LayoutInflater.from(context);
        mSelectArray = new SparseBooleanArray();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    @NonNull
    @Override
    public ChoseMatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_chose_match_item_v2, parent, false);
        ChoseMatchHolder holder = new ChoseMatchHolder(view);
        // The click listener is attached only if an item listener was already set, so
        // setOnItemClickListener must be called before rows are created.
        if (view != null && mOnItemClickListener != null) {
            view.setOnClickListener(mOnClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoseMatchHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }
        // The tag is set before the null-item check, so a row whose entry is null still reports
        // the right position when clicked.
        holder.itemView.setTag(TAG_INDEX, position);
        MatchType item = mDataList.get(position);
        if (item == null) {
            return;
        }
        holder.mTxtMatchName.setText(item.getName());
        // Recycled holders would otherwise keep the previous row's check state.
        holder.mCheckBox.setChecked(mSelectArray.get(position, false));
    }

    @Override
    public int getItemCount() {

        return mDataList == null ? 0 : mDataList.size();
    }

    public View.OnClickListener mOnClickListener = new View.OnClickListener() {

        @Override
        public void onClick(View v) {

            Object tag = v.getTag(TAG_INDEX);
            if (tag == null) {
                return;
            }
            if (mOnItemClickListener == null) {
                return;
            }
            int index = (int) tag;

            // Toggles the row: a position not yet in the array is added, and one already there is
            // removed. For example, clicking position 2 twice leaves it unselected.
            boolean put = mSelectArray.indexOfKey(index) < 0;

            if (put) {
                mSelectArray.put(index, true);
            } else {
                mSelectArray.delete(index);
            }
            // Redraws every row because any number of boxes may be checked. The listener then
            // receives the clicked position.
            notifyDataSetChanged();

            mOnItemClickListener.onItemClick(v, index);
        }
    };

    public static class ChoseMatchHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.layout_match_item)
        public RelativeLayout mLayoutMatchItem;

        @BindView(R.id.txt_match_name)
        public TextView mTxtMatchName;

        @BindView(R.id.cb_agree)
        public CheckBox mCheckBox;

        @BindView(R.id.view_line)
        public View mViewLine;

        public ChoseMatchHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void reset() {
        if (mSelectArray.size() > 0) {
            mSelectArray.clear();
        }
        notifyDataSetChanged();
    }

    public boolean isHasSelectedId() {
        return mSelectArray.size() > 0;
    }

    /**
     * 获取被选中的类型id
     */
    public String getSelectedId() {
        StringBuilder builder = new StringBuilder();
        int size = mSelectArray.size();
        for (int i = 0; i < size; i++) {
            // Keys come back in ascending position order. So selecting positions 3 then 0, with
            // ids 12 and 7, yields "7,12". No selection gives an empty string.
            int index = mSelectArray.keyAt(i);
            int id = mDataList.get(index).getId();
            builder.append(i == (size - 1) ? id : id + ",");
        }
        return builder.toString();
    }

    /**
     * 获取被选中的类型简称
     */
    public String getSelectedAlias() {
        // Uses the lowest selected position. At least one selection is expected, which
        // isHasSelectedId can check.
        int index = mSelectArray.keyAt(0);
        String name = mDataList.get(index).getName();
        return name;
    }

}
