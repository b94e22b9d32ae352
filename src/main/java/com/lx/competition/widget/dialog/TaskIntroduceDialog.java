/*
 * Shows the task-introduction layout in the AddTeamDialog style; its only button, layout_ensure,
 * dismisses it, as do a back press and an outside touch.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

/**
 * Description:任务介绍页
 */
public class TaskIntroduceDialog extends Dialog {

    private ScaleLayout mLayoutEnsure;//确认

    public TaskIntroduceDialog(@NonNull Context context) {
        this(context,0);
    }

    public TaskIntroduceDialog(@NonNull Context context,int theme) {
        // The theme argument is ignored in favor of the fixed AddTeamDialog style.
        super(context, R.style.AddTeamDialog);

        View view = LayoutInflater.from(context).inflate(R.layout.layout_task_introduce_dialog,null);

        mLayoutEnsure = view.findViewById(R.id.layout_ensure);

        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                dismiss();
            }
        });
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Explicit params make the content fill the window width while its height wraps the
        // layout. The inflated root's own params are dropped because inflate received a null
        // parent.
        setContentView(view,new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
    }
}
