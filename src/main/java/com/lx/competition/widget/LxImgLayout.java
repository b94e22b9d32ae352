/*
 * Shows a list of headline image beans as a grid of square cells. setImage inflates one item view
 * per image and tags it with its index. URLs not ending in gif are loaded through Glide with
 * centre-crop and a placeholder; GIF URLs only get their marker shown. onMeasure gives every child
 * the same square cell, derived from the width, column count and spacing and capped by
 * mMaxPictureSize, and onLayout flows the children left to right, wrapping at the right padding.
 * mImages is shared by setImage, removeAllImage and onClick, and is cleared whenever the views are
 * removed.
 */
package com.lx.competition.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.entity.headline.HeadLineEntity;
import com.lx.competition.util.LogUtils;

import java.util.List;

public class LxImgLayout extends ViewGroup implements View.OnClickListener {
    private static final int SINGLE_MAX_W = 120;
    private static final int SINGLE_MAX_H = 180;

    private static final int SINGLE_MIN_W = 34;
    private static final int SINGLE_MIN_H = 34;

    private float mVerticalSpacing;
    private float mHorizontalSpacing;
    /**
     * Forced into 1..20 by setColumn; init reads it from the column attribute with 3 as the
     * default.
     */
    private int mColumn;
    /* 图片的最大尺寸 */
    private int mMaxPictureSize;

    /**
     * Images currently shown. Passing this same array instance to setImage again does nothing, and
     * removeAllImage resets it to null.
     */
    private HeadLineEntity.ImgsBean[] mImages;

    public LxImgLayout(Context context) {
        this(context, null);
    }

    public LxImgLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxImgLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs, defStyleAttr, 0);
    }

    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    public LxImgLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Spacing defaults to 4dp scaled by the display density, e.g. 4 * 2.0 = 8 px on a density-2
     * screen. Styled attributes override both spacings, the column count (default 3) and the
     * maximum picture size (default 0, no cap), and the TypedArray is recycled once read.
     */
    private void init(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        Context context = getContext();
        Resources res = getResources();

        float scale = res.getDisplayMetrics().density;
        int verticalSpacing = (int) (4 * scale);
        int horizontalSpacing = verticalSpacing;

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(
                    attrs, R.styleable.imagelayout, defStyleAttr, defStyleRes);
            verticalSpacing = a.getDimensionPixelOffset(R.styleable.imagelayout_verticalSpacing, verticalSpacing);
            horizontalSpacing = a.getDimensionPixelOffset(R.styleable.imagelayout_horizontalSpacing, horizontalSpacing);
            setColumn(a.getInt(R.styleable.imagelayout_column, 3));
            setMaxPictureSize(a.getDimensionPixelOffset(R.styleable.imagelayout_maxPictureSize, 0));
            a.recycle();
        }

        setVerticalSpacing(verticalSpacing);
        setHorizontalSpacing(horizontalSpacing);
    }

    public void setHorizontalSpacing(float horizontalSpacing) {
        mHorizontalSpacing = horizontalSpacing;
    }

    public void setVerticalSpacing(float verticalSpacing) {
        mVerticalSpacing = verticalSpacing;
    }

    /**
     * Any value passed here ends up in 1..20, e.g. 0 becomes 1 and 25 becomes 20.
     */
    public void setColumn(int column) {
        if (column < 1) {
            column = 1;
        }

        if (column > 20) {
            column = 20;
        }
        mColumn = column;
    }

    public void setMaxPictureSize(int maxPictureSize) {
        if (maxPictureSize < 0) {
            maxPictureSize = 0;
        }
        mMaxPictureSize = maxPictureSize;
    }

    /**
     * Creates a new array on every call, so the identity check in the array overload never skips a
     * rebuild for list input. An empty list clears the views but leaves visibility unchanged,
     * unlike an empty array, which hides the layout; a null list throws on isEmpty.
     */
    public void setImage(List<HeadLineEntity.ImgsBean> list) {
        if (list.isEmpty()) {
            removeAllImage();
        } else {
            int length = list.size();
            HeadLineEntity.ImgsBean[] images = list.toArray(new HeadLineEntity.ImgsBean[length]);
            setImage(images);
        }
    }

    /**
     * Rebuilds every child from scratch unless the identical array is passed again. Null or an
     * empty array hides the layout. A non-empty array inflates one item per image, tagged with its
     * index so onClick can map it back.
     */
    public void setImage(final HeadLineEntity.ImgsBean[] images) {
        if (mImages == images) {
            return;
        }
        removeAllImage();
        mImages = images;
        if (mImages == null) {
            setVisibility(GONE);
        } else if (mImages.length > 0) {
            LayoutInflater inflater = LayoutInflater.from(getContext());
            for (int i = 0; i < mImages.length; i++) {
                HeadLineEntity.ImgsBean image = mImages[i];
                View view = inflater.inflate(R.layout.layout_item_image, this, false);
                view.setTag(i);
                view.setOnClickListener(this);
                String path = image.getUrl();

                // The suffix check is case-insensitive, so .GIF matches too; such items show only
                // the gif marker and start no Glide load.
                if (path.toLowerCase().endsWith("gif")) {
                    view.findViewById(R.id.iv_is_gif).setVisibility(VISIBLE);
                    addView(view);
                } else {
                    // Other URLs load into iv_picture, showing ic_place_logo while loading and on
                    // error, centre-cropped into the square cell.
                    RequestBuilder<Drawable> requestBuilder = Glide.with(getContext())
                            .load(path);
                    RequestOptions requestOptions = new RequestOptions()
                            .placeholder(R.drawable.ic_place_logo)
                            .error(R.drawable.ic_place_logo)
                            .centerCrop();
                    requestBuilder = requestBuilder.apply(requestOptions);
                    ImageView ivPicture = (ImageView) view.findViewById(R.id.iv_picture);
                    requestBuilder.into(ivPicture);
                    addView(view);
                }

            }

            // Makes the layout visible if it was hidden; otherwise requests a new layout pass for
            // the new children.
            if (getVisibility() == VISIBLE) {
                requestLayout();
            } else {
                setVisibility(VISIBLE);
            }
        } else {
            setVisibility(GONE);
        }
    }

    /**
     * Drops every child and forgets the array, so the next setImage call rebuilds even if it
     * passes the previous array.
     */
    public void removeAllImage() {
        removeAllViews();
        mImages = null;
    }

    /**
     * Caps the cell size: a default of 200 with mMaxPictureSize 150 gives 150, and with 0 it stays
     * 200.
     */
    private int getMaxChildSize(int defaultSize) {
        //没有设置图片的最大尺寸的时候，直接返回默认的图片尺寸
        if (mMaxPictureSize == 0) {
            return defaultSize;
        }
        //有设置的时候，就取最小值
        return Math.min(mMaxPictureSize, defaultSize);
    }

    /**
     * Every child is measured as an exact square of cellWidth. Example: width 1000, padding 20 on
     * each side, spacing 8 and 3 columns give (1000 - 40 - 16) / 3 = 314 px cells.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        // Under an EXACTLY spec this is the offered width; under AT_MOST or UNSPECIFIED it
        // resolves to at most the padding sum.
        int selfWidth = resolveSize(paddingLeft + paddingRight, widthMeasureSpec);
        int selfHeight = paddingTop + paddingBottom;

        int childCount = getChildCount();

        LogUtils.i("~~~onMeasure~~~~");
        if (childCount == 0) {

        } else {
            float contentAreaWidth = selfWidth - paddingLeft - paddingRight - (mHorizontalSpacing * (mColumn - 1));
            int cellWidth = (int) (contentAreaWidth / mColumn);
            cellWidth = getMaxChildSize(cellWidth);
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                int widthMeasure = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
                int heightMeasure = MeasureSpec.makeMeasureSpec(cellWidth, MeasureSpec.EXACTLY);
                child.measure(widthMeasure, heightMeasure);
            }
            // Rounds childCount / mColumn up by adding 0.9 before truncating: 4 children in 3
            // columns give 1.33 + 0.9 → 2 rows, and 3 children give 1.9 → 1 row.
            int row = (int) ((float) childCount / mColumn + 0.9);
            // Adds the row heights plus the spacing between rows: 2 rows of 314 with spacing 8 add
            // 636 px to the padding.
            selfHeight += (int) (row * cellWidth + (row - 1) * mVerticalSpacing);
        }

        setMeasuredDimension(selfWidth, resolveSize(selfHeight, heightMeasureSpec));

    }

    /**
     * Places children in reading order. A child starts a new row when it plus the right padding
     * would pass the layout width, and the new row begins below the tallest child so far plus the
     * vertical spacing. GONE children take no slot.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int childCount = getChildCount();
        if (childCount > 0) {
            int paddingTop = getPaddingTop();
            int paddingLeft = getPaddingLeft();
            int width = right - left;
            int paddingRight = getPaddingRight();

            int x = paddingLeft;
            int y = paddingTop;
            int childHeightMax = 0;
            for (int i = 0; i < childCount; i++) {
                View child = getChildAt(i);
                if (child.getVisibility() != GONE) {
                    int childWidth = child.getMeasuredWidth();
                    int childHeight = child.getMeasuredHeight();
                    childHeightMax = Math.max(childHeight, childHeightMax);
                    if (x + childWidth + paddingRight > width) {
                        x = paddingLeft;
                        y = (int) (y + childHeightMax + mVerticalSpacing);
                        childHeightMax = childHeight;
                    }
                    child.layout(x, y, x + childWidth, y + childHeight);
                    x = (int) (x + childWidth + mHorizontalSpacing);
                }
            }
        }
    }

    /**
     * Maps the clicked item's Integer tag back to an entry of mImages, clamping the index into
     * 0..length-1; clicks arriving after the images are cleared, or from views with no Integer
     * tag, are ignored.
     */
    @Override
    public void onClick(View v) {
        if (mImages == null || mImages.length <= 0) {
            return;
        }

        Object tag = v.getTag();
        if (tag == null) {
            return;
        } else if (tag instanceof Integer) {
            int index = (int) tag;
            if (index < 0) {
                index = 0;
            }

            if (index >= mImages.length) {
                index = mImages.length - 1;
            }
            HeadLineEntity.ImgsBean image = mImages[index];
            return;
        }
    }


}
