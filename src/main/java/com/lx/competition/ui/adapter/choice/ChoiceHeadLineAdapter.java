/*
 * Turns a list of headline entries into rows for a vlayout DelegateAdapter section, placed by the
 * LayoutHelper passed in. When a row is bound, its position is stored as a view tag. One shared
 * click listener reads that tag back and passes the position to the registered
 * OnItemClickListener. Register the listener before rows are created, because row views are wired
 * to it only at creation.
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
import com.lx.competition.entity.headline.HeadLineEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceHeadLineHolder;

import java.util.List;

public class ChoiceHeadLineAdapter extends DelegateAdapter.Adapter<ChoiceHeadLineHolder> {

    private Context mContext;
    private List<HeadLineEntity> mLineEntityList;
    private LayoutHelper mLayoutHelper;

    private OnItemClickListener mOnItemClickListener;

    // Tag key under which each item view stores its adapter position
    public final int TAG_INDEX = 0x09000000;

    /**
     * The list is kept by reference, so the item count and bound content follow later changes to
     * it.
     */
    public ChoiceHeadLineAdapter(Context context, List<HeadLineEntity> list, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mLineEntityList = list;
        this.mLayoutHelper = layoutHelper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Every row shares this listener. A click is ignored if the row has no position tag yet or no
     * listener is registered.
     */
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

            // onBindViewHolder stored the tag as a boxed Integer, so a row bound at position 2
            // reports 2.
            int position = (int) tag;
            mOnItemClickListener.onItemClick(v, position);
        }
    };

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ChoiceHeadLineHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_head_line_item,
                parent, false);
        ChoiceHeadLineHolder holder = new ChoiceHeadLineHolder(itemView);

        // A listener set after this holder is created is never attached to its view.
        if (itemView != null && mOnItemClickListener != null) {
            itemView.setOnClickListener(mOnClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceHeadLineHolder holder, int position) {
        if (holder == null || holder.itemView == null) {
            return;
        }

        holder.itemView.setTag(TAG_INDEX, position);

        // Only the final entry hides its bottom divider; with five entries that is position 4.
        if (position == (mLineEntityList.size() - 1)) {
            holder.mBottomLine.setVisibility(View.GONE);
        }

        holder.mTxtHeadLineTitle.setText(mLineEntityList.get(position).getName());
        // The comment count is substituted into the formatted string resource.
        holder.mTxtCommentNumber.setText(mContext.getString(R.string.txt_comment_number,
                mLineEntityList.get(position).getComment()));
        holder.mTxtPraiseNumber.setText(mLineEntityList.get(position).getPraise());
        holder.mImgLayout.setImage(mLineEntityList.get(position).getImgList());
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the section shows no rows.
        int size = 0;
        if (mLineEntityList == null) {
            size = 0;
        } else {
            size = mLineEntityList.size();
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any holder from this adapter can be rebound to
        // any position.
        return 7;
    }
}
