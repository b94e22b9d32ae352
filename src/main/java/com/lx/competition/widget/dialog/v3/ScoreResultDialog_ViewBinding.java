/*
 * Links each @BindView field of ScoreResultDialog to its view by resource id and clears those
 * links on unbind. The one-argument constructor searches the dialog window's decor view, while the
 * two-argument one searches any given root. An instance can be unbound once; after that the fields
 * are null and a second unbind throws.
 */
package com.lx.competition.widget.dialog.v3;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.ScaleLayout;

public class ScoreResultDialog_ViewBinding implements Unbinder {
    private ScoreResultDialog target;

    @UiThread
    public ScoreResultDialog_ViewBinding(ScoreResultDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ScoreResultDialog_ViewBinding(ScoreResultDialog target, View source) {
        this.target = target;

        // Each lookup finds the view by id under source and casts it to the given class; the
        // quoted field description names the field in the error when the view is missing or has
        // another type.
        target.mTxtScore = Utils.findRequiredViewAsType(source, R.id.txt_score, "field 'mTxtScore'", TextView.class);
        target.mTxtWinner = Utils.findRequiredViewAsType(source, R.id.txt_winner, "field 'mTxtWinner'", TextView.class);
        target.mTxtSeeThumb = Utils.findRequiredViewAsType(source, R.id.txt_see_thumb, "field 'mTxtSeeThumb'", TextView.class);
        target.mTxtHint = Utils.findRequiredViewAsType(source, R.id.txt_hint, "field 'mTxtHint'", TextView.class);
        target.mLayoutExamineTime = Utils.findRequiredViewAsType(source, R.id.layout_examine_time, "field 'mLayoutExamineTime'", LinearLayout.class);
        target.mTxtExamineTime = Utils.findRequiredViewAsType(source, R.id.txt_examine_time, "field 'mTxtExamineTime'", TextView.class);
        target.mCountDownView = Utils.findRequiredViewAsType(source, R.id.count_down_view, "field 'mCountDownView'", CountDownView.class);
        target.mLayoutAgainst = Utils.findRequiredViewAsType(source, R.id.layout_against, "field 'mLayoutAgainst'", ScaleLayout.class);
        target.mLayoutEnsure = Utils.findRequiredViewAsType(source, R.id.layout_ensure, "field 'mLayoutEnsure'", ScaleLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ScoreResultDialog target = this.target;
        // target is cleared before the fields, which makes unbind one-shot: a later call throws
        // instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the dialog's handlers and _refresh would hit null fields, so unbind must not
        // run while the dialog is still in use.
        target.mTxtScore = null;
        target.mTxtWinner = null;
        target.mTxtSeeThumb = null;
        target.mTxtHint = null;
        target.mLayoutExamineTime = null;
        target.mTxtExamineTime = null;
        target.mCountDownView = null;
        target.mLayoutAgainst = null;
        target.mLayoutEnsure = null;
    }
}
