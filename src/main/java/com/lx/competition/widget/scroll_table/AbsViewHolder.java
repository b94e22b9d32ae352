package com.lx.competition.widget.scroll_table;

import android.util.SparseArray;
import android.view.View;

/**
 * The views of one row of an {@link AbsCommonAdapter}, looked up once by id.
 */
public class AbsViewHolder {

    private final SparseArray<View> mViews = new SparseArray<>();

    private final View mConvertView;

    AbsViewHolder(View convertView) {
        mConvertView = convertView;
        // The tag lets the adapter find this holder again when the row view is reused.
        convertView.setTag(this);
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            // A null lookup is cached too, but SparseArray returns null for it, so the view is
            // looked up again next time.
            mViews.put(viewId, view);
        }
        // The cast is unchecked; asking for the wrong view type fails at the caller.
        return (T) view;
    }
}
