/*
 * Handles the server's answer to a like request on one comment. On success it shows the liked
 * icon, adds one to the displayed count, marks the comment as voted and reloads the list from page
 * one. On failure it shows the server's message as a short toast.
 */
package com.lx.competition.ui.fragment.video;

import android.widget.TextView;
import android.widget.Toast;

import com.lx.competition.R;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;
import org.json.JSONObject;

class PlaceholderFragment$21$1$1 implements PlaceholderFragment.CallBack {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21$1 this$2;

    PlaceholderFragment$21$1$1(PlaceholderFragment$21$1 this$2) {
        boolean[] probes = $jacocoInit();
        this.this$2 = this$2;
        probes[0] = true;
    }

    @Override
    public void callbackSuccess(JSONObject data, String tag) {
        boolean[] probes = $jacocoInit();
        PlaceholderFragment.access$1000(this.this$2.this$1.this$0).setImageResource(R.mipmap.icon_paraise);
        probes[1] = true;
        TextView voteCountView = PlaceholderFragment.access$1100(this.this$2.this$1.this$0);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        // The count comes from the view's current text, so "12" becomes "13"; text that is not a
        // plain integer makes parseInt throw NumberFormatException.
        stringBuilder.append(Integer.parseInt(PlaceholderFragment.access$1100(this.this$2.this$1.this$0).getText().toString()) + 1);
        voteCountView.setText(stringBuilder.toString());
        probes[2] = true;
        // Marking the comment voted sends the next tap in the click handler down the already-liked
        // branch, so no second request goes out.
        this.this$2.val$my.setVoted("1");
        // Page is reset before load_data so the reload starts from the first page.
        this.this$2.this$1.this$0.page = 1;
        probes[3] = true;
        this.this$2.this$1.this$0.load_data();
        probes[4] = true;
    }

    @Override
    public void callbackFail(String msg) {
        boolean[] probes = $jacocoInit();
        Toast.makeText(this.this$2.this$1.this$0.getActivity(), msg, 0).show();
        probes[5] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(1739968064081131141L,
                    "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$1$1", 6);
            $jacocoData = probes;
        }
        return probes;
    }
}
