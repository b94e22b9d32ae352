/*
 * Click handler bound to one comment held in val$my. If that comment is already voted it only
 * shows a toast; otherwise it sends a PUT with the comment id, action "up" and the token, tagged
 * "Praise,-1".
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.entity.information.My;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

class ConsulationActviity$13
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  final My val$my;
  
  ConsulationActviity$13(ConsulationActviity this$0, My my)
  {
    this.this$0 = this$0;
    this.val$my = my;
  }
  
  public void onClick(View view)
  {
    if (this.val$my.isVoted())
    {
      this.this$0.Tost("您已经点过赞了");
      return;
    }
    RequestParams requestParams = new RequestParams();
    // The id is turned into a string by concatenating an empty string.
    requestParams.put("id", this.val$my.getId() + "");
    requestParams.put("action", "up");
    requestParams.put("access_token ", LXBaseApplication.getInstance().getToken());
    ConsulationActviity.access$1300(this.this$0).gePutReqeust("Praise,-1", LXURL.URL_CommentPraise, requestParams, this.this$0.getActivityKey());
  }
}
