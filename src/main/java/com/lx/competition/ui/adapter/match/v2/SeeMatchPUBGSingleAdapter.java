/*
 * Shows a list of match entries in a vlayout DelegateAdapter page, one row per item in the list
 * given to the constructor. Each bind fills in the stage, the game count, the betting label and a
 * status block chosen by the item's status code. It then sets a click listener that posts a
 * PUBGDetailEvent on the default EventBus. The event's Index comes from validateIndex, which reads
 * the alias stored at construction. The list is kept without copying, so later changes to it
 * affect getItemCount and binding.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.lx.competition.R;
import com.lx.competition.common.ConstantV2;
import com.lx.competition.core.event.v3.PUBGDetailEvent;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.viewholder.match.v2.SeeMatchPUBGHolder;
import com.lx.competition.util.LogUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeeMatchPUBGSingleAdapter extends DelegateAdapter.Adapter<SeeMatchPUBGHolder> {

    // View tag key under which the item position is stored
    public final int TAG_INDEX = 150994944;

    private LayoutInflater mLayoutInflater;
    private LinearLayoutHelper mLinearLayoutHelper;
    private Context mContext;
    private List<MatchSingleList.ItemBean> mDataList;
    private String mAlias;

    public SeeMatchPUBGSingleAdapter(Context context, LinearLayoutHelper linearLayoutHelper,
                                     List<MatchSingleList.ItemBean> datas, String alias) {
        mContext = context;
        mDataList = datas;
        mLinearLayoutHelper = new LinearLayoutHelper();
        mLayoutInflater = LayoutInflater.from(mContext);
        mAlias = alias;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper linearHelper = new LinearLayoutHelper();
        return linearHelper;
    }

    @NonNull
    @Override
    public SeeMatchPUBGHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, final int i) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_see_match_single_pubg_item_v2, viewGroup, false);
        SeeMatchPUBGHolder holder = new SeeMatchPUBGHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SeeMatchPUBGHolder viewHolder, final int i) {
        if (viewHolder == null) return;
        if (viewHolder.itemView == null) {
            return;
        }
        // Records the bound position on the row view under the TAG_INDEX key.
        viewHolder.itemView.setTag(TAG_INDEX, i);
        LogUtils.i("------>" + i);
        // Position i must lie within mDataList, and getItemCount keeps binding to 0 through
        // size-1.
        final MatchSingleList.ItemBean itemBean = mDataList.get(i);
        viewHolder.mTxtDate.setText(itemBean.getStage());
        // The bo count gets a " GAMES" suffix, so a bo of 3 reads "3 GAMES".
        viewHolder.mTxtRule.setText(itemBean.getBo() + " GAMES");
        // INVISIBLE rather than GONE keeps the label's space, so rows with and without it keep the
        // same layout.
        viewHolder.mImgMatchLabel.setVisibility(itemBean.isBocai() ? View.VISIBLE : View.INVISIBLE);
        // Status 0 takes the will-begin text in yellow and status 1 the under-way text. Any other
        // value, such as 2, falls to the has-ended branch in gray, and every branch shows the info
        // layout with the time.
        if (itemBean.getStatus() == 0) {
            viewHolder.mTxtInfo.setText(itemBean.getTime());
            viewHolder.mLayoutInfo.setVisibility(View.VISIBLE);
            viewHolder.mTxtStatus.setText(mContext.getString(R.string.txt_will_begin));
            viewHolder.mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary_yellow));
            viewHolder.mImgStatus.setVisibility(View.GONE);
        } else if (itemBean.getStatus() == 1) {
            viewHolder.mTxtInfo.setText(itemBean.getTime());
            viewHolder.mLayoutInfo.setVisibility(View.VISIBLE);
            viewHolder.mTxtStatus.setText(mContext.getString(R.string.txt_under_way));
            viewHolder.mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_origin_color));
            // Only an item in status 1 that is living shows the live icon. Every other case hides
            // the image with GONE.
            if (itemBean.isLiving()) {
                viewHolder.mImgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
                viewHolder.mImgStatus.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mImgStatus.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mTxtInfo.setText(itemBean.getTime());
            viewHolder.mLayoutInfo.setVisibility(View.VISIBLE);
            viewHolder.mTxtStatus.setText(mContext.getString(R.string.txt_has_end));
            viewHolder.mTxtStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_stroke));
            viewHolder.mImgStatus.setVisibility(View.GONE);
        }
        // The listener captures this bind's item and position i, so a click reports the values
        // from the row's latest bind.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().post(PUBGDetailEvent._initialize(validateIndex(), itemBean.getGame_id(), i, itemBean.getStatus(),
                        itemBean.getMatch_name(), itemBean.getVs_id(), itemBean.getModule(), itemBean.isBocai()));
            }
        });
    }

    /**
     * A null or empty alias, or one equal to the first See_Match_Alias_V2 entry, gives LIST. Any
     * other alias gives ALL.
     */
    public PUBGDetailEvent.Index validateIndex() {
        if (TextUtils.isEmpty(mAlias)) {
            return PUBGDetailEvent.Index.LIST;
        }
        if (TextUtils.equals(ConstantV2.See_Match_Alias_V2[0], mAlias)) {
            return PUBGDetailEvent.Index.LIST;
        } else {
            return PUBGDetailEvent.Index.ALL;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Every row returns the same fixed view type, so all holders use the one item layout.
        return 2;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so nothing is bound.
        return mDataList == null ? 0 : mDataList.size();
    }


}
