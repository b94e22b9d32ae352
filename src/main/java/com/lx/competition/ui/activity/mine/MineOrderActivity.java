/*
 * Shows the user's orders as a tabbed pager and controls where back navigation leads. _start
 * passes an action string and a starting tab; onInitialized stores the action in mAction and hands
 * the tab to setDefaultPosition. Both the title bar's left button and the hardware back key check
 * mAction. For the two known entry actions, they bring the shop detail screen or MainActivity to
 * the front instead of relying on plain back handling. Each tab is a MineOrderFragment
 * distinguished by its index.
 */
package com.lx.competition.ui.activity.mine;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.KeyEvent;

import com.lx.competition.R;
import com.lx.competition.common.Constant;
import com.lx.competition.core.ViewPagerItem;
import com.lx.competition.ui.activity.MainActivity;
import com.lx.competition.ui.activity.base.BaseLXViewPagerActivity;
import com.lx.competition.ui.activity.shop.ShopDetailActivity;
import com.lx.competition.ui.fragment.mine.order.MineOrderFragment;
import com.lx.competition.widget.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

public class MineOrderActivity extends BaseLXViewPagerActivity {

    /**
     * Stays empty unless the launch bundle carries a non-empty action, in which case the
     * TextUtils.equals checks below match nothing and default back handling applies.
     */
    private String mAction = "";
    private int mCheckPosition = 0;


    public static void _start(Context context, String action) {
        MineOrderActivity._start(context, action, 0);
    }

    /**
     * check_position is the tab index to open on; the two-argument form passes 0.
     */
    public static void _start(Context context, String action, int check_position) {
        Intent intent = new Intent(context, MineOrderActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.app.order_pay", action);
        bundle.putInt("com.lx.competition.app.mine_order_tab_position", check_position);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    protected void onInitialized(Bundle bundle, Bundle argumentData) {
        if (argumentData != null) {
            String action = argumentData.getString("com.lx.competition.app.order_pay");
            if (!TextUtils.isEmpty(action)) {
                mAction = action;
            }
            // A missing key reads as 0, the first tab. The value is forwarded to
            // setDefaultPosition and also kept in mCheckPosition.
            int order_position = argumentData.getInt("com.lx.competition.app.mine_order_tab_position");
            setDefaultPosition(order_position);
            mCheckPosition = order_position;
        }
        super.onInitialized(bundle, argumentData);
    }

    @Override
    protected boolean ifNeedCustomTitleLeftEvent() {
        return true;
    }

    @Override
    protected void onTitleLeftClick() {
        // The base handling runs first in every case; the redirects below only add a navigation on
        // top of it.
        super.onTitleLeftClick();
        if (TextUtils.equals(mAction, "com.lx.competition.app.from_detail_to_order_pay")) {
            _finishToDetail();
        }
        else if (TextUtils.equals(mAction, "com.lx.competition.app.from_mine_info_to_see")) {
            _finishToMineInfo();
        }
    }

    @Override
    protected void initTabLayout(SlidingTabLayout slidingTabLayout) {
        slidingTabLayout.setTextSelectColor(ContextCompat.getColor(this, R.color.colorPrimary_yellow));
        slidingTabLayout.setTextUnselectColor(ContextCompat.getColor(this, R.color.tab_font_default_color));
        slidingTabLayout.setTextBold(2);
    }

    @Override
    public boolean isTabSpaceEqual() {
        return false;
    }

    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_mine_order);
    }

    @Override
    protected List<ViewPagerItem> getPagerList() {
        List<ViewPagerItem> viewPagerItemList = new ArrayList<>();

        for (int i = 0, len = Constant.TITLE_MINE_ORDER.length; i < len; i++) {
            Bundle bundle = new Bundle();
            bundle.putInt("com.lx.competition.app.list.bundle", i);
            ViewPagerItem viewpagerItem = new ViewPagerItem(
                bundle,
                String.valueOf(i),
                MineOrderFragment.class,
                Constant.TITLE_MINE_ORDER[i]);
            viewPagerItemList.add(viewpagerItem);
        }
        return viewPagerItemList;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For either known action, the event is consumed and super.onKeyDown is skipped, so back
        // navigates by redirect only. Other keys and other actions fall through to the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (TextUtils.equals(mAction, "com.lx.competition.app.from_detail_to_order_pay")) {
                _finishToDetail();
                return true;
            }
            if (TextUtils.equals(mAction, "com.lx.competition.app.from_mine_info_to_see")) {
                _finishToMineInfo();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    /** 跳回商品详情页 */
    public void _finishToDetail() {
        Intent if_new = new Intent(this, ShopDetailActivity.class);
        // With CLEAR_TOP plus SINGLE_TOP, an existing ShopDetailActivity in the task is kept and
        // receives the intent through onNewIntent, while everything above it, including this
        // screen, is finished. If none exists, a new one is started and this screen stays in the
        // stack.
        if_new.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if_new.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(if_new);
    }

    /** 跳回我的页面 */
    public void _finishToMineInfo() {
        // Uses the same flag pair as _finishToDetail, so an existing MainActivity is reused and
        // the order screen above it is removed.
        Intent mainActivity = new Intent(this, MainActivity.class);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        mainActivity.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(mainActivity);
    }

}
