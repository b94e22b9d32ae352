/*
 * A holder with no fields or behavior of its own beyond GameNickNameHolder.
 */
package com.lx.competition.ui.viewholder.mine.nick_name;

import android.support.annotation.NonNull;
import android.view.View;

public class NickNameErrorHolder extends GameNickNameHolder {
    public NickNameErrorHolder(@NonNull View itemView) {
        super(itemView);
    }
}
