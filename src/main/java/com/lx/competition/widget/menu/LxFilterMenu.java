/*
 * Builds a white vertical list of text entries, each with an optional icon, and shows it in a
 * PopupWindow under an anchor view. A tapped entry closes the popup and reports its index to the
 * listener. The popup is built on the first showAsDropDown and then reused, so items, width, icons
 * and animation given after that first show are not applied. While it shows, the activity window's
 * alpha is lowered if dimming is on, and the dismiss listener sets it back to 1 however the popup
 * closes.
 */
package com.lx.competition.widget.menu;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A drop-down menu of entries shown under a view; a tap on an entry closes the menu and reports
 * the entry's position. Set up with its chained setters, then {@link #showAsDropDown}.
 */
public class LxFilterMenu {

    /**
     * Window alpha while the menu is open; 1 is full opacity and is what dismissal restores.
     */
    private static final float DIM_ALPHA = 0.7f;

    private final Activity mActivity;

    private final List<MenuItem> mMenuItems = new ArrayList<>();

    /**
     * A dp count when positive; otherwise a layout constant such as WRAP_CONTENT, passed to the
     * popup unchanged.
     */
    private int mWidthDp = LinearLayout.LayoutParams.WRAP_CONTENT;

    private boolean mShowIcon = true;

    private boolean mNeedAnimationStyle = true;

    private boolean mDimBackground = true;

    /**
     * 0 means no style, so the popup keeps its default animation even when animation is wanted.
     */
    private int mAnimationStyle;

    private OnMenuItemClickListener mOnMenuItemClickListener;

    /**
     * Null until the first showAsDropDown, then built once and kept for every later show.
     */
    private PopupWindow mPopupWindow;

    public LxFilterMenu(Activity activity) {
        mActivity = activity;
    }

    /**
     * @param width the menu's width in dp
     */
    public LxFilterMenu setWidth(int width) {
        // Read only when the popup is built, so it has effect only before the first
        // showAsDropDown.
        mWidthDp = width;
        return this;
    }

    public LxFilterMenu showIcon(boolean showIcon) {
        mShowIcon = showIcon;
        return this;
    }

    public LxFilterMenu needAnimationStyle(boolean needAnimationStyle) {
        mNeedAnimationStyle = needAnimationStyle;
        return this;
    }

    /**
     * @param dimBackground whether the screen behind is dimmed while the menu shows
     */
    public LxFilterMenu dimBackground(boolean dimBackground) {
        mDimBackground = dimBackground;
        return this;
    }

    public LxFilterMenu setAnimationStyle(int animationStyle) {
        mAnimationStyle = animationStyle;
        return this;
    }

    public LxFilterMenu addMenuItem(MenuItem item) {
        // Items added after the first show are not displayed, because the built popup is reused.
        mMenuItems.add(item);
        return this;
    }

    public LxFilterMenu setOnMenuItemClickListener(OnMenuItemClickListener listener) {
        mOnMenuItemClickListener = listener;
        return this;
    }

    public LxFilterMenu showAsDropDown(View anchor, int xoff, int yoff) {
        if (mPopupWindow == null) {
            mPopupWindow = buildPopupWindow();
        }
        // Without this check, a second call while the popup is open would show it again and dim
        // the window again.
        if (!mPopupWindow.isShowing()) {
            mPopupWindow.showAsDropDown(anchor, xoff, yoff);
            if (mDimBackground) {
                setBackgroundAlpha(DIM_ALPHA);
            }
        }
        return this;
    }

    public void dismiss() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    private PopupWindow buildPopupWindow() {
        LinearLayout content = new LinearLayout(mActivity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setBackgroundColor(Color.WHITE);
        int padding = dp(12);
        for (int i = 0; i < mMenuItems.size(); i++) {
            // A final copy lets the anonymous listener capture it; the reported position is the
            // item's index in addMenuItem order.
            final int position = i;
            MenuItem item = mMenuItems.get(i);
            TextView textView = new TextView(mActivity);
            textView.setText(item.getText());
            textView.setTextColor(0xFF333333);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            textView.setGravity(Gravity.CENTER_VERTICAL);
            textView.setPadding(padding, padding, padding, padding);
            // An icon of 0 means none, so no drawable is set and the text keeps its full padding.
            if (mShowIcon && item.getIcon() != 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(item.getIcon(), 0, 0, 0);
                textView.setCompoundDrawablePadding(padding / 2);
            }
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The popup is closed before the listener is told, so the listener sees the
                    // menu already gone.
                    dismiss();
                    if (mOnMenuItemClickListener != null) {
                        mOnMenuItemClickListener.onMenuItemClick(position);
                    }
                }
            });
            content.addView(textView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        // Example: 160 dp at density 3.0 becomes 480 px, while WRAP_CONTENT (-2), MATCH_PARENT
        // (-1) and 0 are not positive and pass through as they are.
        int width = mWidthDp > 0 ? dp(mWidthDp) : mWidthDp;
        // The last argument makes the popup focusable, so it takes key input such as the back key.
        PopupWindow popupWindow = new PopupWindow(content, width, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        popupWindow.setOutsideTouchable(true);
        // The popup window gets a transparent background, so only the white content is seen and a
        // touch outside can close it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        if (mNeedAnimationStyle && mAnimationStyle != 0) {
            popupWindow.setAnimationStyle(mAnimationStyle);
        }
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Runs for every kind of close: an entry tap, an outside touch, the back key or
                // dismiss().
                if (mDimBackground) {
                    setBackgroundAlpha(1f);
                }
            }
        });
        return popupWindow;
    }

    private void setBackgroundAlpha(float alpha) {
        // Changes the alpha of the whole activity window, not of a scrim, so it must be reset or
        // the screen stays faded.
        WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
        lp.alpha = alpha;
        mActivity.getWindow().setAttributes(lp);
    }

    private int dp(float value) {
        // The int cast rounds down: 12 dp at density 1.5 gives 18 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, mActivity.getResources().getDisplayMetrics());
    }

    public interface OnMenuItemClickListener {

        void onMenuItemClick(int position);
    }
}
