/*
 * Fills each ranking row with rank, avatar, character name and game-specific stats. The
 * constructor fixes the game key, week and ranking type for the whole list. onBindViewHolder uses
 * them to choose which stat goes into mTxtMoney and whether mTxtOrder shows the match count. Ranks
 * 1 to 3 get a medal image, and other ranks get a number.
 */
package com.lx.competition.ui.adapter.match.v2;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.core.alias.RankTimeType;
import com.lx.competition.core.alias.RankType;
import com.lx.competition.entity.match.v2.RankListEntity;
import com.lx.competition.ui.viewholder.match.v2.RankSingleListHolder;

import java.util.List;

public class RankListAdapter extends RecyclerView.Adapter<RankSingleListHolder> {

    private Context mContext;

    private List<RankListEntity.RanksBean> mRankList;

    private LayoutInflater mLayoutInflater;

    /**
     * Compared against the GameType aliases to pick the PUBG branch or the shared WZRY/LOL branch.
     * Any other key leaves only the default order text.
     */
    private String mGameKey;

    /**
     * Empty, or equal to RankTimeType.WEEK_THIS.params, means the current week, which hides the
     * match count.
     */
    private String mWeek;

    /**
     * Compared against the RankType aliases. An unmatched value falls to the last branch for each
     * game: survival time for PUBG, MVP count for WZRY/LOL.
     */
    private String mType;

    public RankListAdapter(Context context, List<RankListEntity.RanksBean> rankList, String gameKey, String week, String type) {
        mContext = context;
        mRankList = rankList;
        mGameKey = gameKey;
        mLayoutInflater = LayoutInflater.from(context);
        mWeek = week;
        mType = type;
    }

    @NonNull
    @Override
    public RankSingleListHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = mLayoutInflater.inflate(R.layout.layout_rank_list_item, parent, false);
        RankSingleListHolder holder = new RankSingleListHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RankSingleListHolder holder, int position) {
        RankListEntity.RanksBean item = mRankList.get(position);
        // The medal image and the rank text share one slot. One is made visible and the other
        // invisible, so recycled rows never show both. Any rank up to 3 other than 1 or 2 gets the
        // third-place icon.
        if (item.getRank() <= 3) {
            int pos = item.getRank();
            holder.mImgPosition.setVisibility(View.VISIBLE);
            holder.mImgPosition.setBackgroundResource(pos == 1 ? R.drawable.ic_first : (pos == 2 ? R.drawable.ic_second : R.drawable.ic_third));
            holder.mTxtPosition.setVisibility(View.INVISIBLE);
        } else {
            holder.mImgPosition.setVisibility(View.INVISIBLE);
            holder.mTxtPosition.setVisibility(View.VISIBLE);
            holder.mTxtPosition.setText(String.valueOf(item.getRank()));
        }
        // The logo serves as the placeholder while the avatar loads and as the fallback if loading
        // fails.
        Glide.with(mContext)
                .load(item.getUser().getAvatar())
                .apply(new RequestOptions().error(R.drawable.ic_place_logo).placeholder(R.drawable.ic_place_logo).centerCrop())
                .into(holder.mImgHeader);
        holder.mTxtName.setText(item.getUser().getGame_character());
        // Default order text. The branches below either rewrite it with the same count or blank
        // it.
        holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
        // For example, an empty mWeek or the current week gives true, and the branches below then
        // clear mTxtOrder. Any other week keeps the count.
        boolean isShowWeek = TextUtils.isEmpty(mWeek) || TextUtils.equals(mWeek, RankTimeType.WEEK_THIS.params);

        // Past weeks: the count stays in mTxtOrder, and mTxtMoney shows the stat chosen by mType.
        if (!isShowWeek) {
            if (TextUtils.equals(mGameKey, GameType.PUBG.alias)) {
                //绝地求生
                if (TextUtils.equals(mType, RankType.HARM.alias)) {
                    holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_harm, item.getHarm()));
                } else if (TextUtils.equals(mType, RankType.EAT.alias)) {
                    holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_ci, item.getEat()));
                } else {
                    holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                    // Survival time is the raw number with the unit string appended, not a
                    // formatted resource.
                    holder.mTxtMoney.setText(item.getAlive() + mContext.getString(R.string.txt_n_miao));
                }
            } else if (TextUtils.equals(mGameKey, GameType.WZRY.alias) || TextUtils.equals(mGameKey, GameType.LOL.alias)) {
                //王者荣耀 || 英雄联盟
                if (TextUtils.equals(mType, RankType.COUNT.alias)) {
                    holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                    // In a past week, COUNT shows the score with the money string. In the current
                    // week, it shows the count with the match string instead.
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_money, item.getScore()));
                } else if (TextUtils.equals(mType, RankType.KDA.alias)) {
                    holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                    holder.mTxtMoney.setText(String.valueOf(item.getKda()));
                } else {
                    holder.mTxtOrder.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_ci, item.getMvp()));
                }
            }
        } else {
            // Current week: mTxtOrder is emptied, and the same stat choice applies except for
            // COUNT.
            if (TextUtils.equals(mGameKey, GameType.PUBG.alias)) {
                //绝地求生
                if (TextUtils.equals(mType, RankType.HARM.alias)) {
                    holder.mTxtOrder.setText("");
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_harm, item.getHarm()));
                } else if (TextUtils.equals(mType, RankType.EAT.alias)) {
                    holder.mTxtOrder.setText("");
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_ci, item.getEat()));
                } else {
                    holder.mTxtOrder.setText("");
                    holder.mTxtMoney.setText(item.getAlive() + mContext.getString(R.string.txt_n_miao));
                }
            } else if (TextUtils.equals(mGameKey, GameType.WZRY.alias) || TextUtils.equals(mGameKey, GameType.LOL.alias)) {
                //王者荣耀 || 英雄联盟
                if (TextUtils.equals(mType, RankType.COUNT.alias)) {
                    holder.mTxtOrder.setText("");
                    // Because the order line is blank, the match count moves into mTxtMoney here.
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_chang, item.getCount()));
                } else if (TextUtils.equals(mType, RankType.KDA.alias)) {
                    holder.mTxtOrder.setText("");
                    holder.mTxtMoney.setText(String.valueOf(item.getKda()));
                } else {
                    holder.mTxtOrder.setText("");
                    holder.mTxtMoney.setText(mContext.getString(R.string.txt_n_ci, item.getMvp()));
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mRankList == null ? 0 : mRankList.size();
    }

}
