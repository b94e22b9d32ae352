/*
 * Base holder for the nick name list that runs ButterKnife binding in its constructor.
 */
package com.lx.competition.ui.viewholder.mine.nick_name;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class GameNickNameHolder extends RecyclerView.ViewHolder {
    public GameNickNameHolder(@NonNull View itemView) {
        super(itemView);
        // ButterKnife binds according to the runtime class, so the @BindView fields of a subclass
        // such as NickNameHolder are filled here.
        ButterKnife.bind(this, itemView);
    }
}
