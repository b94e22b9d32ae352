package com.lx.competition.widget.picker;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.lx.competition.R;

/**
 * Base of the pickers that slide up from the bottom of the screen: a subclass inflates its own
 * layout into {@link #contentContainer} and looks its views up with {@link #findViewById(int)}.
 * The picker is shown in a full-width dialog at the bottom.
 */
public class BasePickerView {

    protected final Context context;

    /** Holds the subclass's layout. */
    protected ViewGroup contentContainer;

    private final View mRootView;

    private final Dialog mDialog;

    public BasePickerView(Context context) {
        this.context = context;
        // getRootId runs inside this constructor, before a subclass's own fields are set, so an
        // override must not rely on them. With a null parent, the root's layout params are not
        // used; the dialog window sets the size.
        mRootView = LayoutInflater.from(context).inflate(getRootId(), null);
        // Any layout from getRootId must hold a view with the id content_container.
        contentContainer = mRootView.findViewById(R.id.content_container);
        mDialog = new Dialog(context);
        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(mRootView);
        Window window = mDialog.getWindow();
        if (window != null) {
            // Transparent, so only the layout's own background shows.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            // Full width at the bottom, as high as the content.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * @return the layout that holds {@link #contentContainer}
     */
    public int getRootId() {
        return R.layout.layout_base_picker_view;
    }

    public View findViewById(int id) {
        return mRootView.findViewById(id);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public boolean isShowing() {
        return mDialog.isShowing();
    }

    /**
     * @param cancelable whether a tap outside the picker or the back key closes it
     */
    public void setCancelable(boolean cancelable) {
        mDialog.setCancelable(cancelable);
        // Both are set, so one flag covers the back key and taps outside.
        mDialog.setCanceledOnTouchOutside(cancelable);
    }
}
