package com.lx.competition.widget.recycleviewlist;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists with header views.
 */
public class RecyclerListHeadview {

    /**
     * Only holds the nested list class; never instantiated.
     */
    private RecyclerListHeadview() {
    }

    /**
     * A RecyclerView that shows its header views above the rows of any adapter it is given. In a
     * layout it is named {@code com.lx.competition.widget.recycleviewlist.RecyclerListHeadview$HeaderRecyclerView}
     * (with {@code <view class="...">}).
     */
    public static class HeaderRecyclerView extends RecyclerView {

        /**
         * Kept here as well as in the wrapper so every header survives a later setAdapter, which
         * builds a fresh wrapper.
         */
        private final List<View> mHeaderViews = new ArrayList<>();

        private HeaderAndFooterRecyclerViewAdapter mWrapAdapter;

        public HeaderRecyclerView(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public HeaderRecyclerView(Context context, AttributeSet attrs, int defStyle) {
            super(context, attrs, defStyle);
        }

        public void addHeaderView(View view) {
            mHeaderViews.add(view);
            if (mWrapAdapter != null) {
                // A header added after setAdapter goes straight into the current wrapper.
                mWrapAdapter.addHeaderView(view);
            }
        }

        @Override
        public void setAdapter(Adapter adapter) {
            // Null detaches the list and drops the wrapper; the headers stay for the next adapter.
            if (adapter == null) {
                mWrapAdapter = null;
                super.setAdapter(null);
                return;
            }
            mWrapAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
            for (View header : mHeaderViews) {
                mWrapAdapter.addHeaderView(header);
            }
            super.setAdapter(mWrapAdapter);
        }
    }
}
