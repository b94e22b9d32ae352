/*
 * Click handler for a comment's delete button. A logged-in user gets a confirmation dialog whose
 * confirm action, PlaceholderFragment$21$3$1, sends the delete. A user who is not logged in is
 * sent to CheckPhoneNumberActivity instead.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import com.lx.competition.app.LXApplication;
import com.lx.competition.entity.information.VideoMy;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.widget.DialogContext;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$21$3 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21 this$1;
    final VideoMy val$my;

    PlaceholderFragment$21$3(PlaceholderFragment$21 this$1, VideoMy videoMy) {
        boolean[] probes = $jacocoInit();
        this.this$1 = this$1;
        this.val$my = videoMy;
        probes[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] probes = $jacocoInit();
        if (LXApplication.getInstance().isLogin()) {
            // The dialog is built with the question text, the listener, two boolean flags and the
            // cancel button label, and is not kept in a field. Nothing is deleted until the user
            // confirms.
            new DialogContext(this.this$1.this$0.getActivity(), "是否删除评论", new PlaceholderFragment$21$3$1(this), false, true, "取消");
            probes[3] = true;
            return;
        }
        probes[1] = true;
        // Reached only when not logged in, so no dialog appears.
        this.this$1.this$0.startActivity(new Intent(this.this$1.this$0.getActivity(), CheckPhoneNumberActivity.class));
        probes[2] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-3593247176886056167L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$3", 4);
            $jacocoData = probes;
        }
        return probes;
    }
}
