/*
 * Runnable that the socket client's onError posts to the UI thread. It maps the exception through
 * LXExceptionHandler and toasts the resulting message.
 */
package com.lx.competition.ui.fragment.match.invite;

import android.text.TextUtils;

import com.lx.competition.exception.LXExceptionHandler;
import com.lx.competition.exception.set.LxException;
import com.lx.competition.util.LXToastUtils;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class InviteChatFragment$3$4 implements Runnable {
    private static transient boolean[] $jacocoData;
    final InviteChatFragment$3 this$1;
    final Exception val$ex;

    InviteChatFragment$3$4(InviteChatFragment$3 this$1, Exception exc) {
        boolean[] probe = $jacocoInit();
        this.this$1 = this$1;
        this.val$ex = exc;
        probe[0] = true;
    }

    public void run() {
        boolean[] probe = $jacocoInit();
        LxException lxException = LXExceptionHandler.handleException(this.val$ex);
        probe[1] = true;
        // A non-empty server response message is toasted and ends the run. Only when it is empty
        // does the step toast the resource message id, put the progress layout back into loading
        // and call sendInputEvent(false).
        if (!TextUtils.isEmpty(lxException.getResponseMsg())) {
            probe[2] = true;
            LXToastUtils.toast(lxException.getResponseMsg());
            probe[3] = true;
            return;
        }
        LXToastUtils.toast(lxException.getResultMsgId());
        probe[4] = true;
        this.this$1.this$0.mProgressLayout.showLoading();
        probe[5] = true;
        this.this$1.this$0.sendInputEvent(false);
        probe[6] = true;
    }

    private static boolean[] $jacocoInit() {
        boolean[] probe = $jacocoData;
        if (probe == null) {
            probe = Offline.getProbes(-4974911863681297329L,
                    "com/lx/competition/ui/fragment/match/invite/InviteChatFragment$3$4", 7);
            $jacocoData = probe;
        }
        return probe;
    }
}
