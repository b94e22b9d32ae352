/*
 * Shows a list of game areas to pick from, whose contents arrive later through refresh or
 * loadError. A progress layout switches between content, empty page, network-error page and
 * loading. Clicking a row passes the row view, index, name and id of the chosen area to the
 * listener, then closes the picker. A retry click on the empty or error page switches to loading
 * and calls loadRetry. Only a following refresh or loadError call leaves that loading state.
 */
package com.lx.competition.widget.picker.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lx.competition.R;
import com.lx.competition.annotation.LxStatus;
import com.lx.competition.callback.HolderCreator;
import com.lx.competition.entity.game.LOLArea;
import com.lx.competition.ui.adapter.base.BaseListAdapter;
import com.lx.competition.ui.viewholder.game.LoLAreaHolder;
import com.lx.competition.widget.ProgressLayout;
import com.lx.competition.widget.picker.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * 英雄联盟-绑定-服务选择View
 */
@LxStatus("英雄联盟-绑定角色-服务筛选.")
public class LoLAreaPickerView extends BasePickerView {
    /**
     * 区服选择响应回调接口
     */
    public interface IProxyCommonListListener {
        /**
         * 子项点击回调事件
         *
         * @param item   子项View
         * @param index  子项位置
         * @param name   子项名称
         * @param areaId 区服ID
         */
        void onItemClick(View item, int index, String name, String areaId);

        /**
         * 加载重试回调事件
         *
         * @param retryTxt 重试View
         */
        void loadRetry(View retryTxt);
    }


    /**
     * 列表ListView
     */
    private ListView mListView;
    /**
     * 数据源集合
     */
    private List<LOLArea> mDataList;
    /**
     * 数据源适配器对象
     */
    private BaseListAdapter<LOLArea> mListAdapter;
    /**
     * 进度存放布局文件
     */
    private ProgressLayout mProgressLayout;
    /**
     * 代理回调对象接口
     */
    private IProxyCommonListListener mIProxyCommonListListener;


    /**
     * 初始化方法
     *
     * @param context 上下文
     */
    public LoLAreaPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_lol_area_picker, contentContainer);

        //进度条文件
        mProgressLayout = (ProgressLayout) findViewById(R.id.progress_layout);
        //列表ListView
        mListView = (ListView) findViewById(R.id.list_view);

        //----------数据源-start----------//
        mDataList = new ArrayList<>();

        // The adapter keeps a reference to mDataList, so refresh and loadError change this same
        // list in place rather than replacing it. Each createHolder call returns a new holder.
        mListAdapter = new BaseListAdapter<>(mDataList, new HolderCreator() {
            @Override
            public LoLAreaHolder createHolder() {
                return new LoLAreaHolder();
            }
        });

        mListView.setAdapter(mListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Any position outside 0 to size minus 1 closes the picker without calling the
                // listener.
                if (position < 0) {
                    dismiss();
                    return;
                }
                if (position >= mDataList.size()) {
                    dismiss();
                    return;
                }
                // With no listener set, a valid click still closes the picker.
                if (mIProxyCommonListListener == null) {
                    dismiss();
                    return;
                }

                // The name and id come from the same list entry. The picker closes only after the
                // listener returns.
                mIProxyCommonListListener.onItemClick(view, position, mDataList.get(position).getName(), mDataList.get(position).getId());
                dismiss();
            }
        });
        //----------数据源-end----------//
    }


    //----------对外提供方法-start----------//

    /**
     * @param list 数据集合
     */
    public void refresh(List<LOLArea> list) {
        // A null list leaves both the data and the displayed state unchanged. An empty list is
        // handled differently: it clears the data and shows the empty page.
        if (list == null) {
            return;
        }

        mDataList.clear();
        mDataList.addAll(list);

        // The adapter is notified before the state switch, so the list already matches mDataList
        // when it becomes visible.
        mListAdapter.notifyDataSetChanged();
        if (mDataList.isEmpty()) {
            // For example, refresh with an empty list shows the empty page, and its click handler
            // starts a retry.
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Loading is shown before the listener check, so with no listener set the page
                    // stays on loading.
                    mProgressLayout.showLoading();

                    if (mIProxyCommonListListener == null) {
                        return;
                    }

                    mIProxyCommonListListener.loadRetry(v);
                }
            });
        } else {
            mProgressLayout.showContent();
        }
    }

    /**
     * 加载错误-显示错误页面
     */
    public void loadError() {
        // Clearing first means no stale rows remain behind the error page if content is shown
        // again without a refresh.
        mDataList.clear();

        mListAdapter.notifyDataSetChanged();
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();

                if (mIProxyCommonListListener == null) {
                    return;
                }

                mIProxyCommonListListener.loadRetry(v);
            }
        });
    }


    /**
     * 设置代理回调对象
     *
     * @param IProxyCommonListListener 代理回调对象
     */
    public void setIProxyCommonListListener(IProxyCommonListListener IProxyCommonListListener) {
        // May be set or replaced at any time. Click and retry handlers read this field when they
        // run.
        this.mIProxyCommonListListener = IProxyCommonListListener;
    }
    //----------对外提供方法-end----------//
}
