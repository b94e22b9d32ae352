/*
 * Horizontal, vertically centred row of text labels built from a list of strings. refreshData
 * copies the strings into mSpecList and inflates one label per string, replacing every earlier
 * child, including the layout inflated in the constructor. Every requestLayout also posts a
 * runnable that re-measures and re-lays out the view within its current bounds.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述:     自定义的一个显示标签的layout
 */
public class LxLabelLayout extends LinearLayout {
    /* 存放请求回来的商品的规格信息的列表 */
    private List<String> mSpecList;

    public LxLabelLayout(Context context) {
        this(context, null);
    }

    public LxLabelLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxLabelLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_chose_result, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

        mSpecList = new ArrayList<>();
    }

    /**
     * Besides the normal request, this posts measureAndLayout, so a measure and layout at the
     * current size runs on a later turn of the message loop.
     */
    @Override
    public void requestLayout() {
        super.requestLayout();
        post(measureAndLayout);
    }

    /**
     * 这里需要加载规格的具体布局了
     */
    public void refreshData(Context context, List<String> specList) {
        if (specList == null) {
            return;
        }

        if (specList.isEmpty() == false) {
            if (mSpecList.isEmpty() == false) {
                if (mSpecList == specList) {
                    return;
                }
            }
        } else {
            return;
        }

        removeAllViews();
        mSpecList.clear();
        mSpecList.addAll(specList);
        int size = mSpecList.size();

        TextView textView;
        for (int i = 0; i < size; i++) {
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_challenge_item_label_unit, this, false);
            textView.setText(mSpecList.get(i));
            addView(textView);
        }

    }

    /**
     * Returns the internal list itself; edits to it change what isEmpty reports without updating
     * the labels.
     */
    public List<String> getSpecList() {
        return mSpecList;
    }


    public boolean isEmpty() {
        return mSpecList == null || mSpecList.isEmpty();
    }

    /**
     * Uses EXACTLY specs of the current width and height and the current bounds, so this pass
     * never changes the view's own size.
     */
    private final Runnable measureAndLayout = new Runnable() {
        @Override
        public void run() {
            measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.EXACTLY));
            layout(getLeft(), getTop(), getRight(), getBottom());
        }
    };


}
