/*
 * Shows the con_detail_header layout as a single RelativeLayout view. Every constructor calls init
 * after super, so the content exists whichever way the view is created.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.lx.competition.R;

public class ConsulationDetailHeader
  extends RelativeLayout
{
  public ConsulationDetailHeader(Context context)
  {
    super(context);
    init(context);
  }
  
  public ConsulationDetailHeader(Context context, AttributeSet attrs)
  {
    super(context, attrs);
    init(context);
  }
  
  public ConsulationDetailHeader(Context context, AttributeSet attrs, int defStyleAttr)
  {
    super(context, attrs, defStyleAttr);
    init(context);
  }
  
  public void init(Context context)
  {
    // Using this as the root puts the inflated children straight into this view.
    inflate(context, R.layout.con_detail_header, this);
  }
}
