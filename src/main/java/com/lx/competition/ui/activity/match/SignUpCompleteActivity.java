/*
 * Shows the sign-up confirmation screen. _start packs the enroll id, game id and maximum number
 * into intent extras, and onInitialized reads them back into fields. It then wires two ScaleLayout
 * callbacks: one returns to the match detail screen, and the other opens the sign-up info screen
 * with the stored values. Those values are read at click time, so they reflect whatever
 * onInitialized stored. The back button simply finishes this screen.
 */
package com.lx.competition.ui.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.widget.ScaleLayout;

/**
 * 报名参赛,审核界面
 */
@LxStatus("报名参赛,审核界面")
public class SignUpCompleteActivity extends BaseLXActivity {

  @BindView(R.id.txt_title)
  TextView mTxtTitle;
  @BindView(R.id.rl_back_to_match)
  ScaleLayout mBackToMatchLayout;
  @BindView(R.id.rl_see_sign_up_info)
  ScaleLayout mSeeSignUpInfoLayout;
  @BindView(R.id.txt_time)
  TextView mTxtTime;
  @BindView(R.id.ll_chat)
  LinearLayout mLlChat;


  /**
   * Stays null when the extra is missing or empty, and is then passed on as null to
   * SignUpInfoActivity.
   */
  private String mEnrollId;
  /**
   * Stays 0 unless a positive game id arrives in the extras.
   */
  private int mGameId;
  private int mMaxNumber = 0;

  public static void _start(Context context, String enrollId, int gameId, int maxNumber) {
    Intent intent = new Intent(context, SignUpCompleteActivity.class);
    Bundle bundle = new Bundle();
    // These keys must match the ones read in onInitialized, or the values are silently lost.
    bundle.putString("com.lx.competition.app.match_sign_up", enrollId);
    bundle.putInt("com.lx.competition.app.game_id", gameId);
    bundle.putInt("com.lx.competition.app.sign_up_max_number", maxNumber);
    intent.putExtras(bundle);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sign_up_complete;
  }

  @Override
  protected void onInitialized(Bundle savedInstance, Bundle intentData) {
    mTxtTitle.setText(getString(R.string.txt_sign_up_to_match));

    Bundle bundle = intentData;
    if (bundle != null) {
      String enrollId = bundle.getString("com.lx.competition.app.match_sign_up");
      // An empty or missing id leaves mEnrollId unchanged instead of overwriting it with "".
      if (!TextUtils.isEmpty(enrollId)) {
        mEnrollId = enrollId;
      }
      // getInt returns 0 for an absent key, which the positive check below rejects.
      int gameId = bundle.getInt("com.lx.competition.app.game_id");
      if (gameId > 0) {
        mGameId = gameId;
      }
      // Taken without validation, so a missing extra yields 0.
      mMaxNumber = bundle.getInt("com.lx.competition.app.sign_up_max_number");
    }

    //跳转到对应的比赛下
    mBackToMatchLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
      @Override
      public void onLayoutClickListener(View view) {
        Intent intent = new Intent(SignUpCompleteActivity.this, MatchSingleDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("com.lx.competition.app.sign_up_status", -1);
        intent.putExtras(bundle);
        // CLEAR_TOP with SINGLE_TOP means an existing detail screen in the task is brought
        // forward, with this screen finished above it, rather than a new instance being created.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
      }
    });
    //跳转到报名详情界面
    mSeeSignUpInfoLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
      @Override
      public void onLayoutClickListener(View view) {
        // Forwards the values read in onInitialized, plus a fixed 0 in the fourth position.
        SignUpInfoActivity._start(SignUpCompleteActivity.this, mEnrollId, mGameId, 0, mMaxNumber);
      }
    });
  }

  @Override
  protected boolean isBindEventBusHere() {
    return false;
  }

  @OnClick(R.id.rl_back)
  public void click(View view) {
    // Only rl_back is bound to this handler, so the switch has a single case.
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
    }
  }
}
