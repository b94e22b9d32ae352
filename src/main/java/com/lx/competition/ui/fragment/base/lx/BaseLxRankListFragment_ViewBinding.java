/*
 * Binds the views of the rank list fragment from an inflated layout and later releases them. The
 * constructor looks up each view by id in the source view and assigns it to the matching field of
 * the fragment. unbind then sets each of those fields to null. Each binding instance can be
 * unbound only once, because a second call throws.
 */
package com.lx.competition.ui.fragment.base.lx;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.indicator.RankListIndicatorLayout;
import com.makeramen.roundedimageview.RoundedImageView;

public class BaseLxRankListFragment_ViewBinding implements Unbinder {
    /**
     * Holds the fragment until unbind; null means the bindings have already been cleared.
     */
    private BaseLxRankListFragment target;

    @UiThread
    public BaseLxRankListFragment_ViewBinding(BaseLxRankListFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception if the id is missing or the view has the wrong type;
        // the quoted field name goes into that error message.
        target.mLayoutRankIndicator = Utils.findRequiredViewAsType(source, R.id.layout_rank_indicator, "field 'mLayoutRankIndicator'", RankListIndicatorLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
        target.mLayoutBottom = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'mLayoutBottom'", LinearLayout.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);

        target.mImgMinePosition = Utils.findRequiredViewAsType(source, R.id.img_mine_position, "field 'mImgMinePosition'", ImageView.class);
        target.mTxtMinePosition = Utils.findRequiredViewAsType(source, R.id.txt_mine_position, "field 'mTxtMinePosition'", TextView.class);
        target.mImgMineHeader = Utils.findRequiredViewAsType(source, R.id.img_mine_header, "field 'mImgMineHeader'", RoundedImageView.class);
        target.mTxtMineName = Utils.findRequiredViewAsType(source, R.id.txt_mine_name, "field 'mTxtMineName'", TextView.class);
        target.mTxtMineCount = Utils.findRequiredViewAsType(source, R.id.txt_mine_count, "field 'mTxtMineCount'", TextView.class);
        target.mTxtMineScore = Utils.findRequiredViewAsType(source, R.id.txt_mine_score, "field 'mTxtMineScore'", TextView.class);
    }

    /**
     * Subclasses that override unbind must call this version.
     */
    @CallSuper
    @Override
    public void unbind() {
        BaseLxRankListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so any later call fails the null check above.
        this.target = null;

        // Nulling the fields leaves the fragment with no references to the old view hierarchy.
        target.mLayoutRankIndicator = null;
        target.mRecyclerView = null;
        target.mLayoutBottom = null;
        target.mProgressLayout = null;

        target.mImgMinePosition = null;
        target.mTxtMinePosition = null;
        target.mImgMineHeader = null;
        target.mTxtMineName = null;
        target.mTxtMineCount = null;
        target.mTxtMineScore = null;
    }
}
