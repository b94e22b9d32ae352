/*
 * Shows a member-management dialog with four option rows, each wrapping a radio button inside a
 * custom XRadioGroup, plus cancel and confirm buttons. Tapping a row toggles its radio button, and
 * the group's change listener then reports that row to the IMemberManageDialogCallback as index
 * 0–3. Confirm reports the currently checked index again and then dismisses. refresh hides rows
 * based on the teammate's role id and the num value and rewrites the promotion hint. refresh and
 * setManageDialogCallback both return the dialog, so calls can be chained before show.
 */
package com.lx.competition.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import com.lx.competition.R;
import com.lx.competition.callback.IMemberManageDialogCallback;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.entity.team.TeammateEntity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.XRadioGroup;

/**
 * Description:队员管理的dialog
 */
public class MemberManageDialog extends Dialog {

    /**
     * Kept so refresh can load the hint string resource after construction.
     */
    private Context mContext;
    private XRadioGroup mXRadioGroup;
    private IMemberManageDialogCallback mManageDialogCallback;
    private LinearLayout mFirstLayout, mSecondLayout, mThirdLayout, mFourLayout;
    private TextView mTxtImproveCaptain;//提升为副队长的提示
    private ScaleLayout mRlCancel, mRlEnsure;//取消 确认

    public MemberManageDialog(@NonNull Context context) {
        this(context, 0);
    }

    public MemberManageDialog(@NonNull Context context, int themeResId) {
        // The style is fixed to ChoseGameDialog; the themeResId argument is not passed on.
        super(context, R.style.ChoseGameDialog);
        this.mContext = context;

        View view = LayoutInflater.from(context).inflate(R.layout.layout_dialog_member_manage, null);

        mXRadioGroup = view.findViewById(R.id.radio_group);
        mFirstLayout = view.findViewById(R.id.ll_first);
        mSecondLayout = view.findViewById(R.id.ll_second);
        mTxtImproveCaptain = view.findViewById(R.id.txt_improve_captain);
        mThirdLayout = view.findViewById(R.id.ll_third);
        mFourLayout = view.findViewById(R.id.ll_four);
        mRlCancel = view.findViewById(R.id.rl_cancel);
        mRlEnsure = view.findViewById(R.id.rl_ensure);

        // Formats the promotion hint with 1 as a default until refresh supplies a real count.
        mTxtImproveCaptain.setText(String.format(context.getString(R.string.hint_improve_to_fu_primary),1));

        setContentView(view);
        setCancelable(true);
        setCanceledOnTouchOutside(true);

        // Whole rows are clickable, not just their radio buttons; mOnClickListener maps each row
        // to its button.
        mFirstLayout.setOnClickListener(mOnClickListener);
        mSecondLayout.setOnClickListener(mOnClickListener);
        mThirdLayout.setOnClickListener(mOnClickListener);
        mFourLayout.setOnClickListener(mOnClickListener);

        mXRadioGroup.setOnCheckedChangeListener(new XRadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(XRadioGroup xRadioGroup, int i) {
                // Checked ids map to indices 0–3 in row order; an id outside the four leaves the
                // callback uncalled, but the change is still logged below.
                if (null != mManageDialogCallback) {
                    switch (i) {
                        case R.id.radio_button_first:

                            mManageDialogCallback.onClickCallback(0);

                            break;
                        case R.id.radio_button_second:

                            mManageDialogCallback.onClickCallback(1);

                            break;
                        case R.id.radio_button_third:

                            mManageDialogCallback.onClickCallback(2);

                            break;
                        case R.id.radio_button_four:

                            mManageDialogCallback.onClickCallback(3);

                            break;
                    }
                }
                LogUtils.i("-->"+i);
            }
        });

        // Cancel notifies the optional callback first and dismisses whether or not one is set.
        mRlCancel.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (null != mManageDialogCallback)
                    mManageDialogCallback.onClickCancel(view);
                dismiss();
            }
        });

        mRlEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                if (null != mManageDialogCallback) {
                    // Reads the group's selection at confirm time rather than a cached value, so
                    // the index matches the last checked row.
                    switch (mXRadioGroup.getCheckedRadioButtonId()) {
                        case R.id.radio_button_first:

                            mManageDialogCallback.onClickEnsure(view, 0);

                            break;
                        case R.id.radio_button_second:

                            mManageDialogCallback.onClickEnsure(view, 1);

                            break;
                        case R.id.radio_button_third:

                            mManageDialogCallback.onClickEnsure(view, 2);

                            break;
                        case R.id.radio_button_four:

                            mManageDialogCallback.onClickEnsure(view, 3);

                            break;
                        default:
                            // Any other id is passed through raw rather than as an index, so
                            // callers must handle values outside 0–3.
                            mManageDialogCallback.onClickEnsure(view, mXRadioGroup.getCheckedRadioButtonId());
                            break;
                    }
                }

                dismiss();
            }
        });

    }

    /**
     * Each row layout must hold its RadioButton as child 0, or the cast fails. RadioButton.toggle
     * only checks an unchecked button, so tapping an already selected row changes nothing.
     */
    private View.OnClickListener mOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.ll_first:

                    ((RadioButton) mFirstLayout.getChildAt(0)).toggle();

                    break;
                case R.id.ll_second:

                    ((RadioButton) mSecondLayout.getChildAt(0)).toggle();

                    break;
                case R.id.ll_third:

                    ((RadioButton) mThirdLayout.getChildAt(0)).toggle();

                    break;
                case R.id.ll_four:

                    ((RadioButton) mFourLayout.getChildAt(0)).toggle();

                    break;
            }
        }
    };

    /**
     * Returns the dialog unchanged for a null teammate. A role id of "2" hides the second row and
     * "3" hides the third. A num of 2 also hides the second row, while any other num, for example
     * 3, rewrites the hint with that number. Rows hidden here are never shown again by this class,
     * so a reused instance keeps them hidden.
     */
    public MemberManageDialog refresh(TeammateEntity teammateEntity,int num){
        if(null == teammateEntity)
            return this;

        if (teammateEntity.getRoleId().equals(String.valueOf(2))){

            mSecondLayout.setVisibility(View.GONE);

        } else if (teammateEntity.getRoleId().equals(String.valueOf(3))){

            mThirdLayout.setVisibility(View.GONE);

        }
        if (num == 2){
            mSecondLayout.setVisibility(View.GONE);
        }else {
            mTxtImproveCaptain.setText(String.format(mContext.getString(R.string.hint_improve_to_fu_primary), num));
        }

        return this;
    }

    /**
     * Stores the listener used by the radio group, cancel and confirm handlers; until it is set,
     * those handlers only log or dismiss.
     */
    public MemberManageDialog setManageDialogCallback(IMemberManageDialogCallback manageDialogCallback) {
        this.mManageDialogCallback = manageDialogCallback;

        return this;
    }
}
