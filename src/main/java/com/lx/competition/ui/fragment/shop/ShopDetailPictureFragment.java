/*
 * Shows shop detail pictures in a swipeable pager with a "position / count" label. The list starts
 * with one placeholder entry, so before data the label reads 1 of 1 and one default image shows. A
 * ShopDetailPictureEvent replaces the list, and refreshInfo rebuilds the adapter and label from
 * it; a page change listener keeps the label in step with swipes.
 */
package com.lx.competition.ui.fragment.shop;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.core.event.EventAlias;
import com.lx.competition.core.event.shop.ShopDetailPictureEvent;
import com.lx.competition.ui.fragment.base.lx.BaseLXFragment;
import com.lx.competition.util.LogUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ShopDetailPictureFragment extends BaseLXFragment {
    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.txt_position)
    TextView mTxtPosition;

    private ImageAdapter mImageAdapter;
    /**
     * One-based page number for the label; the pager itself counts from zero.
     */
    private int mCurrentPosition = 1;
    /**
     * Total shown in the label, reset from the list size on each refresh.
     */
    private int mCountSize = 1;
    private List<String> mImageList;

    @Override
    protected int getLayoutId() {
        return R.layout.layout_shop_detail_picutre;
    }

    @Override
    protected void onInitialized(Bundle savedInstanceState, Bundle argumentsData) {
        mTxtPosition.setText(getString(R.string.hint_position, mCurrentPosition, mCountSize));
        mImageList = new ArrayList<>();
        mImageList.add("");// 占位，图片数据到达前先显示默认图
    }

    @Override
    protected boolean isBindEventBusHere() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onSubscribePictureListCallback(ShopDetailPictureEvent event) {
        if (event == null) {
            return;
        }
        if (event.getFilterCode() != EventAlias.CODE_SHOP_DETAIL_TRANSLATE_PICTURE_LIST) {
            return;
        }
        LogUtils.i("onReceive-->" + event.getImgList().size());
        // The received images replace the placeholder and any earlier list completely.
        mImageList.clear();
        mImageList.addAll(event.getImgList());
        refreshInfo();
    }

    public void refreshInfo() {
        // For example, three received images give a count of 3, and the label reads 1/3 because
        // mCurrentPosition stays 1.
        mCountSize = mImageList.size();
        mTxtPosition.setText(getString(R.string.hint_position, mCurrentPosition, mCountSize));
        mImageAdapter = new ImageAdapter(getActivity(), mImageList);
        mViewPager.setAdapter(mImageAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Adds one to the zero-based pager index, so the third of three pages reads 3/3.
                mTxtPosition.setText(getString(R.string.hint_position, (position + 1), mCountSize));
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Pager adapter that creates one ImageView per URL and loads it with Glide.
     */
    private class ImageAdapter extends PagerAdapter {
        private Context mContext;
        private List<String> mImgList;

        public ImageAdapter(Context context, List<String> imgList) {
            // Copies the list, so getCount only changes when refreshInfo builds a new adapter.
            mImgList = new ArrayList<>();
            mContext = context;
            mImgList.clear();
            mImgList.addAll(imgList);
        }

        @Override
        public int getCount() {
            return mImgList.size();
        }

        @Override
        public int getItemPosition(@NonNull Object object) {
            // POSITION_NONE makes the pager discard and recreate every page on a data change
            // instead of reusing old views.
            return PagerAdapter.POSITION_NONE;
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            // Each page object is its own ImageView, so identity comparison identifies it.
            return view == object;
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            ImageView view = new ImageView(getActivity());
            view.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The logo drawable shows while loading and again if loading fails, with center crop
            // matching the view's scale type.
            Glide.with(getActivity())
                    .load(mImageList.get(position))
                    .apply(new RequestOptions().placeholder(R.drawable.ic_place_logo)
                            .error(R.drawable.ic_place_logo)
                            .centerCrop())
                    .into(view);
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            // Removes the ImageView that instantiateItem added to the container.
            container.removeView((View) object);
        }
    }
}
