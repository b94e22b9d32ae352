/*
 * Binds the views of a SubmitResultActivity layout to the activity's fields and sends clicks on
 * four of those views to the activity's onViewClicked. The constructor looks up each view by id in
 * the given root and casts it to the field's type, then attaches a debouncing listener to each
 * clickable view. Those four views are also kept in this object's own fields, because unbind needs
 * them to detach the listeners after it has cleared the activity's fields. unbind may run only
 * once per binding object; a second call throws.
 */
package com.lx.competition.ui.activity.match.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.check.LxSingleCheckLayout;

public class SubmitResultActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity until unbind; a null value is how unbind detects that the bindings were
     * already cleared.
     */
    private SubmitResultActivity target;

    /**
     * Kept only so that unbind can remove the click listener from the blue team score view.
     */
    private View view2131297883;

    private View view2131298032;

    private View view2131297301;

    private View view2131296795;

    @UiThread
    public SubmitResultActivity_ViewBinding(SubmitResultActivity target) {
        // Searches the whole window's decor view, so the layout must already be set on the
        // activity, or the required lookups below fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SubmitResultActivity_ViewBinding(final SubmitResultActivity target, View source) {
        this.target = target;

        // Each required lookup throws if the id is missing or the view has a different type; the
        // quoted text names the field in that error.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        target.mLayoutSingleCheck = Utils.findRequiredViewAsType(source, R.id.layout_single_check, "field 'mLayoutSingleCheck'", LxSingleCheckLayout.class);
        target.mTxtBlueTeamName = Utils.findRequiredViewAsType(source, R.id.txt_blue_team_name, "field 'mTxtBlueTeamName'", TextView.class);
        View view;
        // One lookup serves both the field and the click listener, so the error text names both.
        view = Utils.findRequiredView(source, R.id.txt_blue_team_score, "field 'mTxtBlueTeamScore' and method 'onViewClicked'");
        target.mTxtBlueTeamScore = Utils.castView(view, R.id.txt_blue_team_score, "field 'mTxtBlueTeamScore'", TextView.class);
        view2131297883 = view;
        // Butter Knife's debouncing listener filters rapid repeat clicks before they reach
        // onViewClicked, so a double tap does not run the handler twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtRedTeamName = Utils.findRequiredViewAsType(source, R.id.txt_red_team_name, "field 'mTxtRedTeamName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.txt_red_team_score, "field 'mTxtRedTeamScore' and method 'onViewClicked'");
        target.mTxtRedTeamScore = Utils.castView(view, R.id.txt_red_team_score, "field 'mTxtRedTeamScore'", TextView.class);
        view2131298032 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mImgThumb = Utils.findRequiredViewAsType(source, R.id.img_thumb, "field 'mImgThumb'", ImageView.class);
        target.mLayoutSubmit = Utils.findRequiredViewAsType(source, R.id.layout_submit, "field 'mLayoutSubmit'", ScaleLayout.class);
        // The back and thumbnail-picker views have no activity field, so this field is the only
        // reference unbind has to them.
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onViewClicked'");
        view2131297301 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_chose_thumb, "method 'onViewClicked'");
        view2131296795 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SubmitResultActivity target = this.target;
        // A second unbind throws instead of passing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so the null check above catches a repeated call even if a
        // later step throws.
        this.target = null;

        target.mTxtTitle = null;
        target.mLayoutSingleCheck = null;
        target.mTxtBlueTeamName = null;
        target.mTxtBlueTeamScore = null;
        target.mTxtRedTeamName = null;
        target.mTxtRedTeamScore = null;
        target.mImgThumb = null;
        target.mLayoutSubmit = null;

        // The anonymous listeners capture the activity, so removing them stops these views from
        // keeping it reachable.
        view2131297883.setOnClickListener(null);
        view2131297883 = null;
        view2131298032.setOnClickListener(null);
        view2131298032 = null;
        view2131297301.setOnClickListener(null);
        view2131297301 = null;
        view2131296795.setOnClickListener(null);
        view2131296795 = null;
    }
}
