/*
 * Shows the community page as a title indicator bound to a view pager, with the page list supplied
 * by the presenter through onPagerItemListCallback. The last indicator tab is only open to
 * logged-in users. The title layout reports each tab choice to onValidIfLogin, which either
 * remembers it in mSelection or moves back to an allowed tab and starts login. A logout event
 * received while the last tab is showing moves the pager back to page 0.
 */
package com.lx.competition.ui.fragment.home.v3;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.lx.competition.R;
import com.lx.competition.callback.v2.IProxyScheduleTitleV2Callback;
import com.lx.competition.common.ConstantV3;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.core.event.LogoutEvent;
import com.lx.competition.mvp.contract.conmmunity.ConmmunityContract;
import com.lx.competition.mvp.model.discovery.ConmmunityModelImpl;
import com.lx.competition.mvp.presenter.discovery.ConmmunityPresenterImpl;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.indicator.DiscoveryV3TitleLayout;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CommunityV3Fragment extends BaseLXFragment<ConmmunityPresenterImpl,ConmmunityModelImpl>
        implements ConmmunityContract.View{

    @BindView(R.id.layout_discovery_title)
    DiscoveryV3TitleLayout mDiscoveryV3TitleLayout;

    @BindView(R.id.view_pager)
    ViewPager mViewPager;

    /**
     * Page to show once the pages are bound; values of 0 or out of range leave the pager where it
     * is.
     */
    private int mPosition = 0;

    /**
     * Last tab accepted by the login check, used as the fallback when the login-only tab is
     * refused; -1 means no tab has been accepted yet.
     */
    private int mSelection = -1;

    @Override
    protected int getLayoutId() {
        return R.layout.connunity_main_lay;
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onPagerItemListCallback(List<ViewPagerItem> pagerList) {
        // The title layout wires the pager to the child fragment manager and the page list, which
        // gives the pager the adapter read on the next line.
        mDiscoveryV3TitleLayout._bindTarget(mViewPager,getChildFragmentManager(),getActivity(),pagerList);
        // Index 0 is skipped because a new pager already shows it, and the upper bound keeps a
        // start page larger than the page count from being applied.
        if(mPosition > 0 && mPosition < mViewPager.getAdapter().getCount()){
            mViewPager.setCurrentItem(mPosition);
        }
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        mDiscoveryV3TitleLayout.setIProxyScheduleTitleV2Callback(new IProxyScheduleTitleV2Callback() {
            @Override
            public void onUserCenterClick(View view) {
            }

            @Override
            public void onGuessClick(View view) {
            }

            @Override
            public void onValidIfLogin(int position) {
                // A logged-in user may open any tab, including the last one, and that tab becomes
                // the new fallback.
                if(isLogin()){
                    mSelection = position;
                }else {
                    // Without login only the last tab is refused; every other tab is still
                    // recorded.
                    _handleInvalidPosition(position);
                }
            }
        });

        _loadData();
    }

    // The last tab requires login: jump back to the previous tab and start login instead.
    private void _handleInvalidPosition(int position) {
        // Example: with five indicator entries the last index is 4; tapping 4 while logged out
        // after last accepting 2 resets the title to 2, while an mSelection of -1 or 4 resets it
        // to 0.
        if(position == ConstantV3.Classes_Indicator_Community.length - 1){
            int curPosition;
            if(mSelection < 0 || mSelection == ConstantV3.Classes_Indicator_Community.length - 1){
                curPosition = 0;
            }else {
                curPosition = mSelection;
            }
            mDiscoveryV3TitleLayout._resetPosition(curPosition);
            _startLogin();
        }else {
            mSelection = position;
        }
    }

    private void _loadData(){
        // No page views in the pager means nothing has been loaded yet, so the presenter is only
        // asked when the pager is still empty.
        if(mViewPager.getChildCount() <= 0){
            mProxyPresenter._loadData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribeLogoutEvent(LogoutEvent logoutEvent){
        // The adapter check skips the event before the pages are bound; only a pager resting on
        // the login-only last tab is moved back to the first page.
        if(logoutEvent != null && mViewPager.getAdapter() != null
                && mViewPager.getCurrentItem() == ConstantV3.Classes_Indicator_Community.length - 1){
            LogUtils.i("Begin refresh status~~~~~~~~~~~~~~~");
            mViewPager.setCurrentItem(0);
        }
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }
}
