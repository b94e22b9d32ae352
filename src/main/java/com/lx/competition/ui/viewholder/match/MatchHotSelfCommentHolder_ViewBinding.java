/*
 * Wires and clears the views of a MatchHotSelfCommentHolder for ButterKnife. The constructor looks
 * up four required views in the given source view and stores each one, cast to its widget type, in
 * the holder's fields. unbind drops the holder reference and nulls those fields again. A binding
 * can be cleared only once: a second unbind finds the target already gone and throws
 * IllegalStateException. Each step also marks a JaCoCo coverage probe in a static array shared by
 * all instances.
 */
package com.lx.competition.ui.viewholder.match;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.makeramen.roundedimageview.RoundedImageView;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class MatchHotSelfCommentHolder_ViewBinding implements Unbinder {
    /**
     * Coverage probe flags shared by every instance; null until $jacocoInit first runs.
     */
    private static transient boolean[] $jacocoData;
    /**
     * Holder whose fields this binding fills; unbind sets it to null, and that null marks the
     * binding as cleared.
     */
    private MatchHotSelfCommentHolder target;

    @UiThread
    public MatchHotSelfCommentHolder_ViewBinding(MatchHotSelfCommentHolder target, View source) {
        boolean[] zs = $jacocoInit();
        this.target = target;
        zs[0] = true;
        // findRequiredViewAsType throws an IllegalStateException naming the field if the id is
        // absent or the view is of another type, so a layout without these ids fails here at bind
        // time rather than later.
        target.mImgHeader = Utils.findRequiredViewAsType(source, R.id.img_header, "field 'mImgHeader'", RoundedImageView.class);
        zs[1] = true;
        target.mTxtUserName = Utils.findRequiredViewAsType(source, R.id.txt_user_name, "field 'mTxtUserName'", TextView.class);
        zs[2] = true;
        target.mCommentLayout = Utils.findRequiredViewAsType(source, R.id.rl_comment_layout, "field 'mCommentLayout'", RelativeLayout.class);
        zs[3] = true;
        target.mTxtCommentContent = Utils.findRequiredViewAsType(source, R.id.txt_comment_content, "field 'mTxtCommentContent'", TextView.class);
        zs[4] = true;
    }

    @Override
    @CallSuper
    public void unbind() {
        boolean[] zs = $jacocoInit();
        MatchHotSelfCommentHolder target = this.target;
        zs[5] = true;
        // A null target means unbind already ran, so a repeated call throws instead of silently
        // doing nothing.
        if (target == null) {
            IllegalStateException e = new IllegalStateException("Bindings already cleared.");
            zs[6] = true;
            throw e;
        } else {
            // Clearing the reference first makes any later unbind fail at the null check above.
            this.target = null;
            target.mImgHeader = null;
            target.mTxtUserName = null;
            target.mCommentLayout = null;
            target.mTxtCommentContent = null;
            zs[7] = true;
        }
    }

    /**
     * Returns the shared probe array, asking the JaCoCo offline runtime for it (by this class's
     * id, name and a probe count of 8) only on the first call.
     */
    private static boolean[] $jacocoInit() {
        boolean[] zs = $jacocoData;
        if (zs == null) {
            zs = Offline.getProbes(-3584325438740670602L, "com/lx/competition/ui/viewholder/match/MatchHotSelfCommentHolder_ViewBinding", 8);
            $jacocoData = zs;
            return zs;
        } else {
            return zs;
        }
    }
}
