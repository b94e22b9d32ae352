// Stand-in for com.silence.library (cube.LoadMoreRecycleViewContainer): own code, written from the app's callers.
package com.silence.library.cube;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.silence.library.adapter.CubeRecyclerViewAdapter;

/**
 * Holds the RecyclerView of a paged list and gives its adapter the loading row. The first page
 * shows the loading row only when asked to, so a screen with its own first-page progress view
 * shows no second one.
 */
public class LoadMoreRecycleViewContainer extends LinearLayout {

    private boolean mShowLoadingForFirstPage = true;
    private TextView mFooterView;

    public LoadMoreRecycleViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setShowLoadingForFirstPage(boolean show) {
        mShowLoadingForFirstPage = show;
    }

    /** Puts the adapter on the contained RecyclerView, with the loading row. */
    public void setCubeRecyclerViewAdapter(CubeRecyclerViewAdapter adapter) {
        if (mFooterView == null) {
            mFooterView = new TextView(getContext());
            mFooterView.setGravity(Gravity.CENTER);
            mFooterView.setText("加载中...");
            int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                    getResources().getDisplayMetrics());
            mFooterView.setPadding(padding, padding, padding, padding);
            mFooterView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        adapter.setFooterView(mFooterView);
        adapter.setFooterShown(adapter.getDataCount() == 0 && mShowLoadingForFirstPage);
        RecyclerView recyclerView = findRecyclerView(this);
        if (recyclerView != null) {
            recyclerView.setAdapter(adapter);
        }
    }

    private static RecyclerView findRecyclerView(View view) {
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
