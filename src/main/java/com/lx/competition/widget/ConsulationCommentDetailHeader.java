package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lx.competition.R;

/**
 * Compound header whose content comes entirely from comment_head_detial_lay, inflated as children
 * of this RelativeLayout.
 */
public class ConsulationCommentDetailHeader
  extends RelativeLayout
{
  public ConsulationCommentDetailHeader(Context paramContext)
  {
    super(paramContext);
    init(paramContext);
  }
  
  public ConsulationCommentDetailHeader(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }
  
  public ConsulationCommentDetailHeader(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext);
  }
  
  /**
   * Every constructor calls this once; calling it again would attach a second copy of the layout.
   */
  public void init(Context paramContext)
  {
    inflate(paramContext, R.layout.comment_head_detial_lay, this);
  }
}
