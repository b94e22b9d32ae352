/*
 * Inflates a game row for a chooser list and fills it from a Game entity. createView inflates the
 * layout and binds the three annotated fields through ButterKnife. setData then paints the theme
 * strip, loads the icon and sets the name, so it needs createView to have run first.
 */
package com.lx.competition.ui.viewholder;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.callback.Holder;
import com.lx.competition.entity.home.Game;

public class GameChoseDialogHolder implements Holder<Game> {
    @BindView(R.id.img_game_icon)
    ImageView mGameIcon;
    @BindView(R.id.txt_game_name)
    TextView mGameName;
    @BindView(R.id.rl_game_theme_color)
    LinearLayout mGameThemeColorLayout;

    @Override
    public View createView(Context context, ViewGroup parent) {
        // Passing attachToRoot false returns the inflated row itself and leaves adding it to the
        // parent to the caller.
        View view = LayoutInflater.from(context).inflate(R.layout.layout_item_game_chose, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void setData(Context context, int position, Game data) {
        // setBackgroundColor treats the value as an ARGB color int, not as a color resource id.
        mGameThemeColorLayout.setBackgroundColor(data.getColorId());
        // The same logo serves as the placeholder while loading and as the fallback on failure,
        // and centerCrop fills the icon view.
        Glide.with(context)
                .load(data.getIconUrl())
                .apply(new RequestOptions().placeholder(R.drawable.ic_picture_logo).error(R.drawable.ic_picture_logo).centerCrop())
                .into(mGameIcon);
        mGameName.setText(data.getGame());
    }

}
