/*
 * Shows the add-team-member step of the sign-up flow. It only inflates activity_sign_up_add, does
 * no setup on start and does not register for EventBus.
 */
package com.lx.competition.ui.activity.match;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

@LxStatus("报名参赛-添加队员")
public class SignUpAddActivity extends BaseLXActivity {

  @Override
  protected int getLayoutId() {
    return R.layout.activity_sign_up_add;
  }

  @Override
  protected void onInitialized(Bundle savedInstance, Bundle intentData) {

  }

  /**
   * is use EventBus.
   *
   * @return true表示使用,false表示不使用
   */
  @Override
  protected boolean isBindEventBusHere() {
    return false;
  }
}
