/*
 * Builds and immediately shows a centred confirmation dialog from the trade_union_jion_lay layout,
 * showing the caller's message. The confirm button calls the listener's sure callback and then
 * dismisses, while the cancel button only dismisses.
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

public class TradeUnionJionDialog {
	Context context;
	Dialog dialog;
	public OnDialogClickListener listener;
	boolean showBtn,disappear;

	/**
	 * Constructing the object is enough to display the dialog, because init ends by calling show.
	 */
	public TradeUnionJionDialog(Context context, String msg,OnDialogClickListener listener){
		this.context=context;
		this.listener=listener;
		showBtn=showBtn;
		disappear=disappear;
		init(context,msg);
	}

	public void init(Context context, String msg) {
		dialog = new Dialog(context, R.style.guessIntroductiondialog);
		dialog.setContentView(R.layout.trade_union_jion_lay);
		Window dialogWindow = dialog.getWindow();
		WindowManager.LayoutParams lp = dialogWindow.getAttributes();
		dialogWindow.setGravity(Gravity.CENTER);
		// The width is 88% of the screen width reported by MassageUtils, truncated to int; for
		// example, 1080 px gives 950.
		lp.width = (int) (MassageUtils.getSceenWidth() * 0.88); // 宽度
		Button btn_submit=(Button)dialog.findViewById(R.id.btn_submit);
		TextView tv_msg=(TextView)dialog.findViewById(R.id.tv_msg);
		tv_msg.setText(msg);
		btn_submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The listener is optional, but the dialog closes after the callback either way.
				if (listener!=null){
					listener.onDialogSureClick();
				}
				dialog.dismiss();
			}
		});
		Button btn_cancle = (Button) dialog.findViewById(R.id.btn_cancle);
		// The cancel path never calls onDialogCancleClick; it only dismisses the dialog.
		btn_cancle.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (dialog==null){
					return;
				}
				dialog.dismiss();
			}
		});
		dialog.show();
	}
	public interface OnDialogClickListener {
		void onDialogCancleClick();

		void onDialogSureClick();
	}
}
