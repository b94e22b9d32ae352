/*
 * Builds and shows a title-less dialog anchored to the bottom of the screen with one 50 dp,
 * full-width text row per item. setItems supplies the texts from a string-array resource and the
 * listener. A tap on a row closes the dialog and then reports the row's index together with the
 * dialog.
 */
package com.lx.competition.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A list of actions sliding up from the bottom of the screen.
 */
public class ActionSheet {

    /**
     * Cannot be instantiated; sheets are made only through Builder.
     */
    private ActionSheet() {
    }

    public static class Builder {

        private final Context mContext;

        /**
         * Starts empty, so show() without setItems still opens a sheet, just one with no rows.
         */
        private CharSequence[] mItems = new CharSequence[0];

        private DialogInterface.OnClickListener mListener;

        public Builder(Context context) {
            mContext = context;
        }

        /**
         * @param itemsId  a string array of the actions
         * @param listener told the position of the chosen action, with the sheet
         */
        public Builder setItems(int itemsId, DialogInterface.OnClickListener listener) {
            // Each call replaces any earlier items and listener.
            mItems = mContext.getResources().getTextArray(itemsId);
            mListener = listener;
            return this;
        }

        /**
         * Builds the sheet and shows it. A chosen action closes the sheet.
         */
        public Dialog show() {
            final Dialog dialog = new Dialog(mContext);
            // Must run before setContentView, because a window feature cannot be requested once
            // content has been added.
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            LinearLayout content = new LinearLayout(mContext);
            content.setOrientation(LinearLayout.VERTICAL);
            content.setBackgroundColor(Color.WHITE);
            // 50 dp converted to pixels for the current display; every row uses this same height.
            int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 50, mContext.getResources().getDisplayMetrics());
            for (int i = 0; i < mItems.length; i++) {
                // A final copy of the loop index, so each row's listener reports its own position.
                final int which = i;
                TextView item = new TextView(mContext);
                item.setText(mItems[i]);
                item.setGravity(Gravity.CENTER);
                item.setTextColor(0xFF333333);
                item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The dialog is dismissed before the listener runs, so the listener
                        // receives a sheet that is already closing.
                        dialog.dismiss();
                        if (mListener != null) {
                            mListener.onClick(dialog, which);
                        }
                    }
                });
                content.addView(item, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
            }
            dialog.setContentView(content);
            // A tap outside cancels the sheet without calling the item listener.
            dialog.setCanceledOnTouchOutside(true);
            Window window = dialog.getWindow();
            if (window != null) {
                // A transparent window background drops the default dialog frame so only the white
                // rows show. Bottom gravity and a match-parent width then make the rows span the
                // screen's bottom edge.
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            }
            dialog.show();
            // Returned so the caller can dismiss the sheet or attach its own dismiss or cancel
            // handling.
            return dialog;
        }
    }
}
