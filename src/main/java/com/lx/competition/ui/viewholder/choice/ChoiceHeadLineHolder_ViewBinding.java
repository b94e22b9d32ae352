/*
 * Fills and clears the six view fields of a ChoiceHeadLineHolder. The constructor resolves each id
 * against the row view in declaration order, so the first missing or mistyped view aborts
 * construction and leaves later fields unset; unbind reverses it and must be called at most once.
 */
package com.lx.competition.ui.viewholder.choice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.LxImgLayout;

public class ChoiceHeadLineHolder_ViewBinding implements Unbinder {
    private ChoiceHeadLineHolder target;

    @UiThread
    public ChoiceHeadLineHolder_ViewBinding(ChoiceHeadLineHolder target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException naming the field, for example field
        // 'mTxtHeadLineTitle', when the id is absent or the view has a different class.
        target.mTxtHeadLineTitle = Utils.findRequiredViewAsType(source, R.id.txt_head_line_title, "field 'mTxtHeadLineTitle'", TextView.class);
        target.mImgLayout = Utils.findRequiredViewAsType(source, R.id.image_layout, "field 'mImgLayout'", LxImgLayout.class);
        target.mTxtMediaName = Utils.findRequiredViewAsType(source, R.id.txt_media_name, "field 'mTxtMediaName'", TextView.class);
        target.mTxtCommentNumber = Utils.findRequiredViewAsType(source, R.id.txt_comment_number, "field 'mTxtCommentNumber'", TextView.class);
        target.mTxtPraiseNumber = Utils.findRequiredViewAsType(source, R.id.txt_praise_number, "field 'mTxtPraiseNumber'", TextView.class);
        // Only the presence of line_bottom is checked, since the field accepts any View.
        target.mBottomLine = Utils.findRequiredView(source, R.id.line_bottom, "field 'mBottomLine'");
    }

    @Override
    @CallSuper
    public void unbind() {
        ChoiceHeadLineHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Dropping target first turns a second unbind into the exception above.
        this.target = null;

        target.mTxtHeadLineTitle = null;
        target.mImgLayout = null;
        target.mTxtMediaName = null;
        target.mTxtCommentNumber = null;
        target.mTxtPraiseNumber = null;
        target.mBottomLine = null;
    }
}
