/*
 * Shows the comment_head_detial_lay layout as a single RelativeLayout view. Each constructor calls
 * init after super, so the children are present however the view is created.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lx.competition.R;

public class ConsulationCommentDetailHeader
  extends RelativeLayout
{
  public ConsulationCommentDetailHeader(Context context)
  {
    super(context);
    init(context);
  }
  
  public ConsulationCommentDetailHeader(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);
  }
  
  public ConsulationCommentDetailHeader(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  public void init(Context context)
  {
    // Passing this as the root attaches the inflated children directly under this view.
    inflate(context, R.layout.comment_head_detial_lay, this);
  }
}
