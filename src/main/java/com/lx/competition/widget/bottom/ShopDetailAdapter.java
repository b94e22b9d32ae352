/*
 * Supplies the fragments for a shop-detail tab navigator based on the header type. BOTH gives one
 * fragment per ShopDetailTabEnum constant, in declaration order; VIDEO gives a single Video
 * fragment; any other type gives a single Picture fragment. onCreateFragment, getTag and getCount
 * branch the same way, so the tag for a position always names the class of the fragment created
 * there.
 */
package com.lx.competition.widget.bottom;

import android.content.Context;
import android.support.v4.app.Fragment;

import com.lx.competition.callback.FragmentNavigatorCallback;
import com.lx.competition.core.alias.ShopDetailTabEnum;
import com.lx.competition.widget.ShopDetailHeaderLayout;

public class ShopDetailAdapter implements FragmentNavigatorCallback {
    private Context mContext;
    private ShopDetailHeaderLayout.Type mType;

    public ShopDetailAdapter(Context context, ShopDetailHeaderLayout.Type type) {
        mContext = context;
        mType = type;
    }

    @Override
    public Fragment onCreateFragment(int position) {
        if (mType == ShopDetailHeaderLayout.Type.BOTH) {
            // The position indexes the enum directly, so it must be below getCount(). For example,
            // position 1 picks the second declared constant.
            return Fragment.instantiate(mContext, ShopDetailTabEnum.values()[position].mClassName);
        } else if (mType == ShopDetailHeaderLayout.Type.VIDEO) {
            return Fragment.instantiate(mContext, ShopDetailTabEnum.Video.mClassName);
        } else {
            return Fragment.instantiate(mContext, ShopDetailTabEnum.Picture.mClassName);
        }
    }

    @Override
    public String getTag(int position) {
        if (mType == ShopDetailHeaderLayout.Type.BOTH) {
            return ShopDetailTabEnum.values()[position].mClassName;
        } else if (mType == ShopDetailHeaderLayout.Type.VIDEO) {
            return ShopDetailTabEnum.Video.mClassName;
        } else {
            return ShopDetailTabEnum.Picture.mClassName;
        }
    }

    @Override
    public int getCount() {
        if (mType == ShopDetailHeaderLayout.Type.BOTH) {
            return ShopDetailTabEnum.values().length;
        }
        return 1;
    }
}
