/*
 * Caches the category layout and marquee of one list row so the adapter can refill them on each
 * rebind without looking them up again.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.widget.CategoryLayout;
import com.lx.competition.widget.marqueeview.MarqueeView;

public class ChoiceAdvHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.category_layout)
    public CategoryLayout mCategoryLayout;
    @BindView(R.id.marquee_view)
    public MarqueeView mMarqueeView;

    public ChoiceAdvHolder(View itemView) {
        super(itemView);
        // Construction fails if either id is missing from itemView.
        ButterKnife.bind(this, itemView);
    }
}
