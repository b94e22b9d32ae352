/*
 * Click handler that opens the comment detail screen for one comment. It copies the vote state,
 * vote count, author, avatar, content, post time and id from val$my into a new CommentItem, then
 * passes that along with the id as a string and module "news".
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Intent;
import android.view.View;

import com.lx.competition.entity.information.CommentItem;
import com.lx.competition.entity.information.My;

class ConsulationActviity$14
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  final My val$my;
  
  ConsulationActviity$14(ConsulationActviity this$0, My my)
  {
    this.this$0 = this$0;
    this.val$my = my;
  }
  
  public void onClick(View view)
  {
    CommentItem commentItem = new CommentItem();
    commentItem.setVoted(this.val$my.isVoted());
    commentItem.setVote_up(this.val$my.getVote_up());
    commentItem.setAuthor(this.val$my.getAuthor());
    commentItem.setAvatar_url(this.val$my.getAvatar_url());
    commentItem.setContent(this.val$my.getContent());
    commentItem.setPost_time(this.val$my.getPost_time());
    commentItem.setId(this.val$my.getId());
    // The id travels twice: as a string extra and inside the CommentItem.
    this.this$0.startActivity(new Intent(this.this$0, ConsulationCommentActivity.class).putExtra("id", this.val$my.getId() + "").putExtra("mod", "news").putExtra("comment", commentItem));
  }
}
