/*
 * A test screen that drives two custom widgets from user input. A button click reads two whole
 * numbers from text fields and checks them. It then pushes them to the task progress view and
 * moves the sign-in layout one step through a repeating three-state cycle. The sign-in layout's
 * prize callback only shows a toast.
 */
package com.lx.competition.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.LxSignInLayout;
import com.lx.competition.widget.LxTaskProgress;

@LxStatus("测试使用.")
public class SilenceActivity extends BaseLXActivity {
    @BindView(R.id.progress_view)
    LxTaskProgress mProgressView;
    @BindView(R.id.layout_sign)
    LxSignInLayout mLayoutSign;
    @BindView(R.id.et_1)
    EditText mEt1;
    @BindView(R.id.et_2)
    EditText mEt2;

    /**
     * Starts the screen from any context, with no extras or flags.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, SilenceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_silence;
    }

    /**
     * Cycle counter in the range 0..2 that picks the next sign-in state on each valid click.
     */
    int position = 0;

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle bundle) {
        mLayoutSign.setIProxySignInListener(new LxSignInLayout.IProxySignInListener() {
            @Override
            public void onStartTakePrize(View view) {
                toast("~~~~~~~");
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @OnClick(R.id.btn_1)
    public void onViewClicked() {
        String message1 = mEt1.getText().toString().trim();
        if (TextUtils.isEmpty(message1)) {
            return;
        }
        String message2 = mEt2.getText().toString().trim();
        if (TextUtils.isEmpty(message2)) {
            return;
        }
        // Text that is not a number makes parseInt throw NumberFormatException; empty fields
        // already returned above.
        int total = Integer.parseInt(message1);
        int count = Integer.parseInt(message2);
        // total must lie in 0..count and count must be positive: 3 of 5 is accepted, while 6 of 5
        // or 0 of 0 shows "Invalid~".
        if (total < 0 || count <= 0 || total > count) {
            Toast.makeText(mContext, "Invalid~", Toast.LENGTH_SHORT).show();
            return;
        }
        mProgressView.refreshProgress(this, total, count);
        // position 0 gives HANDING, 1 gives HANDED, and anything else gives FINISH.
        mLayoutSign.toggle(this,
            position == 0 ? LxSignInLayout.Progress.HANDING : position == 1 ? LxSignInLayout
                .Progress.HANDED : LxSignInLayout.Progress.FINISH, 1);
        // After FINISH (position 2) the counter wraps to 0, so clicks cycle HANDING, HANDED,
        // FINISH, HANDING, and so on.
        if (position > 1) {
            position = 0;
        } else {
            position++;
        }
    }
}
