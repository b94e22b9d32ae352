/*
 * Submit handler for the input box. It sends the user to the phone-number check screen when not
 * logged in, ignores blank text, and then picks a request by the activity's input mode. Mode "0"
 * posts a new comment on the news item, "1" PUTs edited text for the comment in val$my, and "2"
 * and "3" post a reply to the comment held in Pid, with "3" also sending PChinlaid as reply_id.
 * Pid and PChinlaid must be set before submitting in those modes, and a mode with any other value
 * sends nothing.
 */
package com.lx.competition.ui.activity.Consultation;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.entity.information.My;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.ui.fragment.LXURL.LXURL;
import com.lx.competition.ui.fragment.base.RequestParams;

class ConsulationActviity$17
  implements View.OnClickListener
{
  final ConsulationActviity this$0;
  final My val$my;
  
  ConsulationActviity$17(ConsulationActviity this$0, My my)
  {
    this.this$0 = this$0;
    this.val$my = my;
  }
  
  public void onClick(View view)
  {
    if (!LXBaseApplication.getInstance().isLogin())
    {
      this.this$0.startActivity(new Intent(this.this$0, CheckPhoneNumberActivity.class));
      return;
    }
    // Trimming makes text of only spaces count as empty, but the untrimmed text is what gets sent.
    if (TextUtils.isEmpty(this.this$0.edit_text.getText().toString().trim())) {
      return;
    }
    // Input mode: "0" new comment, "1" edit comment, "2" reply to a comment, "3" reply to a reply
    if (ConsulationActviity.access$400(this.this$0).equals("0"))
    {
      if (!LXBaseApplication.getInstance().isLogin()) {
        return;
      }
      RequestParams requestParams = new RequestParams();
      requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
      requestParams.put("content", this.this$0.edit_text.getText().toString());
      requestParams.put("mod", "news");
      requestParams.put("lat", "");
      requestParams.put("lng", "");
      requestParams.put("section_id", ConsulationActviity.access$900(this.this$0));
      // The subject and target id come from contentDetailInfo, so the item details must be loaded
      // before a comment can be sent.
      requestParams.put("subject", this.this$0.contentDetailInfo.getTitle());
      requestParams.put("target_id", this.this$0.contentDetailInfo.getId() + "");
      // Null is passed as the header map, whereas the share requests send a JSON content type.
      ConsulationActviity.access$1500(this.this$0).getPostReqeust("CommentCommit", LXURL.URL_CommentCommit, null, requestParams, this.this$0.getActivityKey());
      return;
    }
    if (ConsulationActviity.access$400(this.this$0).equals("1"))
    {
      RequestParams requestParams = new RequestParams();
      // Mode "1" edits the comment captured in val$my, not the one held in Pid.
      requestParams.put("id", this.val$my.getId() + "");
      requestParams.put("content", "" + this.this$0.edit_text.getText().toString());
      requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
      ConsulationActviity.access$1600(this.this$0).gePutReqeust("update", LXURL.URL_CommentDelete, requestParams, this.this$0.getActivityKey());
      return;
    }
    if (ConsulationActviity.access$400(this.this$0).equals("2"))
    {
      RequestParams requestParams = new RequestParams();
      requestParams.put("comment_id", this.this$0.Pid + "");
      requestParams.put("reply_id", "");
      requestParams.put("content", "" + this.this$0.edit_text.getText().toString());
      requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
      // Pid is appended to the reply URL and also sent as comment_id, and reply_id stays empty in
      // this mode.
      ConsulationActviity.access$1700(this.this$0).getPostFromDataReqeust("CommentReply", LXURL.URL_CommentReply + this.this$0.Pid, requestParams, this.this$0.getActivityKey());
      return;
    }
    if (ConsulationActviity.access$400(this.this$0).equals("3"))
    {
      RequestParams requestParams = new RequestParams();
      requestParams.put("comment_id", this.this$0.Pid + "");
      requestParams.put("reply_id", this.this$0.PChinlaid);
      requestParams.put("content", "" + this.this$0.edit_text.getText().toString());
      requestParams.put("access_token", LXBaseApplication.getInstance().getToken());
      ConsulationActviity.access$1800(this.this$0).getPostFromDataReqeust("CommentReply", LXURL.URL_CommentReply + this.this$0.Pid, requestParams, this.this$0.getActivityKey());
    }
  }
}
