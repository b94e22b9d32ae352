/*
 * Shows a list of countries whose rows are loaded through a callback, and hands the tapped entry
 * back to that callback. show() starts a load when the list is empty or not in the content state.
 * The owner then answers with refresh(), showFailed() or showNetError(), which switch the
 * ProgressLayout state and store the rows. The one callback set by setCountryIPickerCommonCallback
 * drives both selection and reloading.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.lx.competition.R;
import com.lx.competition.callback.HolderCreator;
import com.lx.competition.callback.IPickerCommonCallback;
import com.lx.competition.entity.user.CountryEntity;
import com.lx.competition.ui.adapter.base.BaseListAdapter;
import com.lx.competition.ui.viewholder.common.CountryHolder;
import com.lx.competition.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class CountryPickerView extends BasePickerView {
    private ProgressLayout mProgressLayout;
    private ListView mListView;

    /**
     * Changed only through clear and addAll, so the field keeps pointing at the same list that was
     * handed to the adapter in the constructor.
     */
    private List<CountryEntity> mDataList;
    private BaseListAdapter mListAdapter;

    public CountryPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_country_picker_view, contentContainer);
        mProgressLayout = (ProgressLayout) findViewById(R.id.progress_layout);
        mListView = (ListView) findViewById(R.id.list_content);

        mDataList = new ArrayList<>();
        mListAdapter = new BaseListAdapter<>(mDataList, new HolderCreator<CountryHolder>() {
            @Override
            public CountryHolder createHolder() {
                return new CountryHolder();
            }
        });

        mListView.setAdapter(mListAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mCountryIPickerCommonCallback != null) {
                    // A position past the end returns before dismiss(), so the picker stays open.
                    // With no callback set, a tap just closes it.
                    if (position >= mDataList.size()) return;
                    mCountryIPickerCommonCallback.onPickerCommonCallback(mDataList.get(position), view);
                }
                dismiss();
            }
        });
    }

    @Override
    public void show() {
        super.show();
        // An empty list or any state other than content counts as needing data. For example, after
        // showFailed() clears the rows, the next show() reloads.
        if (mDataList.isEmpty() || !mProgressLayout.isContent()) {
            // 触发刷新回调
            if (mCountryIPickerCommonCallback == null) return;
            mProgressLayout.showLoading();
            // The request goes out 1000 ms after the loading state appears, and the ProgressLayout
            // itself is passed as the view argument.
            mProgressLayout.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mCountryIPickerCommonCallback.onListRefreshCallback(mProgressLayout);
                }
            }, 1000);
            return;
        }
        // Rows are already present, so they are only redrawn.
        mListAdapter.notifyDataSetChanged();
    }

    public void refresh(List<CountryEntity> countryList) {
        // A null or empty result shows the empty state with a retry that passes the tapped view to
        // the callback. Rows from an earlier load are left in mDataList.
        if (countryList == null || countryList.isEmpty()) {
            mProgressLayout.showNone(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mProgressLayout.showLoading();
                    if (mCountryIPickerCommonCallback == null) return;
                    mCountryIPickerCommonCallback.onListRefreshCallback(v);
                }
            });
            return;
        }

        mDataList.clear();
        mDataList.addAll(countryList);
        mListAdapter.notifyDataSetChanged();
        mProgressLayout.showContent();
    }

    public void showFailed() {
        // Clearing leaves mDataList empty, so the next show() starts a fresh load even if the
        // retry is never tapped.
        mDataList.clear();
        mListAdapter.notifyDataSetChanged();
        mProgressLayout.showFailed(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                if (mCountryIPickerCommonCallback == null) return;
                mCountryIPickerCommonCallback.onListRefreshCallback(v);
            }
        });
    }

    public void showNetError() {
        mDataList.clear();
        mListAdapter.notifyDataSetChanged();
        // Same flow as showFailed, but with the network-error state and its own retry.
        mProgressLayout.showNetError(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mProgressLayout.showLoading();
                if (mCountryIPickerCommonCallback == null) return;
                mCountryIPickerCommonCallback.onListRefreshCallback(v);
            }
        });
    }


    private IPickerCommonCallback<CountryEntity> mCountryIPickerCommonCallback;

    public void setCountryIPickerCommonCallback(IPickerCommonCallback<CountryEntity> countryIPickerCommonCallback) {
        mCountryIPickerCommonCallback = countryIPickerCommonCallback;
    }
}
