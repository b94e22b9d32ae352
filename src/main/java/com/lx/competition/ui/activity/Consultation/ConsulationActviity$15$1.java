/*
 * Confirm-dialog listener for deleting a comment. Cancel does nothing; confirm sends a DELETE
 * tagged "deleteComment" with the comment id and token through the activity's request object.
 */
package com.lx.competition.ui.activity.Consultation;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.DialogContext;

class ConsulationActviity$15$1
  implements DialogContext.OnDialogClickListener
{
  final ConsulationActviity$15 this$1;
  
  ConsulationActviity$15$1(ConsulationActviity$15 this$1)
  {
    this.this$1 = this$1;
  }
  
  public void onDialogCancleClick() {}
  
  public void onDialogSureClick()
  {
    RequestParams requestParams = new RequestParams();
    // The comment is reached through the enclosing click handler's captured val$my, and its id is
    // put as is, not converted to a string.
    requestParams.put("id", this.this$1.val$my.getId());
    requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
    ConsulationActviity.access$1400(this.this$1.this$0).geDeleteReqeust("deleteComment", LXURL.URL_CommentDelete, requestParams, this.this$1.this$0.getActivityKey());
  }
}
