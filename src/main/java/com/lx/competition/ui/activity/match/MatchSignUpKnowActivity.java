/*
 * Shows a match's sign-up notice and lets the user enroll only after ticking the agree box. _start
 * packs the ids, the personal-match flag and the HTML notice into the intent, and onInitialized
 * copies positive ids into fields and wires the confirm button. A click checks the ids, then
 * either validates a typed invite code through the presenter, with onValidateSuccess continuing
 * the flow, or clears the code and calls _ensureSignUp directly. _ensureSignUp picks a path:
 * personal matches enroll and open the completion screen, and the rest fetch game info and open
 * the next sign-up screen.
 */
package com.lx.competition.ui.activity.match;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Pair;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.lx.competition.R;
import com.lx.competition.callback.IProxyScaleLayoutCallback;
import com.lx.competition.core.alias.SignUpType;
import com.lx.competition.entity.base.BaseEntity;
import com.lx.competition.entity.match.GameInfoEntity;
import com.lx.competition.entity.match.InviteCodeEntity;
import com.lx.competition.mvp.contract.match.MatchSignUpKnowContract;
import com.lx.competition.mvp.model.match.MatchSignUpKnowModelImpl;
import com.lx.competition.mvp.presenter.match.MatchSignUpKnowPresenterImpl;
import com.lx.competition.ui.activity.base.BaseLXActivity;
import com.lx.competition.ui.activity.mine.PersonalProfileActivity;
import com.lx.competition.util.LogUtils;
import com.lx.competition.widget.ScaleLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * 报名须知
 */

public class MatchSignUpKnowActivity extends BaseLXActivity<MatchSignUpKnowPresenterImpl, MatchSignUpKnowModelImpl>
        implements MatchSignUpKnowContract.View {

    @BindView(R.id.rl_back)
    RelativeLayout mBackLayout;
    @BindView(R.id.txt_title)
    TextView mTxtTitle;
    @BindView(R.id.txt_sign_up_content)
    TextView mTxtSignUpContent;
    @BindView(R.id.cb_agree)
    CheckBox mCBAgree;
    @BindView(R.id.et_invite)
    EditText mEtInvite;
    @BindView(R.id.rl_ensure_sign_up)
    ScaleLayout mEnsureSignUpLayout;

    /**
     * Read from the boolean extra; decides which presenter call _ensureSignUp makes, and so which
     * callbacks answer.
     */
    private boolean mIsPersonalMatch;
    /**
     * Each id stays 0 unless its extra is positive, and the confirm handler refuses to proceed
     * while match, game or project id is 0; the group id is only passed on to the next screen.
     */
    private int mProjectId;
    private int mGroupId;
    private int mMatchId;
    private int mGameId;

    /**
     * Request code for the profile screen opened when personal enrollment fails for incomplete
     * info; its OK result only shows a hint.
     */
    public static final int CODE_REQUEST_MINE_INFO = 1;
    /**
     * Request code whose OK result may carry an invite code under
     * "com.lx.competition.invite_code".
     */
    public static final int Code_Invite_Request = 2;

    /**
     * Code sent with enrollment: "" when the field is empty, the typed code once validation
     * succeeds, or a code returned through onActivityResult.
     */
    private String mInviteCode;

    /**
     * Extra keys must match those read in onInitialized; tag becomes the personal-match flag.
     */
    public static void _start(Context mContext, String signUpKnowContent, int matchId, int gameId,int projectId, boolean tag,int groupId) {
        Intent intent = new Intent(mContext, MatchSignUpKnowActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("com.lx.competition.app.sign_up_know_content",signUpKnowContent);
        bundle.putInt("com.lx.competition.app.sign_up_match_id",matchId);
        bundle.putInt("com.lx.competition.app.sign_up_game_id",gameId);
        bundle.putInt("com.lx.competition.app.sign_up_project_id", projectId);
        bundle.putBoolean("com.lx.competition.app.is_personal_match",tag);
        bundle.putInt("com.lx.competition.app.group_id",groupId);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_sign_up_know;
    }

    @Override
    protected boolean isBindEventBusHere() {
        return false;
    }

    @Override
    protected void onInitialized(Bundle savedInstance, Bundle intentData) {
        if (intentData != null) {
            String signUpKnowContent = intentData.getString("com.lx.competition.app.sign_up_know_content");
            // An empty or missing notice leaves the text view as laid out; otherwise the HTML is
            // rendered.
            if (TextUtils.isEmpty(signUpKnowContent))
                ;
            else
                mTxtSignUpContent.setText(Html.fromHtml(signUpKnowContent));
            // getInt yields 0 for a missing key, so a missing id and a non-positive one both leave
            // the field at 0.
            int matchId = intentData.getInt("com.lx.competition.app.sign_up_match_id");
            if (matchId<=0)
                ;
            else
                mMatchId =matchId;
            int gameId = intentData.getInt("com.lx.competition.app.sign_up_game_id");
            if (gameId<=0)
                ;
            else
                mGameId =gameId;
            int projectId = intentData.getInt("com.lx.competition.app.sign_up_project_id");
            if (projectId<=0)
                ;
            else
                mProjectId =projectId;
            // A missing key reads as false, so the team path is the default.
            mIsPersonalMatch = intentData.getBoolean("com.lx.competition.app.is_personal_match");

            int groupId = intentData.getInt("com.lx.competition.app.group_id");
            if (groupId<=0)
                ;
            else
                mGroupId =groupId;
        }


        mTxtTitle.setText(getString(R.string.txt_sign_up_know));
        // The confirm button starts disabled and then tracks the checkbox, so sign-up needs
        // agreement first.
        mEnsureSignUpLayout.setEnabled(false);
        mCBAgree.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mEnsureSignUpLayout.setEnabled(isChecked);
            }
        });
        mEnsureSignUpLayout.setProxyScaleLayoutCallback(new IProxyScaleLayoutCallback() {
            @Override
            public void onLayoutClickListener(View view) {

                // All three ids must be positive; otherwise only a log line is written and the
                // user sees nothing.
                if (mMatchId <=0)
                    LogUtils.i(getString(R.string.hint_params_illegal));
                else if (mGameId <=0)
                    LogUtils.i(getString(R.string.hint_params_illegal));
                else if(mProjectId >0){
                    // Trimmed, so whitespace-only input counts as no invite code.
                    String invite = mEtInvite.getText().toString().trim();
                    if (!TextUtils.isEmpty(invite)) {
                        // Sign-up does not continue here; it resumes in onValidateSuccess once the
                        // code is accepted.
                        _validateInviteCode(invite);
                    } else {
                        // Clears any code kept from an earlier validation or result, so an empty
                        // field always means enrolling without one.
                        mInviteCode = "";
                        _ensureSignUp();
                    }
                }
                else
                    LogUtils.i(getString(R.string.hint_params_illegal));
            }
        });
    }

    /**
     * 验证邀请码信息
     */
    private void _validateInviteCode(String invite) {

        // The typed code is handed back as the invite argument of onValidateSuccess, which stores
        // it only then.
        mAgencyPresenter.queryInviteCode(
                this,
                buildDialog(getString(R.string.hint_verify), false),
                invite
        );

    }

    /**
     * Enrolls with whatever mInviteCode holds, so callers set it first; both branches show a
     * non-cancelable progress dialog.
     */
    private void _ensureSignUp() {
        // Personal matches enroll by project id, and the answer arrives in
        // onPersonalMatchEnroll*Callback; others query by match, game and project id, and the
        // answer arrives in onGameInfo*Callback.
        if (this.mIsPersonalMatch) {
            LogUtils.i("Is personal match,begin sign up~");
            mAgencyPresenter.enrollPersonalMatch(
                    this.mProjectId,
                    this.mInviteCode,
                    this,
                    MatchSignUpKnowActivity.this.buildDialog(R.string.hint_verify_ing,false)
            );
        } else {
            mAgencyPresenter.queryMatchDetail(
                    this.mMatchId,
                    this.mGameId,
                    this.mProjectId,
                    this,
                    MatchSignUpKnowActivity.this.buildDialog(R.string.hint_verify_ing,false)
            );
        }
    }

    @Override
    public void onPreExecute() {

    }

    @Override
    public void onValidateSuccess(BaseEntity<InviteCodeEntity> inviteCodeEntity, String invite) {
        // Every callback returns early once the activity is finishing, so no toast or navigation
        // follows leaving the screen.
        if (isFinishing())
            return;
        if (inviteCodeEntity == null)
            return;
        // Without data nothing is stored and sign-up does not start, with no message to the user.
        if (inviteCodeEntity.getData() == null)
            return;
        LogUtils.i("-->" + inviteCodeEntity.getData().toString());
        showToast(getString(R.string.hint_verify_success));
        mInviteCode = invite;
        LogUtils.i("The invite code is-->" + mInviteCode);
        _ensureSignUp();
    }

    @Override
    public void onValidateFail(BaseEntity<InviteCodeEntity> inviteCodeEntity) {
        if (isFinishing())
            return;
        if (inviteCodeEntity == null)
            return;
        // Shows the server message; an empty message fails silently.
        if (TextUtils.isEmpty(inviteCodeEntity.getMsg()))
            return;
        showToast(inviteCodeEntity.getMsg());
    }

    @Override
    public void onPersonalMatchEnrollSuccessCallback(BaseEntity<String> uuid) {
        if (isFinishing())
            return;
        LogUtils.i("~~~" + uuid.getData());
        // The returned data string goes to the completion screen together with the game id.
        SignUpCompleteActivity._start(this, uuid.getData(), mGameId, 1);

    }

    @Override
    public void onPersonalMatchEnrollFailedCallback(BaseEntity<String> message) {
        if (isFinishing())
            return;
        if (message == null)
            return;

        // A fail code goes through SignUpType._ifPersonInfoUnComplete: when the first value is
        // true, its second is shown and the profile screen opens for a result; otherwise the data
        // string is shown as the error.
        if (!TextUtils.isEmpty(message.getFail_code())) {
            Pair<Boolean, String> tag =
                    SignUpType._ifPersonInfoUnComplete(message.getFail_code());
            if (tag.first) {
                //提示
                showToast(tag.second);
                Intent intent = new Intent(this, PersonalProfileActivity.class);
                startActivityForResult(intent, MatchSignUpKnowActivity.CODE_REQUEST_MINE_INFO);

            } else {
                if (TextUtils.isEmpty(message.getData()))
                    return;
                showToast(message.getData());
            }
        } else {
            if (TextUtils.isEmpty(message.getData()))
                return;
            showToast(message.getData());
        }
    }

    @Override
    public void onGameInfoCallback(List<GameInfoEntity> mGameInfoEntityList) {
        if (isFinishing())
            return;
        // An empty list does nothing; only the first entry is passed on.
        if (mGameInfoEntityList.isEmpty())
            return;
        MobclickAgent.onEvent(this,"sign_up_know");
        // Carries the invite code and group id forward to the next sign-up screen.
        SignUpMatchActivity2._start(this, mGameInfoEntityList.get(0), mGameId, mInviteCode, mGroupId);
    }

    @Override
    public void onGameInfoErrorCallback() {
        if (isFinishing())
            return;
    }

    @Override
    public void showToast(String msg) {
        toast(msg);
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // After the profile is completed only a hint is shown; the user must press confirm again
        // to enroll.
        if (requestCode == CODE_REQUEST_MINE_INFO) {
            if (resultCode == Activity.RESULT_OK) {
                toast(getString(R.string.hint_personal_info_has_complete_and_to_do));
                return;
            }
        }
        // The returned code replaces mInviteCode without validation, and a later confirm click
        // resets it from the edit text.
        if (requestCode == Code_Invite_Request) {
            if (resultCode == Activity.RESULT_OK) {
                if (data == null)
                    return;
                if (data.getExtras() == null)
                    return;
                String returnString = data.getExtras().getString(
                        "com.lx.competition.invite_code"
                );
                if (TextUtils.isEmpty(returnString))
                    return;
                LogUtils.i("The invite code is-->" + returnString);
                mInviteCode = returnString;
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Page start and end are paired in onResume and onPause so the analytics page time covers
        // only the visible period.
        MobclickAgent.onPageStart(Class_Name);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(Class_Name);
    }
}
