/*
 * Opens the comment detail screen for one comment. It copies the fields of the VideoMy item into a
 * new CommentItem. It then starts ConsulationCommentActivity for a result, passing three extras:
 * the comment id as text, the fixed mod value and the CommentItem.
 */
package com.lx.competition.ui.fragment.video;

import android.content.Intent;
import android.view.View;

import com.lx.competition.entity.information.CommentItem;
import com.lx.competition.entity.information.VideoMy;
import com.lx.competition.ui.activity.Consultation.ConsulationCommentActivity;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

class PlaceholderFragment$21$2 implements View.OnClickListener {
    private static transient boolean[] $jacocoData;
    final PlaceholderFragment$21 this$1;
    final VideoMy val$my;

    PlaceholderFragment$21$2(PlaceholderFragment$21 this$1, VideoMy videoMy) {
        boolean[] probes = $jacocoInit();
        this.this$1 = this$1;
        this.val$my = videoMy;
        probes[0] = true;
    }

    @Override
    public void onClick(View v) {
        boolean[] probes = $jacocoInit();
        CommentItem comment = new CommentItem();
        probes[1] = true;
        boolean voted;
        // The string flag "1" maps to true and anything else to false, so CommentItem carries a
        // boolean; getVoted() must not be null.
        if (this.val$my.getVoted().equals("1")) {
            probes[2] = true;
            voted = true;
        } else {
            voted = false;
            probes[3] = true;
        }
        comment.setVoted(voted);
        probes[4] = true;
        // getVote_up() must hold a plain integer string, such as "7" giving 7. Otherwise parseInt
        // throws NumberFormatException and the screen does not open.
        comment.setVote_up(Integer.parseInt(this.val$my.getVote_up()));
        probes[5] = true;
        comment.setAuthor(this.val$my.getAuthor());
        probes[6] = true;
        comment.setAvatar_url(this.val$my.getAvatar_url());
        probes[7] = true;
        comment.setContent(this.val$my.getContent());
        probes[8] = true;
        comment.setPost_time(this.val$my.getPost_time());
        probes[9] = true;
        comment.setId(this.val$my.getId());
        probes[10] = true;
        PlaceholderFragment placeholderFragment = this.this$1.this$0;
        Intent intent = new Intent(this.this$1.this$0.getActivity(), ConsulationCommentActivity.class);
        probes[11] = true;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("");
        stringBuilder.append(this.val$my.getId());
        Intent withId = intent.putExtra("id", stringBuilder.toString());
        probes[12] = true;
        Intent withMod = withId.putExtra("mod", "doulong");
        probes[13] = true;
        // Passing the CommentItem as an extra needs it to be Serializable or Parcelable, since
        // those are the object types Intent.putExtra accepts.
        Intent withComment = withMod.putExtra("comment", comment);
        probes[14] = true;
        // Request code 1000 is the value this launch's result comes back with in the fragment's
        // onActivityResult.
        placeholderFragment.startActivityForResult(withComment, 1000);
        probes[15] = true;
    }

    // Coverage probes for this class, fetched once from the JaCoCo offline agent.
    private static boolean[] $jacocoInit() {
        boolean[] probes = $jacocoData;
        if (probes == null) {
            probes = Offline.getProbes(537699802354457620L, "com/lx/competition/ui/fragment/video/PlaceholderFragment$21$2",
                    16);
            $jacocoData = probes;
        }
        return probes;
    }
}
