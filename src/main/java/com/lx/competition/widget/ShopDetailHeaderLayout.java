package com.lx.competition.widget;

import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyShopSwitchCallback;
import com.lx.competition.widget.bottom.FragmentNavigator;
import com.lx.competition.widget.bottom.ShopDetailAdapter;

/**
 * Top of the goods detail page: the goods' video and/or pictures, each in its own fragment, with
 * a switch between them when the goods have both.
 */
public class ShopDetailHeaderLayout extends RelativeLayout {

    /** What the goods show at the top. */
    public enum Type {
        BOTH, VIDEO, PICTURE
    }

    private final ShopDetailSwitchLayout mSwitchLayout;

    private FragmentNavigator mFragmentNavigator;

    public ShopDetailHeaderLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopDetailHeaderLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_shop_detail_header, this);
        mSwitchLayout = findViewById(R.id.layout_shop_switch);
    }

    /**
     * Shows the fragments for the type, the first one selected.
     */
    public void refresh(Context context, final Type type, FragmentManager fragmentManager) {
        // A new navigator is made on each refresh from the type; the switch callback below reads
        // this field when tapped.
        mFragmentNavigator = new FragmentNavigator(fragmentManager, new ShopDetailAdapter(context, type),
                R.id.layout_shop_detail_container, null);
        mSwitchLayout.refresh(type);
        mSwitchLayout.setIProxyShopSwitchCallback(new IProxyShopSwitchCallback() {
            @Override
            public void onSwitchSelectedCallback(View switchView, int position) {
                // only BOTH holds more than one fragment
                mFragmentNavigator.showFragment(type == Type.BOTH ? position : 0);
                // The switch marks the tapped position even when the type holds only one fragment.
                mSwitchLayout.toggleView(position);
            }
        });
        // The first fragment, which is the only one unless the type is BOTH, is shown at once.
        mFragmentNavigator.showFragment(0);
        // Picture-only goods mark switch 1 while showing fragment 0, their only fragment.
        mSwitchLayout.toggleView(type == Type.PICTURE ? 1 : 0);
    }
}
