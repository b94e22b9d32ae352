package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.app.LXApplication;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.util.LXUtils;
import com.umeng.analytics.MobclickAgent;

/**
 * 账号管理: shows the bound phone number and leads to the password change.
 */
@LxStatus("账号管理")
public class AccountManageActivity extends BaseLXActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_phone_number)
    TextView mTxtPhoneNumber;

    public static void _start(Context context) {
        Intent intent = new Intent(context, AccountManageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_manage;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_account_manage));
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(Class_Name);
        mTxtPhoneNumber.setText(isLogin() ? LXUtils.getMobileFormat(LXApplication.getInstance().getUserPhoneNumber()) : "");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }

    @OnClick({R.id.rl_back, R.id.ll_update_password})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ll_update_password:
                if (!isLogin()) {
                    _startLogin();
                    return;
                }
                UpdatePasswordActivity._start(this);
                break;
            default:
                break;
        }
    }
}
