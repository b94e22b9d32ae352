/*
 * Lets the user edit a nickname and return it to the caller. onInitialized sets the title and
 * copies any non-empty value from the profile_set_nick_name extra into the input. Confirm trims
 * the text; if anything is left, it sends the text back under the same key with RESULT_OK and
 * finishes. Back finishes with no result. Page analytics start in onResume and end in onPause,
 * keyed by Class_Name.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.umeng.analytics.MobclickAgent;

@LxStatus("设置昵称")
public class SetNickNameActivity extends BaseLXActivity {

    @BindView(R.id.rl_back)
    RelativeLayout mRlBack;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.rl_ensure)
    RelativeLayout mRlEnsure;
    @BindView(R.id.et_input)
    EditText mEtInput;
    private String mNickName;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_set_nick_name;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        mTxtTitle.setText(getString(R.string.txt_set_nickname));
        // A missing bundle leaves the field blank; only the title is set.
        if (intentData == null) {
            return;
        }

        // Reads the same key that confirm writes, so the value passed in round-trips back to the
        // caller.
        String name = intentData.getString("com.lx.competition.app.profile_set_nick_name");
        if (TextUtils.isEmpty(name)) {
            return;
        }
        mNickName = name;
        mEtInput.setText(mNickName);
    }

    @OnClick({R.id.rl_back, R.id.rl_ensure})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_ensure:
                // An empty or all-space entry is rejected silently: "  " trims to "" and the
                // screen stays open with no result.
                if (TextUtils.isEmpty(mEtInput.getText().toString().trim()))
                    return;
                Intent intent = new Intent();
                Bundle bundle = new Bundle();
                // The trimmed text is returned, e.g. " nick " becomes "nick". An untouched
                // pre-filled nickname is returned unchanged.
                bundle.putString("com.lx.competition.app.profile_set_nick_name", mEtInput.getText().toString().trim());
                intent.putExtras(bundle);
                setResult(RESULT_OK, intent);
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts the analytics page timer each time the screen comes to the foreground.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Ends the page timer when the screen leaves the foreground, matching onPageStart in
        // onResume.
        MobclickAgent.onPageEnd(Class_Name);
    }
}
