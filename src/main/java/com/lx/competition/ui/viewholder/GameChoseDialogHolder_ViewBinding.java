/*
 * Connects GameChoseDialogHolder's three annotated fields to views in an inflated row and later
 * clears them. ButterKnife.bind(holder, view) reaches this class by the holder's name and runs the
 * constructor. unbind may succeed only once per binding.
 */
package com.lx.competition.ui.viewholder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class GameChoseDialogHolder_ViewBinding implements Unbinder {
    private GameChoseDialogHolder target;

    @UiThread
    public GameChoseDialogHolder_ViewBinding(GameChoseDialogHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType fails when the id is missing or of another type, and its message
        // names the field.
        target.mGameThemeColorLayout = Utils.findRequiredViewAsType(source, R.id.rl_game_theme_color, "field 'mGameThemeColorLayout'", LinearLayout.class);
        target.mGameIcon = Utils.findRequiredViewAsType(source, R.id.img_game_icon, "field 'mGameIcon'", ImageView.class);
        target.mGameName = Utils.findRequiredViewAsType(source, R.id.txt_game_name, "field 'mGameName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        GameChoseDialogHolder target = this.target;
        // The target is nulled before its fields, so any second call hits this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the holder's references to the row's views.
        target.mGameThemeColorLayout = null;
        target.mGameIcon = null;
        target.mGameName = null;
    }
}
