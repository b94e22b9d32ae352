/*
 * Chrome client for the activity's web view. It hands full-screen video show and hide events to
 * the activity, and it supplies a full-size black frame as the video loading view.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.lx.competition.R;

class ConsulationActviity$3
  extends WebChromeClient
{
  final ConsulationActviity this$0;
  
  ConsulationActviity$3(ConsulationActviity this$0)
  {
    this.this$0 = this$0;
  }
  
  public void onHideCustomView()
  {
    ConsulationActviity.access$600(this.this$0);
  }
  
  public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback)
  {
    ConsulationActviity.access$500(this.this$0, view, callback);
  }
  
  public View getVideoLoadingProgressView()
  {
    FrameLayout frameLayout = new FrameLayout(this.this$0);
    frameLayout.setBackgroundResource(R.color.txt_black);
    // -1 is MATCH_PARENT for both width and height, so the frame fills its parent.
    frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
    return frameLayout;
  }
}
