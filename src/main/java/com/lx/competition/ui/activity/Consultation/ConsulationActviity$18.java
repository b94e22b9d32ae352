/*
 * Share-panel listener that holds the content type, share link and icon captured when it was
 * built. Tapping a platform passes these, along with the platform name, to the activity's
 * shareType. Tapping report opens a confirm dialog, and only its confirm callback sends the
 * report.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.callback.OnShareItemClickListener;
import com.lx.competition.widget.DialogContext;

class ConsulationActviity$18
  implements OnShareItemClickListener
{
  final ConsulationActviity this$0;
  final String val$type;
  final String val$share_url;
  final String val$share_icon;
  
  ConsulationActviity$18(ConsulationActviity this$0, String type, String shareUrl, String shareIcon)
  {
    this.this$0 = this$0;
    this.val$type = type;
    this.val$share_url = shareUrl;
    this.val$share_icon = shareIcon;
  }
  
  public void onItemClick(View view, int position, String platFormName)
  {
    this.this$0.shareType(this.val$type, platFormName, this.val$share_url, this.val$share_icon);
  }
  
  public void onReportClick(View view, int type)
  {
    new DialogContext(this.this$0, "是否举报文章", new ConsulationActviity$18$1(this), true, true, "取消");
  }
}
