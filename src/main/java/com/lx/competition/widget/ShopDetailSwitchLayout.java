/*
 * Turns two child views inflated from a layout into a switch. `refresh` chooses which children are
 * visible from a type and clears their selection. It then wires each visible `ScaleLayout` child
 * so that a click reports the view and its child index to the registered
 * `IProxyShopSwitchCallback`, and `toggleView` marks one visible index as selected. The listener
 * is read at click time, so it may be set before or after `refresh`.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.callback.IProxyShopSwitchCallback;

public class ShopDetailSwitchLayout extends LinearLayoutCompat {

    private IProxyShopSwitchCallback mIProxyShopSwitchCallback;
    /**
     * Last type passed to `refresh`; it stays null until the first call, and `getType` then
     * reports BOTH.
     */
    private ShopDetailHeaderLayout.Type mType = null;

    public ShopDetailSwitchLayout(Context context) {
        this(context, null);
    }

    public ShopDetailSwitchLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopDetailSwitchLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_shop_switch, this);
        setGravity(Gravity.CENTER);

    }


    public void refresh(ShopDetailHeaderLayout.Type type) {
        mType = type;
        int childCount = getChildCount();
        // Works only on the two-child layout; with any other count the type is still stored but no
        // view changes.
        if (childCount != 2) {
            return;
        }
        if (type == ShopDetailHeaderLayout.Type.BOTH) {
            for (int i = 0; i < childCount; i++) {
                getChildAt(i).setVisibility(VISIBLE);
                getChildAt(i).setSelected(false);
            }

        } else if (type == ShopDetailHeaderLayout.Type.VIDEO) {
            getChildAt(0).setVisibility(VISIBLE);
            getChildAt(0).setSelected(false);
            getChildAt(1).setVisibility(GONE);
            getChildAt(1).setSelected(false);

        } else {
            // Any type other than BOTH or VIDEO, null included, shows only the second child.
            getChildAt(0).setVisibility(GONE);
            getChildAt(0).setSelected(false);
            getChildAt(1).setVisibility(VISIBLE);
            getChildAt(1).setSelected(false);
        }
        invalidate();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt == null) {
                continue;
            }
            // Only visible children get a fresh click callback here.
            if (childAt.getVisibility() != VISIBLE) {
                continue;
            }
            // Copies the loop index into an effectively final local so the anonymous callback can
            // capture it; a click on the second child reports 1.
            int finalI = i;
            if (childAt instanceof ScaleLayout) {
                ((ScaleLayout) childAt).setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
                    @Override
                    public void onLayoutClickListener(View childAt) {
                        if (mIProxyShopSwitchCallback == null) {
                            return;
                        }
                        mIProxyShopSwitchCallback.onSwitchSelectedCallback(childAt, finalI);

                    }
                });
            }

        }

    }

    /**
     * Selects the visible child at `position` and deselects the other visible ones; hidden
     * children keep the unselected state `refresh` gave them. A position outside 0 to childCount-1
     * deselects every visible child.
     */
    public void toggleView(int position) {
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = getChildAt(i);
            if (childAt.getVisibility() != VISIBLE) {
                continue;
            }
            childAt.setSelected(i == position);
        }
    }

    public ShopDetailHeaderLayout.Type getType() {
        if (mType == null) {
            return ShopDetailHeaderLayout.Type.BOTH;
        }
        return mType;
    }

    public void setIProxyShopSwitchCallback(IProxyShopSwitchCallback callback) {
        this.mIProxyShopSwitchCallback = callback;
    }
}
