/*
 * Shows the about page with the app version. onInitialized sets the title and asks the presenter
 * for the version name. onVersionNameCallback formats that name into the version text. onResume
 * and onPause report the page's start and end to MobclickAgent under Class_Name.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.mvp.contract.mine.AboutUsContract;
import com.lx.competition.mvp.model.mine.AboutUsModelImpl;
import com.lx.competition.mvp.presenter.mine.AboutUsPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 关于我们: shows the version of the app.
 */
@LxStatus("关于我们")
public class AboutUsActivity extends BaseLXActivity<AboutUsPresenterImpl, AboutUsModelImpl> implements AboutUsContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_version)
    TextView mTxtVersion;

    public static void _start(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_about_us));
        // The version text stays empty until the presenter calls onVersionNameCallback.
        mAgencyPresenter.getVersionName(this);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onVersionNameCallback(String versionName) {
        // A reply that arrives while the activity is finishing is dropped.
        if (isFinishing()) return;
        // The version name is the single format argument of the txt_version_name string.
        mTxtVersion.setText(getString(R.string.txt_version_name, versionName));
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @Override
    public void onPreExecute() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts on every resume and must pair with onPageEnd in onPause.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timing under the same Class_Name used in onResume.
        MobclickAgent.onPageEnd(Class_Name);
    }
}
