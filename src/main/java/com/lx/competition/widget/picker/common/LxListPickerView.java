/*
 * Shows a titled, clickable list inside the base picker's content container. The constructor
 * inflates the layout, copies the given items into the picker's own list and hands that list to a
 * list adapter whose holder creator always returns the caller's holder object. A click looks up
 * the item at the clicked position in that copy and passes the item and position to the callback
 * set through the setter. With no callback set, the click is ignored.
 */
package com.lx.competition.widget.picker.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.Holder;
import com.lx.competition.callback.HolderCreator;
import com.lx.competition.ui.adapter.base.BaseListAdapter;
import com.lx.competition.widget.LxListView;
import com.lx.competition.widget.picker.BasePickerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Lx列表版选择器显示View
 */
public class LxListPickerView<T> extends BasePickerView {
    /**
     * 标题
     */
    private TextView mTxtTitle;
    /**
     * 列表View
     */
    private LxListView mListView;
    /**
     * 数据集合
     */
    private List<T> mDataList = null;
    /**
     * 数据源适配器
     */
    private BaseListAdapter<T> mListAdapter = null;
    /**
     * 列表回调对象
     */
    private IProxyItemCallback<T> mTIProxyItemCallback = null;

    /**
     * 列表回调对象
     *
     * @param <T>
     */
    public interface IProxyItemCallback<T> {
        /**
         * 列表点击回调事件
         *
         * @param item     子项对象
         * @param position 子项位置
         */
        void onItemClick(T item, int position);
    }


    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public LxListPickerView(Context context, String title, List<T> dataList, final Holder<T> holder) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_lx_list_picker_view, contentContainer);

        mTxtTitle = (TextView) findViewById(R.id.txt_title);
        mListView = (LxListView) findViewById(R.id.list_view);

        mTxtTitle.setText(title);

        // Copying into a new list means later changes to the caller's list do not reach the
        // adapter. A null dataList throws at addAll.
        mDataList = new ArrayList<>();
        mDataList.clear();
        mDataList.addAll(dataList);

        // Each call to createHolder returns the same holder instance that was passed to the
        // constructor, not a new one.
        mListAdapter = new BaseListAdapter<>(mDataList, new HolderCreator() {
            @Override
            public Object createHolder() {
                return holder;
            }
        });

        mListView.setAdapter(mListAdapter);
        mListView.setOnItemClickListener((parent, view, position, id) -> {
            // The callback field is read when the click happens, so the setter may be called
            // before or after construction.
            if(mTIProxyItemCallback == null) {
                return;
            }

            mTIProxyItemCallback.onItemClick(mDataList.get(position), position);
        });
    }

    /**
     * 设置回调对象
     *
     * @param TIProxyItemCallback 回调对象
     */
    public void setTIProxyItemCallback(IProxyItemCallback<T> TIProxyItemCallback) {
        this.mTIProxyItemCallback = TIProxyItemCallback;
    }
}
