/*
 * Schedule page built as a tabbed view pager. It asks the presenter for match tabs, hands a
 * non-empty result to the presenter to be turned into pager items and shows those items with
 * refreshTab. An empty result shows a no-content state and a failed query shows a network-error
 * state, each with a retry. The tab query runs on resume only while no pager items exist. It also
 * runs again, after reset, whenever a schedule refresh event with the matching code arrives on the
 * event bus.
 */
package com.lx.competition.ui.fragment.home;

import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.HomeScheduleRefreshEvent;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.AllMatchContract;
import com.lx.competition.mvp.model.match.AllMatchModelImpl;
import com.lx.competition.mvp.presenter.schedule.AllSchedulePresenterImpl;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXViewPagerFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jacoco.agent.rt.internal_8ff85ea.Offline;

public class AllScheduleFragment
  extends BaseLXViewPagerFragment<AllSchedulePresenterImpl, AllMatchModelImpl>
  implements AllMatchContract.View
{
  /**
   * JaCoCo coverage probes for this class, fetched lazily by $jacocoInit and shared by all
   * instances; each method marks its own slots.
   */
  private static transient boolean[] $jacocoData;
  
  public AllScheduleFragment()
  {
    boolean[] probes = $jacocoInit();
    probes[0] = true;
  }
  
  @Override
  protected boolean setTitleLeftVisible()
  {
    $jacocoInit()[1] = true;
    return false;
  }
  
  /**
   * Returning true opts into the right-side title item that onInitialized fills with text and a
   * click action.
   */
  @Override
  public boolean isUserTitleRight()
  {
    $jacocoInit()[2] = true;
    return true;
  }
  
  @Override
  protected boolean isShowTitleRoot()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[3] = true;
    return false;
  }
  
  @Override
  protected boolean isShowDivider()
  {
    $jacocoInit()[4] = true;
    return false;
  }
  
  @Override
  protected void initTabLayout(SlidingTabLayout tabLayout)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Selected tabs use the primary yellow color and unselected tabs the default tab font color,
    // both resolved against the host activity.
    tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary_yellow));
    arrayOfBoolean[5] = true;
    tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.tab_font_default_color));
    arrayOfBoolean[6] = true;
    tabLayout.setTextBold(2);
    arrayOfBoolean[7] = true;
  }
  
  @Override
  protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    super.onInitialized(savedInstanceState, argumentsData);
    arrayOfBoolean[8] = true;
    // The right title shows the all-schedule text in white; tapping it starts AllMatchActivity
    // with 0 as its second argument.
    setTitleRightCallback(getString(R.string.txt_all_schedule), ContextCompat.getColor(getActivity(), R.color.white), new View.OnClickListener()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
      }
      
      @Override
      public void onClick(View view)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        AllMatchActivity._start(AllScheduleFragment.this.getActivity(), 0);
        arrayOfBoolean[1] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(1569902137689884451L, "com/lx/competition/ui/fragment/home/AllScheduleFragment$1", 2);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    });
    arrayOfBoolean[9] = true;
  }
  
  @Override
  public void onMatchTabListCallback(List<MatchTabEntity> tabList)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // A tab result is dropped when the fragment has no activity or its activity is finishing,
    // because both the retry query and the view changes use the activity. Both cases end at the
    // probe after the branch.
    if (getActivity() == null)
    {
      arrayOfBoolean[10] = true;
    }
    else if (getActivity().isFinishing())
    {
      arrayOfBoolean[11] = true;
    }
    else
    {
      // An empty list shows the no-content state; its retry shows loading and queries the tabs
      // again. A non-empty list is handed to the presenter to be flattened into pager items.
      if (tabList.isEmpty())
      {
        arrayOfBoolean[13] = true;
        showNone(new View.OnClickListener()
        {
          private static transient boolean[] $jacocoData;
          
          {
            boolean[] arrayOfBoolean = $jacocoInit();
            arrayOfBoolean[0] = true;
          }
          
          @Override
          public void onClick(View view)
          {
            boolean[] arrayOfBoolean = $jacocoInit();
            AllScheduleFragment.this.showLoading();
            arrayOfBoolean[1] = true;
            ((AllSchedulePresenterImpl)mProxyPresenter).queryMatchTabList(AllScheduleFragment.this.getActivity());
            arrayOfBoolean[2] = true;
          }
          
          private static boolean[] $jacocoInit()
          {
            boolean[] arrayOfBoolean = $jacocoData;
            if (arrayOfBoolean == null)
            {
              arrayOfBoolean = Offline.getProbes(-1211042313306468468L, "com/lx/competition/ui/fragment/home/AllScheduleFragment$2", 3);
              $jacocoData = arrayOfBoolean;
            }
            return arrayOfBoolean;
          }
        });
        arrayOfBoolean[14] = true;
      }
      else
      {
        ((AllSchedulePresenterImpl)mProxyPresenter).flatViewPagerItemList(tabList);
        arrayOfBoolean[15] = true;
      }
      return;
    }
    arrayOfBoolean[12] = true;
  }
  
  @Override
  public void onMatchTabListError()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // After a failed tab query the network-error state is shown. Its retry does the same as the
    // empty-state retry: it shows loading, then queries the tabs for the current activity.
    showNetError(new View.OnClickListener()
    {
      private static transient boolean[] $jacocoData;
      
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        arrayOfBoolean[0] = true;
      }
      
      @Override
      public void onClick(View view)
      {
        boolean[] arrayOfBoolean = $jacocoInit();
        AllScheduleFragment.this.showLoading();
        arrayOfBoolean[1] = true;
        ((AllSchedulePresenterImpl)mProxyPresenter).queryMatchTabList(AllScheduleFragment.this.getActivity());
        arrayOfBoolean[2] = true;
      }
      
      private static boolean[] $jacocoInit()
      {
        boolean[] arrayOfBoolean = $jacocoData;
        if (arrayOfBoolean == null)
        {
          arrayOfBoolean = Offline.getProbes(7918322901336724847L, "com/lx/competition/ui/fragment/home/AllScheduleFragment$3", 3);
          $jacocoData = arrayOfBoolean;
        }
        return arrayOfBoolean;
      }
    });
    arrayOfBoolean[16] = true;
  }
  
  @Override
  public void onResume()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    super.onResume();
    arrayOfBoolean[17] = true;
    // Tabs are queried only while there are no pager items, whether the list was never set or is
    // empty, so returning to a filled page keeps its tabs without another request.
    if (mPagerItemList == null)
    {
      arrayOfBoolean[18] = true;
      ((AllSchedulePresenterImpl)mProxyPresenter).queryMatchTabList(getActivity());
      arrayOfBoolean[21] = true;
    }
    else if (mPagerItemList.isEmpty())
    {
      arrayOfBoolean[20] = true;
      ((AllSchedulePresenterImpl)mProxyPresenter).queryMatchTabList(getActivity());
      arrayOfBoolean[21] = true;
    }
    else
    {
      arrayOfBoolean[19] = true;
    }
    arrayOfBoolean[22] = true;
  }
  
  @Override
  public void onViewPagerItemListCallback(List<ViewPagerItem> pagerItemList)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    // Hands the pager items from the presenter to refreshTab to be shown as tabs.
    refreshTab(pagerItemList);
    arrayOfBoolean[23] = true;
  }
  
  /**
   * Toast messages from the presenter are ignored on this page.
   */
  @Override
  public void showToast(String msg)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[24] = true;
  }
  
  /**
   * Nothing is done before a request starts; the retry handlers call showLoading themselves.
   */
  @Override
  public void onPreExecute()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    arrayOfBoolean[25] = true;
  }
  
  /**
   * Runs on the main thread. Null events and events whose filter code is not
   * CODE_HOME_SCHEDULE_REFRESH_ID are ignored. A matching event calls reset and then queries the
   * tabs again, so the page refreshes even when pager items already exist.
   */
  @Subscribe(threadMode=ThreadMode.MAIN)
  public void onEventRefreshCallback(HomeScheduleRefreshEvent event)
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    if (event == null)
    {
      arrayOfBoolean[26] = true;
    }
    else if (event.getFilterCode() != EventAlias.CODE_HOME_SCHEDULE_REFRESH_ID)
    {
      arrayOfBoolean[27] = true;
    }
    else
    {
      arrayOfBoolean[28] = true;
      reset();
      arrayOfBoolean[29] = true;
      ((AllSchedulePresenterImpl)mProxyPresenter).queryMatchTabList(getActivity());
      arrayOfBoolean[30] = true;
    }
    arrayOfBoolean[31] = true;
  }
  
  @Override
  protected String getPageTitle()
  {
    boolean[] arrayOfBoolean = $jacocoInit();
    String str = getString(R.string.txt_schedule_title);
    arrayOfBoolean[32] = true;
    return str;
  }
  
  @Override
  protected boolean isBindEventBusHere()
  {
    $jacocoInit()[33] = true;
    return true;
  }
  
  /**
   * Fetches the 36-slot probe array on first use and caches it in the static field; later calls
   * reuse the cached array.
   */
  private static boolean[] $jacocoInit()
  {
    boolean[] arrayOfBoolean = $jacocoData;
    if (arrayOfBoolean == null)
    {
      arrayOfBoolean = Offline.getProbes(-4467454950891738077L, "com/lx/competition/ui/fragment/home/AllScheduleFragment", 36);
      $jacocoData = arrayOfBoolean;
    }
    return arrayOfBoolean;
  }
}
