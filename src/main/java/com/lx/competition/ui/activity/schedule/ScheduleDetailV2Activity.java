/*
 * Declares a screen that shows the activity_schedule_detail_v2 layout, does not register with the
 * event bus, and leaves onInitialized empty, so it loads no data of its own.
 */
package com.lx.competition.ui.activity.schedule;

import android.os.Bundle;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXActivity;

@LxStatus("赛程详情-v2界面.")
public class ScheduleDetailV2Activity extends BaseLXActivity {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_schedule_detail_v2;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /**
     * 初始化数据
     *
     * @param savedInstance
     */
    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {

    }

}
