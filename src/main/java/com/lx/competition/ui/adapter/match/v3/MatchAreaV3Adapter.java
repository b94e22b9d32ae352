/*
 * Backs a RecyclerView of area rows with single selection: the constructor marks position 0
 * selected, onCreateViewHolder inflates each row and attaches one shared click listener, and that
 * listener reads the row position from a view tag, moves the selection, redraws every row and
 * reports the new position. The selection is held twice, as a one-entry boolean map and as
 * mCheckPosition, and both change together. setOnItemClickListener must be called before rows are
 * created, because the click listener is attached only when a listener is already present.
 */
package com.lx.competition.ui.adapter.match.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.ui.viewholder.match.v3.AreaV3Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 分站适配器
 *
 */
public class MatchAreaV3Adapter extends RecyclerView.Adapter<AreaV3Holder> {
    private List<GameInfoEntity> mDataList;

    private Context mContext;

    private SparseBooleanArray mSelectedArray;

    private int mCheckPosition = 0;

    /**
     * Key for the view tag that holds a row position; the click listener reads the position back
     * with getTag under this key.
     */
    public final int TAG_INDEX = 150994944;

    public OnItemClickListener mOnItemClickListener;

    /**
     * 点击事件
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tag = v.getTag(TAG_INDEX);
            if (tag == null) {
                return;
            }
            int position;
            if (null != mOnItemClickListener) {
                // The tag holds an Integer position; a click on the row already selected, such as
                // 0 right after construction, returns with no refresh and no callback.
                position = (int) tag;

                //重复点击不触发
                if (position == mCheckPosition) {
                    return;
                }

                //设置选中
                mSelectedArray.clear();
                // Clearing first keeps at most one selected key in the map.
                mSelectedArray.put(position, true);
                mCheckPosition = position;

                //刷新
                notifyDataSetChanged();

                //回调选中的项目
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    public MatchAreaV3Adapter(Context context) {
        mContext = context;
        mDataList = new ArrayList<>();
        mSelectedArray = new SparseBooleanArray();
        mSelectedArray.put(0, true);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public AreaV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_match_area_item, viewGroup, false);
        AreaV3Holder matchProjectHolder = new AreaV3Holder(convertView);

        if (convertView != null && mOnItemClickListener != null) {
            convertView.setOnClickListener(mOnClickListener);
        }
        return matchProjectHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull AreaV3Holder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // The row count follows mDataList, which starts empty in the constructor.
        return mDataList == null ? 0 : mDataList.size();
    }
}
