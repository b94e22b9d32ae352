package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ProgressLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ShoppingBusActivity_ViewBinding implements Unbinder {
    private ShoppingBusActivity target;

    private View mRlBackView;

    private View mRlRightView;

    private View mLlAllChoseView;

    private View mLlDeleteView;

    private View mRlSettleView;

    @UiThread
    public ShoppingBusActivity_ViewBinding(ShoppingBusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShoppingBusActivity_ViewBinding(final ShoppingBusActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.rl_back, "field 'mRlBack' and method 'onViewClicked'");
        target.mRlBack = Utils.castView(view, R.id.rl_back, "field 'mRlBack'", RelativeLayout.class);
        mRlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'mTxtTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'mRlRight' and method 'onViewClicked'");
        target.mRlRight = Utils.castView(view, R.id.rl_right, "field 'mRlRight'", RelativeLayout.class);
        mRlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mTxtTitleRight = Utils.findRequiredViewAsType(source, R.id.txt_title_right, "field 'mTxtTitleRight'", TextView.class);
        target.mShopBusListView = Utils.findRequiredViewAsType(source, R.id.list_shop_bus, "field 'mShopBusListView'", ExpandableListView.class);
        target.mProgressLayout = Utils.findRequiredViewAsType(source, R.id.progress_layout, "field 'mProgressLayout'", ProgressLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mTxtTotalMoney = Utils.findRequiredViewAsType(source, R.id.txt_total_money, "field 'mTxtTotalMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_all_chose, "field 'mAllChoseLayout' and method 'onViewClicked'");
        target.mAllChoseLayout = Utils.castView(view, R.id.ll_all_chose, "field 'mAllChoseLayout'", LinearLayout.class);
        mLlAllChoseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.mCheckBoxAll = Utils.findRequiredViewAsType(source, R.id.cb_all_chose, "field 'mCheckBoxAll'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.ll_delete, "field 'mDeleteLayout' and method 'onViewClicked'");
        target.mDeleteLayout = Utils.castView(view, R.id.ll_delete, "field 'mDeleteLayout'", LinearLayout.class);
        mLlDeleteView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_settle, "method 'onViewClicked'");
        mRlSettleView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShoppingBusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mRlRight = null;
        target.mTxtTitleRight = null;
        target.mShopBusListView = null;
        target.mProgressLayout = null;
        target.mRefreshLayout = null;
        target.mTxtTotalMoney = null;
        target.mAllChoseLayout = null;
        target.mCheckBoxAll = null;
        target.mDeleteLayout = null;
        mRlBackView.setOnClickListener(null);
        mRlBackView = null;
        mRlRightView.setOnClickListener(null);
        mRlRightView = null;
        mLlAllChoseView.setOnClickListener(null);
        mLlAllChoseView = null;
        mLlDeleteView.setOnClickListener(null);
        mLlDeleteView = null;
        mRlSettleView.setOnClickListener(null);
        mRlSettleView = null;
    }
}
