/*
 * Shows a titled list of the default certificates and passes the tapped one to an optional
 * callback before closing. The constructor inflates the layout into the base picker's content
 * container and fills the list once from Certificate._default(). It then binds the list through a
 * BaseListAdapter that creates a CerifyHolder for each row, and reveals the content. The click
 * listener reads from the same list object the adapter holds, so a position maps to the row the
 * user sees.
 */
package com.lx.competition.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.HolderCreator;
import com.lx.competition.callback.IPickerCommonCallback;
import com.lx.competition.entity.Certificate;
import com.lx.competition.ui.adapter.base.BaseListAdapter;
import com.lx.competition.ui.viewholder.common.CerifyHolder;
import com.lx.competition.widget.ProgressLayout;

import java.util.ArrayList;
import java.util.List;

public class CertifyPickerView extends BasePickerView {
    private TextView mTxtTitle;
    private ProgressLayout mProgressLayout;
    private ListView mListView;
    private List<Certificate> mDataList;
    private BaseListAdapter mListAdapter;
    private IPickerCommonCallback<Certificate> mCountryIPickerCommonCallback;

    public CertifyPickerView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.layout_country_picker_view, contentContainer);
        mTxtTitle = (TextView) findViewById(R.id.txt_title);
        mProgressLayout = (ProgressLayout) findViewById(R.id.progress_layout);
        mListView = (ListView) findViewById(R.id.list_content);
        mTxtTitle.setText(context.getString(R.string.txt_chose_certify));

        mDataList = new ArrayList<>();
        // The list must be filled before the adapter is built, because the adapter is handed this
        // same list object.
        createData();
        mListAdapter = new BaseListAdapter<>(mDataList, new HolderCreator<CerifyHolder>() {
            @Override
            public CerifyHolder createHolder() {
                return new CerifyHolder();
            }
        });
        mListView.setAdapter(mListAdapter);
        // Switches the progress layout straight to its content state, since the data is available
        // at once and no loading step exists.
        mProgressLayout.showContent();

        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (null != mCountryIPickerCommonCallback) {
                    // A position at or past the list size returns before dismiss, so the picker
                    // stays open. With no callback set, the tap still closes it.
                    if (position >= mDataList.size()) return;
                    mCountryIPickerCommonCallback.onPickerCommonCallback(mDataList.get(position), view);
                }
                dismiss();
            }
        });
    }

    /**
     * Clearing first means a repeated call replaces the defaults instead of appending a second
     * copy.
     */
    private void createData() {
        mDataList.clear();
        mDataList.addAll(Certificate._default());
    }

    public void setCountryIPickerCommonCallback(IPickerCommonCallback<Certificate> countryIPickerCommonCallback) {
        mCountryIPickerCommonCallback = countryIPickerCommonCallback;
    }
}
