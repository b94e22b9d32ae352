/*
 * Shows one live entry in a list built on ViewHolderBase. createView inflates the item layout,
 * records the parent's context and binds the views. showData then draws a
 * LiveDetailEntity.ListBean: its preview image goes into the thumbnail and its description into
 * the title. createView must run before showData, because showData gives the context stored there
 * to Glide.
 */
package com.lx.competition.ui.viewholder.live;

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
import com.lx.competition.entity.live.LiveDetailEntity;
import com.lx.competition.ui.adapter.base.ViewHolderBase;

public class SingleLiveHolder extends ViewHolderBase {

    @BindView(R.id.img_live_thumb)
    public ImageView mImgLiveThumb;

    @BindView(R.id.img_play)
    public ImageView mImgPlay;

    @BindView(R.id.txt_person_number)
    public TextView mTxtPersonNumber;

    @BindView(R.id.txt_title)
    public TextView mTxtTitle;

    /**
     * Taken from the parent in createView and used only as the Glide request context; it stays
     * null until createView has run.
     */
    private Context mContext;

    @Override
    public View createView(ViewGroup parent, LayoutInflater layoutInflater) {
        mContext=parent.getContext();
        View view = layoutInflater.inflate(R.layout.layout_live_item, parent, false);
        // Fills the BindView fields from the inflated view. The fields are null before this call.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void showData(int position, Object itemData, boolean isNext) {
        // The adapter's generic call is narrowed here; an item of any other class throws
        // ClassCastException.
        showData(position, (LiveDetailEntity.ListBean) itemData, isNext);
    }

    public void showData(int position, LiveDetailEntity.ListBean itemData, boolean isNext) {
        // A null item leaves the views untouched, so a reused view keeps the image and title it
        // showed before.
        if (itemData == null) {
            return;
        }
        // The same drawable serves as placeholder while loading and as the fallback on failure, so
        // a missing or broken preview URL still shows an image. centerCrop fills the thumbnail and
        // cuts off the overflow.
        Glide.with(mContext)
                .load(itemData.getPreviewImg())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_place_discovery_video)
                        .error(R.drawable.ic_place_discovery_video)
                        .centerCrop())
                .into(mImgLiveThumb);
        // The title view shows the entry's description text.
        mTxtTitle.setText(itemData.getDescription());
    }
}
