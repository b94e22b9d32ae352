/*
 * Shows the challenge rules page, with the title and the rules text both taken from string
 * resources. _start opens it without any extras, and the back view closes it.
 */
package com.lx.competition.ui.activity.match.challenge;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

/**
 * 约战玩法说明
 */
@LxStatus("玩法说明")
public class PlayInfoActivity extends BaseLXActivity {

    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_play_info)
    TextView mTxtPlayInfo;

    /**
     * No extras are needed, because all the text comes from resources.
     */
    public static void _start(Context context) {
        Intent intent = new Intent(context, PlayInfoActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_info;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // This page does not register with the event bus.
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        // Both texts are set once when the activity is initialized.
        mTxtTitle.setText(getString(R.string.txt_play_info));
        mTxtPlayInfo.setText(getString(R.string.hint_challenge_play_info));
    }

    /**
     * Bound to rl_back only, so any click here just finishes the activity.
     */
    @OnClick(R.id.rl_back)
    public void onViewClicked(View view) {
        finish();
    }
}
