/*
 * Lists the user's games with the nick name kept for each, with a single loading or error cell
 * standing in until the data arrive. mStatus alone decides the row count and the view type, so
 * each status change goes through toggle, which rebuilds the whole list. _refresh copies game data
 * into the adapter's own list and sets NORMAL. The two-argument _refresh patches one nick name in
 * place after the user edits it, and tapping a game hands all its fields to the listener.
 */
package com.lx.competition.ui.adapter.mine;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.ui.viewholder.mine.nick_name.GameNickNameHolder;
import com.lx.competition.ui.viewholder.mine.nick_name.NickNameErrorHolder;
import com.lx.competition.ui.viewholder.mine.nick_name.NickNameHolder;
import com.lx.competition.ui.viewholder.mine.nick_name.NickNameLoadingHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料: 游戏昵称列表. Shows one loading cell until the games arrive, one error cell (tap to
 * reload) when they failed, else one cell per game with the user's nick name in it.
 */
public class GameNickNameAdapter extends RecyclerView.Adapter<GameNickNameHolder> {

    private static final int TYPE_NORMAL = 0;

    private static final int TYPE_LOADING = 1;

    private static final int TYPE_ERROR = 2;

    public enum Status {
        LOADING, ERROR, NORMAL
    }

    /**
     * Taps on the cells.
     */
    public interface IProxyNickNameListener {
        /**
         * a game cell was tapped: enter or change the nick name of that game.
         */
        void onCreateNickName(View view, String gameAlias, String gameId, String gameName, String gameIcon, String nickName);

        /**
         * the error cell was tapped.
         */
        void onReload(View view);
    }

    private Context mContext;

    private LayoutInflater mLayoutInflater;

    private List<MatchTabEntity> mDataList;

    /**
     * Starts as LOADING, so a new adapter shows one loading cell.
     */
    private Status mStatus = Status.LOADING;

    private IProxyNickNameListener mIProxyNickNameListener;

    public GameNickNameAdapter(Context context) {
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
        mDataList = new ArrayList<>();
    }

    public void setIProxyNickNameListener(IProxyNickNameListener listener) {
        mIProxyNickNameListener = listener;
    }

    /**
     * The live list is returned; changes made through it show only after a notify call.
     */
    public List<MatchTabEntity> getDataList() {
        return mDataList;
    }

    public void toggle(Status status) {
        mStatus = status;
        notifyDataSetChanged();
    }

    /**
     * replaces the games.
     */
    public void _refresh(List<MatchTabEntity> dataList) {
        // Entries are copied into the adapter's own list, so later changes to the passed list do
        // not show here; a null list leaves it empty.
        mDataList.clear();
        if (dataList != null) {
            mDataList.addAll(dataList);
        }
        // Going to NORMAL means an empty result shows no rows at all, because there is no empty
        // cell.
        toggle(Status.NORMAL);
    }

    /**
     * sets the nick name of one game.
     */
    public void _refresh(String gameId, String nickName) {
        for (MatchTabEntity entity : mDataList) {
            // Ids are compared as strings, e.g. id 12 matches gameId "12"; every matching entry is
            // updated, and with no match nothing changes though the list is still redrawn.
            if (TextUtils.equals(String.valueOf(entity.getId()), gameId)) {
                entity.setNick_name(nickName);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        // Position is ignored, because outside NORMAL there is only one row.
        switch (mStatus) {
            case LOADING:
                return TYPE_LOADING;
            case ERROR:
                return TYPE_ERROR;
            default:
                return TYPE_NORMAL;
        }
    }

    @NonNull
    @Override
    public GameNickNameHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_LOADING:
                return new NickNameLoadingHolder(mLayoutInflater.inflate(R.layout.layout_game_nick_name_loading, parent, false));
            case TYPE_ERROR:
                return new NickNameErrorHolder(mLayoutInflater.inflate(R.layout.layout_game_nick_name_error, parent, false));
            default:
                return new NickNameHolder(mLayoutInflater.inflate(R.layout.layout_game_nick_name_item, parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GameNickNameHolder holder, int position) {
        if (holder instanceof NickNameErrorHolder) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mIProxyNickNameListener != null) {
                        mIProxyNickNameListener.onReload(v);
                    }
                }
            });
            return;
        }
        // The loading cell stops here with no listener, so tapping it does nothing.
        if (!(holder instanceof NickNameHolder)) {
            return;
        }
        // The entity object is captured and its getters run at tap time, so a nick name set later
        // on that same object shows in the callback.
        final MatchTabEntity entity = mDataList.get(position);
        ((NickNameHolder) holder)._refresh(mContext, entity);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIProxyNickNameListener == null) {
                    return;
                }
                mIProxyNickNameListener.onCreateNickName(v, entity.getGameKey(), String.valueOf(entity.getId()),
                        entity.getName(), entity.getLogo(), entity.getNick_name());
            }
        });
    }

    @Override
    public int getItemCount() {
        // E.g. ERROR with games still stored from an earlier load shows only the error cell.
        return mStatus == Status.NORMAL ? mDataList.size() : 1;
    }
}
