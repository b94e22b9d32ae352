/*
 * A RecyclerView adapter that lists GameInfoEntity items by project name and keeps a single
 * selection. mCheckPosition holds the selected index. Each bound row view is tagged with its
 * position under TAG_INDEX. The shared click listener reads that tag, moves the selection, redraws
 * every row and then notifies the OnItemClickListener. setOnItemClickListener has to be called
 * before view holders are created, because onCreateViewHolder attaches the click handler only when
 * a listener is already present. The selection is shown through setSelected on each row's root
 * layout.
 */
package com.lx.competition.ui.adapter.match;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.ui.viewholder.match.MatchAreaHolder;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchChoseAdapter extends RecyclerView.Adapter<MatchAreaHolder> {
    private static transient boolean[] $jacocoData;

    /**
     * Used only to get a LayoutInflater when rows are inflated.
     */
    private Context mContext;
    /**
     * 数据列表
     */
    private List<GameInfoEntity> mDataList;
    /**
     * 选中位置
     */
    private int mCheckPosition = 0;
    /**
     * 选中位置存储器
     */
    private SparseBooleanArray mSparseBooleanArray = new SparseBooleanArray();
    /**
     * Item单击监听器
     */
    public OnItemClickListener mOnItemClickListener;
    /**
     * TAG
     */
    public final int TAG_INDEX = 150994944;
    /**
     * 构造函数
     */
    public MatchChoseAdapter(Context context, List<GameInfoEntity> dataList) {
        $jacocoInit()[6] = true;
        $jacocoInit()[7] = true;
        mContext = context;
        mDataList = dataList;
        $jacocoInit()[8] = true;
        // Marks position 0 as selected, matching the initial mCheckPosition of 0.
        mSparseBooleanArray.put(0, true);
        $jacocoInit()[9] = true;
    }

    /**
     * 类型被重置
     */
    public void resetCheckPosition() {
        // No notifyDataSetChanged happens here, so rows keep their old selected state until the
        // caller refreshes the list.
        mCheckPosition = 0;
        $jacocoInit()[0] = true;
    }

    /**
     * 返回当前选中Index，越界时限制在列表范围内
     *
     * @return 当前选中Index
     */
    public int getCheckPosition() {
        boolean[] $jacocoInit = $jacocoInit();
        // Clamps the stored index into the list range and writes the result back. A negative value
        // becomes 0. With 3 items, a stored 5 becomes 2. With an empty list, 0 is not below 0, so
        // the result is itemCount - 1, which is -1.
        int itemCount = getItemCount();
        if (mCheckPosition >= 0) {
            $jacocoInit[1] = true;
        } else {
            mCheckPosition = 0;
            $jacocoInit[2] = true;
        }
        if (mCheckPosition < itemCount) {
            $jacocoInit[3] = true;
        } else {
            mCheckPosition = itemCount - 1;
            $jacocoInit[4] = true;
        }
        int checkPosition = mCheckPosition;
        $jacocoInit[5] = true;
        return checkPosition;
    }

    /**
     * 初始化Item单击监听器
     *
     * @param onItemClickListener Item单击监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        $jacocoInit()[10] = true;
    }
    /**
     * OnClickListener 响应事件
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // Per-instance probe array for the anonymous listener.
        private transient boolean[] $jacocoData;

        {
            $jacocoInit()[0] = true;
        }

        @Override
        public void onClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // onBindViewHolder sets this tag. A view that was never bound has no tag, so its
            // clicks are ignored.
            Object tagIndex = view.getTag(TAG_INDEX);
            if (tagIndex == null) {
                $jacocoInit[1] = true;
                return;
            }
            // Without an item listener, a click changes no state at all.
            if (mOnItemClickListener == null) {
                $jacocoInit[2] = true;
            } else {
                $jacocoInit[3] = true;
                int position = (Integer) tagIndex;
                $jacocoInit[4] = true;
                // Clicking the row that is already selected does nothing and does not call the
                // listener.
                if (position != mCheckPosition) {
                    $jacocoInit[6] = true;
                    // Clearing first keeps the sparse array at exactly one entry.
                    mSparseBooleanArray.clear();
                    $jacocoInit[7] = true;
                    mSparseBooleanArray.put(position, true);
                    $jacocoInit[8] = true;
                    mCheckPosition = position;
                    $jacocoInit[9] = true;
                    // A full refresh is needed so that the previously selected row is redrawn
                    // unselected as well as the new row selected.
                    notifyDataSetChanged();
                    $jacocoInit[10] = true;
                    // The listener runs after the state update, so getCheckPosition inside the
                    // callback already returns the new position.
                    mOnItemClickListener.onItemClick(view, position);
                    $jacocoInit[11] = true;
                } else {
                    $jacocoInit[5] = true;
                }
            }
            $jacocoInit[12] = true;
        }

        private boolean[] $jacocoInit() {
            boolean[] probes = $jacocoData;
            if (probes == null) {
                probes = Offline.getProbes(-6931855976131841737L, "com/lx/competition/ui/adapter/match/MatchChoseAdapter$1", 13);
                $jacocoData = probes;
            }
            return probes;
        }
    };

    /**
     * 重写父类方法，实现同参数父类方法
     *
     * @return 同父类，成功返回对应接受者(为ViewHolder或其子类实例)，失败不返回
     */
    @NonNull
    @Override
    public MatchAreaHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.layout_match_area_item, parent, false);
        $jacocoInit[11] = true;
        MatchAreaHolder matchAreaHolder = new MatchAreaHolder(holderView);
        // The click handler is attached only if a listener existed when this holder was created.
        // Holders created earlier never receive it.
        if (holderView == null) {
            $jacocoInit[12] = true;
        } else if (mOnItemClickListener == null) {
            $jacocoInit[13] = true;
        } else {
            $jacocoInit[14] = true;
            holderView.setOnClickListener(mOnClickListener);
            $jacocoInit[15] = true;
        }
        $jacocoInit[16] = true;
        return matchAreaHolder;
    }

    /**
     * 刷新指定位置的数据
     *
     * @param matchAreaHolder ViewHolder或其子类的实例
     * @param position        位置
     */
    @Override
    public void onBindViewHolder(@NonNull MatchAreaHolder matchAreaHolder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        if (matchAreaHolder == null) {
            $jacocoInit[17] = true;
        } else if (matchAreaHolder.itemView == null) {
            $jacocoInit[18] = true;
        } else {
            $jacocoInit[19] = true;
            // The tag is refreshed on every bind, so recycled views report their current position
            // on click.
            matchAreaHolder.itemView.setTag(TAG_INDEX, position);
            $jacocoInit[20] = true;
        }
        int itemCount = getItemCount();
        // An empty list resets the selection to 0.
        if (itemCount != 0) {
            $jacocoInit[21] = true;
        } else {
            mCheckPosition = 0;
            $jacocoInit[22] = true;
        }
        RelativeLayout rootLayout = matchAreaHolder.mAreaRootLayout;
        if (position == mCheckPosition) {
            $jacocoInit[23] = true;
        } else {
            $jacocoInit[24] = true;
        }
        // Only the row whose position equals mCheckPosition gets the selected state. All other
        // rows are cleared, which undoes stale state on recycled views.
        rootLayout.setSelected(position == mCheckPosition);
        $jacocoInit[25] = true;
        // The row text comes from the item's project name at this position.
        matchAreaHolder.mTxtAreaName.setText(mDataList.get(position).getProject_name());
        $jacocoInit[26] = true;
    }

    /**
     * 返回Model个数
     *
     * @return Model个数
     */
    @Override
    public int getItemCount() {
        int count;
        boolean[] $jacocoInit = $jacocoInit();
        // A null list is treated as empty.
        if (mDataList == null) {
            count = 0;
            $jacocoInit[27] = true;
        } else {
            count = mDataList.size();
            $jacocoInit[28] = true;
        }
        $jacocoInit[29] = true;
        return count;
    }

    /**
     * Fetches the coverage probe array from the JaCoCo offline agent on first use and caches it.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1354484670655815928L, "com/lx/competition/ui/adapter/match/MatchChoseAdapter", 35);
            $jacocoData = probes;
        }
        return probes;
    }
}
