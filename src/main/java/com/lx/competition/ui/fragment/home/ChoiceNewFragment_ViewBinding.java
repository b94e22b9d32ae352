/*
 * Binds the views of a ChoiceNewFragment layout. The constructor looks up the title layout,
 * recycler view, refresh layout and progress layout by id in the given root view and stores them
 * in the fragment's fields, and unbind later sets those fields back to null. Binding is one-shot,
 * since unbind releases the target and refuses to run a second time.
 */
package com.lx.competition.ui.fragment.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.HomeTitleLayout;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class ChoiceNewFragment_ViewBinding
  implements Unbinder
{
  private static transient boolean[] $jacocoData;
  /**
   * The fragment whose fields were filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ChoiceNewFragment target;
  
  @UiThread
  public ChoiceNewFragment_ViewBinding(ChoiceNewFragment paramChoiceNewFragment, View paramView)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    this.target = paramChoiceNewFragment;
    arrayOfBoolean[0] = true;
    // Butter Knife's findRequiredViewAsType throws when the id is missing or the view has another
    // type, and the quoted field text names the field in that error.
    paramChoiceNewFragment.mTitleLayout = ((HomeTitleLayout)Utils.findRequiredViewAsType(paramView, R.id.title_layout, "field 'mTitleLayout'", HomeTitleLayout.class));
    arrayOfBoolean[1] = true;
    paramChoiceNewFragment.mRecyclerView = ((RecyclerView)Utils.findRequiredViewAsType(paramView, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class));
    arrayOfBoolean[2] = true;
    paramChoiceNewFragment.mRefreshLayout = ((SmartRefreshLayout)Utils.findRequiredViewAsType(paramView, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class));
    arrayOfBoolean[3] = true;
    paramChoiceNewFragment.mProgressLayout = ((ProgressLayout)Utils.findRequiredViewAsType(paramView, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class));
    arrayOfBoolean[4] = true;
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    ChoiceNewFragment localChoiceNewFragment = this.target;
    arrayOfBoolean[5] = true;
    IllegalStateException localIllegalStateException;
    // A second unbind finds the target already cleared and throws IllegalStateException instead of
    // touching the fragment.
    if (localChoiceNewFragment == null)
    {
      localIllegalStateException = new IllegalStateException("Bindings already cleared.");
      arrayOfBoolean[6] = true;
      throw localIllegalStateException;
    }
    // The binding drops its own reference first, then clears each bound view field so the fragment
    // no longer holds the views.
    this.target = null;
    localChoiceNewFragment.mTitleLayout = null;
    localChoiceNewFragment.mRecyclerView = null;
    localChoiceNewFragment.mRefreshLayout = null;
    localChoiceNewFragment.mProgressLayout = null;
    arrayOfBoolean[7] = true;
  }
  
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(1981418581085186134L, "com/lx/competition/ui/fragment/home/ChoiceNewFragment_ViewBinding", 8);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
