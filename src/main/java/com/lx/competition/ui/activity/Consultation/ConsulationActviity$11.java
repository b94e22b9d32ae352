/*
 * Click handler that posts the same share record as the other share handler (token, module "news",
 * platform "1" and share id) but does not call the activity's view hook first.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

import java.util.HashMap;

class ConsulationActviity$11
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  
  ConsulationActviity$11(ConsulationActviity this$0)
  {
    this.this$0 = this$0;
  }
  
  public void onClick(View view)
  {
    RequestParams requestParams = new RequestParams();
    requestParams.put("token", LXApplication.getInstance().getToken());
    requestParams.put("mod", "news");
    requestParams.put("platform", "1");
    requestParams.put("share_id", ConsulationActviity.access$900(this.this$0));
    
    HashMap<String, String> hashMap = new HashMap();
    hashMap.put("Content-Type", "application/json");
    // It goes through a different request accessor of the activity than the other share handler,
    // with the same "Share,-1" tag and JSON header.
    ConsulationActviity.access$1100(this.this$0).getPostReqeust("Share,-1", LXURL.URL_do, hashMap, requestParams, this.this$0.getActivityKey());
  }
}
