/*
 * Shows the sign-in layout in the AddTeamDialog style with no buttons or callbacks; it closes on
 * back press, an outside touch, or an unhandled touch inside it.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;

import com.lx.competition.R;

public class SignInDialog extends Dialog {

    public SignInDialog(@NonNull Context context) {
        this(context,0);
    }

    public SignInDialog(@NonNull Context context,int theme) {
        super(context, R.style.AddTeamDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_sign_in_dialog,null);

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent event) {
        // Dialog calls this for touches no view consumed, so such taps dismiss the dialog before
        // the event passes on.
        if (isShowing())dismiss();
        return super.onTouchEvent(event);
    }
}
