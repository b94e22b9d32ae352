/*
 * Asks the user to confirm leaving a team, using the AddTeamDialog style and an
 * IProxyAddTeamCallback for the answer. The constructor inflates the layout, fills the hint with
 * the exit-team string, wires the cancel and confirm areas, and installs the view. The callback is
 * attached afterwards through the chained setter.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyAddTeamCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.widget.ScaleLayout;

public class ExitTeamDialog extends Dialog {

    /** 提示 */
    private TextView mTxtHint;
    /** 取消 */
    private ScaleLayout mCancelLayout;
    /** 确定 */
    private ScaleLayout mEnsureLayout;


    private IProxyAddTeamCallback mIProxyAddTeamCallback;

    public ExitTeamDialog(@NonNull Context context, int id) {
        this(context, 0, id);
    }

    public ExitTeamDialog(@NonNull Context context, int themeResId, int id) {
        super(context, R.style.AddTeamDialog);

        View containerView = LayoutInflater.from(context).inflate(R.layout.layout_exit_team_dialog, null);

        mCancelLayout = containerView.findViewById(R.id.rl_cancel);
        mTxtHint = containerView.findViewById(R.id.txt_hint_add_team);
        mEnsureLayout = containerView.findViewById(R.id.rl_ensure);

        // The hint view has an add-team id, so the exit message is set here in code.
        mTxtHint.setText(context.getString(R.string.hint_exit_team));

        mCancelLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissal comes first, so the dialog is already closing when onCancel or
                // onEnsure runs; with no callback set, a tap only closes it.
                dismiss();
                if(mIProxyAddTeamCallback == null)
                    return;

                mIProxyAddTeamCallback.onCancel(view);
            }
        });

        mEnsureLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                dismiss();
                if(mIProxyAddTeamCallback == null)
                    return;

                mIProxyAddTeamCallback.onEnsure(view);
            }
        });

        setContentView(containerView);
        // Closing by the back key or an outside tap reports nothing to the callback.
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    public ExitTeamDialog setIProxyAddTeamCallback(IProxyAddTeamCallback callback) {
        mIProxyAddTeamCallback = callback;
        return this;
    }
}
