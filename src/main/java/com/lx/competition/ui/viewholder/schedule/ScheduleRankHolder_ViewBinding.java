/*
 * Binds a ScheduleRankHolder to its row: the constructor looks up the four typed views and the
 * divider by id in source and assigns them to the holder's package-private fields, and unbind
 * clears them and refuses a second call. ButterKnife.bind in createView creates it.
 */
package com.lx.competition.ui.viewholder.schedule;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ScheduleRankHolder_ViewBinding implements Unbinder {
    private ScheduleRankHolder target;

    @UiThread
    public ScheduleRankHolder_ViewBinding(ScheduleRankHolder target, View source) {
        this.target = target;

        target.mTxtRankPosition = Utils.findRequiredViewAsType(source, R.id.txt_rank_position, "field 'mTxtRankPosition'", TextView.class);
        target.mImgRankIcon = Utils.findRequiredViewAsType(source, R.id.img_rank_icon, "field 'mImgRankIcon'", RoundedImageView.class);
        target.mTxtRankName = Utils.findRequiredViewAsType(source, R.id.txt_rank_name, "field 'mTxtRankName'", TextView.class);
        target.mTxtRankScore = Utils.findRequiredViewAsType(source, R.id.txt_rank_score, "field 'mTxtRankScore'", TextView.class);
        // The divider is kept as a plain View, so findRequiredView only checks that the id exists,
        // with no class check.
        target.mViewLine = Utils.findRequiredView(source, R.id.view_line, "field 'mViewLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ScheduleRankHolder target = this.target;
        // Throws on a second call because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTxtRankPosition = null;
        target.mImgRankIcon = null;
        target.mTxtRankName = null;
        target.mTxtRankScore = null;
        target.mViewLine = null;
    }
}
