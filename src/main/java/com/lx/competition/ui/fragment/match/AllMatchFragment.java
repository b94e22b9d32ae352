/*
 * Drives a screen of match tabs: on initialization it reads an optional page count from its
 * arguments and asks the presenter for the tab list. The presenter answers through
 * onMatchTabListCallback or onMatchTabListError. A non-empty list goes back to the presenter to be
 * flattened, and the resulting items return through onViewPagerItemListCallback to rebuild the
 * tabs. An empty or failed result shows an empty or network-error state, and clicking it shows
 * loading and repeats the same query.
 */
package com.lx.competition.ui.fragment.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.entity.match.MatchTabEntity;
import com.lx.competition.mvp.contract.match.AllMatchContract;
import com.lx.competition.mvp.model.match.AllMatchModelImpl;
import com.lx.competition.mvp.presenter.match.AllMatchPresenterImpl;
import com.lx.competition.ui.activity.match.AllMatchActivity;
import com.lx.competition.ui.fragment.base.lx.BaseLXViewPagerFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.List;

public class AllMatchFragment extends BaseLXViewPagerFragment<AllMatchPresenterImpl, AllMatchModelImpl>
        implements AllMatchContract.View {
    /**
     * Page count taken from the arguments; it stays -1 when no arguments bundle was passed, and
     * becomes 0 if the bundle lacks the key, since Bundle.getInt defaults to 0.
     */
    protected int mPageCount = -1;

    @Override
    protected boolean isShowTitleRoot() {
        return false;
    }

    @Override
    protected boolean isShowDivider() {
        return false;
    }

    @Override
    protected void initTabLayout(SlidingTabLayout tabLayout) {
        tabLayout.setTextSelectColor(ContextCompat.getColor(getActivity(), R.color.colorPrimary_yellow));
        tabLayout.setTextUnselectColor(ContextCompat.getColor(getActivity(), R.color.tab_font_default_color));
        tabLayout.setTextBold(2);
    }

    /**
     * Starts the hosting activity with the page count stored under the same key that onInitialized
     * reads back from its arguments.
     */
    public static void _start(Context context, int pageCount) {
        Intent intent = new Intent(context, AllMatchActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.viewpager_count", pageCount);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        // The count is stored before the base initialization runs, and the tab query is sent only
        // after both.
        if (argumentsData != null) {
            int count = argumentsData.getInt("com.lx.competition.app.viewpager_count");
            mPageCount = count;
        }
        super.onInitialized(savedInstanceState, argumentsData);
        mProxyPresenter.queryMatchTabList(getActivity());
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.all_events);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    public void onMatchTabListCallback(List<MatchTabEntity> matchList) {
        checkIfRecycle();
        // An empty list stops here, so flatViewPagerItemList is only asked to flatten a non-empty
        // list; the retry listener reruns the whole query rather than reusing this list.
        if (matchList.isEmpty()) {
            showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showLoading();
                    mProxyPresenter.queryMatchTabList(getActivity());
                }
            });
            return;
        }
        mProxyPresenter.flatViewPagerItemList(matchList);
    }

    @Override
    public void onMatchTabListError() {
        showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                mProxyPresenter.queryMatchTabList(getActivity());
            }
        });
    }

    @Override
    public void onViewPagerItemListCallback(List<ViewPagerItem> itemList) {
        refreshTab(itemList);
    }

    @Override
    public void showToast(String msg) {
    }

    @Override
    public void onPreExecute() {
    }
}
