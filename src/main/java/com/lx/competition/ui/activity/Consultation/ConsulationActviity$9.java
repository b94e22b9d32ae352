/*
 * Endless-scroll listener for the activity's recycler view. When the end is reached it asks for
 * the next page, unless the footer is already loading or isPageSize is set.
 */
package com.lx.competition.ui.activity.Consultation;

import android.view.View;

import com.lx.competition.widget.recycleviewlist.EndlessRecyclerOnScrollListener;
import com.lx.competition.widget.recycleviewlist.LoadingFooter;
import com.lx.competition.widget.recycleviewlist.RecyclerViewStateUtils;

class ConsulationActviity$9
  extends EndlessRecyclerOnScrollListener
{
  final ConsulationActviity this$0;
  
  ConsulationActviity$9(ConsulationActviity this$0)
  {
    this.this$0 = this$0;
  }
  
  public void onLoadNextPage(View view)
  {
    super.onLoadNextPage(view);
    LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(this.this$0.mRecyclerView);
    if (state == LoadingFooter.State.Loading) {
      return;
    }
    if (this.this$0.isPageSize) {
      return;
    }
    // The page number rises by one only when both checks pass, so a scroll during a load does not
    // skip a page.
    this.this$0.page++;
    this.this$0.load_data();
  }
}
