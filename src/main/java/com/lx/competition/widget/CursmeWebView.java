/*
 * A WebView that measures its height with an UNSPECIFIED spec of Integer.MAX_VALUE >> 2, so it
 * reports its full content height instead of a height capped by the parent, while the width spec
 * passes through unchanged. The shift keeps the size within the bits MeasureSpec leaves beside its
 * two mode bits.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.WebView;

//自定义WebView
public class CursmeWebView extends WebView{

    /**
     * Each constructor only forwards to the matching WebView constructor, so XML inflation and
     * styles behave as in the base class.
     */
    public CursmeWebView(Context context) {
        super(context);
    }

    public CursmeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CursmeWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    //重写onMeasure方法
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        /**
         * 具体来说分为三个模式:
         UNSPECIFIED:没有指定大小，多用于系统内部，表示一种测量的状态
         EXACTLY:表示父控件已经精确的测量出子View的大小了。包括两种情况，一种是match_parent具体的数值，一种是具体的数值dp或者px
         AT_MOST:表示父控件使用最大的尺寸，子View只要不超过父View允许的最大尺寸即可。包括wrap_content.
         */
        int expandSpec = View.MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,
                View.MeasureSpec.UNSPECIFIED);
        //高度不受限制，按内容完整展开
        super.onMeasure(widthMeasureSpec, expandSpec);
    }
}
