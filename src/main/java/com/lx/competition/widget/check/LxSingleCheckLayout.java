/*
 * A two-choice picker laid out in one row. Its children are forced to a fixed square size and
 * placed left to right. Clicking a child makes it the only selected one and stores its index.
 * _refresh records the blue and red team ids and loads their logos, and the getters let a caller
 * read the choice along with those ids.
 */
package com.lx.competition.widget.check;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lx.competition.R;
import com.lx.competition.util.UIUtils;
import com.makeramen.roundedimageview.RoundedImageView;

public class LxSingleCheckLayout extends LinearLayout {
    /**
     * Both sizes are in dp and are converted to pixels with UIUtils.dip2px wherever they are used.
     */
    public final int Padding_Width = 35;
    public final int Default_Child_Width = 56;

    /**
     * Index of the last clicked child; it stays -1 until a click happens.
     */
    private int mSelection = -1;
    private String mWinnerId = null;
    private String mBlueTeamId;
    private String mRedTeamId;

    private RoundedImageView mImgBlue;
    private RoundedImageView mImgRed;

    public LxSingleCheckLayout(Context context) {
        this(context, null);
    }

    public LxSingleCheckLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LxSingleCheckLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflate(context, R.layout.layout_single_check, this);
    }

    @Override protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int parentHeight = MeasureSpec.getSize(heightMeasureSpec);

        int childCount = getChildCount();
        int maxChildHeight = 0;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            // Each child is measured at exactly 56 dp in both directions, whatever its own layout
            // params request.
            int childWidthSpec = MeasureSpec.makeMeasureSpec(UIUtils.dip2px(getContext(), Default_Child_Width), MeasureSpec.EXACTLY);
            int childHeightSpec = MeasureSpec.makeMeasureSpec(UIUtils.dip2px(getContext(), Default_Child_Width), MeasureSpec.EXACTLY);
            childView.measure(childWidthSpec, childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight, childView.getMeasuredHeight());
        }
        // The height is fixed to the tallest child, so the row is exactly as tall as its squares.
        setMeasuredDimension(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));
    }

    @Override protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        // Half of this layout's measured width; each step to the right adds this amount plus 35
        // dp.
        int radius = getMeasuredWidth() / 2;
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            int width = childView.getMeasuredWidth(), height = childView.getMeasuredHeight();
            int startX = 0, startY = 0, endX, endY;
            // Example: with a measured width of 600 px, and 35 dp converting to 105 px, child 0
            // starts at 0 and child 1 at 300 + 105 = 405.
            startX = i * radius + UIUtils.dip2px(getContext(), Padding_Width) * i;
            startY = 0;
            endX = startX + width;
            endY = startY + height;
            childView.layout(startX, startY, endX, endY);
        }
    }

    @Override protected void onFinishInflate() {
        super.onFinishInflate();
        // The lookups and listeners are set up here because the inflated children only exist once
        // inflation finishes.
        mImgBlue = findViewById(R.id.img_blue);
        mImgRed = findViewById(R.id.img_red);

        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = getChildAt(i);
            final int finalI = i;
            childView.setOnClickListener(new OnClickListener() {
                @Override public void onClick(View v) {
                    _selected(finalI);
                }
            });
        }
    }

    private void _selected(int position) {
        int childCount = getChildCount();
        // An out-of-range position is ignored, which leaves the previous selection unchanged.
        if (position < 0 || position >= childCount) return;
        mSelection = position;

        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            _toggleView(view, i == position);
        }
    }

    private void _toggleView(View view, boolean isSelected) {
        // Only ViewGroup children get the selected flag; a plain child view is left untouched.
        if (!(view instanceof ViewGroup)) return;
        ViewGroup parentView = (ViewGroup) view;
        parentView.setSelected(isSelected);
    }

    /**
     * Must be called after inflation, because it writes into mImgBlue and mImgRed. Empty URLs are
     * normalized before loading, and ic_place_logo serves as both the placeholder and the error
     * image.
     */
    public void _refresh(Context context, String blueTeamId, String blueTeamUrl, String redTeamId, String redTeamUrl) {
        mBlueTeamId = blueTeamId;
        mRedTeamId = redTeamId;

        Glide.with(context).load(TextUtils.isEmpty(blueTeamUrl) ? "" : blueTeamUrl).apply(new RequestOptions()
                .placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo)
                .centerCrop()
        ).into(mImgBlue);

        Glide.with(context).load(TextUtils.isEmpty(redTeamUrl) ? "" : redTeamUrl).apply(new RequestOptions()
                .placeholder(R.drawable.ic_place_logo).error(R.drawable.ic_place_logo)
                .centerCrop()
        ).into(mImgRed);
    }

    public int getSelection() {
        return mSelection;
    }

    public String getBlueTeamId() {
        return mBlueTeamId;
    }

    public String getRedTeamId() {
        return mRedTeamId;
    }
}
