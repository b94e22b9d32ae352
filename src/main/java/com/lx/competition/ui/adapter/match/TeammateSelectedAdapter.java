/*
 * Drives a RecyclerView whose row 0 is an "add teammate" entry and whose other rows show a
 * teammate's avatar and name, with one row highlighted. getItemViewType picks the holder type by
 * position, and onCreateViewHolder inflates the matching layout and attaches the shared click
 * listener. onBindViewHolder tags each row view with its adapter position under TAG_INDEX. A click
 * reads that tag back, moves the highlight for teammate rows, rebinds the list and forwards the
 * position to the registered OnItemClickListener.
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
import com.lx.competition.ui.viewholder.match.AddTeammateHolder;
import com.lx.competition.ui.viewholder.match.TeammateItemHolder;

import java.util.List;

public class TeammateSelectedAdapter extends RecyclerView.Adapter<TeammateSelectedAdapter.SelectedHolder> {

    /**
     * View type codes from getItemViewType: TYPE_CHOSE for row 0, TYPE_ITEM for every other row.
     */
    private final int TYPE_CHOSE = 0, TYPE_ITEM = 1;

    private Context mContext;
    private List<TeammateEntity> mTeammateList;
    /**
     * Adapter position of the highlighted row. It defaults to 1, the first teammate row, because
     * row 0 is the add entry.
     */
    private int mPositionSelected = 1;

    public TeammateSelectedAdapter(Context context, List<TeammateEntity> list) {
        mContext = context;
        mTeammateList = list;
    }

    public int getPositionSelected() {
        return mPositionSelected;
    }

    /**
     * Only stores the position; the caller must notify the adapter for the highlight to change on
     * screen, unlike the click path, which does so itself.
     */
    public void setPositionSelected(int position) {
        mPositionSelected = position;
    }

    public void resetSelectedPosition() {
        mPositionSelected = 1;
    }

    /**
     * Must be called before the RecyclerView creates its holders: onCreateViewHolder attaches the
     * click handler only when a listener is already set, so rows created earlier never report
     * clicks.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    @NonNull
    @Override
    public SelectedHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelectedHolder viewHolder = null;
        View holderView = null;
        if (viewType == TYPE_CHOSE) {
            holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_teammate_selected_1, parent, false);
            viewHolder = new AddTeammateHolder(holderView);
        } else {
            holderView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_teammate_selected_2, parent, false);
            viewHolder = new TeammateItemHolder(holderView);
        }

        if (holderView == null) {
            return viewHolder;
        }

        if (mOnItemClickListener == null) {
            return viewHolder;
        }
        holderView.setOnClickListener(mOnClickListener);

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull SelectedHolder holder, int position) {

        if (holder instanceof AddTeammateHolder) {
            if (holder == null) {
                return;
            }
            if (holder.itemView == null) {
                return;
            }
            // The add entry needs only its position tag, so a click on it reports index 0.
            holder.itemView.setTag(TAG_INDEX, position);
            return;
        }

        if (!(holder instanceof TeammateItemHolder)) {
            return;
        }

        if (holder != null && holder.itemView != null) {
            // The tag is set before the entity lookup, so the row still reports its position when
            // its list entry is null.
            holder.itemView.setTag(TAG_INDEX, position);
        }

        int entityPosition = position - 1;
        if (entityPosition < 0) {
            return;
        }

        // Reads the list at the adapter position itself, and getItemCount equals the list size. A
        // list of 4 gives the add entry plus 3 teammate rows showing elements 1 to 3; element 0
        // sits under the add entry and is never drawn.
        TeammateEntity teammateEntity = mTeammateList.get(position);
        if (teammateEntity == null) {
            return;
        }

        Glide.with(mContext)
                .load(teammateEntity.getAvatar())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_logo)
                        .error(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(((TeammateItemHolder) holder).mRoundedImageView);

        ((TeammateItemHolder) holder).mTeammateName.setText(teammateEntity.getPersonalName());
        ((TeammateItemHolder) holder).mImgLayout.setSelected(false);
        // Holders are recycled, so the highlight is cleared first and set only for the selected
        // position; otherwise a reused view could keep another row's highlight.
        if (mPositionSelected == position) {
            ((TeammateItemHolder) holder).mImgLayout.setSelected(true);
        }

    }

    // The first item is the "add teammate" entry.
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_CHOSE : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so not even the add entry appears.
        return mTeammateList == null ? 0 : mTeammateList.size();
    }

    /**
     * Common base type, so one adapter can return both AddTeammateHolder and TeammateItemHolder.
     */
    public static class SelectedHolder extends RecyclerView.ViewHolder {
        public SelectedHolder(View itemView) {
            super(itemView);
        }
    }


    public OnItemClickListener mOnItemClickListener;
    /**
     * 9 shifted into the top byte gives 0x09000000 (150994944), used as the key for
     * View.setTag(int, Object), which rejects keys whose top byte is 0 or 1.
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
            // Row 0 is forwarded without moving the highlight. Any row above 0 becomes the
            // selection, and the whole list is rebound so both the old and the new highlight
            // redraw.
            int index = (int) object;
            if (index > 0) {
                setPositionSelected(index);
                notifyDataSetChanged();
            }
            // Runs after setPositionSelected, so getPositionSelected already returns the clicked
            // teammate row inside the callback.
            mOnItemClickListener.onItemClick(view, index);
        }
    };
}
