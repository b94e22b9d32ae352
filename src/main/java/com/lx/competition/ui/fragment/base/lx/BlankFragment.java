package com.lx.competition.ui.fragment.base.lx;

import android.os.Bundle;

import com.lx.competition.R;

/**
 * 空白碎片界面
 *
 */
public class BlankFragment extends BaseLXFragment {

    /**
     * Fragments need a public no-argument constructor so the system can recreate them after state
     * loss.
     */
    public BlankFragment() {

    }

    /**
     * 加载显示的界面布局
     *
     * @return android.support.annotation.LayoutRes
     */
    @Override
    protected int getLayoutId() {
        return R.layout.default_none_layout;
    }

    /**
     * 完成界面的初始化操作
     *
     * @param savedInstanceState 保存数据对象
     * @param argumentsData      传递参数对象
     */
    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {

    }

    /**
     * 是否绑定事件接收器
     *
     * @return boolean; true:绑定事件接收器,精确控制
     */
    @Override
    protected boolean isBindEventBusHere() {
        // Has no handlers, so it does not register for events.
        return false;
    }
}
