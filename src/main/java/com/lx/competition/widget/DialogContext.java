/*
 * Builds and shows a centered dialog from the dialog_lay layout as soon as it is constructed, with
 * a message, a sure button and an optional cancel button. Each button dismisses the dialog and
 * reports the click to an optional listener.
 */
package com.lx.competition.widget;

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

public class DialogContext {
	public OnDialogClickListener listener;
    Context context;
    boolean showBtn;
    boolean disappear;
    Dialog dialog;



	/**
	 * Construction also shows the dialog, so no further call is needed; listener may be null.
	 */
	public DialogContext(Context context,String msg,OnDialogClickListener listener,boolean showBtn,boolean disappear,String cancle_txt){
		this.context=context;
		this.listener=listener;
		this.showBtn=showBtn;
		this.disappear=disappear;
		init(context,msg,cancle_txt);
	}

	public void init(Context context,String msg,String cancle_txt){
		dialog = new Dialog(context, R.style.dialog);
		dialog.setContentView(R.layout.dialog_lay);
		// When disappear is true the default cancel behaviour is kept; only false makes the dialog
		// non-cancelable.
		if(disappear){
		}else{
			dialog.setCancelable(disappear);
		}
		TextView tv_msg=(TextView)dialog.findViewById(R.id.tv_msg);
		tv_msg.setText(msg);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		// For example, a 1080-pixel screen width gives (int)(1080 * 0.764) = 825 pixels.
		lp.width = (int) (MassageUtils.getSceenWidth() * 0.764); // 宽度
		Button btn_submit=(Button) dialog.findViewById(R.id.btn_submit);
		Button btn_cancle= (Button) dialog.findViewById(R.id.btn_cancle);
		if(showBtn){
			btn_cancle.setVisibility(View.VISIBLE);
		}else{
			btn_cancle.setVisibility(View.GONE);

		}
		// The cancel text is set even when the button is hidden.
		btn_cancle.setText(cancle_txt);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				// Sure dismisses before notifying the listener, while cancel notifies first and
				// then dismisses.
				dialog.dismiss();
				dialog=null;
				if(listener==null){
					return;
				}
				listener.onDialogSureClick();
			}
		});
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(listener!=null){
					listener.onDialogCancleClick();
				}
				dialog.dismiss();
				dialog=null;
			}
		});
		dialog.show();
	}


	public interface OnDialogClickListener
	{
		public void onDialogSureClick();
		public void onDialogCancleClick();
	}

}
