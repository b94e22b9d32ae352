/*
 * Fills a ChoiceAdvHolder's two view fields from its row view and clears them again;
 * ButterKnife.bind constructs it, and unbind may be called only once after that.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CategoryLayout;
import com.lx.competition.widget.marqueeview.MarqueeView;

public class ChoiceAdvHolder_ViewBinding implements Unbinder {
    private ChoiceAdvHolder target;

    @UiThread
    public ChoiceAdvHolder_ViewBinding(ChoiceAdvHolder target, View source) {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the field, if the id is absent or the
        // view is of another type.
        target.mCategoryLayout = Utils.findRequiredViewAsType(source, R.id.category_layout, "field 'mCategoryLayout'", CategoryLayout.class);
        target.mMarqueeView = Utils.findRequiredViewAsType(source, R.id.marquee_view, "field 'mMarqueeView'", MarqueeView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceAdvHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes a second unbind hit the check above.
        this.target = null;

        target.mCategoryLayout = null;
        target.mMarqueeView = null;
    }
}
