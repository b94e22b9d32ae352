/*
 * Horizontal, vertically centred row that shows a goods item's specifications as text. refreshData
 * replaces every child, including the layout inflated in the constructor, with one text view per
 * spec entry, rendered as the parent name, a colon and the spec name.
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
import com.lx.competition.entity.shop.ShopGoodsEntity;

import java.util.List;

/**
 * 描述:     自定义的属性选择的layout
 */
public class LxPropertyLayout extends LinearLayout {
    public LxPropertyLayout(Context context) {
        this(context, null);
    }

    public LxPropertyLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxPropertyLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_chose_result, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);

    }


    /**
     * 这里需要加载规格的具体布局了
     */
    public void refreshData(Context context, List<ShopGoodsEntity.StockListBean.SpecListBean> mSpecList) {
        if (mSpecList == null) {
            return;
        }

        if (mSpecList.isEmpty() == false) {
            removeAllViews();
        } else {
            return;
        }

        int size = mSpecList.size();
        ShopGoodsEntity.StockListBean.SpecListBean listBean;
        TextView textView;
        String text;
        for (int i = 0; i < size; i++) {
            listBean = mSpecList.get(i);
            textView = (TextView) LayoutInflater.from(context).inflate(R.layout.layout_chose_text_item, this, false);
            if (i == size - 1) {
                text = listBean.getParent_name() + ":" + listBean.getSpec_name();
            } else {
                text = listBean.getParent_name() + ":" + listBean.getSpec_name() + ";";
            }
            textView.setText(text);
            addView(textView);
        }

    }
}
