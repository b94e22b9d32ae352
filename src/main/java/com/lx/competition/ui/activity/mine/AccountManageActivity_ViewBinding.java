package com.lx.competition.ui.activity.mine;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;

public class AccountManageActivity_ViewBinding implements Unbinder {
    private AccountManageActivity target;

    private View mRlBackView;

    private View mUpdatePasswordView;

    @UiThread
    public AccountManageActivity_ViewBinding(AccountManageActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AccountManageActivity_ViewBinding(final AccountManageActivity target, View source) {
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
        target.mTxtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.txt_phone_number, "field 'mTxtPhoneNumber'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_update_password, "method 'onViewClicked'");
        mUpdatePasswordView = view;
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
        AccountManageActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mRlBack = null;
        target.mTxtTitle = null;
        target.mTxtPhoneNumber = null;
        mRlBackView.setOnClickListener(null);
        mRlBackView = null;
        mUpdatePasswordView.setOnClickListener(null);
        mUpdatePasswordView = null;
    }
}
