/*
 * Inflates the home title bar and sends clicks on its message view to the callback set through
 * setIProxyHomeTitleMsgCallback.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyHomeTitleMsgCallback;

/**
 * Title bar of the home page: the app's name, and a message button whose clicks go to the
 * {@link IProxyHomeTitleMsgCallback}.
 */
public class HomeTitleLayout extends RelativeLayout {

    private IProxyHomeTitleMsgCallback mIProxyHomeTitleMsgCallback;

    public HomeTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HomeTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The layout is attached to this view, so the message view found next must exist in that
        // layout.
        inflate(context, R.layout.layout_home_title, this);
        findViewById(R.id.layout_home_title_msg).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks before a callback is set are ignored.
                if (mIProxyHomeTitleMsgCallback == null) {
                    return;
                }
                mIProxyHomeTitleMsgCallback.onClick(v);
            }
        });
    }

    /**
     * Replaces any earlier callback; passing null stops the reports.
     */
    public void setIProxyHomeTitleMsgCallback(IProxyHomeTitleMsgCallback callback) {
        mIProxyHomeTitleMsgCallback = callback;
    }
}
