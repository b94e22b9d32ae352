/*
 * Click handler for a comment's like button. A comment already liked (voted equal to "1") only
 * gets a toast. A logged-in user sends a vote request carrying the comment id, the access token
 * and fixed action, mod and params values, and PlaceholderFragment$21$1$1 handles the answer.
 * Otherwise CheckPhoneNumberActivity opens instead.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.lx.competition.app.LXApplication;
import com.lx.competition.entity.information.VideoMy;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$21$1 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21 this$1;
    final VideoMy val$my;

    PlaceholderFragment$21$1(PlaceholderFragment$21 this$1, VideoMy videoMy) {
        boolean[] probes = $jacocoInit();
        this.this$1 = this$1;
        this.val$my = videoMy;
        probes[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] probes = $jacocoInit();
        // getVoted() must not be null here, since equals is called on it; any value other than "1"
        // counts as not yet liked.
        if (this.val$my.getVoted().equals("1")) {
            probes[1] = true;
            Toast.makeText(this.this$1.this$0.getActivity(), "您已经点过赞了", 0).show();
            probes[2] = true;
            return;
        }
        if (LXApplication.getInstance().isLogin()) {
            RequestParams params = new RequestParams();
            probes[5] = true;
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("");
            // The id is turned into text by appending it to an empty string, so an id of 42 is
            // sent as "42".
            stringBuilder.append(this.val$my.getId());
            params.put("comment_id", stringBuilder.toString());
            probes[6] = true;
            params.put("action", "up");
            probes[7] = true;
            params.put("mod", "doulong");
            probes[8] = true;
            params.put("access_token", LXApplication.getInstance().getToken());
            probes[9] = true;
            params.put("params", "Praise,-1");
            probes[10] = true;
            // The comment stays marked as not voted until the callback succeeds, so local state
            // changes only after the server answers.
            this.this$1.this$0.requestClient(params, LXURL.URL_COMMENT_Vote, new PlaceholderFragment$21$1$1(this));
            probes[11] = true;
            return;
        }
        probes[3] = true;
        // Reached only when not logged in; no request is sent.
        this.this$1.this$0.startActivity(new Intent(this.this$1.this$0.getActivity(), CheckPhoneNumberActivity.class));
        probes[4] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(4571019589701057423L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$1", 12);
            $jacocoData = probes;
        }
        return probes;
    }
}
