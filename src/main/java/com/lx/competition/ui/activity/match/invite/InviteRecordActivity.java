/*
 * Shows the invite record page as a vertical list on top of the list base activity. It overrides
 * that base's hooks for the layout manager, item types, title, refresh, load-more and item clicks.
 * The page title comes from a string resource, and _start is the entry point other screens use to
 * open it.
 */
package com.lx.competition.ui.activity.match.invite;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.ui.activity.base.BaseLXListActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Description ：约战记录
 */
@LxStatus("约战记录")
public class InviteRecordActivity extends BaseLXListActivity {
    public static void _start(Context context) {
        // The Intent carries no extras, so the screen opens with no arguments.
        Intent intent = new Intent(context, InviteRecordActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onInitialized(Bundle mBundle, Bundle intentData) {

    }

    /**
     * 布局管理器
     *
     * @return
     */
    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // VERTICAL is already LinearLayoutManager's default, so this line only makes the
        // orientation explicit.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        return layoutManager;
    }

    /**
     * 条目类型
     *
     * @return
     */
    @Override
    public Class[] getTargetClass() {
        // An empty array means no item classes are given to the base list.
        return new Class[0];
    }

    /**
     * 标题
     *
     * @return
     */
    @Override
    protected String getPageTitle() {
        return getString(R.string.txt_invite_record);
    }


    @Override
    public void _onRefresh(SmartRefreshLayout refreshLayout, int mCurPage) {

    }

    @Override
    public void _onLoadMore(SmartRefreshLayout refreshLayout, int mCurPage) {

    }

    @Override
    public void onItemClick(View itemView, int position) {

    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }
}
