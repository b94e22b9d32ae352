/*
 * Shows the screen for entering an ID number. getLayoutId supplies the layout, the @BindView
 * fields receive the views, and onInitialized sets the title once they are bound. The back button
 * closes the screen.
 */
package com.lx.competition.ui.activity.mine;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

@LxStatus("设置证件号码")
public class SetIDActivity extends BaseLXActivity {


    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_ensure)
    RelativeLayout mRlEnsure;
    @BindView(R.id.et_input)
    EditText mEtInput;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_id;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_set_id_number));

    }

    /**
     * Both buttons route here and the clicked view's id picks the branch. Back finishes the
     * activity without setting a result.
     */
    @OnClick({R.id.rl_back, R.id.rl_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_ensure:
                break;
        }
    }
}
