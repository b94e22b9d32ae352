/*
 * Debug screen with a titled environment toggle that reports each change as a toast, and a back
 * control that closes it.
 */
package com.lx.competition.ui.activity.debug;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.toggle.ToggleButton;

public class LxDebugActivity extends BaseLXActivity {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.toggle_environment)
    ToggleButton mToggleEnvironment;

    /**
     * Starts the screen from any Context; no extras are passed.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, LxDebugActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_silence_debug;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {

        mTxtTitle.setText(getString(R.string.hint_develop_model));
        // Flips the toggle once before the listener is attached, so this initial change produces
        // no toast.
        mToggleEnvironment.toggle();
        mToggleEnvironment.setShadowEffect(true);
        mToggleEnvironment.setOnCheckedChangeListener(new ToggleButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(ToggleButton view, boolean isChecked) {
                // Shows the new state as the text "true" or "false".
                toast(String.valueOf(isChecked));
            }
        });
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * Wired to rl_back by LxDebugActivity_ViewBinding; finishing closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }
}
