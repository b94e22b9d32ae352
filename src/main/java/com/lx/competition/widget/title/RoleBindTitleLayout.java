/*
 * Title bar that inflates its own layout into itself, shows a title and passes clicks on its back
 * area to an optional callback. The setters return this, so calls can be chained after
 * construction.
 */
package com.lx.competition.widget.title;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyCommonBackCallback;

public class RoleBindTitleLayout extends RelativeLayout {

    private TextView mTxtTitle;

    private RelativeLayout mLayoutBack;

    private IProxyCommonBackCallback mIProxyCommonBackCallback;

    public RoleBindTitleLayout(Context context) {
        this(context, null);
    }

    public RoleBindTitleLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflating with this as root attaches the layout's children to this view. The findViewById
     * calls must come after inflate, or they find nothing.
     */
    public RoleBindTitleLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_role_bind_title_base, this);
        mLayoutBack = findViewById(R.id.layout_title_back);
        mTxtTitle = findViewById(R.id.txt_title);
        mLayoutBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no callback set, a back click does nothing; the callback is read at click
                // time, so it can be set after construction.
                if (mIProxyCommonBackCallback == null) {
                    return;
                }
                mIProxyCommonBackCallback.onBackClick(view);
            }
        });
    }

    /**
     * A null or empty title is ignored, so the text already in the layout stays.
     */
    public RoleBindTitleLayout setTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return this;
        }
        mTxtTitle.setText(title);
        return this;
    }

    /**
     * Passing null turns back clicks into no-ops.
     */
    public RoleBindTitleLayout setIProxyCommonBackCallback(IProxyCommonBackCallback callback) {
        mIProxyCommonBackCallback = callback;
        return this;
    }
}
