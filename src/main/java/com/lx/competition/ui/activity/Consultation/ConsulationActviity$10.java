/*
 * Click handler that records a share of the current news item. It first calls the activity's view
 * hook with the clicked view, then posts the user's token, module "news", platform "1" and the
 * share id.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

import java.util.HashMap;

class ConsulationActviity$10
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  
  ConsulationActviity$10(ConsulationActviity this$0)
  {
    this.this$0 = this$0;
  }
  
  public void onClick(View view)
  {
    // The activity's view hook runs before the request is built.
    ConsulationActviity.access$300(this.this$0, view);
    RequestParams requestParams = new RequestParams();
    requestParams.put("token", LXApplication.getInstance().getToken());
    requestParams.put("mod", "news");
    requestParams.put("platform", "1");
    requestParams.put("share_id", ConsulationActviity.access$900(this.this$0));
    
    HashMap<String, String> hashMap = new HashMap();
    hashMap.put("Content-Type", "application/json");
    // The request carries the tag "Share,-1" and the activity key, and the JSON content type is
    // its only header.
    ConsulationActviity.access$1000(this.this$0).getPostReqeust("Share,-1", LXURL.URL_do, hashMap, requestParams, this.this$0.getActivityKey());
  }
}
