/*
 * Binds the chat fragment's four view fields from an inflated layout and clears them again on
 * unbind. The constructor looks up each view by id with a required, type-checked lookup, so a
 * layout that lacks any of the ids, or holds the wrong view type, fails at bind time. unbind may
 * be called at most once per binding.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class InviteChatFragment_ViewBinding implements Unbinder {
    private static transient boolean[] $jacocoData;
    /**
     * Set in the constructor and nulled in unbind; a null value here is how a second unbind is
     * detected.
     */
    private InviteChatFragment target;

    @UiThread
    public InviteChatFragment_ViewBinding(InviteChatFragment target, View source) {
        boolean[] $jacocoInit = $jacocoInit();
        this.target = target;
        $jacocoInit[0] = true;
        // findRequiredViewAsType throws when the id is absent or the view is of another type, and
        // the quoted field description goes into that error message.
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        $jacocoInit[1] = true;
        target.mChatList = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mChatList'", RecyclerView.class);
        $jacocoInit[2] = true;
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        $jacocoInit[3] = true;
        target.mScrollviewRoot = Utils.findRequiredViewAsType(source, R.id.scrollview_root, "field 'mScrollviewRoot'", NestedScrollView.class);
        $jacocoInit[4] = true;
    }

    @CallSuper
    public void unbind() {
        boolean[] $jacocoInit = $jacocoInit();
        InviteChatFragment target = this.target;
        $jacocoInit[5] = true;
        // A second call finds target null and throws, for example when unbind runs once in
        // teardown and then again.
        if (target == null) {
            IllegalStateException illegalStateException = new IllegalStateException("Bindings already cleared.");
            $jacocoInit[6] = true;
            throw illegalStateException;
        }
        // The binding's own reference is cleared first, and then each view field on the fragment,
        // so the fragment no longer holds its views after teardown.
        this.target = null;
        target.mTxtTitle = null;
        target.mChatList = null;
        target.mProgressLayout = null;
        target.mScrollviewRoot = null;
        $jacocoInit[7] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-2462941176079224520L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment_ViewBinding", 8);
            $jacocoData = probe;
        }
        return probe;
    }
}
