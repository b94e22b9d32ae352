/*
 * Builds and at once shows a centered confirmation dialog for deleting search history, wrapping a
 * platform Dialog rather than extending it. The constructor runs init, so creating the object is
 * enough to display it. The confirm button reports to the listener and then closes the dialog,
 * while the cancel button only closes it.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import com.lx.competition.R;
import com.lx.competition.util.MassageUtils;

public class GlubSearchHistoryDeleteDialog {

    Dialog dialog;

    Context context;

    public OnDialogClickListener listener;

    public interface OnDialogClickListener{
        void onDialogSureClick();
        void onDialogCancleClick();
    }

    boolean showBtn;//是否显示取消按钮

    boolean disappear;//是否可以点击外部消失

    public GlubSearchHistoryDeleteDialog(Context context, OnDialogClickListener listener){
        this.context = context;
        this.listener = listener;
        this.showBtn = showBtn;
        this.disappear = disappear;
        init(context);
    }

    public void init(Context context){
        dialog = new Dialog(context,R.style.guessIntroductiondialog);
        dialog.setContentView(R.layout.delete_history_dialog);
        // When disappear is false, setCancelable(false) stops both the back key and outside taps
        // from closing the dialog, leaving the two buttons as the only way out.
        if(disappear){
            // 默认可点击消失
        }else {
            dialog.setCancelable(disappear);
        }
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        // Width is 88% of the screen width, truncated: a 1080-pixel screen gives 950.
        lp.width = (int) (MassageUtils.getSceenWidth()*0.88);// 設置寬度
        Button btn_submit = (Button)dialog.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if(listener != null){
                    listener.onDialogSureClick();
                }
                GlubSearchHistoryDeleteDialog.this.dialog.dismiss();
            }
        });
        Button btn_cancle = (Button)dialog.findViewById(R.id.btn_cancle);


        btn_cancle.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                // Cancel does not call onDialogCancleClick; it only closes the dialog if one
                // exists.
                if(GlubSearchHistoryDeleteDialog.this.dialog == null){
                    return;
                }
                GlubSearchHistoryDeleteDialog.this.dialog.dismiss();
            }
        });

        dialog.show();
    }
}
