package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lx.competition.R;

/**
 * Compound header whose content comes entirely from con_detail_header, inflated as children of
 * this RelativeLayout.
 */
public class ConsulationDetailHeader
  extends RelativeLayout
{
  public ConsulationDetailHeader(Context paramContext)
  {
    super(paramContext);
    init(paramContext);
  }
  
  public ConsulationDetailHeader(Context paramContext, AttributeSet paramAttributeSet)
  {
    super(paramContext, paramAttributeSet);
    init(paramContext);
  }
  
  public ConsulationDetailHeader(Context paramContext, AttributeSet paramAttributeSet, int paramInt)
  {
    super(paramContext, paramAttributeSet, paramInt);
    init(paramContext);
  }
  
  /**
   * Every constructor calls this once; calling it again would add the layout a second time.
   */
  public void init(Context paramContext)
  {
    inflate(paramContext, R.layout.con_detail_header, this);
  }
}
