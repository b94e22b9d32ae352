/*
 * Confirm-dialog listener for reporting the article. Cancel does nothing; confirm sends a GET
 * tagged "Report" that carries only the article id, through the activity's request object.
 */
package com.lx.competition.ui.activity.Consultation;

import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;
import com.lx.competition.widget.DialogContext;

class ConsulationActviity$18$1
  implements DialogContext.OnDialogClickListener
{
  final ConsulationActviity$18 this$1;
  
  ConsulationActviity$18$1(ConsulationActviity$18 this$1)
  {
    this.this$1 = this$1;
  }
  
  public void onDialogCancleClick() {}
  
  public void onDialogSureClick()
  {
    RequestParams requestParams = new RequestParams();
    // The same id accessor that supplies share_id and the like request's id supplies the id here.
    requestParams.put("id", ConsulationActviity.access$900(this.this$1.this$0));
    ConsulationActviity.access$2000(this.this$1.this$0).getRequest("Report", LXURL.URL_Report, requestParams, this.this$1.this$0.getActivityKey());
  }
}
