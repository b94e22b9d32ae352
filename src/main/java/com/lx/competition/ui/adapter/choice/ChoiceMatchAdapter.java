/*
 * Binds match entries to card rows in a vlayout DelegateAdapter section. Each card loads its image
 * with Glide and shows a title, an enroll status and a status label, or hides the title overlay
 * when there is no title. The position reaches the click handler through a view tag keyed by
 * TAG_INDEX. Binding stores it, and the shared click listener reads it back and forwards it to the
 * OnItemClickListener. setOnItemClickListener has to run before cards are created, because the
 * click listener is attached only at that point.
 */
package com.lx.competition.ui.adapter.choice;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.ui.viewholder.choice.ChoiceMatchHolder;

import java.util.List;

public class ChoiceMatchAdapter extends DelegateAdapter.Adapter<ChoiceMatchHolder> {

    /**
     * The list is held by reference, and the adapter reads its size and entries from it on every
     * count and bind.
     */
    public List<MatchEntity> mMatchList;
    public LayoutHelper mLayoutHelper;
    public Context mContext;

    public OnItemClickListener mOnItemClickListener;

    // Tag key under which each item view stores its adapter position
    public final int TAG_INDEX = 0x09000000;

    public ChoiceMatchAdapter(Context context, List<MatchEntity> list, LayoutHelper layoutHelper) {
        this.mContext = context;
        this.mMatchList = list;
        this.mLayoutHelper = layoutHelper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * Clicks are ignored on cards without a position tag or when no listener is registered.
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

            int postion = (int) tag;
            mOnItemClickListener.onItemClick(v, postion);
        }
    };

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mLayoutHelper;
    }

    @NonNull
    @Override
    public ChoiceMatchHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_match_item,
                parent, false);
        ChoiceMatchHolder holder = new ChoiceMatchHolder(itemView);

        // Cards created while no listener is set stay unclickable, even if one is registered
        // later.
        if (itemView != null && mOnItemClickListener != null) {
            holder.itemView.setOnClickListener(mOnClickListener);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChoiceMatchHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // The tag is set before the entity null check, so a card whose entry is null still
            // reports its position when clicked.
            holder.itemView.setTag(TAG_INDEX, position);
        }

        MatchEntity matchEntity = mMatchList.get(position);
        if (matchEntity == null) {
            return;
        }

        // The same drawable serves as placeholder while loading and as fallback when loading
        // fails, and centerCrop fills the image view.
        Glide.with(mContext).load(mMatchList.get(position).getImg())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_home_hot_match).
                error(R.drawable.ic_place_home_hot_match).centerCrop())
                .into(holder.mImgMatch);

        if (TextUtils.isEmpty(matchEntity.getTitle())) {
            // INVISIBLE rather than GONE keeps the overlay's space in the card, so cards with and
            // without titles keep the same layout.
            holder.mShadowLayout.setVisibility(View.INVISIBLE);
        } else {
            holder.mShadowLayout.setVisibility(View.VISIBLE);
            holder.mSubTitle.setText(matchEntity.getTitle());
            holder.mMatchStatus.setText(matchEntity.getEnrollStatus());

            // Status is matched against localized strings. A status that is null or matches
            // neither clears the label.
            if (mContext.getString(R.string.txt_sign_up_ing).equals(matchEntity.getEnrollStatus())) {
                holder.mImgMatchLabel.setImageResource(R.drawable.ic_label_under_way);
            } else if (mContext.getString(R.string.txt_has_end).equals(matchEntity.getEnrollStatus())) {
                holder.mImgMatchLabel.setImageResource(R.drawable.ic_label_complete);
            } else {
                holder.mImgMatchLabel.setImageDrawable(null);
            }
        }

    }

    @Override
    public int getItemCount() {
        int size = 0;
        // A null list yields zero cards, so the section renders nothing instead of failing on
        // size().
        if (mMatchList == null) {
            size = 0;
        } else {
            size = mMatchList.size();
        }

        return size;
    }

    @Override
    public int getItemViewType(int position) {
        // Every card reports the same view type, so any holder from this adapter can be rebound to
        // any position.
        return 3;
    }
}
