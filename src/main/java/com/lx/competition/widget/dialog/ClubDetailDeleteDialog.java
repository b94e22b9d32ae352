/*
 * Builds a centred confirmation dialog with a message, a confirm button and a cancel button, and
 * shows it as soon as it is constructed. The confirm button calls the listener's onDialogSureClick
 * and then dismisses the dialog. The cancel button only dismisses it and does not call
 * onDialogCancleClick.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.util.MassageUtils;

public class ClubDetailDeleteDialog {

    Context context;

    Dialog dialog;

    public OnDialogClickListener listener;

    /**
     * 是否有确定按钮。
     * range:true,false
     */
    boolean showBtn;

    /**
     * 是否自动消失。
     * range: true,false
     */
    boolean disappear;

    public ClubDetailDeleteDialog(Context context, String msg, OnDialogClickListener listener) {
        this.context = context;
        this.listener = listener;
        showBtn = showBtn;
        disappear = disappear;
        init(context, msg);
    }

    public void init(final Context context, String msg) {
        dialog = new Dialog(context, R.style.guessIntroductiondialog);
        dialog.setContentView(R.layout.club_detail_card_delete_lay);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // The width is computed as 88% of the screen width and truncated to an int, e.g. 950 px
        // for a 1080 px screen.
        lp.width = (int) (MassageUtils.getSceenWidth() * 0.88);
        Button btn_submit = (Button) dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null listener only skips the notification; the dialog is still dismissed
                // afterwards.
                if (listener == null) {

                } else {
                    listener.onDialogSureClick();
                }
                dialog.dismiss();
            }
        });
        TextView tv_msg = (TextView) dialog.findViewById(R.id.tv_msg);
        tv_msg.setText(msg);
        Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
        });

        // show() runs inside init, so callers get a visible dialog as soon as the constructor
        // returns.
        dialog.show();
    }


    public interface OnDialogClickListener {


        void onDialogSureClick();

        void onDialogCancleClick();


    }
}
