/*
 * Binds match-record entries to rows, one row per list entry. Each row shows a number, a time
 * string, an avatar and a name. Four position labels (yellow, red, black, black1) are shown,
 * hidden and filled according to the entry's state. Finished matches show the standing differently
 * for PUBG than for other game keys.
 */
package com.lx.competition.ui.adapter.match.record;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.match.record.MatchRecordEntity;
import com.lx.competition.ui.viewholder.match.record.MatchRecordHolder;
import com.lx.competition.util.LXTimeUtils;

import java.util.List;

public class MatchRecordAdapter extends RecyclerView.Adapter<MatchRecordHolder> {

    private Context mContext;
    private LayoutInflater mLayoutInflater;
    /**
     * This is the caller's list itself, so the caller must notify the adapter after changing it.
     */
    private List<MatchRecordEntity.ListBean> mDataList;

    public MatchRecordAdapter(Context context, List<MatchRecordEntity.ListBean> dataList) {
        mContext = context;
        mDataList = dataList;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public MatchRecordHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = mLayoutInflater.inflate(R.layout.layout_match_record_item, viewGroup, false);
        return new MatchRecordHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MatchRecordHolder viewHolder, int position) {
        if (viewHolder == null) {
            return;
        }

        // getItemCount limits positions to the list size, so this index is within range.
        MatchRecordEntity.ListBean itemBean = mDataList.get(position);
        if (itemBean == null) {
            return;
        }

        /*比赛编号*/
        viewHolder.mTxtNumber.setText(mContext.getString(R.string.txt_bianhao, itemBean.getRace_id()));
        /*赛程比赛开始结果*/
        viewHolder.mTxtTime.setText(LXTimeUtils._getMatchFunTime(itemBean.getStart_time(), itemBean.getPut_time()));
        /*头像--游戏昵称*/
        Glide.with(mContext).load(itemBean.getAvatar())
                .apply(new RequestOptions().error(R.drawable.ic_place_logo)
                        .placeholder(R.drawable.ic_place_logo)
                        .centerCrop())
                .into(viewHolder.mImgHeader);

        viewHolder.mTxtUserName.setText(itemBean.getGame_character());
        // State 0 shows only the yellow label and state 1 only the black one. State 2 depends on
        // the game key. Any other value leaves the labels as they were last bound.
        switch (itemBean.getState()) {
            case 0:
                viewHolder.mTxtYellowPosition.setVisibility(View.VISIBLE);
                viewHolder.mTxtYellowPosition.setText(mContext.getString(R.string.hint_gaming));
                viewHolder.mTxtRedPosition.setVisibility(View.GONE);
                viewHolder.mTxtBlackPosition1.setVisibility(View.GONE);
                viewHolder.mTxtBlackPosition.setVisibility(View.GONE);
                break;
            case 1:
                viewHolder.mTxtBlackPosition.setVisibility(View.VISIBLE);
                viewHolder.mTxtBlackPosition.setText(mContext.getString(R.string.hint_sync_resulting));
                viewHolder.mTxtRedPosition.setVisibility(View.GONE);
                viewHolder.mTxtBlackPosition1.setVisibility(View.GONE);
                viewHolder.mTxtYellowPosition.setVisibility(View.GONE);
                break;
            case 2:
                // PUBG rows show all four labels: the rank with a '#' prefix, harm, kill count and
                // the alive value.
                if (TextUtils.equals(itemBean.getGame_key(), GameType.PUBG.alias)) {
                    //pubg绝地求生
                    if (itemBean.getStanding() == null) {
                        return;
                    }
                    viewHolder.mTxtBlackPosition1.setVisibility(View.VISIBLE);
                    viewHolder.mTxtRedPosition.setVisibility(View.VISIBLE);
                    viewHolder.mTxtYellowPosition.setVisibility(View.VISIBLE);
                    viewHolder.mTxtBlackPosition.setVisibility(View.VISIBLE);
                    viewHolder.mTxtBlackPosition1.setText("#" + itemBean.getStanding().getRank());
                    viewHolder.mTxtRedPosition.setText(
                            mContext.getString(R.string.txt_n_harm, itemBean.getStanding().getHarm()));
                    viewHolder.mTxtRedPosition.setTextColor(ContextCompat
                            .getColor(mContext, R.color.tab_font_default_color));

                    viewHolder.mTxtYellowPosition.setText(
                            mContext.getString(R.string.txt_n_jisha, itemBean.getStanding().getKill()));
                    viewHolder.mTxtRedPosition.setTextColor(ContextCompat
                            .getColor(mContext, R.color.tab_font_default_color));

                    viewHolder.mTxtBlackPosition.setText(itemBean.getStanding().getAlive());
                    viewHolder.mTxtRedPosition.setTextColor(ContextCompat
                            .getColor(mContext, R.color.colorPrimary_yellow));
                    break;
                }
                // Game keys other than PUBG use only black1 for win or fail and red for KDA, with
                // yellow shown just for MVP.
                if (itemBean.getStanding() == null) {
                    return;
                }
                viewHolder.mTxtBlackPosition1.setVisibility(View.VISIBLE);
                viewHolder.mTxtRedPosition.setVisibility(View.VISIBLE);
                //wr=1	赢，否则输
                if (itemBean.getStanding().getWr() == 1) {
                    viewHolder.mTxtBlackPosition1.setText(mContext.getString(R.string.txt_win));
                    viewHolder.mTxtBlackPosition1.setTextColor(ContextCompat
                            .getColor(mContext, R.color.colorPrimary_yellow));

                    // String.valueOf turns the KDA number into text, so setText does not treat it
                    // as a string resource id.
                    viewHolder.mTxtRedPosition.setText(String.valueOf(itemBean.getStanding().getKda()));
                    viewHolder.mTxtRedPosition.setTextColor(ContextCompat
                            .getColor(mContext, R.color.tab_font_default_color));

                    boolean mvp = itemBean.getStanding().isMvp();
                    if (mvp) {
                        viewHolder.mTxtYellowPosition.setVisibility(View.VISIBLE);
                        viewHolder.mTxtYellowPosition.setText(mContext.getString(R.string.txt_mvp));
                    } else {
                        // MVP is hidden with GONE for non-MVP rows and shown again with VISIBLE
                        // for MVP rows.
                        viewHolder.mTxtYellowPosition.setVisibility(View.GONE);
                    }
                } else {
                    viewHolder.mTxtBlackPosition1.setText(mContext.getString(R.string.txt_fail));
                    viewHolder.mTxtBlackPosition1.setTextColor(ContextCompat
                            .getColor(mContext, R.color.tab_origin_color));

                    viewHolder.mTxtRedPosition.setText(String.valueOf(itemBean.getStanding().getKda()));
                    viewHolder.mTxtRedPosition.setTextColor(ContextCompat
                            .getColor(mContext, R.color.tab_font_default_color));

                    boolean mvp = itemBean.getStanding().isMvp();
                    if (mvp) {
                        viewHolder.mTxtYellowPosition.setVisibility(View.VISIBLE);
                        viewHolder.mTxtYellowPosition.setText(mContext.getString(R.string.txt_mvp));
                    } else {
                        viewHolder.mTxtYellowPosition.setVisibility(View.GONE);
                    }
                }

                // Non-PUBG finished rows hide the black label, which PUBG rows use for the alive
                // value.
                viewHolder.mTxtBlackPosition.setVisibility(View.GONE);
                break;
            default:
                break;
        }

    }

    @Override
    public int getItemCount() {
        // A null list gives zero rows, so onBindViewHolder is never reached with it.
        return mDataList == null ? 0 : mDataList.size();
    }

}
