/*
 * Shows the discovery page as a title indicator bound to a view pager whose pages come from the
 * presenter through onPagerItemListCallback. Loading is requested on initialization and again on
 * lazy load, each time only while the pager has no page views. A sticky redirect event chooses the
 * page to show. If the pages are not bound yet, the index is kept in mPosition and applied after
 * binding; otherwise the pager switches to it directly or after a short delay.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.v2.IProxyScheduleTitleV2Callback;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.intent.MainIntentVideoEvent;
import com.lx.competition.mvp.contract.discovery.DiscoveryContract;
import com.lx.competition.mvp.model.discovery.DiscoveryModelImpl;
import com.lx.competition.mvp.presenter.discovery.DiscoveryPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.widget.indicator.DiscoveryV3TitleLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DiscoveryV3Fragment extends BaseLXFragment<DiscoveryPresenterImpl,DiscoveryModelImpl>
                        implements DiscoveryContract.View{

    @BindView(R.id.layout_discovery_title)
    DiscoveryV3TitleLayout mDiscoveryV3TitleLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Page index requested by a redirect event that arrived before the pager could show it;
     * onPagerItemListCallback applies it once the pages are bound.
     */
    private int mPosition = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_v3_dicovery_main;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // Every title callback is empty here, so user-center clicks, guess clicks and login checks
        // from the title layout have no effect on this page.
        mDiscoveryV3TitleLayout.setIProxyScheduleTitleV2Callback(new IProxyScheduleTitleV2Callback() {
            @Override
            public void onUserCenterClick(View view) {

            }

            @Override
            public void onGuessClick(View view) {

            }

            @Override
            public void onValidIfLogin(int position) {

            }
        });
        _loadData();
    }

    private void _loadData(){
        // A pager with no page views has not been filled yet, so only then is the presenter asked
        // to load.
        if(mViewPager.getChildCount() <= 0){
            mProxyPresenter._loadData();
        }
    }

    @Override
    protected void _lazyLoad() {
        // Lazy load runs the same load request, still limited by the no-page-view check.
        super._lazyLoad();
        _loadData();
    }

    @Subscribe(sticky = true,threadMode = ThreadMode.MAIN)
    public void onSubscribeIntent(final MainIntentVideoEvent event){
        // Events that fail the event's own validation are ignored.
        if(MainIntentVideoEvent._validate(event)){
            // pager not ready yet: remember the target page for onPagerItemListCallback
            if(mViewPager.getAdapter() == null){
                mPosition = event.getRedirection().position;
                return;
            }
            // An adapter with no page views yet already has its items bound: the position is
            // stored and applied right away, and the pager shows it once laid out.
            if(mViewPager.getChildCount() <= 0){
                mPosition = event.getRedirection().position;
                mViewPager.setCurrentItem(mPosition);
                return;
            }
            // Once page views exist the switch runs 300 ms later; this path changes the pager
            // only, not mPosition.
            mViewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewPager.setCurrentItem(event.getRedirection().position);
                }
            },300);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Override
    public void onPagerItemListCallback(List<ViewPagerItem> pagerList)
    {
        // A late page list is ignored when the hosting activity is gone or finishing.
        if(getActivity() == null || getActivity().isFinishing()){
            return;
        }
        mDiscoveryV3TitleLayout._bindTarget(mViewPager,getChildFragmentManager(),getActivity(),pagerList);
        // Example: with 5 pages, a stored index of 2 is shown, 7 is ignored, and 0 needs no change
        // because the pager starts there.
        if(mPosition > 0 && mPosition < mViewPager.getAdapter().getCount()){
            mViewPager.setCurrentItem(mPosition);
        }

    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }
}
