/*
 * Shows one bound game in a list row. createView inflates the row layout, binds the five views and
 * keeps the parent's context, and showData then fills those views from a GameBindEntity.ListBean.
 * createView has to run first, because the views and the stored context stay null until it does.
 */
package com.lx.competition.ui.viewholder.mine.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

public class GameListHolder extends ViewHolderBase {

    @BindView(R.id.img_game_icon)
    ImageView mImgGameIcon;
    @BindView(R.id.txt_game_name)
    TextView mTxtGameName;
    @BindView(R.id.txt_nick_name)
    TextView mTxtNickName;
    @BindView(R.id.txt_area_name)
    TextView mTxtAreaName;
    @BindView(R.id.txt_server_name)
    TextView mTxtServerName;
    /**
     * Taken from the parent in createView and used by showData for the Glide image load.
     */
    private Context mContext;

    @Override
    public void showData(int position, Object itemData, boolean isEndPosition) {
        // The cast picks the typed overload below; without it the call would resolve back to this
        // method and recurse. Any item that is not a ListBean throws ClassCastException here.
        showData(position, ((GameBindEntity.ListBean) itemData), isEndPosition);
    }

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        View itemView = layoutInflater.inflate(R.layout.layout_mine_game_item, parent, false);
        ButterKnife.bind(this, itemView);
        mContext = parent.getContext();
        return itemView;
    }


    public void showData(int position, GameBindEntity.ListBean itemData, boolean isEndPosition) {
        if (itemData == null) return;
        Glide.with(mContext)
                .load(itemData.getGame_logo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(mImgGameIcon);
        mTxtGameName.setText(itemData.getGame_name());
        mTxtNickName.setText(itemData.getNick_name());
        // Both texts are blanked first because the row may be reused, so a previous item's area or
        // server text would otherwise stay when this item has none.
        mTxtAreaName.setText("");
        mTxtServerName.setText("");
        // The area name is set only when the map exists and its area list is non-empty; the
        // entity holds no server name, so the server text stays empty.
        if (itemData.getMap() == null) return;
        if (itemData.getMap().getAreaList() == null) return;
        if (itemData.getMap().getAreaList().isEmpty()) return;
        mTxtAreaName.setText(itemData.getMap().getAreaName());
    }

}
