/*
 * Listener for the delete confirmation dialog. Confirming sends a delete request with the
 * comment's id, the fixed mod value, the access token and the id of the fragment's current video
 * as target, and PlaceholderFragment$21$3$1$1 handles the answer. Cancelling sends nothing.
 */
package com.lx.competition.ui.fragment.video;

import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.DialogContext;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$21$3$1 implements DialogContext.OnDialogClickListener {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21$3 this$2;

    PlaceholderFragment$21$3$1(PlaceholderFragment$21$3 this$2) {
        boolean[] probes = $jacocoInit();
        this.this$2 = this$2;
        probes[0] = true;
    }

    @Override
    public void onDialogSureClick() {
        boolean[] probes = $jacocoInit();
        RequestParams params = new RequestParams();
        probes[1] = true;
        // Unlike the like request, the id is passed to put as returned, without first turning it
        // into text.
        params.put("comment_id", this.this$2.val$my.getId());
        probes[2] = true;
        params.put("mod", "doulong");
        probes[3] = true;
        params.put("access_token", LXApplication.getInstance().getToken());
        probes[4] = true;
        // mHomeVideo must be set on the fragment when the dialog is confirmed, since getVideo_id
        // is called on it.
        params.put("target_id", this.this$2.this$1.this$0.mHomeVideo.getVideo_id());
        probes[5] = true;
        this.this$2.this$1.this$0.requestClient(params, LXURL.URL_COMMENT_Delete, new PlaceholderFragment$21$3$1$1(this));
        probes[6] = true;
    }

    @Override
    public void onDialogCancleClick() {
        // Cancel only records coverage; the comment is left as it was.
        $jacocoInit()[7] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(-4994644647162880218L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$3$1", 8);
            $jacocoData = probes;
        }
        return probes;
    }
}
