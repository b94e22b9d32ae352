/*
 * Shows a challenge match result: the score, the winner, and a hint and countdown that depend on
 * who examines the result and whether the room is waiting for examination. The constructor
 * inflates and binds the views and wires default click handlers. _refresh fills in the data and
 * replaces the thumbnail and against handlers, and show sizes the window. Clicks are forwarded to
 * the optional IProxyScoreResultListener.
 */
package com.lx.competition.widget.dialog.v3;

import android.app.Dialog;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.ExamineToken;
import com.lx.competition.core.alias.MatchRoomStatus;
import com.lx.competition.entity.challenge.ChallengeRoomEntity;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.ScaleLayout;

import java.util.Calendar;

public class ChallengeResultDialog extends Dialog {

    @BindView(R.id.txt_score)
    TextView mTxtScore;
    @BindView(R.id.txt_winner)
    TextView mTxtWinner;
    @BindView(R.id.txt_see_thumb)
    TextView mTxtSeeThumb;
    @BindView(R.id.txt_hint)
    TextView mTxtHint;
    @BindView(R.id.layout_examine_time)
    LinearLayout mLayoutExamineTime;
    @BindView(R.id.txt_examine_hint)
    TextView mTxtExamineHint;
    @BindView(R.id.count_down_view)
    CountDownView mCountDownView;
    @BindView(R.id.layout_against)
    ScaleLayout mLayoutAgainst;
    @BindView(R.id.layout_ensure)
    ScaleLayout mLayoutEnsure;

    public ChallengeResultDialog(@NonNull Context context) {
        this(context, R.style.AddTeamDialog);
    }

    /**
     * requestWindowFeature has to come before setContentView; Android rejects feature requests
     * once content has been added.
     */
    protected ChallengeResultDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_challenge_result_dialog);
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        // Fills the @BindView fields from the dialog's own window through
        // ChallengeResultDialog_ViewBinding; the listeners below rely on these fields being
        // non-null.
        ButterKnife.bind(this, this);
        // This default thumbnail handler dismisses and forwards to onSeeThumb; _refresh replaces
        // it with one that opens a preview instead.
        mTxtSeeThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mIProxyScoreResultListener == null) return;
                mIProxyScoreResultListener.onSeeThumb(v);
            }
        });
        mLayoutEnsure.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // The dialog closes first, so tapping ensure dismisses it even when no listener is
                // set.
                dismiss();
                if (mIProxyScoreResultListener == null) return;
                mIProxyScoreResultListener.onEnsure(view);
            }
        });
    }

    @Override
    public void show() {
        // The size is applied after super.show() on every call; for example, a 1080 px wide
        // display gives an 864 px wide dialog with content height.
        super.show();
        Window dialogWindow = getWindow();
        WindowManager m = dialogWindow.getWindowManager();
        Display d = m.getDefaultDisplay();  // 获取屏幕宽、高
        WindowManager.LayoutParams p = dialogWindow.getAttributes();  // 获取对话框当前的参数值
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        p.width = (int) (d.getWidth() * 0.8);    // 宽度设置
        dialogWindow.setAttributes(p);
    }

    /**
     * manageBean must be non-null, and challengeRoomEntity must have room info in the Other
     * branch. Any token other than the three handled leaves the hint and layout visibility
     * unchanged.
     */
    public void _refresh(final Context context, final FragmentManager fragmentManager, MatchRoomStatus currentRoomStatus,
                         ExamineToken examineToken, final ChallengeRoomEntity.RoomInfoBean.MapBean.ManageBean manageBean,
                         final ChallengeRoomEntity challengeRoomEntity) {
        // For example, a left score of 3 and a right score of 1 show "3:1".
        mTxtScore.setText(manageBean.getLeft_score() + ":" + manageBean.getRight_score());
        mTxtWinner.setText(manageBean.getWinner_name() + "获胜");
        if (examineToken == ExamineToken.Custom_Service) {
            mTxtHint.setText(context.getString(R.string.hint_your_match_has_examine));
            mLayoutExamineTime.setVisibility(View.GONE);
            mLayoutAgainst.setVisibility(View.GONE);
        } else if (examineToken == ExamineToken.Mine) {
            mTxtHint.setText(context.getString(R.string.hint_your_match_wait_examine));
            // Only the waiting status starts the countdown, and this branch does not set
            // mLayoutExamineTime visible, so it keeps whatever visibility it had before.
            if (currentRoomStatus == MatchRoomStatus.ExamineWait) {
                // Calendar.HOUR_OF_DAY is the 24-hour field (0–23), so the countdown gets the
                // full hour.
                Calendar calendar = LXTimeUtils._format(examineToken.getTime());
                mCountDownView.initTime(calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND));
                mCountDownView.start();
            } else {
                mLayoutExamineTime.setVisibility(View.GONE);
            }
            mLayoutAgainst.setVisibility(View.GONE);
        } else if (examineToken == ExamineToken.Other) {
            // The hint string is formatted with the room id.
            mTxtHint.setText(context.getString(R.string.hint_your_challenge_wait_examine, challengeRoomEntity.getRoom_info().getId()));
            // Both layouts are set visible explicitly here, undoing GONE left by an earlier
            // _refresh call.
            if (currentRoomStatus==MatchRoomStatus.ExamineWait){
                mLayoutAgainst.setVisibility(View.VISIBLE);
                mLayoutExamineTime.setVisibility(View.VISIBLE);
                Calendar calendar = LXTimeUtils._format(examineToken.getTime());
                mCountDownView.initTime(calendar.get(Calendar.HOUR_OF_DAY),
                        calendar.get(Calendar.MINUTE),
                        calendar.get(Calendar.SECOND));
                mCountDownView.start();
            }else {
                mLayoutExamineTime.setVisibility(View.GONE);
                mLayoutAgainst.setVisibility(View.GONE);
            }
        }
        // Replaces the constructor's handler, so this click neither dismisses nor calls
        // onSeeThumb; a null or empty vs_img is ignored.
        mTxtSeeThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(manageBean.getVs_img())) return;
                ThumbPreviewDialog.getInstance(manageBean.getVs_img()).show(fragmentManager, "ThumbPreview");
            }
        });
        mLayoutAgainst.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissal happens before the checks, so onAgainst is reached only with a
                // listener and a visible view.
                dismiss();
                if (mIProxyScoreResultListener == null) return;
                if (view.getVisibility() != View.VISIBLE) return;
                mIProxyScoreResultListener.onAgainst(view, challengeRoomEntity);
            }
        });
    }

    public void setIProxyScoreResultListener(IProxyScoreResultListener iProxyScoreResultListener) {
        mIProxyScoreResultListener = iProxyScoreResultListener;
    }

    /**
     * While this stays null, the ensure and against clicks only dismiss the dialog.
     */
    private IProxyScoreResultListener mIProxyScoreResultListener;

    public interface IProxyScoreResultListener {
        void onSeeThumb(View view);

        void onAgainst(View view, ChallengeRoomEntity challengeRoomEntity);

        void onEnsure(View view);
    }

}
