/*
 * Click handler that opens a confirm dialog asking whether to delete the comment; only the
 * dialog's confirm callback sends the delete request.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.entity.information.My;
import com.lx.competition.widget.DialogContext;

class ConsulationActviity$15
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  final My val$my;
  
  ConsulationActviity$15(ConsulationActviity this$0, My my)
  {
    this.this$0 = this$0;
    this.val$my = my;
  }
  
  public void onClick(View view)
  {
    new DialogContext(this.this$0, "是否删除评论", new ConsulationActviity$15$1(this), true, true, "取消");
  }
}
