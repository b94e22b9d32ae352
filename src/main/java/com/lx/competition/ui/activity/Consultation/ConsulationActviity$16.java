/*
 * Click handler for replying to a comment. With no comment it shows a toast; otherwise it opens
 * input in mode "2" and stores the comment id in Pid.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.entity.information.My;

class ConsulationActviity$16
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  final My val$my;
  
  ConsulationActviity$16(ConsulationActviity this$0, My my)
  {
    this.this$0 = this$0;
    this.val$my = my;
  }
  
  public void onClick(View view)
  {
    if (this.val$my == null)
    {
      this.this$0.Tost("没有获取到您的评论信息");
      return;
    }
    this.this$0.showInput("2");
    // The submit handler later reads Pid for both the reply URL and comment_id.
    this.this$0.Pid = this.val$my.getId();
  }
}
