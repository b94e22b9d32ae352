/*
 * Lists teammates as avatar-and-name rows, all using the TeammateItemHolder layout, with one row
 * highlighted. onCreateViewHolder attaches the shared click listener, and onBindViewHolder tags
 * each row with its adapter position under TAG_INDEX and draws the avatar, name and highlight. A
 * click reads the tag back, makes that row the selection, rebinds the list and reports the
 * position to the OnItemClickListener. There is no add entry here, so row i shows list element i.
 */
package com.lx.competition.ui.adapter.match;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.ui.viewholder.match.TeammateItemHolder;

import java.util.List;

public class TeammateUnSelectedAdapter extends RecyclerView.Adapter<TeammateItemHolder> {

    private Context mContext;
    private List<TeammateEntity> mTeammateList;
    /**
     * Adapter position of the highlighted row. It defaults to 0, the first teammate; setting it
     * directly does not refresh the list.
     */
    private int mPositionSelected = 0;

    public TeammateUnSelectedAdapter(Context context, List<TeammateEntity> list) {
        mContext = context;
        mTeammateList = list;
    }

    public int getPositionSelected() {
        return mPositionSelected;
    }

    public void setPositionSelected(int position) {
        mPositionSelected = position;
    }

    /**
     * Call this before holders are created; holders built while no listener is set get no click
     * handler.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public TeammateItemHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_teammate_selected_2, parent, false);
        TeammateItemHolder viewHolder = new TeammateItemHolder(view);
        if (view == null) {
            return viewHolder;
        }

        if (mOnItemClickListener == null) {
            return viewHolder;
        }
        view.setOnClickListener(mOnClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TeammateItemHolder holder, int position) {
        if (holder != null && holder.itemView != null) {
            // Tagged before the entity null check, so the row still reports its position on click.
            holder.itemView.setTag(TAG_INDEX, position);
        }


        TeammateEntity teammateEntity = mTeammateList.get(position);
        if (teammateEntity == null) {
            return;
        }

        // The placeholder shows while loading and also replaces an avatar that fails to load.
        Glide.with(mContext)
                .load(teammateEntity.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(holder.mRoundedImageView);

        holder.mTeammateName.setText(teammateEntity.getPersonalName());
        // Cleared first because holders are recycled; a reused view must not keep the highlight of
        // its previous position.
        holder.mImgLayout.setSelected(false);
        if (mPositionSelected == position) {
            holder.mImgLayout.setSelected(true);
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows instead of failing.
        return mTeammateList == null ? 0 : mTeammateList.size();
    }


    public OnItemClickListener mOnItemClickListener;
    /**
     * Same key value as the other adapter; each adapter reads tags only from views it bound
     * itself.
     */
    public final int TAG_INDEX = 9 << 24;
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            Object object = view.getTag(TAG_INDEX);
            if (object == null) {
                return;
            }
            if (mOnItemClickListener == null) {
                return;
            }
            int index = (int) object;
            // Every row, including position 0, becomes the selection before the list is rebound
            // and the listener is called.
            setPositionSelected(index);
            notifyDataSetChanged();
            mOnItemClickListener.onItemClick(view, index);
        }
    };
}
