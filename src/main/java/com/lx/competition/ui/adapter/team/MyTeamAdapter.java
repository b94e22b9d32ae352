/*
 * Shows a list of teammates, each with an avatar, a captain tag, a name with role, a completion
 * status and a checkbox, and tracks which rows are selected in a SparseBooleanArray keyed by
 * adapter position. A row can be toggled by clicking it, which enforces a maximum count through
 * checkNumber and then calls the item click listener, or through its checkbox, whose listener
 * stores the new state with no limit check. setCheckedArray preselects rows by player id, and
 * getCheckedList and isNoneChecked read the selection back. Teammates whose V2 complete flag is
 * false are never left checked.
 */
package com.lx.competition.ui.adapter.team;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.OnItemClickListener;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.ui.viewholder.team.MineTeamHolder;
import com.lx.competition.util.LXToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MyTeamAdapter extends RecyclerView.Adapter<MineTeamHolder> {
    private List<TeammateEntity> mTeammateList;
    private Context mContext;
    public OnItemClickListener mOnItemClickListener;
    /**
     * Keys are indexes into mTeammateList. Rows that have been bound but are unchecked keep a
     * false entry, so readers must test the value and not only the key.
     */
    private SparseBooleanArray mBooleanArray = new SparseBooleanArray();

    public MyTeamAdapter(Context context, List<TeammateEntity> teammateList, int maxNumber) {
        mContext = context;
        mTeammateList = teammateList;
        mMaxNumber = maxNumber;
    }

    // Returns true when no further teammate may be checked; shows a hint once the limit is reached.
    private boolean checkNumber() {
        // A limit of zero makes every attempt to add a selection fail, with no hint shown.
        if (mMaxNumber == 0) {
            return true;
        }
        // Counts only true entries. For example, with a limit of 3 and entries {0:true, 2:false,
        // 5:true, 7:true}, counter reaches 3, so the hint is shown and the method returns true.
        int size = mBooleanArray.size();
        int counter = 0;
        for (int i = 0; i < size; i++) {
            if (!mBooleanArray.valueAt(i)) {
                continue;
            }
            counter++;
        }
        if (counter >= mMaxNumber) {
            LXToastUtils.toast(String.format(mContext.getString(R.string.hint_chose_teammate_number_over),mMaxNumber));
            return true;
        }
        return false;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }


    @NonNull
    @Override
    public MineTeamHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.layout_mine_team_list_item, viewGroup, false);
        MineTeamHolder viewHolder = new MineTeamHolder(itemView);
        if (itemView == null) {
            return viewHolder;
        }
        // The row click handler is attached only if a listener was set before the holder was
        // created, so holders created earlier never get it.
        if(mOnItemClickListener == null){
            return  viewHolder;
        }
        itemView.setOnClickListener(mOnClickListener);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull MineTeamHolder holder, int position) {
        if(holder == null){
            return;
        }
        if(holder.itemView == null){
            return;
        }
        final TeammateEntity teammate = mTeammateList.get(position);
        Glide.with(mContext)
                .load(teammate.getAvatar())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgTeammateIcon);

        // Stores the position so the shared mOnClickListener can find the row's entity.
        holder.itemView.setTag(TAG_INDEX, position);

        // A role id of "1" shows the captain tag.
        holder.mImgTeamMasterTag.setVisibility(teammate.getRoleId().equals(String.valueOf(1)) ? View.VISIBLE : View.INVISIBLE);

        holder.mTeammateName.setText(teammate.getPersonalName() + "(" + teammate.getRoleName() + ")");
        holder.mTeammateStatus.setEnabled(teammate.isV2completeFlag());
        holder.mTeammateStatus.setText(teammate.isV2completeFlag() ? mContext.getString(R.string.txt_info_complete) : mContext.getString(R.string.txt_info_no_complete));
        // Makes sure every bound position has an entry: incomplete teammates are reset to false,
        // and complete ones keep their earlier value, or false if there was none.
        mBooleanArray.put(position, teammate.isV2completeFlag() ? mBooleanArray.get(position, false) : false);
        holder.mCBAgree.setVisibility(teammate.isV2completeFlag() ? View.VISIBLE : View.INVISIBLE);
        // The listener is replaced before setChecked is called, so a recycled holder's old
        // listener cannot write this row's state into its previous position.
        holder.mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (!teammate.isV2completeFlag()) {
                    mBooleanArray.put(position, false);
                    return;
                }
                if (holder.mCBAgree.getVisibility() == View.INVISIBLE) {
                    mBooleanArray.put(position, false);
                    return;
                }
                mBooleanArray.put(position,isChecked);
            }
        });
        holder.mCBAgree.setChecked(mBooleanArray.indexOfKey(position) < 0 ? false : mBooleanArray.get(position));
    }

    public void setCheckedArray(List<TeammateEntity> teammateList) {
        if (teammateList == null) {
            return;
        }
        if (teammateList.isEmpty()) {
            return;
        }
        int sourceListSize = mTeammateList.size();
        int listSize = teammateList.size();
        // Only sets entries to true and never clears existing ones. Nothing is notified, so
        // visible rows show the change only when they are bound again.
        for (int i = 0; i < sourceListSize; i++) {
            TeammateEntity source = mTeammateList.get(i);
            for (int j = 0; j < listSize; j++) {
                TeammateEntity temp = teammateList.get(j);
                if (temp.getPlayerId() != source.getPlayerId()) {
                    continue;
                }
                if(!temp.isV2completeFlag()){
                    continue;
                }
                mBooleanArray.put(i, true);
            }
        }
    }

    public ArrayList<TeammateEntity> getCheckedList() {
        ArrayList<TeammateEntity> list = new ArrayList<>();
        int size = mBooleanArray.size();
        for (int i = 0; i < size; i++) {
            boolean value = mBooleanArray.valueAt(i);
            if (!value) {
                continue;
            }
            // Keys come back in ascending order, so the list follows row order.
            list.add(mTeammateList.get(mBooleanArray.keyAt(i)));
        }
        return list;
    }

    /**
     * Returns true both when the array is empty and when every entry is false.
     */
    public boolean isNoneChecked(){
        int size = mBooleanArray.size();
        boolean result = true;
        for (int i = 0; i < size; i++) {
            boolean value = mBooleanArray.valueAt(i);
            if(value){
                result = false;
                break;
            }
        }
        return result;
    }

    /**
     * Tag key under which each row view carries its adapter position.
     */
    public final int TAG_INDEX = 0x9000000;
    /**
     * Field initializers run before the constructor body, so the constructor's maxNumber replaces
     * this zero.
     */
    private int mMaxNumber = 0;
    public View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Object tagObj = v.getTag(TAG_INDEX);
            if (tagObj == null) {
                return;
            }
            if (mOnItemClickListener == null) {
                return;
            }

            int position = (int) tagObj;
            TeammateEntity teammateEntity = mTeammateList.get(position);
            if(!teammateEntity.isV2completeFlag()){return;}

            // A checked row always becomes false here. An unchecked or missing row is set to true
            // only after the limit check. For example, with a limit of 2 and two rows checked,
            // clicking a third row shows the hint and returns without notifying or calling the
            // listener.
            if (mBooleanArray.indexOfKey(position) >= 0 && mBooleanArray.get(position)) {
                mBooleanArray.put(position, mBooleanArray.get(position) ? !mBooleanArray.get(position) : true);
            }else {
                if(checkNumber()){return;}
                mBooleanArray.put(position, true);
            }
            // The row is rebound so its checkbox reflects the new state before the listener is
            // told about the click.
            notifyItemChanged(position);
            mOnItemClickListener.onItemClick(v, position);
        }
    };

    @Override
    public int getItemCount() {
        // A null list produces zero rows.
        return mTeammateList == null ? 0 : mTeammateList.size();
    }
}
