/*
 * Shows a match's final score and winner in a cancelable dialog sized to 80% of the screen width,
 * then sets its hint, review countdown and against layout from the ExamineToken and room status.
 * The constructor inflates and binds the views and wires click handlers that dismiss the dialog
 * before forwarding to an optional IProxyScoreResultListener. _refresh fills in the match data and
 * replaces the thumbnail handler with one that opens a preview, so what a thumbnail click does
 * depends on whether _refresh has run.
 */
package com.lx.competition.widget.dialog.v3;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.View;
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
import com.lx.competition.entity.match.invite.InviteEntity;
import com.lx.competition.util.LXTimeUtils;
import com.lx.competition.widget.CountDownView;
import com.lx.competition.widget.ScaleLayout;

import java.util.Calendar;

public class ScoreResultDialog extends Dialog {
    /**
     * May stay null; every handler still dismisses the dialog and only then skips the callback.
     */
    private IProxyScoreResultListener mIProxyScoreResultListener;
    @BindView(R.id.txt_score) TextView mTxtScore;
    @BindView(R.id.txt_winner) TextView mTxtWinner;
    @BindView(R.id.txt_see_thumb) TextView mTxtSeeThumb;
    @BindView(R.id.txt_hint) TextView mTxtHint;
    @BindView(R.id.layout_examine_time) LinearLayout mLayoutExamineTime;
    @BindView(R.id.txt_examine_time) TextView mTxtExamineTime;
    @BindView(R.id.count_down_view) CountDownView mCountDownView;
    @BindView(R.id.layout_against) ScaleLayout mLayoutAgainst;
    @BindView(R.id.layout_ensure) ScaleLayout mLayoutEnsure;

    public ScoreResultDialog(Context context) {
        this(context, R.style.AddTeamDialog);
    }

    protected ScoreResultDialog(Context context, int themeResId) {
        super(context, themeResId);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout must be set before binding below, because each id is looked up in the
        // window's view tree and a missing required view makes binding throw.
        setContentView(R.layout.layout_score_result_dialog);
        this.setCanceledOnTouchOutside(true);
        this.setCancelable(true);
        ButterKnife.bind(this, this);
        // This handler lasts only until _refresh replaces it, so onSeeThumb fires only for a click
        // made before _refresh is called.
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
                dismiss();
                if (mIProxyScoreResultListener == null) return;
                mIProxyScoreResultListener.onEnsure(view);
            }
        });
    }

    @Override
    public void show() {
        // The size is set once the window is shown; on a 1080-pixel-wide display the width becomes
        // (int)(1080 * 0.8) = 864, and the height follows the content.
        super.show();
        Window dialogWindow = this.getWindow();
        Display d = dialogWindow.getWindowManager().getDefaultDisplay();//获取屏幕宽、高用
        WindowManager.LayoutParams p = dialogWindow.getAttributes();//获取对话框当前的参数值
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        p.width = (int) ((d.getWidth() * 0.8));
        dialogWindow.setAttributes(p);//设置生效
    }

    /**
     * An examineToken outside the three handled values leaves the hint and both layouts as they
     * were. context is used only for strings, fragmentManager only for the preview, and
     * inviteEntity is only handed on to onAgainst.
     */
    public void _refresh(final Context context, final FragmentManager fragmentManager, MatchRoomStatus roomStatus, ExamineToken examineToken, final InviteEntity.RoomInfoBean.MapBean.ManageBean entity, final InviteEntity inviteEntity) {
        // Scores of 3 and 1 give "3:1".
        mTxtScore.setText(entity.getLeft_score() + ":" + entity.getRight_score());
        mTxtWinner.setText(entity.getWinner_name() + "获胜");
        if (examineToken == ExamineToken.Custom_Service) {
            mTxtHint.setText(context.getString(R.string.hint_your_match_has_examine));
            mLayoutExamineTime.setVisibility(View.GONE);
            mLayoutAgainst.setVisibility(View.GONE);
        } else if (examineToken == ExamineToken.Mine) {
            mTxtHint.setText(context.getString(R.string.hint_your_match_wait_examine));
            if (roomStatus == MatchRoomStatus.ExamineWait) {
                // The countdown is seeded with only the hour, minute and second of the Calendar
                // built from examineToken.getTime(); its date fields are not used.
                Calendar calendar = LXTimeUtils._format(examineToken.getTime());
                mCountDownView.initTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                mCountDownView.start();
            } else {
                mLayoutExamineTime.setVisibility(View.GONE);
            }
            // For Mine the against layout is hidden in every room status; only Other during
            // ExamineWait shows it.
            mLayoutAgainst.setVisibility(View.GONE);
        } else if (examineToken == ExamineToken.Other) {
            mTxtHint.setText(context.getString(R.string.hint_your_match_wait_examine));
            if (roomStatus == MatchRoomStatus.ExamineWait) {
                mLayoutAgainst.setVisibility(View.VISIBLE);
                mLayoutExamineTime.setVisibility(View.VISIBLE);
                Calendar calendar = LXTimeUtils._format(examineToken.getTime());
                mCountDownView.initTime(calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
                mCountDownView.start();
            } else {
                mLayoutExamineTime.setVisibility(View.GONE);
                mLayoutAgainst.setVisibility(View.GONE);
            }
        }
        // From here a thumbnail click neither dismisses nor calls onSeeThumb, and it does nothing
        // when getVs_img() is null or empty.
        mTxtSeeThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(entity.getVs_img())) return;
                ThumbPreviewDialog.getInstance(entity.getVs_img()).show(fragmentManager, "ThumbPreview");
            }
        });
        mLayoutAgainst.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {
                // Dismissing comes before both checks, so a click always closes the dialog even
                // when no callback follows.
                dismiss();
                if (mIProxyScoreResultListener == null) return;
                if (view.getVisibility() != View.VISIBLE) return;
                mIProxyScoreResultListener.onAgainst(view,inviteEntity);
            }
        });
    }

    /**
     * The field is read at click time, so the listener can be set or replaced after construction
     * or _refresh.
     */
    public void setIProxyScoreResultListener(IProxyScoreResultListener IProxyScoreResultListener) {
        mIProxyScoreResultListener = IProxyScoreResultListener;
    }

    /**
     * onAgainst also receives the InviteEntity passed to the most recent _refresh.
     */
    public interface IProxyScoreResultListener {
        void onSeeThumb(View view);

        void onEnsure(View view);

        void onAgainst(View view, InviteEntity inviteEntity);
    }
}
