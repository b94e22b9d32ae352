package com.lx.competition.ui.viewholder.mine.game;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.alias.GameType;
import com.lx.competition.entity.match.game.GameBindEntity;
import com.lx.competition.ui.viewholder.base.LxBaseHolder;
import com.lx.competition.widget.ScaleLayout;

public class GameBindHolder extends LxBaseHolder {
    //游戏头像
    @BindView(R.id.img_game_icon)
    public ImageView mImgGameIcon;

    //游戏名称
    @BindView(R.id.txt_game_name)
    public TextView mTxtGameName;

    //游戏昵称
    @BindView(R.id.txt_nick_name)
    public TextView mTxtNickName;

    //游戏分区
    @BindView(R.id.txt_area_name)
    public TextView mTxtAreaName;

    //区服
    @BindView(R.id.txt_server_name)
    public TextView mTxtServerName;

    //游戏运营栏层
    @BindView(R.id.layout_operate)
    public LinearLayout mLayoutOperate;

    //删除游戏
    @BindView(R.id.rl_delete)
    public ScaleLayout mLayoutDelete;

    //更换游戏
    @BindView(R.id.rl_change)
    public ScaleLayout mLayoutChange;

    public GameBindHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * 设置数据
     *
     * @param itemData 数据实体
     */
    public void refresh(Context context, GameBindEntity.ListBean itemData) {
        // A null item leaves every view as it was, so a recycled holder keeps showing the previous
        // row's data.
        if (itemData == null) return;
        // The placeholder and error image are the same drawable, so a failed load looks like one
        // still in progress.
        Glide.with(context)
                .load(itemData.getGame_logo())
                .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).centerCrop())
                .into(mImgGameIcon);
        mTxtGameName.setText(itemData.getGame_name());
        mTxtNickName.setText(itemData.getNick_name());
        mTxtAreaName.setText("");
        mTxtServerName.setText("");
        // Without the map, the area and server texts stay empty;
        // game name, nick name and icon are already updated above this point.
        if (itemData.getMap() == null) return;
        // Only LOL fills the area and server views, with tier and queue; PUBG and any other game
        // key leave them empty.
        if (TextUtils.equals(itemData.getGame_key(), GameType.PUBG.alias)) {

        } else if (TextUtils.equals(itemData.getGame_key(), GameType.LOL.alias)) {
            mTxtAreaName.setText(itemData.getMap().getTier());
            mTxtServerName.setText(itemData.getMap().getQueue());
        }
    }

}
