/*
 * Renders the match cards of a vlayout DelegateAdapter section from a list of `MatchEntity`.
 * `refreshData()` replaces the list's contents and redraws everything, `reset()` empties it, and
 * `getItemCount()` follows the list size. Each bound row shows the title and a Glide-loaded image,
 * picks a status label from the enroll code and state, toggles the sign-up and match-type markers,
 * and opens the detail screen for the item's id when tapped.
 */
package com.lx.competition.ui.adapter.home.v3;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.home.MatchEntity;
import com.lx.competition.ui.activity.match.MatchSingleDetailActivity;
import com.lx.competition.ui.viewholder.home.v3.match.HomeMatchV3Holder;

import java.util.ArrayList;
import java.util.List;

public class HomeV3MatchAdapter extends DelegateAdapter.Adapter<HomeMatchV3Holder> {

    private Context              mContext;
    private LayoutInflater       mLayoutInflater;
    /**
     * Held by the adapter and refilled in place by `refreshData()`, so the caller's list object is
     * never kept.
     */
    private List<MatchEntity> mDataList;

    public HomeV3MatchAdapter(Context context) {
        this.mContext       = context;
        mLayoutInflater     = LayoutInflater.from(mContext);
        mDataList           = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return new LinearLayoutHelper();
    }

    @NonNull
    @Override
    public HomeMatchV3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View root = mLayoutInflater.inflate(R.layout.layout_home_match_normal_v3, parent, false);
        return new HomeMatchV3Holder(root);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeMatchV3Holder holder, int position) {
        // An early return leaves a recycled holder showing whatever it displayed before.
        if (holder == null) return;
        if (mDataList == null) return;
        if (mDataList.isEmpty()) return;

        // Declared final so the click listener below can capture this row's entity.
        final MatchEntity itemData = mDataList.get(position);
        holder.mSubTitle.setText(itemData.getTitle());
        // The same drawable serves as the placeholder while loading and as the fallback on
        // failure, and `centerCrop` fills the image view.
        Glide.with(mContext)
                .load(itemData.getImg())
                .apply(new RequestOptions()
                                .placeholder(R.drawable.ic_place_match_single)
                                .error(R.drawable.ic_place_match_single).centerCrop()
                )
                .into(holder.mImgMatchAdv);

        //报名码为2时显示报名标签, 否则按比赛状态(1 未开始 2 进行中 其他 已结束)显示
        String enrollCode = itemData.getEnrollCode();
        // Example: enrollCode "2" gives the sign-up label whatever the state. Otherwise stateDesc
        // "1" gives not started, "2" gives in progress, and any other value, null included, gives
        // complete, because `TextUtils.equals` accepts nulls.
        if (TextUtils.equals(enrollCode, String.valueOf(2))){
            holder.mImgMatchLabel.setBackgroundResource(R.drawable.ic_label_new_sign_up);
        } else {
            holder.mImgMatchLabel.setBackgroundResource(
                    TextUtils.equals(itemData.getStateDesc(), String.valueOf(1))?
                            R.drawable.ic_label_new_not_start: TextUtils.equals(itemData.getStateDesc(), String.valueOf(2))
                            ? R.drawable.ic_label_new_ing : R.drawable.ic_label_new_complete);
        }
        // `INVISIBLE` rather than `GONE` keeps the marker's space, so rows keep the same layout
        // whether or not it shows.
        holder.mSignUpLayout.setVisibility(itemData.getEnrollStatus().equals("2") ? View.VISIBLE : View.INVISIBLE);
        // Only matchType 2 shows this marker.
        holder.mImgMatchFun.setVisibility(itemData.getMatchType() == 2 ? View.VISIBLE: View.INVISIBLE);

        // The listener is set again on every bind because holders are recycled, and an old
        // listener would open the previous item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MatchSingleDetailActivity._start(mContext, itemData.getId());
            }
        });
    }

    /**
     * Copies the elements of `data` into the held list. Passing null clears the section just as an
     * empty list does.
     */
    public void refreshData(List<MatchEntity> data){
        if (data == null) {
            data = new ArrayList<>();
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        mDataList.clear();
        mDataList.addAll(data);
        // Redraws every row rather than computing individual changes.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    /**
     * Also reports empty when the list reference is null.
     */
    public boolean isEmpty() {
        return mDataList == null || mDataList.isEmpty() ;
    }

    public void reset() {
        if (mDataList != null) {
            mDataList.clear();
        } else if (!mDataList.isEmpty()) {
            mDataList.clear();
        }

        notifyDataSetChanged();
    }
}
