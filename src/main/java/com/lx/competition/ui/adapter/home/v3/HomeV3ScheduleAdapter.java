/*
 * Binds a list of match items into the rows of a vlayout DelegateAdapter section, picking one of
 * two layouts per item by its game key. One is a PUBG-style layout and the other shows two sides
 * with logos and names. refreshData replaces the held items and reset clears them, and each then
 * calls notifyDataSetChanged so the section re-reads getItemCount and rebinds. A tapped row does
 * not navigate by itself; it posts a SeeMatchToDetailFromHomeEvent on the default EventBus, tagged
 * PUBG or OTHER, for a subscriber to handle.
 */
package com.lx.competition.ui.adapter.home.v3;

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
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.event.v2.SeeMatchToDetailFromHomeEvent;
import com.lx.competition.entity.match.v2.MatchSingleList;
import com.lx.competition.ui.viewholder.home.v3.schedule.HomeScheduleV3Holder;
import com.lx.competition.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeV3ScheduleAdapter extends DelegateAdapter.Adapter<HomeScheduleV3Holder> {
    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * The adapter owns this list: refreshData copies the caller's items into it rather than
     * keeping the caller's list, so later changes to that list only show after the next refresh.
     */
    private List<MatchSingleList.ItemBean> mDataList;

    public HomeV3ScheduleAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        LinearLayoutHelper helper = new LinearLayoutHelper();
        // Sets left, right and bottom margins of 10dp, converted to pixels for this context, and
        // no top margin, so the section is inset from the side edges and leaves a gap below its
        // last row.
        helper.setMargin(UIUtils.dip2px(mContext, 10f), 0, UIUtils.dip2px(mContext, 10f), UIUtils.dip2px(mContext, 10f));
        return helper;
    }

    @NonNull
    @Override
    public HomeScheduleV3Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row layout params suited to the
        // RecyclerView while leaving the actual attaching to the recycler.
        View view = mLayoutInflater.inflate(R.layout.layout_home_schedule_v3_item, parent, false);
        return new HomeScheduleV3Holder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeScheduleV3Holder viewHolder, final int position) {
        if (viewHolder == null || mDataList == null) {
            return;
        }
        // The position is used directly as an index, so it must stay below getItemCount, which
        // reads this same list.
        final MatchSingleList.ItemBean itemBean = mDataList.get(position);
        if (itemBean == null) {
            return;
        }
        // Items whose game key equals the PUBG alias use the PUBG layout; every other key,
        // including null, falls to the two-side layout.
        if (TextUtils.equals(itemBean.getGame_key(), GameType.PUBG.alias)) {
            // Both layouts live in one inflated row, so each branch sets both visibilities; a
            // recycled holder last bound by the other branch would otherwise show both layouts.
            viewHolder.mLayoutNormal.setVisibility(View.GONE);
            viewHolder.mLayoutPubg.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the label's space, so rows with and without it stay
            // aligned.
            viewHolder.mImgMatchLabel.setVisibility(itemBean.isBocai() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.mTxtNamePubg.setText(itemBean.getMatch_name());
            viewHolder.mTxtDatePubg.setText(itemBean.getTime());
            viewHolder.mTxtDate.setText(itemBean.getStage());
            // The text is built from getBo; for example, a value of 5 shows "5 GAMES".
            viewHolder.mTxtRule.setText(itemBean.getBo() + " GAMES");
            // Status 0 means about to begin and status 1 means under way; any other value is
            // treated as ended.
            if (itemBean.getStatus() == 0) {
                viewHolder.mLayoutPubgInfo.setVisibility(View.VISIBLE);
                viewHolder.mTxtPubgStatus.setText(mContext.getString(R.string.txt_will_begin));
                viewHolder.mTxtPubgStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary_yellow));
                viewHolder.mImgPubgStatus.setVisibility(View.GONE);
            } else if (itemBean.getStatus() == 1) {
                viewHolder.mLayoutPubgInfo.setVisibility(View.VISIBLE);
                viewHolder.mTxtPubgStatus.setText(mContext.getString(R.string.txt_under_way));
                viewHolder.mTxtPubgStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_origin_color));
                // The live icon can only appear while the status is 1, and every other path hides
                // it so a recycled view does not keep a stale icon.
                if (itemBean.isLiving()) {
                    viewHolder.mImgPubgStatus.setVisibility(View.VISIBLE);
                    viewHolder.mImgPubgStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
                } else {
                    viewHolder.mImgPubgStatus.setVisibility(View.GONE);
                }
            } else {
                viewHolder.mLayoutPubgInfo.setVisibility(View.VISIBLE);
                viewHolder.mTxtPubgStatus.setText(mContext.getString(R.string.txt_has_end));
                viewHolder.mTxtPubgStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_stroke));
                viewHolder.mImgPubgStatus.setVisibility(View.GONE);
            }
            // The listener is replaced on each bind and captures this bind's item and position, so
            // the posted position is the adapter position at bind time.
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(SeeMatchToDetailFromHomeEvent._default(itemBean.getGame_id(), position, itemBean.getStatus(),
                            itemBean.getMatch_name(), itemBean.getVs_id(), itemBean.getModule(), itemBean.isBocai(), SeeMatchToDetailFromHomeEvent.Type.PUBG));
                }
            });
        } else {
            viewHolder.mLayoutNormal.setVisibility(View.VISIBLE);
            viewHolder.mLayoutPubg.setVisibility(View.GONE);
            viewHolder.mImgMatchLabel.setVisibility(itemBean.isBocai() ? View.VISIBLE : View.INVISIBLE);
            viewHolder.mTxtName.setText(itemBean.getMatch_name());
            viewHolder.mTxtTime.setText(itemBean.getTime());
            // Placeholder and error share the same logo drawable, so a missing or failed image
            // still shows a logo, cropped to fill the view.
            Glide.with(mContext).load(TextUtils.isEmpty(itemBean.getLeft_img()) ? "" : itemBean.getLeft_img()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(viewHolder.mImgBlue);
            viewHolder.mTxtBlueName.setText(itemBean.getLeft_name());
            Glide.with(mContext).load(TextUtils.isEmpty(itemBean.getRight_img()) ? "" : itemBean.getRight_img()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop()).into(viewHolder.mImgRed);
            viewHolder.mTxtRedName.setText(itemBean.getRight_name());
            // The three status cases mirror the PUBG branch but also set the info text, because
            // its content depends on the status.
            if (itemBean.getStatus() == 0) {
                // Before and during a match the info reads "BO" plus getBo; for example, 3 gives
                // "BO3".
                viewHolder.mTxtNormalInfo.setText("BO" + itemBean.getBo());
                viewHolder.mLayoutNormalInfo.setVisibility(View.VISIBLE);
                viewHolder.mTxtNormalStatus.setText(mContext.getString(R.string.txt_will_begin));
                viewHolder.mTxtNormalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary_yellow));
                viewHolder.mImgNormalStatus.setVisibility(View.GONE);
            } else if (itemBean.getStatus() == 1) {
                viewHolder.mTxtNormalInfo.setText("BO" + itemBean.getBo());
                viewHolder.mLayoutNormalInfo.setVisibility(View.VISIBLE);
                viewHolder.mTxtNormalStatus.setText(mContext.getString(R.string.txt_under_way));
                viewHolder.mTxtNormalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.tab_origin_color));
                if (itemBean.isLiving()) {
                    viewHolder.mImgNormalStatus.setVisibility(View.VISIBLE);
                    viewHolder.mImgNormalStatus.setBackgroundResource(R.drawable.ic_see_match_liveing);
                } else {
                    viewHolder.mImgNormalStatus.setVisibility(View.GONE);
                }
            } else {
                // Once ended, the info shows the score instead; for example, a left score of 2 and
                // a right score of 1 gives "2 : 1".
                viewHolder.mTxtNormalInfo.setText(itemBean.getLeft_score() + " : " + itemBean.getRight_score());
                viewHolder.mLayoutNormalInfo.setVisibility(View.VISIBLE);
                viewHolder.mTxtNormalStatus.setText(mContext.getString(R.string.txt_has_end));
                viewHolder.mTxtNormalStatus.setTextColor(ContextCompat.getColor(mContext, R.color.gray_stroke));
                viewHolder.mImgNormalStatus.setVisibility(View.GONE);
            }
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(SeeMatchToDetailFromHomeEvent._default(itemBean.getGame_id(), position, itemBean.getStatus(),
                            itemBean.getMatch_name(), itemBean.getVs_id(), itemBean.getModule(), itemBean.isBocai(), SeeMatchToDetailFromHomeEvent.Type.OTHER));
                }
            });
        }
    }

    /**
     * A null list is treated as empty, and the held list is re-created if it is missing, so the
     * section can always be cleared and refilled.
     */
    public void refreshData(List<MatchSingleList.ItemBean> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (mDataList == null) {
            mDataList = new ArrayList<>();
        }
        // Clearing before addAll makes this a full replace rather than an append;
        // notifyDataSetChanged then rebinds every row.
        mDataList.clear();
        mDataList.addAll(list);
        notifyDataSetChanged();
    }

    public void reset() {
        if (mDataList != null) {
            mDataList.clear();
        } else if (!mDataList.isEmpty()) {
            mDataList.clear();
        }
        notifyDataSetChanged();
    }

    /**
     * Callers can check this before deciding whether to show placeholder or empty-state content.
     */
    public boolean isEmpty() {
        return mDataList == null || mDataList.isEmpty();
    }

    @Override
    public int getItemCount() {
        // Falls back to 0 when there is no list, so the section simply takes no rows.
        return mDataList == null ? 0 : mDataList.size();
    }
}
