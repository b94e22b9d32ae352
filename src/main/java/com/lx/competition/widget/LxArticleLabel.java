/*
 * Shows a comma-separated label string as a horizontal row of label views, one inflated view for
 * each piece. refreshLabel first clears the row and then rebuilds it, so each call replaces the
 * previous labels rather than adding to them.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lx.competition.R;

public class LxArticleLabel extends LinearLayout{

    public LxArticleLabel(Context context) {
        this(context,null);
    }

    public LxArticleLabel(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public LxArticleLabel(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        removeAllViews();
        setOrientation(HORIZONTAL);
        // These wrap-content params apply until a parent sets its own on the view.
        setLayoutParams(new LinearLayoutCompat.LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT));
    }

    public void refreshLabel(Context mContext,String mLabelText){
        removeAllViews();
        // Because the children were removed first, a null context or an empty string leaves the
        // row empty.
        if(mContext == null || TextUtils.isEmpty(mLabelText 	))return;
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // String.split drops trailing empty pieces, so "a,b," gives two labels, but "a,,b" gives
        // three, with an empty middle one.
        String[] labelTxt = mLabelText.split(",");
        for(String val:labelTxt){
            // Inflating with a null root ignores the layout_ attributes on the unit's root
            // element, so addView gives it this layout's default params.
            View view = layoutInflater.inflate(R.layout.layout_artical_label_unit,null);
            TextView label_txt = view.findViewById(R.id.txt_label);
            label_txt.setText(val);
            addView(view);
        }
    }
}
