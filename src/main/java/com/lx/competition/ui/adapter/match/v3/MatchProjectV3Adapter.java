/*
 * Shows a RecyclerView of game rows, each showing a logo image, with one row marked selected. The
 * selection lives in mCheckPosition and in a one-entry SparseBooleanArray; a row click,
 * setCheckPosition and _refresh update both and call notifyDataSetChanged, so onBindViewHolder
 * redraws the selected state on all rows. onBindViewHolder stores each row position in a view tag
 * that the shared click listener reads back. The listener is attached only if
 * mOnItemClickListener, a public field, is assigned before rows are created.
 */
package com.lx.competition.ui.adapter.match.v3;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.ui.viewholder.match.v3.ProjectV3Holder;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目适配器
 *
 */
public class MatchProjectV3Adapter extends RecyclerView.Adapter<ProjectV3Holder> {
    private List<MatchEntity.GameBean> mProjectList;

    private Context mContext;

    private SparseBooleanArray mBooleanArray;

    private int mCheckPosition = 0;

    /**
     * Key under which onBindViewHolder stores the row position for the click listener.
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
                // Clicking the row already selected returns early, so the callback fires only on a
                // change, such as from 0 to 2.
                position = (int) tag;

                //重复点击不触发
                if (position == mCheckPosition) {
                    return;
                }

                //设置选中
                mBooleanArray.clear();
                mBooleanArray.put(position, true);
                mCheckPosition = position;

                //刷新
                notifyDataSetChanged();

                //回调选中的项目
                mOnItemClickListener.onItemClick(v, position);
            }
        }
    };

    public MatchProjectV3Adapter(Context context) {
        mContext = context;
        mProjectList = new ArrayList<>();

        mBooleanArray = new SparseBooleanArray();
        mBooleanArray.put(0, true);
    }

    @NonNull
    @Override
    public ProjectV3Holder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_match_project_item, viewGroup, false);
        ProjectV3Holder matchProjectHolder = new ProjectV3Holder(convertView);
        if (convertView != null && mOnItemClickListener != null) {
            convertView.setOnClickListener(mOnClickListener);
        }
        return matchProjectHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ProjectV3Holder holder, int position) {
        if (holder == null)
            return;
        if (holder.itemView == null)
            return;
        if (mProjectList.isEmpty()) {
            return;
        }

        // Tagging on every bind keeps the stored position right when a recycled view moves to
        // another row.
        holder.itemView.setTag(TAG_INDEX, position);
        //设置选中
        boolean checked = position == mCheckPosition;
        // Only the row equal to mCheckPosition is drawn selected; with mCheckPosition 1, only row
        // 1 is.
        holder.mProjectRootLayout.setSelected(checked);

        //图片请求
        MatchEntity.GameBean gameBean = mProjectList.get(position);
        if (gameBean != null) {
            // Glide loads getLogo() into the row image, showing ic_place_logo while loading and on
            // failure, scaled with fitCenter.
            RequestBuilder<Drawable> apply = Glide.with(mContext)
                    .load(gameBean.getLogo())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_place_logo)
                            .error(R.drawable.ic_place_logo)
                            .fitCenter()
                    );
            apply.into(holder.mImgProjectItem);
        }
    }

    /**
     * 设置选中的条目
     *
     * @param position
     */
    public void setCheckPosition(int position) {
        //没有数据的时候直接返回
        if (mProjectList.size() <= 0) {
            return;
        }
        //如果查找的位置太大超过实际的个数也返回
        if (position >= mProjectList.size()) {
            // With 3 items, positions 0 to 2 are accepted, and 3 or more leave the selection as it
            // was.
            return;
        }

        //设置选中
        mBooleanArray.clear();
        mBooleanArray.put(position, true);
        mCheckPosition = position;

        //刷新
        notifyDataSetChanged();
    }

    /**
     * 获取所选条目
     */
    public int getCheckPosition() {
        // Returns the single key kept in the map, which matches mCheckPosition; an empty map gives
        // 0.
        if (mBooleanArray.size() == 0) {
            return 0;
        }
        int keyAt = mBooleanArray.keyAt(0);
        return keyAt;
    }

    /**
     * 刷新
     */
    public void _refresh(List<MatchEntity.GameBean> list) {
        if (list == null) {
            // A null list is treated as empty, so the adapter ends with zero rows.
            list = new ArrayList<>();
        }
        if (mProjectList == null) {
            mProjectList = new ArrayList<>();
        }

        //恢复选中处理
        setCheckPosition(0);

        //刷新
        mProjectList.clear();
        // The reset to position 0 above is checked against the old contents, so it applies only
        // when the old list held data; the new items are then copied in and all rows rebound.
        mProjectList.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mProjectList == null ? 0 : mProjectList.size();
    }
}
