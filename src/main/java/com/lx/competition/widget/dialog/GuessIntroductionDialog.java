/*
 * Displays a centered rich-text introduction in a dialog that is created and shown as soon as the
 * object is constructed. The message is rendered into the layout's text view, and the window is
 * sized relative to the screen. The single button releases RichText resources and closes the
 * dialog.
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
import com.zzhoujay.richtext.RichText;

public class GuessIntroductionDialog {
    Dialog dialog;

    Context context;

    public OnDialogClickListener listener;

    public interface OnDialogClickListener{
        void onDialogSureClick();
        void onDialogCancleClick();
    }

    boolean showBtn;//是否显示取消按钮

    boolean disappear;//是否可以点击外部消失


    public GuessIntroductionDialog(Context context, String msg, OnDialogClickListener listener){
        this.context = context;
        this.listener = listener;
        this.showBtn = showBtn;
        this.disappear = disappear;
        init(context,msg);
    }

    public void init(Context context, String msg){
        dialog = new Dialog(context,R.style.guessIntroductiondialog);
        dialog.setContentView(R.layout.guess_inturoduction_dialog);
        if(disappear){
            // 默认可点击消失
        }else {
            dialog.setCancelable(disappear);
        }
        TextView tv_msg = (TextView)dialog.findViewById(R.id.tv_msg);// 詳情文本
        // RichText parses msg and fills tv_msg with the formatted result.
        RichText.from(msg).into(tv_msg);
        Window dialogWindow = dialog.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        dialogWindow.setGravity(Gravity.CENTER);
        lp.width = (int) (MassageUtils.getSceenWidth()*0.88);// 設置寬度
        // Height is 77.81% of the screen height, truncated: a 1920-pixel screen gives 1493.
        lp.height = (int) (MassageUtils.getSceenHeight()*0.7781);// 設置高度
        Button btn_submit = (Button)dialog.findViewById(R.id.btn_submit);

        btn_submit.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // RichText.recycle runs before dismissal. Clearing the dialog reference afterwards
                // means this wrapper cannot show it again, so a new instance is needed.
                RichText.recycle();
                GuessIntroductionDialog.this.dialog.dismiss();
                GuessIntroductionDialog.this.dialog = null;
            }
        });
        dialog.show();
    }


}
