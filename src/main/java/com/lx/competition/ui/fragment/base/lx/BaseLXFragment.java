/*
 * Base fragment that, on first view creation, inflates the layout from getLayoutId, binds views
 * with ButterKnife, gets a presenter and model through LXMVPUtils.injectT, binds them when the
 * fragment is a BaseView, and then calls onInitialized. Later view creations reuse the same root
 * view and only restore what onDestroyView released. Visibility comes from setUserVisibleHint when
 * used in a pager and from onHiddenChanged when shown or hidden by transactions. Both feed
 * lazyLoad, which runs _lazyLoad once the view is prepared and visible. Toast, progress dialog and
 * login-screen helpers use the host activity.
 */
package com.lx.competition.ui.fragment.base.lx;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.afollestad.materialdialogs.MaterialDialog;
import com.lx.competition.R;
import com.lx.competition.app.base.LXBaseApplication;
import com.lx.competition.core.rx.RxManager;
import com.lx.competition.mvp.model.base.BaseModel;
import com.lx.competition.mvp.presenter.base.BasePresenter;
import com.lx.competition.mvp.view.base.BaseView;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.login.CheckPhoneNumberActivity;
import com.lx.competition.util.LXMVPUtils;
import com.lx.competition.util.LXToastUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * 文件描述：MVP基类Fragment，所有的MvpView实现类都要继承，从而实现将Presenter注入Fragment
 */
public abstract class BaseLXFragment<P extends BasePresenter, M extends BaseModel> extends Fragment {
    
    /**
     * Set in the first onCreateView and null before it, so code that runs earlier must not assume
     * a presenter exists.
     */
    protected P mProxyPresenter;
    public final String Class_Name;
    
    /**
     * The single progress dialog that showDialog replaces and dismissDialog closes; dialogs
     * returned by buildDialog are never stored here.
     */
    private MaterialDialog mDialogBuilder;
    protected M mProxyModel;
    
    protected BaseLXActivity mBaseLXActivity;
    protected LXBaseApplication mLXBaseApplication;
    
    /**
     * Keeps _lazyLoad to one run: lazyLoad clears it, and it is set to true again only on the
     * first inflation.
     */
    protected boolean mIsFirstLoad = true;
    protected boolean mIsVisible;
    /**
     * False until the first onCreateView finishes setup, so visibility changes before then cannot
     * start _lazyLoad.
     */
    protected boolean mIsPrepared;
    protected View mRootView = null;
    
    protected Unbinder mUnbinder = null;

    public BaseLXFragment() {
        Class_Name = this.getClass().getName();
        mDialogBuilder = null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {

        // The root view is inflated once and reused, so a fragment whose view is destroyed and
        // recreated (for example in a ViewPager) keeps its presenter and loaded state instead of
        // re-running setup; what onDestroyView releases is set up again for the reused view below.
        if (mRootView == null) {

            // With a null parent, layout parameters on the layout's root element are not applied
            // during inflation; the container attaches the view later.
            mRootView = inflater.inflate(getLayoutId(), null);
            mUnbinder = ButterKnife.bind(this, mRootView);

            // The host must be a BaseLXActivity, otherwise this cast throws ClassCastException.
            mBaseLXActivity = (BaseLXActivity) getActivity();
            // Indexes 0 and 1 are passed to injectT for the presenter and the model, in the same
            // order as the type parameters P and M.
            mProxyPresenter = (P) LXMVPUtils.injectT(this, 0);
            mProxyModel = (M) LXMVPUtils.injectT(this, 1);
            mLXBaseApplication = LXBaseApplication.getInstance();

            // A fragment that does not implement BaseView keeps an unbound presenter; if injectT
            // gave null for a BaseView fragment, bind throws.
            if(this instanceof BaseView) {
                mProxyPresenter.bind(mProxyModel, this);
            }

            // onDestroyView unregisters every time, so a reused root view registers again below.
            if(isBindEventBusHere()) EventBus.getDefault().register(this);
            // Runs after view binding and presenter setup, so subclasses can use both here, and
            // before mIsPrepared is set, so no _lazyLoad starts during it.
            onInitialized(savedInstanceState, getArguments());
            mIsFirstLoad = true;
            mIsPrepared = true;
            // Example: a pager calls setUserVisibleHint(true) before the view exists, and lazyLoad
            // returns early because mIsPrepared is false; this call then starts the first
            // _lazyLoad. If the fragment is not yet visible, it returns and onVisible starts it
            // later.
            lazyLoad();
        } else {
            // onDestroyView unbound the views, unregistered the fragment and disposed the
            // presenter's subscriptions for good; the reused root view gets them back.
            mUnbinder = ButterKnife.bind(this, mRootView);
            if(isBindEventBusHere()) EventBus.getDefault().register(this);
            if(mProxyPresenter != null) mProxyPresenter.mRxManager = new RxManager();
        }

        // A reused root view can still be attached to its old container, and a view that still has
        // a parent cannot be added to the new one, so it is detached first.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (parent != null) {
            parent.removeView(mRootView);
        }
        return mRootView;
    }

    /***绑定的布局*/
    protected abstract int getLayoutId();

    protected abstract void onInitialized(Bundle savedInstanceState, Bundle data);

    /***是否使用eventBus*/
    protected abstract boolean isBindEventBusHere();

    /**
     * Returns false until the first onCreateView has set the application reference.
     */
    public boolean isLogin() {
        return mLXBaseApplication != null && mLXBaseApplication.isLogin();
    }

    /**
     * The hint can arrive before the view exists; lazyLoad then only returns early and the visible
     * state is kept for later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            mIsVisible = true;
            onVisible();
        } else {
            mIsVisible = false;
            onInvisible();
        }
    }

    /**
     * Subclasses that override this must call super, or a visibility change never starts the
     * deferred _lazyLoad.
     */
    protected void onVisible() {
        lazyLoad();
    }

    protected void onInvisible() {

    }

    /**
     * Needs a prepared view, a visible fragment and no earlier load; the flag is cleared before
     * _lazyLoad, so a visibility change during loading cannot run it twice.
     */
    private void lazyLoad() {
        if (!mIsPrepared || !mIsVisible) {
            return;
        }
        if (!mIsFirstLoad) {
            return;
        }
        mIsFirstLoad = false;
        _lazyLoad();
    }

    protected void _lazyLoad() {
    }
    
    /**
     * Each release here is paired with a restore in the else branch of onCreateView, so adding a
     * release needs a matching restore there.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(isBindEventBusHere()) EventBus.getDefault().unregister(this);
        if(mProxyPresenter == null) {
        }else {
            mProxyPresenter.onDestroy();
        }
        if(mUnbinder == null) {
        }else {
            mUnbinder.unbind();
        }
    }

    public void toast(String content) {
        LXToastUtils.toast(content);
    }

    public void toast(String content, int duration) {
        LXToastUtils.toast(content, duration);
    }

    /**
     * Uses the app name as title and lets a back press or an outside touch cancel the dialog.
     */
    public void showDialog(String content , boolean indeterminate) {
        showDialog(getString(R.string.app_name) , content , indeterminate , true);
    }

    /**
     * A dialog that is still showing is dismissed first, so at most one tracked progress dialog is
     * visible; the last flag sets both cancelable and cancel on outside touch.
     */
    public void showDialog(String title , String content , boolean indeterminate , boolean canceledOnTouchOutside) {
        if(mDialogBuilder != null && mDialogBuilder.isShowing()) mDialogBuilder.dismiss();
        checkIfRecycle();
        mDialogBuilder = new MaterialDialog.Builder(getActivity())
                .title(title)
                .content(content)
                .progress(true,0)
                .progressIndeterminateStyle(indeterminate)
                .cancelable(canceledOnTouchOutside)
                .canceledOnTouchOutside(canceledOnTouchOutside)
                .build();
        mDialogBuilder.show();
    }

    /**
     * Unlike showDialog, these overloads return a new dialog without showing or storing it, so the
     * caller shows and dismisses it and dismissDialog has no effect on it.
     */
    public MaterialDialog buildDialog(int resId , boolean indeterminate) {
        return buildDialog(getString(R.string.app_name) , getString(resId) , indeterminate , true);
    }

    public MaterialDialog buildDialog(int resId , boolean indeterminate , boolean canceledOnTouchOutside) {
        return buildDialog(getString(R.string.app_name) , getString(resId) , indeterminate , canceledOnTouchOutside);
    }

    /**
     * This overload builds a dialog that cannot be cancelled, while the two-argument resource-id
     * overload builds one that can.
     */
    public MaterialDialog buildDialog(String content , boolean indeterminate) {
        return buildDialog(getString(R.string.app_name) , content , indeterminate , false);
    }

    public MaterialDialog buildDialog(String title , String content , boolean indeterminate , boolean cancel) {
        MaterialDialog mDialog = new MaterialDialog.Builder(getActivity())
                .content(content)
                .progress(true,0)
                .progressIndeterminateStyle(indeterminate)
                .cancelable(cancel)
                .canceledOnTouchOutside(cancel)
                .build();
        return mDialog;
    }

    /**
     * Closes only the dialog from showDialog; a null or already closed dialog is ignored.
     */
    public void dismissDialog() {
        if(mDialogBuilder == null) {
        }else if(mDialogBuilder.isShowing()) {
            mDialogBuilder.dismiss();
        }
    }

    protected void checkIfRecycle() {
        if(getActivity() == null) return;
        if(getActivity().isFinishing()) {
            return;
        }
    }
    
    /**
     * Does nothing when detached or when the activity is finishing; otherwise opens
     * CheckPhoneNumberActivity with the down_to_up enter animation and none as the exit animation.
     */
    public void _startLogin() {

        if(getActivity() == null) return;
        if(getActivity().isFinishing()) return;

        startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class));
        getActivity().overridePendingTransition(R.anim.down_to_up, R.anim.none);
    }

    public void _startLogin(String action) {

        if(getActivity() == null) return;
        if(getActivity().isFinishing()) return;

        // A null or empty action falls back to the plain login start, so the intent never carries
        // an empty action.
        if(TextUtils.isEmpty(action)) {
            _startLogin();
            return;
        }
        startActivity(new Intent(getActivity(), CheckPhoneNumberActivity.class).setAction(action));
        getActivity().overridePendingTransition(R.anim.down_to_up, R.anim.none);
    }
}
