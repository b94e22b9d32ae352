/*
 * Renders one MatchTabEntity as a logo image above a name label in a list item. createView must
 * run first: it inflates the item, keeps the parent's Context and caches both child views.
 * showData then relies on those cached references, loading the logo through Glide and writing the
 * name. A null entity gets a placeholder image and empty text instead of a NullPointerException.
 */
package com.lx.competition.ui.viewholder.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class GameChoseHolder extends ViewHolderBase<MatchTabEntity> {
    private ImageView mImgGameLogo;
    private TextView mTxtGameName;
    /**
     * Taken from the parent ViewGroup in createView and needed by Glide.with in showData, so it
     * stays null until createView has run.
     */
    private Context mContext;

    public GameChoseHolder() {
        boolean[] probes = $jacocoInit();
        probes[0] = true;
    }

    @Override
    public View createView(ViewGroup viewGroup, LayoutInflater layoutInflater) {
        boolean[] probes = $jacocoInit();
        // attachToRoot is false because the adapter attaches the returned view itself; passing the
        // parent still lets the layout's root params be resolved.
        View view = layoutInflater.inflate(R.layout.layout_game_chose_item, viewGroup, false);
        probes[1] = true;
        this.mContext = viewGroup.getContext();
        probes[2] = true;
        this.mImgGameLogo = view.findViewById(R.id.img_game_logo);
        probes[3] = true;
        this.mTxtGameName = view.findViewById(R.id.txt_game_name);
        probes[4] = true;
        return view;
    }

    @Override
    public void showData(int position, MatchTabEntity itemData, boolean isEndPosition) {
        boolean[] probes = $jacocoInit();
        // One drawable serves as both placeholder and error image, so a slow, missing or failed
        // logo still fills the slot; fitCenter scales the image to fit without cropping, and a
        // null item never dereferences getLogo.
        Glide.with(this.mContext).load(itemData == null ? "" : itemData.getLogo()).apply(new RequestOptions().placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo).fitCenter()).into(this.mImgGameLogo);
        probes[10] = true;
        TextView textView = this.mTxtGameName;
        String name;
        // A null item writes empty text, so a recycled view does not keep the name from the row it
        // showed before.
        if (itemData == null) {
            probes[11] = true;
            name = "";
        } else {
            name = itemData.getName();
            probes[12] = true;
        }
        textView.setText(name);
        probes[13] = true;
    }

    private static transient boolean[] $jacocoData;

    /**
     * Fetches the JaCoCo probe array on the first call only and caches it in the static field, so
     * later calls reuse the same array.
     */
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-416965036569944202L, "com/lx/competition/ui/viewholder/game/GameChoseHolder", 15);
            $jacocoData = probes;
        }
        return probes;
    }
}
