/*
 * Shows a single section title row whose text is Constant.mTitles[mPosition], fixed at
 * construction. The row is present only while mTitleList holds an entry: the constructor's
 * setTitleList() adds one, and reset() removes it so the section collapses. A tap on the "more"
 * text forwards its tagged position to the external listener, but only if that listener was set
 * before the holder was created.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.common.Constant;
import com.lx.competition.ui.viewholder.choice.ChoiceTitleHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName: ChoiceTitleAdapter
 * @Description: (精选头布局 Title)
 */
public class ChoiceTitleAdapter extends DelegateAdapter.Adapter<ChoiceTitleHolder> {

    public Context mContext;
    public LayoutHelper mLayoutHelper;
    /**
     * 对外加点击事件的listener
     */
    public OnItemClickListener mOnItemClickListener;

    /**
     * 整个tag的key
     */
    private final int TAG_INDEX = R.id.include_recycler_view;

    private List<String> mTitleList = new ArrayList<>();

    /**
     * Index into Constant.mTitles. A value outside the array's range throws in the constructor
     * through setTitleList().
     */
    public int mPosition;

    /**
     * 构造参数
     *
     * @param context
     * @param layoutHelper
     */
    public ChoiceTitleAdapter(Context context, int position, LayoutHelper layoutHelper) {
        mContext = context;
        mPosition = position;
        mLayoutHelper = layoutHelper;
        // Fills mTitleList so that getItemCount returns 1 from the start.
        setTitleList();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ChoiceTitleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createChoiceTitleHolder(parent, viewType);
    }

    @NonNull
    public ChoiceTitleHolder createChoiceTitleHolder(@NonNull ViewGroup parent, int viewType) {
        //填充矩形布局
        final View view = LayoutInflater.from(mContext)
                .inflate(R.layout.layout_home_item_title, parent, false);
        final ChoiceTitleHolder holder = new ChoiceTitleHolder(view);
        // The holder is never null here, so this only skips wiring when no listener is set yet.
        if (holder == null || mOnItemClickListener == null) {
            return holder;
        }
        //给各个子view设置设置onclickListener
        holder.mTxtMore.setOnClickListener(mOnClickListener);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceTitleHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // 添加当前holder的下标在父布局中
            holder.mTxtMore.setTag(TAG_INDEX, position);
        }
        //赋值
        holder.mTxtTitle.setText(Constant.mTitles[mPosition]);
    }

    @Override
    public int getItemCount() {
        // Example: after construction the list holds one title, so the count is 1; after reset()
        // it is 0, and setTitleList() brings it back to 1.
        return mTitleList == null ? 0 : !mTitleList.isEmpty() ? 1 : 0;
    }

    /**
     * All three branches return 2, so mPosition does not change the view type.
     */
    @Override
    public int getItemViewType(int position) {
        //由于不同的viewtype拥有不同的布局，所以需要不同的viewtype实现多布局
        if (mPosition == 0) {
            return 2;
        } else if (mPosition == 1) {
            return 2;
        } else {
            return 2;
        }
    }

    /**
     * Sends the position stored on mTxtMore, which is 0 because there is only one row.
     */
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            int index;
            Object tag = view.getTag(TAG_INDEX);
            if (tag == null) {
                return;
            }
            if (mOnItemClickListener == null) {
                return;
            }
            index = (int) tag;
            mOnItemClickListener.onItemClick(view, index);
        }
    };

    /**
     * Clears the list before adding, so repeated calls still leave exactly one entry.
     */
    public void setTitleList() {
        mTitleList.clear();
        mTitleList.add(Constant.mTitles[mPosition]);
    }

    /**
     * Empties the list so the section reports zero items; no adapter notification is sent here.
     */
    public void reset() {
        mTitleList.clear();
    }

}
