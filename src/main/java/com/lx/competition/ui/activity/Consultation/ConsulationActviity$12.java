/*
 * Click handler for liking the news item itself. If the item is already voted it only shows a
 * toast; a logged-in user sends a like request with the item id and token; anyone else is sent to
 * the phone-number check screen.
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Intent;
import android.view.View;

import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

class ConsulationActviity$12
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  
  ConsulationActviity$12(ConsulationActviity this$0)
  {
    this.this$0 = this$0;
  }
  
  public void onClick(View view)
  {
    // The voted flag is checked before login, so a voted item never leads to the login screen.
    if (this.this$0.contentDetailInfo.isVoted())
    {
      this.this$0.Tost("您已经点赞了");
      return;
    }
    if (LXApplication.getInstance().isLogin())
    {
      RequestParams requestParams = new RequestParams();
      requestParams.put("id", ConsulationActviity.access$900(this.this$0));
      requestParams.put("token", LXApplication.getInstance().getToken());
      // Sent as a GET with the tag "priseContext" and the activity key; the voted flag is not
      // changed here.
      ConsulationActviity.access$1200(this.this$0).getRequest("priseContext", LXURL.URL_ZXUpContext, requestParams, this.this$0.getActivityKey());
      return;
    }
    this.this$0.startActivity(new Intent(this.this$0, CheckPhoneNumberActivity.class));
  }
}
