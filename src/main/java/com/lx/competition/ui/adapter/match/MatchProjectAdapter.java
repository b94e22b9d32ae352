/*
 * A RecyclerView adapter that shows MatchEntity.GameBean items as logos, loaded with Glide into
 * rounded image views, and keeps a single selection. The selection is stored twice. mCheckPosition
 * drives row drawing and the click comparison. A one-entry SparseBooleanArray backs
 * getCheckPosition. Clicks, setCheckPosition and resetCheckPosition write both. Each bound row
 * view is tagged with its position under TAG_INDEX so the shared click listener can find its
 * index. That listener is attached only to holders created after setOnItemClickListener has been
 * called.
 */
package com.lx.competition.ui.adapter.match;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.ui.viewholder.match.MatchProjectHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.List;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchProjectAdapter extends RecyclerView.Adapter<MatchProjectHolder> {
    private static transient boolean[] $jacocoData;

    /**
     * Used both to inflate rows and as the Glide request context.
     */
    private Context mContext;
    /**
     * 数据列表
     */
    private List<MatchEntity.GameBean> mDataList;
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
    public MatchProjectAdapter(Context context, List<MatchEntity.GameBean> dataList) {
        $jacocoInit()[0] = true;
        $jacocoInit()[1] = true;
        mContext = context;
        mDataList = dataList;
        $jacocoInit()[2] = true;
        // Marks position 0 as selected so that getCheckPosition returns 0 before any click.
        mSparseBooleanArray.put(0, true);
        $jacocoInit()[3] = true;
    }

    /**
     * 类型被重置
     */
    public void resetCheckPosition() {
        // Both selection stores go back to 0. No notifyDataSetChanged happens here, so visible
        // rows keep their old state until the caller refreshes them.
        mCheckPosition = 0;
        mSparseBooleanArray.clear();
        mSparseBooleanArray.put(0, true);
        $jacocoInit()[4] = true;
    }

    /**
     * 设置默认选中
     */
    public void setCheckPosition(int position) {
        boolean[] $jacocoInit = $jacocoInit();
        // An empty list, or a position at or beyond the list size, leaves the selection unchanged.
        // For example, position 3 with 3 items is ignored.
        if (mDataList.size() <= 0) {
            $jacocoInit[5] = true;
        } else if (position >= mDataList.size()) {
            $jacocoInit[6] = true;
        } else {
            $jacocoInit[7] = true;
            // Clearing before the put keeps exactly one key, which getCheckPosition relies on.
            mSparseBooleanArray.clear();
            $jacocoInit[8] = true;
            mSparseBooleanArray.put(position, true);
            mCheckPosition = position;
            $jacocoInit[9] = true;
            // Redraws all rows so that the old and new selections both update. Unlike a click,
            // this path does not call the item listener.
            notifyDataSetChanged();
            $jacocoInit[10] = true;
        }
        $jacocoInit[11] = true;
    }

    /**
     * 返回当前选中Index
     *
     * @return 当前选中Index
     */
    public int getCheckPosition() {
        // Reads the selection from the sparse array, not from mCheckPosition; resetCheckPosition
        // resets both. With an empty array it returns 0.
        boolean[] $jacocoInit = $jacocoInit();
        if (mSparseBooleanArray.size() == 0) {
            $jacocoInit[12] = true;
            return 0;
        }
        // keyAt(0) returns the smallest key. Because only one key is ever stored, that key is the
        // selected position.
        int checkPosition = mSparseBooleanArray.keyAt(0);
        $jacocoInit[13] = true;
        return checkPosition;
    }

    /**
     * 初始化Item单击监听器
     *
     * @param onItemClickListener Item单击监听器
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
        $jacocoInit()[14] = true;
    }
    /**
     * OnClickListener 响应事件
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        // Per-instance probe array for the anonymous click listener.
        private transient boolean[] $jacocoData;

        {
            $jacocoInit()[0] = true;
        }

        @Override
        public void onClick(View view) {
            boolean[] $jacocoInit = $jacocoInit();
            // The position comes from the tag set in onBindViewHolder. Views that were never bound
            // have no tag, so their clicks are ignored.
            Object tagIndex = view.getTag(TAG_INDEX);
            if (tagIndex == null) {
                $jacocoInit[1] = true;
                return;
            }
            if (mOnItemClickListener == null) {
                $jacocoInit[2] = true;
            } else {
                $jacocoInit[3] = true;
                int position = (Integer) tagIndex;
                $jacocoInit[4] = true;
                // Re-clicking the selected row neither redraws the list nor calls the listener.
                if (position != mCheckPosition) {
                    $jacocoInit[6] = true;
                    // Both selection stores are updated before the redraw and before the callback.
                    mSparseBooleanArray.clear();
                    $jacocoInit[7] = true;
                    mSparseBooleanArray.put(position, true);
                    $jacocoInit[8] = true;
                    mCheckPosition = position;
                    $jacocoInit[9] = true;
                    // A full refresh clears the previously selected row and marks the new one.
                    notifyDataSetChanged();
                    $jacocoInit[10] = true;
                    // Called last, so a listener that calls getCheckPosition sees the clicked
                    // position.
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
                probes = Offline.getProbes(8671095122457891064L, "com/lx/competition/ui/adapter/match/MatchProjectAdapter$1", 13);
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
    public MatchProjectHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        boolean[] $jacocoInit = $jacocoInit();
        // attachToRoot is false because the RecyclerView attaches the view.
        View holderView = LayoutInflater.from(mContext).inflate(R.layout.layout_match_project_item, parent, false);
        $jacocoInit[15] = true;
        MatchProjectHolder matchProjectHolder = new MatchProjectHolder(holderView);
        // Holders created while no listener is set get no click handler, even if a listener is set
        // later.
        if (holderView == null) {
            $jacocoInit[16] = true;
        } else if (mOnItemClickListener == null) {
            $jacocoInit[17] = true;
        } else {
            $jacocoInit[18] = true;
            holderView.setOnClickListener(mOnClickListener);
            $jacocoInit[19] = true;
        }
        $jacocoInit[20] = true;
        return matchProjectHolder;
    }

    /**
     * 刷新指定位置的数据
     *
     * @param matchProjectHolder ViewHolder或其子类的实例
     * @param position           位置
     */
    @Override
    public void onBindViewHolder(@NonNull MatchProjectHolder matchProjectHolder, int position) {
        boolean[] $jacocoInit = $jacocoInit();
        if (matchProjectHolder == null) {
            $jacocoInit[21] = true;
        } else if (matchProjectHolder.itemView == null) {
            $jacocoInit[22] = true;
        } else {
            $jacocoInit[23] = true;
            // The tag is rewritten on every bind, so a recycled view reports its current position.
            matchProjectHolder.itemView.setTag(TAG_INDEX, position);
            $jacocoInit[24] = true;
        }
        RelativeLayout rootLayout = matchProjectHolder.mProjectRootLayout;
        if (position == mCheckPosition) {
            $jacocoInit[25] = true;
        } else {
            $jacocoInit[26] = true;
        }
        // Selection is drawn from mCheckPosition, not from the sparse array. Unselected rows are
        // cleared explicitly.
        rootLayout.setSelected(position == mCheckPosition);
        $jacocoInit[27] = true;
        // For a null entry no image request is made, so the image view keeps whatever it showed
        // before.
        MatchEntity.GameBean gameBean = mDataList.get(position);
        if (gameBean == null) {
            $jacocoInit[28] = true;
        } else {
            $jacocoInit[29] = true;
            // The logo is loaded through Glide. The same drawable is used as the placeholder while
            // loading and as the image on failure. fitCenter scales the image to fit inside the
            // view.
            RequestBuilder<Drawable> requestBuilder = Glide.with(mContext).load(gameBean.getLogo());
            RequestOptions requestOptions = new RequestOptions().placeholder(R.drawable.ic_place_logo);
            $jacocoInit[30] = true;
            RequestOptions requestOptions2 = requestOptions.error(R.drawable.ic_place_logo).fitCenter();
            $jacocoInit[31] = true;
            RequestBuilder<Drawable> requestBuilder2 = requestBuilder.apply(requestOptions2);
            RoundedImageView roundedImageView = matchProjectHolder.mImgProjectItem;
            $jacocoInit[32] = true;
            // Loading into the view replaces any earlier Glide request for that view, so a
            // recycled row does not show a stale logo.
            requestBuilder2.into(roundedImageView);
            $jacocoInit[33] = true;
        }
        $jacocoInit[34] = true;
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
        // A null list counts as 0 items.
        if (mDataList == null) {
            count = 0;
            $jacocoInit[35] = true;
        } else {
            count = mDataList.size();
            $jacocoInit[36] = true;
        }
        $jacocoInit[37] = true;
        return count;
    }

    /**
     * Fetches the coverage probe array from the JaCoCo offline agent on first use and caches it in
     * the static field.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(762348895094098799L, "com/lx/competition/ui/adapter/match/MatchProjectAdapter", 43);
            $jacocoData = probes;
        }
        return probes;
    }
}
